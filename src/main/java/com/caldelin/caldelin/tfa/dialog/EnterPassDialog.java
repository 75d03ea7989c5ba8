/*
 * Prompts for a password in a dialog. A text watcher shows an error while the field is empty.
 * Confirm passes any non-empty text to EnterPassInterface.onConfirmPassword and dismisses, and
 * cancel reports onCancelPassword. Because confirm uses dismiss, a successful entry never triggers
 * the cancel callback.
 */
package com.caldelin.caldelin.tfa.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.tfa.interfaces.EnterPassInterface;

public class EnterPassDialog extends Dialog {
    public Activity c;
    EnterPassInterface enterPassInterface;
    /**
     * Holds the text read on confirm; cleared after it is handed off or when the cancel button is
     * pressed.
     */
    String pass;

    @BindView(R.id.etPassword) EditText etPassword;
    @BindView(R.id.tvPassError) TextView tvPassError;

    public EnterPassDialog(Activity activity, EnterPassInterface enterPassInterface) {
        super(activity);
        this.c = activity;
        this.enterPassInterface = enterPassInterface;
        this.pass = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window features once content is
        // added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_enter_pass);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bound only after setContentView so that etPassword and tvPassError exist.
        ButterKnife.bind(this);

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 0){
                    tvPassError.setText("فیلد رمز عبور الزامی است");
                }
                else {
                    tvPassError.setText("");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }


    @Override
    public void cancel() {
        super.cancel();
        // Runs for the cancel button and for any other cancel that reaches this override, such as
        // a back press.
        enterPassInterface.onCancelPassword();
    }

    @OnClick(R.id.btnConfirm) void clickBtnConfirm(){
        pass = etPassword.getText().toString();
        // Any non-empty text is accepted; unlike the code dialogs, there is no length rule.
        if(pass.isEmpty()){
            tvPassError.setText("فیلد رمز عبور الزامی است");
            return;
        }
        enterPassInterface.onConfirmPassword(pass);
        pass = "";
        dismiss();
    }

    @OnClick(R.id.btnCancel) void clickBtnCancel(){
        pass = "";
        cancel();
    }
}
