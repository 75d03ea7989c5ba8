/*
 * Shows a rial deposit dialog built on the shared wallet-change layout. It hides the network
 * spinner, its label, its holder and the max button, so only the amount field and the submit view
 * stay visible. A text watcher on the amount field parses each edit into amountTyping and
 * reformats the shown text with DigitFormat. When the submit view is tapped, checkBeforSend
 * validates the text. sendData then starts PayActivity with the currency as JSON, the parsed
 * amount and mode "depositRial", and dismisses the dialog. onCreate must bind the views before any
 * text or click event reaches these handlers.
 */
package com.caldelin.caldelin.userwallet.wallet.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.transaction.pay.view.PayActivity;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencies;
import com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * Fields marked with BindView stay null until ButterKnife.bind runs in onCreate.
 */
public class RialDepositDialog extends Dialog {

    /**
     * Owning activity, used as the Context for messages and for starting PayActivity.
     */
    public Activity c;
    public Dialog d;
    @BindView(R.id.max)
    Button max;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.spinnerNetworks)
    Spinner spinnerNetworks;
    @BindView(R.id.tvNetType)
    TextView tvNetType;
    @BindView(R.id.spinnerHolder)
    RelativeLayout spinnerHolder;


    DigitFormat digitFormat = new DigitFormat();
    WalletModelNew walletModel;
    Currencie fromCurrencie;
    Gson gson;

    /**
     * Last amount parsed by the watcher and sent as both amounts. If the cleaned text is empty or
     * only ".", the previous value is kept.
     */
    double amountTyping;

    /**
     * Only stores references; no view exists until onCreate runs.
     */
    public RialDepositDialog(Activity a, WalletModelNew walletModel, Currencie fromCurrencie) {
        super(a);
        this.c = a;
        this.walletModel = walletModel;
        this.fromCurrencie = fromCurrencie;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_walet_change);
        // Called after setContentView so the dialog spans the screen width while its height
        // follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding has to follow setContentView, since the binding looks views up in the window's
        // decor view.
        ButterKnife.bind(this);


        // The shared layout carries withdrawal controls that a deposit does not use, so they are
        // removed from layout instead of merely made invisible.
        tvNetType.setVisibility(View.GONE);
        spinnerNetworks.setVisibility(View.GONE);
        spinnerHolder.setVisibility(View.GONE);
        max.setVisibility(View.GONE);

        gson = new Gson();
        setEditeTextFromListener();

    }


    void setEditeTextFromListener() {

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both "" and "." are filtered out because Double.parseDouble throws
                // NumberFormatException on them. onTextChanged runs before afterTextChanged, so
                // this parses the cleaned user text before it is reformatted.
                String amoun = digitFormat.convertValidStr(s.toString());
                if (!amoun.equals("") && !amoun.equals(".")) {
                    amountTyping = Double.parseDouble(amoun);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detach while reformatting so setText does not re-enter this watcher
                etAmount.removeTextChangedListener(this);
                // Reads the field again rather than using s, and skips reformatting when the
                // cleaned text is empty so a cleared field stays empty.
                String value = digitFormat.convertValidStr(etAmount.getText().toString());
                if (value.length() > 0) {
                    String str = digitFormat.numberFormat(value);
                    etAmount.setText(str);
                    // setText puts the cursor at the start, so it is moved to the end to let
                    // typing continue naturally.
                    etAmount.setSelection(str.length());
                }
                // Reattached so the next user edit is parsed and formatted again.
                etAmount.addTextChangedListener(this);
                return;
            }

        });
    }


    @OnClick(R.id.sefaresh)
    void sendData() {


        if (checkBeforSend()) {
            Intent intent = new Intent(c, PayActivity.class);
            // Both sides carry the same currency and the same amount, and PayActivity tells the
            // flow apart only by the mode extra.
            intent.putExtra("from", gson.toJson(fromCurrencie));
            intent.putExtra("to", gson.toJson(fromCurrencie));
            intent.putExtra("amountFrom", amountTyping);
            intent.putExtra("amountTo", amountTyping);
            intent.putExtra("mode", "depositRial");
            c.startActivity(intent);
            // Dismissed after startActivity, so a failed validation leaves the dialog open for
            // correction.
            dismiss();
        }
    }


    /**
     * Wraps the array in a list and serializes it with a TypeToken for List<Currencies>, so Gson
     * knows the element type. It returns the JSON array text, and an empty array yields "[]".
     */
    String ArrayToString(Currencies[] list){
        List<Currencies> currenciesList    = Arrays.asList(list);
        Gson gson                          = new Gson();
        Type type                          = new TypeToken<List<Currencies>>() {}.getType();
        JsonElement it                     =  gson.toJsonTree(currenciesList, type);
        JsonArray jsonArray                = it.getAsJsonArray();
        return jsonArray.toString();
    }

    /**
     * Returns false after showing a message when the raw text is empty, is only ".", or converts
     * to 0 through convertValidDouble, as "0.00" would. Only the shown text is checked, not
     * amountTyping.
     */
    boolean checkBeforSend() {

        if (etAmount.getText().toString().equals("") || etAmount.getText().toString().equals(".")) {
            Tools.showMessage(c, "مقدار مورد نظر خود را وارد کنید.", false);
            return false;
        } else if (0 == digitFormat.convertValidDouble(etAmount.getText().toString())) {
            Tools.showMessage(c, "مقدار مورد نظر خود را وارد کنید.", false);
            return false;
        }


        return true;
    }

    /**
     * Returns a four-slot array holding the argument at index 0, with the other three slots null.
     */
    Currencies[] checkWalletHave(Currencies fromCurrencie) {
        Currencies temp[] = new Currencies[4];
        temp[0] = fromCurrencie;
        return temp;
    }

}
