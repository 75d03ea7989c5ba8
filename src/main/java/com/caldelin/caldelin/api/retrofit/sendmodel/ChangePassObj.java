/*
 * Request body holding the old password, the new one and its confirmation under the short keys
 * old_p, new_p and new_p_confirmation.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class ChangePassObj {
    /**
     * The fields are package-private, but Gson reads them by reflection, so they are still
     * serialized.
     */
    @SerializedName("old_p")
    String old_p ;
    @SerializedName("new_p")
    String new_p  ;
    @SerializedName("new_p_confirmation")
    String new_p_confirmation ;

    public ChangePassObj(String old_p, String new_p, String new_p_confirmation) {
        this.old_p = old_p;
        this.new_p = new_p;
        this.new_p_confirmation = new_p_confirmation;
    }
}
