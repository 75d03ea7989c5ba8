/*
 * Looks up the tab layout, history list and swipe-refresh views of an OrdersHistoryActivity and
 * assigns them to its fields, then sets those fields to null again on unbind. The one-argument
 * constructor searches the activity window's decor view, and the two-argument form lets a caller
 * supply any root view. Unbind may be called at most once per binding.
 */
package com.caldelin.caldelin.setOrder.ordersHistory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.google.android.material.tabs.TabLayout;

public class OrdersHistoryActivity_ViewBinding implements Unbinder {
    private OrdersHistoryActivity target;

    @UiThread
    public OrdersHistoryActivity_ViewBinding(OrdersHistoryActivity target) {
        // The decor view holds the whole window hierarchy, so the activity's content view must be
        // set before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrdersHistoryActivity_ViewBinding(OrdersHistoryActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshOrderHistory, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrdersHistoryActivity target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
