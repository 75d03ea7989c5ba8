/*
 * Connects an EnterPassDialog to its layout. The password field and error text are stored in the
 * dialog's fields, and the confirm and cancel buttons are wired to clickBtnConfirm and
 * clickBtnCancel. The button views are kept so unbind can remove their listeners before clearing
 * every reference.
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

public class EnterPassDialog_ViewBinding implements Unbinder {
    private EnterPassDialog target;

    private View btnConfirmView;
    private View btnCancelView;

    @UiThread
    public EnterPassDialog_ViewBinding(EnterPassDialog target) {
        // Looks in the window's decor view, so the dialog layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterPassDialog_ViewBinding(final EnterPassDialog target, View source) {
        this.target = target;

        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tvPassError, "field 'tvPassError'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'clickBtnConfirm'");
        btnConfirmView = view;
        // The debouncing listener ignores a repeat tap until the main thread has run its pending
        // reset, so taps that close together confirm only once.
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
        EnterPassDialog target = this.target;
        // A second unbind throws, since the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPassword = null;
        target.tvPassError = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
