/*
 * Reads an order id from the launching intent's "id" extra, or from saved state when the activity
 * is recreated, and binds the activity_confirm layout to a ConfirmViewModel built with that id.
 * onSaveInstanceState writes the id back under the same key, so a recreated screen reloads the
 * same order.
 */
package com.caldelin.caldelin.transaction.confirm.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.ActivityConfirmBinding;
import com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel;

public class ConfirmExchangeActivity extends AppCompatActivity {

    private String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id must be read before the view model is built, because its constructor sends the
        // order request with this id straight away.
        id = (String) getObject(savedInstanceState);
        ActivityConfirmBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm);
        binding.setConfirmViewModel(new ConfirmViewModel(this,id));
    }

    /**
     * Saved state takes priority over intent extras; the result is null when the intent has no
     * extras or no "id" entry.
     */
    String getObject(Bundle savedInstanceState) {
        String value = null;
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                value = null;
            } else {
                value = extras.getString("id");
            }
        } else {
            value = (String) savedInstanceState.getSerializable("id");
        }

        return value;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as Serializable to match the getSerializable read in getObject; a null id is
        // saved and restored as null.
        outState.putSerializable("id", id);
    }
}
