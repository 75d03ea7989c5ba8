/*
 * Test screen with one switch that changes the app-wide night mode: checked selects MODE_NIGHT_YES
 * and unchecked selects MODE_NIGHT_NO, through AppCompatDelegate.setDefaultNightMode. The setting
 * applies to the whole process, not just this activity, and AppCompat recreates running activities
 * to apply it. Nothing here stores the choice, so it lasts only while the process lives.
 */
package com.caldelin.caldelin.firstpage;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.caldelin.caldelin.R;

public class TestChangeThem extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_change_them);


        SwitchCompat themSwich=findViewById(R.id.themSwich);

        themSwich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    AppCompatDelegate.setDefaultNightMode(
                            AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(
                            AppCompatDelegate.MODE_NIGHT_NO);
                }
            }
        });

    }
}
