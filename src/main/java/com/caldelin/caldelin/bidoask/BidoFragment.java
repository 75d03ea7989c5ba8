/*
 * Lets the user place a limit order on one market. It reads a market and a currency list passed as
 * JSON and shows three linked number fields for amount, rate and sum. The expiry is picked through
 * a date dialog and then a time dialog, and a BidoAskModel is sent through RetrofidSenderVX with
 * this fragment as the listener. The focous array marks the field being typed in: only that
 * field's watcher parses input, and setEditTexts rewrites only the other fields, so text set by
 * code does not feed back. fromObj, toObj, side and amountClaculator are shared state that is
 * rebuilt whenever a currency is chosen.
 */
package com.caldelin.caldelin.bidoask;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.AmountClaculatorV3;
import com.caldelin.caldelin.client.CalenderGenerator;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.ImageShower;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.transaction.sellbuy.dialog.ListChooserDialog;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.views.botton.EXTrueBotton;
import com.caldelin.caldelin.views.botton.EXTrueBottonDash;
import com.caldelin.caldelin.views.editetexts.ExEditTextNumber;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BidoFragment extends Fragment implements View.OnFocusChangeListener, DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, WebListenerString {

    /**
     * Bundle keys: ARG_PARAM1 holds the MarketModel JSON and ARG_PARAM2 holds the JSON array of
     * Currencie.
     */
    private static final String ARG_PARAM1 = "data";
    private static final String ARG_PARAM2 = "curencies";

    private String data;

    private LinearLayout coin;
    private ImageView imgCoin;
    private ExTextViewLatoWhite nameCoin;
    private ExEditTextNumber etFee, etamount, etSum;
    private MarketModel marketModel;
    private Currencie currencieChoose;
    private DigitFormat digitFormat;
    private String strAmount;
    private String strFee, strSum;
    private double dblAmount, dblFee, dblSum;
    private Currencie fromObj, toObj;
    AmountClaculatorV3 amountClaculator;
    private Switch switchSellBuy;
    private EXTrueBotton btn;
    EXTrueBottonDash btnTime;
    /**
     * After any focus gain exactly one entry is true: index 0 is amount, 1 is the rate field
     * (etFee) and 2 is sum. It starts on the rate field so the initial rate set in onCreateView is
     * processed.
     */
    private boolean focous[] = {false, true, false};
    private ArrayList<Currencie> listCurrencie = new ArrayList<>();
    private ExTextViewLatoWhite lableAmount, lableFee, lableSum;
    /**
     * Filled by onDateSet and then onTimeSet; monthOfYear is stored one higher than the picker
     * reports.
     */
    int year, monthOfYear, dayOfMonth, hourOfDay, minute;
    /**
     * Set by onTimeSet and 0 until a time is chosen, so sendData then sends an expire_at of 0.
     */
    long time;
    private String side;
    private Gson gson;
    boolean sell = false;

    /**
     * Both arguments are JSON strings that onCreate parses with Gson; onCreateView uses the parsed
     * market without a null check, so the market argument has to be present.
     */
    public static BidoFragment newInstance(String marketModel, String listCrrencie) {
        BidoFragment fragment = new BidoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, marketModel);
        args.putString(ARG_PARAM2, listCrrencie);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        digitFormat = new DigitFormat();
        // Without arguments, marketModel stays null and listCurrencie keeps its empty list.
        if (getArguments() != null) {
            data = getArguments().getString(ARG_PARAM1);
            marketModel = gson.fromJson(data, MarketModel.class);
            // The TypeToken carries the generic element type, so Gson builds Currencie objects
            // rather than maps.
            Type type = new TypeToken<ArrayList<Currencie>>() {
            }.getType();
            listCurrencie = gson.fromJson(getArguments().getString(ARG_PARAM2), type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_bido, container, false);
        lableSum = v.findViewById(R.id.lableSum);
        lableFee = v.findViewById(R.id.lableFee);
        lableAmount = v.findViewById(R.id.lableAmount);
        nameCoin = v.findViewById(R.id.nameCoin);
        btn = v.findViewById(R.id.btn);
        switchSellBuy = v.findViewById(R.id.switchSellBuy);
        etamount = v.findViewById(R.id.editextAmount);
        etFee = v.findViewById(R.id.etFee);
        etSum = v.findViewById(R.id.etSum);
        coin = v.findViewById(R.id.coin);
        imgCoin = v.findViewById(R.id.imgCoin);
        btnTime = v.findViewById(R.id.time);

        strAmount = "0";
        strFee = "0";
        strSum = "0";
        initEdittexes();
        // The market's first currency is the default pair, so an empty currency list throws here.
        currencieChoose = marketModel.getCurrencies().get(0);
        initImageLablesCurencis(currencieChoose);
        // Set the initial rate as if the fee field had focus, then restore the focus state
        boolean focousArray[] = focous;
        focous = new boolean[]{false, true, false};
        double rate = calculateRate(fromObj, toObj);
        // Setting etFee fires its watcher while focous[1] is true, so calculateFee stores the rate
        // in dblFee and setEditTexts fills amount and sum. calculateRate must run first because it
        // builds amountClaculator.
        etFee.setText(digitFormat.monyFormat(rate, toObj.getExponent()));
        // focousArray is the same array object that was in use before, so the earlier flags come
        // back unchanged.
        focous = focousArray;
        coin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ListChooserDialog(getActivity(), marketModel.getCurrencies(), true, new ListChooserDialog.DialogResponse() {
                    @Override
                    public void choose(Currencie currencie) {
                        // Labels, fromObj, toObj and side change here, and amountClaculator and
                        // the shown rate follow the new pair.
                        currencieChoose = currencie;
                        initImageLablesCurencis(currencie);
                        boolean focousSaved[] = focous;
                        focous = new boolean[]{false, true, false};
                        double newRate = calculateRate(fromObj, toObj);
                        etFee.setText(digitFormat.monyFormat(newRate, toObj.getExponent()));
                        focous = focousSaved;
                    }
                }).show();
            }
        });

        // Toggling only refreshes the button text, the labels and side; the rate and amounts stay
        // as they were.
        switchSellBuy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                sell = b;
                initImageLablesCurencis(currencieChoose);
            }
        });

        // The expiry is picked in two steps: chooseDate, and then onDateSet opens chooseTime.
        btnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseDate();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendData();
            }
        });


        return v;
    }

    /**
     * Registers this fragment as the focus listener on all three fields and adds one watcher per
     * field. Each watcher acts only while its own flag is set, which keeps the setText calls in
     * setEditTexts from starting another calculation.
     */
    void initEdittexes() {
        etamount.setOnFocusChangeListener(this);
        etFee.setOnFocusChangeListener(this);
        etSum.setOnFocusChangeListener(this);

        etamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Text set by code while another field has focus also arrives here and is ignored.
                if (focous[0]) {
                    strAmount = digitFormat.convertValidStr(charSequence.toString());
                    calculateAmount();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Moves the cursor to the end after every change, including text written by
                // setEditTexts.
                etamount.setSelection(editable.length());
            }
        });

        etFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (focous[1]) {
                    strFee = digitFormat.convertValidStr(charSequence.toString());
                    calculateFee();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                etFee.setSelection(editable.length());
            }
        });

        etSum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (focous[2]) {
                    strSum = digitFormat.convertValidStr(charSequence.toString());
                    calculateSum();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                etSum.setSelection(editable.length());
            }
        });
    }

    /**
     * The user typed an amount, so the sum is recomputed from the amount and the current rate. An
     * empty string or a lone "." counts as 0, so clearing the field gives a sum of
     * calculateAmountTo(0, dblFee).
     */
    void calculateAmount() {
        if (strAmount.equals("") || strAmount.equals("."))
            dblAmount = 0d;
        else
            dblAmount = Double.parseDouble(strAmount);

        dblSum = amountClaculator.calculateAmountTo(dblAmount, dblFee);
        setEditTexts();
    }

    /**
     * The user typed a rate, so the amount is kept and the sum is recomputed from it.
     */
    void calculateFee() {
        if (strFee.equals("") || strFee.equals("."))
            dblFee = 0d;
        else
            dblFee = Double.parseDouble(strFee);

        dblSum = amountClaculator.calculateAmountTo(dblAmount, dblFee);
        setEditTexts();
    }

    /**
     * The user typed a sum, and this is the one direction that works backwards:
     * calculateAmountFrom derives the amount from the sum and the rate.
     */
    void calculateSum() {
        if (strSum.equals("") || strSum.equals("."))
            dblSum = 0d;
        else
            dblSum = Double.parseDouble(strSum);

        dblAmount = amountClaculator.calculateAmountFrom(dblSum, dblFee);
        setEditTexts();
    }

    /**
     * Resets the pair, taking from the market ISO and to from the chosen currency, and labels the
     * fields as from, from / to, and to. The chosen currency's symbol is matched against ISO
     * codes, so with no match toObj becomes null and the following getName or getIso call throws.
     */
    void initImageLablesCurencis(Currencie currencie) {
        WebServer webServer = new WebServer();
        ImageShower.show(getContext(), webServer.getBaseUrlImage(getContext()) + currencie.getLogo_main(), imgCoin);
        nameCoin.setText(currencie.getSymbol());
        fromObj = FoundCurency(marketModel.getIso());
        toObj = FoundCurency(currencie.getSymbol());
        // Sell mode names fromObj on the button and sends BID; buy mode names toObj and sends ASK.
        if (sell) {
            btn.setText("فروش " + fromObj.getName());
            side = BidoAskModel.SELL_KEY;
        } else {
            btn.setText("خرید " + toObj.getName());
            side = BidoAskModel.BUY_KEY;
        }
        lableAmount.setText(fromObj.getIso());
        lableFee.setText(fromObj.getIso() + " / " + toObj.getIso());
        lableSum.setText(toObj.getIso());

    }

    /**
     * Linear scan of listCurrencie by ISO: with duplicates the last match wins, and with no match
     * it returns null. Iso must not be null, because equals is called on it.
     */
    Currencie FoundCurency(String Iso) {
        Currencie currencie = null;
        for (Currencie obj : listCurrencie) {
            if (Iso.equals(obj.getIso())) {
                currencie = obj;
            }
        }
        return currencie;
    }

    /**
     * Replaces the shared amountClaculator, so every later calculate call uses this pair.
     */
    private double calculateRate(Currencie fromObj, Currencie toObj) {
        amountClaculator = new AmountClaculatorV3(fromObj, toObj);
        return amountClaculator.calculateRate();
    }

    /**
     * Formats the amount with the from exponent and the rate and sum with the to exponent, then
     * writes only the fields that are not focused. With amount focused only the sum changes, with
     * rate focused both amount and sum change, and with sum focused only the amount changes. etFee
     * is never written here.
     */
    void setEditTexts() {

        // These locals shadow the fields of the same name, so the parsed input buffers are left as
        // they were.
        String strAmount = digitFormat.monyFormat(dblAmount, fromObj.getExponent());
        String strFee = digitFormat.monyFormat(dblFee, toObj.getExponent());
        String strSum = digitFormat.monyFormat(dblSum, toObj.getExponent());

        if (focous[0]) {
            etSum.setText(strSum);
        } else if (focous[1]) {
            etamount.setText(strAmount);
            etSum.setText(strSum);
        } else if (focous[2]) {
            etamount.setText(strAmount);
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Only gaining focus changes the flags; losing focus leaves the last field marked.
        if (b) {
            switch (view.getId()) {
                case R.id.etFee:
                    focous[0] = false;
                    focous[1] = true;
                    focous[2] = false;
                    break;
                case R.id.editextAmount:
                    focous[0] = true;
                    focous[1] = false;
                    focous[2] = false;
                    break;
                case R.id.etSum:
                    focous[0] = false;
                    focous[1] = false;
                    focous[2] = true;
                    break;
            }
        }
    }

    /**
     * Opens the Persian date picker at today's date, with this fragment receiving onDateSet.
     */
    void chooseDate() {
        PersianCalendar now = new PersianCalendar();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                now.getPersianYear(),
                now.getPersianMonth(),
                now.getPersianDay()
        );
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Always opens at 12:00, whatever the current time is.
     */
    void chooseTime() {
        PersianCalendar now = new PersianCalendar();
        TimePickerDialog datePickerDialog = TimePickerDialog.newInstance(this,
                12,
                0,
                true
        );
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        // The picker's month is shifted by one before it is stored, so a reported 0 is kept as 1,
        // and that is the value CalenderGenerator receives.
        this.monthOfYear = monthOfYear + 1;
        this.dayOfMonth = dayOfMonth;
        chooseTime();
    }

    @Override
    public void onTimeSet(RadialPickerLayout radialPickerLayout, int hourOfDay, int minute) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        // Seconds are fixed at 0.
        time = CalenderGenerator.getTimeFromDat(year, monthOfYear, dayOfMonth, hourOfDay, minute, 0);
        btnTime.setText(CalenderGenerator.timestampToDate(time) + "   ساعت " + hourOfDay + ":" + minute);
    }

    /**
     * Builds the order from the current state, sending the rate field as target_rate. time is
     * divided by 1000 with integer division, so 1700000000999 becomes 1700000000.
     */
    void sendData() {
        BidoAskModel model = new BidoAskModel(
                fromObj.getId(),
                toObj.getId(),
                dblAmount,
                dblFee,
                side,
                time / 1000l
        );
        RetrofidSenderVX sender = new RetrofidSenderVX(getActivity(),
                this,
                true,
                true,
                "v3");

        sender.bidAsk(model);
    }

    @Override
    public void onFailure(String message, String response) {
        // A refused field (422 with "errors") is told here; other codes get the sender's own
        // error dialog, and a lost connection its notice.
        try {
            // A null message skips parsing, and a message is shown only when both the "errors" and
            // "message" keys exist.
            JsonObject reply = message == null ? null : gson.fromJson(message, JsonObject.class);
            if (reply != null && reply.has("errors") && reply.has("message"))
                Tools.showMessage(getActivity(), reply.get("message").getAsString(), false);
        } catch (Exception e) {
            // failure bodies that are not JSON objects are ignored
        }
    }

    @Override
    public void onSuccess(String message, String response) {
        // The order is placed: the server's message is shown and the amounts are cleared.
        Tools.showMessage(getActivity(), gson.fromJson(message, JsonObject.class).get("message").getAsString(), false);
        // Values are zeroed before the fields are cleared, and the rate is kept for the next
        // order.
        dblAmount = dblSum = 0d;
        etamount.setText("");
        etSum.setText("");
    }
}
