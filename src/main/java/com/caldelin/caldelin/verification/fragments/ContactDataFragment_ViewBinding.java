/*
 * Connects ContactDataFragment to its layout. The constructor finds each required view by id,
 * assigns it to the fragment's fields, and wires click listeners to the fragment's handler
 * methods; unbind undoes all of this. ButterKnife.bind in the fragment creates this binder, so the
 * ids and field names here must match the @BindView and @OnClick entries there. Each clicked view
 * is also kept in a private field so unbind can detach its listener.
 */
package com.caldelin.caldelin.verification.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.views.EXEditText;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;

public class ContactDataFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is also how a second call to unbind
     * is detected.
     */
    private ContactDataFragment target;

    /**
     * Each of these seven fields holds one clicked view so unbind can clear its listener. The
     * constructor sets all seven.
     */
    private View view7f0a025a;

    private View view7f0a025b;

    private View view7f0a025d;

    private View view7f0a0258;

    private View view7f0a025c;

    private View view7f0a0259;

    private View view7f0a0213;

    /**
     * Every view found with findRequiredView or findRequiredViewAsType must exist in source. A
     * missing id or a view of the wrong type throws, so any layout change needs a matching change
     * here.
     */
    public ContactDataFragment_ViewBinding(ContactDataFragment target, View source) {
        this.target = target;

        View view;
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
        target.etMobileCode = Utils.findRequiredViewAsType(source, R.id.etMobileCode, "field 'etMobileCode'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etCodeEmail = Utils.findRequiredViewAsType(source, R.id.etCodeEmail, "field 'etCodeEmail'", EXEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.etCodePhone, "field 'etCodePhone'", EditText.class);
        // Send buttons are both fields and click targets, so a single lookup serves both purposes.
        // The view is cast for the field and also given a listener.
        view = Utils.findRequiredView(source, R.id.sendEmail, "field 'sendEmail' and method 'sendEmail'");
        target.sendEmail = Utils.castView(view, R.id.sendEmail, "field 'sendEmail'", Button.class);
        view7f0a025a = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not start
        // two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.sendMobile, "field 'sendMobile' and method 'sendMobile'");
        target.sendMobile = Utils.castView(view, R.id.sendMobile, "field 'sendMobile'", Button.class);
        view7f0a025b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendMobile();
            }
        });
        view = Utils.findRequiredView(source, R.id.sendPhone, "field 'sendPhone' and method 'sendPhone'");
        target.sendPhone = Utils.castView(view, R.id.sendPhone, "field 'sendPhone'", Button.class);
        view7f0a025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendPhone();
            }
        });
        target.mobileTagImage = Utils.findRequiredViewAsType(source, R.id.mobileTagImage, "field 'mobileTagImage'", ImageView.class);
        target.tagImagePhone = Utils.findRequiredViewAsType(source, R.id.tagImagePhone, "field 'tagImagePhone'", ImageView.class);
        target.tagImageEmail = Utils.findRequiredViewAsType(source, R.id.emailTagImage, "field 'tagImageEmail'", ImageView.class);
        target.verifyCodeBoxMobile = Utils.findRequiredViewAsType(source, R.id.verifyCodeBoxMobile, "field 'verifyCodeBoxMobile'", LinearLayout.class);
        target.verifyCodeBoxPhone = Utils.findRequiredViewAsType(source, R.id.verifyCodeBoxPhone, "field 'verifyCodeBoxPhone'", LinearLayout.class);
        target.verifyCodeBoxEmail = Utils.findRequiredViewAsType(source, R.id.verifyCodeBoxEmail, "field 'verifyCodeBoxEmail'", LinearLayout.class);
        // The lines are plain Views, so no type cast is needed.
        target.lineEmail = Utils.findRequiredView(source, R.id.lineEmail, "field 'lineEmail'");
        target.lineMobile = Utils.findRequiredView(source, R.id.lineMobile, "field 'lineMobile'");
        target.linePhone = Utils.findRequiredView(source, R.id.linePhone, "field 'linePhone'");
        target.tagEmail = Utils.findRequiredViewAsType(source, R.id.tagEmail, "field 'tagEmail'", ExTextViewIranSans.class);
        target.tagPhone = Utils.findRequiredViewAsType(source, R.id.tagPhone, "field 'tagPhone'", ExTextViewIranSans.class);
        target.tagMobile = Utils.findRequiredViewAsType(source, R.id.tagMobile, "field 'tagMobile'", ExTextViewIranSans.class);
        // The code-submit buttons and the question view only get listeners; the fragment has no
        // fields for them.
        view = Utils.findRequiredView(source, R.id.sendCodeEmail, "method 'sendCodeEmail'");
        view7f0a0258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendCodeEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.sendMobileCode, "method 'sendMobileCode'");
        view7f0a025c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendMobileCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.sendCodePhone, "method 'sendCodePhone'");
        view7f0a0259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendCodePhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.question, "method 'question'");
        view7f0a0213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.question();
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call, because target is cleared first. It nulls
     * every bound field on the fragment and detaches all seven listeners, so the fragment stops
     * referring to the old view hierarchy.
     */
    @Override
    public void unbind() {
        ContactDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMobile = null;
        target.etMobileCode = null;
        target.etEmail = null;
        target.etCodeEmail = null;
        target.etPhone = null;
        target.etCodePhone = null;
        target.sendEmail = null;
        target.sendMobile = null;
        target.sendPhone = null;
        target.mobileTagImage = null;
        target.tagImagePhone = null;
        target.tagImageEmail = null;
        target.verifyCodeBoxMobile = null;
        target.verifyCodeBoxPhone = null;
        target.verifyCodeBoxEmail = null;
        target.lineEmail = null;
        target.lineMobile = null;
        target.linePhone = null;
        target.tagEmail = null;
        target.tagPhone = null;
        target.tagMobile = null;

        // Listeners are removed before the references are dropped, so a click after unbind no
        // longer reaches the fragment.
        view7f0a025a.setOnClickListener(null);
        view7f0a025a = null;
        view7f0a025b.setOnClickListener(null);
        view7f0a025b = null;
        view7f0a025d.setOnClickListener(null);
        view7f0a025d = null;
        view7f0a0258.setOnClickListener(null);
        view7f0a0258 = null;
        view7f0a025c.setOnClickListener(null);
        view7f0a025c = null;
        view7f0a0259.setOnClickListener(null);
        view7f0a0259 = null;
        view7f0a0213.setOnClickListener(null);
        view7f0a0213 = null;
    }
}
