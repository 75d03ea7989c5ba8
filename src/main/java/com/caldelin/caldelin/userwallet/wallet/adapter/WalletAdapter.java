/*
 * Fills a RecyclerView with wallet rows, each showing the currency icon, code, local name, balance
 * and rial equivalent. Tapping a row serializes the wallet, its currency, its exchange list, all
 * currencies and the whole wallet list to JSON, then opens WalletDetails with them. A check button
 * appears only when the wallet has a real wallet and its matching exchange entry reports a normal
 * balance. When tapped, it asks the server to re-check the wallet once the per-user interval has
 * passed. A successful check replaces the list entry in place and passes the list back to the
 * owning fragment, which recomputes its rial total.
 */
package com.caldelin.caldelin.userwallet.wallet.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.Exchange;
import com.caldelin.caldelin.transaction.sellbuy.model.HelperWallet;
import com.caldelin.caldelin.userwallet.wallet.fragment.WalletFragment;
import com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew;
import com.caldelin.caldelin.userwallet.walletdetails.view.WalletDetails;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Map;

import saman.zamani.persiandate.PersianDate;

public class WalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    /**
     * The constructor replaces this list with the caller's list. Binding, clicks and check results
     * all index into it by adapter position.
     */
    ArrayList<WalletModelNew> walletList =new ArrayList<>();
    ArrayList<Currencie> listCurrencies;
    /**
     * Keyed by currency ISO code. Binding uses it to find a wallet's exchange entries, and the row
     * click forwards the list it finds.
     */
    Map<String, ArrayList<Exchange>> listExchange;
    /**
     * Built once from listCurrencies and gives decimal exponents and currency lookups by ISO code.
     */
    HelperWallet helperWaller;
    WalletFragment walletFragment;
    private DigitFormat digitFormat = new DigitFormat();

    /**
     * Keeps the caller's list and map references as given, so refreshed rows and the fragment's
     * totals work on the same walletList.
     */
    public WalletAdapter(Activity activity, ArrayList<WalletModelNew> partList, ArrayList<Currencie> listCurrencies, Map<String, ArrayList<Exchange>> listExchange, WalletFragment walletFragment) {
        this.context = activity;
        this.walletList = partList;
        this.listCurrencies = listCurrencies;
        this.listExchange = listExchange;
        this.walletFragment = walletFragment;
        helperWaller = new HelperWallet(listCurrencies);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_wallet, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final UserViewHolder holderItem = (UserViewHolder) holder;
        Tools.setImageServer(context, holderItem.imgFrom, walletList.get(position).getIso());
        holderItem.tvCurrency.setText(walletList.get(position).getIso());
        holderItem.faNameCurrency.setText(Tools.getFarsiNameServer(context,walletList.get(position).getIso()));
        // The balance uses the currency's own exponent from helperWaller, while the rial value
        // below uses exponent 0 and an " IRR" suffix.
        holderItem.balance.setText(digitFormat.monyFormat(walletList.get(position).getBalance(), helperWaller.getExponent(walletList.get(position).getIso())));
        String value = digitFormat.monyFormat(walletList.get(position).getRial_equivalent(),0) + " IRR";
        holderItem.value.setText(value);

        // The listener captures the position at bind time and rereads walletList at click time, so
        // it sends whatever entry sits there when tapped.
        holderItem.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WalletDetails.class);
                Gson gson = new Gson();
                // WalletDetails reads these five extras by key, so the keys must match on both
                // sides.
                intent.putExtra("WalletModelNew", gson.toJson(walletList.get(position)));
                intent.putExtra("currencieFrom", gson.toJson(helperWaller.findCurenciList(walletList.get(position).getIso())));
                intent.putExtra("exchanges", gson.toJson(listExchange.get(walletList.get(position).getIso())));
                intent.putExtra("currencis", gson.toJson(listCurrencies));
                intent.putExtra("listWallet", gson.toJson(walletList));
                context.startActivity(intent);
            }
        });

        ArrayList<Exchange> exchanges = listExchange.get(walletList.get(position).getIso());
        int positionexcange =findPositionInExchange(exchanges, walletList.get(position).getIso());
        // An index of -1 from the search means there is no matching exchange entry, which leaves
        // exchangeCheck null and hides the button.
        Exchange exchangeCheck = positionexcange >= 0 ? exchanges.get(positionexcange) : null;

        if (walletList.get(position).isHas_real_wallet() && exchangeCheck != null && exchangeCheck.isNormal_balance()){
            holderItem.checkWallet.setVisibility(View.VISIBLE);
        }else {
            holderItem.checkWallet.setVisibility(View.GONE);
        }
        holderItem.checkWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Current time in seconds. For example, a last check of 1000 with an interval of
                // 300 allows a new check only once this exceeds 1300.
                long seconds = new PersianDate().getTime()/1000;
                if ( walletList.get(position).getLast_check_wallet_time() + walletList.get(position).getUser_check_wallet_interval() < seconds ){
                    updateWallet(walletList.get(position),position,holderItem);
                }else {
                    Tools.showMessage(context,context.getResources().getString(R.string.error_checkwallet_time),false);
                }
            }
        });
    }
    /**
     * Requests a check for the wallet's id and parses the reply as a WalletModelNew. The row text
     * is rewritten only when the balance changed; an unchanged balance only shows a message.
     */
    void updateWallet(WalletModelNew walletModel, int position, UserViewHolder holderItem){
        new RetrofidSenderVX(context, new WebListenerString() {
            @Override
            public void onSuccess(String result, String api) {
                Gson gson = new Gson();
                WalletModelNew walletModel1 =gson.fromJson(result, WalletModelNew.class);
                // Compares the reply's balance with the balance held before the request.
                if (walletModel1.getBalance() == walletModel.getBalance()){
                    Tools.showMessage(context,context.getString(R.string.eroor_not_update_check_wallet),false);
                }else {
                    holderItem.balance.setText(digitFormat.monyFormat(walletModel1.getBalance(), helperWaller.getExponent(walletModel1.getIso())));
                    String value = digitFormat.monyFormat(walletModel1.getRial_equivalent(),0) + " Rial";
                    holderItem.value.setText(value);
                }
                // The reply replaces the entry even when the balance is unchanged, so the next
                // check tap reads the reply's last-check time and interval.
                walletList.set(position, walletModel1);
                walletFragment.initSumRial(walletList);

            }

            @Override
            public void onFailure(String result, String api) {

            }
        }, true,true, "v3").checkWallet(walletModel.getId());
    }
    /**
     * Linear scan returning the index of the last entry whose getTo equals currencie, or -1 if
     * none matches. For example, matches at 0 and 2 give 2.
     */
    private int findPositionInExchange(ArrayList<Exchange> data, String currencie) {
        int position1 = -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTo().equals(currencie))
                position1 = i;
        }
        return position1;
    }
    @Override
    public int getItemCount() {
        return walletList.size();
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        TextView balance, value;
        TextView tvCurrency, faNameCurrency;
        TextView blocked;
        CircleImageView imgFrom;
        LinearLayout box, checkWallet;

        UserViewHolder(View itemView) {
            super(itemView);
            balance = itemView.findViewById(R.id.balance);
            value = itemView.findViewById(R.id.value);
            tvCurrency = itemView.findViewById(R.id.tvCurrency);
            faNameCurrency = itemView.findViewById(R.id.faNameCurrency);
            imgFrom = itemView.findViewById(R.id.imgFrom);
            box = itemView.findViewById(R.id.box);
            checkWallet = itemView.findViewById(R.id.checkWallet);

        }
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView pools holders by
     * type, so a holder is reused only at its own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
