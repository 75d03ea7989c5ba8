/*
 * Shows the intro screen by inflating the intro layout through data binding and handing it a new
 * IntroViewModel built with this activity, which drives the slides, the dots and the navigation.
 */
package com.caldelin.caldelin.intro.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.ActivityIntroBinding;
import com.caldelin.caldelin.intro.viewmodel.IntroViewModel;

public class IntroActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIntroBinding activityIntroBinding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        // The view model's constructor may start the main screen and finish this activity at once
        // when Tools.checkLogin reports true.
        activityIntroBinding.setIntroViewModel(new IntroViewModel(this));

    }





}
