/*
 * Wires a ShowMessageResponsDialog's views by hand. It finds the message TextView and the close
 * view under a source view, stores the TextView in the dialog's field, and routes taps on close to
 * clickSend. unbind undoes this once and clears every reference, and a second call throws
 * IllegalStateException.
 */
package com.caldelin.caldelin.gateway.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class ShowMessageResponsDialog_ViewBinding implements Unbinder {
    private ShowMessageResponsDialog target;

    private View view7f0a00c5;

    @UiThread
    public ShowMessageResponsDialog_ViewBinding(ShowMessageResponsDialog target) {
        // Searches the dialog's decor view, so the dialog's window content must already be set up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowMessageResponsDialog_ViewBinding(final ShowMessageResponsDialog target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with the given description when the id is absent from source.
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'clickSend'");
        view7f0a00c5 = view;
        // The debouncing listener ignores a tap that follows another too closely, so a quick
        // double tap runs clickSend once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSend();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowMessageResponsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A null target marks the bindings as cleared, which is how a repeated unbind is detected.
        this.target = null;

        target.message = null;

        // Removing the listener drops the anonymous class's hold on the dialog.
        view7f0a00c5.setOnClickListener(null);
        view7f0a00c5 = null;
    }
}
