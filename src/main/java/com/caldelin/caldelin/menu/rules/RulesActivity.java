/*
 * On creation it binds the views, sets up a toolbar with a back arrow and requests the terms with
 * itself as the listener. The reply is parsed in onSuccess and its HTML is rendered into ruleText.
 * A failed request leaves the text view as the layout set it.
 */
package com.caldelin.caldelin.menu.rules;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Terms of service, as the server sends them (core/pages/terms-of-service: data.content in HTML).
 */
public class RulesActivity extends AppCompatActivity implements WebListenerString {

    @BindView(R.id.ruleText)
    TextView ruleText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);
        // Must follow setContentView, since ButterKnife looks the bound views up in the inflated
        // layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        // The reply comes back to this activity's onSuccess or onFailure.
        new RetrofidSenderVX(this, this, true, true, "v3").getRuls();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(String response, String from) {
        // Expects a reply shaped like {"data": {"content": "..."}}.
        JsonObject data = new Gson().fromJson(response, JsonObject.class).getAsJsonObject("data");
        // Html.fromHtml turns the server's tags into styled text, so the rules keep their
        // formatting.
        ruleText.setText(Html.fromHtml(data.get("content").getAsString()));
    }

    @Override
    public void onFailure(String response, String from) {
    }
}
