/*
 * Lets the user enter and submit first name, last name, national code and birth date for
 * verification, and receives the reply to that request itself. onCreateView reads the
 * UserVerificationData argument and locks or unlocks the form based on the verification state. It
 * fills the fields from that model and from the shared DataHolder.userInfoModel profile.
 * upodatePersonInfoReqModel collects the birth date, either seeded from the stored profile or
 * chosen in the date picker, and submitData fills in the rest and sends it. onSuccess writes the
 * sent values back into DataHolder and marks the information as "processing". onFailure turns the
 * server's error JSON into a message.
 */
package com.caldelin.caldelin.verification.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.CalenderGenerator;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.firstpage.data.DataHolder;
import com.caldelin.caldelin.verification.dialog.DatePickerSpinnerDialog;
import com.caldelin.caldelin.verification.model.request.UpdatePersonInfoReqModel;
import com.caldelin.caldelin.verification.model.verification.UserVerificationData;
import com.caldelin.caldelin.views.botton.EXTrueBotton;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import saman.zamani.persiandate.PersianDate;

public class PersonalDataFragment extends Fragment implements WebListenerString {

    private CardView cardView;

    /**
     * Used only for displayed text; the request model keeps the digits built from plain ints.
     */
    DigitFormat digitFormat = new DigitFormat();

    @BindView(R.id.submitPersonalDataBtn)
    EXTrueBotton submitPersonalDataBtn;
    @BindView(R.id.chooseDateLayBtn)
    RelativeLayout chooseDateLayBtn;
    @BindView(R.id.birthDateTv)
    TextView birthDateTv;
    @BindView(R.id.fullName)
    EditText fullName;
    @BindView(R.id.fullNameHolderLay)
    LinearLayout fullNameHolderLay;
    @BindView(R.id.firstName)
    EditText firstName;
    @BindView(R.id.firstNameHolderLay)
    LinearLayout firstNameHolderLay;
    @BindView(R.id.lastName)
    EditText lastName;
    @BindView(R.id.lastNameHolderLay)
    LinearLayout lastNameHolderLay;
    @BindView(R.id.nationalCode)
    EditText nationalCode;
    @BindView(R.id.tvStatus)
    ExTextViewIranSans tvStatus;

    /**
     * Filled in three places: onCreateView (birth date), the date picker callback, and submitData.
     * onSuccess reads it again to update the profile.
     */
    UpdatePersonInfoReqModel upodatePersonInfoReqModel;

    UserVerificationData userVerificationData;

    public static Fragment getInstance(UserVerificationData userVerificationData) {
        Fragment fragment = new PersonalDataFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("userVerifyData", userVerificationData);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_data, container, false);
        ButterKnife.bind(this, view);

        upodatePersonInfoReqModel = new UpdatePersonInfoReqModel();
        userVerificationData = getArguments().getParcelable("userVerifyData");

        // The form is locked when the user is fully verified, or when the personal status is
        // "verified" in any letter case. Then only the combined full-name row is shown. In every
        // other state, the separate first and last name rows are editable.
        if (userVerificationData.getIsVerified()) {
            fullName.setEnabled(false);
            firstName.setEnabled(false);
            lastName.setEnabled(false);
            fullNameHolderLay.setVisibility(View.VISIBLE);
            firstNameHolderLay.setVisibility(View.GONE);
            lastNameHolderLay.setVisibility(View.GONE);
            nationalCode.setEnabled(false);
            chooseDateLayBtn.setEnabled(false);
            submitPersonalDataBtn.setEnabled(false);
        } else {
            if (userVerificationData.getPersonalInformationStatus() != null && userVerificationData.getPersonalInformationStatus().toLowerCase().equals("verified")) {
                fullName.setEnabled(false);
                firstName.setEnabled(false);
                lastName.setEnabled(false);
                fullNameHolderLay.setVisibility(View.VISIBLE);
                firstNameHolderLay.setVisibility(View.GONE);
                lastNameHolderLay.setVisibility(View.GONE);
                nationalCode.setEnabled(false);
                chooseDateLayBtn.setEnabled(false);
                submitPersonalDataBtn.setEnabled(false);
            } else {
                fullName.setEnabled(false);
                firstName.setEnabled(true);
                lastName.setEnabled(true);
                fullNameHolderLay.setVisibility(View.GONE);
                firstNameHolderLay.setVisibility(View.VISIBLE);
                lastNameHolderLay.setVisibility(View.VISIBLE);
                nationalCode.setEnabled(true);
                chooseDateLayBtn.setEnabled(true);
                submitPersonalDataBtn.setEnabled(true);
            }
        }

