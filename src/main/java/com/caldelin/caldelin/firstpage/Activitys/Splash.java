package com.caldelin.caldelin.firstpage.Activitys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListener;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.dialog.DialogNoNet;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.api.retrofit.baseurlretrofit.RetrofidSenderbaseUrl;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.firstpage.update.model.VersionModel;
import com.caldelin.caldelin.firstpage.update.view.DialogNewVersion;
import com.caldelin.caldelin.intro.activity.IntroActivity;
import com.caldelin.caldelin.menu.securitysetting.securcode.AutorisationActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The launcher. Asks the server root for the API address, checks the app version against the one
 * the server asks for, then goes on to the PIN lock or the intro.
 */
public class Splash extends AppCompatActivity implements WebListener, WebListenerString {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new RetrofidSenderbaseUrl(this, this).getBaseUrl();
    }

    // The server root answered: store it, then check the version. The server-root client has no
    // callback executor of its own, so the reply is handled on the main thread here.
    @Override
    public void onSuccess(JsonObject respons, String from) {
        runOnUiThread(() -> {
            new WebServer().setBaseUrl2(respons.get("url").getAsString(), this);
            new RetrofidSenderVX(this, this, false, true, "v3").coreInit();
        });
    }

    @Override
    public void onFailure(JsonObject respons, String from) {
        runOnUiThread(() -> {
            if (!isFinishing())
                new DialogNoNet(this).show();
        });
    }

    @Override
    public void onSuccess(String respons, String from) {
        VersionModel versionModel = new Gson().fromJson(
                JsonParser.parseString(respons).getAsJsonObject().get("data"), VersionModel.class);
        double appVersion = appVersion();
        if (appVersion < versionModel.getAndroid_min_valid_ver()) {
            new DialogNewVersion(this, "به روز رسانی ضروری",
                    "این نسخه دیگر پشتیبانی نمی شود. برای ادامه، برنامه را به روز کنید.", 0, versionModel).show();
        } else if (appVersion < versionModel.getAndroid_latest_ver()) {
            new DialogNewVersion(this, "نسخه جدید",
                    "نسخه جدید برنامه منتشر شده است.", 1, versionModel).show();
        } else {
            goToNextPage();
        }
    }

    // RetrofidSenderVX has already told the user what went wrong.
    @Override
    public void onFailure(String respons, String from) {
    }

    private double appVersion() {
        try {
            return Double.parseDouble(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // As UpdateViewModel.goToNextPage: the PIN lock when a PIN is set, else the intro.
    private void goToNextPage() {
        String haveCode = new Sharing().get(this, Sharing.HAVE_CODE);
        Intent intent = haveCode.equals("") ? new Intent(this, IntroActivity.class)
                : new Intent(this, AutorisationActivity.class);
        startActivity(intent);
        finish();
    }
}
