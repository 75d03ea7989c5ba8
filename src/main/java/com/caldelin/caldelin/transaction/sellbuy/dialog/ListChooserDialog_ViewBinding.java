/*
 * Fills the dialog's recyclerView field from a view tree and clears it again on unbind. The lookup
 * throws if the layout has no my_recycler_view. Unbind may run only once, and a second call
 * throws.
 */
package com.caldelin.caldelin.transaction.sellbuy.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class ListChooserDialog_ViewBinding implements Unbinder {
  private ListChooserDialog target;

  @UiThread
  public ListChooserDialog_ViewBinding(ListChooserDialog target) {
    // Searches the window's decor view, so it must run after the dialog's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListChooserDialog_ViewBinding(ListChooserDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListChooserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
