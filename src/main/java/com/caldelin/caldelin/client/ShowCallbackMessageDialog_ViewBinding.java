/*
 * Connects ShowCallbackMessageDialog to its views: the constructor finds the message TextView and
 * the close view under the given root, assigns the field and wires a debounced click listener to
 * clickSend. unbind reverses both steps. The one-argument constructor uses the dialog window's
 * decor view as the root.
 */
package com.caldelin.caldelin.client;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class ShowCallbackMessageDialog_ViewBinding implements Unbinder {
    private ShowCallbackMessageDialog target;

    private View view7f0a00c5;

    public ShowCallbackMessageDialog_ViewBinding(ShowCallbackMessageDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShowCallbackMessageDialog_ViewBinding(final ShowCallbackMessageDialog target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw if an id is absent, so the layout must contain both
        // message and close.
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'clickSend'");
        view7f0a00c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSend();
            }
        });
    }

    @Override
    public void unbind() {
        ShowCallbackMessageDialog target = this.target;
        // target is cleared on the first unbind, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message = null;

        view7f0a00c5.setOnClickListener(null);
        view7f0a00c5 = null;
    }
}
