/*
 * Shows the second-factor verification screen. It reads the factor type and user name from the
 * launching intent and pulls the parcelable model that matches the type. It then hands all of them
 * to a VerifyViewModel bound to the activity_verify layout. The toolbar becomes the action bar
 * with its home button and title hidden.
 */
package com.caldelin.caldelin.loginRegister.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.ActivityVerifyBinding;
import com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel;
import com.caldelin.caldelin.tfa.model.GoogleTfaNeedVerificationModel;
import com.caldelin.caldelin.tfa.model.OtpNeedVerificationModel;

public class VerifyActivity  extends AppCompatActivity {

    String tfaType ;
    GoogleTfaNeedVerificationModel googleTfaNeedVerificationModel;
    OtpNeedVerificationModel otpNeedVerificationModel ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        VerifyViewModel verifyViewModel;
        super.onCreate(savedInstanceState);
        ActivityVerifyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_verify);

        // TfaType must be present in the intent, since equals is called on it directly.
        tfaType = getIntent().getStringExtra("TfaType");
        String userName = getIntent().getStringExtra("UserName");

        // Only the model for the chosen type is read and the other stays null; any type besides
        // "otp" and "google2fa" passes both as null to the view model.
        if (tfaType.equals("otp")){
            otpNeedVerificationModel = getIntent().getParcelableExtra("otp");
        } else if (tfaType.equals("google2fa")){
            googleTfaNeedVerificationModel = getIntent().getParcelableExtra("google2fa");
        }

        verifyViewModel =  new VerifyViewModel(VerifyActivity.this,tfaType,otpNeedVerificationModel,googleTfaNeedVerificationModel,userName);

        // Making the activity the lifecycle owner lets observable data in the layout bindings
        // update with this activity's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setVerifyViewModel(verifyViewModel);


        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setTitle("");

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);

    }

    private void clearNavigateToLogin(){
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intent);
    }

}
