/*
 * Finds the pad's views in a root view, stores them in the EnterCodeActivity fields and attaches
 * the clear button handler; unbind undoes all of it. Every lookup is required, so a missing id or
 * a wrong view type stops the bind with an exception naming the field or method.
 */
package com.caldelin.caldelin.menu.securitysetting.securcode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.views.ExTextViewCodeButton;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight;

public class EnterCodeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks this binding as used up.
     */
    private EnterCodeActivity target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View clearView;

    @UiThread
    public EnterCodeActivity_ViewBinding(EnterCodeActivity target) {
        // The decor view spans the whole window, so the lookups cover the entire activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterCodeActivity_ViewBinding(final EnterCodeActivity target, View view) {
        this.target = target;

        View view2;
        target.fingerPrintBtn = Utils.findRequiredViewAsType(view, R.id.fingerPrintBtn, "field 'fingerPrintBtn'", AppCompatImageView.class);
        target.message = Utils.findRequiredViewAsType(view, R.id.message, "field 'message'", ExTextViewIranSansLight.class);
        target.passBox = Utils.findRequiredViewAsType(view, R.id.passBox, "field 'passBox'", LinearLayout.class);
        view2 = Utils.findRequiredView(view, R.id.clear, "method 'clear'");
        clearView = view2;
        // The debouncing listener ignores repeated clicks that come in quick succession, so a
        // rapid double tap may remove only one digit.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clear();
            }
        });
        // The list keeps the order of the ids, zero through nine, and initKeyboard relies on that
        // order to map a button index to its digit. Since each lookup is required, none of the
        // entries is filtered out.
        target.numbers = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(view, R.id.zero, "field 'numbers'", ExTextViewCodeButton.class),
                Utils.findRequiredViewAsType(view, R.id.one, "field 'numbers'", ExTextViewCodeButton.class),
                Utils.findRequiredViewAsType(view, R.id.two, "field 'numbers'", ExTextViewCodeButton.class),
                Utils.findRequiredViewAsType(view, R.id.tree, "field 'numbers'", ExTextViewCodeButton.class),
                Utils.findRequiredViewAsType(view, R.id.four, "field 'numbers'", ExTextViewCodeButton.class),
                Utils.findRequiredViewAsType(view, R.id.five, "field 'numbers'", ExTextViewCodeButton.class),
                Utils.findRequiredViewAsType(view, R.id.six, "field 'numbers'", ExTextViewCodeButton.class),
                Utils.findRequiredViewAsType(view, R.id.seven, "field 'numbers'", ExTextViewCodeButton.class),
                Utils.findRequiredViewAsType(view, R.id.eight, "field 'numbers'", ExTextViewCodeButton.class),
                Utils.findRequiredViewAsType(view, R.id.nine, "field 'numbers'", ExTextViewCodeButton.class));
        // Circles c1 to c4 get indexes 0 to 3, one per entered digit.
        target.circles = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(view, R.id.c1, "field 'circles'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(view, R.id.c2, "field 'circles'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(view, R.id.c3, "field 'circles'", AppCompatImageView.class),
                Utils.findRequiredViewAsType(view, R.id.c4, "field 'circles'", AppCompatImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterCodeActivity target = this.target;
        // A second unbind throws instead of quietly succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fingerPrintBtn = null;
        target.message = null;
        target.passBox = null;
        target.numbers = null;
        target.circles = null;

        clearView.setOnClickListener(null);
        clearView = null;
    }
}
