/*
 * Checks the screens the profile rows open, each built directly with Robolectric. These are the
 * FAQ list, referral gifts from the server, the about page, the share chooser, the PIN pad with
 * its confirm step and the Splash redirect it causes, and the change-password form. Lists are read
 * through the inherited row and text helpers once their adapters are attached. Tests wait on
 * server replies with waitUntil and read Sharing preferences to confirm what a screen stored.
 */
package com.caldelin.caldelin.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.firstpage.Activitys.ChangePassWordActivity;
import com.caldelin.caldelin.firstpage.Activitys.Splash;
import com.caldelin.caldelin.menu.aboutus.AboutUsActivity;
import com.caldelin.caldelin.menu.faq.activity.FAQActivity;
import com.caldelin.caldelin.menu.gift.GiftActivity;
import com.caldelin.caldelin.menu.porofile.dialog.ShareChooserDialog;
import com.caldelin.caldelin.menu.securitysetting.securcode.AutorisationActivity;
import com.caldelin.caldelin.menu.securitysetting.securcode.SavePassActivity;
import com.caldelin.caldelin.menu.securitysetting.securitysetting.SecuritySettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stand.ExchangeServer;

/** The screens the profile's rows open: FAQ, gifts, about, sharing, and the security settings. */
public class ProfileRowsTest extends StandInTest {

