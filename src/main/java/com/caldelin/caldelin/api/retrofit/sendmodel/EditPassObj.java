/*
 * Request body for a password change. It sends the old password, the new one and its confirmation
 * under the keys password_old, password_new and password_new_confirmation.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class EditPassObj {


    /**
     * These keys differ from the ones in ChangePassObj, so each class only matches the endpoint
     * that expects its key names.
     */
    @SerializedName("password_old")
    public String password_old;
    @SerializedName("password_new")
    public String password_new;
    @SerializedName("password_new_confirmation")
    public String password_new_confirmation;

    public EditPassObj(String password_old, String password_new, String password_new_confirmation) {
        this.password_old = password_old;
        this.password_new = password_new;
        this.password_new_confirmation = password_new_confirmation;
    }

    /**
     * The getters only return the values the constructor set, since the class has no setters.
     */
    public String getPassword_old() {
        return password_old;
    }

    public String getPassword_new() {
        return password_new;
    }

    public String getPassword_new_confirmation() {
        return password_new_confirmation;
    }
}
