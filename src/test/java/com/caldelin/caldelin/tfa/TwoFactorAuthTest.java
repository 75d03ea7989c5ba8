/*
 * Switches the two-factor type through the real screens. open starts the main activity first, so
 * DataHolder's profile and banner exist, then goes through security settings to the two-factor
 * screen. Each switch opens a dialog that confirm fills and submits. The tests then check both the
 * account fields on the server and the app's shared DataHolder.
 */
package com.caldelin.caldelin.tfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.firstpage.Activitys.MainActivity;
import com.caldelin.caldelin.firstpage.data.DataHolder;
import com.caldelin.caldelin.menu.securitysetting.securitysetting.SecuritySettingActivity;
import com.caldelin.caldelin.tfa.view.TwoFactorAuthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stand.ExchangeServer;

/** Two-factor settings from the security settings: switch to SMS, to Google, and off with the password. */
public class TwoFactorAuthTest extends StandInTest {

    @Test
    public void switchToSmsWithItsCodeThenOffWithThePassword() {
        ExchangeServer.Account account = signIn("09121110001", "Passw0rd1");
        TwoFactorAuthActivity tfa = open();
        tfa.findViewById(R.id.smsTfaButton).performClick();
        Dialog sms = waitForDialog(R.id.etSmsCode);
        // The mobile number appears masked: the first four and last four digits stay, and the
        // middle is starred.
        assertEquals("0912***0001", ((TextView) sms.findViewById(R.id.tvMobileNumber)).getText().toString());
        // The server records the SMS code it sent, so the test reads it back from there.
        confirm(sms, R.id.etSmsCode, server.lastCode("09121110001"));
        waitUntil(() -> tfa.findViewById(R.id.smsTfaCheck).getVisibility() == View.VISIBLE);
        assertEquals("otp", account.tfaType);
        assertEquals("otp", DataHolder.userInfoModel.getTwoFactorAuthType());

        tfa.findViewById(R.id.disableTfaButton).performClick();
        confirm(waitForDialog(R.id.etPassword), R.id.etPassword, "Wrong1234");
        // A wrong password leaves the type unchanged and shows the server's message. The error
        // dialog is dismissed next, so the following waitForDialog finds the new password dialog.
        waitUntil(() -> "رمز عبور اشتباه است.\n".equals(lastMessage()));
        assertEquals("otp", account.tfaType);
        ShadowDialog.getLatestDialog().dismiss();
        tfa.findViewById(R.id.disableTfaButton).performClick();
        confirm(waitForDialog(R.id.etPassword), R.id.etPassword, "Passw0rd1");
        waitUntil(() -> tfa.findViewById(R.id.disableTfaButton).getVisibility() == View.GONE);
        assertNull(account.tfaType);
        // With two-factor off, the shared reminder banner shows again.
        assertEquals(View.VISIBLE, DataHolder.alertTfA.getVisibility());
    }

    @Test
    public void switchToGoogleWithTheSecretsCodeAndThePassword() {
        ExchangeServer.Account account = signIn("google-tfa@example.com", "Passw0rd1");
        TwoFactorAuthActivity tfa = open();
        tfa.findViewById(R.id.googleTfaButton).performClick();
        Dialog google = waitForDialog(R.id.etGCode);
        String secret = ((TextView) google.findViewById(R.id.tvQrAddress)).getText().toString();
        // The code is computed from the secret the dialog displays and the current time, as an
        // authenticator app would compute it.
        confirm(google, R.id.etGCode, ExchangeServer.totp(secret, System.currentTimeMillis()));
        confirm(waitForDialog(R.id.etPassword), R.id.etPassword, "Passw0rd1");
        waitUntil(() -> tfa.findViewById(R.id.googleTfaCheck).getVisibility() == View.VISIBLE);
        assertEquals("google2fa", account.tfaType);
        assertEquals(secret, account.googleSecret);
        // Once Google two-factor is on, the banner is hidden.
        assertEquals(View.GONE, DataHolder.alertTfA.getVisibility());
    }

    /** The settings row opens the screen, with the profile and the banner the main screen keeps. */
    TwoFactorAuthActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the main screen shows its bottom navigation before going on to settings.
        waitUntil(() -> main.findViewById(R.id.bottom_navigation).getVisibility() == View.VISIBLE);
        SecuritySettingActivity settings = Robolectric.setupActivity(SecuritySettingActivity.class);
        settings.findViewById(R.id.twoFactorAuth).performClick();
        return Robolectric.buildActivity(TwoFactorAuthActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    Dialog waitForDialog(int field) {
        // Requiring a dialog that is showing and holds the given field skips earlier dialogs still
        // tracked by ShadowDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(field) != null);
        return ShadowDialog.getLatestDialog();
    }

    void confirm(Dialog dialog, int field, String value) {
        ((EditText) dialog.findViewById(field)).setText(value);
        dialog.findViewById(R.id.btnConfirm).performClick();
        // Idling the main looper runs the work the click queued before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
