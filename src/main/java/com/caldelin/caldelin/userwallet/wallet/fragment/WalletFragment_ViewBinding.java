/*
 * Assigns the five view fields of a WalletFragment from its inflated layout and clears them again
 * on unbind. Each lookup requires the id to exist and the view to have the expected type,
 * otherwise binding fails.
 */
package com.caldelin.caldelin.userwallet.wallet.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoBold;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    this.target = target;

    // The string names the field in the exception message thrown when the view is missing or has
    // the wrong type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.sumRial = Utils.findRequiredViewAsType(source, R.id.sumRial, "field 'sumRial'", ExTextViewLatoBold.class);
    target.notLoginView = Utils.findRequiredViewAsType(source, R.id.notLoginView, "field 'notLoginView'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.swipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.sumRial = null;
    target.notLoginView = null;
    target.main = null;
  }
}
