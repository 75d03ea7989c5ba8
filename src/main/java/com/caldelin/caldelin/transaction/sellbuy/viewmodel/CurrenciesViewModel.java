/*
 * Drives a currency-exchange screen. Construction starts a chain of three server requests:
 * exchanges, then currencies, then sliders. `onSuccess` parses each reply and starts the next
 * request, and the loading dialog stays up until the slider reply or any failure. The parsed data
 * fills a list of source currencies and, for the chosen source, a list of target currencies. The
 * two amount fields are linked so that typing in the focused field recomputes the other through
 * `pojoModel`. Static fields hold the last activity and display so static slider and image helpers
 * can reach them.
 */
package com.caldelin.caldelin.transaction.sellbuy.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import com.caldelin.caldelin.BR;
import com.caldelin.caldelin.R;
import com.caldelin.caldelin.allcurencyprice.alamcurency.AlarmActivity;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.dialog.DialogLoading;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.bidoask.BidoAskActivity;
import com.caldelin.caldelin.client.AmountClaculatorV3;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.ImageShower;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.client.scannerbuy.QrDirectSellActivity;
import com.caldelin.caldelin.exchanges.activity.ExchangesActivity;
import com.caldelin.caldelin.intro.activity.IntroActivity;
import com.caldelin.caldelin.transaction.pay.view.PayActivity;
import com.caldelin.caldelin.transaction.sellbuy.adapter.SliderAdapter;
import com.caldelin.caldelin.transaction.sellbuy.dialog.ListChooserDialog;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencies;
import com.caldelin.caldelin.transaction.sellbuy.model.Exchange;
import com.caldelin.caldelin.transaction.sellbuy.model.PojoModel;
import com.caldelin.caldelin.transaction.sellbuy.model.SliderModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrenciesViewModel extends BaseObservable implements WebListenerString {

    private Activity activity;
    private PojoModel pojoModel;
    DialogLoading dialogLoading;
    /**
     * Exchanges keyed by source currency ISO code, each list holding the pairs that leave that
     * currency; replaced whole by each exchanges reply.
     */
    Map<String, ArrayList<Exchange>> listExchange = new HashMap<>();
    ArrayList<Currencie> listCurrencies = new ArrayList<>();
    private ArrayList<Currencie> fromList = new ArrayList<>();
    private ArrayList<Currencie> toList = new ArrayList<>();
    /**
     * Current source and target picks; `toObj` also carries the `Exchange` whose limits
     * `checkAmount` reads.
     */
    private Currencie fromObj, toObj;
    private double longDoubleFromAmount, longDoubleToAmount;
    private DigitFormat digitFormat;
    private int visibleHistory = 8;
    private boolean enableFrom = false, enableTo = false;
    /**
     * Static, so each new instance overwrites what the static helpers use; a view model must be
     * built before `initSlider` or `setImageResource` run.
     */
    private static Display display;
    private static Activity staticActivity;

    @Bindable
    public int getVisibleHistory() {
        return visibleHistory;
    }

    @Bindable
    public PojoModel getPojoModel() {
        return pojoModel;
    }

    public CurrenciesViewModel(Activity activity, Display display) {
        this.activity = activity;
        staticActivity = activity;
        this.display = display;
        pojoModel = new PojoModel();
        digitFormat = new DigitFormat();
        getExchanges();
        if (Tools.checkLogin(activity))
            visibleHistory = View.VISIBLE;
        else
            visibleHistory = View.GONE;
    }

    /**
     * Starts the request chain; the dialog shown here is closed only in `onSuccess` for sliders or
     * in `onFailure`.
     */
    public void getExchanges() {
        pojoModel.setRefresh(false);
        notifyPropertyChanged(BR.pojoModel);
        showloading(true);
        new RetrofidSenderVX(activity, this, false, true, "v3").coreExchanges();
    }

    public void getCurrencies() {
        new RetrofidSenderVX(activity, this, false, true, "v3").coreCurrencies();
    }

    public void getSlider() {
        new RetrofidSenderVX(activity, this, false, true, "v3").coreSlider();
    }

    /**
     * Offers as a source only currencies with at least one active outgoing pair, then selects the
     * first one and builds its targets; assumes at least one source qualifies.
     */
    private void mackfromList() {
        fromList.clear();
        for (String iso : listExchange.keySet()) {
            ArrayList<Exchange> array = listExchange.get(iso);
            if (haveToList(array))
                fromList.add(findCurrencies(iso));
        }
        fromObj = fromList.get(0);
        mackToList(fromObj);
    }

    private void saveCurrencies(String response) {
        new Sharing().save(activity, Sharing.CURRENCIES, response);
    }

    /**
     * True as soon as any exchange has one of the four mode flags set; an empty list gives false.
     */
    private boolean haveToList(ArrayList<Exchange> exchangeArray) {
        boolean isActive = false;
        for (Exchange exchange : exchangeArray)
            if (exchange.isNormal_normal() ||
                    exchange.isNormal_balance() ||
                    exchange.isBalance_normal() ||
                    exchange.isBalance_balance()) {
                isActive = true;
                break;
            }
        return isActive;
    }

    /**
     * `findCurrencies` returns the shared instance from `listCurrencies`, so `setExchange`
     * attaches this pair to that object and replaces whatever a previous source choice attached.
     */
    private void mackToList(Currencie fromObj) {
        toList.clear();
        ArrayList<Exchange> array = listExchange.get(fromObj.getIso());
        for (int i = 0; i < array.size(); i++) {
            Exchange exchange = array.get(i);
            boolean isActive = exchange.isNormal_normal() ||
                    exchange.isBalance_balance() ||
                    exchange.isBalance_normal() ||
                    exchange.isNormal_balance();
            if (isActive) {
                Currencie currencie = findCurrencies(exchange.getTo());
                currencie.setExchange(exchange);
                // A pair leading back to the source currency is skipped, so a currency never
                // appears as its own target.
                if (!exchange.getTo().equals(fromObj.getIso()))
                    toList.add(currencie);
            }
        }
        // A new source always resets the target to the first entry and clears the amounts through
        // `setImageTitle(true)`.
        toObj = toList.get(0);
        setImageTitle(true);
    }

    boolean isSameFrom(ArrayList<Exchange> exchangeArray, String to) {
        boolean answer = false;
        for (Exchange ex : exchangeArray)
            if (!ex.getTo().equals(to)) {
                answer = true;
                break;
            }
        return answer;
    }


    /**
     * Builds the full image URL from the server's image base plus the relative path and loads it
     * with the static activity as context.
     */
    public static void setImageResource(ImageView view, String url) {
        WebServer server = new WebServer();
        ImageShower.show(staticActivity, server.getBaseUrlImage(staticActivity) + url, view);
    }

    @Override
    public void onSuccess(String response, String pwa) {
        Gson gson = new Gson();
        // `pwa` names which endpoint replied, and each branch starts the next request, which fixes
        // the order exchanges, currencies, sliders.
        if (pwa.equals(WebServer.core_exchanges)) {
            Type type = new TypeToken<Map<String, ArrayList<Exchange>>>() {
            }.getType();
            listExchange = gson.fromJson(response, type);
            getCurrencies();
        } else if (pwa.equals(WebServer.core_currencies)) {
            Type type = new TypeToken<ArrayList<Currencie>>() {
            }.getType();
            listCurrencies = gson.fromJson(response, type);
            // The currency list must be set before `mackfromList`, which looks every ISO code up
            // in it.
            mackfromList();
            saveCurrencies(response);
            getSlider();
        } else if (pwa.equals(WebServer.core_slider)) {
            Type type = new TypeToken<ArrayList<SliderModel>>() {
            }.getType();
            pojoModel.setSlidersArray(gson.fromJson(response, type));
            notifyPropertyChanged(BR.pojoModel);
            showloading(false);
        }
    }

    @Override
    public void onFailure(String error, String pwa) {
        // Any failed step in the chain closes the loading dialog, and the remaining requests are
        // not sent.
        showloading(false);
    }

    /**
     * Linear search by ISO code; returns null when no currency matches.
     */
    Currencie findCurrencies(String name) {
        Currencie currencies = null;
        for (Currencie cur : listCurrencies) {
            if (cur.getIso().equals(name)) {
                currencies = cur;
                break;
            }
        }
        return currencies;
    }

    /**
     * `isReverse` is true after a source change, which always clears amounts. After a target
     * change, the amounts are recomputed only if the source field has focus; otherwise they are
     * cleared.
     */
    private void setImageTitle(boolean isReverse) {
        pojoModel.setImgFrom(fromObj.getLogo_main());
        pojoModel.setImgTo(toObj.getLogo_main());
        pojoModel.setCompanyFrom(fromObj.getIso());
        pojoModel.setCompanyTo(toObj.getIso());
        if (isReverse)
            pojoModel.clearAmounts();
        else if (enableFrom)
            calculateToAmount();
        else
            pojoModel.clearAmounts();
        pojoModel.calculateRate(fromObj, toObj);
        pojoModel.setMinimumAmount(fromObj, toObj);
        notifyPropertyChanged(BR.pojoModel);
    }

    public void choosFrom(View view) {
        ListChooserDialog dialog = new ListChooserDialog(activity, fromList, true, new ListChooserDialog.DialogResponse() {
            @Override
            public void choose(Currencie obj) {
                fromObj = obj;
                mackToList(obj);
            }
        });
        dialog.show();
    }

    public void choosTo(View view) {
        ListChooserDialog dialog = new ListChooserDialog(activity, toList, false, new ListChooserDialog.DialogResponse() {
            @Override
            public void choose(Currencie obj) {
                toObj = obj;
                setImageTitle(false);
            }
        });
        dialog.show();
    }

    /**
     * Last cleaned text from the source field, kept so a target change can recompute without new
     * typing.
     */
    String fromvalue = "";

    void calculateToAmount() {
        AmountClaculatorV3 calculatorV3 = new AmountClaculatorV3(fromObj, toObj);
        // An empty string or a lone "." is cleared first, because `Double.parseDouble` throws
        // `NumberFormatException` on both.
        if (fromvalue.equals("") || fromvalue.equals(".")) {
            pojoModel.clearAmounts();
        } else {
            longDoubleFromAmount = Double.parseDouble(fromvalue);
            // Converts the typed source amount into a target amount, then formats the target with
            // its currency's exponent, while the source keeps plain number formatting.
            longDoubleToAmount = calculatorV3.calculateAmountTo(longDoubleFromAmount, -1);
            pojoModel.setAmountfrom(digitFormat.numberFormat(fromvalue));
            pojoModel.setAmountTo(digitFormat.monyFormat(longDoubleToAmount, toObj.getExponent()));
        }
    }

    public TextWatcher fromTyping = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the focused field drives the calculation, so text written into the other field
            // does not start a calculation back.
            if (enableFrom) {
                fromvalue = digitFormat.convertValidStr(s.toString());
                calculateToAmount();
                notifyPropertyChanged(BR.pojoModel);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores the field's current length as its selection position on every edit, even when
            // calculation is skipped.
            pojoModel.setSelectionFrom(s.length());
            notifyPropertyChanged(BR.pojoModel);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    };

    public TextWatcher toTyping = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Mirror of `fromTyping`: a typed target amount is converted back into a source
            // amount, formatted with the source currency's exponent.
            if (enableTo) {
                AmountClaculatorV3 calculatorV3 = new AmountClaculatorV3(fromObj, toObj);
                String value = digitFormat.convertValidStr(s.toString());
                if (value.equals("") || value.equals(".")) {
                    pojoModel.clearAmounts();
                } else {
                    longDoubleToAmount = digitFormat.convertValidDouble(value);
                    longDoubleFromAmount = calculatorV3.calculateAmountFrom(longDoubleToAmount, -1);
                    pojoModel.setAmountTo(digitFormat.numberFormat(value));
                    pojoModel.setAmountfrom(digitFormat.monyFormat(longDoubleFromAmount, fromObj.getExponent()));
                }
                notifyPropertyChanged(BR.pojoModel);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            pojoModel.setSelectionTo(s.length());
            notifyPropertyChanged(BR.pojoModel);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    };

    /**
     * Gaining focus makes that field the driver and disables the other; losing focus changes
     * nothing, so the last focused field stays in charge.
     */
    public void onEdittextFocusChange(final View view, boolean b) {
        switch (view.getId()) {
            case R.id.etFrom:
                if (b) {
                    enableFrom = true;
                    enableTo = false;
                }
                break;
            case R.id.etTo:
                if (b) {
                    enableFrom = false;
                    enableTo = true;
                }
                break;
        }
    }

    public void onRefresh() {
        getExchanges();
    }

    /**
     * Sizes the pager, then shows it only if some slider is marked for mobile; with none it is
     * hidden and no adapter is set.
     */
    public static void initSlider(final ViewPager viewPager, ArrayList<SliderModel> sliderModels) {
        setSizeSlider(viewPager);
        ArrayList<SliderModel> finalList = seperateMobileDiplayMobile(sliderModels);
        if(finalList.size()>0) {
            SliderAdapter sliderAdapter = new SliderAdapter(staticActivity, finalList);
            viewPager.setAdapter(sliderAdapter);
            viewPager.setVisibility(View.VISIBLE);
        }else{
            viewPager.setVisibility(View.GONE);
        }
    }

    private static ArrayList<SliderModel> seperateMobileDiplayMobile(ArrayList<SliderModel> sliderAllModels) {
        ArrayList<SliderModel> finalList = new ArrayList<>();
        // Keeps sliders whose `mobile_display` equals 1, in their original order.
        for(SliderModel slider : sliderAllModels)
            if(slider.getMobile_display()==1)
                finalList.add(slider);
        return finalList;
    }

    private static void setSizeSlider(ViewPager viewPager) {
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        // slider height follows the screen width
        params.height = (int) ((double) width * 0.234);
    }

    /**
     * Validates the target amount first. A logged-in user is sent to payment with both currencies
     * as JSON and both raw amounts; otherwise the intro screen opens and this activity finishes.
     */
    public void sefaresh(final View view) {
        if (checkAmount()) {
            if (Tools.checkLogin(activity)) {
                Gson gson = new Gson();
                Intent intent = new Intent(activity, PayActivity.class);
                intent.putExtra("from", gson.toJson(fromObj));
                intent.putExtra("to", gson.toJson(toObj));
                intent.putExtra("amountFrom", longDoubleFromAmount);
                intent.putExtra("amountTo", longDoubleToAmount);
                intent.putExtra("mode", "exchange");
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, IntroActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }

    public void exchanges(final View view) {
        Intent intent = new Intent(activity, ExchangesActivity.class);
        activity.startActivity(intent);
    }

    public void openDirectSell(final View view) {
        Gson gson = new Gson();
        Intent intent = new Intent(activity, QrDirectSellActivity.class);
        // Passes the whole exchange map as JSON so the next screen gets the pairs without
        // requesting them again.
        intent.putExtra("listExchanges", gson.toJson(listExchange));
        activity.startActivity(intent);
    }

    public void openBidoAsk(final View view) {
        Gson gson = new Gson();
        Intent intent = new Intent(activity, BidoAskActivity.class);
        activity.startActivity(intent);
    }

    public void openAlarm(final View view) {
        Gson gson = new Gson();
        Intent intent = new Intent(activity, AlarmActivity.class);
        intent.putExtra("listExchanges", gson.toJson(listExchange));
        activity.startActivity(intent);
    }

    /**
     * Wraps the array as a list and serialises it through a typed Gson tree into a JSON array
     * string.
     */
    private String ArrayToString(Currencies[] currencies) {
        List<Currencies> list = Arrays.asList(currencies);
        Type listType = new TypeToken<List<Currencies>>() {
        }.getType();
        return new Gson().toJsonTree(list, listType).getAsJsonArray().toString();
    }

    /**
     * The target amount is checked against the minimum and maximum of the exchange attached to
     * `toObj`. An empty field, a value below the minimum and a value above the maximum each show
     * their own message and return false.
     */
    private boolean checkAmount() {
        String value = digitFormat.convertValidStr(pojoModel.getAmountTo());
        boolean validAmount = false;
        if (pojoModel.getAmountTo().equals(""))
            Tools.showMessage(activity, "مقدار مورد نظر خود را مشخص کنید.", false);
        else if (Double.parseDouble(value) < toObj.getExchange().getMinimum_amount_to())
            Tools.showMessage(activity, "مقدار درخواستی شما کمتر از حداقل میزان قابل فروش میباشد.", false);
        else if (Double.parseDouble(value) > toObj.getExchange().getMaximum_amount_to())
            Tools.showMessage(activity, "مقدار درخواستی شما بیشتر از حداکثر میزان قابل فروش میباشد.", false);
        else
            validAmount = true;
        return validAmount;
    }

    /**
     * Each show builds a new dialog with a transparent, non-cancelable window and replaces the
     * stored one. Hiding is skipped when the activity is destroyed, so the dialog is not touched
     * after its window is gone.
     */
    void showloading(boolean boo) {
        if (boo) {
            dialogLoading = new DialogLoading(activity);
            dialogLoading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogLoading.setCancelable(false);
            dialogLoading.show();
        } else if (!activity.isDestroyed()) {
            dialogLoading.dismiss();
        }
    }

}
