/*
 * ButterKnife binding for AttachDetailsDialog, which finds its recyclerView in the dialog window
 * and clears the reference on unbind.
 */
package com.caldelin.caldelin.transaction.factor.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class AttachDetailsDialog_ViewBinding implements Unbinder {
  private AttachDetailsDialog target;

  @UiThread
  public AttachDetailsDialog_ViewBinding(AttachDetailsDialog target) {
    // The window's decor view is the search root, so the dialog's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttachDetailsDialog_ViewBinding(AttachDetailsDialog target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type; the quoted text names the field in that
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachDetailsDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
