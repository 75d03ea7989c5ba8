/*
 * Runs the final payment form of an exchange. It reads the two currencies, the amounts and the
 * mode from the launching intent or from saved state, asks the presenter for an order token, then
 * loads the user's wallets, and only then sets up and shows the form. Control passes through
 * callbacks: the token response starts the expiry timer, keeps the token and fees, and requests
 * wallets; the wallet response fills the balances, applies the wallet switches and then the mode
 * preset. A failed token request opens a captcha dialog, whose answer repeats the token request.
 * Submitting validates the fields, sends a PayModel carrying the token, and on the order response
 * opens the confirmation screen with the returned reference number.
 */
package com.caldelin.caldelin.transaction.pay.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.sendmodel.OrderModel;
import com.caldelin.caldelin.api.retrofit.sendmodel.PayModel;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.ImageShower;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.client.qrscanner.QrScannerActivity;
import com.caldelin.caldelin.loginRegister.login.model.GetCaptchaResponseModel;
import com.caldelin.caldelin.menu.rules.RulesActivity;
import com.caldelin.caldelin.transaction.confirm.view.ConfirmExchangeActivity;
import com.caldelin.caldelin.transaction.pay.dialog.AddressChooserDialog;
import com.caldelin.caldelin.transaction.pay.dialog.CaptchaDialog;
import com.caldelin.caldelin.transaction.pay.interfaces.ChooseAddressInterface;
import com.caldelin.caldelin.transaction.pay.interfaces.PayInterface;
import com.caldelin.caldelin.transaction.pay.model.OrderResponsModel;
import com.caldelin.caldelin.transaction.pay.model.RefNo;
import com.caldelin.caldelin.transaction.pay.peresenter.PeresenterPay;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencies;
import com.caldelin.caldelin.transaction.sellbuy.model.Exchange;
import com.caldelin.caldelin.transaction.sellbuy.model.Network;
import com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew;
import com.caldelin.caldelin.views.EXEditText;
import com.caldelin.caldelin.views.ExNormalTextView;
import com.caldelin.caldelin.views.ExTextViewNoColor;
import com.caldelin.caldelin.views.swich.SwitchCompatEx;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Acts as the presenter and web listener, so results come back through the onSuccessRespons and
 * onFailure overloads and are told apart by their request-type string.
 */
public class PayActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, PayInterface, WebListenerString, CaptchaDialog.OnCaptchaResult {


    @BindView(R.id.ourWalletTo)
    RelativeLayout ourWalletTo;
    @BindView(R.id.ourWalletFrom)
    RelativeLayout ourWalletFrom;
    @BindView(R.id.boxConfirmRippleTag)
    RelativeLayout boxConfirmRippleTag;
    /**
     * Filled only by setWalletValue after the token response has arrived. getBalancee reads it, so
     * amount and balance checks can only run after the wallet response.
     */
    ArrayList<WalletModelNew> walletModelList;
    /**
     * Set from the token response and copied into the PayModel on submit; it stays null until that
     * response arrives.
     */
    String TOKEN;
    @BindView(R.id.feeBox)
    RelativeLayout feeBox;

    HashMap<String, int[]> hashMapWalletsInitData = new HashMap<String, int[]>() {
        {
            put("IRR", new int[]{0, 2});
            put("BTC", new int[]{0, 1});
            put("ETH", new int[]{0, 1});
            put("XRP", new int[]{0, 2});
            put("PM", new int[]{0, 1});
            put("LTC", new int[]{0, 1});
            put("VPM", new int[]{2, 0});
            put("BCH", new int[]{0, 1});
            put("USDT", new int[]{0, 1});
            put("XLM", new int[]{0, 1});
            put("EOS", new int[]{0, 2});
            put("BSV", new int[]{0, 1});
            put("ADA", new int[]{0, 1});
            put("TRX", new int[]{0, 1});
            put("XMR", new int[]{0, 2});
            put("NEO", new int[]{0, 1});
            put("MIOTA", new int[]{0, 2});
            put("DASH", new int[]{0, 1});
            put("ETC", new int[]{0, 1});
            put("DOGE", new int[]{0, 1});
            put("ZEC", new int[]{0, 1});
            put("BNB", new int[]{0, 2});
            put("LINK", new int[]{0, 1});
        }

    };
    @BindView(R.id.sefaresh)
    Button sefaresh;
    @BindView(R.id.rulsText)
    ExTextViewIranSans rulsText;
    @BindView(R.id.switchRouls)
    SwitchCompat switchRouls;
    @BindView(R.id.fromImageView)
    ImageView fromImageView;
    @BindView(R.id.toImageView)
    ImageView toImageView;

    @BindView(R.id.switchMyWalletFrom)
    SwitchCompat switchMyWalletFrom;
    @BindView(R.id.switchMyWalletto)
    SwitchCompat switchMyWalletto;
    @BindView(R.id.switchConfirmRippleTag)
    SwitchCompat switchConfirmRippleTag;

    @BindView(R.id.userAmount)
    ExTextViewLatoRegular userAmount;

    @BindView(R.id.from_address_box)
    LinearLayout from_address_box;
    @BindView(R.id.from_address)
    EXEditText from_address;

