package com.caldelin.caldelin.setOrder.ordersHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import stand.ExchangeServer;
import stand.WalletRoutes;

/** The market-order history: tabs by status, and cancelling an open order. */
public class OrdersHistoryTest extends StandInTest {

    @Test
    public void openOrdersComeInPagesAndOneIsCancelledWithItsAmountReturned() {
        ExchangeServer.Account account = signIn("market-history@example.com", "Secret-123");
        Map<String, Double> balances = WalletRoutes.balances(account);
        balances.put("IRR", 100_000_000d);
        // 11 orders placed as page 1 places them: 10 USDT at 570,000 IRR each (below the market, so they stay open)
        for (int i = 0; i < 11; i++)
            api("POST", "/api/v4/market-orders", "{\"market_id\":1,\"direction\":\"BUY\",\"asset_amount\":\"10\",\"base_amount\":\"5700000\","
                    + "\"asset_change_fee\":\"0\",\"base_change_fee\":\"0\",\"rate\":\"570000\",\"expires_at\":\"3600000\",\"is_from_app\":true}");
        assertEquals(37_300_000d, balances.get("IRR"), 1e-6);

        OrdersHistoryActivity activity = Robolectric.buildActivity(OrdersHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvHistory);
        waitUntil(() -> row(list, "در حال پردازش") != null);
        // pages of 10: scrolling to the end of the list asks for the second page, whose order takes
        // the place of the loading row (page 1 with that row counts 11 items too)
        list.scrollBy(0, 100_000);
        waitUntil(() -> list.getAdapter().getItemCount() == 11 && list.getAdapter().getItemViewType(10) == 1);
        assertTrue(server.log().contains("GET /api/v4/market-orders?page=2&status= -> 200"));
        View row = row(list, "در حال پردازش");
        assertEquals("570,000", ((TextView) row.findViewById(R.id.target_rate_tv)).getText().toString());
        row.findViewById(R.id.operation).performClick();

        waitUntil(() -> row(list, "لغو شده") != null);
        assertEquals(43_000_000d, balances.get("IRR"), 1e-6);
        assertEquals(View.GONE, row(list, "لغو شده").findViewById(R.id.operation).getVisibility());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && row(list, "لغو شده") == null);
        tabs.getTabAt(4).select();
        waitUntil(() -> row(list, "لغو شده") != null);

        // A tab chosen while the previous tab's first page is still on its way lists only its own orders.
        int before = server.log().size();
        tabs.getTabAt(0).select();
        tabs.getTabAt(4).select();
        long end = System.currentTimeMillis() + 300;
        waitUntil(() -> server.log().size() >= before + 2 && System.currentTimeMillis() > end);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The row of the list whose status reads this. */
    static View row(RecyclerView list, String status) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.status_tv);
            if (t != null && status.contentEquals(t.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
