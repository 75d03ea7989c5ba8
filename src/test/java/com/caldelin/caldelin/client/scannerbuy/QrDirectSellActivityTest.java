/*
 * Tests the direct-sell scanner. A scanned payment URI opens a dialog that either shows its amount
 * with a next button that starts PayActivity, or hides that button and shows an error. Setup
 * follows the order that the sell/buy form needs. It saves the currency list to Sharing, passes
 * the exchange list as an extra, registers a back camera and grants camera permission, and only
 * then builds the activity. Each scan feeds a decoded QR result to handleResult and reads the
 * dialog shown last.
 */
package com.caldelin.caldelin.client.scannerbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.qrscanner.QrScannerActivityTest;
import com.caldelin.caldelin.transaction.pay.view.PayActivity;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class QrDirectSellActivityTest extends StandInTest {
    QrDirectSellActivity activity;

    /** Opened as the sell/buy form opens it, after the form has stored the currencies. */
    @Before
    public void open() throws Exception {
        // The currencies are saved before the activity starts, as the sell/buy form does.
        new Sharing().save(context, Sharing.CURRENCIES, api("GET", "core/currencies", null));
        Intent intent = new Intent(context, QrDirectSellActivity.class);
        intent.putExtra("listExchanges", api("GET", "core/exchanges", null));
        QrScannerActivityTest.addCamera();
        // The permission is granted to the application up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(QrDirectSellActivity.class, intent).setup().get();
    }

    private Dialog scan(String text) throws Exception {
        activity.handleResult(QrScannerActivityTest.scan(text));
        // The newest dialog is read at once after handleResult.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void scannedRequestOpensThePayScreen() throws Exception {
        String address = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq";
        // A bitcoin URI with an amount query; the dialog shows that amount as typed.
        Dialog d = scan("bitcoin:" + address + "?amount=0.0025");
        assertEquals("0.0025", text(d, R.id.tvAmount));
        d.findViewById(R.id.next).performClick();
        // Idles the main looper so that work queued by the click runs before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // PayActivity receives mode directSell, the address, the amount as a double, and the
        // target currency as Currencie JSON. The bitcoin scheme resolves to BTC.
        assertEquals("directSell", pay.getStringExtra("mode"));
        assertEquals(address, pay.getStringExtra("addressTo"));
        assertEquals(0.0025, pay.getDoubleExtra("amountFrom", 0), 0);
        assertEquals("BTC", new Gson().fromJson(pay.getStringExtra("to"), Currencie.class).getIso());

        // Further parameters after the amount are not part of it.
        scan("bitcoin:" + address + "?amount=0.0025&label=shop").findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With "&label=shop" after it, the amount still reads 0.0025.
        assertEquals(0.0025, shadowOf(activity).getNextStartedActivity().getDoubleExtra("amountFrom", 0), 0);
    }

    @Test
    public void scansThatCannotBePaidShowWhy() throws Exception {
        // The cases are a bitcoin URI with no amount, an unsupported monero scheme, and a dogecoin
        // request, each paired with the error text expected.
        String[][] cases = {
                {"bitcoin:bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq", activity.getString(R.string.eroor_direct_sell_format)},
                {"monero:44AFFq5kSiGBoZ?amount=1", "این ارز پشتیبانی نمی‌شود."},
                {"dogecoin:DH5yaieqoZN36fDVciNyRueRGvGLR3mr7L?amount=100", activity.getString(R.string.eroor_direct_sell_wallet)}};
        for (String[] c : cases) {
            Dialog d = scan(c[0]);
            assertEquals(View.GONE, d.findViewById(R.id.next).getVisibility());
            assertEquals(View.VISIBLE, d.findViewById(R.id.error).getVisibility());
            assertEquals(c[1], text(d, R.id.error));
            // Each error dialog is cancelled and the looper idled before the next scan.
            d.findViewById(R.id.cancle).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No case starts any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