    @BindView(R.id.from_address_extra_box)
    LinearLayout from_address_extra_box;
    @BindView(R.id.from_address_extra)
    EXEditText from_address_extra;


    @BindView(R.id.to_address_box)
    LinearLayout to_address_box;
    @BindView(R.id.to_address_extra_box)
    LinearLayout to_address_extra_box;

    @BindView(R.id.to_address)
    EXEditText to_address;
    @BindView(R.id.to_address_extra)
    EXEditText to_address_extra;


    @BindView(R.id.boxAdressesFrom)
    LinearLayout boxAdressesFrom;
    @BindView(R.id.boxAdressesTo)
    LinearLayout boxAdressesTo;


    @BindView(R.id.companyFrom)
    ExTextViewLatoWhite companyFromLable;
    @BindView(R.id.companyTo)
    ExTextViewLatoWhite companyToLable;

    @BindView(R.id.tvNetType)
    TextView tvNetType;

    @BindView(R.id.from_address_lable)
    TextView from_address_lable;
    @BindView(R.id.from_address_extra_lable)
    TextView from_address_extra_lable;
    @BindView(R.id.to_address_lable)
    TextView to_address_lable;
    @BindView(R.id.to_address_extra_lable)
    TextView to_address_extra_lable;

    @BindView(R.id.from_address_find_address)
    AppCompatImageView from_address_find_address;

    @BindView(R.id.from_address_extra_find_address)
    AppCompatImageView from_address_extra_find_address;


    @BindView(R.id.to_address_find_address)
    AppCompatImageView to_address_find_address;
    @BindView(R.id.to_address_extra_find_address)
    AppCompatImageView to_address_extra_find_address;

    @BindView(R.id.totalFee)
    ExTextViewLatoRegular totalFee;
    @BindView(R.id.ckeckFeeSource)
    SwitchCompatEx switchButtonCkeckFeeSource;
    @BindView(R.id.tvCashFrom)
    TextView tvCashFrom;
    @BindView(R.id.tvCashTo)
    TextView tvCashTo;


    @BindView(R.id.dontNeed)
    ExNormalTextView dontNeed;

    @BindView(R.id.errorAmountWallet)
    ExTextViewNoColor errorAmountWallet;
    @BindView(R.id.perfectMonyWarning)
    ExTextViewNoColor perfectMonyWarning;

    @BindView(R.id.main)
    NestedScrollView main;


    @BindView(R.id.addressBarExtera)
    RelativeLayout addressBarExtera;
    @BindView(R.id.timerMin)
    TextView timerMin;
    @BindView(R.id.timerSec)
    TextView timerSec;

    @BindView(R.id.qrTo)
    AppCompatImageView qrTo;

    @BindView(R.id.networkHolder)
    LinearLayout networkHolder;
    @BindView(R.id.layCaptchaHolder)
    RelativeLayout layCaptchaHolder;
    @BindView(R.id.imgVwCaptcha)
    ImageView imgVwCaptcha;

    /**
     * Decoded from JSON in getData. Almost every setup method dereferences them, so getData has to
     * run before the rest of onCreate's setup.
     */
    Currencie oldFromCurrencie;
    Currencie oldToCurrencie;
    /**
     * Chooses the preset in checkMode. Only "convert", "withdrawal", "directSell", "depositRial"
     * and "exchange" have a branch there; any other value leaves the switches as they are and only
     * runs checkRialTo.
     */
    String mode;
    String addressTo;
    double amount;
    /**
     * Holds the string "true" when a network was chosen. Then the network holder is shown,
     * initAmounts displays the network's transfer fee, and checkEmpty validates the destination
     * address against selectedRegex.
     */
    String networkCheck;
    Network selectedNetwork;
    String selectedRegex;
    ArrayList<Network> networkList;

    /**
     * Together with amount, this is the client-side quote. It is sent in both the token request
     * and the payment, and checkChangeRate compares it with the server's figures.
     */
    double amountTo;
    /**
     * Fees exactly as the token response gave them. initSwitchs overwrites the fees inside
     * orderResponsModel (with zero when the destination is the user's wallet) and restores them
     * from these copies.
     */
    double backUpTransferFeeSource;
    double backUpTransferFeeDes;

    PeresenterPay PERESENTER;

    OrderResponsModel orderResponsModel;

    /**
     * captchaHash comes from a failed token response; captchaValue and captchaToken come from the
     * dialog. The last two go into every OrderModel and are empty strings until the first captcha
     * has been answered.
     */
    String captchaHash;
    String captchaValue = "";
    String captchaToken = "";
    /**
     * Only one expiry countdown exists at a time: setTimer replaces it and onDestroy cancels it,
     * so no tick updates views after the screen is gone.
     */
    CountDownTimer countDownTimer;

