/*
 * Request body for a new ticket, holding a title and body text.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class TicketObj {
    @SerializedName("title")
    public String title ;
    @SerializedName("body")
    public String body ;

    public TicketObj(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
