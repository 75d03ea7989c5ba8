/*
 * Connects a ResendEmailDialog to its layout. The constructor looks up five views by id and stores
 * them in the dialog's fields. It then wires the send and refresh buttons to clickSend and
 * onClick_refreshCaptcha through debouncing click listeners. unbind reverses this and can run only
 * once per binding.
 */
package com.caldelin.caldelin.loginRegister.login.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class ResendEmailDialog_ViewBinding implements Unbinder {
    private ResendEmailDialog target;

    private View view7f0a0256;
    private View view7f0a0223;

    public ResendEmailDialog_ViewBinding(ResendEmailDialog target) {
        // With no source view given, the dialog window's decor view is searched, so the content
        // view must be set first, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ResendEmailDialog_ViewBinding(final ResendEmailDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of another type stops binding with an
        // exception naming the field.
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
        target.imgVwCaptcha = Utils.findRequiredViewAsType(source, R.id.imgVwCaptcha, "field 'imgVwCaptcha'", ImageView.class);
        target.layCaptchaHolder = Utils.findRequiredViewAsType(source, R.id.layCaptchaHolder, "field 'layCaptchaHolder'", LinearLayout.class);
        target.etCaptchaValue = Utils.findRequiredViewAsType(source, R.id.etCaptchaValue, "field 'etCaptchaValue'", EditText.class);
        target.tvCaptchaTitle = Utils.findRequiredViewAsType(source, R.id.tvCaptchaTitle, "field 'tvCaptchaTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.send, "method 'clickSend'");
        view7f0a0256 = view;
        // Debouncing drops close repeat taps, so one burst of taps does not send several resend
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSend();
            }
        });
        view = Utils.findRequiredView(source, R.id.refreshCaptcha, "method 'onClick_refreshCaptcha'");
        view7f0a0223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_refreshCaptcha();
            }
        });
    }

    @Override
    public void unbind() {
        ResendEmailDialog target = this.target;
        // A null target means unbind already ran, and a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.address = null;
        target.imgVwCaptcha = null;
        target.layCaptchaHolder = null;
        target.etCaptchaValue = null;
        target.tvCaptchaTitle = null;

        // The listeners are removed from the kept button views, so the buttons no longer hold the
        // dialog after unbinding.
        view7f0a0256.setOnClickListener(null);
        view7f0a0256 = null;
        view7f0a0223.setOnClickListener(null);
        view7f0a0223 = null;
    }
}
