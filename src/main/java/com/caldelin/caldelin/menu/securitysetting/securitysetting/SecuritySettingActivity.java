/*
 * A menu of four rows. One sets the app-lock PIN in SavePassActivity, one removes it, one opens
 * the password change and one opens the two-factor settings. Whether the remove row shows is
 * decided again on every onResume by showPinState. That way it appears after the user returns from
 * setting a PIN and hides right after a removal. The two-factor row only opens if DataHolder
 * already holds the profile's user information.
 */
package com.caldelin.caldelin.menu.securitysetting.securitysetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.firstpage.Activitys.ChangePassWordActivity;
import com.caldelin.caldelin.firstpage.data.DataHolder;
import com.caldelin.caldelin.menu.securitysetting.securcode.SavePassActivity;
import com.caldelin.caldelin.tfa.view.TwoFactorAuthActivity;

/**
 * Security settings from the profile: the app-lock PIN (set or remove), the password change and the
 * two-factor settings, which get the profile's user information as extra "InfoModel".
 */
public class SecuritySettingActivity extends AppCompatActivity {

    /**
     * Kept as a field because showPinState changes its visibility after onCreate.
     */
    private LinearLayout removePin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_setting);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");

        removePin = findViewById(R.id.removePin);
        findViewById(R.id.setPin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SecuritySettingActivity.this, SavePassActivity.class));
            }
        });
        removePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showPinState reads HAVE_CODE again right after the call, so the row's visibility
                // follows whatever diableCode left stored.
                new Sharing().diableCode(SecuritySettingActivity.this);
                showPinState();
                Tools.showMessageToast(SecuritySettingActivity.this, "رمز ورود به برنامه حذف شد.");
            }
        });
        findViewById(R.id.changePassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SecuritySettingActivity.this, ChangePassWordActivity.class));
            }
        });
        findViewById(R.id.twoFactorAuth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The profile fills DataHolder.userInfoModel; without it the settings can't show
                // the current method.
                if (DataHolder.userInfoModel == null) {
                    Tools.showMessage(SecuritySettingActivity.this, "اطلاعات حساب کاربری هنوز دریافت نشده است، دوباره تلاش کنید.", false);
                    return;
                }
                Intent intent = new Intent(SecuritySettingActivity.this, TwoFactorAuthActivity.class);
                // UserInfoModel is Parcelable, so it can go into the Intent as an extra.
                intent.putExtra("InfoModel", DataHolder.userInfoModel);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again whenever the user returns from SavePassActivity.
        showPinState();
    }

    /** The remove row shows only while a PIN is set (SavePassActivity stores HAVE_CODE "1"). */
    void showPinState() {
        // A stored "1" shows the remove row, and an empty value hides it.
        boolean havePin = !new Sharing().get(this, Sharing.HAVE_CODE).isEmpty();
        removePin.setVisibility(havePin ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