    /**
     * The order matters. ButterKnife.bind must come before getData, which already sets
     * networkHolder's visibility. getData must come before every init method, because they read
     * the currencies. getOrderToken comes last and starts the asynchronous chain that fills
     * orderResponsModel and the wallets; the main scroll view is only made visible in the wallet
     * response.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_pay);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        ButterKnife.bind(this);
        PERESENTER = new PeresenterPay(this);
        getData(savedInstanceState);
        initHeader();
        visibleInvisibleChooseAddress();
        initEdittexts();
        initNameEdittexts();
        rippleMode();
        sefaresh();
        getOrderToken();
        rulsText.setLinkTextColor(getResources().getColor(R.color.red));
    }

    /**
     * Currencies are stored as JSON strings and amounts as boxed doubles, which matches the casts
     * in getData's restore branch. Network data is not stored because getData rereads it from the
     * intent.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Gson gson = new Gson();
        outState.putSerializable("from", gson.toJson(oldFromCurrencie));
        outState.putSerializable("to", gson.toJson(oldToCurrencie));
        outState.putSerializable("amountFrom", amount);
        outState.putSerializable("amountTo", amountTo);
        outState.putSerializable("mode", mode);
        outState.putSerializable("addressTo", addressTo);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    void getWalletData() {
        PERESENTER.getWalletData(this);
    }

    /**
     * Hides the address-book picker icons on each side separately: for IRR only the extra-field
     * picker, for VPM both pickers.
     */
    void visibleInvisibleChooseAddress() {
        if (oldFromCurrencie.getIso().equals("IRR"))
            from_address_extra_find_address.setVisibility(View.GONE);
        if (oldToCurrencie.getIso().equals("IRR"))
            to_address_extra_find_address.setVisibility(View.GONE);
        if (oldFromCurrencie.getIso().equals("VPM")) {
            from_address_find_address.setVisibility(View.GONE);
            from_address_extra_find_address.setVisibility(View.GONE);
        }
        if (oldToCurrencie.getIso().equals("VPM")) {
            to_address_find_address.setVisibility(View.GONE);
            to_address_extra_find_address.setVisibility(View.GONE);
        }
    }

    /**
     * Labels are built from each currency's locale name and extra name. For an IRR destination the
     * labels are replaced and the extra field is hidden and disabled, while initEdittexts keeps
     * its surrounding box visible.
     */
    void initNameEdittexts() {
        from_address_lable.setText("آدرس " + oldFromCurrencie.getName_locale());
        from_address_extra_lable.setText(oldFromCurrencie.getExtra_name());

        to_address_lable.setText("آدرس " + oldToCurrencie.getName_locale());
        to_address_extra_lable.setText(oldToCurrencie.getExtra_name());

        dontNeed.setText("نیاز به " + oldToCurrencie.getExtra_name() + "ندارم.");

        if (oldToCurrencie.getIso().toLowerCase().equals("irr")) {
            to_address_lable.setText("شبا");
            to_address_extra_lable.setText("نام دارنده حساب");
            to_address_extra_lable.setVisibility(View.GONE);
            to_address_extra.setEnabled(false);
            to_address_extra.setVisibility(View.GONE);
        }
    }

