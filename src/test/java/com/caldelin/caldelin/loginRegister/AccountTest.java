/*
 * Runs the account flows through real activities against the inherited server object. These are
 * sign-in with and without a captcha, SMS and authenticator second factors, registration with
 * rules and a confirmation resend, password recovery, PIN and fingerprint unlocking, and token
 * failures that lead back to sign-in or the splash screen. Each test finds views by their visible
 * text or hint through view and find, and idles the main looper after clicks. It uses waitUntil
 * wherever a reply arrives later. Assertions read back the Sharing preferences and the server's
 * accounts, codes and log to confirm what each screen did.
 */
package com.caldelin.caldelin.loginRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.databinding.ActivityLoginBinding;
import com.caldelin.caldelin.firstpage.Activitys.MainActivity;
import com.caldelin.caldelin.firstpage.Activitys.Splash;
import com.caldelin.caldelin.loginRegister.login.view.LoginActivity;
import com.caldelin.caldelin.loginRegister.login.view.VerifyActivity;
import com.caldelin.caldelin.loginRegister.register.view.RegisterActivity;
import com.caldelin.caldelin.loginRegister.register.view.SignUpVerifyActivity;
import com.caldelin.caldelin.menu.rules.RulesActivity;
import com.caldelin.caldelin.menu.securitysetting.securcode.AutorisationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;
import java.util.List;

import stand.ExchangeServer;

/** The account jobs through their screens: sign-in, second factor, register, e-mails, PIN lock, expired session. */
public class AccountTest extends StandInTest {

    @Test
    public void signInStoresEncryptedTokensAndOpensMain() {
        // The returned account is later compared by equality with the account the server maps the
        // stored token to.
        ExchangeServer.Account account = server.createAccount("signin@example.com", "Passw0rd1");
        LoginActivity login = signInWith("signin@example.com", "Passw0rd1");
        started(login, MainActivity.class);
        String token = new Sharing().getToken(context);
        // The raw value saved under Sharing.token differs from what getToken returns, so the
        // preference does not hold the token in the form the server accepts.
        assertNotEquals(token, new Sharing().get(context, Sharing.token));
        assertEquals(account, server.accountForToken(token));
    }

    @Test
    public void wrongPasswordAsksForTheCaptcha() {
        server.createAccount("captcha@example.com", "Passw0rd1");
        // The count is taken before the failed attempt so the wait can demand exactly one new
        // sign-in captcha in the server log.
        long before = captchas("users_sign_in");
        LoginActivity login = signInWith("captcha@example.com", "Wrong1234");
        View holder = login.findViewById(R.id.layCaptchaHolder);
        // Waiting on both the visible holder and the log count ensures the captcha the screen
        // shows is the one just issued, not merely that the holder appeared.
        waitUntil(() -> holder.getVisibility() == View.VISIBLE && captchas("users_sign_in") == before + 1);
        assertEquals("نام کاربری یا رمز عبور اشتباه است.", lastMessage());
        // settle lets any reply still arriving land before the captcha token is read from the view
        // model.
        settle();
        // The data-binding root is the first child of the content frame, and
        // DataBindingUtil.getBinding returns the binding attached to it.
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        // The retry keeps the typed user, replaces the password with the right one and fills the
        // captcha with the server's answer for the token the view model holds.
        type(login, "رمز عبور", "Passw0rd1");
        ((EditText) login.findViewById(R.id.etCaptchaValue)).setText(server.captchaAnswer(binding.getLoginViewModel().getCaptchaToken()));
        click(login, "ورود");
        started(login, MainActivity.class);
    }

