/*
 * Connects RialDepositDialog's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id and writes it into the dialog's package-private
 * fields. It also registers a debouncing click listener on the sefaresh view that calls sendData.
 * unbind reverses all of this and may run only once.
 */
package com.caldelin.caldelin.userwallet.wallet.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class RialDepositDialog_ViewBinding implements Unbinder {
  private RialDepositDialog target;

  private View view7f0a0251;

  public RialDepositDialog_ViewBinding(RialDepositDialog target) {
    // Uses the decor view as the search root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RialDepositDialog_ViewBinding(final RialDepositDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is absent or the
    // view has another type.
    target.max = Utils.findRequiredViewAsType(source, R.id.max, "field 'max'", Button.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.spinnerNetworks = Utils.findRequiredViewAsType(source, R.id.spinnerNetworks, "field 'spinnerNetworks'", Spinner.class);
    target.tvNetType = Utils.findRequiredViewAsType(source, R.id.tvNetType, "field 'tvNetType'", TextView.class);
    target.spinnerHolder = Utils.findRequiredViewAsType(source, R.id.spinnerHolder, "field 'spinnerHolder'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sefaresh, "method 'sendData'");
    // The reference is kept only so unbind can detach the listener later.
    view7f0a0251 = view;
    // Repeated taps arriving back to back are dropped, so one tap starts PayActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendData();
      }
    });
  }

  @Override
  public void unbind() {
    RialDepositDialog target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to the views.
    target.max = null;
    target.etAmount = null;
    target.spinnerNetworks = null;
    target.tvNetType = null;
    target.spinnerHolder = null;

    view7f0a0251.setOnClickListener(null);
    view7f0a0251 = null;
  }
}
