/*
 * Connects an EnterSmsCodeDialog to its layout. The code field, error text and mobile-number view
 * are stored in the dialog's fields, and the confirm and cancel buttons call clickBtnConfirm and
 * clickBtnCancel. The button references are kept so unbind can take their listeners off before
 * clearing all references.
 */
package com.caldelin.caldelin.tfa.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class EnterSmsCodeDialog_ViewBinding implements Unbinder {
    private EnterSmsCodeDialog target;

    private View btnConfirmView;
    private View btnCancelView;

    @UiThread
    public EnterSmsCodeDialog_ViewBinding(EnterSmsCodeDialog target) {
        // Uses the decor view of the dialog's window, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterSmsCodeDialog_ViewBinding(final EnterSmsCodeDialog target, View source) {
        this.target = target;

        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.etSmsCode, "field 'etSmsCode'", EditText.class);
        target.tvSmsCodeError = Utils.findRequiredViewAsType(source, R.id.tvSmsCodeError, "field 'tvSmsCodeError'", TextView.class);
        // The dialog's onCreate writes to tvMobileNumber right after binding, so this lookup must
        // succeed before that happens.
        target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'clickBtnConfirm'");
        btnConfirmView = view;
        // After a click, further clicks are ignored until the main thread handles the posted
        // reset, so taps in that window do not send a second verification request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBtnConfirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'clickBtnCancel'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBtnCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterSmsCodeDialog target = this.target;
        // Throws on a second unbind because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSmsCode = null;
        target.tvSmsCodeError = null;
        target.tvMobileNumber = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
