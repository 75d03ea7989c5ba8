/*
 * Lets the user pick a currency and type a target price, then shows how far that target is from
 * the current price as a colored percentage. onCreate binds views and requests the currency list,
 * and onSuccess stores the list and selects its first entry. The selector opens ListChooserDialog
 * over the stored list, and each choice goes through setViewSelectedCurency, which resets the
 * input. Typing drives onTextChanged, which computes the percentage against curnc, and
 * afterTextChanged, which reformats the typed number.
 */
package com.caldelin.caldelin.allcurencyprice.alamcurency;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.ImageShower;
import com.caldelin.caldelin.transaction.sellbuy.dialog.ListChooserDialog;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.views.editetexts.ExEditTextNumber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AlarmActivity extends AppCompatActivity implements TextWatcher, WebListenerString {

    ImageView crImage;
    TextView price, symbol, persont;
    ExEditTextNumber et;
    LinearLayout selector;
    Gson gson;
    DigitFormat digitFormat;
    Currencie curnc;
    ArrayList<Currencie> listCurrencies = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
         gson = new Gson();
         digitFormat = new DigitFormat();
         // curnc starts as an empty Currencie, so any typing before the list arrives is compared
         // against that object's price.
         curnc = new Currencie();

        price = findViewById(R.id.price);
        symbol = findViewById(R.id.symbol);
        persont = findViewById(R.id.persont);
        selector = findViewById(R.id.selector);
        crImage = findViewById(R.id.crImage);
        et = findViewById(R.id.valueAlarm);
        et.addTextChangedListener(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        getCurencys();


        selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow closes the screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty value or a lone "." cannot be parsed by Double.parseDouble, so the percentage
        // is cleared instead.
        String val = digitFormat.convertValidStr(s.toString());
        if (val.equals("") || val.equals(".")) {
            persont.setText("");
        } else calculatePersont(Double.parseDouble(val));

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher is removed while the reformatted text is written back; otherwise setText
        // would re-enter afterTextChanged endlessly. The percentage shown was therefore computed
        // from the text before reformatting.
        et.removeTextChangedListener(this);
        String val = digitFormat.convertValidStr(et.getText().toString());
        if (val.length() > 0) {
            String old = digitFormat.numberFormat(val);
            et.setText(old);
            // Keeps the caret at the end after the formatted text replaces what was typed.
            et.setSelection(old.length());
        }
        et.addTextChangedListener(this);
    }

    public void getCurencys() {
        new RetrofidSenderVX(this, this, true, true, "v3").coreCurrencies();
    }

    @Override
    public void onSuccess(String model, String tag) {
        // Only the currency-list response is handled. Its first element is selected by default, so
        // the code assumes at least one currency.
        if(tag.equals(WebServer.core_currencies)){
            Type type = new TypeToken<ArrayList<Currencie>>() {}.getType();
            ArrayList<Currencie> ar = gson.fromJson(model, type);
            listCurrencies = ar;
            setViewSelectedCurency(ar.get(0));
        }
    }

    @Override
    public void onFailure(String message, String tag) {

    }

    public void choose() {

        // Until the response arrives, listCurrencies is empty, so the dialog opens with no
        // choices.
        ListChooserDialog dialog = new ListChooserDialog(this, listCurrencies, true, new ListChooserDialog.DialogResponse() {
            @Override
            public void choose(Currencie curnc) {
                setViewSelectedCurency(curnc);

            }
        });
        dialog.show();
    }


    /**
     * Above the price the gap is target over price, so price 100 and target 120 give (1.2 - 1) *
     * 100 = 20 in green. Below the price it is price over target, so target 80 gives (100 / 80 -
     * 1) * 100 = 25 in red, not 20.
     */
    void calculatePersont(Double d) {
        double per = 0.00;
        if (d > curnc.getPrice()) {
            per = ((d / curnc.getPrice()) - 1) * 100;
            persont.setTextColor(getResources().getColor(R.color.green));
        } else if (d < curnc.getPrice()) {
            // A zero target clears the text and returns before the division by d.
            if (d == 0) {
                persont.setText("");
                return;
            }
            persont.setTextColor(getResources().getColor(R.color.red));
            per = ((curnc.getPrice() / d) - 1) * 100;
        } else {
            persont.setTextColor(Color.DKGRAY);
        }
        persont.setText(digitFormat.monyFormat(per, 2) + " %");
    }

    void setViewSelectedCurency(Currencie c) {
        WebServer ws=new WebServer();
        // The logo path is prefixed with the base image URL from WebServer.
        ImageShower.show(this,ws.getBaseUrlImage(this)+ c.getLogo_main(), crImage);
        symbol.setText(c.getSymbol());
        // The price is formatted with the currency's own exponent before the dollar sign.
        price.setText(digitFormat.monyFormat(c.getPrice(), c.getExponent()) + " $");
        // curnc is updated before the input is cleared, so the watcher call from setText already
        // compares against the new currency.
        curnc = c;
        et.setText("");
        persont.setText("");
    }
}
