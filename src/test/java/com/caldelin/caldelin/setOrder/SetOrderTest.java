/*
 * Tests the order-form fragment on a bare activity, against accounts and wallets kept by the test
 * server. openPage signs a user in, funds the wallet, and waits until the first market's name and
 * buy price show. Helpers then type into fields, set the validity in its picker dialog, pick rows
 * in chooser sheets, and read the message dialog a submit leaves. Tests check both what the screen
 * shows and the wallet balances on the server. closePage tears the activity down after each test
 * so its live price feed disconnects.
 */
package com.caldelin.caldelin.setOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.loginRegister.login.view.LoginActivity;
import com.caldelin.caldelin.setOrder.chart.ChartActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stand.ExchangeServer;
import stand.PusherFeed;
import stand.WalletRoutes;

/** Page 1 of the main screen: the market (limit) order form against the stand-in. */
public class SetOrderTest extends StandInTest {

    /**
     * Kept so closePage can run the activity's shutdown; a test that destroys the activity itself
     * sets this to null first.
     */
    ActivityController<AppCompatActivity> controller;
    AppCompatActivity activity;
    View root;
    ExchangeServer.Account account;

    /** A signed-in user with 100,000,000 IRR opens page 1; the form fills with the first market (IRR/USDT). */
    void openPage(String email) {
        account = signIn(email, "Secret-123");
        // Balances are set on the server before the fragment is created, so its first load already
        // sees them. The 100,000,000 IRR pays for the buys and the 1 ETH backs the sell.
        WalletRoutes.balances(account).put("IRR", 100_000_000d);
        WalletRoutes.balances(account).put("ETH", 1d);
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SetOrderFragment()).commitNow();
        root = activity.findViewById(android.R.id.content);
        // 585,800 is the buy price the form shows for USDT at the server's 580,000, which is 1%
        // above it.
        waitUntil(() -> find(root, "تتر") != null && find(root, "585,800") != null);
    }

    /** The page stops rebinding, and its live feed disconnects, once its screen is gone. */
    @After
    public void closePage() {
        // The null check covers tests that never opened a page, and the live-price test, which
        // closes its own.
        if (controller != null) controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first for the first visible TextView whose whole text equals the given text,
     * or returns null when none matches. Hidden views are skipped, so text in an inactive section
     * never matches.
     */
    static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    void type(int id, String text) {
        EditText e = root.findViewById(id);
        // Focus moves to the field before its text changes, as when a user types into it.
        e.requestFocus();
        e.setText(text);
        waitUntil(() -> true);
    }

    /** Opens the validity picker, picks hours:minutes and confirms. */
    void pickTime(int hours, int minutes) {
        ((View) find(root, "مدت اعتبار سفارش").getParent()).performClick();
        // Right after the click that opened it, the picker is the latest dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.findViewById(R.id.timePickerHour)).setValue(hours);
        ((NumberPicker) d.findViewById(R.id.timePickerMinutes)).setValue(minutes);
        d.findViewById(R.id.btnConfirm).performClick();
        waitUntil(() -> true);
    }

    String submitMessage() {
        root.findViewById(R.id.setOrderBuyButton).performClick();
        waitUntil(() -> true);
        // Reads the message view of the dialog the submit left on top; a failed check shows its
        // reason there.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void buyOrderIsPlacedAfterTheFeeInquiryAndTheFormResets() {
        openPage("market-buy@example.com");
        // USDT's price is in dollars, its rates in rials
        waitUntil(() -> find(root, "$ 1") != null);
        type(R.id.etTargetPrice, "580000");
        type(R.id.etTo, "10");
        // The IRR amount follows from price times quantity: 10 × 580,000 = 5,800,000.
        assertEquals("5,800,000", ((EditText) root.findViewById(R.id.etFrom)).getText().toString());
        pickTime(1, 0);

        root.findViewById(R.id.setOrderBuyButton).performClick();
        // The confirm dialog shows only once the fee inquiry answers, so the test waits for its
        // fee view rather than for any dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvFee) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("IRR 580,000", ((TextView) confirm.findViewById(R.id.tvPrice)).getText().toString());
        confirm.findViewById(R.id.btnConfirm).performClick();

        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString().startsWith("سفارش شما با شماره"));
        // 10 USDT at 580,000 IRR are blocked from the wallet; the form is empty again
        assertEquals(94_200_000d, WalletRoutes.balances(account).get("IRR"), 1e-6);
        waitUntil(() -> ((EditText) root.findViewById(R.id.etTo)).getText().length() == 0);
    }

    /** Taps the row showing this text in the chooser sheet that is open. */
    void choose(String text) {
        // The sheet is the dialog opened by the tap made before this call. Its rows can fill in
        // after a request, hence the wait.
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitUntil(() -> find(sheet.getWindow().getDecorView(), text) != null);
        // The matching text view may carry no click listener of its own, so the search climbs its
        // parents until it reaches the clickable row.
        View row = find(sheet.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        waitUntil(() -> true);
    }

    @Test
    public void sellOrderOnAChosenMarketPaysTheMarketFee() {
        openPage("market-sell@example.com");
        ((View) find(root, "IRR").getParent()).performClick();
        // Tapping the parent of the IRR label opened the base chooser. Picking USDT switches the
        // page to USDT-based markets, and their default asset label then appears.
        choose("USDT");
        waitUntil(() -> find(root, "بیت‌کوین") != null);
        ((View) find(root, "بیت‌کوین").getParent()).performClick();
        choose("ETH");
        // the ETH/USDT market only sells: 3,200 USDT an ETH, up to 3% more
        waitUntil(() -> root.findViewById(R.id.setOrderSellButton).isShown() && find(root, "3,200") != null);
        // 3,250 is within 3% above 3,200, whose limit is 3,296.
        type(R.id.etTargetPrice, "3250");
        type(R.id.etTo, "0.5");
        pickTime(2, 0);

        root.findViewById(R.id.setOrderSellButton).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvFee) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // 0.5 ETH at 3,250 comes to 1,625 USDT, and the gain shown is 1,625 − 4.06 = 1,620.94.
        assertEquals("USDT 4.06", ((TextView) confirm.findViewById(R.id.tvFee)).getText().toString());
        assertEquals("USDT 1,620.94", ((TextView) confirm.findViewById(R.id.tvTotalGain)).getText().toString());
        confirm.findViewById(R.id.btnConfirm).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        // Half of the 1 ETH set in openPage is blocked by the sell order.
        assertEquals(0.5, WalletRoutes.balances(account).get("ETH"), 1e-9);
    }

    @Test
    public void aGuestIsSentToSignIn() {
        // There is no signIn here, so the fragment opens as a guest and shows a sign-in prompt
        // instead of the form.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SetOrderFragment()).commitNow();
        root = activity.findViewById(android.R.id.content);
        waitUntil(() -> find(root, "برای ثبت سفارش وارد حساب کاربری خود شوید") != null);
        find(root, "برای ثبت سفارش وارد حساب کاربری خود شوید").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checksRunInTheirOrderBeforeAnyRequest() {
        openPage("market-rules@example.com");
        type(R.id.etTargetPrice, "580000.5");
        type(R.id.etTo, "10");
        pickTime(1, 0);
        // Each step breaks one rule and repairs the one before, so the messages reveal the order
        // of the checks: price decimals, then validity, then minimum amount, then minimum price.
        // The USDT market in IRR allows 0 price decimals.
        assertEquals("حداکثر تا 0 رقم اعشار می‌توانید قیمت وارد کنید", submitMessage());

        type(R.id.etTargetPrice, "580000");
        // 1:45 exceeds the limit of 1 hour 30 minutes; the next step's 1:30 sits exactly on the
        // limit and passes.
        pickTime(1, 45);
        assertEquals("شما نمی‌توانید بیشتر از 1 ساعت و 30 دقیقه تعیین کنید.", submitMessage());

        pickTime(1, 30);
        type(R.id.etTo, "2");
        // 2 USDT is below the minimum of 5, while 10 passes.
        assertTrue(submitMessage().startsWith("شما نمی‌توانید کمتر از 5"));

        type(R.id.etTo, "10");
        type(R.id.etTargetPrice, "500000");
        // 556,510 is 95% of the shown buy price of 585,800, so 500,000 falls under it.
        assertEquals("شما نمی‌توانید کمتر از 556,510 قیمت بگذارید", submitMessage());
        // None of the rejected submits reached the wallet, which still holds the full 100,000,000.
        assertEquals(100_000_000d, WalletRoutes.balances(account).get("IRR"), 1e-6);

        // half of the IRR wallet on the seek bar: 50,000,000 IRR at 580,000 buy 86.2 USDT (cut to its 2 decimals)
        type(R.id.etTargetPrice, "580000");
        View seekBar = root.findViewById(R.id.seekBarFrom);
        // A down and an up at half the bar's width set it to 50%.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, seekBar.getWidth() / 2f, 1, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, seekBar.getWidth() / 2f, 1, 0));
        waitUntil(() -> ((EditText) root.findViewById(R.id.etFrom)).getText().toString().equals("50,000,000"));
        assertEquals("86.2", ((EditText) root.findViewById(R.id.etTo)).getText().toString());
    }

    @Test
    public void aPriceChangeOnTheStandInIsPushedToThePage() {
        openPage("market-live@example.com");
        try {
            // The server price of 600,000 shows as 606,000, again 1% above, once it is pushed over
            // the feed.
            server.setPrice("USDT", 600_000);
            waitUntil(() -> find(root, "606,000") != null);
            // Closing the page disconnects its feed.
            int open = PusherFeed.of(server).getConnections().size();
            // The connection count is read before the page is destroyed, so the test can check
            // that exactly this page's connection goes away.
            controller.pause().stop().destroy();
            // Cleared so that closePage does not destroy the activity a second time.
            controller = null;
            waitUntil(() -> PusherFeed.of(server).getConnections().size() == open - 1);
        } finally {
            // The price goes back to 580,000 even when the test fails, because the other tests
            // expect the form to show 585,800.
            server.setPrice("USDT", 580_000);
        }
    }

    @Test
    public void chartOpensForTheChosenPair() throws Exception {
        openPage("market-chart@example.com");
        root.findViewById(R.id.chart).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartActivity.class.getName(), next.getComponent().getClassName());
        ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, next).setup().get();
        String url = shadowOf((WebView) chart.findViewById(R.id.chartWebView)).getLastLoadedUrl();
        // The chart screen loads a page from the server chosen by the pair; the URL ends with the
        // base and the asset, IRR and USDT.
        assertTrue(url, url.startsWith(server.url() + "/chart/?ac=") && url.endsWith("&from=IRR&to=USDT"));
        // page fetches the loaded URL, whose content must carry the same buy price the form
        // showed.
        assertTrue(page(url).contains("خرید: 585800 IRR"));
        chart.findViewById(R.id.market_close_chart).performClick();
        assertTrue(chart.isFinishing());
    }
}
