/*
 * Chains two requests through onSuccess. The currency reply is kept as raw text, and the markets
 * reply then becomes one tab per market. Selecting a tab replaces bidoContainer with a
 * BidoFragment built from that market's JSON and the currencies text.
 */
package com.caldelin.caldelin.bidoask;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

/**
 * Bid/ask screen, opened from the sell/buy page: loads the currencies and the markets (v3) and
 * shows a BidoFragment for the market of the selected tab.
 */
public class BidoAskActivity extends AppCompatActivity implements WebListenerString {

    TabLayout tabMarkets;
    String currencies;
    /**
     * Indexed like the tabs: tab position i shows markets element i.
     */
    JsonArray markets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bido_ask);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("سفارش خرید و فروش");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabMarkets = findViewById(R.id.bidoMarkets);
        // Registered before any tab exists, so adding the first tab as selected already fires
        // onTabSelected and shows the first market.
        tabMarkets.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showMarket(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Only the currencies are requested here. The markets request is sent once they arrive, so
        // currencies is already set before any fragment is built.
        new RetrofidSenderVX(this, this, true, true, "v3").getCurrencies();
    }

    void showMarket(int position) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.bidoContainer, BidoFragment.newInstance(markets.get(position).toString(), currencies))
                .commit();
    }

    @Override
    public void onSuccess(String response, String tag) {
        if (tag.equals(WebServer.get_currencies)) {
            currencies = response;
            new RetrofidSenderVX(this, this, true, true, "v3").markets();
        } else if (tag.equals(WebServer.markets)) {
            // Each element is read as an object with a string "title", which becomes the tab
            // label.
            markets = JsonParser.parseString(response).getAsJsonArray();
            for (int i = 0; i < markets.size(); i++)
                tabMarkets.addTab(tabMarkets.newTab().setText(markets.get(i).getAsJsonObject().get("title").getAsString()), i == 0);
        }
    }

    /**
     * Failures are ignored, so the screen then stays without tabs.
     */
    @Override
    public void onFailure(String response, String tag) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
