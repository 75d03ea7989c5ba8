/*
 * Hosts the SMS verification screen: it recovers the order reference, builds an SmsViewModel with
 * it and binds that model to the layout. The reference survives recreation by being written to and
 * read back from the instance state under "refNo".
 */
package com.caldelin.caldelin.transaction.sms.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.ActivitySmsBinding;
import com.caldelin.caldelin.transaction.sms.viewmodel.SmsViewModel;

public class SmsActivity extends AppCompatActivity {
    String refNo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        getObject(savedInstanceState);
        ActivitySmsBinding smsBinding = DataBindingUtil.setContentView(this, R.layout.activity_sms);
        SmsViewModel smsVM=new SmsViewModel(this,refNo);
        smsBinding.setSmsviewModel(smsVM);
    }

    /**
     * Takes refNo from the launching intent on first creation and from saved state afterwards. It
     * stays null when the intent has no extras, and SmsViewModel then skips the order lookup.
     */
    void getObject(Bundle savedInstanceState){
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                refNo= null;
            } else {
                refNo = extras.getString("refNo");
            }
        } else {
            refNo= (String) savedInstanceState.getSerializable("refNo");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("refNo", refNo);
    }
}
