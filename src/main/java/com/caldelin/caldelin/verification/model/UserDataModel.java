/*
 * Holds a user's profile and verification state: contact details with their verification statuses,
 * the national id and two further images with status and rejection reason, limits for national id
 * file size and bank cards, and the list of bank cards. It only stores values, and nothing here
 * computes or validates them. Fields are package-private with getters. Only has_third_image and
 * the card fields have setters, so the rest can only be filled by direct field access from this
 * package or by reflection.
 */
package com.caldelin.caldelin.verification.model;

import java.util.ArrayList;

public class UserDataModel {

    /**
     * Unset String fields stay null, so callers must handle null statuses, reasons and contact
     * values.
     */
    String email,national_id,national_id_status,national_id_unverified_reason;
    String user_unverified_reason,username;
    String name,home_phone,home_phone_verification_status,email_verification_status,mobile_verification_status;
    public String getEmail_verification_status() {
        return email_verification_status;
    }

    public String getHome_phone_verification_status() {
        return home_phone_verification_status;
    }

    public String getMobile_verification_status() {
        return mobile_verification_status;
    }

    String mobile;
    public String getMobile() {
        return mobile;
    }


    String second_image_status,second_image_unverified_reason;

    public String getSecond_image_status() {
        return second_image_status;
    }

    public String getSecond_image_unverified_reason() {
        return second_image_unverified_reason;
    }

    public String getThird_image_status() {
        return third_image_status;
    }

    public String getThird_image_unverified_reason() {
        return third_image_unverified_reason;
    }

    String third_image_status,third_image_unverified_reason;
    /**
     * Unset counts and size limits read as 0, which callers cannot tell apart from a real zero.
     */
    int min_national_id_file_size,max_national_id_file_size,verified_cards_count,max_bank_cards;
    /**
     * Starts as an empty list, so getBank_cards returns an empty list rather than null unless the
     * field is replaced.
     */
    ArrayList<BankCards> bank_cards = new ArrayList<>();
    /**
     * Unset flags read as false.
     */
    boolean is_user_verified,has_national_id_image,has_second_image,has_third_image;
    public String getEmail() {
        return email;
    }

    public boolean isHas_national_id_image() {
        return has_national_id_image;
    }

    public boolean isHas_second_image() {
        return has_second_image;
    }

    public boolean isHas_third_image() {
        return has_third_image;
    }

    public void setHas_third_image(boolean has_third_image) {
        this.has_third_image = has_third_image;
    }

    public String getHome_phone() {
        return home_phone;
    }

    public boolean isIs_user_verified() {
        return is_user_verified;
    }

    public int getMax_bank_cards() {
        return max_bank_cards;
    }

    public int getMax_national_id_file_size() {
        return max_national_id_file_size;
    }

    public int getMin_national_id_file_size() {
        return min_national_id_file_size;
    }



    public String getName() {
        return name;
    }

    public String getNational_id() {
        return national_id;
    }

    public String getNational_id_status() {
        return national_id_status;
    }

    public String getNational_id_unverified_reason() {
        return national_id_unverified_reason;
    }



    public String getUsername() {
        return username;
    }

    public String getUser_unverified_reason() {
        return user_unverified_reason;
    }

    public int getVerified_cards_count() {
        return verified_cards_count;
    }

    /**
     * Returns the model's own list, not a copy, so adding or removing cards through it changes
     * this model.
     */
    public ArrayList<BankCards> getBank_cards() {
        return bank_cards;
    }

    /**
     * Non-static inner class: every card is tied to an enclosing UserDataModel and must be created
     * through one, as in model.new BankCards().
     */
    public class BankCards{
        public String getCard_number() {
            return card_number;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public String getStatus() {
            return status;
        }

        String card_number,reject_reason,status;

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
