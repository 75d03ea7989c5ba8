package com.caldelin.caldelin.loginRegister.login.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.ActivityLoginBinding;
import com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel;

/**
 * Sign-in screen. The view model looks its captcha views up in this activity, so the layout is
 * set before the view model is made.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        LoginViewModel loginViewModel = new LoginViewModel(this);
        binding.setLoginViewModel(loginViewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setTitle("");
    }
}
