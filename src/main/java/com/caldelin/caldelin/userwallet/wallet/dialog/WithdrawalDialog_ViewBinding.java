/*
 * Connects WithdrawalDialog's amount field and network spinner to its layout. It attaches two
 * debouncing click listeners: sefaresh calls sendData and max calls max(). Both clicked views are
 * kept so unbind can detach their listeners, and unbind may run only once.
 */
package com.caldelin.caldelin.userwallet.wallet.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class WithdrawalDialog_ViewBinding implements Unbinder {
  private WithdrawalDialog target;

  private View view7f0a0251;

  private View view7f0a01ab;

  public WithdrawalDialog_ViewBinding(WithdrawalDialog target) {
    // The decor view is the lookup root, so the dialog's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalDialog_ViewBinding(final WithdrawalDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is absent or has the wrong
    // type.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.spinnerNetworks = Utils.findRequiredViewAsType(source, R.id.spinnerNetworks, "field 'spinnerNetworks'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.sefaresh, "method 'sendData'");
    view7f0a0251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendData();
      }
    });
    // The max view is bound for its click only, since the dialog holds no field for it.
    view = Utils.findRequiredView(source, R.id.max, "method 'max'");
    view7f0a01ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.max();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalDialog target = this.target;
    // Throws on a second call, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.spinnerNetworks = null;

    // Both listeners are removed so the views stop calling into the dialog.
    view7f0a0251.setOnClickListener(null);
    view7f0a0251 = null;
    view7f0a01ab.setOnClickListener(null);
    view7f0a01ab = null;
  }
}
