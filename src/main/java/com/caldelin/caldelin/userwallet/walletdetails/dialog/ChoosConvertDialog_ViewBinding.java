/*
 * Connects ChoosConvertDialog's recyclerView field to the my_recycler_view view and clears it on
 * unbind. The one-argument constructor searches from the dialog window's decor view, so it needs
 * the content view already set.
 */
package com.caldelin.caldelin.userwallet.walletdetails.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class ChoosConvertDialog_ViewBinding implements Unbinder {
  private ChoosConvertDialog target;

  @UiThread
  public ChoosConvertDialog_ViewBinding(ChoosConvertDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosConvertDialog_ViewBinding(ChoosConvertDialog target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the view is absent or of another type, naming
    // the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosConvertDialog target = this.target;
    // A second unbind call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
