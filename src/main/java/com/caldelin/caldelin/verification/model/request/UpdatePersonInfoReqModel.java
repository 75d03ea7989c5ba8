package com.caldelin.caldelin.verification.model.request;

/**
 * The personal data sent by updatePersonalInfo. The birth date is a Persian date "y-m-d".
 */
public class UpdatePersonInfoReqModel {

    String first_name;
    String last_name;
    String national_code;
    String birth_date;

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getNational_code() {
        return national_code;
    }

    public void setNational_code(String national_code) {
        this.national_code = national_code;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    /** The name as the profile shows it: first and last name. */
    public String getFullname() {
        return first_name + " " + last_name;
    }
}
