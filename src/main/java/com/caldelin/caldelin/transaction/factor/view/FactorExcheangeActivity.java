/*
 * Reads the order reference, then builds the data-bound invoice layout with a FactorViewModel for
 * that reference and sets up a toolbar that shows only an up arrow. The reference survives
 * recreation through the saved state, and the up arrow closes the screen.
 */
package com.caldelin.caldelin.transaction.factor.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.ActivityStateExcheangeBinding;
import com.caldelin.caldelin.transaction.factor.viewmodel.FactorViewModel;

/**
 * The invoice of one exchange order, reached with its reference under "refNo".
 */
public class FactorExcheangeActivity extends AppCompatActivity {

    String refNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model fetches the order in its constructor, so refNo is read first.
        getObject(savedInstanceState);
        ActivityStateExcheangeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_state_excheange);
        binding.setFactorViewModel(new FactorViewModel(this, refNo));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated activity reads the same reference from the bundle instead of
        // the intent.
        outState.putString("refNo", refNo);
    }

    void getObject(Bundle savedInstanceState) {
        // On first creation the launching intent's extra is used and on a restore the saved value
        // is used; either is null when the key is absent.
        refNo = savedInstanceState == null ? getIntent().getStringExtra("refNo") : savedInstanceState.getString("refNo");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
