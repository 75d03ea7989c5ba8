/*
 * Runs the registration screen: it reads an optional referral code from the launch URI, binds the
 * form to RegistViewModel if no user is signed in, and asks the server for password rules. When
 * the rules arrive, checkRegex attaches a help popup and a password watcher. The watcher writes a
 * strength score into a one-element array shared with the view model and shows the score as the
 * colour and level of a progress bar.
 */
package com.caldelin.caldelin.loginRegister.register.view;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.databinding.ActivityRegisterBinding;
import com.caldelin.caldelin.loginRegister.register.model.PassWordRegexModel;
import com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class RegisterActivity extends AppCompatActivity implements WebListenerString {

    ActivityRegisterBinding binding;
    ArrayList<PassWordRegexModel> listRegex = new ArrayList<>();
    /**
     * A one-element array, so the activity and the view model share one reference: the view model
     * sees each score the watcher writes to index 0.
     */
    Integer trueRegexPersent[] = {0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String referal_code = "";
        Uri uri = getIntent().getData();
        // indexOf gives -1 when there is no URI or the key is missing, so referal_code stays empty
        // in that case.
        int referal = uri != null ? uri.toString().indexOf("referral_code") : -1;

        // skip "referral_code=" to get the code value
        if (referal > 0)
            referal_code = uri.toString().substring(referal + 14);

        // If a user is already signed in, checkLogin shows a message and binding stays null. Later
        // code checks for that null.
        if (checkLogin()) {
            binding = (ActivityRegisterBinding)
                    DataBindingUtil.setContentView(this, R.layout.activity_register);
            RegistViewModel registViewModel = new RegistViewModel(this, binding.forFocus, referal_code, trueRegexPersent);
            binding.setRegistViewModel(registViewModel);
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("");
            binding.rulsText.setLinkTextColor(getResources().getColor(R.color.red));
        }

        // The rules are requested even when the form was not bound. The response then only fills
        // listRegex.
        getRegisterRegex();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();

        return super.onOptionsItemSelected(item);
    }

    boolean checkLogin() {
        if (Tools.checkLogin(this)) {
            Tools.showMessage(this, "برای ثبت نام مجدد از برنامه خارج شوید.", true);
            return false;
        }
        return true;
    }

    public void getRegisterRegex() {
        new RetrofidSenderVX(this, this, true, true, "v3").regexRegisterPassword();
    }

    @Override
    public void onSuccess(String response, String message) {
        // Replaces the list with the parsed JSON array of rules.
        listRegex = new Gson().fromJson(response, new TypeToken<ArrayList<PassWordRegexModel>>() {
        }.getType());

        // The listeners are set up only after the rules have arrived and only when the form
        // exists.
        if (binding != null)
            checkRegex();
    }

    @Override
    public void onFailure(String response, String message) {
    }

    public void checkRegex() {
        binding.passHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is built with <br> tags, one rule message per line after a heading.
                String s = "در هنگام وارد کردن رمز عبور به نکات زیر توجه فرمایید :<br>";
                for (PassWordRegexModel regexModel : listRegex)
                    s += regexModel.getMessage() + "<br>";
                Tools.showMessage(RegisterActivity.this, s, false);
            }
        });

        binding.pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputStr = s.toString();
                int intTrueCount = 0;
                for (PassWordRegexModel regexModel : listRegex) {
                    // the server wraps each regex in delimiters; strip them
                    Pattern pattern = Pattern.compile(regexModel.getRegex().substring(1, regexModel.getRegex().length() - 1));
                    if (pattern.matcher(inputStr).matches())
                        ++intTrueCount;
                }
                // The score is 100 * matches / rules, rounded down. With 4 rules, 3 matches
                // gives 75; when all rules match it is exactly 100.
                trueRegexPersent[0] = (100 * intTrueCount) / listRegex.size();

                // Colour bands: exactly 100 is green, 26 to 99 is yellow, and 25 or less is red.
                // With 4 rules, 1 match gives 25 and is red, while 2 give 50 and are yellow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (trueRegexPersent[0] == 100)
                        binding.progress.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
                    else if (trueRegexPersent[0] < 100 && trueRegexPersent[0] > 25)
                        binding.progress.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.yellow)));
                    else
                        binding.progress.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
                }

                // The two-argument setProgress, which animates the change, exists only from
                // Android N. Older versions set the level directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    binding.progress.setProgress(trueRegexPersent[0], true);
                else
                    binding.progress.setProgress(trueRegexPersent[0]);
            }
        });
    }
}
