/*
 * Connects an EnterGoogleCodeDialog to its layout. Four views are found by id and stored in the
 * dialog's fields, and the confirm, cancel and copy buttons get click listeners that call the
 * dialog's matching methods. The button references are kept so unbind can detach those listeners
 * and drop every view reference. Both construction and unbind are marked for the UI thread.
 */
package com.caldelin.caldelin.tfa.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class EnterGoogleCodeDialog_ViewBinding implements Unbinder {
    private EnterGoogleCodeDialog target;

    private View btnConfirmView;
    private View btnCancelView;
    private View btnCopyAddressView;

    @UiThread
    public EnterGoogleCodeDialog_ViewBinding(EnterGoogleCodeDialog target) {
        // Searches the decor view of the dialog's window, so the dialog's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterGoogleCodeDialog_ViewBinding(final EnterGoogleCodeDialog target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent or the view has a
        // different type.
        target.imgVwQrCode = Utils.findRequiredViewAsType(source, R.id.imgVwQrCode, "field 'imgVwQrCode'", ImageView.class);
        target.tvQrAddress = Utils.findRequiredViewAsType(source, R.id.tvQrAddress, "field 'tvQrAddress'", TextView.class);
        target.etGCode = Utils.findRequiredViewAsType(source, R.id.etGCode, "field 'etGCode'", EditText.class);
        target.tvGCodeError = Utils.findRequiredViewAsType(source, R.id.tvGCodeError, "field 'tvGCodeError'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'clickBtnConfirm'");
        btnConfirmView = view;
        // After a click, the debouncing listener ignores further clicks until the main thread runs
        // its posted reset, so taps in that window do not run clickBtnConfirm twice.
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
        view = Utils.findRequiredView(source, R.id.btnCopyAddress, "method 'clickBtnCopyAddress'");
        btnCopyAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBtnCopyAddress();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterGoogleCodeDialog target = this.target;
        // Guards against a second unbind, since target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgVwQrCode = null;
        target.tvQrAddress = null;
        target.etGCode = null;
        target.tvGCodeError = null;

        // Removing the listeners cuts the buttons' path back to the dialog, which each anonymous
        // listener captured as target.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnCopyAddressView.setOnClickListener(null);
        btnCopyAddressView = null;
    }
}
