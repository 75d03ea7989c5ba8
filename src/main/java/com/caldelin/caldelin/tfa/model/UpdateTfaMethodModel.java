/*
 * Request body for changing the two-factor type, paired with the account password.
 * TFAPojoModel.updateTfaMethod reads the type to choose how the reply is parsed: otp, google2fa
 * and null each lead to a different branch.
 */
package com.caldelin.caldelin.tfa.model;

public class UpdateTfaMethodModel {

    public UpdateTfaMethodModel(String two_factor_auth_type, String password) {
        this.two_factor_auth_type = two_factor_auth_type;
        this.password = password;
    }

    String two_factor_auth_type;

    String password;

    public String getTwo_factor_auth_type() {
        return two_factor_auth_type;
    }

    public void setTwo_factor_auth_type(String two_factor_auth_type) {
        this.two_factor_auth_type = two_factor_auth_type;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
