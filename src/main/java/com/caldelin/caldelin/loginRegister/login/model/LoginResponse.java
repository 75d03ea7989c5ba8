/*
 * Carries a login result: access token, refresh token, expiry value and user id, with getters for
 * each and a setter only for the refresh token.
 */
package com.caldelin.caldelin.loginRegister.login.model;

public class LoginResponse {
    String token;
    String refresh_token;
    int expires_in;
    int user_id;

    public int getExpires_in() {
        return expires_in;
    }

    public String getToken() {
        return token;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
