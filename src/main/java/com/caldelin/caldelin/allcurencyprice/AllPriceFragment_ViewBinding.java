/*
 * Binds AllPriceFragment's RecyclerView and SwipeRefreshLayout fields from the inflated view and
 * clears them again on unbind.
 */
package com.caldelin.caldelin.allcurencyprice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class AllPriceFragment_ViewBinding implements Unbinder {
  private AllPriceFragment target;

  public AllPriceFragment_ViewBinding(AllPriceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllPriceFragment target = this.target;
    // Because target is cleared, a second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
