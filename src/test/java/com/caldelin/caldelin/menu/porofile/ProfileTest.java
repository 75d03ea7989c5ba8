/*
 * Exercises the profile page, the fifth page of MainActivity's view pager, for a signed-in user
 * and for a guest. profilePage builds MainActivity, selects a bottom-navigation item and returns
 * the view of the fragment at adapter index 4. It stores the controller and activity in fields
 * that the tests read started intents from. The theme test also uses them to reach the recreated
 * activity. Rows are found by label text and clicked through their nearest ancestor with a click
 * listener. Checks cover shown texts, the intent each row starts, dark-theme recreation, the rows
 * a guest cannot see, and what sign-out clears.
 */
package com.caldelin.caldelin.menu.porofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.addresses.activitys.AddressesActivity;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.exchanges.activity.ExchangesActivity;
import com.caldelin.caldelin.firstpage.Activitys.MainActivity;
import com.caldelin.caldelin.firstpage.Activitys.Splash;
import com.caldelin.caldelin.firstpage.adapter.MainViewPagerAdapter;
import com.caldelin.caldelin.menu.aboutus.AboutUsActivity;
import com.caldelin.caldelin.menu.faq.activity.FAQActivity;
import com.caldelin.caldelin.menu.gift.GiftActivity;
import com.caldelin.caldelin.menu.porofile.dialog.ShareChooserDialog;
import com.caldelin.caldelin.menu.porofile.view.ProfileFragment;
import com.caldelin.caldelin.menu.rules.RulesActivity;
import com.caldelin.caldelin.menu.securitysetting.securitysetting.SecuritySettingActivity;
import com.caldelin.caldelin.tiketing.view.TikettingActivity;
import com.caldelin.caldelin.verification.VerificationActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stand.ExchangeServer;

/** Page 4 of the main screen: the user's data, theme, referral, its rows, the guest's rows, sign-out. */
public class ProfileTest extends StandInTest {

