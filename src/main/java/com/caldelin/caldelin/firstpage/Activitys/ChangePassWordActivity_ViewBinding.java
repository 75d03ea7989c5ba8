/*
 * Ties ChangePassWordActivity's annotated fields to views from its layout, and routes taps on the
 * send view to send(). It keeps the send view so that unbind can detach that listener later.
 * unbind nulls every field this class set and can run only once.
 */
package com.caldelin.caldelin.firstpage.Activitys;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.views.editetexts.EXEditTextLatoBold;

public class ChangePassWordActivity_ViewBinding implements Unbinder {
    private ChangePassWordActivity target;

    private View viewSend;

    /**
     * Looks the views up under the activity window's decor view.
     */
    public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePassWordActivity_ViewBinding(final ChangePassWordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so a layout change
        // shows up here, at bind time.
        target.beforPass = Utils.findRequiredViewAsType(source, R.id.beforPass, "field 'beforPass'", EXEditTextLatoBold.class);
        target.newPass = Utils.findRequiredViewAsType(source, R.id.newPass, "field 'newPass'", EXEditTextLatoBold.class);
        target.reNewPass = Utils.findRequiredViewAsType(source, R.id.reNewPass, "field 'reNewPass'", EXEditTextLatoBold.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.passHelper = Utils.findRequiredViewAsType(source, R.id.passHelper, "field 'passHelper'", AppCompatImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.send, "method 'send'");
        viewSend = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so one burst
        // of taps sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.send();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePassWordActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.beforPass = null;
        target.newPass = null;
        target.reNewPass = null;
        target.toolbar = null;
        target.passHelper = null;
        target.progress = null;

        // Detaching the listener drops its reference to the activity.
        viewSend.setOnClickListener(null);
        viewSend = null;
    }
}
