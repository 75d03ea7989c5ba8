/*
 * Binds DepositDialog's address, name, message, QR image and layout fields to views in the dialog
 * window. It also routes taps on the two copy icons to copy and copyExtera through
 * DebouncingOnClickListener. Each copy icon serves both as a field and as a click target, so it is
 * looked up once, cast to AppCompatImageView and then given a listener. unbind nulls every field
 * and detaches both listeners, and throws if called twice.
 */
package com.caldelin.caldelin.userwallet.wallet.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class DepositDialog_ViewBinding implements Unbinder {
  private DepositDialog target;

  private View viewdf5;

  private View view43cf;

  @UiThread
  public DepositDialog_ViewBinding(DepositDialog target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositDialog_ViewBinding(final DepositDialog target, View source) {
    this.target = target;

    View view;
    target.myCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.myCoordinatorLayout, "field 'myCoordinatorLayout'", CoordinatorLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressExtera = Utils.findRequiredViewAsType(source, R.id.addressExtera, "field 'addressExtera'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // The lookup's description names both the field and the method, so a missing view reports both
    // in its error.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'copy'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", AppCompatImageView.class);
    // Kept so unbind can remove this listener later.
    viewdf5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    view = Utils.findRequiredView(source, R.id.copyExtera, "field 'copyExtera' and method 'copyExtera'");
    target.copyExtera = Utils.castView(view, R.id.copyExtera, "field 'copyExtera'", AppCompatImageView.class);
    view43cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyExtera();
      }
    });
    // Throws if the QR image view is missing or has a different type.
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.imgQrCode, "field 'imgQrCode'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nameExtera = Utils.findRequiredViewAsType(source, R.id.nameExtera, "field 'nameExtera'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositDialog target = this.target;
    // The target is cleared before the fields, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCoordinatorLayout = null;
    target.address = null;
    target.addressExtera = null;
    target.message = null;
    target.copy = null;
    target.copyExtera = null;
    target.imgQrCode = null;
    target.name = null;
    target.nameExtera = null;

    // Detaching the listeners stops further taps from reaching the dialog after unbinding.
    viewdf5.setOnClickListener(null);
    viewdf5 = null;
    view43cf.setOnClickListener(null);
    view43cf = null;
  }
}
