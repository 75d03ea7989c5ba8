/*
 * Holds one user's verification profile: contact details, their statuses and reject reasons,
 * per-image flags, limits and a list of bank cards. Gson fills it from JSON through the
 * @SerializedName keys. It also moves between Android components as a Parcelable, with
 * writeToParcel and the protected Parcel constructor forming a pair that must handle the same
 * fields in the same order. Nested CompletionProfileStatus, VerificationImage and BankCard objects
 * serialize themselves through their own Parcelable code. Every field is a boxed or reference
 * type, so a key missing from the JSON leaves null rather than a default.
 */
package com.caldelin.caldelin.verification.model.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Instances come from Gson, which creates the object and then sets fields by reflection, or from
 * CREATOR reading a Parcel. No field is final, so the setters can overwrite any value at any time
 * after either path.
 */
public class UserVerificationData implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Boolean rather than boolean, so this and the other flags are null when the key is absent. A
     * caller that unboxes a getter result into a primitive throws NullPointerException on null.
     */
    @SerializedName("is_mobile_verified")
    @Expose
    private Boolean isMobileVerified;

    @SerializedName("is_suspicious")
    @Expose
    private Boolean isSuspicious;

    @SerializedName("is_home_phone_verified")
    @Expose
    private Boolean isHomePhoneVerified;

    @SerializedName("is_merchant")
    @Expose
    private Boolean isMerchant;

    @SerializedName("is_email_verified")
    @Expose
    private Boolean isEmailVerified;

    /**
     * Like the two fields after it, this is stored as a Boolean flag. It is not text like the
     * *UnverifiedReason String fields further down.
     */
    @SerializedName("unverify_image2_reaseon")
    @Expose
    private Boolean unverifyImage2Reaseon;

    @SerializedName("unverify_image3_reaseon")
    @Expose
    private Boolean unverifyImage3Reaseon;

    @SerializedName("unverify_nationalcode_reaseon")
    @Expose
    private Boolean unverifyNationalcodeReaseon;

    @SerializedName("is_image_2_verified")
    @Expose
    private Boolean isImage2Verified;

    @SerializedName("is_image_3_verified")
    @Expose
    private Boolean isImage3Verified;

    @SerializedName("is_nationalcode_verified")
    @Expose
    private Boolean isNationalcodeVerified;

    @SerializedName("is_username_updated")
    @Expose
    private Boolean isUsernameUpdated;

    @SerializedName("is_verified")
    @Expose
    private Boolean isVerified;

    /**
     * A nested JSON object decoded into CompletionProfileStatus. Because writeToParcel passes it
     * to writeParcelable, that type must implement Parcelable.
     */
    @SerializedName("completion_profile_status")
    @Expose
    private CompletionProfileStatus completionProfileStatus;

    @SerializedName("personal_information_status")
    @Expose
    private String personalInformationStatus;

    /**
     * Held as an Integer, unlike the Boolean is* fields, so Gson reads a JSON number here and the
     * getter returns that number unconverted.
     */
    @SerializedName("is_allowed_to_use_market")
    @Expose
    private Integer isAllowedToUseMarket;

    @SerializedName("offline_payments_enabled")
    @Expose
    private Boolean offlinePaymentsEnabled;

    /**
     * A nested object with its own Parcelable code. A null value survives the Parcel round trip as
     * null.
     */
    @SerializedName("verification_image")
    @Expose
    private VerificationImage verificationImage;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("has_name")
    @Expose
    private Boolean hasName;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("is_user_verified")
    @Expose
    private Boolean isUserVerified;

    @SerializedName("user_unverified_reason")
    @Expose
    private String userUnverifiedReason;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("email_verification_status")
    @Expose
    private String emailVerificationStatus;

    @SerializedName("national_id")
    @Expose
    private String nationalId;

    @SerializedName("national_id_status")
    @Expose
    private String nationalIdStatus;

    @SerializedName("national_id_unverified_reason")
    @Expose
    private String nationalIdUnverifiedReason;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("mobile_verification_status")
    @Expose
    private String mobileVerificationStatus;

    @SerializedName("home_phone")
    @Expose
    private String homePhone;

    @SerializedName("home_phone_verification_status")
    @Expose
    private String homePhoneVerificationStatus;

    @SerializedName("second_image_status")
    @Expose
    private String secondImageStatus;

    @SerializedName("second_image_unverified_reason")
    @Expose
    private String secondImageUnverifiedReason;

    @SerializedName("third_image_status")
    @Expose
    private String thirdImageStatus;

    @SerializedName("third_image_unverified_reason")
    @Expose
    private String thirdImageUnverifiedReason;

    @SerializedName("max_bank_cards")
    @Expose
    private Integer maxBankCards;

    /**
     * The two size limits are stored as the JSON gives them. No unit, range or min-not-above-max
     * check is applied in this class.
     */
    @SerializedName("max_national_id_file_size")
    @Expose
    private Integer maxNationalIdFileSize;

    @SerializedName("min_national_id_file_size")
    @Expose
    private Integer minNationalIdFileSize;

    @SerializedName("has_national_id_image")
    @Expose
    private Boolean hasNationalIdImage;

    @SerializedName("has_second_image")
    @Expose
    private Boolean hasSecondImage;

    @SerializedName("has_third_image")
    @Expose
    private Boolean hasThirdImage;

    @SerializedName("verified_cards_count")
    @Expose
    private Integer verifiedCardsCount;

    /**
     * Stays null unless the JSON carries a bank_cards array or setBankCards is called. Callers
     * must therefore handle null as well as an empty list.
     */
    @SerializedName("bank_cards")
    @Expose
    private ArrayList<BankCard> bankCards = null;

    @SerializedName("personal_information_reject_reason")
    @Expose
    private String personalInformationRejectReason;

    /**
     * Gson uses this no-arg constructor when it is present, so field initializers such as the one
     * on bankCards run before JSON values are applied.
     */
    public UserVerificationData() {
    }

    /**
     * Parcel data carries no field names, so this constructor must read in exactly the order
     * writeToParcel writes. Adding, removing or moving a field on one side alone shifts every
     * later read, giving wrong values or a ClassCastException.
     */
    protected UserVerificationData(Parcel in) {
        // readValue returns whatever writeValue stored, including null, and the cast restores the
        // boxed type. The platform class loader is enough for Integer and Boolean.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        isMobileVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSuspicious = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isHomePhoneVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isMerchant = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isEmailVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unverifyImage2Reaseon = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unverifyImage3Reaseon = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unverifyNationalcodeReaseon = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isImage2Verified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isImage3Verified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isNationalcodeVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isUsernameUpdated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readParcelable uses this loader to find CompletionProfileStatus and its CREATOR. It
        // returns null if a null was written.
        completionProfileStatus = in.readParcelable(CompletionProfileStatus.class.getClassLoader());
        // Uses readValue and not readString because writeToParcel stores this String with
        // writeValue. writeValue adds a type tag that readString would not consume, so every later
        // field would be misread.
        personalInformationStatus = (String) in.readValue(String.class.getClassLoader());
        isAllowedToUseMarket = (Integer) in.readValue(Integer.class.getClassLoader());
        offlinePaymentsEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        verificationImage = in.readParcelable(VerificationImage.class.getClassLoader());
        // From here most String fields use the readString/writeString pair, which also carries
        // null.
        name = in.readString();
        hasName = (Boolean) in.readValue(Boolean.class.getClassLoader());
        username = in.readString();
        isUserVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userUnverifiedReason = in.readString();
        email = in.readString();
        emailVerificationStatus = in.readString();
        nationalId = in.readString();
        nationalIdStatus = in.readString();
        nationalIdUnverifiedReason = in.readString();
        mobile = in.readString();
        mobileVerificationStatus = in.readString();
        homePhone = in.readString();
        homePhoneVerificationStatus = in.readString();
        secondImageStatus = in.readString();
        secondImageUnverifiedReason = in.readString();
        thirdImageStatus = in.readString();
        thirdImageUnverifiedReason = in.readString();
        maxBankCards = (Integer) in.readValue(Integer.class.getClassLoader());
        maxNationalIdFileSize = (Integer) in.readValue(Integer.class.getClassLoader());
        minNationalIdFileSize = (Integer) in.readValue(Integer.class.getClassLoader());
        hasNationalIdImage = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hasSecondImage = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hasThirdImage = (Boolean) in.readValue(Boolean.class.getClassLoader());
        verifiedCardsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // Builds each element with BankCard.CREATOR and returns null when a null list was written,
        // so the difference between null and empty survives the Parcel.
        bankCards = in.createTypedArrayList(BankCard.CREATOR);
        // The last value read must be the last value written, so this stays in step with the final
        // writeString in writeToParcel.
        personalInformationRejectReason = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getIsMobileVerified() {
        return isMobileVerified;
    }

    public void setIsMobileVerified(Boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    public Boolean getIsSuspicious() {
        return isSuspicious;
    }

    public void setIsSuspicious(Boolean isSuspicious) {
        this.isSuspicious = isSuspicious;
    }

    public Boolean getIsHomePhoneVerified() {
        return isHomePhoneVerified;
    }

    public void setIsHomePhoneVerified(Boolean isHomePhoneVerified) {
        this.isHomePhoneVerified = isHomePhoneVerified;
    }

    public Boolean getIsMerchant() {
        return isMerchant;
    }

    public void setIsMerchant(Boolean isMerchant) {
        this.isMerchant = isMerchant;
    }

    public Boolean getIsEmailVerified() {
        return isEmailVerified;
    }

    public void setIsEmailVerified(Boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public Boolean getUnverifyImage2Reaseon() {
        return unverifyImage2Reaseon;
    }

    public void setUnverifyImage2Reaseon(Boolean unverifyImage2Reaseon) {
        this.unverifyImage2Reaseon = unverifyImage2Reaseon;
    }

    public Boolean getUnverifyImage3Reaseon() {
        return unverifyImage3Reaseon;
    }

    public void setUnverifyImage3Reaseon(Boolean unverifyImage3Reaseon) {
        this.unverifyImage3Reaseon = unverifyImage3Reaseon;
    }

    public Boolean getUnverifyNationalcodeReaseon() {
        return unverifyNationalcodeReaseon;
    }

    public void setUnverifyNationalcodeReaseon(Boolean unverifyNationalcodeReaseon) {
        this.unverifyNationalcodeReaseon = unverifyNationalcodeReaseon;
    }

    public Boolean getIsImage2Verified() {
        return isImage2Verified;
    }

    public void setIsImage2Verified(Boolean isImage2Verified) {
        this.isImage2Verified = isImage2Verified;
    }

    public Boolean getIsImage3Verified() {
        return isImage3Verified;
    }

    public void setIsImage3Verified(Boolean isImage3Verified) {
        this.isImage3Verified = isImage3Verified;
    }

    public Boolean getIsNationalcodeVerified() {
        return isNationalcodeVerified;
    }

    public void setIsNationalcodeVerified(Boolean isNationalcodeVerified) {
        this.isNationalcodeVerified = isNationalcodeVerified;
    }

    public Boolean getIsUsernameUpdated() {
        return isUsernameUpdated;
    }

    public void setIsUsernameUpdated(Boolean isUsernameUpdated) {
        this.isUsernameUpdated = isUsernameUpdated;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }

    public CompletionProfileStatus getCompletionProfileStatus() {
        return completionProfileStatus;
    }

    public void setCompletionProfileStatus(CompletionProfileStatus completionProfileStatus) {
        this.completionProfileStatus = completionProfileStatus;
    }

    public String getPersonalInformationStatus() {
        return personalInformationStatus;
    }

    public void setPersonalInformationStatus(String personalInformationStatus) {
        this.personalInformationStatus = personalInformationStatus;
    }

    /**
     * Returns the raw Integer from the JSON, or null when the key was absent. No mapping to true
     * or false happens here.
     */
    public Integer getIsAllowedToUseMarket() {
        return isAllowedToUseMarket;
    }

    public void setIsAllowedToUseMarket(Integer isAllowedToUseMarket) {
        this.isAllowedToUseMarket = isAllowedToUseMarket;
    }

    public Boolean getOfflinePaymentsEnabled() {
        return offlinePaymentsEnabled;
    }

    public void setOfflinePaymentsEnabled(Boolean offlinePaymentsEnabled) {
        this.offlinePaymentsEnabled = offlinePaymentsEnabled;
    }

    public VerificationImage getVerificationImage() {
        return verificationImage;
    }

    public void setVerificationImage(VerificationImage verificationImage) {
        this.verificationImage = verificationImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getHasName() {
        return hasName;
    }

    public void setHasName(Boolean hasName) {
        this.hasName = hasName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Boolean getIsUserVerified() {
        return isUserVerified;
    }

    public void setIsUserVerified(Boolean isUserVerified) {
        this.isUserVerified = isUserVerified;
    }

    public String getUserUnverifiedReason() {
        return userUnverifiedReason;
    }

    public void setUserUnverifiedReason(String userUnverifiedReason) {
        this.userUnverifiedReason = userUnverifiedReason;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailVerificationStatus() {
        return emailVerificationStatus;
    }

    public void setEmailVerificationStatus(String emailVerificationStatus) {
        this.emailVerificationStatus = emailVerificationStatus;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public String getNationalIdStatus() {
        return nationalIdStatus;
    }

    public void setNationalIdStatus(String nationalIdStatus) {
        this.nationalIdStatus = nationalIdStatus;
    }

    public String getNationalIdUnverifiedReason() {
        return nationalIdUnverifiedReason;
    }

    public void setNationalIdUnverifiedReason(String nationalIdUnverifiedReason) {
        this.nationalIdUnverifiedReason = nationalIdUnverifiedReason;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileVerificationStatus() {
        return mobileVerificationStatus;
    }

    public void setMobileVerificationStatus(String mobileVerificationStatus) {
        this.mobileVerificationStatus = mobileVerificationStatus;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getHomePhoneVerificationStatus() {
        return homePhoneVerificationStatus;
    }

    public void setHomePhoneVerificationStatus(String homePhoneVerificationStatus) {
        this.homePhoneVerificationStatus = homePhoneVerificationStatus;
    }

    public String getSecondImageStatus() {
        return secondImageStatus;
    }

    public void setSecondImageStatus(String secondImageStatus) {
        this.secondImageStatus = secondImageStatus;
    }

    public String getSecondImageUnverifiedReason() {
        return secondImageUnverifiedReason;
    }

    public void setSecondImageUnverifiedReason(String secondImageUnverifiedReason) {
        this.secondImageUnverifiedReason = secondImageUnverifiedReason;
    }

    public String getThirdImageStatus() {
        return thirdImageStatus;
    }

    public void setThirdImageStatus(String thirdImageStatus) {
        this.thirdImageStatus = thirdImageStatus;
    }

    public String getThirdImageUnverifiedReason() {
        return thirdImageUnverifiedReason;
    }

    public void setThirdImageUnverifiedReason(String thirdImageUnverifiedReason) {
        this.thirdImageUnverifiedReason = thirdImageUnverifiedReason;
    }

    public Integer getMaxBankCards() {
        return maxBankCards;
    }

    public void setMaxBankCards(Integer maxBankCards) {
        this.maxBankCards = maxBankCards;
    }

    public Integer getMaxNationalIdFileSize() {
        return maxNationalIdFileSize;
    }

    public void setMaxNationalIdFileSize(Integer maxNationalIdFileSize) {
        this.maxNationalIdFileSize = maxNationalIdFileSize;
    }

    public Integer getMinNationalIdFileSize() {
        return minNationalIdFileSize;
    }

    public void setMinNationalIdFileSize(Integer minNationalIdFileSize) {
        this.minNationalIdFileSize = minNationalIdFileSize;
    }

    public Boolean getHasNationalIdImage() {
        return hasNationalIdImage;
    }

    public void setHasNationalIdImage(Boolean hasNationalIdImage) {
        this.hasNationalIdImage = hasNationalIdImage;
    }

    public Boolean getHasSecondImage() {
        return hasSecondImage;
    }

    public void setHasSecondImage(Boolean hasSecondImage) {
        this.hasSecondImage = hasSecondImage;
    }

    public Boolean getHasThirdImage() {
        return hasThirdImage;
    }

    public void setHasThirdImage(Boolean hasThirdImage) {
        this.hasThirdImage = hasThirdImage;
    }

    public Integer getVerifiedCardsCount() {
        return verifiedCardsCount;
    }

    public void setVerifiedCardsCount(Integer verifiedCardsCount) {
        this.verifiedCardsCount = verifiedCardsCount;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes appear in this object and
     * in any later writeToParcel.
     */
    public ArrayList<BankCard> getBankCards() {
        return bankCards;
    }

    /**
     * Keeps the caller's reference. null is accepted, and writeToParcel then writes a null list.
     */
    public void setBankCards(ArrayList<BankCard> bankCards) {
        this.bankCards = bankCards;
    }

    public String getPersonalInformationRejectReason() {
        return personalInformationRejectReason;
    }

    public void setPersonalInformationRejectReason(String personalInformationRejectReason) {
        this.personalInformationRejectReason = personalInformationRejectReason;
    }

    @Override
    public int describeContents() {
        // 0 tells the framework that the written data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each boxed value, so null and non-null Integers and
        // Booleans both round-trip. For example, a null id is read back as null rather than 0.
        dest.writeValue(id);
        dest.writeValue(isMobileVerified);
        dest.writeValue(isSuspicious);
        dest.writeValue(isHomePhoneVerified);
        dest.writeValue(isMerchant);
        dest.writeValue(isEmailVerified);
        dest.writeValue(unverifyImage2Reaseon);
        dest.writeValue(unverifyImage3Reaseon);
        dest.writeValue(unverifyNationalcodeReaseon);
        dest.writeValue(isImage2Verified);
        dest.writeValue(isImage3Verified);
        dest.writeValue(isNationalcodeVerified);
        dest.writeValue(isUsernameUpdated);
        dest.writeValue(isVerified);
        // writeParcelable records the class name and then calls the object's own writeToParcel. On
        // the other side, readParcelable uses that name and the class loader to find the CREATOR.
        dest.writeParcelable(completionProfileStatus, flags);
        // Must remain writeValue to match the readValue in the constructor. Switching only one
        // side to writeString breaks every later field.
        dest.writeValue(personalInformationStatus);
        dest.writeValue(isAllowedToUseMarket);
        dest.writeValue(offlinePaymentsEnabled);
        dest.writeParcelable(verificationImage, flags);
        dest.writeString(name);
        dest.writeValue(hasName);
        dest.writeString(username);
        dest.writeValue(isUserVerified);
        dest.writeString(userUnverifiedReason);
        dest.writeString(email);
        dest.writeString(emailVerificationStatus);
        dest.writeString(nationalId);
        dest.writeString(nationalIdStatus);
        dest.writeString(nationalIdUnverifiedReason);
        dest.writeString(mobile);
        dest.writeString(mobileVerificationStatus);
        dest.writeString(homePhone);
        dest.writeString(homePhoneVerificationStatus);
        dest.writeString(secondImageStatus);
        dest.writeString(secondImageUnverifiedReason);
        dest.writeString(thirdImageStatus);
        dest.writeString(thirdImageUnverifiedReason);
        dest.writeValue(maxBankCards);
        dest.writeValue(maxNationalIdFileSize);
        dest.writeValue(minNationalIdFileSize);
        dest.writeValue(hasNationalIdImage);
        dest.writeValue(hasSecondImage);
        dest.writeValue(hasThirdImage);
        dest.writeValue(verifiedCardsCount);
        // Writes the list size, or -1 for null, followed by each BankCard. It pairs with
        // createTypedArrayList on the read side.
        dest.writeTypedList(bankCards);
        dest.writeString(personalInformationRejectReason);
    }

    /**
     * The framework looks up this public static field by the exact name CREATOR when an instance
     * is read from a Parcel. This includes the nested readParcelable in UserVerificationModel.
     */
    public static final Parcelable.Creator<UserVerificationData> CREATOR = new Parcelable.Creator<UserVerificationData>() {
        @Override
        public UserVerificationData createFromParcel(Parcel in) {
            return new UserVerificationData(in);
        }

        @Override
        public UserVerificationData[] newArray(int size) {
            return new UserVerificationData[size];
        }
    };
}
