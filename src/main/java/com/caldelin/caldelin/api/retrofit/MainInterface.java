/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. They cover orders, sign-in
 * and registration, two-factor checks, tickets, blog posts, wallets, market orders and identity
 * verification. A Retrofit instance turns each abstract method into a Call, and nothing is sent
 * until the caller runs execute or enqueue on it; a Call runs once and must be cloned to repeat.
 * Paths without a leading slash resolve against the base URL, which must end in a slash. Every
 * method returns a raw ResponseBody that callers read, parse and close themselves, and tokens and
 * content types are passed into each call.
 */
package com.caldelin.caldelin.api.retrofit;

import com.caldelin.caldelin.api.retrofit.sendmodel.AddAddressObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.CreatMessageObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.EditPassObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.EmailObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.LoginObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.MakeObject;
import com.caldelin.caldelin.api.retrofit.sendmodel.OrderModel;
import com.caldelin.caldelin.api.retrofit.sendmodel.PayModel;
import com.caldelin.caldelin.api.retrofit.sendmodel.RegistObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.ResendEmailModel;
import com.caldelin.caldelin.api.retrofit.sendmodel.SmsObject;
import com.caldelin.caldelin.api.retrofit.sendmodel.TicketObj;
import com.caldelin.caldelin.api.retrofit.sendmodel.VerifyObj;
import com.caldelin.caldelin.bidoask.BidoAskModel;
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

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit maps each method to a request by its annotations alone, so the two ordersList overloads
 * can coexist because each carries its own annotations. Header and query values given as
 * parameters are sent per call, and a null String for either is dropped rather than sent empty.
 */
public interface MainInterface {

    /**
     * Creates an order from a PayModel body. The Authorization string is sent verbatim, so any
     * scheme prefix must already be part of the value the caller passes.
     */
    @POST("orders")
    Call<ResponseBody> orders(@Header("Authorization") String Authorization,
                              @Header("Content-Type") String Content_Type,
                              @Body PayModel array);

    /**
     * Shares the Authorization and Content-Type pattern of orders but posts an OrderModel to
     * orders/token. The two methods differ only in path and body type.
     */
    @POST("orders/token")
    Call<ResponseBody> ordersToken(@Header("Authorization") String Authorization,
                                   @Header("Content-Type") String Content_Type,
                                   @Body OrderModel array);


    /**
     * PATCH with an SmsObject body. It shares the orders prefix with confirm and cancel, and all
     * three reuse the caller's Authorization and Content-Type strings.
     */
    @PATCH("orders/verify")
    Call<ResponseBody> ordersVerify(@Header("Authorization") String Authorization,
                                    @Header("Content-Type") String Content_Type,
                                    @Body SmsObject array);

    @PATCH("orders/confirm")
    Call<ResponseBody> ordersConfirm(@Header("Authorization") String Authorization,
                                     @Header("Content-Type") String Content_Type,
                                     @Body MakeObject array);


    /**
     * A POST rather than a PATCH like its neighbouring order actions, with a ResendSmsModel body.
     */
    @POST("orders/verification/resend")
    Call<ResponseBody> ordersVerificationResend(@Header("Authorization") String Authorization,
                                                @Header("Content-Type") String Content_Type,
                                                @Body ResendSmsModel array);

    @PATCH("orders/cancel")
    Call<ResponseBody> ordersCancel(@Header("Authorization") String Authorization,
                                    @Header("Content-Type") String Content_Type,
                                    @Body CancelObject array);


    /**
     * Sign-in sends no Authorization header, only a Content-Type and the LoginObj body.
     */
    @POST("users/sign-in")
    Call<ResponseBody> usersUserSignIn(@Header("Content-Type") String Content_Type,
                                       @Body LoginObj array);

    @GET("users/wallets")
    Call<ResponseBody> usersWallet(@Header("Authorization") String Authorization);

    /**
     * Sign-out is a GET carrying only the token header, so no body is sent.
     */
    @GET("users/sign-out")
    Call<ResponseBody> coreSignOut(@Header("Authorization") String Authorization);


    /**
     * The fixed Accept header from the annotation and the per-call Content-Type are both sent on
     * every sign-up request.
     */
    @POST("users/sign-up")
    @Headers("Accept: application/json")
    Call<ResponseBody> usersUserSignUp(@Header("Content-Type") String Content_Type,
                                       @Body RegistObj array);

    @POST("tickets/message")
    Call<ResponseBody> ticketsMessage(@Header("Authorization") String Authorization,
                                      @Header("Content-Type") String Content_Type,
                                      @Body CreatMessageObj array);

