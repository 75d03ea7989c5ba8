/*
 * Extends the base pad binding with a debounced click handler on the fingerprint button that opens
 * the fingerprint dialog.
 */
package com.caldelin.caldelin.menu.securitysetting.securcode;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class AutorisationActivity_ViewBinding extends EnterCodeActivity_ViewBinding {
    private AutorisationActivity target;

    private View fingerPrintBtnView;

    @UiThread
    public AutorisationActivity_ViewBinding(AutorisationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AutorisationActivity_ViewBinding(final AutorisationActivity target, View view) {
        // The base binding runs first and sets fingerPrintBtn, message, passBox, numbers, circles
        // and the clear handler; this class adds only the fingerprint click.
        super(target, view);
        this.target = target;

        View view2;
        view2 = Utils.findRequiredView(view, R.id.fingerPrintBtn, "method 'showFingerprintAuth'");
        fingerPrintBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.showFingerprintAuth();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        fingerPrintBtnView.setOnClickListener(null);
        fingerPrintBtnView = null;

        // This class's own listener is removed before the base unbind clears the shared fields; a
        // second unbind throws here, before reaching the base.
        super.unbind();
    }
}
