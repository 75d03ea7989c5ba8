/*
 * Drives a data-bound order screen that converts between a base-currency amount and an asset
 * amount at a user-chosen target rate, then submits the order. startFetchingData begins a request
 * chain handled in onSuccess: top cryptos, then currencies, base currencies, markets and wallets.
 * The chain ends by selecting the first base currency, its first asset and market, and a buy or
 * sell side, while a Pusher socket refreshes the chosen asset's price. Text watchers, seek bars
 * and the socket all write the shared fields baseAmount, assetsAmount and
 * finalPriceTargetRateAmount, then recompute fees and errors. Most methods need the selections
 * that chain sets.
 */
package com.caldelin.caldelin.setOrder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.caldelin.caldelin.BR;
import com.caldelin.caldelin.R;
import com.caldelin.caldelin.allcurencyprice.TopCryptoModel;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.dialog.DialogLoading;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.AmountClaculatorV3;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.ImageShower;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.loginRegister.login.view.LoginActivity;
import com.caldelin.caldelin.setOrder.chart.ChartActivity;
import com.caldelin.caldelin.setOrder.dialogs.AssetsCurrenciesChooserDialog;
import com.caldelin.caldelin.setOrder.dialogs.BaseCurrenciesChooserDialog;
import com.caldelin.caldelin.setOrder.dialogs.OrderConfirmationDialog;
import com.caldelin.caldelin.setOrder.dialogs.TimesPickerDialog;
import com.caldelin.caldelin.setOrder.models.InquiryFee.InquiryFeeData;
import com.caldelin.caldelin.setOrder.models.InquiryFee.InquiryFeeRequestModel;
import com.caldelin.caldelin.setOrder.models.baseCurrencies.BaseCurrencyData;
import com.caldelin.caldelin.setOrder.models.markets.MarketData;
import com.caldelin.caldelin.setOrder.ordersHistory.OrdersHistoryActivity;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.HelperWallet;
import com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;
import com.xw.repo.BubbleSeekBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SetOrderViewModel extends BaseObservable implements WebListenerString, OrderConfirmationDialog.ConfirmDialogResponse {

    /**
     * Static so the static binding adapter setImageResource can reach a Context. Each construction
     * overwrites it, so the activity of the most recently constructed view model is the one used.
     */
    static Activity activity;
    DialogLoading dialogLoading;


    /**
     * Reference lists filled in order by the onSuccess chain. onSuccess replaces each list object
     * with the parsed one, while onRefresh and onClick_errorRefresh clear them before reloading.
     */
    ArrayList<TopCryptoModel> listTopCryptos = new ArrayList<>();
    ArrayList<Currencie> listCurrencies = new ArrayList<>();
    ArrayList<BaseCurrencyData> listBaseCurrencies = new ArrayList<>();
    ArrayList<MarketData> listMarkets = new ArrayList<>();
    ArrayList<WalletModelNew> listWallets = new ArrayList<>();

    /**
     * Created in initSocket; it stays null when the user is not logged in, because
     * startFetchingData skips initSocket then.
     */
    Pusher pusher;

    /**
     * BUY or SELL once a market is selected, and empty before that. With an empty value
     * calculateRatePriceType returns 0 and calculateTotalGainAmount posts 0.0, so rate-dependent
     * displays read zero until handleBuySellAbility picks a side.
     */
    String transactionType = "";
    /**
     * PRICE or PERCENT, choosing which target watcher reacts to typing. It is emptied on refresh
     * so the next onSelectPriceType skips its early return and reinitialises the target fields.
     */
    String targetPriceType = "";
    private DigitFormat digitFormat = new DigitFormat();

    /**
     * Focus flags read by the two amount watchers. Only the watcher of the focused field
     * recomputes. When binding writes the computed value into the other field, that field's
     * watcher does nothing, so the two fields do not keep recomputing each other.
     */
    private boolean enableFrom = false;
    private boolean enableTo = false;


    /**
     * The seek bars must be assigned before initSeekBars attaches listeners to them. Nothing is
     * fetched here: the host calls startFetchingData, and checkLogin only sets the overlay from
     * the stored login state.
     */
    public SetOrderViewModel(Activity activity, BubbleSeekBar fromSeekBar, BubbleSeekBar toSeekBar) {
        SetOrderViewModel.activity = activity;
        this.fromSeekBar = fromSeekBar;
        this.toSeekBar = toSeekBar;
        initDialog();
        checkLogin();
        initSeekBars();
    }

    /**
     * Connects to the configured socket host and listens for currency.updated events on the
     * currencies channel. Connection state changes and errors are only logged. Any exception
     * during setup is swallowed with a log line, which leaves the screen on the prices from the
     * last REST load.
     */
    private void initSocket() {
        try {
            PusherOptions options = new PusherOptions();
            options.setCluster("eu");
            options.setHost(WebServer.socketHost);
            options.setUseTLS(WebServer.socketUseTLS);
            options.setWssPort(WebServer.socketPort);
            options.setWsPort(WebServer.socketPort);
            Map<String, String> headers = new HashMap<>();
            headers.put("User-Agent", "AMApp-Sample");
            pusher = new Pusher("YOUR_PUSHER_APP_KEY", options);
            pusher.connect(new ConnectionEventListener() {
                @Override
                public void onConnectionStateChange(ConnectionStateChange change) {
                    Log.i("Pusher", "State changed from " + change.getPreviousState() +
                            " to " + change.getCurrentState());
                }

                @Override
                public void onError(String message, String code, Exception e) {
                    Log.i("Pusher", "There was a problem connecting! " +
                            "\ncode: " + code +
                            "\nmessage: " + message +
                            "\nException: " + e
                    );
                }
            }, ConnectionState.ALL);

            Channel currency = pusher.subscribe("currencies");
            currency.bind("currency.updated", new SubscriptionEventListener() {
                @Override
                public void onEvent(PusherEvent event) {
                    // Events are ignored until both selections exist, which happens once the
                    // wallets step of the load chain has called setBaseCurrency.
                    if (event.getChannelName().equals("currencies")) {
                        if (event.getData() != null)
                            if (event.getData().contains("data"))
                                if (selectedBaseCurrency != null && selectedAssetsCurrency != null) {
                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<ArrayList<Currencie>>() {
                                    }.getType();
                                    JsonObject jsonObject = gson.fromJson(event.getData(), JsonObject.class);

                                    // Only an array payload is used; each event replaces
                                    // tempCurrList with a freshly parsed list.
                                    if (jsonObject.get("data").isJsonArray()) {
                                        tempCurrList = new ArrayList<>();
                                        tempCurrList = gson.fromJson(jsonObject.get("data"), listType);
                                        for (Currencie currencie : tempCurrList) {
                                            // Only the selected asset is refreshed, matched by
                                            // ISO. selectedBaseCurrency is not replaced here, so
                                            // rate calculations keep the base prices from the last
                                            // load while the asset prices move.
                                            if (selectedAssetsCurrency.getIso().equals(currencie.getIso())) {
                                                selectedAssetsCurrency = currencie;
                                                // postValue, unlike setValue, may be called off the
                                                // main thread, which is where socket callbacks
                                                // arrive.
                                                usdAssetCurrencyAmount.postValue("$ " + digitFormat.numberFormat("" + digitFormat.convertFromScientificNotationToString(selectedAssetsCurrency.getPrice())));
                                                rateAssetCurrencyAmount.postValue(ratePriceType());
                                                setDailyPercentChangeAmount();
                                                targetRateAmountHintText.postValue(ratePriceType());
                                                // default target Price
                                                if ((targetPriceType.equals("PRICE") && priceTargetAmount.isEmpty()) || (targetPriceType.equals("PERCENT") && percentTargetAmount.isEmpty())) {
                                                    finalPriceTargetRateAmount = ratePriceType();
                                                    notifyPropertyChanged(BR.finalPriceTargetRateAmount);
                                                    // The asset amount is kept and the base amount is
                                                    // recomputed at the new target. For example, 0.5
                                                    // units at a target of 2,000,000 gives 1,000,000.
                                                    calculateBaseAmount(assetsAmount); // recalculate base amount
                                                }
                                                // Stops at the first ISO match.
                                                break;
                                            }
                                        }
                                    }
                                }
                    }
                }
            });
        } catch (Exception e) {
            Log.i("Pusher", "Error on pusher socket");
        }

    }


    /**
     * Does nothing when the user is not logged in, which leaves the must-login overlay that
     * checkLogin set. The socket opens right after the first request is sent. Its listener ignores
     * events until the selections exist, so the two can finish in either order.
     */
    public void startFetchingData() {
        if (Tools.checkLogin(activity)) {
            callGetTopCryptos();
            initSocket();
        }
    }

    /**
     * Scratch list holding the most recent socket payload.
     */
    ArrayList<Currencie> tempCurrList;

    /**
     * The instance initializer sets a starting value with setValue, so observers get a value
     * before anything is posted. The other LiveData fields below follow the same pattern.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<Boolean>() {
        {
            setValue(false);
        }
    };

    public MutableLiveData<Boolean> isLoading() {
        return isLoading;
    }

    /**
     * Clears the reference data and targetPriceType, then restarts the request chain, which ends
     * in setBaseCurrency and re-selects the first base currency. transactionType and the current
     * selections are kept until then. isLoading is set to false straight away, not when the chain
     * finishes.
     */
    public void onRefresh() {
        listTopCryptos.clear();
        listCurrencies.clear();
        listBaseCurrencies.clear();
        listMarkets.clear();
        listWallets.clear();
        targetPriceType = "";
        callGetTopCryptos();
        isLoading.postValue(false);
    }

    /**
     * Same reload as onRefresh, after hiding the error overlay that onFailure or a failed
     * onSuccess step showed.
     */
    public void onClick_errorRefresh(View view) {
        errorOverlayVisibility.postValue(View.GONE);
        listTopCryptos.clear();
        listCurrencies.clear();
        listBaseCurrencies.clear();
        listMarkets.clear();
        listWallets.clear();
        targetPriceType = "";
        callGetTopCryptos();
        isLoading.postValue(false);
    }

    /**
     * Visible by default; checkLogin in the constructor hides it when a login is stored.
     */
    private MutableLiveData<Integer> mustLoginOverlayVisibility = new MutableLiveData<Integer>() {
        {
            setValue(View.VISIBLE);
        }
    };

    public MutableLiveData<Integer> getMustLoginOverlayVisibility() {
        return mustLoginOverlayVisibility;
    }

    private MutableLiveData<Integer> errorOverlayVisibility = new MutableLiveData<Integer>() {
        {
            setValue(View.GONE);
        }
    };

    public MutableLiveData<Integer> getErrorOverlayVisibility() {
        return errorOverlayVisibility;
    }

    /**
     * The buy and sell visibility pairs below are flipped together by onSelectBuy and
     * onSelectSell; their starting values match the buy side.
     */
    private MutableLiveData<Integer> sellSelectVisibility = new MutableLiveData<Integer>() {
        {
            setValue(View.GONE);
        }
    };

    public MutableLiveData<Integer> getSellSelectVisibility() {
        return sellSelectVisibility;
    }


    private MutableLiveData<Integer> buySelectVisibility = new MutableLiveData<Integer>() {
        {
            setValue(View.VISIBLE);
        }
    };

    public MutableLiveData<Integer> getBuySelectVisibility() {
        return buySelectVisibility;
    }

    private MutableLiveData<Integer> buySeekVisibility = new MutableLiveData<Integer>() {
        {
            setValue(View.VISIBLE);
        }
    };

    public MutableLiveData<Integer> getBuySeekVisibility() {
        return buySeekVisibility;
    }

    private MutableLiveData<Integer> sellSeekVisibility = new MutableLiveData<Integer>() {
        {
            setValue(View.GONE);
        }
    };

    public MutableLiveData<Integer> getSellSeekVisibility() {
        return sellSeekVisibility;
    }

    /**
     * Visibility of the price and percent inputs, switched by onSelectPriceType and
     * onSelectPercentType. Price is the starting mode.
     */
    private MutableLiveData<Integer> priceSelectVisibility = new MutableLiveData<Integer>() {
        {
            setValue(View.VISIBLE);
        }
    };

    public MutableLiveData<Integer> getPriceSelectVisibility() {
        return priceSelectVisibility;
    }

    private MutableLiveData<Integer> percentSelectVisibility = new MutableLiveData<Integer>() {
        {
            setValue(View.GONE);
        }
    };

    public MutableLiveData<Integer> getPercentSelectVisibility() {
        return percentSelectVisibility;
    }

    /**
     * Highlight colours of the price and percent tabs: the active tab is white and the other grey.
     */
    private MutableLiveData<Integer> tvPriceTypeColor = new MutableLiveData<Integer>() {
        {
            setValue(Color.WHITE);
        }
    };

    public MutableLiveData<Integer> getTvPriceTypeColor() {
        return tvPriceTypeColor;
    }

    private MutableLiveData<Integer> tvPercentTypeColor = new MutableLiveData<Integer>() {
        {
            setValue(Color.GRAY);
        }
    };

    public MutableLiveData<Integer> getTvPercentTypeColor() {
        return tvPercentTypeColor;
    }

    /**
     * Only one submit button is visible at a time, following transactionType.
     */
    private MutableLiveData<Integer> btnSubmitSellVisibility = new MutableLiveData<Integer>() {
        {
            setValue(View.GONE);
        }
    };

    public MutableLiveData<Integer> getBtnSubmitSellVisibility() {
        return btnSubmitSellVisibility;
    }

    private MutableLiveData<Integer> btnSubmitBuyVisibility = new MutableLiveData<Integer>() {
        {
            setValue(View.VISIBLE);
        }
    };

    public MutableLiveData<Integer> getBtnSubmitBuyVisibility() {
        return btnSubmitBuyVisibility;
    }

    /**
     * The dashes are a placeholder shown until setBaseCurrency and setAssetsCoin fill in the real
     * values.
     */
    private MutableLiveData<String> baseCurrencyTxt = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getBaseCurrencyTxt() {
        return baseCurrencyTxt;
    }

    private MutableLiveData<String> assetsCurrencyFaTxt = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getAssetsCurrencyFaTxt() {
        return assetsCurrencyFaTxt;
    }

    private MutableLiveData<String> assetsCurrencyEnTxt = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getAssetsCurrencyEnTxt() {
        return assetsCurrencyEnTxt;
    }

    @Bindable
    public String getAssetsCoinImgUrl() {
        return assetsCoinImgUrl;
    }

    /**
     * Set by setAssetsCoin from the asset's logo URL and pushed to the binding with
     * notifyPropertyChanged.
     */
    public String assetsCoinImgUrl = "";

    /**
     * Static because data binding calls adapters statically. It loads the URL through ImageShower
     * using the shared static activity, which is the activity of the most recently constructed
     * view model.
     */
    @BindingAdapter("android:imageUrl")
    public static void setImageResource(ImageView imageView, String url) {
        ImageShower.show(activity, url, imageView);
    }

    /**
     * Enabled state of the buy and sell tabs, set from the market's direction_type in
     * handleBuySellAbility.
     */
    private MutableLiveData<Boolean> buyBtnAbility = new MutableLiveData<Boolean>() {
        {
            setValue(true);
        }
    };

    public MutableLiveData<Boolean> getBuyBtnAbility() {
        return buyBtnAbility;
    }

    private MutableLiveData<Boolean> sellBtnAbility = new MutableLiveData<Boolean>() {
        {
            setValue(true);
        }
    };

    public MutableLiveData<Boolean> getSellBtnAbility() {
        return sellBtnAbility;
    }

    /**
     * Text colours of the two tabs. handleBuySellAbility gives a disabled tab a neutral colour and
     * an enabled tab its own colour.
     */
    private MutableLiveData<Integer> buyBtnTxtColor = new MutableLiveData<Integer>() {
        {
            setValue(Color.parseColor("#00B947"));
        }
    };

    public MutableLiveData<Integer> getBuyBtnTxtColor() {
        return buyBtnTxtColor;
    }

    private MutableLiveData<Integer> sellBtnTxtColor = new MutableLiveData<Integer>() {
        {
            setValue(Color.parseColor("#EC484A"));
        }
    };

    public MutableLiveData<Integer> getSellBtnTxtColor() {
        return sellBtnTxtColor;
    }

    private MutableLiveData<String> baseCurrencyName = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getBaseCurrencyName() {
        return baseCurrencyName;
    }

    /**
     * Wallet line, set by setWalletAmount from the base wallet on the buy side and from the asset
     * wallet on the sell side.
     */
    private MutableLiveData<String> walletCoinType = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getWalletCoinType() {
        return walletCoinType;
    }

    private MutableLiveData<String> walletCoinAmount = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getWalletCoinAmount() {
        return walletCoinAmount;
    }

    /**
     * Label beside the total that differs between buy and sell, posted by onSelectBuy and
     * onSelectSell.
     */
    private MutableLiveData<String> payTypeTxt = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getPayTypeTxt() {
        return payTypeTxt;
    }

    /**
     * Asset price with a dollar-sign prefix, taken from the asset's price after converting it out
     * of scientific notation. It is refreshed on selection and by socket updates.
     */
    private MutableLiveData<String> usdAssetCurrencyAmount = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getUsdAssetCurrencyAmount() {
        return usdAssetCurrencyAmount;
    }

    /**
     * Market rate of one asset unit in the base currency for the current side, from ratePriceType.
     */
    private MutableLiveData<String> rateAssetCurrencyAmount = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getRateAssetCurrencyAmount() {
        return rateAssetCurrencyAmount;
    }

    /**
     * Signed percent text from setDailyPercentChangeAmount; empty when the change is exactly zero.
     */
    private MutableLiveData<String> dailyChangeAssetCurrencyPercent = new MutableLiveData<String>() {
        {
            setValue("---%");
        }
    };

    public MutableLiveData<String> getDailyChangeAssetCurrencyPercent() {
        return dailyChangeAssetCurrencyPercent;
    }


    /**
     * Hidden when the asset does not appear in the top-cryptos list.
     */
    private MutableLiveData<Integer> dailyChangePercentVisibility = new MutableLiveData<Integer>() {
        {
            setValue(View.VISIBLE);
        }
    };

    public MutableLiveData<Integer> getDailyChangePercentVisibility() {
        return dailyChangePercentVisibility;
    }

    /**
     * Hint shown in the target price field. It is set to the market rate so the user can see the
     * default target.
     */
    private MutableLiveData<String> targetRateAmountHintText = new MutableLiveData<String>() {
        {
            setValue("");
        }
    };

    public MutableLiveData<String> getTargetRateAmountHintText() {
        return targetRateAmountHintText;
    }


    @Bindable
    public int getPercentImageres() {
        return percentImageres;
    }

    /**
     * Drawable id for the change arrow, bound through the int overload of setImageResource. It
     * starts at 0 and is written only for a non-zero change, so a zero change keeps the previous
     * arrow.
     */
    public int percentImageres;

    /**
     * Overload that data binding uses for the android:setResId attribute; it sets the drawable id
     * directly.
     */
    @BindingAdapter("android:setResId")
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }


    @Bindable
    public String getAssetsAmount() {
        return assetsAmount;
    }

    /**
     * Formatted asset amount shared by the watcher, the asset seek bar, the fee calculation and
     * the submission. Every writer calls notifyPropertyChanged so the bound field shows the new
     * text.
     */
    public String assetsAmount = "";

    /**
     * Asset-side watcher, active only while etTo holds focus (enableTo). The typed text is
     * normalised by convertValidStr and numberFormat and written back. The base amount is then
     * recomputed at the target rate, fees and totals follow, and both range errors are refreshed.
     * Any exception clears the asset amount.
     */
    public TextWatcher assetsAmountTyping = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (enableTo) {
                try {
                    assetsAmount = digitFormat.convertValidStr(charSequence.toString());
                    assetsAmount = digitFormat.numberFormat(assetsAmount);
                    notifyPropertyChanged(BR.assetsAmount);
                    calculateBaseAmount(assetsAmount);
                    calculateFeeContent();
                    // Both error handlers run because each one acts on only one side: the asset
                    // check on BUY and the base check on SELL.
                    handleAssetAmountError(assetsAmount);
                    handleBaseAmountError(baseAmount);
                    // Collapses a run of leading zeros to one, for example 0005 becomes 05. This
                    // runs after the notification and the calculations, so it only changes the
                    // stored string that is used later, such as at submission.
                    assetsAmount = assetsAmount.replaceFirst("^0+(?!$)", "0");
                } catch (Exception e) {
                    assetsAmount = "";
                    notifyPropertyChanged(BR.assetsAmount);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Keeps the bound cursor position at the end of the current text after the formatted
            // value is written back.
            selectionAssetsIndex = editable.length();
            notifyPropertyChanged(BR.selectionAssetsIndex);
        }
    };

    @Bindable
    public int getSelectionAssetsIndex() {
        return selectionAssetsIndex;
    }

    private int selectionAssetsIndex;

    @Bindable
    public String getBaseAmount() {
        return baseAmount;
    }

    /**
     * Formatted base amount, following the same rules as assetsAmount.
     */
    public String baseAmount = "";

    /**
     * Base-side watcher that mirrors assetsAmountTyping. It acts only while etFrom holds focus
     * (enableFrom) and recomputes the asset amount as the base amount divided by the target rate.
     */
    public TextWatcher baseAmountTyping = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (enableFrom)
                try {
                    baseAmount = digitFormat.convertValidStr(charSequence.toString());
                    baseAmount = digitFormat.numberFormat(baseAmount);
                    notifyPropertyChanged(BR.baseAmount);
                    calculateAssetsAmount(baseAmount);
                    calculateFeeContent();
                    handleBaseAmountError(baseAmount);
                    handleAssetAmountError(assetsAmount);
                    // Same leading-zero collapse as on the asset side, applied after the
                    // calculations.
                    baseAmount = baseAmount.replaceFirst("^0+(?!$)", "0");
                } catch (Exception e) {
                    baseAmount = "";
                    notifyPropertyChanged(BR.baseAmount);
                }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            selectionBaseIndex = editable.length();
            notifyPropertyChanged(BR.selectionBaseIndex);
        }
    };

    @Bindable
    public int getSelectionBaseIndex() {
        return selectionBaseIndex;
    }

    private int selectionBaseIndex;

    // decides which amount field drives the conversion while the user types
    public void onEdittextFocusChange(View view, boolean hasFocus) {
        // Losing focus changes nothing, so the flags keep describing the last focused amount
        // field. Focusing a target field turns both flags off, so when target recalculation
        // updates both amount fields through binding, those updates are not fed back into them.
        switch (view.getId()) {
            case R.id.etFrom:
                if (hasFocus) {
                    enableFrom = true;
                    enableTo = false;
                }
                break;
            case R.id.etTargetPercent:
            case R.id.etTargetPrice:
                if (hasFocus) {
                    enableFrom = false;
                    enableTo = false;
                }
                break;
            case R.id.etTo:
                if (hasFocus) {
                    enableFrom = false;
                    enableTo = true;
                }
                break;
            default:
                break;
        }
    }


    /**
     * transactionType must be set before ratePriceType is read, because the rate depends on the
     * side; setDefaultRateAmount then resets the target to that rate. Amounts and seek bars are
     * cleared. handleBuySellAbility and confirmCallBack call this with a null view, and it needs
     * selectedBaseCurrency and selectedAssetsCurrency to be set.
     */
    public void onSelectBuy(View view) {
        buySelectVisibility.postValue(View.VISIBLE);
        sellSelectVisibility.postValue(View.GONE);
        buySeekVisibility.postValue(View.VISIBLE);
        sellSeekVisibility.postValue(View.GONE);
        btnSubmitBuyVisibility.postValue(View.VISIBLE);
        btnSubmitSellVisibility.postValue(View.GONE);
        transactionType = "BUY";
        rateAssetCurrencyAmount.postValue(ratePriceType());
        setWalletAmount();
        payTypeTxt.postValue("پرداختی");
        baseAmount = "";
        assetsAmount = "";
        notifyPropertyChanged(BR.baseAmount);
        notifyPropertyChanged(BR.assetsAmount);
        fromSeekBar.setProgress(0);
        toSeekBar.setProgress(0);
        setDefaultRateAmount();
        submitBtnText = "خرید " + selectedAssetsCurrency.getName_locale();
        notifyPropertyChanged(BR.submitBtnText);

        // fee content
        feeCurrencyLabel.postValue(selectedAssetsCurrency.getIso());
        // On the buy side the fee is counted in the asset, the payment in the base currency and
        // the proceeds in the asset.
        totalPayCurrencyLabel.postValue(selectedBaseCurrency.getIso());
        totalGetCurrencyLabel.postValue(selectedAssetsCurrency.getIso());
    }

    /**
     * Mirror of onSelectBuy for the sell side: the wallet shown becomes the asset wallet and the
     * rate becomes the sell rate.
     */
    public void onSelectSell(View view) {
        sellSelectVisibility.postValue(View.VISIBLE);
        buySelectVisibility.postValue(View.GONE);
        sellSeekVisibility.postValue(View.VISIBLE);
        buySeekVisibility.postValue(View.GONE);
        btnSubmitSellVisibility.postValue(View.VISIBLE);
        btnSubmitBuyVisibility.postValue(View.GONE);
        transactionType = "SELL";
        rateAssetCurrencyAmount.postValue(ratePriceType());
        setWalletAmount();
        payTypeTxt.postValue("دریافتی");
        baseAmount = "";
        assetsAmount = "";
        notifyPropertyChanged(BR.baseAmount);
        notifyPropertyChanged(BR.assetsAmount);
        fromSeekBar.setProgress(0);
        toSeekBar.setProgress(0);
        setDefaultRateAmount();
        submitBtnText = "فروش " + selectedAssetsCurrency.getName_locale();
        notifyPropertyChanged(BR.submitBtnText);

        // fee content
        feeCurrencyLabel.postValue(selectedBaseCurrency.getIso());
        // On the sell side the fee and the proceeds are in the base currency, and the payment is
        // in the asset.
        totalPayCurrencyLabel.postValue(selectedAssetsCurrency.getIso());
        totalGetCurrencyLabel.postValue(selectedBaseCurrency.getIso());
    }

    /**
     * Upper bound for a SELL target: the market rate raised by the market's tolerance percent,
     * rounded to the base exponent. With a rate of 100,000 and a tolerance of 2, the bound is
     * 100,000 + 2,000 = 102,000.
     */
    private double calculateMaxAvailTargetAmount() {
        double percent = selectedMarketData.getTolerance_percent();
        double rate = digitFormat.convertValidDouble(ratePriceType());

        double finalPercent = percent * rate / 100d;
        double finalRate = digitFormat.convertValidDouble(ratePriceType()) + finalPercent;
        return digitFormat.convertValidDouble(digitFormat.monyFormat(finalRate, selectedBaseCurrency.getExponent()));

    }

    /**
     * Lower bound for a BUY target, with the same tolerance taken off the rate: a rate of 100,000
     * with a tolerance of 2 gives 98,000.
     */
    private double calculateMinAvailTargetAmount() {
        double percent = selectedMarketData.getTolerance_percent();
        double rate = digitFormat.convertValidDouble(ratePriceType());

        double finalPercent = percent * rate / 100d;
        double finalRate = digitFormat.convertValidDouble(ratePriceType()) - finalPercent;
        return digitFormat.convertValidDouble(digitFormat.monyFormat(finalRate, selectedBaseCurrency.getExponent()));
    }

    /**
     * The unit label is set before the early return, so it is refreshed even when price mode is
     * already active. Tapping price again keeps the typed price. Switching from percent resets the
     * target to the market rate and clears both inputs and the range error.
     */
    public void onSelectPriceType(View view) {
        priceTypeLabel.postValue(selectedBaseCurrency.getIso());
        if (targetPriceType.equals("PRICE"))
            return;
        priceSelectVisibility.postValue(View.VISIBLE);
        percentSelectVisibility.postValue(View.GONE);
        tvPriceTypeColor.postValue(Color.WHITE);
        tvPercentTypeColor.postValue(Color.GRAY);
        targetPriceType = "PRICE";
        finalPriceTargetRateAmount = ratePriceType();
        notifyPropertyChanged(BR.finalPriceTargetRateAmount);
        priceTargetAmount = "";
        notifyPropertyChanged(BR.priceTargetAmount);
        maxValidOrderAmountError.postValue("");
        percentTargetAmount = "";
        notifyPropertyChanged(BR.percentTargetAmount);
    }


    /**
     * Percent-mode mirror of onSelectPriceType. It also clears the decimal-count error, which only
     * the price watcher sets.
     */
    public void onSelectPercentType(View view) {
        priceTypeLabel.postValue(" % ");
        if (targetPriceType.equals("PERCENT"))
            return;
        percentSelectVisibility.postValue(View.VISIBLE);
        priceSelectVisibility.postValue(View.GONE);
        tvPercentTypeColor.postValue(Color.WHITE);
        tvPriceTypeColor.postValue(Color.GRAY);
        targetPriceType = "PERCENT";
        maxExponentError.postValue("");
        finalPriceTargetRateAmount = ratePriceType();
        notifyPropertyChanged(BR.finalPriceTargetRateAmount);
        priceTargetAmount = "";
        notifyPropertyChanged(BR.priceTargetAmount);
        maxValidOrderAmountError.postValue("");
        percentTargetAmount = "";
        notifyPropertyChanged(BR.percentTargetAmount);
    }

    /**
     * Opens the orders history screen on top of this one.
     */
    public void onClick_orderHistoryBtn(View view) {
        Intent intent = new Intent(activity, OrdersHistoryActivity.class);
        activity.startActivity(intent);
    }

    private void calculateTotalPayAmount() {
        if (transactionType.equals("BUY")) {
            String item = baseAmount;
            if (item.isEmpty()) {
                item = "0.0";
            }

            totalPayAmount.postValue(item);

        } else if (transactionType.equals("SELL")) {
            String item = assetsAmount;
            if (item.isEmpty()) {
                item = "0.0";
            }
            totalPayAmount.postValue(item);
        }
    }

    /**
     * Proceeds after the fee. On BUY this is the asset amount minus the fee, rounded to the asset
     * exponent; on SELL it is the base amount minus the fee, rounded to the base exponent. A buy
     * of 2.0 units with a fee of 0.004 gives 1.996. With no side, or on any exception, 0.0 is
     * posted.
     */
    private void calculateTotalGainAmount(double feePrice) {
        String result = "0.0";
        try {
            if (transactionType.equals("BUY")) {
                String before = assetsAmount;
                String afterFee = "" + (digitFormat.convertValidDouble(before) - feePrice);
                result = digitFormat.monyFormat(Double.parseDouble("" + afterFee), selectedAssetsCurrency.getExponent());
            } else if (transactionType.equals("SELL")) {
                String before = baseAmount;
                String afterFee = "" + (digitFormat.convertValidDouble(before) - feePrice);
                result = digitFormat.monyFormat(Double.parseDouble("" + afterFee), selectedBaseCurrency.getExponent());
            }
        } catch (Exception e) {
            Log.e("--.--.-->", "error on total gain : " + e);
        }
        totalGetAmount.postValue(result);
    }

    /**
     * Supplied by the activity. Their listeners are attached in initSeekBars, and their enabled
     * state follows handleSeekBarsEnability.
     */
    BubbleSeekBar fromSeekBar, toSeekBar;

    /**
     * The base bar sets the base amount as a percentage of the base wallet balance and derives the
     * asset amount from it. Only changes made by the user (fromUser) are handled, so setProgress
     * calls from code do not recompute amounts. With a balance of 2,000,000 and progress 25, the
     * base amount becomes 500,000, rounded to the base exponent.
     */
    private void initSeekBars() {


        fromSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

                // A disabled bar ignores changes, for example when the wallet is empty or there is
                // no target rate.
                if (!fromSeekBar.isEnabled())
                    return;

                float progressPercent = progress;

                // progress in base currency
                if (fromUser) {
                    double totalMoney = getWalletData(selectedBaseCurrency).getBalance();
                    double percentOfTotalMoney = (totalMoney * progressPercent) / 100;

                    baseAmount = digitFormat.monyFormat(Double.parseDouble((percentOfTotalMoney) + ""), selectedBaseCurrency.getExponent());
                    calculateAssetsAmount(baseAmount);

                    notifyPropertyChanged(BR.baseAmount);
                    handleBaseAmountError(baseAmount);
                    handleAssetAmountError(assetsAmount);
                    calculateFeeContent();
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });

        // The asset bar mirrors the base bar using the asset wallet: a balance of 0.8 at progress
        // 50 gives 0.4 units. The base amount is then derived at the target rate.
        toSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

                if (!toSeekBar.isEnabled())
                    return;

                float progressPercent = progress;
                // progress in assets currency
                if (fromUser) {
                    double totalCoin = getWalletData(selectedAssetsCurrency).getBalance();
                    double percentOfTotalCoin = (totalCoin * progressPercent) / 100;
                    assetsAmount = digitFormat.monyFormat(Double.parseDouble((percentOfTotalCoin) + ""), selectedAssetsCurrency.getExponent());
                    calculateBaseAmount(assetsAmount);

                    notifyPropertyChanged(BR.assetsAmount);
                    handleAssetAmountError(assetsAmount);
                    handleBaseAmountError(baseAmount);
                    calculateFeeContent();
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });

    }

    /**
     * A bar is enabled only when its wallet has a positive balance and the target rate is
     * non-empty and non-zero, because amounts are derived by multiplying or dividing by that rate.
     * Any exception disables both bars, for example when a currency has no wallet or nothing is
     * selected yet.
     */
    private void handleSeekBarsEnability() {
        try {

            if (getWalletData(selectedBaseCurrency).getBalance() <= 0 || finalPriceTargetRateAmount.equals("") || digitFormat.convertValidDouble(finalPriceTargetRateAmount) == 0)
                fromSeekBar.setEnabled(false);
            else
                fromSeekBar.setEnabled(true);

            if (getWalletData(selectedAssetsCurrency).getBalance() <= 0 || finalPriceTargetRateAmount.equals("") || digitFormat.convertValidDouble(finalPriceTargetRateAmount) == 0)
                toSeekBar.setEnabled(false);
            else
                toSeekBar.setEnabled(true);

        } catch (Exception e) {
            fromSeekBar.setEnabled(false);
            toSeekBar.setEnabled(false);
        }
    }


    @Bindable
    public String getPriceTargetAmount() {
        return priceTargetAmount;
    }

    /**
     * Target price typed by the user in price mode, normalised the same way as the amounts.
     */
    public String priceTargetAmount = "";

    /**
     * Active only in price mode, where a non-empty entry becomes the target rate. Clearing the
     * field also clears both amounts and the percent input, and puts the target back to the market
     * rate. After that, the seek bar state, the base amount (from the kept asset amount), the
     * range check, fees and the decimal-count check are all refreshed against the new target.
     */
    public TextWatcher targetPriceAmountTyping = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (targetPriceType.equals("PRICE")) {
                priceTargetAmount = digitFormat.convertValidStr(charSequence.toString());
                priceTargetAmount = digitFormat.numberFormat(priceTargetAmount);
                notifyPropertyChanged(BR.priceTargetAmount);
                if (charSequence.toString().isEmpty()) {
                    assetsAmount = "";
                    notifyPropertyChanged(BR.assetsAmount);
                    baseAmount = "";
                    notifyPropertyChanged(BR.baseAmount);
                    priceTargetAmount = "";
                    notifyPropertyChanged(BR.priceTargetAmount);
                    percentTargetAmount = "";
                    notifyPropertyChanged(BR.percentTargetAmount);
                    finalPriceTargetRateAmount = ratePriceType();
                    notifyPropertyChanged(BR.finalPriceTargetRateAmount);
                } else
                    finalPriceTargetRateAmount = priceTargetAmount;

                notifyPropertyChanged(BR.finalPriceTargetRateAmount);
                handleSeekBarsEnability();
                calculateBaseAmount(assetsAmount); // recalculate base amount
                // Checks the new target against the side's allowed band, which is computed from
                // the market rate and the tolerance.
                handleMaxMinRateValidationError();
                calculateFeeContent();
                // Warns when the target has more decimal places than the base currency's exponent
                // allows.
                handleExponentValidationError(digitFormat.convertValidStr(finalPriceTargetRateAmount));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (targetPriceType.equals("PRICE")) {
                selectionPriceIndex = editable.length();
                notifyPropertyChanged(BR.selectionPriceIndex);
            }
        }
    };

    @Bindable
    public int getSelectionPriceIndex() {
        return selectionPriceIndex;
    }

    private int selectionPriceIndex;

    @Bindable
    public String getPercentTargetAmount() {
        return percentTargetAmount;
    }

    /**
     * Raw percent text as typed, sign included; it is not passed through numberFormat.
     */
    public String percentTargetAmount = "";
    /**
     * Active only in percent mode, where the percent is applied to the market rate to produce the
     * target. An input of 5 on a rate of 100,000 gives 100,000 + 5,000 = 105,000; with a leading
     * minus, the parsed value is subtracted instead. The target is rounded to the base exponent
     * looked up through helperWaller. Any exception leaves the target empty, which disables both
     * seek bars.
     */
    public TextWatcher targetPercentAmountTyping = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!targetPriceType.equals("PERCENT"))
                return;
            try {
                // An empty field or a lone decimal point means no offset, so the target returns to
                // the market rate. Validating 0 as a positive percent passes on either side when
                // the tolerance is not negative. percentTargetAmount is not updated on this path.
                if (charSequence.toString().isEmpty() || charSequence.toString().equals(".")) {
                    finalPriceTargetRateAmount = ratePriceType();
                    notifyPropertyChanged(BR.finalPriceTargetRateAmount);
                    handleMaxMinRatePercentValidationError("0", 1);
                    calculateBaseAmount(assetsAmount); // recalculate base amount
                    handleSeekBarsEnability();
                    calculateFeeContent();
                    return;
                }
                if (targetPriceType.equals("PERCENT")) {
                    percentTargetAmount = charSequence.toString();
                    notifyPropertyChanged(BR.percentTargetAmount);

                    double targetRate;
                    double basePrice = digitFormat.convertValidDouble(ratePriceType());
                    // The sign is read from the first character and passed on as 1 or -1, so the
                    // range check knows which bound applies.
                    if (("" + charSequence.charAt(0)).equals("-")) { // negative percent
                        targetRate = basePrice - Double.parseDouble(digitFormat.convertValidStr(charSequence.toString()))
                                * basePrice / 100;
                        handleMaxMinRatePercentValidationError(charSequence.toString(), -1);
                    } else {
                        // positive percent
                        targetRate = basePrice + Double.parseDouble(digitFormat.convertValidStr(charSequence.toString()))
                                * basePrice / 100;
                        handleMaxMinRatePercentValidationError(charSequence.toString(), 1);
                    }

                    finalPriceTargetRateAmount = digitFormat.monyFormat(targetRate, helperWaller.getExponent(selectedBaseCurrency.getIso()));
                    notifyPropertyChanged(BR.finalPriceTargetRateAmount);
                    calculateBaseAmount(assetsAmount); // recalculate base amount
                    handleSeekBarsEnability();
                    calculateFeeContent();
                }
            } catch (Exception e) {
                finalPriceTargetRateAmount = "";
                notifyPropertyChanged(BR.finalPriceTargetRateAmount);
                handleSeekBarsEnability();
                calculateFeeContent();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
    /**
     * Unit shown beside the target input: the base ISO in price mode and a percent sign in percent
     * mode.
     */
    private MutableLiveData<String> priceTypeLabel = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getPriceTypeLabel() {
        return priceTypeLabel;
    }

    private String calculateRate() {
        if (selectedBaseCurrency.getIso().equals("IRR"))
            return calculateExchange(selectedBaseCurrency, selectedAssetsCurrency, false, 0, true, 1);
        else
            return calculateExchange(selectedBaseCurrency, selectedAssetsCurrency, true, 1, false, 0);

    }

    /**
     * Market rate for the current side, formatted to the base exponent. It is the reference for
     * the default target, the hint, the displayed rate and both range checks. With no side it
     * formats 0.
     */
    private String ratePriceType() {
        double doubleRate = calculateRatePriceType(selectedBaseCurrency, selectedAssetsCurrency, transactionType);


        String finalRate = digitFormat.monyFormat(doubleRate, selectedBaseCurrency.getExponent());

        return finalRate;
    }

    private String calculateExchange(Currencie from, Currencie to, boolean isFromAmount, double fromAmount, boolean isToAmount, double toAmount) {
        AmountClaculatorV3 amountClaculatorV3 = new AmountClaculatorV3(from, to);

        return "0.0";
    }

    @Bindable
    public String getFinalPriceTargetRateAmount() {
        return finalPriceTargetRateAmount;
    }

    public String finalPriceTargetRateAmount = "";


    /**
     * The rates used depend on the mode (rial figures; price is in dollars): buy divides the base's
     * change_price by the asset's buy price, sell uses the base's sell price, and no mode uses
     * change_price. The result is rounded to the
     * exponent of the side being produced.
     */
    private String calculateExchangeByType(Currencie from, Currencie to, boolean isFromAmount, double fromAmount, boolean isToAmount, double toAmount) {

        double fromRate;
        double toRate;

        if (transactionType.equals("BUY")) {
            fromRate = from.getChange_price();
            toRate = to.getBuy_price();


        } else if (transactionType.equals("SELL")) {
            fromRate = from.getSell_price();
            toRate = to.getChange_price();


        } else { // normal price
            fromRate = from.getChange_price();
            toRate = to.getChange_price();
        }

        if (isFromAmount) {
            return digitFormat.monyFormat(((fromAmount * fromRate) / toRate), selectedAssetsCurrency.getExponent());
        } else if (isToAmount) {
            return digitFormat.monyFormat(((toAmount * toRate) / fromRate), selectedBaseCurrency.getExponent());
        }

        return "0.0";
    }

    /**
     * Passes the base and asset ISO codes as the FROM and TO extras, and does nothing until both
     * are selected.
     */
    public void onClick_chartBtn(View view) {
        if (selectedBaseCurrency != null && selectedAssetsCurrency != null) {
            Intent intent = new Intent(activity, ChartActivity.class);
            intent.putExtra("FROM", selectedBaseCurrency.getIso());
            intent.putExtra("TO", selectedAssetsCurrency.getIso());
            activity.startActivity(intent);
        }
    }

    /**
     * Text giving the market's longest allowed order lifetime, set in setAssetsCoin.
     */
    private MutableLiveData<String> maxValidOrderTimeLabel = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getMaxValidOrderTimeLabel() {
        return maxValidOrderTimeLabel;
    }

    /**
     * Range error for the target. Both the price and percent validators write it, and switching
     * mode clears it. Submission requires it to be non-null and empty.
     */
    private MutableLiveData<String> maxValidOrderAmountError = new MutableLiveData<String>() {
        {
            setValue("");
        }
    };

    public MutableLiveData<String> getMaxValidOrderAmountError() {
        return maxValidOrderAmountError;
    }


    /**
     * Decimal-count error for a typed target price; cleared when switching to percent mode.
     */
    private MutableLiveData<String> maxExponentError = new MutableLiveData<String>() {
        {
            setValue("");
        }
    };

    public MutableLiveData<String> getMaxExponentError() {
        return maxExponentError;
    }

    /**
     * Splits a millisecond span into whole hours and leftover minutes: 9,000,000 ms gives 2 hours
     * and 30 minutes.
     */
    private String calculateMaxValidOrderTime(long millisecond) {
        try {

            Long hours = TimeUnit.MILLISECONDS.toHours(millisecond);
            Long minutes = TimeUnit.MILLISECONDS.toMinutes(millisecond) % 60;

            return "حداکثر زمان مجاز " + hours + " ساعت و " + minutes + " دقیقه میباشد.";
        } catch (Exception e) {
            return "حداکثر زمان مجاز ? ساعت و ? دقیقه میباشد.";
        }
    }

    /**
     * Whole hours of the span, for example 2 for 9,000,000 ms. It serves as the picker's hour
     * limit and is used in the lifetime checks.
     */
    private int calculateMaxValidHour(long millisecond) {
        try {

            Long hours = TimeUnit.MILLISECONDS.toHours(millisecond);

            return hours.intValue();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Minutes left over after the whole hours, for example 30 for 9,000,000 ms.
     */
    private int calculateMaxValidMinutes(long millisecond) {
        try {

            Long minutes = TimeUnit.MILLISECONDS.toMinutes(millisecond) % 60;

            return minutes.intValue();


        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Converts the chosen lifetime to milliseconds as text: 2 hours and 30 minutes give 7,200 +
     * 1,800 seconds, which is 9000000. callInquiryFee sends this as expires_at, so it is a
     * duration, not a point in time.
     */
    private String convertTimeToMilliSecond(int hour, int minutes) {
        return TimeUnit.SECONDS.toMillis(TimeUnit.HOURS.toSeconds(hour) + TimeUnit.MINUTES.toSeconds(minutes)) + "";

    }


    @Bindable
    public String getSelectedOrderValidHour() {
        return selectedOrderValidHour;
    }

    @Bindable
    public String getSelectedOrderValidMinutes() {
        return selectedOrderValidMinutes;
    }

    /**
     * Two dashes mean no lifetime has been chosen yet, and validation treats that as missing.
     * Selecting an asset, switching side or confirming an order resets both fields to dashes.
     */
    private String selectedOrderValidHour = "--";
    private String selectedOrderValidMinutes = "--";

    /**
     * The picker is capped at the market's whole hours and 59 minutes, so the minutes still need
     * checking here. A choice is rejected when its hour exceeds the limit, or equals it with more
     * minutes than the leftover. For a limit of 2 h 30 min, 2 h 45 min is rejected and 1 h 59 min
     * is accepted. selectedMarketData must be set.
     */
    public void openTimePicker(View view) {
        TimesPickerDialog timesPickerDialog = new TimesPickerDialog(activity, new TimesPickerDialog.DialogResponse() {
            @Override
            public void choosed(int selectedHour, int selectedMin) {
                selectedOrderValidHour = selectedHour + "";
                selectedOrderValidMinutes = selectedMin + "";
                notifyPropertyChanged(BR.selectedOrderValidHour);
                notifyPropertyChanged(BR.selectedOrderValidMinutes);

                try {
                    if (selectedOrderValidHour.equals("--") || selectedOrderValidMinutes.equals("--") || (selectedOrderValidHour.equals("0") && selectedOrderValidMinutes.equals("0"))) {
                        orderTimeError = "مدت زمان اعتبار سفارش نمیتواند خالی یا صفر باشد";
                        notifyPropertyChanged(BR.orderTimeError);
                    } else if (Integer.parseInt(selectedOrderValidHour) > calculateMaxValidHour(selectedMarketData.getMax_ttl_millisecond())
                            || (Integer.parseInt(selectedOrderValidHour) == calculateMaxValidHour(selectedMarketData.getMax_ttl_millisecond())
                            && Integer.parseInt(selectedOrderValidMinutes) > calculateMaxValidMinutes(selectedMarketData.getMax_ttl_millisecond()))) {
                        orderTimeError = "شما نمی‌توانید بیشتر از " + calculateMaxValidHour(selectedMarketData.getMax_ttl_millisecond()) + " ساعت و " + calculateMaxValidMinutes(selectedMarketData.getMax_ttl_millisecond()) + " دقیقه تعیین کنید.";
                        notifyPropertyChanged(BR.orderTimeError);
                    } else {
                        orderTimeError = "";
                        notifyPropertyChanged(BR.orderTimeError);
                    }
                } catch (Exception e) {
                    orderTimeError = "";
                    notifyPropertyChanged(BR.orderTimeError);
                }
            }
        }, calculateMaxValidHour(selectedMarketData.getMax_ttl_millisecond()), 59);
        timesPickerDialog.show();
    }

    /**
     * Fee line and totals, refreshed by calculateFeeContent and calculateTotalGainAmount on every
     * amount or target change.
     */
    private MutableLiveData<String> feeCurrencyLabel = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getFeeCurrencyLabel() {
        return feeCurrencyLabel;
    }

    private MutableLiveData<String> feeAmount = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getFeeAmount() {
        return feeAmount;
    }

    private MutableLiveData<String> totalPayCurrencyLabel = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getTotalPayCurrencyLabel() {
        return totalPayCurrencyLabel;
    }

    private MutableLiveData<String> totalPayAmount = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getTotalPayAmount() {
        return totalPayAmount;
    }

    private MutableLiveData<String> totalGetCurrencyLabel = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getTotalGetCurrencyLabel() {
        return totalGetCurrencyLabel;
    }

    private MutableLiveData<String> totalGetAmount = new MutableLiveData<String>() {
        {
            setValue("---");
        }
    };

    public MutableLiveData<String> getTotalGetAmount() {
        return totalGetAmount;
    }

    @Bindable
    public String getAssetErrorText() {
        return assetErrorText;
    }

    /**
     * Asset range error, computed only on the buy side; baseErrorText is computed only on the sell
     * side. setDefaultRateAmount clears both when the side changes.
     */
    private String assetErrorText = "";

    @Bindable
    public String getBaseErrorText() {
        return baseErrorText;
    }

    private String baseErrorText = "";

    @Bindable
    public String getSubmitBtnText() {
        return submitBtnText;
    }

    /**
     * Default label, replaced in onSelectBuy and onSelectSell by the side word followed by the
     * asset's local name.
     */
    private String submitBtnText = "ثبت";


    /**
     * Submits whichever side transactionType holds, going through validation and a fee inquiry.
     */
    public void onClickBuyBtn(View view) {
        callInquiryFee();
    }

    /**
     * After a confirmed order the form is emptied, and onSelectBuy puts the screen back on the buy
     * side with the target at the market rate. A failed or cancelled confirmation leaves the form
     * as it was.
     */
    @Override
    public void confirmCallBack(boolean isSuccess) {
        if (isSuccess) {
            baseAmount = "";
            notifyPropertyChanged(BR.baseAmount);
            assetsAmount = "";
            notifyPropertyChanged(BR.assetsAmount);
            selectedOrderValidHour = "--";
            notifyPropertyChanged(BR.selectedOrderValidHour);
            selectedOrderValidMinutes = "--";
            notifyPropertyChanged(BR.selectedOrderValidMinutes);
            fromSeekBar.setProgress(0);
            toSeekBar.setProgress(0);
            onSelectBuy(null);
        }
    }

    @Bindable
    public String getOrderTimeError() {
        return orderTimeError;
    }

    /**
     * Message set by the time-picker check; a non-empty value blocks submission.
     */
    private String orderTimeError = "";

    /**
     * Enabled markets whose base matches the selected base currency, refilled by
     * fillAvailableMarketList.
     */
    ArrayList<MarketData> listAvailableMarkets = new ArrayList<>();

    /**
     * Asset currencies for those markets in market order, filled by fillAssetsCoinList.
     */
    ArrayList<Currencie> listAssetsCoin = new ArrayList<>();

    /**
     * The chooser gets both the base list and the full currency list, but only the
     * BaseCurrencyData choice is used.
     */
    public void openBaseCurrenciesModal(View view) {
        new BaseCurrenciesChooserDialog(activity, listBaseCurrencies, listCurrencies, new BaseCurrenciesChooserDialog.DialogResponse() {
            @Override
            public void choosed(BaseCurrencyData selectedCurrency, Currencie selectedCurency) {
                setBaseCurrency(selectedCurrency);
                return;
            }
        }).show();

    }

    /**
     * Built from listCurrencies when the currencies arrive. It supplies a currency's exponent by
     * ISO for wallet and percent-target formatting.
     */
    private HelperWallet helperWaller;

    Currencie selectedBaseCurrency;

    /**
     * Maps the chosen base to its Currencie by ISO, keeps only its enabled markets, lists their
     * assets, and selects the first asset with the first market that trades it. The base ISO must
     * appear in listCurrencies and at least one enabled market must exist, or this throws. During
     * loading, onSuccess turns that exception into the error overlay.
     */
    private void setBaseCurrency(BaseCurrencyData selectedCurrency) {
        selectedBaseCurrency = getCurrencyItem(selectedCurrency);
        baseCurrencyTxt.postValue(selectedBaseCurrency.getIso());
        baseCurrencyName.postValue(selectedBaseCurrency.getName_locale());
        fillAvailableMarketList(selectedCurrency);
        fillAssetsCoinList();
        setAssetsCoin(listAssetsCoin.get(0), getDefaultMarketDataItem(listAssetsCoin.get(0)));
    }

    /**
     * Linear search by ISO; returns null when no currency matches.
     */
    Currencie getCurrencyItem(BaseCurrencyData currency) {
        for (Currencie selectedCurr : listCurrencies) {
            if (selectedCurr.getIso().equals(currency.getIso())) {
                return selectedCurr;
            }
        }
        return null;
    }

    Currencie selectedAssetsCurrency;

    /**
     * First available market whose asset id equals the currency's id, or null when there is none.
     */
    MarketData getDefaultMarketDataItem(Currencie currency) {
        for (MarketData market : listAvailableMarkets) {
            if (market.getAsset_currency_id() == currency.getId()) {
                return market;
            }
        }
        return null;
    }

    /**
     * Wallet with the same ISO, or null. Callers read getBalance directly, so a currency without a
     * wallet throws at that point.
     */
    WalletModelNew getWalletData(Currencie currency) {
        for (WalletModelNew wallet : listWallets) {
            if (wallet.getIso().equals(currency.getIso())) {
                return wallet;
            }
        }
        return null;
    }

    /**
     * Entry in the top-cryptos list with the same ISO. It is used only to decide whether the daily
     * change is shown.
     */
    TopCryptoModel getCryptoDailyInfo(Currencie currency) {
        for (TopCryptoModel info : listTopCryptos) {
            if (info.getIso().equals(currency.getIso())) {
                return info;
            }
        }
        return null;
    }

    /**
     * Keeps the markets that are enabled and whose base currency id equals the chosen base's id,
     * in server order.
     */
    private void fillAvailableMarketList(BaseCurrencyData curency) {
        listAvailableMarkets.clear();
        for (MarketData market : listMarkets) {
            if (market.getIs_enable() && market.getBase_currency_id() == curency.getId())
                listAvailableMarkets.add(market);
        }
    }

    /**
     * For each available market in order, adds every currency whose id matches that market's asset
     * id, so index 0 belongs to the first market. An asset traded in two markets appears twice.
     */
    private void fillAssetsCoinList() {
        listAssetsCoin.clear();
        for (MarketData market : listAvailableMarkets) {
            for (Currencie curency : listCurrencies) {
                if (market.getAsset_currency_id() == curency.getId()) {
                    listAssetsCoin.add(curency);
                }
            }
        }
    }

    MarketData selectedMarketData;

    /**
     * The chooser returns the asset together with its market, and both are passed to
     * setAssetsCoin.
     */
    public void openAssetsCoinModal(View view) {
        new AssetsCurrenciesChooserDialog(activity, listAssetsCoin, listAvailableMarkets, new AssetsCurrenciesChooserDialog.DialogResponse() {
            @Override
            public void choosed(Currencie selectedCurrency, MarketData selectedMarket) {
                setAssetsCoin(selectedCurrency, selectedMarket);
            }
        }).show();
    }

    /**
     * The selections are stored before handleBuySellAbility runs, because onSelectBuy and
     * onSelectSell read them. onSelectPriceType runs after the side is set, so its target uses
     * that side's rate. Fees and seek bar state come last, once the target and side exist. market
     * must not be null.
     */
    private void setAssetsCoin(Currencie currency, MarketData market) {
        assetsCurrencyFaTxt.postValue(currency.getName_locale());
        assetsCurrencyEnTxt.postValue(currency.getIso());
        assetsCoinImgUrl = currency.getLogo_png();
        notifyPropertyChanged(BR.assetsCoinImgUrl);
        selectedAssetsCurrency = currency;
        selectedMarketData = market;
        usdAssetCurrencyAmount.postValue("$ " + digitFormat.numberFormat("" + digitFormat.convertFromScientificNotationToString(selectedAssetsCurrency.getPrice())));

        handleBuySellAbility(market.getDirection_type());
        setDailyPercentChangeAmount();
        setWalletAmount();
        onSelectPriceType(null);
        selectedOrderValidHour = "--";
        selectedOrderValidMinutes = "--";
        notifyPropertyChanged(BR.selectedOrderValidHour);
        notifyPropertyChanged(BR.selectedOrderValidMinutes);
        maxValidOrderTimeLabel.postValue(calculateMaxValidOrderTime(selectedMarketData.getMax_ttl_millisecond()));
        calculateFeeContent();
        handleSeekBarsEnability();

    }

    /**
     * Shows the wallet being spent: the base wallet on BUY and the asset wallet on SELL, each
     * formatted to its currency's exponent from helperWaller. With no side nothing is posted.
     */
    private void setWalletAmount() {
        if (transactionType.equals("BUY")) {
            walletCoinType.postValue(getWalletData(selectedBaseCurrency).getIso());
            walletCoinAmount.postValue(digitFormat.monyFormat(getWalletData(selectedBaseCurrency).getBalance(), helperWaller.getExponent(selectedBaseCurrency.getIso())));
        } else if (transactionType.equals("SELL")) {
            walletCoinType.postValue(getWalletData(selectedAssetsCurrency).getIso());
            walletCoinAmount.postValue(digitFormat.monyFormat(getWalletData(selectedAssetsCurrency).getBalance(), helperWaller.getExponent(selectedAssetsCurrency.getIso())));
        }
    }

    /**
     * Whether the line is shown depends on the top-cryptos list, but the value comes from the
     * asset's own daily_change_percent. 2.5 gives +2.5 % with the increase arrow, -1.2 gives -1.2
     * % with the decrease arrow, and 0 gives empty text.
     */
    private void setDailyPercentChangeAmount() {

        if (getCryptoDailyInfo(selectedAssetsCurrency) == null) {
            dailyChangePercentVisibility.postValue(View.GONE);
        } else {
            dailyChangePercentVisibility.postValue(View.VISIBLE);
            String result = "";
            double iic = selectedAssetsCurrency.getDaily_change_percent();
            if (iic > 0) {
                result = "+" + iic + " %";
                percentImageres = R.drawable.ic_arrow_increase;
            } else if (iic < 0) {
                result = iic + " %";
                percentImageres = R.drawable.ic_arrow_decrease;
            } else {
                result = "";
            }

            dailyChangeAssetCurrencyPercent.postValue(result);
            notifyPropertyChanged(BR.percentImageres);

        }
    }

    /**
     * Maps the market's direction to the tabs. BUY or SELL disables the other tab and selects the
     * allowed side; BOTH enables both tabs and starts on buy. Any other value leaves the tabs and
     * the side unchanged.
     */
    private void handleBuySellAbility(String abilityType) {
        if (abilityType.equals("BUY")) {
            buyBtnAbility.postValue(true);
            buyBtnTxtColor.postValue(Color.parseColor("#00B947"));
            sellBtnAbility.postValue(false);
            sellBtnTxtColor.postValue(Color.parseColor("#9F9F9F"));
            onSelectBuy(null);
        } else if (abilityType.equals("SELL")) {
            sellBtnAbility.postValue(true);
            sellBtnTxtColor.postValue(Color.parseColor("#EC484A"));
            buyBtnAbility.postValue(false);
            buyBtnTxtColor.postValue(Color.parseColor("#9F9F9F"));
            onSelectSell(null);
        } else if (abilityType.equals("BOTH")) {
            buyBtnAbility.postValue(true);
            sellBtnAbility.postValue(true);
            buyBtnTxtColor.postValue(Color.parseColor("#00B947"));
            sellBtnTxtColor.postValue(Color.parseColor("#EC484A"));
            onSelectBuy(null);
        }
    }

    /**
     * Resets the target to the current market rate before handleSeekBarsEnability runs, because
     * the bars depend on a non-empty target. It also clears both target inputs, both range errors
     * and the chosen lifetime.
     */
    private void setDefaultRateAmount() {
        // default target Price
        finalPriceTargetRateAmount = ratePriceType();
        notifyPropertyChanged(BR.finalPriceTargetRateAmount);
        targetRateAmountHintText.postValue(ratePriceType());
        handleSeekBarsEnability();
        priceTargetAmount = "";
        notifyPropertyChanged(BR.priceTargetAmount);
        percentTargetAmount = "";
        notifyPropertyChanged(BR.percentTargetAmount);
        baseErrorText = "";
        notifyPropertyChanged(BR.baseErrorText);
        assetErrorText = "";
        notifyPropertyChanged(BR.assetErrorText);

        // reset max valid order validation
        selectedOrderValidHour = "--";
        notifyPropertyChanged(BR.selectedOrderValidHour);
        selectedOrderValidMinutes = "--";
        notifyPropertyChanged(BR.selectedOrderValidMinutes);
        orderTimeError = "";
        notifyPropertyChanged(BR.orderTimeError);
    }

    /**
     * Head of the load chain. The loading dialog shown here is dismissed when the wallets arrive
     * or when a step fails.
     */
    public void callGetTopCryptos() {
        showHideLoading(true);
        new RetrofidSenderVX(activity, this, false, true, "v4").getTopCryptos();
    }


    /**
     * This and the next three requests are sent only from onSuccess, each after the previous list
     * is parsed. Wallets use the v3 interface and the others use v4.
     */
    private void callGetCurrencies() {

        new RetrofidSenderVX(activity, this, false, true, "v4").getCurrencies();

    }


    private void callGetBaseCurrencies() {

        new RetrofidSenderVX(activity, this, false, true, "v4").getBaseCurrencies();

    }

    private void callGetMarkets() {

        new RetrofidSenderVX(activity, this, false, true, "v4").getMarkets();

    }

    private void callGetWallets() {
        new RetrofidSenderVX(activity, this, false, true, "v3").getWalets();
    }

    /**
     * Not cancellable, so the user cannot dismiss it while the chain is loading.
     */
    void initDialog() {
        dialogLoading = new DialogLoading(activity);
        dialogLoading.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialogLoading.setCancelable(false);
    }

    /**
     * Dismissal is skipped once the activity is destroyed, since a reply may come back after that.
     */
    void showHideLoading(boolean isShow) {
        if (isShow) {
            dialogLoading.show();
        } else {
            if (!activity.isDestroyed()) dialogLoading.dismiss();
        }
    }

    /**
     * Reads the stored login state only; it does not load any data.
     */
    void checkLogin() {
        if (Tools.checkLogin(activity)) {
            mustLoginOverlayVisibility.postValue(View.GONE);
        } else {
            mustLoginOverlayVisibility.postValue(View.VISIBLE);
        }
    }

    /**
     * Finishes this screen after opening login, so pressing back does not return to the locked
     * form.
     */
    public void onClick_mustLogin(View view) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    private void calculateBaseAmountPercent(String baseAmount) {

        if (baseAmount.isEmpty()) {
            fromSeekBar.setProgress(0);
            return;
        }

        double totalMoney = getWalletData(selectedBaseCurrency).getBalance();
        double spentMoney = Double.parseDouble(digitFormat.convertValidStr(baseAmount));
        double percentOfTotalMoney = (spentMoney / totalMoney) * 100;
        int progress = (int) (percentOfTotalMoney);
        fromSeekBar.setProgress((float) progress);

        if (progress > 100)
            fromSeekBar.setSecondTrackColor(Color.RED);
        else
            fromSeekBar.setSecondTrackColor(Color.parseColor("#4973e3"));


    }

    private void calculateAssetsAmountPercent(String assetsAmount) {
        if (assetsAmount.isEmpty()) {
            toSeekBar.setProgress(0);
            return;
        }

        double totalMoney = getWalletData(selectedAssetsCurrency).getBalance();
        double spentMoney = Double.parseDouble(digitFormat.convertValidStr(assetsAmount));
        double percentOfTotalMoney = (spentMoney / totalMoney) * 100;
        int progress = (int) (percentOfTotalMoney);
        toSeekBar.setProgress((float) progress);

        if (progress > 100)
            toSeekBar.setSecondTrackColor(Color.RED);
        else
            toSeekBar.setSecondTrackColor(Color.parseColor("#4973e3"));


    }

    /**
     * The parameter only gates the call; the calculation reads the assetsAmount field, which is
     * what every caller passes. The base amount is the asset amount times the target: 0.5 at
     * 2,000,000 gives 1,000,000.
     */
    private void calculateBaseAmount(String assetsAmount) {

        if (assetsAmount.equals("") || assetsAmount.equals(".")) {
            baseAmount = "";
            notifyPropertyChanged(BR.baseAmount);
            return;
        }

        //        for preventing errors and app crash
        if (assetsAmount.contains("a") || assetsAmount.contains("f")) {
            baseAmount = "";
            notifyPropertyChanged(BR.baseAmount);
            return;
        }

        // user what to exchange : base to assets(from selected currency)
        double result = calculateBaseCurrencyAmount(selectedBaseCurrency, selectedAssetsCurrency, transactionType);
        // The result is rounded to the base exponent. If its text contains a or f, as Java's NaN
        // and Infinity do, the form is reset below.
        baseAmount = digitFormat.monyFormat(result, selectedBaseCurrency.getExponent());

        //        for preventing errors and app crash
        if (baseAmount.contains("a") || baseAmount.contains("f")) {
            baseAmount = "";
            notifyPropertyChanged(BR.baseAmount);
            this.assetsAmount = "";
            notifyPropertyChanged(BR.assetsAmount);
            //reset priceTypeInput and percentTypeInput value
            priceTargetAmount = "";
            notifyPropertyChanged(BR.priceTargetAmount);
            percentTargetAmount = "";
            notifyPropertyChanged(BR.percentTargetAmount);
            // On a non-finite result both amounts and both target inputs are cleared, and the
            // target goes back to the market rate.
            finalPriceTargetRateAmount = ratePriceType();
            notifyPropertyChanged(BR.finalPriceTargetRateAmount);
        } else {
            notifyPropertyChanged(BR.baseAmount);
        }

    }

    /**
     * The asset amount is the base amount divided by the target: 1,000,000 at 50,000 gives 20. A
     * zero target divides by zero and yields Infinity or NaN, which the letter check below turns
     * into a full reset.
     */
    private void calculateAssetsAmount(String baseAmount) {
        if (baseAmount.equals("") || baseAmount.equals(".")) {
            assetsAmount = "";
            notifyPropertyChanged(BR.assetsAmount);
            return;
        }
        //        for preventing errors and app crash
        if (baseAmount.contains("a") || baseAmount.contains("f")) {
            assetsAmount = "";
            notifyPropertyChanged(BR.assetsAmount);
            return;
        }
        // user what to exchange : assets to base(from selected currency)
        double result = calculateAssetsCurrencyAmount(selectedBaseCurrency, selectedAssetsCurrency, transactionType);
        assetsAmount = digitFormat.monyFormat(result, selectedAssetsCurrency.getExponent());

        //        for preventing errors and app crash
        if (assetsAmount.contains("a") || assetsAmount.contains("f")) {
            assetsAmount = "";
            notifyPropertyChanged(BR.assetsAmount);
            this.baseAmount = "";
            notifyPropertyChanged(BR.baseAmount);
            //reset priceTypeInput and percentTypeInput value
            priceTargetAmount = "";
            notifyPropertyChanged(BR.priceTargetAmount);
            percentTargetAmount = "";
            notifyPropertyChanged(BR.percentTargetAmount);
            finalPriceTargetRateAmount = ratePriceType();
            notifyPropertyChanged(BR.finalPriceTargetRateAmount);
        } else
            notifyPropertyChanged(BR.assetsAmount);

    }

    /**
     * Rate of one unit of the asset in the base currency, before any user target. With an IRR
     * base, the asset's buy or sell price is divided by the base's change_price. Otherwise, both
     * change_prices are used. The result is 0 when the transaction type is neither "BUY"
     * nor "SELL", which is the case right after a refresh.
     */
    private double calculateRatePriceType(Currencie base, Currencie assets, String _transactionType) {
        if (base.getIso().equals("IRR")) {
            if (_transactionType.equals("BUY")) {
                // With an IRR base, buying uses the asset's buy_price and selling uses its
                // sell_price, each divided by the base's change_price.
                return (assets.getBuy_price() / base.getChange_price());
            } else if (_transactionType.equals("SELL")) {
                return (assets.getSell_price() / base.getChange_price());
            }
        } else {
            if (_transactionType.equals("BUY")) {
                // 1 / (base / asset) equals asset / base, so outside IRR both sides get the same
                // rate: a base change_price of 2 and an asset change_price of 10 give 5.
                return (1d / (base.getChange_price() / assets.getChange_price()));
            } else if (_transactionType.equals("SELL")) {
                return (assets.getChange_price() / base.getChange_price());
            }
        }
        return 0d;
    }

    /**
     * All four branches use the same formula, the base amount divided by the target rate, and read
     * the fields rather than the parameters. With no side it returns 0. An unreadable target
     * leaves the rate at 0.
     */
    private double calculateAssetsCurrencyAmount(Currencie base, Currencie assets, String _transactionType) {
        double userSelectedRate = 0;
        try {
            userSelectedRate = digitFormat.convertValidDouble(finalPriceTargetRateAmount);
        } catch (Exception e) {
        }

        if (base.getIso().equals("IRR")) {
            if (_transactionType.equals("BUY")) {
                return (digitFormat.convertValidDouble(baseAmount) / userSelectedRate);
            } else if (_transactionType.equals("SELL")) {
                return (digitFormat.convertValidDouble(baseAmount) / userSelectedRate);
            }
        } else {
            if (_transactionType.equals("BUY")) {
                return (digitFormat.convertValidDouble(baseAmount) / userSelectedRate);
            } else if (_transactionType.equals("SELL")) {
                return (digitFormat.convertValidDouble(baseAmount) / userSelectedRate);
            }
        }
        return 0d;
    }

    /**
     * Same pattern, multiplying the asset amount by the target rate; with no side the result is 0.
     */
    private double calculateBaseCurrencyAmount(Currencie base, Currencie assets, String _transactionType) {
        double userSelectedRate = 0;
        try {
            userSelectedRate = digitFormat.convertValidDouble(finalPriceTargetRateAmount);
        } catch (Exception e) {
        }
        if (base.getIso().equals("IRR")) {
            if (_transactionType.equals("BUY")) {

                return (digitFormat.convertValidDouble(assetsAmount) * userSelectedRate);

            } else if (_transactionType.equals("SELL")) {
                return (digitFormat.convertValidDouble(assetsAmount) * userSelectedRate);
            }
        } else {
            if (_transactionType.equals("BUY")) {
                return (digitFormat.convertValidDouble(assetsAmount) * userSelectedRate);
            } else if (_transactionType.equals("SELL")) {
                return (digitFormat.convertValidDouble(assetsAmount) * userSelectedRate);
            }
        }
        return 0d;
    }


    /**
     * Checks run in order, and the first failure shows its message and returns false. The order
     * is: target mode and value, decimal places of the target, both amounts present,
     * finite-looking and non-zero, a non-zero lifetime within the market limit, then the stored
     * lifetime, amount and rate errors. Any exception shows a generic error instead.
     */
    private boolean isValidateSuccess() {

        try {
            if (targetPriceType == null || targetPriceType.isEmpty()) {
                Tools.showMessage(activity, "شما برای سفارش خود باید قیمت تعیین کنید", false);
                return false;
            } else if (targetPriceType.equals("PRICE") && (priceTargetAmount.isEmpty() || digitFormat.convertValidDouble(priceTargetAmount) == 0)) {
                Tools.showMessage(activity, "قیمت نمی‌تواند خالی یا صفر باشد", false);
                return false;
            } else if (targetPriceType.equals("PERCENT") && (percentTargetAmount.isEmpty())) {
                Tools.showMessage(activity, "درصد قیمت نمی‌تواند خالی باشد", false);
                return false;
            } else if (finalPriceTargetRateAmount.isEmpty() || digitFormat.convertValidDouble(finalPriceTargetRateAmount) == 0) {
                Tools.showMessage(activity, "قیمت نمی‌تواند خالی یا صفر باشد", false);
                return false;
            } else if (countInputExponent(digitFormat.convertValidStr(finalPriceTargetRateAmount)) > selectedBaseCurrency.getExponent()) {
                Tools.showMessage(activity, "حداکثر تا " + selectedBaseCurrency.getExponent() + " رقم اعشار می‌توانید قیمت وارد کنید", false);
                return false;
            } else if (assetsAmount.isEmpty()) {
                Tools.showMessage(activity, "مقدار ارز انتخابی نمیتواند خالی باشد", false);
                return false;
            } else if (digitFormat.convertValidStr(assetsAmount).contains("N") || digitFormat.convertValidStr(assetsAmount).contains("f") || digitFormat.convertValidStr(assetsAmount).contains("i")
                    || digitFormat.convertValidStr(assetsAmount).contains("a")) {
                Tools.showMessage(activity, "مقدار ارز انتخابی نامعتبر است", false);
                return false;

            } else if (baseAmount.isEmpty()) {
                Tools.showMessage(activity, "مقدار ارز پایه نمیتواند خالی باشد", false);
                return false;
            } else if (digitFormat.convertValidStr(baseAmount).contains("N") || digitFormat.convertValidStr(baseAmount).contains("f") || digitFormat.convertValidStr(baseAmount).contains("i")
                    || digitFormat.convertValidStr(baseAmount).contains("a")) {
                Tools.showMessage(activity, "مقدار ارز پایه نامعتبر است", false);
                return false;

            } else if (digitFormat.convertValidDouble(baseAmount) == 0 || digitFormat.convertValidDouble(assetsAmount) == 0) {
                Tools.showMessage(activity, "مقدار ارز پایه و ارز انتخابی نمیتواند 0 باشد", false);
                return false;

            } else if (selectedOrderValidHour.equals("--") || selectedOrderValidMinutes.equals("--") || (selectedOrderValidHour.equals("0") && selectedOrderValidMinutes.equals("0"))) {
                Tools.showMessage(activity, "مدت زمان اعتبار سفارش نمیتواند خالی یا صفر باشد", false);
                return false;


            } else if (Integer.parseInt(selectedOrderValidHour) > calculateMaxValidHour(selectedMarketData.getMax_ttl_millisecond())
                    || (Integer.parseInt(selectedOrderValidHour) == calculateMaxValidHour(selectedMarketData.getMax_ttl_millisecond())
                    && Integer.parseInt(selectedOrderValidMinutes) > calculateMaxValidMinutes(selectedMarketData.getMax_ttl_millisecond()))) {
                Tools.showMessage(activity, "شما نمی‌توانید بیشتر از " + calculateMaxValidHour(selectedMarketData.getMax_ttl_millisecond()) + " ساعت و " + calculateMaxValidMinutes(selectedMarketData.getMax_ttl_millisecond()) + " دقیقه تعیین کنید.", false);
                return false;

            } else if (!orderTimeError.isEmpty()) {
                Tools.showMessage(activity, orderTimeError, false);
                return false;
            } else if (!assetErrorText.isEmpty()) {
                Tools.showMessage(activity, assetErrorText, false);
                return false;
            } else if (!baseErrorText.isEmpty()) {
                Tools.showMessage(activity, baseErrorText, false);
                return false;
            } else if (maxValidOrderAmountError.getValue() == null || !maxValidOrderAmountError.getValue().isEmpty()) {
                Tools.showMessage(activity, maxValidOrderAmountError.getValue(), false);
                return false;
            }

            return true;
        } catch (Exception e) {
            Tools.showMessage(activity, "خطا در مقادیر ارسالی", false);
            return false;
        }
    }

    /**
     * Sends the normalised amounts and target, the market id, the side and the lifetime in
     * milliseconds. The reply returns to onSuccess under inquiry_fee, which opens the confirmation
     * dialog.
     */
    private void callInquiryFee() {
        if (!isValidateSuccess())
            return;

        InquiryFeeRequestModel _request = new InquiryFeeRequestModel();
        _request.setBase_amount(digitFormat.convertValidStr(baseAmount));
        _request.setAsset_amount(digitFormat.convertValidStr(assetsAmount));
        _request.setRate(digitFormat.convertValidStr(finalPriceTargetRateAmount));
        _request.setMarket_id(selectedMarketData.getId());
        _request.setDirection(transactionType);
        _request.setExpires_at(convertTimeToMilliSecond(Integer.parseInt(selectedOrderValidHour), Integer.parseInt(selectedOrderValidMinutes)));

        new RetrofidSenderVX(activity, this, true, false, "v4").postInquiryFee(_request);
    }

    /**
     * The dialog receives the formatted target and its normalised form, the lifetime, the
     * selections and the fee data, and reports back through confirmCallBack.
     */
    public void showFeeDialog(InquiryFeeData data) {
        new OrderConfirmationDialog(activity, this,
                selectedBaseCurrency.getIso(),
                assetsCurrencyEnTxt.getValue(),
                finalPriceTargetRateAmount,
                assetsAmount,
                baseAmount,
                digitFormat.convertValidStr(finalPriceTargetRateAmount),
                selectedOrderValidHour,
                selectedOrderValidMinutes,
                selectedMarketData.getId(),
                selectedBaseCurrency,
                selectedAssetsCurrency,
                data

        ).show();
    }

    /**
     * Each list response starts the next request, so the data always arrives in this order: top
     * cryptos, currencies, base currencies, markets, wallets. The loading dialog shown by
     * callGetTopCryptos is hidden when wallets arrive, a request fails or a step throws. If any
     * step throws, for example a missing "data" key or an empty base list, the error overlay is
     * shown and the chain stops there.
     */
    @Override
    public void onSuccess(String response, String apiName) {

        Gson gson = new Gson();
        try {
            if (apiName.equals(WebServer.get_topCryptos)) {

                Type listType = new TypeToken<ArrayList<TopCryptoModel>>() {
                }.getType();
                JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                // When data is not an array, the list keeps its previous contents, which are empty
                // after a refresh.
                if (jsonObject.get("data").isJsonArray())
                    listTopCryptos = gson.fromJson(jsonObject.get("data"), listType);
                callGetCurrencies();

            } else if (apiName.equals(WebServer.get_currencies)) {

                Type listType = new TypeToken<ArrayList<Currencie>>() {
                }.getType();
                JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                if (jsonObject.get("data").isJsonArray())
                    listCurrencies = gson.fromJson(jsonObject.get("data"), listType);
                // Rebuilt on every load, so exponent lookups follow the latest currencies.
                helperWaller = new HelperWallet(listCurrencies);
                callGetBaseCurrencies();
            } else if (apiName.equals(WebServer.get_baseCurrencies)) {

                Type listType = new TypeToken<ArrayList<BaseCurrencyData>>() {
                }.getType();
                JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                if (jsonObject.get("data").isJsonArray())
                    listBaseCurrencies = gson.fromJson(jsonObject.get("data"), listType);
                callGetMarkets();
            } else if (apiName.equals(WebServer.get_markets)) {

                Type listType = new TypeToken<ArrayList<MarketData>>() {
                }.getType();
                JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                if (jsonObject.get("data").isJsonArray())
                    listMarkets = gson.fromJson(jsonObject.get("data"), listType);
                callGetWallets();
            } else if (apiName.equals(WebServer.get_wallets)) {
                // Hidden before parsing, because this is the last step of the chain.
                showHideLoading(false);

                Type listType = new TypeToken<ArrayList<WalletModelNew>>() {
                }.getType();
                // Unlike the other lists, the wallets reply is a bare JSON array with no data
                // wrapper.
                JsonArray jsonArray = gson.fromJson(response, JsonArray.class);
                listWallets = gson.fromJson(jsonArray, listType);
                // Selecting the first base currency sets the asset, market, side, target and fees
                // in one cascade. An empty base list throws here and lands in the catch.
                setBaseCurrency(listBaseCurrencies.get(0));
            }

            // Also runs for inquiry_fee replies, which match none of the branches above.
            errorOverlayVisibility.postValue(View.GONE);
        } catch (Exception e) {
            showHideLoading(false);
            errorOverlayVisibility.postValue(View.VISIBLE);
            Tools.showMessage(activity, "خطا در اطلاعات دریافتی", false);
        }

        // Handled outside the try, so a malformed inquiry reply is not turned into the error
        // overlay by this method.
        if (apiName.equals(WebServer.inquiry_fee)) {

            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
            if (jsonObject.get("data").isJsonObject()) {
                InquiryFeeData data = gson.fromJson(jsonObject.get("data"), InquiryFeeData.class);
                showFeeDialog(data);
            }

            errorOverlayVisibility.postValue(View.GONE);
        }
    }


    /**
     * Every failure hides the loading dialog. A failed fee inquiry shows the server's message if
     * there is one and leaves the form usable. Any other failure stops the load chain and shows
     * the error overlay, whose refresh button restarts it.
     */
    @Override
    public void onFailure(String response, String apiName) {
        showHideLoading(false);
        Log.e("--.--.-->", "onFailureZX SetOrder " + "\n" + apiName + "\n" + response);

        Gson gson = new Gson();
        if (apiName.equals(WebServer.inquiry_fee)) {
            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
            if (jsonObject.has("message")) {
                Tools.showMessage(activity, jsonObject.get("message").getAsString(), false);
            }
        } else {
            errorOverlayVisibility.postValue(View.VISIBLE);
        }

    }

    /**
     * BUY targets must lie between the rate less the tolerance and the rate itself; SELL targets
     * must lie between the rate and the rate plus the tolerance. With a rate of 100,000 and a
     * tolerance of 2, buy allows 98,000 to 100,000 and sell allows 100,000 to 102,000. An empty
     * target or no side clears the error.
     */
    private void handleMaxMinRateValidationError() {
        if (finalPriceTargetRateAmount == null || finalPriceTargetRateAmount.isEmpty()) {
            maxValidOrderAmountError.postValue("");
            return;
        }

        if (transactionType.equals("BUY")) {
            if (digitFormat.convertValidDouble(finalPriceTargetRateAmount) > digitFormat.convertValidDouble(ratePriceType())) {
                maxValidOrderAmountError.postValue("شما نمی‌توانید بیشتر از " + digitFormat.monyFormat(ratePriceType(), selectedBaseCurrency.getExponent()) + " قیمت بگذارید");
            } else if (digitFormat.convertValidDouble(finalPriceTargetRateAmount) < calculateMinAvailTargetAmount()) {
                maxValidOrderAmountError.postValue("شما نمی‌توانید کمتر از " + digitFormat.monyFormat(calculateMinAvailTargetAmount(), selectedBaseCurrency.getExponent()) + " قیمت بگذارید");
            } else {
                maxValidOrderAmountError.postValue("");
            }
        } else if (transactionType.equals("SELL")) {
            if (digitFormat.convertValidDouble(finalPriceTargetRateAmount) > calculateMaxAvailTargetAmount()) {
                maxValidOrderAmountError.postValue("شما نمی‌توانید بیشتر از " + digitFormat.monyFormat(calculateMaxAvailTargetAmount(), selectedBaseCurrency.getExponent()) + " قیمت بگذارید");
            } else if (digitFormat.convertValidDouble(finalPriceTargetRateAmount) < digitFormat.convertValidDouble(ratePriceType())) {
                maxValidOrderAmountError.postValue("شما نمی‌توانید کمتر از " + digitFormat.monyFormat(ratePriceType(), selectedBaseCurrency.getExponent()) + " قیمت بگذارید");
            } else {
                maxValidOrderAmountError.postValue("");
            }
        } else {
            maxValidOrderAmountError.postValue("");
        }
    }

    /**
     * Acts only on the buy side, comparing the asset amount with the market's minimum and maximum
     * asset amounts. On the sell side assetErrorText is left as it was. A failed parse clears the
     * error.
     */
    private void handleAssetAmountError(String assetAmount) {
        if (selectedMarketData == null) {
            return;
        }
        if (transactionType.equals("BUY")) {
            try {
                double doubleAmount = digitFormat.convertValidDouble(assetAmount);
                if (doubleAmount > digitFormat.convertValidDouble(selectedMarketData.getMaximum_amount_asset_currency())) {
                    assetErrorText = "شما نمی‌توانید بیشتر از " + digitFormat.monyFormat(selectedMarketData.getMaximum_amount_asset_currency(), selectedAssetsCurrency.getExponent()) + " " + selectedAssetsCurrency.getName_locale() + " وارد کنید";
                } else if (doubleAmount < digitFormat.convertValidDouble(selectedMarketData.getMinimum_amount_asset_currency())) {
                    assetErrorText = "شما نمی‌توانید کمتر از " + digitFormat.monyFormat(selectedMarketData.getMinimum_amount_asset_currency(), selectedAssetsCurrency.getExponent()) + " " + selectedAssetsCurrency.getName_locale() + " وارد کنید";
                } else {
                    assetErrorText = "";
                }
            } catch (Exception e) {
                Log.e("--.--.-->", " errror in error " + e);
                assetErrorText = "";
            }
            notifyPropertyChanged(BR.assetErrorText);
        }
    }

    /**
     * Sell-side counterpart that uses the market's base amount limits. On the buy side
     * baseErrorText is left as it was.
     */
    private void handleBaseAmountError(String baseAmount) {
        if (selectedMarketData == null) {
            return;
        }
        if (transactionType.equals("SELL")) {
            try {
                double doubleAmount = digitFormat.convertValidDouble(baseAmount);
                if (doubleAmount > digitFormat.convertValidDouble(selectedMarketData.getMaximum_amount_base_currency())) {
                    baseErrorText = "شما نمی‌توانید بیشتر از " + digitFormat.monyFormat(selectedMarketData.getMaximum_amount_base_currency(), selectedBaseCurrency.getExponent()) + " " + selectedBaseCurrency.getName_locale() + " وارد کنید";
                } else if (doubleAmount < digitFormat.convertValidDouble(selectedMarketData.getMinimum_amount_base_currency())) {
                    baseErrorText = "شما نمی‌توانید کمتر از " + digitFormat.monyFormat(selectedMarketData.getMinimum_amount_base_currency(), selectedBaseCurrency.getExponent()) + " " + selectedBaseCurrency.getName_locale() + " وارد کنید";
                } else {
                    baseErrorText = "";
                }
            } catch (Exception e) {
                baseErrorText = "";
            }
            notifyPropertyChanged(BR.baseErrorText);
        }

    }


    /**
     * The fee is the market's percentage of the amount received: the asset amount with
     * change_fee_buy on BUY, and the base amount with change_fee_sell on SELL. Buying 2 units at a
     * 0.2 percent fee gives 0.004. When either currency is IRR, the fee shows 0.0 and feePrice
     * stays 0, so the totals subtract nothing. The labels are posted on every call.
     */
    private void calculateFeeContent() {
        double feePrice = 0;
        if (transactionType.equals("BUY")) {
            // set assets coin as token and base coin as total price
            feeCurrencyLabel.postValue(selectedAssetsCurrency.getIso());
            totalPayCurrencyLabel.postValue(selectedBaseCurrency.getIso());
            totalGetCurrencyLabel.postValue(selectedAssetsCurrency.getIso());

            String assetsAmountTemp;
            if (assetsAmount == null || assetsAmount.isEmpty()) {
                assetsAmountTemp = "0";
            } else {
                assetsAmountTemp = assetsAmount;
            }

            if (selectedBaseCurrency.getIso().equals("IRR") || selectedAssetsCurrency.getIso().equals("IRR")) {
                feeAmount.postValue("" + 0.0);
            } else {
                feePrice = (digitFormat.convertValidDouble(selectedMarketData.getChange_fee_buy()) * Double.parseDouble(digitFormat.convertValidStr(assetsAmountTemp))) / 100;
                feeAmount.postValue(digitFormat.monyFormat(feePrice, selectedAssetsCurrency.getExponent()));
            }
        } else if (transactionType.equals("SELL")) {
            // set base coin as token and assets coin as total price
            feeCurrencyLabel.postValue(selectedBaseCurrency.getIso());
            totalPayCurrencyLabel.postValue(selectedAssetsCurrency.getIso());
            totalGetCurrencyLabel.postValue(selectedBaseCurrency.getIso());

            String baseAmountTemp;
            if (baseAmount == null || baseAmount.isEmpty()) {
                baseAmountTemp = "0";
            } else {
                baseAmountTemp = baseAmount;
            }

            if (selectedBaseCurrency.getIso().equals("IRR") || selectedAssetsCurrency.getIso().equals("IRR")) {
                feeAmount.postValue("" + 0.0);
            } else {
                feePrice = (digitFormat.convertValidDouble(selectedMarketData.getChange_fee_sell()) * Double.parseDouble(digitFormat.convertValidStr(baseAmountTemp))) / 100;
                feeAmount.postValue(digitFormat.monyFormat(feePrice, selectedBaseCurrency.getExponent()));
            }
        }

        calculateTotalGainAmount(feePrice);
    }

    /**
     * Counts the digits after the first decimal point: 12.3400 gives 4 and 15 gives 0. For 5. the
     * split yields no second part, so the exception is swallowed and 0 is returned.
     */
    private int countInputExponent(String inputNumber) {
        int exponent = 0;
        try {
            if (inputNumber.contains(".")) {
                String[] items = inputNumber.split("\\.");
                exponent = items[1].length();
            }
        } catch (Exception e) {
        }
        return exponent;
    }

    /**
     * Compares the target's decimal places with the base exponent, the same rule isValidateSuccess
     * enforces at submission.
     */
    private void handleExponentValidationError(String inputValue) {
        if (countInputExponent(digitFormat.convertValidStr(inputValue)) > selectedBaseCurrency.getExponent()) {
            maxExponentError.postValue("حداکثر تا " + selectedBaseCurrency.getExponent() + " رقم اعشار می‌توانید قیمت وارد کنید");
        } else {
            maxExponentError.postValue("");
        }
    }

    /**
     * Range check for the percent input, where sign tells whether the text began with a minus. On
     * BUY any positive percent is rejected, and a negative one is compared with the market
     * tolerance after both are negated. On SELL a positive percent may not exceed the tolerance,
     * and the negative branch tests the negated input against 0. Empty input or no side clears the
     * error.
     */
    private void handleMaxMinRatePercentValidationError(String inputValue, int sign) {

        if (inputValue == null || inputValue.isEmpty()) {
            maxValidOrderAmountError.postValue("");
            return;
        }

        if (transactionType.equals("BUY")) {
            if (sign == 1) {// positive percent
                if (digitFormat.convertValidDouble(inputValue) > 0) {
                    maxValidOrderAmountError.postValue("حداکثر درصد وارد شده، 0% می‌تواند باشد.");
                } else {
                    maxValidOrderAmountError.postValue("");
                }
            } else { // negative percent
                if (digitFormat.convertValidDouble(inputValue) * -1 < digitFormat.convertValidDouble(selectedMarketData.getTolerance_percent() + "") * -1)
                    maxValidOrderAmountError.postValue("حداقل درصد وارد شده، " + selectedMarketData.getTolerance_percent() + "-% می‌تواند باشد.");
                else {
                    maxValidOrderAmountError.postValue("");
                }
            }
        } else if (transactionType.equals("SELL")) {// sell mode
            if (sign == 1) {// positive percent
                if (digitFormat.convertValidDouble(inputValue) > digitFormat.convertValidDouble(selectedMarketData.getTolerance_percent() + "")) {
                    maxValidOrderAmountError.postValue("حداکثر درصد وارد شده، " + selectedMarketData.getTolerance_percent() + "% می‌تواند باشد.");
                } else {
                    maxValidOrderAmountError.postValue("");
                }

            } else {// negative percent
                if (digitFormat.convertValidDouble(inputValue) * -1 < 0) {
                    maxValidOrderAmountError.postValue("حداقل درصد وارد شده، 0% می‌تواند باشد.");
                } else {
                    maxValidOrderAmountError.postValue("");
                }
            }
        } else {
            maxValidOrderAmountError.postValue("");
        }

    }

    /**
     * Shows a fixed guide message about conditional orders.
     */
    public void onClick_Guide(View view){
        Tools.showMessage(activity,"در این بخش شما می توانید تعیین کنید، وقتی قیمت رمز ارز مورد نظر شما به قیمت مورد نظرتان رسید، خرید یا فروش برای شما انجام شود",false);
    }

}