    /**
     * page is a String, so callers pass the number as text. A null page leaves the parameter off
     * entirely.
     */
    @GET("tickets")
    Call<ResponseBody> tickets(@Header("Authorization") String Authorization,
                               @Header("Content-Type") String Content_Type,
                               @Query("page") String page);


    @POST("tickets")
    Call<ResponseBody> ticketsCreat(@Header("Authorization") String Authorization,
                                    @Header("Content-Type") String Content_Type,
                                    @Body TicketObj array);

    /**
     * encoded = true stops Retrofit from percent-encoding the path value; for an int this changes
     * nothing, so news_id 42 gives blog/posts/42.
     */
    @GET("blog/posts/{news_id}")
    Call<ResponseBody> blogPosts(@Header("Content-Type") String Content_Type,
                                 @Path(value = "news_id", encoded = true) int news_id);

    /**
     * Combines a path id with two query values: cat_id 3, perpage 10 and page 2 give
     * blog/posts-by-category/3?per_page=10&page=2. Both query arguments are int primitives and can
     * never be null, so both parameters are always sent.
     */
    @GET("blog/posts-by-category/{cat_id}")
    Call<ResponseBody> postByCategory(@Header("Content-Type") String Content_Type,
                                      @Path(value = "cat_id", encoded = true) int cat_id,
                                      @Query("per_page") int perpage, @Query("page") int page);

    @GET("blog/categories")
    Call<ResponseBody> categories(@Header("Content-Type") String Content_Type);

    @GET("users/wallets/{wallet_id}")
    Call<ResponseBody> checkWallet(@Header("Authorization") String Authorization,
                                   @Path(value = "wallet_id", encoded = true) int wallet_id);

    /**
     * This and the parameterless core endpoints below it take no per-call header or argument, so
     * the request is fixed by the annotation alone.
     */
    @GET("core/faq")
    Call<ResponseBody> coreFAQ();

    @GET("core/pages/terms-of-service")
    Call<ResponseBody> ruls(@Header("Content-Type") String Content_Type);

    @GET("core/exchanges")
    Call<ResponseBody> coreExchanges();

    @GET("core/currencies")
    Call<ResponseBody> coreCurrencies();

    @GET("core/top-cryptos")
    Call<ResponseBody> coreTopCryptos();

    @GET("core/sliders")
    Call<ResponseBody> coreSliders();

    @GET("core/app/changes")
    Call<ResponseBody> coreAppChanges();

    @GET("core/gateways")
    Call<ResponseBody> gateways(@Header("Content-Type") String Content_Type);


    @POST("core/init")
    Call<ResponseBody> coreInit(@Header("Content-Type") String Content_Type);

    /**
     * Hits the same core/currencies path as coreCurrencies but adds fixed Accept and
     * accept-language fa headers. The two methods differ only in those headers.
     */
    @GET("core/currencies")
    @Headers({"Accept: application/json", "accept-language: fa"})
    Call<ResponseBody> getCurrencies();

    /**
     * Fixes an English accept-language, while the Authorization value still comes from the caller.
     */
    @GET("markets/base-currencies")
    @Headers({"Accept: application/json", "accept-language: en"})
    Call<ResponseBody> getBaseCurrencies(@Header("Authorization") String Authorization);

    @GET("core/top-cryptos")
    @Headers({"Accept: application/json", "accept-language: en"})
    Call<ResponseBody> getTopCryptos();

    @GET("core/exchanges")
    @Headers({"Accept: application/json", "accept-language: en"})
    Call<ResponseBody> getExchanges();

    /**
     * Reaches the same markets path as markets below. This one fixes Accept and an English
     * language header, while markets sends a caller-chosen Content-Type instead.
     */
    @GET("markets")
    @Headers({"Accept: application/json", "accept-language: en"})
    Call<ResponseBody> getMarkets(@Header("Authorization") String Authorization);


    /**
     * Same path as usersWallet; only the fixed Accept and language headers differ.
     */
    @GET("users/wallets")
    @Headers({"Accept: application/json", "accept-language: en"})
    Call<ResponseBody> getWallets(@Header("Authorization") String Authorization);

    @PATCH("users/password/change")
    Call<ResponseBody> usersPasswordChange(@Header("Authorization") String Authorization,
                                           @Header("Content-Type") String Content_Type,
                                           @Body EditPassObj array);

    /**
     * Takes no headers or arguments.
     */
    @GET("users/password/regex")
    Call<ResponseBody> regexRegisterPassword();

