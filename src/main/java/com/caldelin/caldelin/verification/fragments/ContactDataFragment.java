/*
 * Shows the user's email, mobile and home phone, each with its verification status, and runs a
 * two-step check for each one: a send button asks for a code, and a second button submits the code
 * the user typed. The data comes in as a UserVerificationData parcel in the fragment arguments;
 * getInstance sets it and onCreateView reads it, then setTags paints each row. Every request goes
 * through RetrofidSenderVX with the fragment as its listener. Replies come back through onSuccess
 * or onFailure, which pick the matching action method by the flag string. The actions reveal a
 * code box, run a countdown on a send button, or mark a row as verified.
 */
package com.caldelin.caldelin.verification.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.Regex;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.client.analitics.AnaliticsManager;
import com.caldelin.caldelin.verification.model.verification.UserVerificationData;
import com.caldelin.caldelin.views.EXEditText;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements WebListenerString so the fragment can be passed to RetrofidSenderVX as the callback.
 * All six request types report back to the same two methods and are told apart only by their flag.
 */
public class ContactDataFragment extends Fragment implements WebListenerString {
    /**
     * ButterKnife.bind fills these fields in onCreateView, so they are null before that and must
     * not be used by code that can run earlier.
     */
    @BindView(R.id.tagMobile)
    ExTextViewIranSans tagMobile;
    @BindView(R.id.tagPhone)
    ExTextViewIranSans tagPhone;
    @BindView(R.id.tagEmail)
    ExTextViewIranSans tagEmail;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etMobileCode)
    EditText etMobileCode;
    @BindView(R.id.etCodeEmail)
    EXEditText etCodeEmail;
    @BindView(R.id.etCodePhone)
    EditText etCodePhone;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.sendEmail)
    Button sendEmail;
    @BindView(R.id.sendMobile)
    Button sendMobile;
    @BindView(R.id.sendPhone)
    Button sendPhone;
    @BindView(R.id.mobileTagImage)
    ImageView mobileTagImage;
    @BindView(R.id.tagImagePhone)
    ImageView tagImagePhone;
    @BindView(R.id.emailTagImage)
    ImageView tagImageEmail;
    @BindView(R.id.verifyCodeBoxMobile)
    LinearLayout verifyCodeBoxMobile;
    @BindView(R.id.verifyCodeBoxPhone)
    LinearLayout verifyCodeBoxPhone;
    @BindView(R.id.verifyCodeBoxEmail)
    LinearLayout verifyCodeBoxEmail;
    @BindView(R.id.lineEmail)
    View lineEmail;
    @BindView(R.id.lineMobile)
    View lineMobile;
    @BindView(R.id.linePhone)
    View linePhone;

    /**
     * onSuccess and onFailure compare the incoming flag against these strings with equals to
     * choose a handler. The otp paths belong to the code requests and the shorter paths to code
     * submission. If one of these strings stops matching, its branch silently never runs.
     */
    String flagMobile = "verification/mobile/otp";
    String flagMobileCode = "verification/mobile";
    String flagPhone = "verification/phone/otp";
    String flagPhoneCode = "verification/phone";
    String flagEmail = "verification/email/otp";
    String flagEmailCode = "verification/email";

    /**
     * Parcel read from the arguments in onCreateView. Only that method reads its values.
     */
    UserVerificationData userObj;

    private CardView cardView;

    /**
     * Holds the timers that startCounter creates, so onDestroyView can cancel them and their ticks
     * stop writing to buttons of a destroyed view.
     */
    private final List<CountDownTimer> counters = new ArrayList<>();

    /**
     * Stores the parcel under the key userVerifyData, the same key onCreateView reads. A fragment
     * created without this factory has no arguments, so getArguments() returns null and
     * onCreateView fails.
     */
    public static Fragment getInstance(UserVerificationData temp) {
        ContactDataFragment item = new ContactDataFragment();
        Bundle b = new Bundle();
        b.putParcelable("userVerifyData", temp);
        item.setArguments(b);

        return item;
    }

    public CardView getCardView() {
        return cardView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_data, container, false);
        // Binding has to happen before any bound field below is used.
        ButterKnife.bind(this, view);

        userObj = getArguments().getParcelable("userVerifyData");
        etEmail.setText(userObj.getEmail());
        // Each row gets its text first. setTags then uses the status together with that same value
        // to decide whether the field stays editable.
        setTags(userObj.getEmailVerificationStatus(), tagImageEmail, etEmail, sendEmail, lineEmail, tagEmail, userObj.getEmail());

        etMobile.setText(userObj.getMobile());
        setTags(userObj.getMobileVerificationStatus(), mobileTagImage, etMobile, sendMobile, lineMobile, tagMobile, userObj.getMobile());
        etPhone.setText(userObj.getHomePhone());
        setTags(userObj.getHomePhoneVerificationStatus(), tagImagePhone, etPhone, sendPhone, linePhone, tagPhone, userObj.getHomePhone());


        return view;
    }

    /**
     * Paints one row from its status and value. The status is lowercased, so Verified and VERIFIED
     * both match. A null or empty value, or a null or empty status, hides the image, line and
     * label, and leaves the field editable with its send button shown. For example, an email of ""
     * with status verified is still drawn as unverified.
     */
    private void setTags(String status, ImageView tagImage, EditText et, Button btn, View line, ExTextViewIranSans tagTv, String value) {
        String tempStatus = "";
        if (status != null) tempStatus = status.toLowerCase();

        if (value == null || value.isEmpty() || tempStatus.isEmpty()) {
            tagImage.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            tagTv.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
            et.setEnabled(true);
        } else {
            // The tag views become visible before the switch. A status outside the three cases
            // therefore leaves them showing whatever image, colour and text they already had.
            tagImage.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            tagTv.setVisibility(View.VISIBLE);
            switch (tempStatus.toLowerCase()) {
                // processing and rejected keep the field editable and the send button visible so
                // the user can resend. Only verified locks the field and hides the button.
                case "processing":

                    tagImage.setImageResource(R.drawable.warning);
                    line.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow));
                    tagTv.setText("در انتظار تایید");
                    tagTv.setTextColor(getActivity().getResources().getColor(R.color.yellow));
                    et.setEnabled(true);
                    btn.setVisibility(View.VISIBLE);
                    break;

                case "verified":
                    tagImage.setImageResource(R.drawable.greentick);
                    line.setBackgroundColor(getActivity().getResources().getColor(R.color.green));
                    tagTv.setText("تایید شده");
                    tagTv.setTextColor(getActivity().getResources().getColor(R.color.green));
                    et.setEnabled(false);
                    btn.setVisibility(View.GONE);
                    break;

                case "rejected":
                    tagImage.setImageResource(R.drawable.error);
                    line.setBackgroundColor(getActivity().getResources().getColor(R.color.red));
                    tagTv.setText("رد شده");
                    tagTv.setTextColor(getActivity().getResources().getColor(R.color.red));
                    btn.setVisibility(View.VISIBLE);
                    et.setEnabled(true);
                    break;
            }
        }
    }

    /**
     * If validation fails, the text in the single slot of the message array is what gets shown. If
     * it passes, the keyboard closes and the email is sent under the key email, and the reply
     * arrives in onSuccess or onFailure.
     */
    @OnClick(R.id.sendEmail)
    void sendEmail() {
        String message[] = {""};

        if (Regex.isValidEmail(getActivity(), etEmail.getText().toString(), message)) {
            Tools.closeKeBoard(getActivity());

            RetrofidSenderVX rsVX = new RetrofidSenderVX(getActivity(), this, true, true, "v4");
            HashMap<String, Object> map = new HashMap<>();
            map.put("email", etEmail.getText().toString());

            rsVX.sendEmail(map);
        } else Tools.showMessage(getActivity(), message[0], false);
    }

    /**
     * The keyboard closes before validation, so it also closes when the code is rejected.
     * Validation checks the trimmed text, while the map carries the text as typed.
     */
    @OnClick(R.id.sendCodeEmail)
    void sendCodeEmail() {
        Tools.closeKeBoard(getActivity());
        if (Regex.isValidCode(getActivity(), etCodeEmail.getText().toString().trim())) {
            RetrofidSenderVX rsVX = new RetrofidSenderVX(getActivity(), this, true, true, "v4");
            HashMap<String, Object> map = new HashMap<>();
            map.put("emailCode", etCodeEmail.getText().toString());

            rsVX.sendEmailCode(map);
        }
    }

    /**
     * Same steps as sendEmail for the mobile field: validate with a message slot, close the
     * keyboard, and send the text under the key mobile.
     */
    @OnClick(R.id.sendMobile)
    void sendMobile() {
        String message[] = {""};

        if (Regex.isValidMobile(getActivity(), etMobile.getText().toString(), message)) {

            Tools.closeKeBoard(getActivity());

            RetrofidSenderVX rsVX = new RetrofidSenderVX(getActivity(), this, true, true, "v4");
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", etMobile.getText().toString());

            rsVX.sendMobile(map);
        } else Tools.showMessage(getActivity(), message[0], false);

    }

    /**
     * Mobile version of sendCodeEmail, sending the code under the key mobileCode.
     */
    @OnClick(R.id.sendMobileCode)
    void sendMobileCode() {
        Tools.closeKeBoard(getActivity());
        if (Regex.isValidCode(getActivity(), etMobileCode.getText().toString().trim())) {
            RetrofidSenderVX rsVX = new RetrofidSenderVX(getActivity(), this, true, true, "v4");
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobileCode", etMobileCode.getText().toString());

            rsVX.sendMobileCode(map);
        }
    }

    /**
     * No message array is passed here, so this method itself shows nothing when validation fails,
     * unlike sendEmail and sendMobile.
     */
    @OnClick(R.id.sendPhone)
    void sendPhone() {

        if (Regex.isValidPhone(getActivity(), etPhone.getText().toString())) {
            Tools.closeKeBoard(getActivity());

            RetrofidSenderVX rsVX = new RetrofidSenderVX(getActivity(), this, true, true, "v4");
            HashMap<String, Object> map = new HashMap<>();
            map.put("phone", etPhone.getText().toString());

            rsVX.sendPhone(map);
        }
    }

    /**
     * Phone version of sendCodeEmail, sending the code under the key phoneCode.
     */
    @OnClick(R.id.sendCodePhone)
    void sendCodePhone() {
        Tools.closeKeBoard(getActivity());
        if (Regex.isValidCode(getActivity(), etCodePhone.getText().toString().trim())) {

            RetrofidSenderVX rsVX = new RetrofidSenderVX(getActivity(), this, true, true, "v4");
            HashMap<String, Object> map = new HashMap<>();
            map.put("phoneCode", etCodePhone.getText().toString());

            rsVX.sendPhoneCode(map);
        }
    }

    /**
     * Runs after the email code request succeeds. It shows the code box and disables the send
     * button for 180 seconds. Each tick shows the whole seconds left using integer division, so
     * 179400 ms shows as 179. onFinish restores the resend text and re-enables the button.
     */
    void sendEmailAction(JsonObject obj) {
        verifyCodeBoxEmail.setVisibility(View.VISIBLE);
        sendEmail.setEnabled(false);


        new CountDownTimer((180) * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                sendEmail.setText(millisUntilFinished / 1000 + " ثانیه");
            }

            public void onFinish() {
                sendEmail.setText("ارسال مجدد");
                sendEmail.setEnabled(true);

            }

        }.start();
    }

    /**
     * Same 180-second lockout as sendEmailAction, applied to the mobile row.
     */
    void sendMobileAction(JsonObject obj) {
        verifyCodeBoxMobile.setVisibility(View.VISIBLE);
        sendMobile.setEnabled(false);


        new CountDownTimer((180) * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                sendMobile.setText(millisUntilFinished / 1000 + " ثانیه");
            }

            public void onFinish() {
                sendMobile.setText("ارسال مجدد");
                sendMobile.setEnabled(true);

            }

        }.start();
    }

    /**
     * Counts down on the given button from a number of seconds taken from the server. For example,
     * time 90 gives 90000 ms with a tick every second. The timer is added to counters before it
     * starts, so onDestroyView can cancel it. The caller disables the button beforehand, and
     * onFinish is what enables it again.
     */
    void startCounter(int time, Button btn) {
        CountDownTimer counter = new CountDownTimer((time) * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                btn.setText(millisUntilFinished / 1000 + " ثانیه");
            }

            public void onFinish() {
                btn.setText("ارسال مجدد");
                btn.setEnabled(true);

            }

        };
        counters.add(counter);
        counter.start();
    }

    /**
     * Cancels every timer in counters and empties the list before the view is torn down, so no
     * later tick writes to a discarded button.
     */
    @Override
    public void onDestroyView() {
        for (CountDownTimer counter : counters) counter.cancel();
        counters.clear();
        super.onDestroyView();
    }

    /**
     * Same 180-second lockout as sendEmailAction, applied to the phone row.
     */
    void sendPhoneAction(JsonObject obj) {
        verifyCodeBoxPhone.setVisibility(View.VISIBLE);
        sendPhone.setEnabled(false);


        new CountDownTimer((180) * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                sendPhone.setText(millisUntilFinished / 1000 + " ثانیه");
            }

            public void onFinish() {
                sendPhone.setText("ارسال مجدد");
                sendPhone.setEnabled(true);

            }

        }.start();
    }

    /**
     * Marks the mobile row as verified on screen without reloading any data. It hides the code box
     * and send button, locks both fields, and shows the green tick, line and label, matching the
     * verified case of setTags.
     */
    void sendMobileCodeAction(JsonObject obj) {
        verifyCodeBoxMobile.setVisibility(View.GONE);
        sendMobile.setVisibility(View.GONE);
        etMobile.setEnabled(false);
        mobileTagImage.setImageResource(R.drawable.greentick);
        etMobileCode.setEnabled(false);
        lineMobile.setBackgroundColor(getActivity().getResources().getColor(R.color.green));
        tagMobile.setText("تایید شده");
        tagMobile.setTextColor(getActivity().getResources().getColor(R.color.green));
        tagMobile.setVisibility(View.VISIBLE);
        mobileTagImage.setVisibility(View.VISIBLE);
        lineMobile.setVisibility(View.VISIBLE);

    }

    /**
     * Phone version of sendMobileCodeAction. It also fires the analytics verification event, which
     * the email and mobile paths do not send.
     */
    void sendCodePhoneAction(JsonObject obj) {
        verifyCodeBoxPhone.setVisibility(View.GONE);
        sendPhone.setVisibility(View.GONE);
        etPhone.setEnabled(false);
        tagImagePhone.setImageResource(R.drawable.greentick);
        etCodePhone.setEnabled(false);
        linePhone.setBackgroundColor(getActivity().getResources().getColor(R.color.green));
        tagPhone.setText("تایید شده");
        tagPhone.setTextColor(getActivity().getResources().getColor(R.color.green));
        tagPhone.setVisibility(View.VISIBLE);
        tagImagePhone.setVisibility(View.VISIBLE);
        linePhone.setVisibility(View.VISIBLE);
        AnaliticsManager.getInstance().verificationEvent();
    }

    /**
     * Email version of sendMobileCodeAction.
     */
    void sendEmailCodeAction(JsonObject obj) {
        verifyCodeBoxEmail.setVisibility(View.GONE);
        sendEmail.setVisibility(View.GONE);
        etEmail.setEnabled(false);
        tagImageEmail.setImageResource(R.drawable.greentick);
        etCodeEmail.setEnabled(false);
        lineEmail.setBackgroundColor(getActivity().getResources().getColor(R.color.green));
        tagEmail.setText("تایید شده");
        tagEmail.setTextColor(getActivity().getResources().getColor(R.color.green));
        tagEmail.setVisibility(View.VISIBLE);
        tagImageEmail.setVisibility(View.VISIBLE);
        lineEmail.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a help text taken from the string resources.
     */
    @OnClick(R.id.question)
    void question() {
        Tools.showMessage(getActivity(), getResources().getString(R.string.contact_data_quetion), false);
    }


    /**
     * Parses the body into a JsonObject and dispatches on the flag. A flag that matches none of
     * the six strings does nothing.
     */
    @Override
    public void onSuccess(String response, String flag) {
        JsonObject obj = new Gson().fromJson(response, JsonObject.class);

        if (flag.equals(flagEmail)) {

            sendEmailAction(obj);
        } else if (flag.equals(flagEmailCode)) {
            sendEmailCodeAction(obj);
        } else if (flag.equals(flagMobile)) {
            sendMobileAction(obj);

        } else if (flag.equals(flagMobileCode)) {
            sendMobileCodeAction(obj);
        } else if (flag.equals(flagPhone)) {
            sendPhoneAction(obj);
        } else if (flag.equals(flagPhoneCode)) {
            sendCodePhoneAction(obj);
        }
    }

    /**
     * Handles only the three code-request flags; a failure on code submission matches no branch
     * and shows nothing. A body that fails to parse, or a missing data.time, throws, and the catch
     * shows a generic error message.
     */
    @Override
    public void onFailure(String response, String flag) {
        try {


            JsonObject obj = new Gson().fromJson(response, JsonObject.class);
            if (flag.equals(flagEmail)) {

                // A non-null data field is treated as a code that is still pending. The code box
                // is shown and the button locked for data.time seconds, so {"data":{"time":120}}
                // locks it for 120 seconds.
                if (obj.has("data") && !obj.get("data").isJsonNull()) {
                    verifyCodeBoxEmail.setVisibility(View.VISIBLE);
                    sendEmail.setEnabled(false);
                    int time = (obj.getAsJsonObject("data")).get("time").getAsInt();

                    startCounter(time, sendEmail);
                }

                // Only the first entry of errors.email is shown. A reply that has message but no
                // errors object shows nothing.
                if (obj.has("message") && obj.has("errors") && obj.get("errors").isJsonObject()) {
                    if (obj.getAsJsonObject("errors").has("email")) {
                        Tools.showMessage(getActivity(), obj.get("errors").getAsJsonObject().getAsJsonArray("email").get(0).getAsString(), false);
                    }
                } else if (obj.has("message")) {

                }


            } else if (flag.equals(flagMobile)) {

                // Same handling as the email branch, using verifyCodeBoxMobile, sendMobile and
                // errors.mobile.
                if (obj.has("data") && !obj.get("data").isJsonNull()) {
                    verifyCodeBoxMobile.setVisibility(View.VISIBLE);
                    sendMobile.setEnabled(false);
                    int time = (obj.getAsJsonObject("data")).get("time").getAsInt();


                    startCounter(time, sendMobile);
                }

                if (obj.has("message") && obj.has("errors") && obj.get("errors").isJsonObject()) {
                    if (obj.getAsJsonObject("errors").has("mobile")) {
                        Tools.showMessage(getActivity(), obj.get("errors").getAsJsonObject().getAsJsonArray("mobile").get(0).getAsString(), false);
                    }
                } else if (obj.has("message")) {

                }


            } else if (flag.equals(flagPhone)) {

                // Same handling as the email branch, using verifyCodeBoxPhone, sendPhone and
                // errors.phone.
                if (obj.has("data") && !obj.get("data").isJsonNull()) {
                    verifyCodeBoxPhone.setVisibility(View.VISIBLE);
                    sendPhone.setEnabled(false);
                    int time = (obj.getAsJsonObject("data")).get("time").getAsInt();

                    startCounter(time, sendPhone);
                }

                if (obj.has("message") && obj.has("errors") && obj.get("errors").isJsonObject()) {
                    if (obj.getAsJsonObject("errors").has("phone")) {
                        Tools.showMessage(getActivity(), obj.get("errors").getAsJsonObject().getAsJsonArray("phone").get(0).getAsString(), false);
                    }
                } else if (obj.has("message")) {

                }


            }
        } catch (Exception ex) {
            // Any exception from the branches above ends up here. That includes data that is not
            // an object and an empty errors array.
            ex.printStackTrace();
            Tools.showMessage(getActivity(), "خطایی رخ داده لطفا مجدد تلاش کنید", false);
        }
    }
}
