/*
 * Binds ForgetPassDialog's views in the ButterKnife style. The email field, captcha image, captcha
 * row, answer field and title are each looked up as a required view of the expected type, and
 * clicks on fab and refreshCaptcha go to sendData and onClick_refreshCaptcha through debouncing
 * listeners. The two click views are kept so that unbind can detach their listeners; unbind also
 * nulls the dialog's fields and works only once.
 */
package com.caldelin.caldelin.loginRegister.login.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class ForgetPassDialog_ViewBinding implements Unbinder {
    private ForgetPassDialog target;

    private View view7f0a013b;
    private View view7f0a0223;

    @UiThread
    public ForgetPassDialog_ViewBinding(ForgetPassDialog target)
    {
        // The decor view holds the dialog's content only after setContentView, so this must run
        // after it, as the dialog's onCreate does.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPassDialog_ViewBinding(final ForgetPassDialog target, View source)
    {
        this.target=target;

        // A missing id or a view of the wrong type fails here, at bind time, instead of later when
        // the field is used.
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.imgVwCaptcha = Utils.findRequiredViewAsType(source, R.id.imgVwCaptcha, "field 'imgVwCaptcha'", ImageView.class);
        target.layCaptchaHolder = Utils.findRequiredViewAsType(source, R.id.layCaptchaHolder, "field 'layCaptchaHolder'", LinearLayout.class);
        target.etCaptchaValue = Utils.findRequiredViewAsType(source, R.id.etCaptchaValue, "field 'etCaptchaValue'", EditText.class);
        target.tvCaptchaTitle = Utils.findRequiredViewAsType(source, R.id.tvCaptchaTitle, "field 'tvCaptchaTitle'", TextView.class);

        view7f0a013b=Utils.findRequiredView(source,R.id.fab,"method 'sendData'");
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap sends one request.
        view7f0a013b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sendData();
            }
        });
        view7f0a0223=Utils.findRequiredView(source,R.id.refreshCaptcha,"method 'onClick_refreshCaptcha'");
        view7f0a0223.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick_refreshCaptcha();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPassDialog target=this.target;
        if (target==null)
        {
            // Target is cleared on the first call, so a repeated unbind fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;

        target.etEmail=null;
        target.imgVwCaptcha=null;
        target.layCaptchaHolder=null;
        target.etCaptchaValue=null;
        target.tvCaptchaTitle=null;

        // Detaching the listeners stops the views from keeping a reference to the dialog after
        // unbind.
        view7f0a013b.setOnClickListener(null);
        view7f0a013b=null;
        view7f0a0223.setOnClickListener(null);
        view7f0a0223=null;
    }
}