    /**
     * Both fields are overwritten by every profilePage call. After a recreation, controller.get()
     * returns the new activity while main still holds the old one.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Test
    public void showsTheUserRefreshesAndSharesTheReferral() {
        ExchangeServer.Account account = signIn("profile-page@example.com", "Passw0rd1");
        account.firstName = "سارا";
        account.lastName = "احمدی";
        View page = profilePage();
        // Names set on the account before the page loads appear in the page's texts once the
        // profile reply arrives.
        waitUntil(() -> texts(page).contains("سارا احمدی|"));
        // Before the refresh, the status text and the referral code appear side by side in that
        // order.
        assertTrue(texts(page).contains("احراز هویت|" + account.referralCode + "|"));

        account.extra.put("is_verified", true);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, which makes the page fetch the profile again and show the verified
        // status.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(page.findViewById(R.id.swipeRefreshLayout), "mListener").onRefresh();
        waitUntil(() -> texts(page).contains("تایید شده|"));

        // The share trigger is the first child of refelarBox's parent. Its chooser wraps an
        // ACTION_SEND intent whose text ends with the referral_code query for this account.
        View refelarBox = page.findViewById(R.id.refelarBox);
        ((ViewGroup) refelarBox.getParent()).getChildAt(0).performClick();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("referral_code=" + account.referralCode));

        // Tapping the theme switch saves THEM_DARK as 1 and sets night mode as the app-wide
        // default.
        page.findViewById(R.id.themSwich).performClick();
        assertEquals("1", new Sharing().get(context, Sharing.THEM_DARK));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The activity is recreated at night: dark page, the switch still on.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the recreated instance, and assertNotSame confirms it is not the activity the
        // page was built in.
        MainActivity night = controller.get();
        assertNotSame(main, night);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        View nightPage = night.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).findFirst().get().getView();
        // The page background must equal the backgrond color as resolved in the night
        // configuration, with luminance below 0.1.
        int background = ((ColorDrawable) nightPage.getBackground()).getColor();
        assertEquals(night.getColor(R.color.backgrond), background);
        assertTrue("a dark page", Color.luminance(background) < 0.1f);
        assertTrue(((SwitchCompat) nightPage.findViewById(R.id.themSwich)).isChecked());
        // The default night mode is static for the whole process, so it is set back to
        // MODE_NIGHT_NO so that later tests build light screens.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void eachRowOpensItsScreen() {
        signIn("profile-rows@example.com", "Passw0rd1");
        View page = profilePage();
        // Each entry pairs a row label with the activity its click must start, and the label
        // doubles as the assertion message.
        Object[][] rows = {{"تاریخچه معاملات", ExchangesActivity.class}, {"آدرس ها", AddressesActivity.class},
                {"کارت های بانکی", VerificationActivity.class}, {"هدیه", GiftActivity.class},
                {"تنظیمات امنیتی", SecuritySettingActivity.class}, {"پشتیبانی", TikettingActivity.class},
                {"درباره ما", AboutUsActivity.class}, {"قوانین و مقررات", RulesActivity.class},
                {"سوالات متداول", FAQActivity.class}};
        for (Object[] row : rows) {
            click(page, (String) row[0]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // row's start.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals((String) row[0], ((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // Only the bank-cards row carries an extra, page set to "0", on its
            // VerificationActivity intent.
            if (row[1] == VerificationActivity.class) assertEquals("0", next.getStringExtra("page"));
        }
        click(page, "معرفی به دوستان");
        // The invite row shows a ShareChooserDialog instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareChooserDialog);
    }

    @Test
    public void guestSeesOnlyItsRowsAndDialsSupport() {
        // No signIn runs first, so the page is built for a guest.
        View page = profilePage();
        // Every member-only row, sign-out included, must be GONE; the label is the assertion
        // message.
        for (String member : new String[]{"تاریخچه معاملات", "آدرس ها", "کارت های بانکی", "هدیه", "ورود دو مرحله ای", "تنظیمات امنیتی", "خروج از حساب"})
            assertEquals(member, View.GONE, row(page, member).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.refelarBox).getVisibility());
        // For a guest, the support row dials the tel string resource instead of opening tickets.
        click(page, "پشتیبانی");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + main.getString(R.string.tel), dial.getDataString());
    }

    @Test
    public void signOutClearsTheSessionAndPinAndRestartsAtSplash() {
        signIn("profile-out@example.com", "Passw0rd1");
        String token = new Sharing().getToken(context);
        // HAVE_CODE is set first so the test can show that sign-out clears the PIN flag as well.
        new Sharing().save(context, Sharing.HAVE_CODE, "1");
        View page = profilePage();
        click(page, "خروج از حساب");
        // The Splash start comes after the sign-out reply, hence the wait. peek leaves the intent
        // for the check that follows.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(Splash.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The old token no longer maps to any account, so sign-out also ended the session on the
        // server.
        assertNull(server.accountForToken(token));
        assertEquals("", new Sharing().get(context, Sharing.login));
        assertEquals("", new Sharing().get(context, Sharing.HAVE_CODE));
    }

    /** The main screen as the intro starts it, on its last tab. */
    View profilePage() {
        // A fresh controller replaces any earlier one, and the page is looked up only after the
        // pager's adapter exists.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        ViewPager pager = main.findViewById(R.id.viewpager);
        waitUntil(() -> pager.getAdapter() != null);
        // Selecting the R.id.dialog item moves the pager to the profile page. Idling lets that
        // switch and the fragment's view creation finish before getItem(4).getView() is read.
        nav.setSelectedItemId(R.id.dialog);
        shadowOf(Looper.getMainLooper()).idle();
        return ((MainViewPagerAdapter) pager.getAdapter()).getItem(4).getView();
    }

    /** The row whose label is this text (its clickable ancestor). */
    static View row(View root, String label) {
        // find gives the label's own TextView, and the loop climbs its parents to the first view
        // with a click listener. If no label matches, v is null and the loop throws
        // NullPointerException.
        View v = find(root, label);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    void click(View root, String label) {
        // Clicks the row's clickable ancestor, not the label, then idles the main looper so the
        // started intent or dialog exists before the caller checks it.
        row(root, label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View v, String text) {
        // Unlike AccountTest.find, only the text is compared, never the hint, and the first match
        // in depth-first child order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