    @Test
    public void smsSecondFactorWithWrongCodeAndResend() {
        ExchangeServer.Account account = server.createAccount("09120000001", "Passw0rd1");
        // Setting tfaType to otp on the account makes sign-in end on VerifyActivity instead of the
        // main screen, as started checks next.
        account.tfaType = "otp";
        LoginActivity login = signInWith("09120000001", "Passw0rd1");
        Intent next = started(login, VerifyActivity.class);
        // The verify screen is built from the exact intent login started, so it receives every
        // extra login put on it.
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, next).setup().get();
        // The wrong code must differ from the one actually sent: if the server's last code is
        // 000000 the test types 111111, otherwise it types 000000.
        String wrong = "000000".equals(server.lastCode("09120000001")) ? "111111" : "000000";
        type(verify, "کد تایید", wrong);
        click(verify, "تایید");
        waitUntil(() -> "کد وارد شده صحیح نیست.".equals(lastMessage()));
        // Advancing the main looper clock by 121 seconds runs any tasks the screen delayed within
        // that span before the resend link is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        String first = server.lastCode("09120000001");
        click(verify, "ارسال مجدد کد");
        // The resend link turning GONE marks the resend as handled, after which the server's last
        // code for the number must differ from the first one.
        waitUntil(() -> view(verify, "ارسال مجدد کد").getVisibility() == View.GONE);
        assertNotEquals(first, server.lastCode("09120000001"));
        type(verify, "کد تایید", server.lastCode("09120000001"));
        click(verify, "تایید");
        started(verify, MainActivity.class);
        assertEquals(account, server.accountForToken(new Sharing().getToken(context)));
    }

    @Test
    public void googleSecondFactorTakesTheAuthenticatorCode() {
        ExchangeServer.Account account = server.createAccount("google@example.com", "Passw0rd1");
        account.tfaType = "google2fa";
        // A fresh Base32 secret is put on the account before sign-in, and totp derives the code
        // from it at the current System.currentTimeMillis, the same clock the server side reads.
        account.googleSecret = server.newBase32Secret();
        LoginActivity login = signInWith("google@example.com", "Passw0rd1");
        Intent next = started(login, VerifyActivity.class);
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, next).setup().get();
        type(verify, "کد تایید", ExchangeServer.totp(account.googleSecret, System.currentTimeMillis()));
        click(verify, "تایید");
        started(verify, MainActivity.class);
        assertEquals(account, server.accountForToken(new Sharing().getToken(context)));
    }

    @Test
    public void registerReadRulesResendEmailAndEnterTheCode() {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        // Typing waits until passHelper has a click listener, taken here as the sign that the
        // register screen has finished its setup.
        waitUntil(() -> register.findViewById(R.id.passHelper).hasOnClickListeners());
        type(register, "ایمیل یا شماره موبایل", "new@example.com");
        type(register, "رمز عبور", "Passw0rd1");
        type(register, "تکرار رمز عبور", "Passw0rd1");
        ((SwitchCompat) register.findViewById(R.id.switchRouls)).setChecked(true);
        // Tapping the rules text starts RulesActivity. started returns that intent, the rules
        // screen is built from it, and the test waits until its text contains the expected word.
        register.findViewById(R.id.rulsText).performClick();
        RulesActivity rules = Robolectric.buildActivity(RulesActivity.class, started(register, RulesActivity.class)).setup().get();
        waitUntil(() -> ((TextView) rules.findViewById(R.id.ruleText)).getText().toString().contains("قوانین"));
        // Registering ends on SignUpVerifyActivity. Its intent is kept in next and used only after
        // the resend part, so the code typed there is the newest one.
        click(register, "ثبت نام");
        Intent next = started(register, SignUpVerifyActivity.class);

        // A separate login screen opens the resend-confirmation dialog, which
        // ShadowDialog.getLatestDialog then returns.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, "ایمیل تایید را دریافت نکرده اید؟");
        Dialog resend = ShadowDialog.getLatestDialog();
        // The first send uses an address with no account, which must bring up the dialog's
        // captcha; the count taken here lets the wait require exactly one new captcha of that
        // type.
        long before = captchas("users_resend_email_confirmation");
        ((EditText) resend.findViewById(R.id.address)).setText("nobody@example.com");
        resend.findViewById(R.id.send).performClick();
        waitUntil(() -> resend.findViewById(R.id.layCaptchaHolder).getVisibility() == View.VISIBLE
                && captchas("users_resend_email_confirmation") == before + 1);
        // After settling, the address is switched to the registered one and the captcha is
        // answered with the token read from the dialog's private captchaToken field through field.
        settle();
        ((EditText) resend.findViewById(R.id.address)).setText("new@example.com");
        ((EditText) resend.findViewById(R.id.etCaptchaValue)).setText(server.captchaAnswer((String) field(resend, "captchaToken")));
        // The code is captured before the second send, so the assertion after the dialog closes
        // can show that the resend issued a new one.
        String first = server.lastCode("new@example.com");
        resend.findViewById(R.id.send).performClick();
        // The dialog closing is what signals that the second send went through.
        waitUntil(() -> !resend.isShowing());
        assertNotEquals(first, server.lastCode("new@example.com"));

        // server.lastCode now returns the code from the resend, and that is the code typed into
        // the verify screen.
        SignUpVerifyActivity verify = Robolectric.buildActivity(SignUpVerifyActivity.class, next).setup().get();
        type(verify, "کد تایید", server.lastCode("new@example.com"));
        click(verify, "تایید");
        waitUntil(() -> "ثبت نام شما با موفقیت انجام شد".equals(lastMessage()));
        // Closing the success dialog through its close view is what starts LoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        started(verify, LoginActivity.class);
        assertTrue(server.findAccount("new@example.com").verified);
    }

    @Test
    public void forgottenPasswordAfterACaptcha() {
        server.createAccount("forgot@example.com", "Passw0rd1");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, "رمز عبور خود را فراموش کرده اید؟");
        Dialog forget = ShadowDialog.getLatestDialog();
        // Same pattern as the resend dialog: an unknown address first, one new captcha of the
        // recovery type, then the real address with the captcha answer.
        long before = captchas("users_password_recover");
        ((EditText) forget.findViewById(R.id.etEmail)).setText("unknown@example.com");
        forget.findViewById(R.id.fab).performClick();
        waitUntil(() -> forget.findViewById(R.id.layCaptchaHolder).getVisibility() == View.VISIBLE
                && captchas("users_password_recover") == before + 1);
        settle();
        ((EditText) forget.findViewById(R.id.etEmail)).setText("forgot@example.com");
        ((EditText) forget.findViewById(R.id.etCaptchaValue)).setText(server.captchaAnswer((String) field(forget, "captchaToken")));
        forget.findViewById(R.id.fab).performClick();
        waitUntil(() -> !forget.isShowing());
        // The server log must hold a line in the form CODE password_recover, address, code, with
        // the code the server last issued to that address.
        assertTrue(server.log().contains("CODE password_recover forgot@example.com " + server.lastCode("forgot@example.com")));
    }

    @Test
    public void rightPinRenewsTheSessionAndWrongPinShakes() {
        signIn("pin@example.com", "Passw0rd1");
        String oldToken = new Sharing().getToken(context);
        setPin("1234");
        AutorisationActivity lock = Robolectric.setupActivity(AutorisationActivity.class);
        // The two key sequences differ only in their last key, and only the second entry is
        // accepted against the saved 1234.
        pin(lock, R.id.one, R.id.two, R.id.tree, R.id.five);
        TextView message = lock.findViewById(R.id.message);
        assertEquals("رمز وارد شده معتبر نیست.", message.getText().toString());
        assertEquals(lock.getResources().getColor(R.color.red), message.getCurrentTextColor());
        pin(lock, R.id.one, R.id.two, R.id.tree, R.id.four);
        started(lock, MainActivity.class);
        // The old token no longer maps to any account, while the newly stored token maps to the
        // same account, so a right PIN replaces the session instead of reusing it.
        assertEquals(null, server.accountForToken(oldToken));
        assertEquals(server.findAccount("pin@example.com"), server.accountForToken(new Sharing().getToken(context)));
    }

    @Test
    public void fingerprintUnlocks() {
        signIn("finger@example.com", "Passw0rd1");
        setPin("1234");
        // Shadow.extract returns the Robolectric shadow of the fingerprint service, and the test
        // gives it hardware and one enrolled fingerprint before the lock screen is created.
        ShadowFingerprintManager sensor = Shadow.extract(context.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        AutorisationActivity lock = Robolectric.setupActivity(AutorisationActivity.class);
        // Idling lets the lock screen's startup work run, so its fingerprint request is pending
        // when authenticationSucceeds reports a match.
        shadowOf(Looper.getMainLooper()).idle();
        sensor.authenticationSucceeds();
        started(lock, MainActivity.class);
    }

    @Test
    public void failedRenewalSignsOutToSignIn() {
        signIn("renew@example.com", "Passw0rd1");
        // An empty refresh token makes the renewal after the right PIN fail. The test expects
        // LoginActivity, with HAVE_CODE and login both emptied.
        new Sharing().saveRefreshToken(context, "");
        setPin("1234");
        AutorisationActivity lock = Robolectric.setupActivity(AutorisationActivity.class);
        pin(lock, R.id.one, R.id.two, R.id.tree, R.id.four);
        started(lock, LoginActivity.class);
        assertEquals("", new Sharing().get(context, Sharing.HAVE_CODE));
        assertEquals("", new Sharing().get(context, Sharing.login));
    }

    @Test
    public void invalidTokensRestartAtSplash() {
        signIn("expired@example.com", "Passw0rd1");
        // expireToken on the stored token makes the signOut call below meet an invalid token. The
        // app must then restart Splash as a new, cleared task and empty Sharing.token.
        server.expireToken(new Sharing().getToken(context));
        RulesActivity screen = Robolectric.setupActivity(RulesActivity.class);
        new RetrofidSenderVX(screen, new Listener(), false, false, "v3").signOut();
        Intent splash = started(screen, Splash.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());
        assertEquals("", new Sharing().get(context, Sharing.token));

        signIn("expired@example.com", "Passw0rd1");
        // With the stored refresh token handed to takeRefreshToken, the PIN renewal must end at
        // Splash and clear refresh_token. By contrast, the empty refresh token in
        // failedRenewalSignsOutToSignIn ends at LoginActivity.
        server.takeRefreshToken(new Sharing().getRefreshToken(context));
        setPin("1234");
        AutorisationActivity lock = Robolectric.setupActivity(AutorisationActivity.class);
        pin(lock, R.id.one, R.id.two, R.id.tree, R.id.four);
        started(lock, Splash.class);
        assertEquals("", new Sharing().get(context, Sharing.refresh_token));
    }

    // ------------------------------------------------------------------ helpers

    static class Listener implements WebListenerString {
        /**
         * Both callbacks ignore what they get; signOut's effect is judged only through the started
         * intent and the preferences.
         */
        @Override
        public void onSuccess(String response, String from) {
        }

        @Override
        public void onFailure(String response, String from) {
        }
    }

    /**
     * Opens a fresh login screen, types the user and password by their hints and clicks the
     * sign-in button. Callers decide whether to expect MainActivity, VerifyActivity or a captcha.
     */
    private LoginActivity signInWith(String user, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, "ایمیل یا شماره موبایل", user);
        type(login, "رمز عبور", password);
        click(login, "ورود");
        return login;
    }

    private void setPin(String pin) {
        // Writing HAVE_CODE as 1 and the PIN under CODE skips the PIN pad. ProfileRowsTest shows
        // the pad stores these same two values.
        new Sharing().save(context, Sharing.HAVE_CODE, "1");
        new Sharing().save(context, Sharing.CODE, pin);
    }

    /** How many captchas of this type the stand-in has handed out. */
    private long captchas(String type) {
        List<String> log = server.log();
        // A line counts only when it starts with CAPTCHA, the type and a space. The trailing space
        // keeps users_sign_in from also counting lines for a longer type name that begins with it.
        return log.stream().filter(l -> l.startsWith("CAPTCHA " + type + " ")).count();
    }

    /** Lets replies still on their way arrive. */
    private void settle() {
        // The deadline is fixed once, so the condition turns true 300 ms of wall time later
        // however often waitUntil checks it.
        long end = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, so a field declared in a
            // superclass is not found and the lookup ends as an AssertionError.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Finds the field by its hint or text and replaces its text; unlike click, no looper idle
     * follows.
     */
    private void type(Activity a, String hint, String text) {
        ((EditText) view(a, hint)).setText(text);
    }

    private void click(Activity a, String text) {
        view(a, text).performClick();
        // Idling after the click runs the work the click posted to the main thread, such as
        // started activities and view updates, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text view showing this text or hint. */
    private static TextView view(Activity a, String text) {
        // The search covers only the activity window's decor view, so views inside dialogs are
        // reached through the dialog's own findViewById instead.
        TextView found = find(a.getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no view with " + text);
        return found;
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // A view matches on its exact text or exact hint. The search is depth-first in child
            // order, so when labels repeat, the earliest one in the tree wins.
            if (text.equals(t.getText().toString()) || (t.getHint() != null && text.equals(t.getHint().toString())))
                return t;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        // Returning null lets the parent loop go on to the next sibling; view turns a null from
        // the root into an AssertionError.
        return null;
    }
}
