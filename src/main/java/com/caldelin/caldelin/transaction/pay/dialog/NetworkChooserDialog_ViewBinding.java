/*
 * Connects NetworkChooserDialog's recyclerView field to the list view in its layout and clears it
 * in unbind.
 */
package com.caldelin.caldelin.transaction.pay.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class NetworkChooserDialog_ViewBinding implements Unbinder {
  private NetworkChooserDialog target;

  @UiThread
  public NetworkChooserDialog_ViewBinding(NetworkChooserDialog target) {
    // Uses the dialog window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkChooserDialog_ViewBinding(NetworkChooserDialog target, View source) {
    this.target = target;

    // Binding throws if the layout has no my_recycler_view of type RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkChooserDialog target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
