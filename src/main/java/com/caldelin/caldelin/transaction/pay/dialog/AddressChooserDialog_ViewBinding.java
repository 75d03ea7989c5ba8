/*
 * Connects AddressChooserDialog's annotated fields and its click handler to the views in its
 * layout, and releases them again in unbind. Binding looks up the list and the empty-state text
 * and makes the add-address view call addAddress.
 */
package com.caldelin.caldelin.transaction.pay.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.views.textviews.ExTextSansLarg;

public class AddressChooserDialog_ViewBinding implements Unbinder {
  private AddressChooserDialog target;

  private View view7f0a0050;

  @UiThread
  public AddressChooserDialog_ViewBinding(AddressChooserDialog target) {
    // Uses the dialog window's decor view as the root for all lookups, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressChooserDialog_ViewBinding(final AddressChooserDialog target, View source) {
    this.target = target;

    View view;
    // Each required view must exist with the expected type, or the lookup throws with the quoted
    // field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errEmpty = Utils.findRequiredViewAsType(source, R.id.errEmpty, "field 'errEmpty'", ExTextSansLarg.class);
    view = Utils.findRequiredView(source, R.id.addAddress, "method 'addAddress'");
    view7f0a0050 = view;
    // The debouncing listener drops extra taps that come right after one is handled, so addAddress
    // does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressChooserDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errEmpty = null;

    // Clearing the listener releases the reference to target that the anonymous listener holds.
    view7f0a0050.setOnClickListener(null);
    view7f0a0050 = null;
  }
}