    /**
     * Saved state takes precedence over intent extras, so a recreated activity keeps its values.
     * With no extras at all, both amounts are zero and mode and addressTo are null.
     */
    void getData(Bundle savedInstanceState) {
        Gson gson = new Gson();
        String strOldFromCurrencie = null;
        String strOldToCurrencie = null;
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                amount = 0;
                amountTo = 0;
                mode = null;
                addressTo = null;
                strOldToCurrencie = null;
            } else {
                strOldFromCurrencie = extras.getString("from");
                strOldToCurrencie = extras.getString("to");
                amount = extras.getDouble("amountFrom");
                amountTo = extras.getDouble("amountTo");
                mode = extras.getString("mode");
                addressTo = extras.getString("addressTo");
            }
        } else {
            strOldFromCurrencie = (String) savedInstanceState.getSerializable("from");
            strOldToCurrencie = (String) savedInstanceState.getSerializable("to");
            amount = (Double) savedInstanceState.getSerializable("amountFrom");
            amountTo = (Double) savedInstanceState.getSerializable("amountTo");
            mode = (String) savedInstanceState.getSerializable("mode");
            addressTo = (String) savedInstanceState.getSerializable("addressTo");
        }
        oldFromCurrencie = gson.fromJson(strOldFromCurrencie, Currencie.class);
        oldToCurrencie = gson.fromJson(strOldToCurrencie, Currencie.class);

        // Always read from the intent, also after a restore. When networkCheck is "true",
        // selectedNetwork is dereferenced directly, so it must have been passed along.
        networkCheck = getIntent().getStringExtra("NetworkCheck");
        selectedNetwork = getIntent().getParcelableExtra("SelectedNetwork");

        if (networkCheck != null && networkCheck.equals("true")) {
            selectedRegex = selectedNetwork.getRegex() + "";
            tvNetType.setText(selectedNetwork.getName() + "");
            networkHolder.setVisibility(View.VISIBLE);
        } else {
            networkHolder.setVisibility(View.GONE);
        }
    }

    void getOrderToken() {
        // A network id is sent only when a network was passed. The captcha fields are empty on the
        // first call and hold the user's answer on a retry coming from captchaCallBack.
        OrderModel model = new OrderModel(oldFromCurrencie.getId(), amount, oldToCurrencie.getId(), amountTo, selectedNetwork != null ? selectedNetwork.getId() : null, captchaValue, captchaToken);
        PERESENTER.getOrderToken(this, this, model);
    }

    /**
     * Warns only when the client's amounts are larger than the server's by more than 0.000009. For
     * example, amount 1.0 against a server from_amount of 0.99 gives 0.01 and shows the
     * rate-change message; a larger server amount gives a negative difference and no message.
     */
    void checkChangeRate(OrderResponsModel.OrderData orderData) {
        double changeFrom = amount - orderData.getFrom_amount();
        double changeTo = amountTo - orderData.getTo_amount();
        if (changeFrom > 0.000009 || changeTo > 0.000009) {
            Tools.showMessage(this, getResources().getString(R.string.error_change_rate), false);
        }
    }

    void initHeader() {
        WebServer web = new WebServer();
        String url = web.getBaseUrlImage(this);
        // Each logo URL is the server's image base URL followed by the currency's logo path.
        ImageShower.show(this, url + oldFromCurrencie.getLogo_main(), fromImageView);
        ImageShower.show(this, url + oldToCurrencie.getLogo_main(), toImageView);
        companyFromLable.setText(oldFromCurrencie.getIso());
        companyToLable.setText(oldToCurrencie.getIso());
    }


    void initAmounts() {
        // The presenter returns the source amount, the destination amount and the fee, in that
        // order, computed from orderResponsModel and the fee-source switch. That is why
        // orderResponsModel and walletModelList must both be set before this runs.
        double[] amountss = PERESENTER.callCalculateAmounts(oldFromCurrencie, oldToCurrencie, amount, orderResponsModel, switchButtonCkeckFeeSource.isChecked());
        DigitFormat dig = new DigitFormat();
        tvCashFrom.setText(dig.monyFormat(amountss[0], oldFromCurrencie.getExponent()));
        tvCashTo.setText(dig.monyFormat(amountss[1], oldToCurrencie.getExponent()));
        // When the fee-source switch is checked, the fee is shown in the source currency with its
        // exponent; otherwise it uses the destination currency's.
        int exponent = switchButtonCkeckFeeSource.isChecked() ? oldFromCurrencie.getExponent() : oldToCurrencie.getExponent();
        String fee = switchButtonCkeckFeeSource.isChecked() ? oldFromCurrencie.getIso() : oldToCurrencie.getIso();
        // With a network, the displayed fee is the network's transfer fee, either as a percentage
        // or in the fee currency. The fee box's visibility still follows the computed fee in
        // amountss[2].
        if (networkCheck != null && networkCheck.equals("true")) {
            if (selectedNetwork.getIsPercentTransferFee()) {
                totalFee.setText(dig.monyFormat(selectedNetwork.getTransferFee(), exponent) + " " + "%");
            } else {
                totalFee.setText(dig.monyFormat(selectedNetwork.getTransferFee(), exponent) + " " + fee);
            }
        } else {
            totalFee.setText(dig.monyFormat(amountss[2], exponent) + " " + fee);
        }
        checkZeroFee(amountss[2]);
        checkAmuntMoreThanBalance(oldFromCurrencie, amountss[0]);
        userAmount.setText(dig.monyFormat(getBalancee(oldFromCurrencie.getIso()), oldFromCurrencie.getExponent()));
        // Each call replaces the previous listener, so a toggle of the fee source recomputes
        // exactly once.
        switchButtonCkeckFeeSource.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                initAmounts();
            }
        });
    }

    void checkZeroFee(double fee) {
        // This is an exact comparison: any nonzero fee, however small, keeps the fee row visible.
        if (fee == 0) {
            feeBox.setVisibility(View.GONE);
        } else {
            feeBox.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Runs after both wallet switches have their listeners. Each setChecked below that actually
     * changes a switch's state therefore calls initSwitchs and recomputes the amounts. checkRialTo
     * runs for every mode.
     */
    void checkMode() {
        switch (mode) {
            case "convert":
                isConvert();
                break;
            case "withdrawal":
                isWitdraw();
                break;
            case "directSell":
                isDirectSell();
                break;
            case "depositRial":
                rialDeposit();
                break;
            case "exchange":
                exchange();
                break;
        }
        checkRialTo();
    }

    void checkRialTo() {
        // A rial destination address cannot be typed. It can still be filled through the address
        // picker, whose icon visibleInvisibleChooseAddress leaves visible for IRR.
        if (oldToCurrencie.getIso().toLowerCase().equals("irr")) {
            to_address.setEnabled(false);
        }
    }

    void isConvert() {
        // Both sides are the user's wallets, so the wallet toggles and both address sections are
        // hidden.
        switchMyWalletFrom.setChecked(true);
        switchMyWalletto.setChecked(true);
        ourWalletFrom.setVisibility(View.GONE);
        ourWalletTo.setVisibility(View.GONE);

        boxAdressesFrom.setVisibility(View.GONE);
        boxAdressesTo.setVisibility(View.GONE);
    }

    void isWitdraw() {
        switchMyWalletFrom.setChecked(true);
        // The source is the user's wallet and the destination is external. Turning the destination
        // switch off makes initSwitchs show the destination address section.
        switchMyWalletto.setChecked(false);
        boxAdressesFrom.setVisibility(View.GONE);
        ourWalletFrom.setVisibility(View.GONE);
        ourWalletTo.setVisibility(View.GONE);

    }

    /**
     * The fee is forced onto the source side and the destination address is fixed to addressTo
     * from the intent. The picker and the QR button are hidden so the address cannot be changed.
     */
    void isDirectSell() {
        switchMyWalletFrom.setChecked(true);
        switchMyWalletto.setChecked(false);
        switchButtonCkeckFeeSource.setChecked(true);
        switchButtonCkeckFeeSource.setVisibility(View.GONE);

        to_address.setText(addressTo);
        to_address.setEnabled(false);
        to_address_find_address.setVisibility(View.GONE);
        qrTo.setVisibility(View.GONE);

        boxAdressesFrom.setVisibility(View.GONE);
        ourWalletFrom.setVisibility(View.GONE);
        ourWalletTo.setVisibility(View.GONE);
    }

    void rialDeposit() {
        // The source is external and the destination is the user's wallet. The hide calls come
        // after setChecked on purpose: the listener it fires runs initSwitchs, which makes the
        // source address section visible again.
        switchMyWalletFrom.setChecked(false);
        switchMyWalletto.setChecked(true);
        boxAdressesFrom.setVisibility(View.GONE);
        boxAdressesTo.setVisibility(View.GONE);
        ourWalletFrom.setVisibility(View.GONE);
        ourWalletTo.setVisibility(View.GONE);
    }

    /**
     * Derives both wallet switches from the destination currency's exchange flags. A switch stays
     * editable only when one flag from each of its two groups is set; otherwise it is disabled and
     * fixed. For example, with only balance_normal set, the source switch becomes disabled and
     * checked, and the destination switch disabled and unchecked.
     */
    void exchange() {
        boolean isFromEnable = false;
        boolean isFromChecked = false;
        boolean isToEnable = false;
        boolean isToChecked = false;
        Exchange exchange = oldToCurrencie.getExchange();
        if (exchange.isBalance_normal() || exchange.isBalance_balance()) {
            if (exchange.isNormal_normal() || exchange.isNormal_balance()) {
                isFromEnable = true;
            }
        }
        if (exchange.isBalance_normal() || exchange.isBalance_balance()) {
            isFromChecked = true;
        } else {
            isFromChecked = false;
        }


        if (exchange.isBalance_balance() || exchange.isNormal_balance()) {
            if (exchange.isNormal_normal() || exchange.isBalance_normal()) {
                isToEnable = true;
            }
        }
        if (exchange.isBalance_balance() || exchange.isNormal_balance()) {
            isToChecked = true;
        } else {
            isToChecked = false;
        }


        // An enabled switch keeps whatever checked state it already had.
        if (isFromEnable) {
            switchMyWalletFrom.setEnabled(true);
        } else {
            switchMyWalletFrom.setEnabled(false);
            if (isFromChecked) {
                switchMyWalletFrom.setChecked(true);
            } else {
                switchMyWalletFrom.setChecked(false);
            }
        }


        if (isToEnable) {
            switchMyWalletto.setEnabled(true);
        } else {
            switchMyWalletto.setEnabled(false);
            if (isToChecked) {
                switchMyWalletto.setChecked(true);
            } else {
                switchMyWalletto.setChecked(false);
            }
        }

    }

    /**
     * Checks in screen order and stops at the first failure, showing a message: visible source
     * address fields, then the rules switch, then for the destination the network and its regex,
     * the address, and the extra field. An empty extra passes only when the currency has an extra
     * and the confirm-tag switch is on.
     */
    boolean checkEmpty() {
        if (boxAdressesFrom.getVisibility() == View.VISIBLE) {
            if (from_address_box.getVisibility() == View.VISIBLE) {
                if (from_address.getText().toString().equals("")) {
                    Tools.showMessage(this, "آدرس های مورد نظر را وارد کنید.", false);
                    return false;
                }
            }
            if (from_address_extra_box.getVisibility() == View.VISIBLE) {
                if (from_address_extra.getText().toString().equals("")) {
                    Tools.showMessage(this, "آدرس های مورد نظر را وارد کنید.", false);
                    return false;
                }
            }
        }

        if (!switchRouls.isChecked()) {
            Tools.showMessage(this, "برای ادامه تایید قوانین الزامیست.", false);
            return false;
        }

        if (boxAdressesTo.getVisibility() == View.VISIBLE) {

            if (networkCheck != null && networkCheck.equals("true")) {
                // A network label of "---" blocks submission before the regex is tried.
                if (tvNetType.getText().equals("---")) {
                    Tools.showMessage(this, "نوع شبکه موجود نیست", false);
                    return false;
                } else {
                    Pattern patern = Pattern.compile(selectedRegex);
                    // matches() requires the whole address to fit selectedRegex, not just part of
                    // it.
                    if (!patern.matcher(to_address.getText().toString()).matches()) {
                        Tools.showMessage(this, "آدرس وارد شده معتبر نیست.", false);
                        return false;
                    }
                }
            }

            if (to_address_box.getVisibility() == View.VISIBLE) {
                if (to_address.getText().toString().equals("")) {
                    Tools.showMessage(this, "آدرس های مورد نظر را وارد کنید.", false);
                    return false;
                }
            }
            if (to_address_extra_box.getVisibility() == View.VISIBLE) {
                if (to_address_extra.getText().toString().equals("")) {
                    if (oldToCurrencie.isHas_extra()) {
                        if (switchConfirmRippleTag.isChecked()) {
                            return true;
                        } else {
                            Tools.showMessage(this, "آدرس های مورد نظر را وارد کنید.", false);
                            return false;
                        }
                    } else {
                        Tools.showMessage(this, "آدرس های مورد نظر را وارد کنید.", false);
                        return false;
                    }

                }
            }

        }
        return true;
    }

    /**
     * Only payments from the user's wallet are limited by the balance. For example, a balance of
     * 0.5 with an amount of 0.6 shows the error and disables submit; an external source always
     * clears the error and enables submit.
     */
    void checkAmuntMoreThanBalance(Currencie fromCurrencie, double amount) {
        if (switchMyWalletFrom.isChecked()) {
            if (getBalancee(fromCurrencie.getIso()) < amount) {
                errorAmountWallet.setVisibility(View.VISIBLE);
                errorAmountWallet.setText(getResources().getString(R.string.error_over_wallet));
                sefaresh.setEnabled(false);
            } else {
                errorAmountWallet.setVisibility(View.GONE);
                sefaresh.setEnabled(true);
            }
        } else {
            errorAmountWallet.setVisibility(View.GONE);
            sefaresh.setEnabled(true);
        }

    }

    /**
     * The first wallet with a matching ISO code wins. An ISO code with no wallet counts as a zero
     * balance, so any positive amount from it fails the balance check.
     */
    double getBalancee(String isoFromCurrencie) {
        for (WalletModelNew model : walletModelList) {
            if (model.getIso().equals(isoFromCurrencie))
                return model.getBalance();
        }
        return 0;
    }

    void checkAmuntToMinimum(Currencies currencies, String amount) {
        DigitFormat dig = new DigitFormat();
        if (dig.convertValidDouble(currencies.getMinimum_amount_to()) > dig.convertValidDouble(amount)) {
            errorAmountWallet.setVisibility(View.VISIBLE);
            errorAmountWallet.setText(getResources().getString(R.string.error_mimimum_pay));
            sefaresh.setEnabled(false);
        } else {
            errorAmountWallet.setVisibility(View.GONE);
            sefaresh.setEnabled(true);
        }
    }

    /**
     * Source fields are shown only for prepaid source currencies. Destination fields are shown for
     * non-prepaid currencies, with the extra only when the currency has one. An IRR destination
     * always shows both boxes, overriding the prepaid rule.
     */
    void initEdittexts() {
        if (oldFromCurrencie.isIs_prepaid()) {
            from_address_box.setVisibility(View.VISIBLE);
            from_address_extra_box.setVisibility(View.VISIBLE);
        } else {
            from_address_box.setVisibility(View.GONE);
            from_address_extra_box.setVisibility(View.GONE);
        }
        if (!oldToCurrencie.isIs_prepaid()) {
            if (oldToCurrencie.isHas_extra()) {
                to_address_box.setVisibility(View.VISIBLE);
                to_address_extra_box.setVisibility(View.VISIBLE);
            } else {
                to_address_box.setVisibility(View.VISIBLE);
                to_address_extra_box.setVisibility(View.GONE);
            }
        } else {
            to_address_box.setVisibility(View.GONE);
            to_address_extra_box.setVisibility(View.GONE);
        }
        if (oldToCurrencie.getIso().toLowerCase().equals("irr")) {
            to_address_box.setVisibility(View.VISIBLE);
            to_address_extra_box.setVisibility(View.VISIBLE);
        }
    }


    void initWalletFromTo() {
        Exchange exchange = oldToCurrencie.getExchange();
        if (!exchange.isNormal_normal() && exchange.isBalance_normal()) {
            switchMyWalletFrom.setChecked(true);
            switchMyWalletFrom.setEnabled(false);
            ourWalletFrom.setVisibility(View.VISIBLE);
        } else if (oldToCurrencie.getExchange().isBalance_normal() || oldToCurrencie.getExchange().isBalance_balance()) {
            ourWalletFrom.setVisibility(View.VISIBLE);
        } else {
            ourWalletFrom.setVisibility(View.GONE);
        }

        if (!exchange.isNormal_normal() && exchange.isNormal_balance()) {
            switchMyWalletto.setChecked(true);
            switchMyWalletto.setEnabled(false);
            ourWalletTo.setVisibility(View.VISIBLE);
        } else if (oldToCurrencie.getExchange().isNormal_balance() || oldToCurrencie.getExchange().isBalance_balance()) {
            ourWalletTo.setVisibility(View.VISIBLE);
        } else {
            ourWalletTo.setVisibility(View.GONE);
        }
    }

    /**
     * The destination block runs last, so it decides the fees: checked sets both transfer fees to
     * 0, unchecked restores the saved copies. For example, saved fees of 0.5 and 0.2 become 0 and
     * 0, then return to 0.5 and 0.2. orderResponsModel must already be set.
     */
    void initSwitchs() {
        if (switchMyWalletFrom.isChecked()) {
            boxAdressesFrom.setVisibility(View.GONE);
            orderResponsModel.getOrder_data().setTransfer_fee_destination(backUpTransferFeeDes);
            orderResponsModel.getOrder_data().setTransfer_fee_source(backUpTransferFeeSource);
        } else {
            boxAdressesFrom.setVisibility(View.VISIBLE);
            orderResponsModel.getOrder_data().setTransfer_fee_destination(backUpTransferFeeDes);
            orderResponsModel.getOrder_data().setTransfer_fee_source(backUpTransferFeeSource);
        }
        if (switchMyWalletto.isChecked()) {
            boxAdressesTo.setVisibility(View.GONE);
            orderResponsModel.getOrder_data().setTransfer_fee_destination(0);
            orderResponsModel.getOrder_data().setTransfer_fee_source(0);
        } else {
            boxAdressesTo.setVisibility(View.VISIBLE);
            orderResponsModel.getOrder_data().setTransfer_fee_destination(backUpTransferFeeDes);
            orderResponsModel.getOrder_data().setTransfer_fee_source(backUpTransferFeeSource);
        }
        initAmounts();
    }

    void sefaresh() {
        // Field values are read when the button is clicked, so hidden fields still send whatever
        // text they hold, such as an empty string.
        sefaresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkEmpty()) {
                    PayModel payModel = new PayModel();
                    payModel.setFrom_amount(amount);
                    payModel.setTo_amount(amountTo);
                    payModel.setRules_checkbox(switchRouls.isChecked() ? 1 : 0);
                    payModel.setRules_checkbox(1);
                    payModel.setFrom_address(from_address.getText().toString());
                    payModel.setFrom_address_extra(from_address_extra.getText().toString());
                    payModel.setTo_address(to_address.getText().toString());
                    payModel.setTo_address_extra(to_address_extra.getText().toString());
                    payModel.setIs_fee_from_source(switchButtonCkeckFeeSource.isChecked() ? 1 : 0);
                    payModel.setIs_from_balance(switchMyWalletFrom.isChecked() ? 1 : 0);
                    payModel.setIs_to_balance(switchMyWalletto.isChecked() ? 1 : 0);
                    payModel.setOrder_token(TOKEN);
                    PERESENTER.callSend(payModel, PayActivity.this);
                }
            }
        });
    }


    String releasAmountFrom(String amount, Currencies currencies) {
        DigitFormat dig = new DigitFormat();
        double fornmatedAmount = Double.parseDouble(amount);
        return dig.addFloatingpoint(fornmatedAmount, 14);
    }

    /**
     * The confirm-tag row appears only for destination currencies that have an extra field.
     * Turning it on clears and hides the extra field, and checkEmpty then accepts it empty.
     */
    private void rippleMode() {
        if (oldToCurrencie.isHas_extra()) {
            boxConfirmRippleTag.setVisibility(View.VISIBLE);
        } else {
            boxConfirmRippleTag.setVisibility(View.GONE);
        }
        switchConfirmRippleTag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    to_address_extra.setVisibility(View.VISIBLE);
                    addressBarExtera.setVisibility(View.VISIBLE);
                } else {
                    to_address_extra.setText("");
                    to_address_extra.setVisibility(View.GONE);
                    addressBarExtera.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Fills the source side. A null extra clears the extra field, so no value from an earlier pick
     * remains.
     */
    @OnClick({R.id.from_address_find_address, R.id.from_address_extra_find_address})
    void showAddressTo() {
        AddressChooserDialog add = new AddressChooserDialog(this, new ChooseAddressInterface() {
            @Override
            public void choose(String address, String extera) {
                from_address.setText(address);
                if (extera != null) {
                    from_address_extra.setText(extera);
                } else {
                    from_address_extra.setText("");
                }
            }
        }, oldFromCurrencie.getIso());
        add.show();
    }

    /**
     * Fills the destination side. For IRR it also shows the extra label and field that
     * initNameEdittexts hid, once an address has been picked.
     */
    @OnClick({R.id.to_address_find_address, R.id.to_address_extra_find_address})
    void showAddressfrom() {
        AddressChooserDialog add = new AddressChooserDialog(this, new ChooseAddressInterface() {
            @Override
            public void choose(String address, String extera) {
                to_address.setText(address);
                if (extera != null) {
                    to_address_extra.setText(extera);
                } else {
                    to_address_extra.setText("");
                }
                if (oldToCurrencie.getIso().toLowerCase().equals("irr")) {
                    to_address_extra_lable.setVisibility(View.VISIBLE);
                    to_address_extra.setVisibility(View.VISIBLE);
                }
            }
        }, oldToCurrencie.getIso());
        add.show();
    }

    @OnClick(R.id.rulsText)
    void showRuls() {
        Intent i = new Intent(this, RulesActivity.class);
        startActivity(i);
    }

    /**
     * Starts the expiry countdown, keeps the token and the original fees, then requests wallets.
     * The rate check runs right after that request is sent, not after its response arrives.
     */
    @Override
    public void onSuccessRespons(OrderResponsModel respons, String requestType) {
        if (requestType.equals(WebServer.ordersToken)) {
            orderResponsModel = respons;
            setTimer(respons.getExpires_in());
            TOKEN = respons.getToken();
            backUpTransferFeeDes = respons.getOrder_data().getTransfer_fee_destination();
            backUpTransferFeeSource = respons.getOrder_data().getTransfer_fee_source();
            getWalletData();
            checkChangeRate(respons.getOrder_data());
        }
    }

    /**
     * Balances must be parsed before initSwitchs, because it reaches getBalancee through
     * initAmounts. Listeners are attached before checkMode so that the mode's switch changes
     * recompute. An orders response carries the reference number for the confirmation screen.
     */
    @Override
    public void onSuccessRespons(String respons, String requestType) {
        if (requestType.equals(WebServer.usersWallet)) {
            setWalletValue(respons);
            main.setVisibility(View.VISIBLE);
            initSwitchs();
            switchMyWalletFrom.setOnCheckedChangeListener(this);
            switchMyWalletto.setOnCheckedChangeListener(this);
            checkMode();
        } else if (requestType.equals(WebServer.orders)) {
            RefNo refNo = new Gson().fromJson(respons, RefNo.class);
            goNextPage(refNo.getRef_no());
        }
    }

    void goNextPage(String id) {
        Intent i = new Intent(this, ConfirmExchangeActivity.class);
        i.putExtra("id", id);
        startActivity(i);
        // Finishing here means back navigation from the confirmation screen skips this form.
        finish();
    }

    void setWalletValue(String response) {
        // The TypeToken lets Gson build WalletModelNew elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<WalletModelNew>>() {
        }.getType();
        walletModelList = new Gson().fromJson(response, listType);
    }

    void checkIsFromPerfect(Currencies cuuen) {
        if (cuuen.getCompany_from().toLowerCase().equals("perfect money")) {
            perfectMonyWarning.setVisibility(View.VISIBLE);
        } else {
            perfectMonyWarning.setVisibility(View.GONE);
        }
    }

    void setTimer(int seconds) {
        // The time left, in seconds. With 125 s left the timer shows 2 minutes and 5, and the
        // seconds have no leading zero.
        if (countDownTimer != null) {
            // Cancelling first matters because a captcha retry fetches a new token and calls this
            // again; otherwise two timers would write to the same views.
            countDownTimer.cancel();
        }
        // The multiplication is int arithmetic, and the timer ticks once per second.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                timerSec.setText(Long.toString(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                timerMin.setText(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) + "");

            }

            public void onFinish() {
                // On expiry both fields show "00", even though the ticking values are not
                // zero-padded.
                timerMin.setText("00");
                timerSec.setText("00");
            }
        }.start();
    }

    @Override
    public void onSuccess(String response, String requestType) {

    }

    /**
     * Only a failed token request is handled. captcha_hash is taken when present, and a JSON null
     * becomes null. The dialog opens even without a hash, keeping any earlier value.
     */
    @Override
    public void onFailure(String response, String requestType) {
        JsonObject jO = new Gson().fromJson(response, JsonObject.class);
        if (requestType.equals(WebServer.ordersToken)) {
            if (jO.has("captcha_hash")) {
                captchaHash = jO.get("captcha_hash").isJsonNull() ? null : jO.get("captcha_hash").getAsString();
            }
            showCaptchaDialog();
        }
    }


    @Override
    public void onFailurRespons(JsonObject jo, String requestType) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One listener serves both wallet switches; any change re-derives the address sections, the
     * fees and the amounts.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        initSwitchs();
    }


    /**
     * Request codes 101 and 102 send the scan result to the source or the destination address.
     * Without camera permission, this call only requests it (code 1) and does not open the
     * scanner.
     */
    @OnClick(R.id.qrFrom)
    void qrFromClick() {
        if (checkCameraPermission()) {
            openScanner(101);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @OnClick(R.id.qrTo)
    void qrToClick() {
        if (checkCameraPermission()) {
            openScanner(102);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    void openScanner(int x) {
        Intent i = new Intent(this, QrScannerActivity.class);
        startActivityForResult(i, x);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan is applied; any other request code leaves both fields untouched.
        if (resultCode == RESULT_OK) {
            data.getStringExtra("result");
            if (requestCode == 101) {
                from_address.setText(data.getStringExtra("result"));
            } else if (requestCode == 102) {
                to_address.setText(data.getStringExtra("result"));
            }
        }
    }

    public boolean checkCameraPermission() {
        String permission = "android.permission.CAMERA";
        int res = this.checkCallingOrSelfPermission(permission);
        // A denied or not-yet-answered permission yields false.
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private void showCaptchaDialog() {
        // Uses the most recent captchaHash; the answer comes back through captchaCallBack.
        CaptchaDialog captchaDialog = new CaptchaDialog(this, captchaHash, this);
        captchaDialog.show();
    }

    @Override
    public void captchaCallBack(GetCaptchaResponseModel dialogDataResponseModel, String enteredCaptcha) {
        // Stores the typed answer and the dialog's token (null when no model came back), then
        // repeats the token request. That request can fail again and reopen the dialog.
        captchaValue = enteredCaptcha;
        captchaToken = dialogDataResponseModel != null ? dialogDataResponseModel.getToken() : null;
        getOrderToken();
    }
}