    /**
     * Neither this nor otpVerifyRegister sends an Authorization header, only a Content-Type and a
     * body.
     */
    @POST("users/resend/register-otp")
    Call<ResponseBody> resendRegisterVerifyCode(@Header("Content-Type") String Content_Type,
                                                @Body ResendSmsCodeDataModel array);

    @POST("users/verify/register")
    Call<ResponseBody> otpVerifyRegister(@Header("Content-Type") String Content_Type,
                                         @Body OtpVerifyDataModel array);

    @POST("users/resend/email/confirmation")
    Call<ResponseBody> resendEmailConfirmation(@Header("Content-Type") String Content_Type,
                                               @Body ResendEmailModel array);

    /**
     * The login checks at otp/verify and google2fa/verify send no Authorization header, while the
     * update-type variants below require one.
     */
    @POST("users/two-factor-auth/otp/verify")
    Call<ResponseBody> otpTfaVerifyLogin(@Header("Content-Type") String Content_Type,
                                         @Body OtpVerifyDataModel array);



    @POST("users/two-factor-auth/update-type/otp/verify")
    Call<ResponseBody> otpTfaVerifyMethod(@Header("Authorization") String Authorization,
                                          @Header("Content-Type") String Content_Type,
                                          @Body OtpVerifyDataModel array);

    /**
     * Accept is a parameter here rather than a fixed annotation, so the caller's value decides the
     * response format asked for, and null drops the header.
     */
    @PATCH("users/two-factor-auth/update-type")
    Call<ResponseBody> updateTfaMethod(@Header("Authorization") String Authorization,
                                       @Header("Content-Type") String Content_Type,
                                       @Header("Accept") String ACCEPT,
                                       @Body UpdateTfaMethodModel array);

    @POST("users/two-factor-auth/google2fa/verify")
    Call<ResponseBody> googleTfaVerifyLogin(@Header("Content-Type") String Content_Type,
                                            @Body GoogleTfaVerifyDataModel array);

    /**
     * Same positional order as updateTfaMethod: Authorization, then Content-Type, then Accept,
     * then the body.
     */
    @POST("users/two-factor-auth/update-type/google2fa/verify")
    Call<ResponseBody> googleTfaVerifyMethod(@Header("Authorization") String Authorization,
                                             @Header("Content-Type") String Content_Type,
                                             @Header("Accept") String accept,
                                             @Body GoogleTfaVerifyDataModel array);

    @POST("users/two-factor-auth/otp/resend")
    Call<ResponseBody> resendSmsCodeLogin(@Header("Content-Type") String Content_Type,
                                          @Body ResendSmsCodeDataModel array);

    /**
     * Both query values are Strings, so a null captcha_hash drops that parameter: a type value t
     * with a null hash gives captcha/get?type=t.
     */
    @GET("captcha/get")
    @Headers({"Accept: application/json", "accept-language: fa"})
    Call<ResponseBody> getCaptcha(@Header("Content-Type") String Content_Type,
                                  @Query("type") String type,
                                  @Query("captcha_hash") String captcha_hash);


    @Headers("Accept: application/json")
    @POST("users/password/recover")
    Call<ResponseBody> usersPasswordRecover(@Header("Content-Type") String Content_Type,
                                            @Body EmailObj array);

    /**
     * Uses the market-orders path, separate from the orders endpoints above, and fixes Accept and
     * a fa language header instead of taking them per call.
     */
    @Headers({"Accept: application/json", "accept-language: fa"})
    @POST("market-orders")
    Call<ResponseBody> submitOrder(@Header("Authorization") String Authorization,
                                   @Header("Content-Type") String Content_Type,
                                   @Body SubmitOrderRequestModel submitOrderRequestModel);

    /**
     * Shares submitOrder's fixed headers and path root, but posts an InquiryFeeRequestModel to the
     * fee sub-path.
     */
    @Headers({"Accept: application/json", "accept-language: fa"})
    @POST("market-orders/inquiry/fee")
    Call<ResponseBody> postInquiryFee(@Header("Authorization") String Authorization,
                                      @Header("Content-Type") String Content_Type,
                                      @Body InquiryFeeRequestModel inquiryFeeRequestModel);

    /**
     * First overload: filters by page and a status string only.
     */
    @GET("orders")
    Call<ResponseBody> ordersList(@Header("Authorization") String Authorization,
                                  @Header("Content-Type") String Content_Type,
                                  @Query("page") int page,
                                  @Query("status") String status);

