/*
 * Connects the rules screen's text view and toolbar to the fields of a RulesActivity, and clears
 * them again on unbind. A missing view, or one of the wrong type, fails the bind at construction.
 */
package com.caldelin.caldelin.menu.rules;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class RulesActivity_ViewBinding implements Unbinder {
    private RulesActivity target;

    @UiThread
    public RulesActivity_ViewBinding(RulesActivity target) {
        // Uses the window's decor view as the root, so both ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RulesActivity_ViewBinding(RulesActivity target, View view) {
        this.target = target;
        target.ruleText = Utils.findRequiredViewAsType(view, R.id.ruleText, "field 'ruleText'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RulesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ruleText = null;
        target.toolbar = null;
    }
}
