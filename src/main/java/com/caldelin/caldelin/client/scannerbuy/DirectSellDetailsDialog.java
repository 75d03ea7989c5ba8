/*
 * A bottom sheet takes a scanned payment string of the form name:address?amount=..., shows its
 * parts, and forwards them to PayActivity as a direct sell. onCreate binds the views, then reads
 * the stored currency list, then parses the string. That order matters because parsing writes into
 * the bound views and searches the loaded currencies. The matching currency's exchanges come from
 * the map passed in, keyed by ISO code. Next is hidden when the string is malformed, the currency
 * is unknown, or its balance flag is not normal.
 */
package com.caldelin.caldelin.client.scannerbuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.transaction.pay.view.PayActivity;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.Exchange;
import com.caldelin.caldelin.transaction.sellbuy.model.HelperWallet;
import com.caldelin.caldelin.views.ExTitleTextViewNosizeNoColor;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DirectSellDetailsDialog extends BottomSheetDialog {
    String address = "", amount = "", name = "";
    ArrayList<Currencie> listCurrencies = new ArrayList<>();
    Map<String, ArrayList<Exchange>> listAllExchange = new HashMap<>();
    ArrayList<Exchange> listExchanges = new ArrayList<>();
    Currencie currencie;
    Gson gson;
    private Activity activity;
    private String result;
    private DialogResponse choose;
    @BindView(R.id.tvAmount)
    TextView tvAmount;

    @BindView(R.id.tvCurency)
    TextView tvCurency;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.next)
    TextView next;

    @BindView(R.id.error)
    ExTitleTextViewNosizeNoColor error;

    public DirectSellDetailsDialog(Activity activity, DialogResponse choose, String result, Map<String, ArrayList<Exchange>> listAllExchange) {
        super(activity);
        this.activity = activity;
        this.result = result;
        this.choose = choose;
        this.listAllExchange = listAllExchange;
        gson = new Gson();
    }

    /**
     * Example: "coin:abc123?amount=0.5&label=x" gives colon 4, question 11 and amount 11. The
     * fields become name "coin", address "abc123" and amount "0.5".
     */
    void shrinkData(String result) {
        int colon = result.indexOf(":");
        int question = result.indexOf("?");
        int amount = result.indexOf("?amount=");
        // With no '?', question is -1 and the check fails, so substring never gets a bad range. A
        // string lacking "?amount=" also takes the error branch.
        if (amount > 0 && colon >= 0 && colon < question) {
            this.name = result.substring(0, colon);
            this.address = result.substring(colon + 1, question);
            // 8 is the length of "?amount=". Without a following '&', the amount runs to the end
            // of the string.
            String value = result.substring(amount + 8);
            int end = value.indexOf("&");
            this.amount = end >= 0 ? value.substring(0, end) : value;
            tvAddress.setText(address);
            tvAmount.setText(this.amount);
            tvCurency.setText(name);
            // The scanned name is compared as written, while each stored name is lowercased, so
            // only a lowercase scanned name such as "coin" can match.
            currencie = findCurency();
            checkCurencyWeSuport();
        } else {
            tvAddress.setText(result);
            next.setVisibility(View.GONE);
            tvAmount.setVisibility(View.GONE);
            error.setVisibility(View.VISIBLE);
            error.setText(activity.getResources().getString(R.string.eroor_direct_sell_format));
        }

    }

    void checkCurencyWeSuport() {
        // For an unknown currency the error view keeps whatever text it already has, because none
        // is set here.
        if (currencie == null) {
            next.setVisibility(View.GONE);
            error.setVisibility(View.VISIBLE);
        } else {
            addExchangeToCurency();
            // Exchanges are attached first, then the balance flag is read from the currency's
            // exchange.
            if (!currencie.getExchange().isBalance_normal()) {
                next.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                error.setText(activity.getResources().getString(R.string.eroor_direct_sell_wallet));
            }
        }
    }

    Currencie findCurency() {
        Currencie currencie = null;
        // The loop never stops early, so with duplicate names the last match wins.
        for (Currencie currencie1 : listCurrencies) {
            if (currencie1.getName().toLowerCase().equals(name)) {
                currencie = currencie1;
            }
        }
        if (currencie != null) {
            // listExchanges becomes null when the map has no entry for this ISO code;
            // addExchangeToCurency skips that case.
            listExchanges = listAllExchange.get(currencie.getIso());
        }

        return currencie;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_direct_sell);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        loadCurencys();
        shrinkData(result);

    }

    void loadCurencys() {
        Sharing sharing = new Sharing();
        String currencysString = sharing.get(activity, Sharing.CURRENCIES);
        Gson gson = new Gson();
        listCurrencies = gson.fromJson(currencysString, new TypeToken<ArrayList<Currencie>>() {
        }.getType());

    }

    void addExchangeToCurency() {
        if (listExchanges != null) {
            HelperWallet helperWallet = new HelperWallet(listCurrencies);
            helperWallet.addExchangeToCurrency(this.currencie, listExchanges);
        }
    }

    @OnClick(R.id.cancle)
    void cancle() {
        // This lets the owner react, for example by resuming the scanner, before the sheet closes.
        // Next does not call it.
        choose.choose();
        dismiss();
    }

    @OnClick(R.id.next)
    void next() {
        Intent intent = new Intent(activity, PayActivity.class);
        // Both sides of the payment get the same currency and amount, and the mode extra marks the
        // request as a direct sell.
        intent.putExtra("from", gson.toJson(currencie));
        intent.putExtra("to", gson.toJson(currencie));
        // The amount stays raw text until here, where it is parsed on click.
        intent.putExtra("amountFrom", Double.parseDouble(amount));
        intent.putExtra("amountTo", Double.parseDouble(amount));
        intent.putExtra("addressTo", address);
        intent.putExtra("mode", "directSell");
        activity.startActivity(intent);
        dismiss();

    }


    @OnLongClick(R.id.tvAddress)
    void copyAdddress() {
        Tools.copyText(activity, address);
    }


    public interface DialogResponse {
        void choose();
    }
}