        // DataHolder.userInfoModel must be set before this view is created, because it is
        // dereferenced here.
        fullName.setText(userVerificationData.getName());
        firstName.setText(DataHolder.userInfoModel.getFirstName());
        lastName.setText(DataHolder.userInfoModel.getLastName());
        nationalCode.setText(userVerificationData.getNationalId());

        // The profile stores the birth date as a millisecond string. It is shown as a Persian date
        // and also seeded into the request, so the user can submit without opening the picker. For
        // example, year 1370, month 5, day 9 is shown as "1370 / 5 / 9" in Persian digits and
        // stored as "1370-5-9", with no zero padding.
        if (DataHolder.userInfoModel.getBirthDate() != null && !DataHolder.userInfoModel.getBirthDate().isEmpty()) {
            birthDateTv.setText(digitFormat.toFaDigit(getDate(Long.valueOf(DataHolder.userInfoModel.getBirthDate()))));
            PersianDate persianDate = new PersianDate(Long.valueOf(DataHolder.userInfoModel.getBirthDate()));
            upodatePersonInfoReqModel.setBirth_date(persianDate.getShYear() + "-" + persianDate.getShMonth() + "-" + persianDate.getShDay());
        } else {
            birthDateTv.setText("-- / -- / --");
        }

        // Processing and verified restyle the submit button. Rejected only sets the red status
        // label. A null or unknown status keeps the layout defaults.
        if (userVerificationData.getPersonalInformationStatus() != null && userVerificationData.getPersonalInformationStatus().toLowerCase().equals("processing")) {
            submitPersonalDataBtn.setBackgroundColor(getResources().getColor(R.color.yellow));
            submitPersonalDataBtn.setText("درحال بررسی");
        } else if (userVerificationData.getPersonalInformationStatus() != null && userVerificationData.getPersonalInformationStatus().toLowerCase().equals("verified")) {
            submitPersonalDataBtn.setBackgroundColor(getResources().getColor(R.color.green));
            submitPersonalDataBtn.setText("تایید شده");
        } else if (userVerificationData.getPersonalInformationStatus() != null && userVerificationData.getPersonalInformationStatus().toLowerCase().equals("rejected")) {
            tvStatus.setText("رد شده");
            tvStatus.setTextColor(getResources().getColor(R.color.red));
        }

