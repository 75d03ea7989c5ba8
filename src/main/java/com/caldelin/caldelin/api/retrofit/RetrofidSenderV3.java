/*
 * Wraps the app's Retrofit service so that a screen can send one HTTP request and get the raw
 * response text back through a WebListenerString. Each public request method checks that the host
 * Activity is alive, stores a tag string in flag, and enqueues a call with this object as the
 * callback. When the call ends, the body is checked for JSON and either handed to the listener
 * with the tag or sorted by its "code" member, which may show a dialog or message or sign the user
 * out. Since one field holds the tag, an instance carries one pending request at a time.
 */
package com.caldelin.caldelin.api.retrofit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.dialog.DialogLoading;
import com.caldelin.caldelin.api.dialog.DialogNoNet;
import com.caldelin.caldelin.api.retrofit.sendmodel.AddAddressObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.CreatMessageObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.EditPassObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.EmailObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.LoginObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.MakeObject;
import com.caldelin.caldelin.api.retrofit.sendmodel.OrderModel;
import com.caldelin.caldelin.api.retrofit.sendmodel.PageModel;
import com.caldelin.caldelin.api.retrofit.sendmodel.PayModel;
import com.caldelin.caldelin.api.retrofit.sendmodel.RegistObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.ResendEmailModel;
import com.caldelin.caldelin.api.retrofit.sendmodel.SmsObject;
import com.caldelin.caldelin.api.retrofit.sendmodel.TicketObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.VerifyObj;
import com.caldelin.caldelin.bidoask.BidoAskModel;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.firstpage.Activitys.Splash;
import com.caldelin.caldelin.tfa.model.GoogleTfaVerifyDataModel;
import com.caldelin.caldelin.tfa.model.OtpVerifyDataModel;
import com.caldelin.caldelin.tfa.model.ResendSmsCodeDataModel;
import com.caldelin.caldelin.tfa.model.UpdateTfaMethodModel;
import com.caldelin.caldelin.transaction.confirm.model.CancelObject;
import com.caldelin.caldelin.transaction.sms.model.ResendSmsModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the Retrofit callback for every call it enqueues, so onResponse and onFailure rely on
 * flag to know which request answered.
 */
public class RetrofidSenderV3 implements Callback<ResponseBody> {

    /**
     * Set only when the constructor asks for loading and the Activity is not destroyed; otherwise
     * it stays null, which dissmisLoading checks before dismissing.
     */
    DialogLoading dialogLoading;

    /**
     * Built in the constructor from the base URL stored under Sharing.BASE_URL; it stays null when
     * the constructor returns early, and the Activity check at the top of each request method
     * keeps it from being used then.
     */
    MainInterface mainInterface;

    Activity activity;

    WebListenerString webListener;

    /**
     * Tag handed back to the listener with the response; every request method sets it just before
     * enqueueing, and the callbacks read it when the answer arrives, so a second request on the
     * same instance replaces the first one's tag.
     */
    String flag;

    /**
     * When true, error responses with an unrecognised code are also shown in an ErrorDialog; when
     * false they only reach the listener.
     */
    boolean showMessage;

    /**
     * Passed as a plain string argument to most MainInterface methods.
     */
    String applicationJson = "application/json";


    public RetrofidSenderV3(Activity activity, WebListenerString webListener, boolean showLoading, boolean showMessage) {

        // With a null or finishing Activity nothing is set up and the instance stays inert; every
        // request method repeats this check and returns before touching the null mainInterface, so
        // the listener is never called.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The base URL is read from Sharing each time an instance is built, so a newly stored URL
        // applies from the next instance on.
        mainInterface = APIClient.getClient(new Sharing().get(activity, Sharing.BASE_URL)).create(MainInterface.class);

        this.activity = activity;

        this.webListener = webListener;

        showloading(showLoading);

        this.showMessage = showMessage;
    }

    /**
     * Shows a non-cancelable loading dialog with a transparent window background; because back
     * cannot dismiss it, it stays until dissmisLoading runs when the call ends.
     */
    void showloading(boolean show) {

        if (show) {
            if (activity != null && !activity.isDestroyed()) {
                dialogLoading = new DialogLoading(activity);
                dialogLoading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialogLoading.setCancelable(false);
                dialogLoading.show();
            }
        }

    }

    public void coreExchanges() {

        // Same guard as every request method: when the Activity is finishing, no request is sent
        // and no callback will follow.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.core_exchanges;
        mainInterface.coreExchanges().enqueue(this);
    }

