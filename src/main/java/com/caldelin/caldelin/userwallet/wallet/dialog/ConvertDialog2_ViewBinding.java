/*
 * Connects ConvertDialog2's amount, target, and image fields and its max and submit handlers to
 * views in the dialog window. Both clicks go through DebouncingOnClickListener, which filters
 * rapid repeat taps. unbind clears the fields and listeners and allows only one call.
 */
package com.caldelin.caldelin.userwallet.wallet.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class ConvertDialog2_ViewBinding implements Unbinder {
  private ConvertDialog2 target;

  private View view4ed5;

  private View view2908;

  @UiThread
  public ConvertDialog2_ViewBinding(ConvertDialog2 target) {
    // Looks up views from the window's decor view, so it needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertDialog2_ViewBinding(final ConvertDialog2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.amountTo = Utils.findRequiredViewAsType(source, R.id.amountTo, "field 'amountTo'", TextView.class);
    target.imgFrom = Utils.findRequiredViewAsType(source, R.id.imgFrom, "field 'imgFrom'", ImageView.class);
    target.imgTo = Utils.findRequiredViewAsType(source, R.id.imgTo, "field 'imgTo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.max, "method 'max'");
    // The clicked views are kept so unbind can detach their listeners.
    view4ed5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.max();
      }
    });
    view = Utils.findRequiredView(source, R.id.sefaresh, "method 'sendData'");
    view2908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertDialog2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.amountTo = null;
    target.imgFrom = null;
    target.imgTo = null;

    view4ed5.setOnClickListener(null);
    view4ed5 = null;
    view2908.setOnClickListener(null);
    view2908 = null;
  }
}
