/*
 * Tests the order-history screen against the server. Two orders are placed through the API and one
 * of them is cancelled. The screen is then opened, filtered by status, and a row is tapped to open
 * its invoice. The filter is changed only after the screen has loaded two rows and requested page
 * 2. Filtering to canceled then leaves one row, and filtering to expired leaves none and shows the
 * empty view.
 */
package com.caldelin.caldelin.exchanges;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.dictionary.StatusEnToFa;
import com.caldelin.caldelin.exchanges.activity.ExchangesActivity;
import com.caldelin.caldelin.transaction.factor.view.FactorExcheangeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExchangesActivityTest extends StandInTest {

    /** An order of 50,000,000 IRR of bitcoin into the wallet; its ref_no. */
    private String order() {
        // Asks for an order token for 50,000,000 of currency 1 into currency 3.
        JsonObject t = apiJson("POST", "orders/token", "{\"from_currency_id\":1,\"from_amount\":50000000,\"to_currency_id\":3}");
        JsonObject d = t.getAsJsonObject("order_data");
        // Confirms the order with the token and the amounts from order_data, paid from outside the
        // balance into the balance, with the fee not taken from the source and the rules accepted.
        String body = "{\"order_token\":\"" + t.get("token").getAsString() + "\",\"from_amount\":" + d.get("from_amount")
                + ",\"to_amount\":" + d.get("to_amount") + ",\"is_from_balance\":0,\"is_to_balance\":1,\"is_fee_from_source\":0,\"rules_checkbox\":1}";
        return apiJson("POST", "orders", body).get("ref_no").getAsString();
    }

    private static int rows(RecyclerView list) {
        // -1 tells "no adapter yet" apart from an empty list of 0 rows.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void ordersFilteredByStatusOpenTheirInvoice() {
        signIn("history@around.example", "Around-pass1");
        new Sharing().save(context, Sharing.CURRENCIES, api("GET", "core/currencies", null));
        order();
        String canceled = order();
        api("PATCH", "orders/cancel", "{\"ref_no\":\"" + canceled + "\"}");

        // Marks the log size so the wait below looks only at requests made by this screen.
        int logged = server.log().size();
        ExchangesActivity activity = Robolectric.buildActivity(ExchangesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // A short first page asks for the next one at once; the filter is changed once it came back.
        waitUntil(() -> rows(list) == 2 && activity.findViewById(R.id.progres).getVisibility() == View.GONE
                && server.log().subList(logged, server.log().size()).contains("GET /api/v3/orders?page=2&status= -> 200"));

        AppCompatSpinner filter = activity.findViewById(R.id.spinnerFilter);
        // The spinner positions sit one above the StatusEnToFa ordinals. The false argument only
        // turns off animation.
        filter.setSelection(StatusEnToFa.CANCELED.ordinal() + 1, false);
        waitUntil(() -> rows(list) == 1);
        // Measuring and laying out the list creates its row views, so getChildAt(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        // The row shows the canceled status text.
        assertEquals("لغو شده", ((TextView) row.findViewById(R.id.statuse)).getText().toString());
        row.findViewById(R.id.cardView).performClick();
        Intent invoice = shadowOf(activity).getNextStartedActivity();
        assertEquals(FactorExcheangeActivity.class.getName(), invoice.getComponent().getClassName());
        // The invoice is opened with the row's ref_no under the extra refNo.
        assertEquals(canceled, invoice.getStringExtra("refNo"));

        filter.setSelection(StatusEnToFa.EXPIRED.ordinal() + 1, false);
        waitUntil(() -> activity.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // The expired filter matches neither order: the adapter is kept, but it has 0 rows.
        assertEquals(0, rows(list));
    }
}
