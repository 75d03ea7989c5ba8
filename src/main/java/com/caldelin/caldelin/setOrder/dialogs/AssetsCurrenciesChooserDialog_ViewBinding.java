/*
 * ButterKnife binding for AssetsCurrenciesChooserDialog. Construction assigns the dialog's
 * recyclerView from the view tree, and unbind clears that field once.
 */
package com.caldelin.caldelin.setOrder.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class AssetsCurrenciesChooserDialog_ViewBinding implements Unbinder {
  private AssetsCurrenciesChooserDialog target;

  @UiThread
  public AssetsCurrenciesChooserDialog_ViewBinding(AssetsCurrenciesChooserDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsCurrenciesChooserDialog_ViewBinding(AssetsCurrenciesChooserDialog target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsCurrenciesChooserDialog target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
