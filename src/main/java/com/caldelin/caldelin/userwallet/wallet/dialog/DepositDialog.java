/*
 * Dialog that shows a wallet's deposit address as text and as a QR code, with copy buttons. The
 * optional extra address gets its own row; when the wallet has none, that row's label, text and
 * copy button are all hidden. A "USDT" wallet's name gets an " (ERC20)" suffix. Views are bound in
 * onCreate before any are filled, and the QR bitmap is drawn from the main address only.
 */
package com.caldelin.caldelin.userwallet.wallet.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class DepositDialog extends Dialog {


    @BindView(R.id.myCoordinatorLayout)
    CoordinatorLayout myCoordinatorLayout;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressExtera)
    TextView addressExtera;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.copy)
    AppCompatImageView copy;
    @BindView(R.id.copyExtera)
    AppCompatImageView copyExtera;

    /**
     * Supplies the address, the extra address and the ISO code shown in the dialog.
     */
    WalletModelNew walletModelNew;
    @BindView(R.id.imgQrCode)
    ImageView imgQrCode;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.nameExtera)
    TextView nameExtera;


    public Activity activity;
    public Dialog d;

    public DepositDialog(Activity activity, WalletModelNew walletModel) {
        super(activity);
        this.activity = activity;
        this.walletModelNew = walletModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_show_address);
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);

        // Binding must precede every use of the annotated views below.
        ButterKnife.bind(this);
        address.setText(walletModelNew.getAddress());
        // Only the exact code "USDT" gets the network suffix; other codes are shown as is.
        if (walletModelNew.getIso().equals("USDT")) {
            name.setText(walletModelNew.getIso() + " (ERC20)");
        } else {
            name.setText(walletModelNew.getIso());
        }
        // A null extra hides the label, text and copy button together, so no empty row remains.
        if (walletModelNew.getAddress_extra() != null) {
            addressExtera.setText(walletModelNew.getAddress_extra());
        } else {
            addressExtera.setVisibility(View.GONE);
            nameExtera.setVisibility(View.GONE);
            copyExtera.setVisibility(View.GONE);
        }

        // The message line is always emptied.
        message.setText("");
        mackQRCode(walletModelNew.getAddress());

    }

    /**
     * A null address leaves the image empty. Otherwise it encodes a 500 by 500 QR matrix, turns it
     * into a bitmap and shows it. An encoding failure is printed and leaves the image unchanged.
     */
    private void mackQRCode(String address) {
        if (address != null) {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            try {
                BitMatrix bitMatrix = multiFormatWriter.encode(address, BarcodeFormat.QR_CODE, 500, 500);
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                imgQrCode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.copy)
    void copy() {
        // Passes the tapped icon to Tools.copyText along with the text to copy.
        Tools.copyText(activity, walletModelNew.getAddress(), copy);
    }

    @OnClick(R.id.copyExtera)
    void copyExtera() {
        Tools.copyText(activity, walletModelNew.getAddress_extra(), copyExtera);
    }

    /**
     * Matches one to six digits.
     */
    public static final String OTP_REGEX = "[0-9]{1,6}";
}
