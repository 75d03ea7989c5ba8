/*
 * Extends the parent binding by attaching a click handler on the close view that calls
 * ConfirmRippleDialog.clickSend. On unbind it detaches that handler before the parent's unbind
 * runs.
 */
package com.caldelin.caldelin.userwallet.walletdetails.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.ShowMessageDialog_ViewBinding;

public class ConfirmRippleDialog_ViewBinding extends ShowMessageDialog_ViewBinding {
  private ConfirmRippleDialog target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f0a00c5;

  @UiThread
  public ConfirmRippleDialog_ViewBinding(ConfirmRippleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmRippleDialog_ViewBinding(final ConfirmRippleDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'clickSend'");
    view7f0a00c5 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow one another too quickly,
    // so a double tap calls clickSend only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSend();
      }
    });
  }

  @Override
  public void unbind() {
    // Checks this class's own target field; a second unbind throws before reaching the parent's
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;

    // The parent clears its own bindings only after this class has removed its listener.
    super.unbind();
  }
}
