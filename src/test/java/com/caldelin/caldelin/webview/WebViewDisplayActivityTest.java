/*
 * Checks that tapping the first slide built by SliderAdapter starts WebViewDisplayActivity, and
 * that this activity loads the slide's link into its WebView.
 */
package com.caldelin.caldelin.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.transaction.sellbuy.adapter.SliderAdapter;
import com.caldelin.caldelin.transaction.sellbuy.model.SliderModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class WebViewDisplayActivityTest extends StandInTest {

    @Test
    public void tappedSlideShowsItsPage() throws Exception {
        // The slide list comes from the server's core/sliders reply, so the link checked is the
        // one it serves.
        ArrayList<SliderModel> sliders = new Gson().fromJson(api("GET", "core/sliders", null),
                new TypeToken<ArrayList<SliderModel>>() {
                }.getType());
        // A bare Activity only hosts the adapter. Its shadow records the intent the slide's click
        // starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View slide = (View) new SliderAdapter(host, sliders).instantiateItem(new ViewPager(host), 0);
        slide.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewDisplayActivity.class.getName(), intent.getComponent().getClassName());

        WebViewDisplayActivity page = Robolectric.buildActivity(WebViewDisplayActivity.class, intent).setup().get();
        assertEquals(sliders.get(0).getLink(), shadowOf(page.mWebView).getLastLoadedUrl());
        // The served page for that link must contain "65000 $".
        assertTrue(page(sliders.get(0).getLink()).contains("65000 $"));
    }
}
