/*
 * Carries a single refresh flag, set in the constructor and readable or replaceable afterwards.
 */
package com.caldelin.caldelin.userwallet.wallet.model;

public class EventBusModel {
    boolean refresh;

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public EventBusModel(boolean refresh) {
        this.refresh = refresh;
    }


}
