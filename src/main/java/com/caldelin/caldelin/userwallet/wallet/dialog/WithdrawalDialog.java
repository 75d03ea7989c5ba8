/*
 * Shows a withdrawal dialog on the shared wallet-change layout. The network spinner is filled from
 * the currency's networks, and the chosen Network is recorded in selectedNetworkItem. A text
 * watcher parses and reformats the amount, and the max button fills in the whole wallet balance.
 * On submit, checkBeforSend requires a network and a nonzero amount that does not exceed the
 * balance. sendData then starts PayActivity with mode "withdrawal", a "NetworkCheck" flag and the
 * selected Network, and closes the dialog.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.transaction.pay.view.PayActivity;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencies;
import com.caldelin.caldelin.transaction.sellbuy.model.Network;
import com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WithdrawalDialog extends Dialog {

    public Activity c;
    public Dialog d;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.spinnerNetworks)
    Spinner spinnerNetworks;


    DigitFormat digitFormat = new DigitFormat();
    WalletModelNew walletModel;
    Currencie fromCurrencie;
    /**
     * Set only by the spinner listener, and null until a selection is reported. checkBeforSend
     * blocks submission while it is null.
     */
    Network selectedNetworkItem;
    Gson gson;

    /**
     * Written by the text watcher and overwritten by max(). It is compared with the balance before
     * sending.
     */
    double amountTyping;

    public WithdrawalDialog(Activity a, WalletModelNew walletModel, Currencie fromCurrencie) {
        super(a);
        this.c = a;
        this.walletModel = walletModel;
        this.fromCurrencie = fromCurrencie;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_walet_change);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);

        // Runs after bind because it uses spinnerNetworks, and getNetworks() must return a
        // non-null list.
        adaptSpinner(fromCurrencie.getNetworks());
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
                String amoun = digitFormat.convertValidStr(s.toString());
                if (!amoun.equals("") && !amoun.equals(".")) {
                    // onTextChanged fires before afterTextChanged, so the value comes from the
                    // cleaned user text before reformatting.
                    amountTyping = Double.parseDouble(amoun);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detach while reformatting so setText does not re-enter this watcher
                etAmount.removeTextChangedListener(this);
                String value = digitFormat.convertValidStr(etAmount.getText().toString());
                if (value.length() > 0) {
                    String str = digitFormat.numberFormat(value);
                    etAmount.setText(str);
                    // The cursor is moved to the end because setText resets it to the start.
                    etAmount.setSelection(str.length());
                }
                etAmount.addTextChangedListener(this);
                return;
            }

        });
    }


    @OnClick(R.id.sefaresh)
    void sendData() {

        if (checkBeforSend()) {
            Intent intent = new Intent(c, PayActivity.class);
            Gson gson = new Gson();
            intent.putExtra("from", gson.toJson(fromCurrencie));
            intent.putExtra("to", gson.toJson(fromCurrencie));
            intent.putExtra("amountFrom", amountTyping);
            intent.putExtra("amountTo", amountTyping);
            intent.putExtra("mode", "withdrawal");
            intent.putExtra("NetworkCheck","true");
            // This putExtra overload requires Network to be Serializable or Parcelable.
            intent.putExtra("SelectedNetwork",selectedNetworkItem);
            c.startActivity(intent);
            dismiss();
        }
    }

    /**
     * Names are added in list order, so a spinner position indexes myModelList directly.
     */
    void adaptSpinner(ArrayList<Network> myModelList) {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < myModelList.size(); i++)
            list.add(myModelList.get(i).getName());

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(c, R.layout.spinner_item_address, list);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item_address_dropdown);
        spinnerNetworks.setAdapter(spinnerArrayAdapter);
        spinnerNetworks.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android's Spinner reports its initial position 0 here once it is laid out, so
                // the first network becomes selected without user action. With an empty list
                // nothing is reported and the field stays null.
                selectedNetworkItem =myModelList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @OnClick(R.id.max)
    void max() {
        // setText triggers the watcher, which parses the formatted text into amountTyping. The
        // next line then overwrites that with the raw balance, so the exact balance is what gets
        // compared and sent.
        etAmount.setText(digitFormat.addFloatingpoint(walletModel.getBalance(), fromCurrencie.getExponent()));
        amountTyping = walletModel.getBalance();
    }

    /**
     * Serializes the array as a List<Currencies> through a TypeToken and returns the JSON array
     * text, which is "[]" for an empty array.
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
     * Checks run in order: network, empty or "." text, zero value, then balance. With a balance of
     * 5, an amount of 7 is rejected while exactly 5 passes, because the comparison is strict.
     */
    boolean checkBeforSend() {
        if (selectedNetworkItem==null) {
            Tools.showMessage(c, "شبکه مورد نظر خود را انتخاب کنید.", false);
            return false;
        }
        else if (etAmount.getText().toString().equals("") || etAmount.getText().toString().equals(".")) {
            Tools.showMessage(c, "مقدار مورد نظر خود را وارد کنید.", false);
            return false;
        } else if (0 == digitFormat.convertValidDouble(etAmount.getText().toString())) {
            Tools.showMessage(c, "مقدار مورد نظر خود را وارد کنید.", false);
            return false;
        } else if (walletModel.getBalance() < amountTyping) {
            Tools.showMessage(c, "مقدار وارد شده بیشتر از موجودی شما میباشد.", false);
            return false;
        }


        return true;
    }

    /**
     * Returns a four-slot array holding the argument at index 0, with the remaining slots null.
     */
    Currencies[] checkWalletHave(Currencies fromCurrencie) {
        Currencies temp[] = new Currencies[4];
        temp[0] = fromCurrencie;
        return temp;
    }

}
