package com.caldelin.caldelin.loginRegister.login.model;

/**
 * The stored tokens, sent by usersTokenRecycle to renew the session.
 */
public class RefreshTokenReqModel {

    String refresh_token;
    String access_token;

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