    /**
     * Second overload of the same path, with four String filters instead of status. Each filter
     * passed as null is omitted: page 1 with only from_currency_id "5" yields
     * orders?page=1&from_currency_id=5.
     */
    @GET("orders")
    Call<ResponseBody> ordersList(@Header("Authorization") String Authorization,
                                  @Header("Content-Type") String Content_Type,
                                  @Query("page") int page,
                                  @Query("from_currency_id") String from_currency_id,
                                  @Query("to_currency_id") String to_currency_id,
                                  @Query("is_from_balance") String is_from_balance,
                                  @Query("is_to_balance") String is_to_balance);



    @GET("markets")
    Call<ResponseBody> markets(@Header("Authorization") String Authorization,
                               @Header("Content-Type") String Content_Type);

    /**
     * page is an int, so it is always appended.
     */
    @GET("gifts")
    Call<ResponseBody> giftsList(@Header("Authorization") String Authorization,
                                 @Header("Content-Type") String Content_Type,
                                 @Query("page") int page);

    /**
     * Token recycle sends no Authorization header. Its Accept value comes from the caller and the
     * RefreshTokenReqModel is the body.
     */
    @POST("users/token/recycle")
    Call<ResponseBody> usersTokenRecycle(@Header("Content-Type") String Content_Type,
                                         @Header("Accept") String Accept,
                                         @Body RefreshTokenReqModel array);

    @GET
    Call<ResponseBody> getOrder(@Header("Authorization") String Authorization,
                                @Header("Content-Type") String Content_Type,
                                @Url String orderAction);

    /**
     * Content-Type comes first and Authorization second, the reverse of most methods here. Both
     * are Strings, so swapping them at a call site compiles without error.
     */
    @POST("market-orders/cancel")
    Call<ResponseBody> cancelOrder(@Header("Content-Type") String Content_Type,
                                   @Header("Authorization") String Authorization,
                                   @Body CancelOrderModel cancelOrderModel);

    @GET
    Call<ResponseBody> getMessageTiketList(@Header("Authorization") String Authorization,
                                           @Header("Content-Type") String Content_Type,
                                           @Url String path);

    /**
     * A DELETE whose target is given entirely by the UrlPath value, so any address id must already
     * be in that string.
     */
    @DELETE
    Call<ResponseBody> usersCurrencyAddressesDELETE(@Header("Authorization") String Authorization,
                                                    @Header("Content-Type") String Content_Type,
                                                    @Url String UrlPath);


    /**
     * Posts with no body; the wallet id is the only input, so wallet_id 7 gives
     * users/wallets/7/set-address.
     */
    @POST("users/wallets/{wallet_id}/set-address")
    Call<ResponseBody> requestAddress(@Header("Authorization") String Authorization,
                                      @Header("Content-Type") String Content_Type,
                                      @Path(value = "wallet_id", encoded = true) int wallet_id);

    /**
     * Same path as requestAddress plus a network-id query: wallet_id 7 and network_id 2 give
     * users/wallets/7/set-address?network-id=2. network_id is an int, so the query is always
     * appended.
     */
    @POST("users/wallets/{wallet_id}/set-address")
    Call<ResponseBody> requestAddress2(@Header("Authorization") String Authorization,
                                       @Header("Content-Type") String Content_Type,
                                       @Path(value = "wallet_id", encoded = true) int wallet_id,
                                       @Query("network-id") int network_id);


    /**
     * Posts a BidoAskModel body to bid-ask with the usual two caller headers.
     */
    @POST("bid-ask")
    Call<ResponseBody> bidAsk(@Header("Authorization") String Authorization,
                              @Header("Content-Type") String Content_Type,
                              @Body BidoAskModel array);

    @GET("accounts/user-information")
    Call<ResponseBody> usersInformation(@Header("Authorization") String Authorization,
                                        @Header("Content-Type") String Content_Type);


    @POST("users/currency-addresses")
    Call<ResponseBody> usersCurrencyAddressesAdd(@Header("Authorization") String Authorization,
                                                 @Header("Content-Type") String Content_Type,
                                                 @Body AddAddressObj array);

    /**
     * Sends only the Authorization header, with no Content-Type, since the GET carries no body.
     */
    @GET("users/currency-addresses")
    Call<ResponseBody> usersCurrencyAddressesGet(@Header("Authorization") String Authorization);

    /**
     * Unlike ordersList, takes no Content-Type argument and uses fixed headers instead. A null
     * status is omitted, while page is always sent.
     */
    @Headers({"Accept: application/json", "accept-language: fa"})
    @GET("market-orders")
    Call<ResponseBody> getOrderHistory(@Header("Authorization") String Authorization,
                                       @Query("page") int page,
                                       @Query("status") String status);


