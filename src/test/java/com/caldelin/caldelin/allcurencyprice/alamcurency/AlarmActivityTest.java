/*
 * Checks the price-alarm screen. It starts with the exchange list that the server returns for
 * core/exchanges and waits until the first currency's symbol is filled. It then picks the third
 * coin from the selector dialog and types target prices. The distance label shows only the size of
 * the gap, and its colour shows the direction. Both 130,000 and 32,500 read 100 % against 65,000,
 * told apart by green and red, and a zero target clears the label.
 */
package com.caldelin.caldelin.allcurencyprice.alamcurency;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AlarmActivityTest extends StandInTest {

    @Test
    public void targetPriceShowsItsDistanceFromThePrice() throws Exception {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra("listExchanges", api("GET", "core/exchanges", null));
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
        TextView symbol = activity.findViewById(R.id.symbol), persont = activity.findViewById(R.id.persont);
        waitUntil(() -> symbol.getText().length() > 0);

        // Bitcoin, the third currency, at $65,000.
        activity.findViewById(R.id.selector).performClick();
        RecyclerView coins = ShadowDialog.getLatestDialog().findViewById(R.id.my_recycler_view);
        // The dialog's list creates no rows until it is measured and laid out. A 480 by 2000 pass
        // gives it room for at least the third row that is clicked next.
        coins.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        coins.layout(0, 0, 480, 2000);
        coins.getChildAt(2).performClick();
        assertEquals("₿", symbol.getText().toString());
        assertEquals("65,000 $", ((TextView) activity.findViewById(R.id.price)).getText().toString());

        EditText value = activity.findViewById(R.id.valueAlarm);
        value.setText("130000");
        // The field regroups the digits with commas as they are set, so the text reads back
        // formatted.
        assertEquals("130,000", value.getText().toString());
        assertEquals("100 %", persont.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.green), persont.getCurrentTextColor());
        value.setText("32500");
        assertEquals("100 %", persont.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.red), persont.getCurrentTextColor());
        value.setText("0");
        assertEquals("", persont.getText().toString());
    }
}
