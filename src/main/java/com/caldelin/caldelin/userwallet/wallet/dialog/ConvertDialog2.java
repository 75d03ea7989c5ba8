/*
 * Dialog where the user enters an amount to convert from one currency into another. Each edit is
 * cleaned by DigitFormat, parsed and passed through AmountClaculatorV3 to show the target amount,
 * and the input is then reformatted with grouping. The max button fills in the wallet's balance.
 * Submitting checks the amount against zero and the balance, then opens PayActivity in "convert"
 * mode with both currencies as JSON and both amounts, and closes the dialog. Views are bound in
 * onCreate, so the images and text watcher are set up only after binding.
 */
package com.caldelin.caldelin.userwallet.wallet.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.AmountClaculatorV3;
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

import java.util.Arrays;
import java.util.List;

public class ConvertDialog2 extends Dialog {

    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.amountTo)
    TextView amountTo;
    @BindView(R.id.imgFrom)
    ImageView imgFrom;
    @BindView(R.id.imgTo)
    ImageView imgTo;

    Currencie fromCurrency, toCurrency;
    Gson gson;
    WalletModelNew walletModel;
    /**
     * The last target amount computed from the typed value. It is sent as "amountTo".
     */
    double amountToCalculate;
    DigitFormat digitFormat = new DigitFormat();
    /**
     * The last parsed source amount, held as a boxed Double. It stays null until the user types a
     * number or taps max.
     */
    Double amountTyping;
    AmountClaculatorV3 amountClaculatorV3;


    public Activity c;
    public Dialog d;


    public ConvertDialog2(Activity context, Currencie fromCurrencie, Currencie toCurrencie, WalletModelNew walletModelNew) {
        super(context);
        this.c = context;
        this.fromCurrency = fromCurrencie;
        this.toCurrency = toCurrencie;
        this.walletModel = walletModelNew;
        // One calculator serves the fixed currency pair for the dialog's lifetime.
        amountClaculatorV3 = new AmountClaculatorV3(fromCurrencie, toCurrencie);

    }

    void setImages() {
        Tools.setImageServer(c, imgFrom, fromCurrency.getIso());
        Tools.setImageServer(c, imgTo, toCurrency.getIso());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_convert);
        // Set after setContentView so the window spans the full width and wraps its height.
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        // Must come before setImages and the watcher, because both touch bound views.
        ButterKnife.bind(this);
        gson = new Gson();
        setImages();
        setEditeTextFromListener();
    }

    @OnClick(R.id.max)
    void max() {
        // setText fires the watcher, which parses the formatted text. The assignment after it
        // overrides that value with the exact balance.
        etAmount.setText(digitFormat.monyFormat(walletModel.getBalance(), fromCurrency.getExponent()));
        amountTyping = walletModel.getBalance();
    }

    void setEditeTextFromListener() {
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence valueFloat, int start, int before, int count) {
                // An empty result or a lone "." clears the target display and leaves amountTyping
                // at its previous value.
                String valueNotValid = digitFormat.convertValidStr(valueFloat.toString());
                if (valueNotValid.equals("") || valueNotValid.equals(".")) {
                    amountTo.setText("");
                } else {
                    amountTyping = Double.parseDouble(valueNotValid);
                    amountToCalculate = amountClaculatorV3.calculateAmountTo(amountTyping, -1.0);
                    amountTo.setText(digitFormat.monyFormat(amountToCalculate, toCurrency.getExponent()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detach while reformatting so setText does not re-trigger this watcher
                etAmount.removeTextChangedListener(this);
                // Rewrites the field with grouping and moves the caret to the end, so typing
                // continues after the last digit.
                String valueNotValid = digitFormat.convertValidStr(etAmount.getText().toString());
                if (valueNotValid.length() > 0) {
                    String formatMoney = digitFormat.numberFormat(valueNotValid);
                    etAmount.setText(formatMoney);
                    etAmount.setSelection(formatMoney.length());
                }
                // Reattached so the next user edit is handled again.
                etAmount.addTextChangedListener(this);
            }
        });

    }

    @OnClick(R.id.sefaresh)
    void sendData() {
        // Nothing is sent and the dialog stays open when validation fails.
        if (checkBeforSend()) {
            Intent intent = new Intent(c, PayActivity.class);
            intent.putExtra("from", gson.toJson(fromCurrency));
            intent.putExtra("to", gson.toJson(toCurrency));
            intent.putExtra("amountFrom", amountTyping);
            intent.putExtra("amountTo", amountToCalculate);
            intent.putExtra("mode", "convert");
            c.startActivity(intent);
            dismiss();
        }
    }

    /**
     * Serializes the array as a JSON array string, using a TypeToken so Gson sees the
     * List<Currencies> element type.
     */
    String ArrayToString(Currencies[] currencies) {
        List<Currencies> list = Arrays.asList(currencies);
        JsonElement element = new Gson().toJsonTree(list, new TypeToken<List<Currencies>>() {
        }.getType());
        JsonArray jsonArray = element.getAsJsonArray();
        String listofcategories = jsonArray.toString();
        return listofcategories;
    }

    /**
     * Checks run in order: empty text or ".", then a parsed value of zero, then the balance. For
     * example, a balance of 5 with 6 typed shows the over-balance message and returns false.
     */
    boolean checkBeforSend() {
        if (!etAmount.getText().toString().equals("") && !etAmount.getText().toString().equals(".")) {
            if (0.0 == digitFormat.convertValidDouble(etAmount.getText().toString())) {
                Tools.showMessage(c, "مقدار مورد نظر خود را وارد کنید.", false);
                return false;
            }
            // Compares against amountTyping, not against the text that was just checked.
            if (walletModel.getBalance() < amountTyping) {
                Tools.showMessage(c, "مقدار وارد شده بیشتر از موجودی شما میباشد.", false);
                return false;
            }
        } else {
            Tools.showMessage(c, "مقدار مورد نظر خود را وارد کنید.", false);
            return false;
        }

        return true;
    }

    /**
     * Returns a four-slot array with only index 0 filled and the other three left null.
     */
    Currencies[] checkWalletHave(Currencies currencies) {
        Currencies[] currenciesArray = new Currencies[4];
        currenciesArray[0] = currencies;
        return currenciesArray;
    }
}
