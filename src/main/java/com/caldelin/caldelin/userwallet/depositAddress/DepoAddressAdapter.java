/*
 * Lists one row per network of a single wallet currency. A network open to deposits shows either
 * the user's deposit address, with a QR code and copy buttons, or a button that requests an
 * address. Rows for networks with deposits off stay in the list but are hidden. Addresses are
 * matched to networks by network id through getDesireAddress. The request button hands the wallet
 * and network ids to a RequestAddressCallBack, whose owner later replaces data and refreshes the
 * list.
 */
package com.caldelin.caldelin.userwallet.depositAddress;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class DepoAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    /**
     * DepositAddressActivity replaces this directly after an address request and then calls
     * notifyDataSetChanged.
     */
    WalletModelNew data;
    RequestAddressCallBack requestAddressCallBack;

    DepoAddressAdapter(Activity activity, WalletModelNew data, RequestAddressCallBack callBack) {
        this.activity = activity;
        this.data = data;
        requestAddressCallBack = callBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout; the view type argument is ignored.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.depo_address_item,viewGroup,false);
        return new DepoAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only DepoAddressViewHolder.
        DepoAddressViewHolder depoAddressViewHolder = (DepoAddressViewHolder) viewHolder;

        // Hidden rows still count in getItemCount, so each position matches its index in
        // getNetworks().
        if(!data.getNetworks().get(position).getIsDepositActive()){
            depoAddressViewHolder.mainHolder.setVisibility(View.GONE);
        }else {
            depoAddressViewHolder.mainHolder.setVisibility(View.VISIBLE);
            // The label prefixes are fixed strings; the coin name comes from the wallet, and the
            // network title comes from this row's entry.
            depoAddressViewHolder.tvCoinName.setText("ارز : " + data.getIso());
            depoAddressViewHolder.tvNetworkName.setText("شبکه : " + data.getNetworks().get(position).getTitle());
            // Both holders are set in each branch because a recycled view keeps the visibility
            // from its previous row.
            if (data.getNetworks().get(position).getUserHasAddress()) {
                depoAddressViewHolder.addressHolder.setVisibility(View.VISIBLE);
                depoAddressViewHolder.requestHolder.setVisibility(View.GONE);
                try {
                    // If no address has this network id, getDesireAddress returns null and
                    // getAddress throws; the catch below turns that into placeholder text.
                    depoAddressViewHolder.etAddress.setText(getDesireAddress(data.getNetworks().get(position).getId()).getAddress());
                    depoAddressViewHolder.imgVw_qrCode.setImageBitmap(mackQRCode(getDesireAddress(data.getNetworks().get(position).getId()).getAddress()));
                    // A null extra value hides the extra row along with its copy button.
                    if (getDesireAddress(data.getNetworks().get(position).getId()).getAddressExtra() == null) {
                        depoAddressViewHolder.extraAddressHolder.setVisibility(View.GONE);
                    } else {
                        depoAddressViewHolder.extraAddressHolder.setVisibility(View.VISIBLE);
                        depoAddressViewHolder.etExtraAddress.setText(getDesireAddress(data.getNetworks().get(position).getId()).getAddressExtra());
                    }
                    depoAddressViewHolder.btnCopyAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The address is looked up again from the current data at click time
                            // instead of being read from the bound text.
                            Tools.copyText(activity,getDesireAddress(data.getNetworks().get(position).getId()).getAddress());
                        }
                    });
                    depoAddressViewHolder.btnCopyExtraAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Tools.copyText(activity,getDesireAddress(data.getNetworks().get(position).getId()).getAddressExtra());
                        }
                    });
                }catch (Exception x){
                    Log.e("--.--.--","errz : "+x);
                    depoAddressViewHolder.etAddress.setText("---");
                    depoAddressViewHolder.etExtraAddress.setText("---");
                    depoAddressViewHolder.imgVw_qrCode.setImageBitmap(null);
                    // Clearing the listeners stops a recycled row from copying another row's
                    // address.
                    depoAddressViewHolder.btnCopyAddress.setOnClickListener(null);
                    depoAddressViewHolder.btnCopyExtraAddress.setOnClickListener(null);
                }
            }else {
                depoAddressViewHolder.requestHolder.setVisibility(View.VISIBLE);
                depoAddressViewHolder.addressHolder.setVisibility(View.GONE);
                depoAddressViewHolder.btnRequestAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The wallet id comes from the whole wallet and the network id from this
                        // row's entry.
                        requestAddressCallBack.onClick_requestAddress(data.getId(),data.getNetworks().get(position).getId());
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return data.getNetworks().size();
    }

    /**
     * Scans every address and keeps the last one whose network id equals the argument, so with
     * duplicates the later entry wins. It returns null when nothing matches or when the lookup
     * throws, for example if getAddresses() is null.
     */
    private com.caldelin.caldelin.userwallet.wallet.model.Address getDesireAddress(int addressId){
        try {
            com.caldelin.caldelin.userwallet.wallet.model.Address address = null;
            for (com.caldelin.caldelin.userwallet.wallet.model.Address ad : data.getAddresses()) {
                if (addressId == ad.getNetworkId()){
                    address =  ad;
                }
            }
            return address;
        }catch (Exception x){
            return null;
        }
    }

    /**
     * Encodes the text as a 500 by 500 pixel QR bitmap; it returns null for null text or when
     * encoding fails.
     */
    private Bitmap mackQRCode(String code){
        Bitmap bitmap=null;
        if (code!=null){
            MultiFormatWriter multiFormatWriter=new MultiFormatWriter();
            try {
                BitMatrix matrix=multiFormatWriter.encode(code, BarcodeFormat.QR_CODE,500,500);
                 BarcodeEncoder barcodeEncoder=new BarcodeEncoder();
                 bitmap=barcodeEncoder.createBitmap(matrix);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            return bitmap;
        }
        return null;
    }


    /**
     * Caches each inflated row's views once so binding does no view lookups.
     */
    static class DepoAddressViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mainHolder;
        TextView tvCoinName,tvNetworkName,etAddress,etExtraAddress;
        ImageView imgVw_qrCode;
        AppCompatImageView btnCopyAddress,btnCopyExtraAddress;
        LinearLayout extraAddressHolder,addressHolder,requestHolder;
        Button btnRequestAddress;


        DepoAddressViewHolder(@NonNull View itemView) {
            super(itemView);
            mainHolder = itemView.findViewById(R.id.mainHolder);
            addressHolder = itemView.findViewById(R.id.addressHolder);
            requestHolder = itemView.findViewById(R.id.requestHolder);

            tvCoinName = itemView.findViewById(R.id.tv_coinName);
            tvNetworkName = itemView.findViewById(R.id.tv_networkName);
            imgVw_qrCode = itemView.findViewById(R.id.imgQrCode);
            etAddress = itemView.findViewById(R.id.et_address);
            etExtraAddress = itemView.findViewById(R.id.et_addressExtera);

            extraAddressHolder = itemView.findViewById(R.id.extraAddressHolder);
            btnCopyAddress = itemView.findViewById(R.id.btn_copyAddress);
            btnCopyExtraAddress = itemView.findViewById(R.id.btn_copyExteraAdress);
            btnRequestAddress = itemView.findViewById(R.id.btn_requestAddress);
        }
    }
}
