/*
 * Holds the registration form's state for data binding: the values the user types, plus a
 * visibility flag and a message array for each field's error. Every field starts set (GONE, a
 * one-element array holding an empty string, or an empty string), so no getter returns null until
 * a setter passes one in. The class has plain getters and setters only and raises no change events
 * itself.
 */
package com.caldelin.caldelin.loginRegister.register.model;

import android.view.View;

public class PojoModel {

    /**
     * Each visible*Error field holds an android.view.View visibility constant such as GONE or
     * VISIBLE. It starts at GONE so no error shows before the form is checked. The setters store
     * any int they get without checking it.
     */
    private int visibleNameError = View.GONE;
    private int visibleUserNameError = View.GONE;
    private int visibleEmailError = View.GONE;
    private int visibleEmailConfirmError = View.GONE;
    private int visiblePassWordError = View.GONE;
    private int visibleRePassWordError = View.GONE;
    private int visibleMobileError = View.GONE;
    private int visibleNationalCodeError = View.GONE;

    /**
     * Each error message array starts with one empty element so index 0 exists before any error is
     * set. Getters return the stored array itself, and setters keep the caller's array, so a
     * change to its elements shows in the model.
     */
    private String[] errorMessageName = new String[]{""};
    private String[] errorMessageUserName = new String[]{""};
    private String[] errorMessageEmail = new String[]{""};
    private String[] errorMessageEmailConfirm = new String[]{""};
    private String[] errorMessagePass = new String[]{""};
    private String[] errorMessageRePass = new String[]{""};
    private String[] errorMessageMobile = new String[]{""};
    private String[] errorMessageNatinalCode = new String[]{""};

    /**
     * These are the values sent when signing up. They start empty rather than null, so code that
     * reads them before the user types gets an empty string.
     */
    private String email_or_mobile = "";
    private String password = "";
    private String password_confirmation = "";
    private String refral_code = "";
    private String recaptcha_token = "";


    /**
     * The empty no-argument constructor leaves every field at its default above.
     */
    public PojoModel() {

    }

    public String getEmail_or_mobile() {
        return email_or_mobile;
    }

    public void setEmail_or_mobile(String email_or_mobile) {
        this.email_or_mobile = email_or_mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword_confirmation() {
        return password_confirmation;
    }

    public void setPassword_confirmation(String password_confirmation) {
        this.password_confirmation = password_confirmation;
    }

    public String getRefral_code() {
        return refral_code;
    }

    public void setRefral_code(String refral_code) {
        this.refral_code = refral_code;
    }

    public String getRecaptcha_token() {
        return recaptcha_token;
    }

    public void setRecaptcha_token(String recaptcha_token) {
        this.recaptcha_token = recaptcha_token;
    }

    /**
     * Pass View.VISIBLE to show a field's error and View.GONE to hide it again.
     */
    public void setVisibleNameError(int visibleNameError) {
        this.visibleNameError = visibleNameError;
    }

    public void setVisibleUserNameError(int visibleUserNameError) {
        this.visibleUserNameError = visibleUserNameError;
    }

    public void setVisibleEmailError(int visibleEmailError) {
        this.visibleEmailError = visibleEmailError;
    }

    public void setVisibleEmailConfirmError(int visibleEmailConfirmError) {
        this.visibleEmailConfirmError = visibleEmailConfirmError;
    }

    public void setVisiblePassWordError(int visiblePassWordError) {
        this.visiblePassWordError = visiblePassWordError;
    }

    public void setVisibleRePassWordError(int visibleRePassWordError) {
        this.visibleRePassWordError = visibleRePassWordError;
    }

    public void setVisibleMobileError(int visibleMobileError) {
        this.visibleMobileError = visibleMobileError;
    }

    public void setVisibleNationalCodeError(int visibleNationalCodeError) {
        this.visibleNationalCodeError = visibleNationalCodeError;
    }

    public int getVisibleNameError() {
        return visibleNameError;
    }

    public int getVisibleUserNameError() {
        return visibleUserNameError;
    }

    public int getVisibleEmailError() {
        return visibleEmailError;
    }

    public int getVisibleEmailConfirmError() {
        return visibleEmailConfirmError;
    }

    public int getVisiblePassWordError() {
        return visiblePassWordError;
    }

    public int getVisibleRePassWordError() {
        return visibleRePassWordError;
    }

    public int getVisibleMobileError() {
        return visibleMobileError;
    }

    public int getVisibleNationalCodeError() {
        return visibleNationalCodeError;
    }

    /**
     * The user name, email confirmation and national code getters and setters follow the same
     * pattern as those for the fields in the form above.
     */
    public String[] getErrorMessageUserName() {
        return errorMessageUserName;
    }

    public void setErrorMessageUserName(String[] errorMessageUserName) {
        this.errorMessageUserName = errorMessageUserName;
    }

    public String[] getErrorMessageEmail() {
        return errorMessageEmail;
    }

    public void setErrorMessageEmail(String[] errorMessageEmail) {
        this.errorMessageEmail = errorMessageEmail;
    }

    public String[] getErrorMessagePass() {
        return errorMessagePass;
    }

    public void setErrorMessagePass(String[] errorMessagePass) {
        this.errorMessagePass = errorMessagePass;
    }

    public String[] getErrorMessageName() {
        return errorMessageName;
    }

    public void setErrorMessageName(String[] errorMessageName) {
        this.errorMessageName = errorMessageName;
    }

    public String[] getErrorMessageEmailConfirm() {
        return errorMessageEmailConfirm;
    }

    public void setErrorMessageEmailConfirm(String[] errorMessageEmailConfirm) {
        this.errorMessageEmailConfirm = errorMessageEmailConfirm;
    }

    public String[] getErrorMessageRePass() {
        return errorMessageRePass;
    }

    public void setErrorMessageRePass(String[] errorMessageRePass) {
        this.errorMessageRePass = errorMessageRePass;
    }

    public String[] getErrorMessageMobile() {
        return errorMessageMobile;
    }

    public void setErrorMessageMobile(String[] errorMessageMobile) {
        this.errorMessageMobile = errorMessageMobile;
    }

    public String[] getErrorMessageNatinalCode() {
        return errorMessageNatinalCode;
    }

    public void setErrorMessageNatinalCode(String[] errorMessageNatinalCode) {
        this.errorMessageNatinalCode = errorMessageNatinalCode;
    }
}
