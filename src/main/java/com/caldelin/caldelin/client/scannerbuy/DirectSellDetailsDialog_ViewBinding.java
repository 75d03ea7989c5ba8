/*
 * This binding class attaches the dialog's views and click handlers by id in ButterKnife's form,
 * and undoes that on unbind. The one-argument constructor uses the window's decor view as the
 * root, so it must run after setContentView. Each required lookup throws if its id is absent or
 * has the wrong type, naming the field in the message.
 */
package com.caldelin.caldelin.client.scannerbuy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.views.ExTitleTextViewNosizeNoColor;

public class DirectSellDetailsDialog_ViewBinding implements Unbinder {
    private DirectSellDetailsDialog target;

    /**
     * This keeps the address view so unbind can clear its long-click listener. The next two fields
     * do the same for Next and Cancel.
     */
    private View view2131362543;

    private View view2131362272;

    private View view2131361953;

    @UiThread
    public DirectSellDetailsDialog_ViewBinding(DirectSellDetailsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DirectSellDetailsDialog_ViewBinding(final DirectSellDetailsDialog target, View source) {
        this.target = target;

        View view;
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvCurency = Utils.findRequiredViewAsType(source, R.id.tvCurency, "field 'tvCurency'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'copyAdddress'");
        target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        view2131362543 = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                target.copyAdddress();
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'next'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        view2131362272 = view;
        // Debouncing drops rapid repeat taps, so one double tap cannot start PayActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", ExTitleTextViewNosizeNoColor.class);
        // Cancel has no field, only a click method, so this view is kept solely for unbind.
        view = Utils.findRequiredView(source, R.id.cancle, "method 'cancle'");
        view2131361953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancle();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DirectSellDetailsDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmount = null;
        target.tvCurency = null;
        target.tvAddress = null;
        target.next = null;
        target.error = null;

        view2131362543.setOnLongClickListener(null);
        view2131362543 = null;
        view2131362272.setOnClickListener(null);
        view2131362272 = null;
        view2131361953.setOnClickListener(null);
        view2131361953 = null;
    }
}
