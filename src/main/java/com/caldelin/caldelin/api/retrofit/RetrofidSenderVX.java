/*
 * Wraps the Retrofit endpoints of MainInterface for one Activity and turns each HTTP result into a
 * WebListenerString callback. The constructor builds the client from a stored base URL plus a path
 * segment and can show a blocking loading dialog. Each request method first checks that the
 * Activity is still alive, then stores a flag string naming the request and enqueues the call with
 * this object as its Callback. onResponse and onFailure close the dialog and route the body
 * through doSuccess, doFailur, checkStatus and checkMessage, which report to the listener along
 * with the flag, show messages, or log the user out. The flag is a single field that each call
 * overwrites, so every response is reported with the flag of the most recent call on the instance.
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
import com.caldelin.caldelin.loginRegister.login.model.RefreshTokenReqModel;
import com.caldelin.caldelin.setOrder.models.InquiryFee.InquiryFeeRequestModel;
import com.caldelin.caldelin.setOrder.models.history.CancelOrderModel;
import com.caldelin.caldelin.setOrder.models.submitOrder.SubmitOrderRequestModel;
import com.caldelin.caldelin.tfa.model.GoogleTfaVerifyDataModel;
import com.caldelin.caldelin.tfa.model.OtpVerifyDataModel;
import com.caldelin.caldelin.tfa.model.ResendSmsCodeDataModel;
import com.caldelin.caldelin.tfa.model.UpdateTfaMethodModel;
import com.caldelin.caldelin.transaction.confirm.model.CancelObject;
import com.caldelin.caldelin.transaction.sms.model.ResendSmsModel;
import com.caldelin.caldelin.verification.model.request.UpdatePersonInfoReqModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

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

public class RetrofidSenderVX implements Callback<ResponseBody> {


    /**
     * Retrofit proxy built in the constructor; it stays null when the constructor gets a null or
     * finishing Activity, and every request method is then skipped by the same guard.
     */
    MainInterface mainInterface;
    /**
     * Receives every outcome. onSuccess gets the raw JSON string and the flag. onFailure gets the
     * raw body, or null, with either the flag or an empty string.
     */
    WebListenerString webListener;
    /**
     * Created only when loading is requested and the Activity is not destroyed; dissmisLoading
     * tolerates it being null.
     */
    DialogLoading dialogLoading;
    Activity activity;
    /**
     * Name of the last request sent. The listener uses it to tell responses apart, and
     * checkMessage compares it to decide between logging out and reporting failure.
     */
    String flag;
    /**
     * Read only in checkMessage's default branch: true shows an ErrorDialog with the server's
     * "message", false passes the error silently to the listener.
     */
    boolean showMessage;
    /**
     * Sent as a header value on most calls; some endpoints take it twice, as both content type and
     * accept-style arguments.
     */
    String applicationJson = "application/json";

    /**
     * The URL is the stored BASE_URL, a slash, the given segment and a trailing slash, so a stored
     * value S with segment "api" yields S + "/api/". Retrofit needs the trailing slash to resolve
     * the relative paths used below. Nothing is initialised for a null or finishing Activity.
     */
    public RetrofidSenderVX(Activity activity, WebListenerString webListener, boolean loading, boolean showMessage, String baseUrl) {
        if (activity != null && !activity.isFinishing()) {
            String s = new Sharing().get(activity, Sharing.BASE_URL);
            String url = s + "/" + baseUrl + "/";
            this.mainInterface = APIClient.getClient(url).create(MainInterface.class);
            this.activity = activity;
            this.webListener = webListener;
            showloading(loading);
            this.showMessage = showMessage;
        }
    }

    /**
     * The dialog is non-cancelable with a transparent window background, so the user cannot
     * dismiss it. It closes only through dissmisLoading, after the response or failure is handled.
     */
    void showloading(boolean status) {
        if (status) {
            if (activity != null && !activity.isDestroyed()) {
                dialogLoading = new DialogLoading(activity);
                dialogLoading.getWindow()
                        .setBackgroundDrawableResource(android.R.color.transparent);
                dialogLoading.setCancelable(false);
                dialogLoading.show();
            }
        }
    }

    public void coreExchanges() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.core_exchanges;
            mainInterface.coreExchanges().enqueue(this);
        }
    }

    public void coreCurrencies() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.core_currencies;
            mainInterface.coreCurrencies().enqueue(this);
        }
    }

    /**
     * Posts the model with the bearer token but reuses the currencies flag, so the listener cannot
     * tell this response from coreCurrencies by flag alone.
     */
    public void bidAsk(BidoAskModel m) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.core_currencies;
            mainInterface.bidAsk(Sharing.getTokenBearer(activity), applicationJson, m).enqueue(this);
        }
    }

    public void coreSlider() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.core_slider;
            mainInterface.coreSliders().enqueue(this);
        }
    }

    public void coreInit() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.core_init;
            mainInterface.coreInit(applicationJson).enqueue(this);
        }
    }

    /**
     * Reported with the sign-in flag; the id is passed straight to the endpoint.
     */
    public void requestWallet(int id) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.users_sign_in;
            mainInterface.requestAddress(Sharing.getTokenBearer(activity), applicationJson, id).enqueue(this);
        }
    }

    public void requestAddress2(int nobitexCurrency, int ombruCurrencyId) {

        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.users_sign_in;
            mainInterface.requestAddress2(Sharing.getTokenBearer(activity), applicationJson, nobitexCurrency, ombruCurrencyId).enqueue(this);
        }
    }

    /**
     * No bearer token is sent; the content type is passed for both header arguments, and the
     * refresh data travels in the model.
     */
    public void usersTokenRecycle(RefreshTokenReqModel m) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.users_token_recycle;
            mainInterface.usersTokenRecycle(applicationJson, applicationJson, m).enqueue(this);
        }
    }

    /**
     * This flag is checked in checkMessage: an auth_token_invalid answer to this request goes to
     * the listener instead of forcing a logout.
     */
    public void usersTokenRefresh() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.users_token_refresh;
            mainInterface.usersTokenRefresh(Sharing.getTokenBearer(activity)).enqueue(this);
        }
    }

    public void regexRegisterPassword() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.passwordRegex;
            mainInterface.regexRegisterPassword().enqueue(this);
        }
    }

    public void usersUserSignIn(LoginObj o) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.users_sign_in;
            mainInterface.usersUserSignIn(applicationJson, o).enqueue(this);
        }
    }

    public void usersUserSignUP(RegistObj o) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.users_sign_up;
            mainInterface.usersUserSignUp(applicationJson, o).enqueue(this);
        }
    }

    public void coreTopCrypto() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.core_top_crypto;
            mainInterface.coreTopCryptos().enqueue(this);
        }
    }

    public void coreFAQ() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.core_FAQ;
            mainInterface.coreFAQ().enqueue(this);
        }
    }

    public void coreAppChanges() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.core_app_changes;
            mainInterface.coreAppChanges().enqueue(this);
        }
    }

    public void markets() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.markets;
            mainInterface.markets(Sharing.getTokenBearer(activity), applicationJson).enqueue(this);
        }
    }

    public void signOut() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.sign_out;
            mainInterface.coreSignOut(Sharing.getTokenBearer(activity)).enqueue(this);
        }
    }

    public void resendEmailConfirmation(ResendEmailModel e) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.resend_email_confirmation;
            mainInterface.resendEmailConfirmation(applicationJson, e).enqueue(this);
        }
    }

    public void usersPasswordRecover(EmailObj e) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.usersPasswordRecover;
            mainInterface.usersPasswordRecover(applicationJson, e).enqueue(this);
        }
    }

    public void usersWallet() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.usersWallet;
            mainInterface.usersWallet(Sharing.getTokenBearer(activity)).enqueue(this);
        }
    }

    public void checkWallet(int id) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.checkWallet;
            mainInterface.checkWallet(Sharing.getTokenBearer(activity), id).enqueue(this);
        }
    }

    /**
     * Literal flag strings are used here and for add and delete because no WebServer constant is
     * referenced for them.
     */
    public void usersCurrencyAddresses() {
        if (activity != null && !activity.isFinishing()) {
            flag = "usersCurrencyAddresses";
            mainInterface.usersCurrencyAddressesGet(Sharing.getTokenBearer(activity)).enqueue(this);
        }
    }

    public void usersCurrencyAddressesAdd(AddAddressObj o) {
        if (activity != null && !activity.isFinishing()) {
            flag = "usersCurrencyAddressesAdd";
            mainInterface.usersCurrencyAddressesAdd(Sharing.getTokenBearer(activity), applicationJson, o).enqueue(this);
        }
    }

    /**
     * The endpoint path is built here, so id 7 becomes "users/currency-addresses/7". doSuccess
     * matches this exact flag to accept a success without a body.
     */
    public void usersCurrencyAddressesDELETE(int id) {
        if (activity != null && !activity.isFinishing()) {
            flag = "usersCurrencyAddressesDELETE";
            String url = "users/currency-addresses/" + id;
            mainInterface.usersCurrencyAddressesDELETE(Sharing.getTokenBearer(activity), applicationJson, url).enqueue(this);
        }
    }

    public void orderToken(OrderModel m) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.ordersToken;
            mainInterface.ordersToken(Sharing.getTokenBearer(activity), applicationJson, m).enqueue(this);
        }
    }

    /**
     * Only the page number is taken from the PageModel and sent.
     */
    public void tickets(PageModel p) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.tickets;
            mainInterface.tickets(Sharing.getTokenBearer(activity), applicationJson, p.getPage()).enqueue(this);
        }
    }

    public void ticketsCreate(TicketObj o) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.ticketsCreat;
            mainInterface.ticketsCreat(Sharing.getTokenBearer(activity), applicationJson, o).enqueue(this);
        }
    }

    /**
     * Relative path built from the ticket id, e.g. id 12 gives "tickets/12", resolved against the
     * base URL from the constructor.
     */
    public void getMessageTiketList(int id) {
        if (activity != null && !activity.isFinishing()) {
            flag = "getMessageTiketList";
            String http = "tickets/" + id;
            mainInterface.getMessageTiketList(Sharing.getTokenBearer(activity), applicationJson, http).enqueue(this);
        }
    }

    public void ticketsMessage(CreatMessageObj o) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.ticketsMessage;
            mainInterface.ticketsMessage(Sharing.getTokenBearer(activity), applicationJson, o).enqueue(this);
        }
    }

    public void orders(PayModel o) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.orders;
            mainInterface.orders(Sharing.getTokenBearer(activity), applicationJson, o).enqueue(this);
        }
    }

    /**
     * The id is appended as given, so "abc" requests "orders/abc"; the flag is the literal
     * "getOrderr".
     */
    public void getOrder(String id) {
        if (activity != null && !activity.isFinishing()) {
            flag = "getOrderr";
            mainInterface.getOrder(Sharing.getTokenBearer(activity), applicationJson, "orders/" + id).enqueue(this);
        }
    }

    public void coreGateways() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.gateways;
            mainInterface.gateways(applicationJson).enqueue(this);
        }
    }

    public void ordersConfirm(MakeObject o) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.ordersConfirm;
            mainInterface.ordersConfirm(Sharing.getTokenBearer(activity), applicationJson, o).enqueue(this);
        }
    }

    public void ordersCancel(CancelObject o) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.ordersCancel;
            mainInterface.ordersCancel(Sharing.getTokenBearer(activity), applicationJson, o).enqueue(this);
        }
    }

    /**
     * Both overloads share the "orderList" flag. This one sends only page and id, and the other
     * adds from, to and order filters.
     */
    public void orderList(int page, String id) {
        if (activity != null && !activity.isFinishing()) {
            flag = "orderList";
            mainInterface.ordersList(Sharing.getTokenBearer(activity), applicationJson, page, id).enqueue(this);
        }
    }

    public void gifts(int p) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.gifts;
            mainInterface.giftsList(Sharing.getTokenBearer(activity), applicationJson, p).enqueue(this);
        }
    }

    public void orderList(int page, String id, String from, String to, String order) {
        if (activity != null && !activity.isFinishing()) {
            flag = "orderList";
            mainInterface.ordersList(Sharing.getTokenBearer(activity), applicationJson, page, id, from, to, order).enqueue(this);
        }
    }

    public void ordersVerify(SmsObject o) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.ordersVerify;
            mainInterface.ordersVerify(Sharing.getTokenBearer(activity), applicationJson, o).enqueue(this);
        }
    }

    public void ordersVerificationResend(ResendSmsModel m) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.ordersVerificationResend;
            mainInterface.ordersVerificationResend(Sharing.getTokenBearer(activity), applicationJson, m).enqueue(this);
        }
    }

    public void verification() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.getVerification;
            mainInterface.verification(Sharing.getTokenBearer(activity), applicationJson).enqueue(this);
        }
    }

    public void updatePersonalInfo(UpdatePersonInfoReqModel m) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.updatePersonalInfo;
            mainInterface.updatePersonalInfo(Sharing.getTokenBearer(activity), applicationJson, m).enqueue(this);
        }
    }

    public void userVerifyInformation() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.userVerifyInformation;
            mainInterface.userVerifyInformation(Sharing.getTokenBearer(activity), applicationJson).enqueue(this);
        }
    }

    public void usersInfo() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.userInfo;
            mainInterface.usersInfo(Sharing.getTokenBearer(activity), applicationJson).enqueue(this);
        }
    }

    public void usersInformation() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.userInfo;
            mainInterface.usersInformation(Sharing.getTokenBearer(activity), applicationJson).enqueue(this);
        }
    }

    /**
     * The caller supplies the flag, so several verification flows can share one endpoint and still
     * be told apart in the listener.
     */
    public void verify(VerifyObj o, String type) {
        if (activity != null && !activity.isFinishing()) {
            this.flag = type;
            mainInterface.verify(Sharing.getTokenBearer(activity), applicationJson, o).enqueue(this);
        }
    }

    public void usersPasswordChange(EditPassObj e) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.usersPasswordChange;
            mainInterface.usersPasswordChange(Sharing.getTokenBearer(activity), applicationJson, e).enqueue(this);
        }
    }


    public void getRuls() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.ruls;
            mainInterface.ruls(applicationJson).enqueue(this);
        }
    }

    public void categories() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.categories;
            mainInterface.categories(applicationJson).enqueue(this);
        }
    }

    public void postsByCategory(int categoryId, int offset, int limit) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.postsByCategory;
            mainInterface.postByCategory(applicationJson, categoryId, offset, limit).enqueue(this);
        }
    }

    public void blogPosts(int page) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.blogPosts;
            mainInterface.blogPosts(applicationJson, page).enqueue(this);
        }
    }

    public void updateProfile(String firstname, String lastName, File file) {
        if (activity != null && !activity.isFinishing()) {
            flag = "image";
            RequestBody lastname = RequestBody.create(MultipartBody.FORM, lastName);
            RequestBody firstName = RequestBody.create(MultipartBody.FORM, firstname);


            RequestBody requestImage = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part image = MultipartBody.Part.createFormData("data[image]", file.getName(), requestImage);

            mainInterface.updateProfile(Sharing.getTokenBearer(activity), lastname, firstName, image).enqueue(this);
        }
    }

    /**
     * Same upload as updateProfile but with only the image, under the part name "image" and the
     * flag "uploadVerifyImage".
     */
    public void updateProfileImage(File file) {
        if (activity != null && !activity.isFinishing()) {
            flag = "uploadVerifyImage";

            RequestBody requestImage = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), requestImage);

            mainInterface.updateProfileImage(Sharing.getTokenBearer(activity), image).enqueue(this);
        }
    }

    /**
     * Sent without a bearer token; the key and the user's answer are passed unchanged.
     */
    public void getCaptcha(String captchaKey, String captcah) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.get_captcha;
            mainInterface.getCaptcha(applicationJson, captchaKey, captcah).enqueue(this);
        }
    }

    /**
     * Any HTTP status outside 2xx counts as unsuccessful here, even though the call itself
     * completed. The dialog is dismissed only after the listener has run.
     */
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            doSuccess(response);
        } else {
            doFailur(response);
        }
        dissmisLoading();
    }

    /**
     * Called for transport errors such as timeouts or no connection. The loading dialog is closed
     * first, then the connectivity check picks between the no-network dialog and a fixed message.
     * Either way the listener gets onFailure(null, "") without the flag.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        dissmisLoading();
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
     * Requires both a live Activity and a created dialog; when showloading was called with false,
     * dialogLoading is null and nothing happens.
     */
    private void dissmisLoading() {
        if (activity != null && !activity.isFinishing()) {
            if (dialogLoading != null && !activity.isDestroyed()) {
                dialogLoading.dismiss();
            }
        }
    }


    /**
     * The body stream can be read only once, so it is read into a string here and not consumed
     * again. An IOException is printed and leaves message null, which checkStatus treats as a
     * failure.
     */
    void doSuccess(Response<ResponseBody> response) {
        String message = null;
        try {
            if (response.body() != null)
                message = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (message == null) {// a delete may answer without a body
            // For any other flag, a null body reaches checkStatus as null and is reported as a
            // failure with the fixed message.
            if (flag.equals("usersCurrencyAddressesDELETE")) {
                webListener.onSuccess("", flag);
            } else {
                checkStatus(message, true);
            }
        } else {
            checkStatus(message, true);
        }
    }

    /**
     * Reads the error body text. An IOException leaves message null, and checkStatus then shows
     * the fixed message and calls onFailure(null, "").
     */
    void doFailur(Response<ResponseBody> response) {
        String message = null;
        try {
            message = response.errorBody().string();

        } catch (IOException e) {
            e.printStackTrace();
        }
        checkStatus(message, false);
    }

    /**
     * Both JSON objects and arrays pass isJSONValid. A valid success body goes to the listener
     * unparsed with the current flag. A valid error body goes to checkMessage. A null or non-JSON
     * body of either kind shows a fixed message and reports onFailure with an empty flag.
     */
    void checkStatus(String message, boolean isSuccess) {
        if (message != null && isJSONValid(message)) {
            if (isSuccess) {
                webListener.onSuccess(message, flag);
            } else {
                checkMessage(message);
            }
        } else {
            if (activity != null && !activity.isFinishing()) {
                Tools.showMessage(activity, "خطایی در ارتباط رخ داده، دوباره تلاش کنید", false);
            }
            webListener.onFailure(message, "");
        }
    }

    /**
     * Routes server errors by their "code" field. A body that is a JSON array, or an object that
     * lacks "code" or has a non-string "code", throws inside the try. Only a generic message is
     * then shown, and the listener is not notified.
     */
    void checkMessage(String message) {
        // A JSON array body passes checkStatus but cannot become a JsonObject, so it ends in the
        // catch below.
        Gson gson = new Gson();
        try {
            JsonObject base = gson.fromJson(message, JsonObject.class);
            switch (base.get("code").getAsString()) {
                // Only a message built from the string resource is shown; the listener is not
                // called, so the caller gets no callback for this case.
                case "maintenance_mode":
                    if (activity != null && !activity.isFinishing())
                        Tools.showMessage(activity, activity.getResources().getString(R.string.maintenance), true);
                    break;
                // While the token refresh itself is running, the caller handles the failure. For
                // every other request the stored data is cleared and the app restarts at Splash.
                case "auth_token_invalid":
                    if (flag.equals(WebServer.users_token_refresh))
                        webListener.onFailure(message, flag);
                    else LogOutUser();
                    break;
                // A rejected refresh token leads to LogOutClearUser, which calls removeAllToken
                // instead of removeAll before restarting.
                case "refresh_token_invalid":
                    LogOutClearUser();
                    break;
                // Validation and captcha errors always reach the listener with the flag, whatever
                // showMessage is, so forms can show field errors or ask for a captcha.
                case "validation_error":
                    webListener.onFailure(message, flag);
                    break;
                case "request_captcha_required":
                    webListener.onFailure(message, flag);
                    break;
                // Any other code: with showMessage set the listener is notified and the server
                // text is shown in a dialog, otherwise only the listener is notified.
                default:
                    if (showMessage) {
                        showErrors(base, message);
                    } else {
                        webListener.onFailure(message, flag);
                    }
            }
        } catch (Exception e) {
            if (activity != null && !activity.isFinishing())
                Tools.showMessage(activity, "خطا در انجام عملیات لطفا کمی بعد تلاش کنید", true);
        }
    }

    /**
     * The listener is notified before the dialog is built. A missing or non-string "message" then
     * throws into checkMessage's catch, and the fixed message is shown after the listener has
     * already had onFailure.
     */
    void showErrors(JsonObject base, String message) {
        webListener.onFailure(message, flag);
        if (activity != null && !activity.isFinishing())
            new ErrorDialog(activity, base.get("message").getAsString()).show();
    }

    /**
     * Requires a non-null activity, since the intent and finish calls below use it without a
     * check. Clears stored data through removeAll, shows a toast, and restarts at Splash.
     */
    public void LogOutUser() {
        Sharing sharing = new Sharing();
        sharing.removeAll(activity, false);
        if (activity != null && !activity.isFinishing())
            Tools.showMessageToast(activity, "با توجه به لزوم رعایت نکات ایمنی ، لازم است دوباره به حساب کاربری خود وارد شوید.");

        Intent intent = new Intent(activity, Splash.class);
        // NEW_TASK together with CLEAR_TASK starts Splash as the root of a fresh task and removes
        // every Activity of the old back stack, so the user cannot navigate back into logged-in
        // screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // finish() only schedules the Activity to close, so it can still start the intent on the
        // next line.
        activity.finish();
        activity.startActivity(intent);
    }

    /**
     * Same restart as LogOutUser, but stored data is cleared through removeAllToken and the toast
     * text differs.
     */
    public void LogOutClearUser() {
        Sharing sharing = new Sharing();
        sharing.removeAllToken(activity, false);
        if (activity != null && !activity.isFinishing())
            Tools.showMessageToast(activity, "برای امنیت بیشتر لازم است دوباره به حساب کاربری خود وارد شوید.");

        Intent intent = new Intent(activity, Splash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finish();
        activity.startActivity(intent);
    }

    /**
     * Tries an object first, then an array: "[1,2]" fails as an object but passes as an array and
     * returns true, while plain text such as "ok" fails both and returns false.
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

    /**
     * Uses activity without a null check. That is safe in practice only because calls are enqueued
     * only while the Activity is non-null, and activity is never reassigned.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network, which means no connection at all, counts as disconnected before
        // isConnected is asked.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Sends the bearer token and passes the content type for both header arguments.
     */
    public void updateTfaMethods(UpdateTfaMethodModel updateTfaMethodModel) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.tfa_method_update;
            mainInterface.updateTfaMethod(Sharing.getTokenBearer(activity), applicationJson, applicationJson, updateTfaMethodModel).enqueue(this);
        }
    }

    public void otpTfaVerifyMethod(OtpVerifyDataModel model) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.tfa_otp_verify_method;
            mainInterface.otpTfaVerifyMethod(Sharing.getTokenBearer(activity), applicationJson, model).enqueue(this);
        }
    }

    public void googleTfaVerifyMethod(GoogleTfaVerifyDataModel googleTfaVerifyDataModel) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.tfa_google_verify_method;
            mainInterface.googleTfaVerifyMethod(Sharing.getTokenBearer(activity), applicationJson, applicationJson, googleTfaVerifyDataModel).enqueue(this);
        }
    }

    /**
     * The login and register verification calls send no bearer token, since they run before the
     * user has a session.
     */
    public void otpTfaVerifyLogin(OtpVerifyDataModel model) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.tfa_otp_verify_login;
            mainInterface.otpTfaVerifyLogin(applicationJson, model).enqueue(this);
        }
    }

    public void otpVerifyRegister(OtpVerifyDataModel model) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.otp_verify_register;
            mainInterface.otpVerifyRegister(applicationJson, model).enqueue(this);
        }
    }

    public void googleTfaVerifyLogin(GoogleTfaVerifyDataModel model) {

        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.tfa_google_verify_login;
            mainInterface.googleTfaVerifyLogin(applicationJson, model).enqueue(this);
        }
    }

    public void resendSmsCode(ResendSmsCodeDataModel model) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.resend_sms_code_login;
            mainInterface.resendSmsCodeLogin(applicationJson, model).enqueue(this);
        }
    }

    public void resendRegisterVerifyCode(ResendSmsCodeDataModel model) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.resend_register_verify_code;
            mainInterface.resendRegisterVerifyCode(applicationJson, model).enqueue(this);
        }
    }

    /**
     * Calls the same endpoint as coreTopCrypto but sets a different flag, so the listener can tell
     * which screen's request answered.
     */
    public void getTopCryptos() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.get_topCryptos;
            mainInterface.coreTopCryptos().enqueue(this);
        }
    }

    public void getExchanges() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.get_exchanges;
            mainInterface.getExchanges().enqueue(this);
        }
    }

    public void getCurrencies() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.get_currencies;
            mainInterface.getCurrencies().enqueue(this);
        }
    }

    public void getBaseCurrencies() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.get_baseCurrencies;
            mainInterface.getBaseCurrencies(Sharing.getTokenBearer(activity)).enqueue(this);
        }
    }

    public void getMarkets() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.get_markets;
            mainInterface.getMarkets(Sharing.getTokenBearer(activity)).enqueue(this);
        }
    }

    public void getWalets() {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.get_wallets;
            mainInterface.getWallets(Sharing.getTokenBearer(activity)).enqueue(this);
        }
    }

    public void postInquiryFee(InquiryFeeRequestModel requestModel) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.inquiry_fee;
            mainInterface.postInquiryFee(Sharing.getTokenBearer(activity), applicationJson, requestModel).enqueue(this);
        }
    }

    public void callSubmitOrder(SubmitOrderRequestModel requestModel) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.submit_order;
            mainInterface.submitOrder(Sharing.getTokenBearer(activity), applicationJson, requestModel).enqueue(this);
        }
    }

    /**
     * The type and page are passed as given; the page is a String here, while other paged calls
     * take an int.
     */
    public void getOrderHistory(int type, String pageNum) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.get_order_history;
            mainInterface.getOrderHistory(Sharing.getTokenBearer(activity), type, pageNum).enqueue(this);
        }
    }

    public void cancelOrder(CancelOrderModel requestModel) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.cancel_order;
            // This endpoint takes the content type before the bearer token, unlike the other order
            // calls.
            mainInterface.cancelOrder(applicationJson, Sharing.getTokenBearer(activity), requestModel).enqueue(this);
        }
    }

    /**
     * These six methods differ only in endpoint and flag. Each posts the given map as the body
     * with the bearer token.
     */
    public void sendEmail(HashMap<String, Object> body) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.send_email;
            mainInterface.sendEmail(Sharing.getTokenBearer(activity), applicationJson, body).enqueue(this);
        }
    }

    public void sendEmailCode(HashMap<String, Object> body) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.send_email_code;
            mainInterface.sendEmailCode(Sharing.getTokenBearer(activity), applicationJson, body).enqueue(this);
        }
    }

    public void sendMobile(HashMap<String, Object> body) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.send_mobile;
            mainInterface.sendMobile(Sharing.getTokenBearer(activity), applicationJson, body).enqueue(this);
        }
    }

    public void sendMobileCode(HashMap<String, Object> body) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.send_mobile_code;
            mainInterface.sendMobileCode(Sharing.getTokenBearer(activity), applicationJson, body).enqueue(this);
        }
    }

    public void sendPhone(HashMap<String, Object> body) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.send_phone;
            mainInterface.sendPhone(Sharing.getTokenBearer(activity), applicationJson, body).enqueue(this);
        }
    }

    public void sendPhoneCode(HashMap<String, Object> body) {
        if (activity != null && !activity.isFinishing()) {
            flag = WebServer.send_phone_code;
            mainInterface.sendPhoneCode(Sharing.getTokenBearer(activity), applicationJson, body).enqueue(this);
        }
    }

}