    @Test
    public void faqListsTheQuestionsAndOpensAnAnswer() {
        FAQActivity faq = Robolectric.setupActivity(FAQActivity.class);
        RecyclerView rows = faq.findViewById(R.id.recycleView);
        // Counting waits for an attached adapter, whose item count must equal the size of the faq
        // array in the server's data.
        waitUntil(() -> rows.getAdapter() != null);
        assertEquals(server.data().getAsJsonArray("faq").size(), rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        assertEquals("چگونه حساب کاربری بسازم؟", text(first, R.id.question));
        // Answers start hidden. A click on the row's box shows the first one within performClick
        // itself, with no looper idle in between.
        assertEquals(View.GONE, first.findViewById(R.id.answer).getVisibility());
        first.findViewById(R.id.box).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.answer).getVisibility());
    }

    @Test
    public void giftsListTheReferralRewards() {
        ExchangeServer.Account referrer = signIn("gift-referrer@example.com", "Passw0rd1");
        // With no accounts referred yet, the gift screen shows its empty view.
        GiftActivity empty = Robolectric.setupActivity(GiftActivity.class);
        waitUntil(() -> empty.findViewById(R.id.empty).getVisibility() == View.VISIBLE);

        ExchangeServer.Account friend = server.createAccount("gift-friend@example.com", "Passw0rd1");
        // Putting the referrer's id under referred_by in the friend's extra makes a new
        // GiftActivity list exactly one reward row, and the empty view goes back to GONE.
        friend.extra.put("referred_by", referrer.id);
        GiftActivity gifts = Robolectric.setupActivity(GiftActivity.class);
        RecyclerView rows = gifts.findViewById(R.id.recycleView);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        View gift = row(rows, 0);
        assertEquals("هدیه معرفی دوست: gift-friend@example.com", text(gift, R.id.description));
        assertEquals("5 USDT", text(gift, R.id.amount));
        assertEquals(View.GONE, gifts.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void aboutUsShowsItsPage() {
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        assertEquals(about.getString(R.string.profile_about_text), ((TextView) about.findViewById(R.id.aboutText)).getText().toString());
    }

    @Test
    public void shareChooserSendsTheAppLink() {
        Activity host = Robolectric.setupActivity(AboutUsActivity.class);
        // The dialog gets a plain AboutUsActivity as host, and ShadowDialog.getLatestDialog
        // returns it so its share view can be clicked.
        new ShareChooserDialog(host).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT, and that intent's text
        // must end with the app link string.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(host.getString(R.string.profile_app_link)));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void securitySettingsSetThePinThatLocksTheNextStartAndRemoveIt() {
        // The controller is kept so the settings screen can be paused and resumed later, which is
        // when its remove row is checked again.
        ActivityController<SecuritySettingActivity> controller = Robolectric.buildActivity(SecuritySettingActivity.class).setup();
        SecuritySettingActivity settings = controller.get();
        View remove = settings.findViewById(R.id.removePin);
        assertEquals(View.GONE, remove.getVisibility());
        settings.findViewById(R.id.setPin).performClick();
        // The PIN pad is built from the intent the setPin row started.
        SavePassActivity pad = Robolectric.buildActivity(SavePassActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        TextView message = pad.findViewById(R.id.message);
        // The pad asks twice. After 1234 and then a different entry it shows the mismatch message
        // and starts over, so 1234 must be entered twice more before the pad finishes.
        pin(pad, R.id.one, R.id.two, R.id.tree, R.id.four);
        assertEquals("مجددا رمز عبور خود را وارد کنید .", message.getText().toString());
        pin(pad, R.id.one, R.id.two, R.id.tree, R.id.five);
        assertEquals("پسورد های وارد شده یکسان نیستند. ", message.getText().toString());
        pin(pad, R.id.one, R.id.two, R.id.tree, R.id.four);
        pin(pad, R.id.one, R.id.two, R.id.tree, R.id.four);
        assertTrue(pad.isFinishing());
        assertEquals("1", new Sharing().get(context, Sharing.HAVE_CODE));
        assertEquals("1234", new Sharing().get(context, Sharing.CODE));
        // With HAVE_CODE at 1, a new Splash must route to AutorisationActivity. Its start may come
        // later, so the wait uses peekNextStartedActivity, which leaves the intent in place for
        // the check below.
        Splash splash = Robolectric.setupActivity(Splash.class);
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(AutorisationActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // removePin was GONE while the PIN was being saved and becomes visible only after this
        // pause and resume, so its visibility is refreshed on resume.
        controller.pause().resume();
        assertEquals(View.VISIBLE, remove.getVisibility());
        // Removing empties HAVE_CODE and hides the row at once, without another resume.
        remove.performClick();
        assertEquals("", new Sharing().get(context, Sharing.HAVE_CODE));
        assertEquals(View.GONE, remove.getVisibility());
    }

    @Test
    public void changePasswordFollowsTheRulesAndTheServersChecks() {
        ExchangeServer.Account account = signIn("change-pass@example.com", "Passw0rd1");
        SecuritySettingActivity settings = Robolectric.setupActivity(SecuritySettingActivity.class);
        settings.findViewById(R.id.changePassword).performClick();
        ChangePassWordActivity change = Robolectric.buildActivity(ChangePassWordActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        EditText old = change.findViewById(R.id.beforPass), pass = change.findViewById(R.id.newPass), again = change.findViewById(R.id.reNewPass);
        ProgressBar strength = change.findViewById(R.id.progress);
        // The new password is set again on each check until the strength bar reads 50 for
        // weakpass, so the assertion does not depend on when the bar's listener gets attached.
        waitUntil(() -> {
            pass.setText("weakpass");
            return strength.getProgress() == 50;
        });
        // With the old password still empty and a weak new one, sending must stop with the
        // eroor_pass message.
        send(change);
        assertEquals(change.getString(R.string.eroor_pass), lastMessage());

        old.setText("Wrong1234");
        pass.setText("NewPassw0rd");
        // NewPassw0rd rates 100 where weakpass rated 50.
        assertEquals(100, strength.getProgress());
        again.setText("NewPassw0rd!");
        send(change);
        // A repeat that differs by one trailing character must be rejected with noSamePass before
        // anything reaches the server.
        assertEquals(change.getString(R.string.noSamePass), lastMessage());

        again.setText("NewPassw0rd");
        send(change);
        // Once the local checks pass, the server decides: a wrong old password gets its error, and
        // the right one changes account.password to the new value.
        waitUntil(() -> "رمز عبور فعلی اشتباه است.".equals(lastMessage()));
        old.setText("Passw0rd1");
        send(change);
        waitUntil(() -> "کلمه عبور با موفقیت تغییر یافت.".equals(lastMessage()));
        assertEquals("NewPassw0rd", account.password);
    }

    /**
     * Clicks the screen's send view and idles the main looper, so the messages the screen sets
     * without the server are in place before the caller reads lastMessage.
     */
    void send(Activity activity) {
        activity.findViewById(R.id.send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