    public void coreCurrencies() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.core_currencies;
        mainInterface.coreCurrencies().enqueue(this);
    }

    public void bidAsk(BidoAskModel BidoAskModel) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.core_currencies;
        mainInterface.bidAsk(Sharing.getTokenBearer(activity), applicationJson, BidoAskModel).enqueue(this);

    }


    public void coreSlider() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.core_slider;
        mainInterface.coreSliders().enqueue(this);
    }

    public void coreInit() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.core_init;
        mainInterface.coreInit(applicationJson).enqueue(this);
    }

    public void requestWallet(int doller) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.users_sign_in;
        mainInterface.requestAddress(Sharing.getTokenBearer(activity), applicationJson, doller).enqueue(this);
    }

    /**
     * Its tag is what checkMessage compares against, so a rejected token on this request is
     * reported to the listener instead of signing the user out.
     */
    public void usersTokenRefresh() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.users_token_refresh;
        mainInterface.usersTokenRefresh(Sharing.getTokenBearer(activity)).enqueue(this);
    }

    public void regexRegisterPassword() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.passwordRegex;
        mainInterface.regexRegisterPassword().enqueue(this);
    }

    public void usersUserSignIn(LoginObj loginObj) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.users_sign_in;
        mainInterface.usersUserSignIn(applicationJson, loginObj).enqueue(this);
    }

    public void usersUserSignUP(RegistObj registObj) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.users_sign_up;
        mainInterface.usersUserSignUp(applicationJson, registObj).enqueue(this);
    }

    public void coreTopCrypto() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.core_top_crypto;
        mainInterface.coreTopCryptos().enqueue(this);
    }

    public void coreFAQ() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.core_FAQ;
        mainInterface.coreFAQ().enqueue(this);
    }

    public void coreAppChanges() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.core_app_changes;
        mainInterface.coreAppChanges().enqueue(this);
    }

    public void markets() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.markets;
        mainInterface.markets(Sharing.getTokenBearer(activity), applicationJson).enqueue(this);
    }

    public void signOut() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.sign_out;
        mainInterface.coreSignOut(Sharing.getTokenBearer(activity)).enqueue(this);
    }

    public void resendEmailConfirmation(ResendEmailModel resendEmailModel) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.resend_email_confirmation;
        mainInterface.resendEmailConfirmation(applicationJson, resendEmailModel).enqueue(this);
    }

    public void usersPasswordRecover(EmailObj emailObj) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.usersPasswordRecover;
        mainInterface.usersPasswordRecover(applicationJson, emailObj).enqueue(this);
    }

    public void usersWallet() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.usersWallet;
        mainInterface.usersWallet(Sharing.getTokenBearer(activity)).enqueue(this);
    }

    public void checkWallet(int tokenId) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.checkWallet;
        mainInterface.checkWallet(Sharing.getTokenBearer(activity), tokenId).enqueue(this);
    }

    public void usersCurrencyAddresses() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        // This request kind uses a literal tag rather than a WebServer constant, so the listener
        // has to compare against the same literal.
        flag = "usersCurrencyAddresses";
        mainInterface.usersCurrencyAddressesGet(Sharing.getTokenBearer(activity)).enqueue(this);
    }

    public void usersCurrencyAddressesAdd(AddAddressObj addAddressObj) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = "usersCurrencyAddressesAdd";
        mainInterface.usersCurrencyAddressesAdd(Sharing.getTokenBearer(activity), applicationJson, addAddressObj).enqueue(this);
    }

    public void usersCurrencyAddressesDELETE(int id) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = "usersCurrencyAddressesDELETE";
        // The id is appended to a relative path, e.g. id 12 gives "users/currency-addresses/12",
        // which MainInterface receives as a string argument.
        mainInterface.usersCurrencyAddressesDELETE(Sharing.getTokenBearer(activity), applicationJson, "users/currency-addresses/" + id).enqueue(this);
    }

    public void orderToken(OrderModel orderModel) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.ordersToken;
        mainInterface.ordersToken(Sharing.getTokenBearer(activity), applicationJson, orderModel).enqueue(this);
    }

    public void tickets(PageModel tmp) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.tickets;
        // Only the page number is taken from the PageModel; nothing else in it is sent.
        mainInterface.tickets(Sharing.getTokenBearer(activity), applicationJson, tmp.getPage()).enqueue(this);
    }

    public void ticketsCreate(TicketObj ticketCreateRequestObject) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.ticketsCreat;
        mainInterface.ticketsCreat(Sharing.getTokenBearer(activity), applicationJson, ticketCreateRequestObject).enqueue(this);
    }

    public void getMessageTiketList(int id) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = "getMessageTiketList";
        // The ticket id becomes part of a relative path, e.g. id 5 gives "tickets/5".
        mainInterface.getMessageTiketList(Sharing.getTokenBearer(activity), applicationJson, "tickets/" + id).enqueue(this);
    }

    public void ticketsMessage(CreatMessageObj creatMessageObj) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.ticketsMessage;
        mainInterface.ticketsMessage(Sharing.getTokenBearer(activity), applicationJson, creatMessageObj).enqueue(this);
    }

    public void orders(PayModel orderModel) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.orders;
        mainInterface.orders(Sharing.getTokenBearer(activity), applicationJson, orderModel).enqueue(this);
    }

    public void getOrder(String link) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = "getOrderr";
        // The link is appended unchanged, e.g. "abc" gives "orders/abc"; the tag is a literal that
        // listeners must match exactly.
        mainInterface.getOrder(Sharing.getTokenBearer(activity), applicationJson, "orders/" + link).enqueue(this);
    }

    public void coreGateways() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.gateways;
        mainInterface.gateways(applicationJson).enqueue(this);
    }

    public void ordersConfirm(MakeObject makeObject) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.ordersConfirm;
        mainInterface.ordersConfirm(Sharing.getTokenBearer(activity), applicationJson, makeObject).enqueue(this);
    }

    public void ordersCancel(CancelObject cancelObject) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.ordersCancel;
        mainInterface.ordersCancel(Sharing.getTokenBearer(activity), applicationJson, cancelObject).enqueue(this);
    }

    public void orderList(int page, String type) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Both orderList overloads use this same tag, so the listener cannot tell from the tag
        // which overload sent the request.
        flag = "orderList";
        mainInterface.ordersList(Sharing.getTokenBearer(activity), applicationJson, page, type).enqueue(this);
    }

    public void gifts(int page) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.gifts;
        mainInterface.giftsList(Sharing.getTokenBearer(activity), applicationJson, page).enqueue(this);
    }

    /**
     * Overload that also passes market, side and state to MainInterface.ordersList after page and
     * type.
     */
    public void orderList(int page, String type,String market,String side, String state) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = "orderList";
        mainInterface.ordersList(Sharing.getTokenBearer(activity), applicationJson, page, type,market,side,state).enqueue(this);
    }

    public void ordersVerify(SmsObject smsObject) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.ordersVerify;
        mainInterface.ordersVerify(Sharing.getTokenBearer(activity), applicationJson, smsObject).enqueue(this);
    }

    public void ordersVerificationResend(ResendSmsModel cancelObject) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.ordersVerificationResend;
        mainInterface.ordersVerificationResend(Sharing.getTokenBearer(activity), applicationJson, cancelObject).enqueue(this);
    }

    public void verification() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.ordersVerificationResend;
        mainInterface.verification(Sharing.getTokenBearer(activity), applicationJson).enqueue(this);
    }

    public void usersInfo() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.userInfo;
        mainInterface.usersInfo(Sharing.getTokenBearer(activity), applicationJson).enqueue(this);
    }

    /**
     * Unlike the other methods the tag comes from the caller, so different screens can send the
     * same verify request and tell their responses apart.
     */
    public void verify(VerifyObj verifyObj, String flag) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        this.flag = flag;
        mainInterface.verify(Sharing.getTokenBearer(activity), applicationJson, verifyObj).enqueue(this);
    }

    public void usersPasswordChange(EditPassObj editPassObj) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.usersPasswordChange;
        mainInterface.usersPasswordChange(Sharing.getTokenBearer(activity), applicationJson, editPassObj).enqueue(this);
    }

    public void getRuls() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.ruls;
        mainInterface.ruls(applicationJson).enqueue(this);
    }

    public void categories() {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.categories;
        mainInterface.categories(applicationJson).enqueue(this);
    }

    public void postsByCategory(int id, int page, int perpage) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.postsByCategory;
        mainInterface.postByCategory(applicationJson, id, page, perpage).enqueue(this);
    }

    public void blogPosts(int page) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.blogPosts;
        mainInterface.blogPosts(applicationJson, page).enqueue(this);
    }

    /**
     * Sends a multipart profile update: password and desc each become a text/plain part, and the
     * image file goes under the form field "data[image]" with its own file name. image must not be
     * null, since getName is called on it.
     */
    public void updateProfile(String password, String desc, File image) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = "image";


        String auth = Sharing.getTokenBearer(activity);

        RequestBody filePart = RequestBody.create(
                MediaType.parse("text/plain"), password);
        RequestBody descBody = RequestBody.create(
                MediaType.parse("text/plain"), desc);
        // OkHttp reads the file's contents when the request body is written, so the file must
        // still exist when the call runs, not only when this line runs.
        RequestBody imagePart = RequestBody.create(MediaType.parse("multipart/form-data"), image);
        MultipartBody.Part imageBody = MultipartBody.Part.createFormData("data[image]", image.getName(), imagePart);
        mainInterface.updateProfile(auth, descBody, filePart, imageBody).enqueue(this);

    }


    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // Retrofit counts 2xx statuses as successful; those bodies go to doSuccess and any other
        // status goes to doFailur with the error body.
        if (response.isSuccessful()) {
            doSuccess(response);
        } else {
            doFailur(response);
        }

        // The loading dialog is dismissed only after the listener has handled the result, so it
        // stays up while listener code runs.
        dissmisLoading();

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        // Reached for transport failures such as no connection or a timeout, where there is no
        // HTTP response; the dialog is dismissed first.
        dissmisLoading();

        // Without an active network a no-network dialog appears, otherwise a fixed retry message;
        // either way the listener gets onFailure(null, "") with an empty tag rather than flag. If
        // the Activity is finishing, the listener is not called at all.
        if (!isNetworkConnected()) {
            if (activity != null && !activity.isFinishing()) {
                new DialogNoNet(activity).show();
                webListener.onFailure(null, "");
            }
        } else {
            if (activity != null && !activity.isFinishing()) {

                Tools.showMessage(activity, "خطایی در ارتباط رخ داده، دوباره تلاش کنید", false);
                webListener.onFailure(null, "");

            }
        }

    }

    /**
     * Dismisses only when a dialog was created and the Activity is neither finishing nor
     * destroyed; otherwise the dialog is left alone.
     */
    private void dissmisLoading() {
        if (activity != null && !activity.isFinishing()) {
            if (dialogLoading != null) {
                if (!activity.isDestroyed()) {
                    dialogLoading.dismiss();
                }
            }
        }
    }

    void doSuccess(Response<ResponseBody> response) {

        // string() reads and closes the body, so it can be read only once; an IOException leaves
        // res null.
        String res = null;

        try {
            if (response.body() != null) {
                res = response.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // a successful address delete may come back without a body
        if (res == null && flag.equals("usersCurrencyAddressesDELETE")) {
            webListener.onSuccess("", flag);
        } else {

                // A null body on any other request, or a body that is not JSON, ends in the error
                // branch of checkStatus.
                checkStatus(res, true);

        }

    }

    void doFailur(Response<ResponseBody> response) {

        String res = null;

        try {
            // An IOException here leaves res null, which checkStatus treats like non-JSON text.
            res = response.errorBody().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        checkStatus(res, false);

    }

    /**
     * Routes raw text: JSON from a success goes straight to onSuccess with the tag, JSON from a
     * failure goes to checkMessage, and null or non-JSON text shows the fixed retry message and
     * calls onFailure with an empty tag. For example, a 200 response with body OK ends as
     * onFailure("OK", "").
     */
    void checkStatus(String msg, boolean isSuccess) {
        if (msg != null && isJSONValid(msg)) {
            if (isSuccess) {
                webListener.onSuccess(msg, flag);
            } else {
                checkMessage(msg);
            }
        } else {
            if (activity != null && !activity.isFinishing()) {
                Tools.showMessage(activity, "خطایی در ارتباط رخ داده، دوباره تلاش کنید", false);
            }
            webListener.onFailure(msg, "");
        }
    }

    void checkMessage(String msg) {

        JsonObject jsonObject;
        try {
            // A top-level array passes isJSONValid, but Gson cannot turn it into a JsonObject and
            // throws, so it lands here as null and goes to the listener unchanged.
            jsonObject = new Gson().fromJson(msg, JsonObject.class);
        } catch (JsonParseException e) {
            jsonObject = null;
        }

        // Without a top-level "code" member the error goes straight to the listener.
        if (jsonObject == null || !jsonObject.has("code") || !jsonObject.get("code").isJsonPrimitive()) {
            webListener.onFailure(msg, flag);
            return;
        }
        // getAsString turns a numeric code such as 401 into "401", which matches no case and falls
        // to default.
        switch (jsonObject.get("code").getAsString()) {

            case "auth_token_invalid":

                // A token refresh whose own token is rejected goes to the listener, so the caller
                // of usersTokenRefresh decides what happens next.
                if (flag.equals(WebServer.users_token_refresh)) {
                    webListener.onFailure(msg, flag);
                } else {
                    // Any other request with a rejected token clears stored data and restarts the
                    // app at Splash; the listener is not called in this branch.
                    LogOutUser(msg);
                }

                break;
            case "validation_error":
                // Validation errors always go to the listener regardless of showMessage, so the
                // screen can show field-level messages itself.
                webListener.onFailure(msg, flag);
                break;
            case "maintenance_mode": {
                if (activity != null && !activity.isFinishing()) {
                    // In maintenance mode only the message is shown; the listener gets neither
                    // onSuccess nor onFailure for this response.
                    Tools.showMessage(activity, activity.getResources().getString(R.string.maintenance), true);
                }
                break;
            }
            default:
                // Every other code is reported to the listener; with showMessage set, showErrors
                // also shows a dialog.
                if (showMessage) {
                    showErrors(jsonObject, msg);
                } else {
                    webListener.onFailure(msg, flag);
                }
                break;
        }

    }

    /**
     * Notifies the listener first, then shows an ErrorDialog whose text is the top-level "message"
     * member of the error JSON.
     */
    void showErrors(JsonObject jsonObject, String msg) {
        webListener.onFailure(msg, flag);
        if (activity != null && !activity.isFinishing()) {
            new ErrorDialog(activity, jsonObject.get("message").getAsString()).show();
        }
    }

    /**
     * Clears stored data through Sharing.removeAll, shows a fixed toast, then starts Splash in a
     * new task with the old task cleared, so back cannot return to the screens that were open.
     */
    public void LogOutUser(String msg) {


        Sharing sharing = new Sharing();
        sharing.removeAll(activity, false);

        if (activity != null && !activity.isFinishing()) {
            Tools.showMessageToast(activity, "با توجه به لزوم رعایت نکات ایمنی ، لازم است دوباره به حساب کاربری خود وارد شوید.");
        }

        Intent intent = new Intent(activity, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every existing Activity in the task before
        // Splash starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The Activity is finished before startActivity is called on it; the intent is still
        // delivered because the Activity object remains usable as a Context.
        activity.finish();
        activity.startActivity(intent);

    }

    /**
     * Accepts text that org.json parses as an object or, failing that, as an array: {"a":1} and
     * [1,2] return true, while abc or an empty string returns false.
     */
    public boolean isJSONValid(String test) {
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            try {
                new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    private boolean isNetworkConnected() {
        // Checks only the currently active network; getActiveNetworkInfo is called twice, once for
        // null and once for isConnected.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public void updateTfaMethods(UpdateTfaMethodModel updateTfaMethodModel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.tfa_method_update;
        // applicationJson is passed twice, filling two string parameters of updateTfaMethod before
        // the request body.
        mainInterface.updateTfaMethod(Sharing.getTokenBearer(activity), applicationJson, applicationJson, updateTfaMethodModel).enqueue(this);
    }

    public void otpTfaVerifyMethod(OtpVerifyDataModel otpVerifyDataModel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.tfa_otp_verify_method;
        mainInterface.otpTfaVerifyMethod(Sharing.getTokenBearer(activity), applicationJson, otpVerifyDataModel).enqueue(this);
    }

    public void googleTfaVerifyMethod(GoogleTfaVerifyDataModel googleTfaVerifyDataModel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.tfa_google_verify_method;
        // Like updateTfaMethods, passes applicationJson in two string parameters after the bearer
        // token.
        mainInterface.googleTfaVerifyMethod(Sharing.getTokenBearer(activity), applicationJson, applicationJson, googleTfaVerifyDataModel).enqueue(this);
    }

    public void otpTfaVerifyLogin(OtpVerifyDataModel otpVerifyDataModel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.tfa_otp_verify_login;
        // The login-stage verification calls here and below send no bearer token; only the JSON
        // string and the body model are passed.
        mainInterface.otpTfaVerifyLogin(applicationJson, otpVerifyDataModel).enqueue(this);
    }

    public void googleTfaVerifyLogin(GoogleTfaVerifyDataModel googleTfaVerifyDataModel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.tfa_google_verify_login;
        mainInterface.googleTfaVerifyLogin(applicationJson, googleTfaVerifyDataModel).enqueue(this);
    }

    public void resendSmsCode(ResendSmsCodeDataModel resendSmsCodeDataModel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        flag = WebServer.resend_sms_code_login;
        // Tagged with resend_sms_code_login so the listener can tell a resend from the verify
        // responses above.
        mainInterface.resendSmsCodeLogin(applicationJson, resendSmsCodeDataModel).enqueue(this);
    }

}
