package com.caldelin.caldelin.bidoask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The bid/ask screen opened from the sell/buy page. */
public class BidoAskTest extends StandInTest {

    @Test
    public void aBuyOrderIsRefusedWithoutExpiryThenPlaced() {
        signIn("market-bidask@example.com", "Secret-123");
        BidoAskActivity activity = Robolectric.buildActivity(BidoAskActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.btn) != null);
        assertEquals("خرید Tether", ((TextView) activity.findViewById(R.id.btn)).getText().toString());
        // the rate starts at the stand-in's buy price of USDT; the sum follows the amount typed
        assertEquals("585,800", ((EditText) activity.findViewById(R.id.etFee)).getText().toString());

        EditText amount = activity.findViewById(R.id.editextAmount);
        amount.requestFocus();
        amount.setText("5800000");
        waitUntil(() -> ((EditText) activity.findViewById(R.id.etSum)).length() > 0);
        assertEquals("9.9", ((EditText) activity.findViewById(R.id.etSum)).getText().toString());

        // without an expiry the server refuses the order, and its reason is shown
        activity.findViewById(R.id.btn).performClick();
        waitUntil(() -> "زمان انقضا باید در آینده باشد.".equals(lastMessage()));

        activity.findViewById(R.id.time).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog date = (AlertDialog) ShadowDialog.getLatestDialog();
        // next year, so the expiry is in the future whatever the hour now
        NumberPicker year = find(date.getWindow().getDecorView(), NumberPicker.class);
        year.setValue(year.getValue() + 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != date);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ((TextView) activity.findViewById(R.id.time)).getText().toString().contains("ساعت 12:0"));

        activity.findViewById(R.id.btn).performClick();
        waitUntil(() -> server.log().contains("BID-ASK ASK 5800000 IRR -> USDT at 585800"));
        waitUntil(() -> "سفارش شما ثبت شد.".equals(lastMessage()));
        assertEquals("", amount.getText().toString());

        // a failure body that is not JSON (a proxy's page) leaves the sender's notice alone
        BidoFragment fragment = (BidoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.bidoContainer);
        fragment.onFailure("<html>Service Unavailable</html>", "");
        assertEquals("سفارش شما ثبت شد.", lastMessage());
        assertTrue(fragment.isAdded() && !activity.isFinishing());
    }
}
