/*
 * Lists FAQ entries. onCreate sets up the toolbar and an empty RecyclerView, then asks
 * RetrofidSenderVX for the FAQ, and the reply returns through the WebListenerString callbacks.
 * onSuccess parses the reply text directly as a JSON array of FAQModel and hands it to a new
 * FAQAdapter. Either callback hides the progress bar, and after a failure the list stays empty.
 */
package com.caldelin.caldelin.menu.faq.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.menu.faq.adapter.FAQAdapter;
import com.caldelin.caldelin.menu.faq.model.FAQModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The questions and answers of core/faq (v3 answers the list itself).
 */
public class FAQActivity extends AppCompatActivity implements WebListenerString {

    private RecyclerView recyclerView;
    private ProgressBar progres;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");

        recyclerView = findViewById(R.id.recycleView);
        progres = findViewById(R.id.progres);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Sent only after recyclerView and progres are found, because both callbacks touch them.
        new RetrofidSenderVX(this, this, false, true, "v3").coreFAQ();
    }

    @Override
    public void onSuccess(String result, String type) {
        progres.setVisibility(View.GONE);
        // A reply of any other type only hides the progress bar.
        if (type.equals(WebServer.core_FAQ)) {
            // The TypeToken keeps FAQModel as the element type; a plain ArrayList class would lose
            // it to erasure, and Gson would build maps instead.
            ArrayList<FAQModel> list = new Gson().fromJson(result, new TypeToken<ArrayList<FAQModel>>() {
            }.getType());
            recyclerView.setAdapter(new FAQAdapter(list));
        }
    }

    @Override
    public void onFailure(String error, String type) {
        progres.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
