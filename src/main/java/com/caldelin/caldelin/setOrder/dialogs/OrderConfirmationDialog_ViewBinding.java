/*
 * ButterKnife binding for OrderConfirmationDialog. The constructor fills the eight label fields
 * from the view tree and attaches debouncing click listeners that forward the confirm and cancel
 * buttons to clickBtnConfirm and clickBtnCancel. It keeps both button views so that unbind can
 * later detach those listeners. unbind undoes all of this exactly once and throws if it is called
 * again.
 */
package com.caldelin.caldelin.setOrder.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class OrderConfirmationDialog_ViewBinding implements Unbinder {
  private OrderConfirmationDialog target;

  private View btnConfirmView;
  private View btnCancelView;

  @UiThread
  public OrderConfirmationDialog_ViewBinding(OrderConfirmationDialog target) {
    // Searches the dialog's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmationDialog_ViewBinding(final OrderConfirmationDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not a TextView.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvBaseCoinType = Utils.findRequiredViewAsType(source, R.id.tvBaseCoinType, "field 'tvBaseCoinType'", TextView.class);
    target.tvAssetCoinType = Utils.findRequiredViewAsType(source, R.id.tvAssetCoinType, "field 'tvAssetCoinType'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvAssetAmount = Utils.findRequiredViewAsType(source, R.id.tvAssetAmount, "field 'tvAssetAmount'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.tvTotalGain = Utils.findRequiredViewAsType(source, R.id.tvTotalGain, "field 'tvTotalGain'", TextView.class);
    // The method name in the description string appears only in the exception thrown when
    // btnConfirm is missing.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'clickBtnConfirm'");
    btnConfirmView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one already handled,
    // which guards clickBtnConfirm against rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'clickBtnCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvPrice = null;
    target.tvBaseCoinType = null;
    target.tvAssetCoinType = null;
    target.tvTotalAmount = null;
    target.tvAssetAmount = null;
    target.tvOrderTime = null;
    target.tvFee = null;
    target.tvTotalGain = null;

    // Detaching the listeners stops the button views from holding references back to the dialog.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
