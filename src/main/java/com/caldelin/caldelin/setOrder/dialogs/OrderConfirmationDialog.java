/*
 * Confirmation dialog shown before an order is submitted. The constructor receives values already
 * prepared by the caller. onCreate writes them into labels prefixed with currency ISO codes, and
 * fills the fee and total-gain lines from inquiryFeeData according to its direction. Confirm
 * builds a SubmitOrderRequestModel from inquiryFeeData plus the market id and final target price,
 * sends it through RetrofidSenderVX with this dialog as the listener, and dismisses at once. The
 * server reply arrives later in onSuccess or onFailure, and the caller hears of success only
 * through ConfirmDialogResponse.
 */
package com.caldelin.caldelin.setOrder.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.setOrder.models.InquiryFee.InquiryFeeData;
import com.caldelin.caldelin.setOrder.models.submitOrder.SubmitOrderRequestModel;
import com.caldelin.caldelin.setOrder.models.submitOrder.SubmitOrderResponseModel;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class OrderConfirmationDialog extends Dialog implements
        WebListenerString {

    /**
     * The hosting activity. It is the context for the network sender and for messages shown from
     * the callbacks, which can run after the dialog has been dismissed.
     */
    public Activity c;

    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvBaseCoinType)
    TextView tvBaseCoinType;
    @BindView(R.id.tvAssetCoinType)
    TextView tvAssetCoinType;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tvAssetAmount)
    TextView tvAssetAmount;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.tvTotalGain)
    TextView tvTotalGain;


    private ConfirmDialogResponse confirmDialogResponse;
    /**
     * The display strings here are shown as given; onCreate does not reformat them.
     */
    private String price;
    private String baseCoinType;
    private String assetCoinType;
    private String assetAmount;
    private String totalAmount;
    /**
     * Sent as the order rate. When it is null or empty, confirming submits nothing but still
     * closes the dialog.
     */
    private String finalTargetPrice;
    /**
     * Hour and minutes are only displayed; the request's expiry comes from
     * inquiryFeeData.getExpiresAt().
     */
    private String hour;
    private String minutes;
    private int selectedMarketId;
    private Currencie selectedBaseCurrencie;
    private Currencie selectedAssetsCurrencie;
    /**
     * The fee quote. If it is null, onCreate leaves the fee and gain labels untouched.
     * callSubmitOrder needs it non-null whenever finalTargetPrice is non-empty.
     */
    private InquiryFeeData inquiryFeeData;
    /**
     * Created once per dialog and shared by onCreate and calculateTotalGainAmount.
     */
    DigitFormat digitFormat;


    public OrderConfirmationDialog(Activity a, ConfirmDialogResponse confirmDialogResponse, String baseCoinType, String assetCoinType,
                                   String price, String assetAmount, String totalAmount,
                                   String finalTargetPrice, String hour, String minutes,int selectedMarketId,
                                   Currencie selectedBaseCurrencie, Currencie selectedAssetsCurrencie,InquiryFeeData inquiryFeeData) {
        super(a);
        this.c = a;
        this.confirmDialogResponse = confirmDialogResponse;
        this.baseCoinType = baseCoinType;
        this.assetCoinType = assetCoinType;
        this.price = price;
        this.assetAmount = assetAmount;
        this.totalAmount = totalAmount;
        this.finalTargetPrice = finalTargetPrice;
        this.hour = hour;
        this.minutes = minutes;
        this.selectedMarketId = selectedMarketId;
        this.selectedBaseCurrencie = selectedBaseCurrencie;
        this.selectedAssetsCurrencie = selectedAssetsCurrencie;
        this.inquiryFeeData = inquiryFeeData;

        digitFormat = new DigitFormat();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_order_confirmation);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ButterKnife.bind(this);

        tvBaseCoinType.setText(this.baseCoinType);
        tvAssetCoinType.setText(this.assetCoinType);
        // Example: asset ISO BTC with assetAmount 0.5 shows "BTC 0.5". Price and total use the
        // base currency's ISO instead.
        tvAssetAmount.setText(selectedAssetsCurrencie.getIso()+" "+this.assetAmount);
        tvPrice.setText(selectedBaseCurrencie.getIso()+" "+this.price);
        tvTotalAmount.setText(selectedBaseCurrencie.getIso()+" "+this.totalAmount);
        // Shows the hour, then the minutes, each followed by fixed wording in the app's language.
        tvOrderTime.setText(this.hour + " \u0633\u0627\u0639\u062a \u0648 " + this.minutes + " \u062f\u0642\u06cc\u0642\u0647");

        if (inquiryFeeData != null) {
            // The comparison is case-sensitive: anything other than exactly BUY, including SELL,
            // takes the else branch. Fee and gain are shown in the asset currency for BUY and in
            // the base currency otherwise.
            if (inquiryFeeData.getDirection().equals("BUY")) {
                //خرید
                    tvFee.setText(selectedAssetsCurrencie.getIso()+" "+digitFormat.numberFormat(inquiryFeeData.getAssetChangeFee()));
                    tvTotalGain.setText(selectedAssetsCurrencie.getIso()+" "+calculateTotalGainAmount(inquiryFeeData));
            } else {
                //فروش

                tvFee.setText(selectedBaseCurrencie.getIso()+" "+digitFormat.numberFormat(inquiryFeeData.getBaseChangeFee()));
                tvTotalGain.setText(selectedBaseCurrencie.getIso()+" "+calculateTotalGainAmount(inquiryFeeData));

            }
        }

    }

    /**
     * Amounts, direction, expiry and both fees are copied from the fee quote, the rate is
     * finalTargetPrice, and is_from_app is always true. The send is asynchronous; onSuccess and
     * onFailure act only on the WebServer.submit_order tag.
     */
    private void callSubmitOrder() {
        if (this.finalTargetPrice != null && !this.finalTargetPrice.isEmpty()) {

            SubmitOrderRequestModel submitOrderRequestModel = new SubmitOrderRequestModel();
            submitOrderRequestModel.setBase_amount(inquiryFeeData.getBaseAmount());
            submitOrderRequestModel.setAsset_amount(inquiryFeeData.getAssetAmount());
            submitOrderRequestModel.setMarket_id(selectedMarketId);
            submitOrderRequestModel.setDirection(inquiryFeeData.getDirection());
            submitOrderRequestModel.setExpires_at(inquiryFeeData.getExpiresAt());
            submitOrderRequestModel.setAsset_change_fee(inquiryFeeData.getAssetChangeFee());
            submitOrderRequestModel.setBase_change_fee(inquiryFeeData.getBaseChangeFee());
            submitOrderRequestModel.setRate(this.finalTargetPrice);
            submitOrderRequestModel.setIs_from_app(true);

            // This dialog is passed as the WebListenerString that receives the result.
            RetrofidSenderVX retrofidSenderVX = new RetrofidSenderVX(c, this, true, false, "v4");
            retrofidSenderVX.callSubmitOrder(submitOrderRequestModel);

        }

    }

    /**
     * Formats the quoted asset amount at the asset currency's exponent for BUY, and the base
     * amount at the base currency's exponent for SELL. Any other direction, or any exception
     * during lookup or formatting, returns the literal 0.0. Example: direction "buy" in lower case
     * shows the base fee in onCreate, and this method yields 0.0.
     */
    private String calculateTotalGainAmount(InquiryFeeData inquiryFeeData) {
        String totlaGainAmount="0.0";
        try {
            if (inquiryFeeData.getDirection().equals("BUY")) {
                //خرید
                String amount = inquiryFeeData.getAssetAmount();
                totlaGainAmount = digitFormat.monyFormat(amount, selectedAssetsCurrencie.getExponent());
            } else if (inquiryFeeData.getDirection().equals("SELL")) {
                //فروش
                String amount = inquiryFeeData.getBaseAmount();
                totlaGainAmount = digitFormat.monyFormat(amount, selectedBaseCurrencie.getExponent());
            }
        } catch (Exception e) {

        }

        return totlaGainAmount;
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    /**
     * Dismisses without waiting for the response. The later callbacks use c and the caller's
     * listener, not this dialog's views.
     */
    @OnClick(R.id.btnConfirm)
    void clickBtnConfirm() {
        callSubmitOrder();
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    void clickBtnCancel() {
        cancel();
    }


    @Override
    public void onSuccess(String result, String tag) {
        // Results with other tags are ignored. The body is parsed only for its message, and
        // confirmCallBack is invoked here and only with true.
        if (tag.equals(WebServer.submit_order)) {
            Log.e("--.--.-->", "submit order success : " + result);

            SubmitOrderResponseModel submitOrderResponseModel = new Gson().fromJson(result, SubmitOrderResponseModel.class);
            Tools.showMessage(c, submitOrderResponseModel.getMessage(), false);

            confirmDialogResponse.confirmCallBack(true);
        }
    }

    @Override
    public void onFailure(String result, String tag) {
        // Failures are logged for every tag. A message is shown only for submit_order responses
        // whose JSON object has a message field.
        Log.e("--.--.-->", "submit order fail : " + result);
        Gson gson = new Gson();
        if (tag.equals(WebServer.submit_order)) {
            JsonObject responseObject = gson.fromJson(result, JsonObject.class);
            if (responseObject.has("message")) {
                Tools.showMessage(c, responseObject.get("message").getAsString(), false);
            }
        }
    }


    /**
     * Implemented by the caller to learn that the order submission succeeded.
     */
    public interface ConfirmDialogResponse {

        void confirmCallBack(boolean isConfirm);
    }


}
