/*
 * ButterKnife binding for BaseCurrenciesChooserDialog. It fills the recyclerView field from the
 * given view tree when constructed and nulls it on unbind, which may run only once.
 */
package com.caldelin.caldelin.setOrder.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class BaseCurrenciesChooserDialog_ViewBinding implements Unbinder {
  private BaseCurrenciesChooserDialog target;

  @UiThread
  public BaseCurrenciesChooserDialog_ViewBinding(BaseCurrenciesChooserDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseCurrenciesChooserDialog_ViewBinding(BaseCurrenciesChooserDialog target, View source) {
    this.target = target;

    // If my_recycler_view is absent or has the wrong type, this throws IllegalStateException
    // naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCurrenciesChooserDialog target = this.target;
    // Target is cleared below, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
