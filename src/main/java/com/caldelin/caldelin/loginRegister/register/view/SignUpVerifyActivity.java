/*
 * Shows the sign-up code check screen. It reads the VerifyNeedData that came with the launching
 * intent and binds it through SignUpVerifyViewModel, with the activity as lifecycle owner. The
 * toolbar shows no up button and no title. clearNavigateToLogin opens LoginActivity as the start
 * of a new task and finishes this screen.
 */
package com.caldelin.caldelin.loginRegister.register.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.ActivitySignupVerifyBinding;
import com.caldelin.caldelin.loginRegister.login.view.LoginActivity;
import com.caldelin.caldelin.loginRegister.register.model.verify.VerifyNeedData;
import com.caldelin.caldelin.loginRegister.register.viewmodel.SignUpVerifyViewModel;

public class SignUpVerifyActivity extends AppCompatActivity {

    VerifyNeedData needVerifyModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignupVerifyBinding binding = (ActivitySignupVerifyBinding) DataBindingUtil.setContentView(this,
                R.layout.activity_signup_verify);

        // If the intent has no "NeedVerifyModel" extra, this is null and the view model gets null.
        needVerifyModel = getIntent().getParcelableExtra("NeedVerifyModel");

        SignUpVerifyViewModel signUpVerifyViewModel = new SignUpVerifyViewModel(this, needVerifyModel);
        // Setting the lifecycle owner lets LiveData in the layout update the views while the
        // activity is active.
        binding.setLifecycleOwner(this);
        binding.setSignUpViewModel(signUpVerifyViewModel);
        setSupportActionBar(binding.toolbar);
        // With the home button off, the toolbar offers no way back up from this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setTitle("");
    }

    /**
     * No item is handled here. Each selection goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    private void clearNavigateToLogin()
    {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK removes the existing task's activities, so LoginActivity
        // becomes its only activity and Back cannot return to this flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intent);
    }
}
