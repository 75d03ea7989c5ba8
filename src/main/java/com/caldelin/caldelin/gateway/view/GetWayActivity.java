/*
 * Hosts the gateway screen. It reads data and refNo from the launching intent or from a restored
 * state bundle, and stores them in Sharing when refNo is present. It then creates a
 * GetWayViewModel bound to the layout. The view model reads those stored values itself, so they
 * must be saved before it is built. onResume reloads order details on every resume except the
 * first, because the view model's constructor already made that request.
 */
package com.caldelin.caldelin.gateway.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.databinding.ActivityGetWayBinding;
import com.caldelin.caldelin.gateway.viewmodel.GetWayViewModel;

public class GetWayActivity extends AppCompatActivity {

    String refNo;
    String data;
    GetWayViewModel getWayViewModel;
    boolean first = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the view model is created, since its constructor reads Sharing.
        getExchangeId(savedInstanceState);

        ActivityGetWayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_get_way);
        binding.setGetWayViewModel(getWayViewModel = new GetWayViewModel(this));
    }

    void getExchangeId(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                data = null;
                refNo = null;
            } else {
                data = extras.getString("data");
                refNo = extras.getString("refNo");
            }
        } else {
            // After recreation the values come from the bundle under the same keys, cast to
            // String.
            data = (String) savedInstanceState.getSerializable("data");
            refNo = (String) savedInstanceState.getSerializable("refNo");
        }
        // With a null refNo nothing is written, so Sharing keeps whatever values were stored
        // before.
        if (refNo != null) {
            Sharing sharing = new Sharing();
            sharing.save(this, Sharing.refno, refNo);
            sharing.save(this, Sharing.data, data);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // first is false on the resume right after onCreate and is then set to true, so only later
        // resumes trigger a refresh.
        if (first)
            getWayViewModel.getOrderDetails();
        else
            first = true;
    }
}
