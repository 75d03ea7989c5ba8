/*
 * Request body that adds a message with the given body text to the ticket named by ticket_id.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class CreatMessageObj {
    @SerializedName("ticket_id")
    String ticket_id;
    @SerializedName("body")
    String body ;

    public CreatMessageObj(String ticket_id, String body) {
        this.ticket_id = ticket_id;
        this.body = body;
    }
}
