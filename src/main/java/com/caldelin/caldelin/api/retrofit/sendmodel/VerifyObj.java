/*
 * Verification request body built through VerifyBuilder. The builder requires a type and takes
 * optional bankCard, mobile, phone, mobileCode and phoneCode values. build copies them into the
 * object, and Gson writes them under camelCase keys such as bankCard.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class VerifyObj {
    @SerializedName("type")
    private String type;
    @SerializedName("bankCard")
    private String bankCard;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("phone")
    private String phone;
    @SerializedName("mobileCode")
    private String mobileCode;
    @SerializedName("phoneCode")
    private String phoneCode;


    /**
     * The constructor is private, so VerifyBuilder is the only way to create an instance, and
     * every value is copied from the builder at build time.
     */
    private VerifyObj(VerifyBuilder builder){
        this.type = builder.type;
        this.bankCard = builder.bankCard;
        this.mobile = builder.mobile;
        this.phone = builder.phone;
        this.mobileCode = builder.mobileCode;
        this.phoneCode = builder.phoneCode;
    }

    public String getType() {
        return type;
    }

    /**
     * Fields that no builder method is called for stay null, and Gson by default leaves them out
     * of the body.
     */
    public static class VerifyBuilder {

        private String bankCard;
        private String mobile;
        private String phone;
        private String mobileCode;
        private String phoneCode;

        private String type;

        /**
         * type is the only value the builder constructor requires, so every VerifyObj has one,
         * though it may still be null if null is passed.
         */
        public VerifyBuilder(String type){
            this.type = type;
        }

        /**
         * Each setter stores its value and returns the same builder so calls can be chained.
         * Calling one twice keeps only the last value.
         */
        public VerifyBuilder  bankCard(String bankCard){
            this.bankCard = bankCard;
            return this;
        }

        public VerifyBuilder  mobile(String mobile){
            this.mobile = mobile;
            return this;
        }

        public VerifyBuilder  phone(String phone){
            this.phone = phone;
            return this;
        }

        public VerifyBuilder  mobileCode(String mobileCode){
            this.mobileCode = mobileCode;
            return this;
        }

        public VerifyBuilder  phoneCode(String phoneCode){
            this.phoneCode = phoneCode;
            return this;
        }

        /**
         * Each call makes a new VerifyObj from the builder's current values, so one builder can
         * produce several objects.
         */
        public VerifyObj build(){
            return new VerifyObj(this);
        }

    }
}
