/*
 * Keeps the host activity so that a click bound in a layout can start LoginActivity from it.
 */
package com.caldelin.caldelin.loginRegister.notlogin.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.caldelin.caldelin.loginRegister.login.view.LoginActivity;

/**
 * Backs the signed-out view: its button opens the sign-in screen.
 */
public class NotLoginViewModel {

    Activity activity;

    public NotLoginViewModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * The View parameter matches the click-handler signature that a layout binding calls.
     */
    public void gotoLogin(View view) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