    @GET("accounts/user-verify-information")
    Call<ResponseBody> userVerifyInformation(@Header("Authorization") String Authorization,
                                             @Header("Content-Type") String Content_Type);

    /**
     * Refresh is a GET with only the Authorization header, unlike usersTokenRecycle, which posts a
     * body without one.
     */
    @GET("users/token/refresh")
    Call<ResponseBody> usersTokenRefresh(@Header("Authorization") String Authorization);

    @GET("users/info")
    Call<ResponseBody> usersInfo(@Header("Authorization") String Authorization,
                                 @Header("Content-Type") String Content_Type);


    /**
     * The path "." resolves to the base URL itself, so this requests the root of the configured
     * API address with no parameters.
     */
    @GET(".")
    Call<ResponseBody> baseUrl();

    /**
     * Shares the verification path with the GET below; only the verb and the VerifyObj body
     * differ.
     */
    @POST("verification")
    Call<ResponseBody> verify(@Header("Authorization") String Authorization,
                              @Header("Content-Type") String Content_Type,
                              @Body VerifyObj array);

    @GET("verification")
    Call<ResponseBody> verification(@Header("Authorization") String Authorization,
                                    @Header("Content-Type") String Content_Type);

    @Multipart
    @POST("verification")
    Call<ResponseBody> updateProfile(@Header("Authorization") String Authorization,
                                     @Part("type") RequestBody type,
                                     @Part("data[position]") RequestBody position,
                                     @Part MultipartBody.Part avatar);

    /**
     * Sends only the image part plus a fixed Accept header, with no other form fields.
     */
    @Headers({"Accept: application/json"})
    @Multipart
    @POST("verification/users/upload-verify-image")
    Call<ResponseBody> updateProfileImage(@Header("Authorization") String Authorization,
                                          @Part MultipartBody.Part avatar);


    /**
     * Posts an UpdatePersonInfoReqModel with a fixed Accept header and the two usual caller
     * headers.
     */
    @POST("verification/users/personal-information/update")
    @Headers({"Accept: application/json"})
    Call<ResponseBody> updatePersonalInfo(@Header("Authorization") String Authorization,
                                          @Header("Content-Type") String Content_Type,
                                          @Body UpdatePersonInfoReqModel array);

    /**
     * This and the next five methods take a HashMap body, so the caller builds the keys and values
     * and the configured converter serializes them, with no field set checked at compile time.
     * They pair a path with its /otp counterpart for mobile, phone and email.
     */
    @POST("verification/mobile")
    @Headers({"Accept: application/json"})
    Call<ResponseBody> sendMobileCode(@Header("Authorization") String Authorization,
                                      @Header("Content-Type") String Content_Type,
                                      @Body HashMap<String, Object> array);

    /**
     * The otp counterpart of sendMobileCode, with the same headers and map body.
     */
    @POST("verification/mobile/otp")
    @Headers({"Accept: application/json"})
    Call<ResponseBody> sendMobile(@Header("Authorization") String Authorization,
                                  @Header("Content-Type") String Content_Type,
                                  @Body HashMap<String, Object> array);

    /**
     * Phone pair, same shape as the mobile pair above.
     */
    @POST("verification/phone")
    @Headers({"Accept: application/json"})
    Call<ResponseBody> sendPhoneCode(@Header("Authorization") String Authorization,
                                     @Header("Content-Type") String Content_Type,
                                     @Body HashMap<String, Object> array);

    @POST("verification/phone/otp")
    @Headers({"Accept: application/json"})
    Call<ResponseBody> sendPhone(@Header("Authorization") String Authorization,
                                 @Header("Content-Type") String Content_Type,
                                 @Body HashMap<String, Object> array);


    /**
     * Email pair, same shape as the mobile and phone pairs.
     */
    @POST("verification/email")
    @Headers({"Accept: application/json"})
    Call<ResponseBody> sendEmailCode(@Header("Authorization") String Authorization,
                                     @Header("Content-Type") String Content_Type,
                                     @Body HashMap<String, Object> array);

    /**
     * Last of the otp counterparts; like the others, an empty map still sends a body.
     */
    @POST("verification/email/otp")
    @Headers({"Accept: application/json"})
    Call<ResponseBody> sendEmail(@Header("Authorization") String Authorization,
                                 @Header("Content-Type") String Content_Type,
                                 @Body HashMap<String, Object> array);

}
