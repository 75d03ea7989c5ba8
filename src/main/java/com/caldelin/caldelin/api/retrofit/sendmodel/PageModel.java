/*
 * Request body that sends the page number as a string under the key "page".
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

import com.google.gson.annotations.SerializedName;

public class PageModel {
    @SerializedName("page")
    String page ;

    public PageModel(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}