        return view;
    }

    public CardView getCardView() {
        return cardView;
    }

    private void submitData() {
        // The checks run in order (first name, last name, national code, then birth date), and the
        // first empty field produces the message. Only text of length zero counts as empty, so
        // spaces pass.
        if(firstName.getText().toString().isEmpty()) {
            Tools.showMessage(getActivity(), "فیلد نام را وارد کنید", false);
        } else if(lastName.getText().toString().isEmpty()) {
            Tools.showMessage(getActivity(), "فیلد نام خانوادگی را وارد کنید", false);
        } else if(nationalCode.getText().toString().isEmpty()) {
            Tools.showMessage(getActivity(), "فیلد کد ملی را وارد کنید", false);
        } else {
            if (upodatePersonInfoReqModel.getBirth_date() != null && !upodatePersonInfoReqModel.getBirth_date().isEmpty()) {
                // This fragment is passed as the listener, so the reply arrives in onSuccess or
                // onFailure below.
                RetrofidSenderVX sender = new RetrofidSenderVX(getActivity(), this, true, true, "v4");
                upodatePersonInfoReqModel.setNational_code(nationalCode.getText().toString());
                upodatePersonInfoReqModel.setFirst_name(firstName.getText().toString());
                upodatePersonInfoReqModel.setLast_name(lastName.getText().toString());
                upodatePersonInfoReqModel.setBirth_date(upodatePersonInfoReqModel.getBirth_date());
                sender.updatePersonalInfo(upodatePersonInfoReqModel);
            } else {
                Tools.showMessage(getActivity(), "فیلد تاریخ تولد را انتخاب کنید", false);
            }
        }
    }

    public void openDatePicker(View view) {
        PersianCalendar persianCalendar = new PersianCalendar();

        // The picker opens on today's Persian date, not on the stored birth date.
        int year = persianCalendar.getPersianYear();
        int month = persianCalendar.getPersianMonth();
        int day = persianCalendar.getPersianDay();

        DatePickerSpinnerDialog dialog = new DatePickerSpinnerDialog(getActivity(), new DatePickerSpinnerDialog.DialogResponse() {
            @Override
            public void choosed(int year, int month, int day) {
                String date = "";

                // The displayed date uses " / " separators and Persian digits. The stored value
                // below uses "-" with plain digits, which is the form onSuccess splits.
                date += year + " / " + month + " / " + day;

                date = digitFormat.toFaDigit(date);

                birthDateTv.setText(date);

                upodatePersonInfoReqModel.setBirth_date(year + "-" + month + "-" + day);
            }
        }, year, month, day);

        dialog.show();
    }

    @OnClick(R.id.chooseDateLayBtn)
    void onClick_chooseDate() {
        openDatePicker(null);
    }

    @OnClick(R.id.submitPersonalDataBtn)
    void onClick_submitData() {
        submitData();
    }

    @Override
    public void onSuccess(String response, String requestName) {
        // The profile is updated only from the values that were sent, not from the response body.
        DataHolder.userInfoModel.setName(upodatePersonInfoReqModel.getFullname());
        DataHolder.userInfoModel.setFirstName(upodatePersonInfoReqModel.getFirst_name());
        DataHolder.userInfoModel.setLastName(upodatePersonInfoReqModel.getLast_name());
        DataHolder.userInfoModel.setNationalCode(upodatePersonInfoReqModel.getNational_code());
        // The profile keeps the birth date in ms (onCreateView reads it so), not as "y-m-d".
        String[] birth = upodatePersonInfoReqModel.getBirth_date().split("-");
        // The split gives year, month and day; for example, "1370-5-9" becomes 1370, 5 and 9.
        // These are converted with the hour set to 12 and the minutes and seconds set to 0.
        DataHolder.userInfoModel.setBirthDate(String.valueOf(CalenderGenerator.getTimeFromDat(Integer.parseInt(birth[0]), Integer.parseInt(birth[1]), Integer.parseInt(birth[2]), 12, 0, 0)));
        // The local status is set to "processing" so the screen matches the pending state.
        // tvStatus is cleared, which removes any earlier "rejected" label.
        userVerificationData.setPersonalInformationStatus("processing");

        submitPersonalDataBtn.setBackgroundColor(getResources().getColor(R.color.yellow));
        submitPersonalDataBtn.setText("درحال بررسی");
        tvStatus.setText("");
        tvStatus.setTextColor(getResources().getColor(R.color.yellow));
    }

    @Override
    public void onFailure(String response, String requestName) {
        // Only failures of the personal-info request are handled here. Each field error is added
        // with a leading "<br>". For example, errors for first_name "x" and birth_date "y" give
        // "<br>x<br>y". If the body has neither "errors" nor "message", no message is shown.
        if(requestName.equals(WebServer.updatePersonalInfo)) {
            try {

                JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
                if(jsonObject.has("errors")) {
                        String error = "";
                        if(jsonObject.get("errors").getAsJsonObject().has("first_name"))
                            error += "<br>" + jsonObject.get("errors").getAsJsonObject().get("first_name").getAsString();
                        if(jsonObject.get("errors").getAsJsonObject().has("last_name"))
                            error += "<br>" + jsonObject.get("errors").getAsJsonObject().get("last_name").getAsString();
                        if(jsonObject.get("errors").getAsJsonObject().has("national_code"))
                            error += "<br>" + jsonObject.get("errors").getAsJsonObject().get("national_code").getAsString();
                        if(jsonObject.get("errors").getAsJsonObject().has("birth_date"))
                            error += "<br>" + jsonObject.get("errors").getAsJsonObject().get("birth_date").getAsString();

                        Tools.showMessage(getActivity(), error, false);
                } else if(jsonObject.has("message")) {
                    Tools.showMessage(getActivity(), jsonObject.get("message").getAsString(), false);
                }
            } catch (Exception e) {
                Tools.showMessage(getActivity(), "خطا در انجام عملیات", false);
            }
        }
    }

    /**
     * Converts a millisecond timestamp to a Persian date in the form "year / month / day", without
     * zero padding.
     */
    private String getDate(long timestamp) {
        PersianDate persianDate = new PersianDate(Long.valueOf(timestamp));
        return persianDate.getShYear() + " / " + persianDate.getShMonth() + " / " + persianDate.getShDay();
    }
}
