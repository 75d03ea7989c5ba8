/*
 * Lets a signed-in user change their password, and scores the new password live against a list of
 * patterns fetched from the server. onCreate wires the helper icon and a text watcher on the
 * new-password field, then requests the pattern list. When the list arrives in onSuccess it
 * replaces listRegex and the listeners are wired again. Each edit of the new password recomputes
 * trueRegexPersent and repaints the progress bar. send runs checkValid, which refuses anything
 * below 100 percent, then posts the old, new and repeated password; that reply comes back to
 * onSuccess under a different tag, which clears the fields.
 */
package com.caldelin.caldelin.firstpage.Activitys;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.api.retrofit.sendmodel.EditPassObj;
import com.caldelin.caldelin.client.Regex;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.loginRegister.register.model.PassWordRegexModel;
import com.caldelin.caldelin.views.editetexts.EXEditTextLatoBold;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePassWordActivity extends AppCompatActivity implements WebListenerString {

    @BindView(R.id.beforPass)
    EXEditTextLatoBold beforPass;
    @BindView(R.id.newPass)
    EXEditTextLatoBold newPass;
    @BindView(R.id.reNewPass)
    EXEditTextLatoBold reNewPass;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.passHelper)
    AppCompatImageView passHelper;
    @BindView(R.id.progress)
    ProgressBar progress;
    Activity context;
    /**
     * Pattern list from the server. It stays empty until the regex request succeeds, so until then
     * the strength score stays at 0 and send is blocked.
     */
    ArrayList<PassWordRegexModel> listRegex = new ArrayList<>();
    /**
     * Share of patterns that the current new password matches, from 0 to 100. It is rewritten on
     * every edit of newPass and read by checkValid.
     */
    int trueRegexPersent = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass_word);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        context = this;
        // Listeners are attached before the request goes out, so the helper icon and the progress
        // bar work at once. They read listRegex when they fire, not when they are attached.
        checkRegex();
        getRegisterRegex();
    }

    @OnClick(R.id.send)
    void send() {
        if (checkValid()) {
            EditPassObj editPassObj = new EditPassObj(beforPass.getText().toString(), newPass.getText().toString(), reNewPass.getText().toString());
            // Replies from this sender come back to this activity's onSuccess or onFailure, with a
            // tag naming the call.
            RetrofidSenderVX retrofidSenderVX = new RetrofidSenderVX(this, this, true, true, "v3");
            retrofidSenderVX.usersPasswordChange(editPassObj);
            // The keyboard is closed right after the request is sent, without waiting for the
            // reply.
            Tools.closeKeBoard(context);
        }
    }

    boolean checkValid() {
        // One-element array that the Regex checks receive as a holder for a message; its content
        // is not read here.
        String[] message = new String[]{""};
        // Checks run in this order and stop at the first failure: a full pattern score, a valid
        // old password, new and repeated passwords equal, then each of the two valid. With three
        // of four patterns matched the score is 75, so the first branch already rejects.
        if (trueRegexPersent != 100) {
            Tools.showMessage(context, getResources().getString(R.string.eroor_pass), false);
            return false;
        } else if (!Regex.isValidPassWord(context, beforPass.getText().toString(), message)) {
            return false;
        } else if (!Regex.isSamePass(context, newPass.getText().toString(), reNewPass.getText().toString())) {
            return false;
        } else if (!Regex.isValidPassWord(context, newPass.getText().toString(), message)) {
            return false;
        } else if (!Regex.isValidPassWord(context, reNewPass.getText().toString(), message)) {
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onSuccess(String result, String tag) {
        // Only the pattern-list reply is told apart by its tag; any other successful reply is
        // taken as the finished password change.
        if (tag.equals(WebServer.passwordRegex)) {
            listRegex = new Gson().fromJson(result, new TypeToken<ArrayList<PassWordRegexModel>>() {
            }.getType());
            // Wires the helper and the watcher again so they pick up the new list.
            checkRegex();
        } else {
            beforPass.setText("");
            reNewPass.setText("");
            newPass.setText("");
            Tools.showMessage(context, "کلمه عبور با موفقیت تغییر یافت.", true);
        }
    }

    @Override
    public void onFailure(String result, String tag) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen; the event is still passed to the superclass
        // afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void getRegisterRegex() {
        RetrofidSenderVX retrofidSenderVX = new RetrofidSenderVX(this, this, true, true, "v3");
        retrofidSenderVX.regexRegisterPassword();
    }

    public void checkRegex() {
        passHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds one message from an intro line followed by each pattern's text, joined
                // with <br> breaks. With no patterns loaded yet, only the intro shows.
                String result = "در هنگام وارد کردن رمز عبور به نکات زیر توجه فرمایید :<br>";
                for (PassWordRegexModel bt : listRegex) {
                    result += bt.getMessage() + "<br>";
                }
                Tools.showMessage(ChangePassWordActivity.this, result, false);
            }
        });

        newPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                int truCounter = 0;
                for (PassWordRegexModel regx : listRegex) {
                    // the server wraps each pattern in delimiters, strip the first and last character
                    String pattern = regx.getRegex().substring(1, (regx.getRegex().length() - 1));
                    Pattern patternC = Pattern.compile(pattern);
                    Matcher matcherC = patternC.matcher(text);
                    // matches() needs the whole text to fit the pattern, not just a part of it.
                    if (matcherC.matches()) {
                        truCounter++;
                    }
                }
                // Integer division rounds down: 2 of 3 matched gives 200 / 3 = 66. The empty check
                // avoids a division by zero before the list arrives.
                trueRegexPersent = listRegex.isEmpty() ? 0 : truCounter * 100 / listRegex.size();
                // The tint is set only from API 21, where setProgressTintList exists. A score of
                // 100 is green, 26 to 99 is yellow, and 25 or less is red, so 1 of 4 patterns
                // matched (25) still shows red.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (trueRegexPersent == 100) {
                        progress.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
                    } else if (trueRegexPersent < 100 && trueRegexPersent > 25) {
                        progress.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.yellow)));
                    } else {
                        progress.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
                    }
                }
                // The animated setProgress overload needs API 24; older devices jump straight to
                // the value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progress.setProgress(trueRegexPersent, true);
                } else {
                    progress.setProgress(trueRegexPersent);
                }
            }
        });

    }
}
