/*
 * Connects DatePickerSpinnerDialog to its layout: it finds the three pickers by id and puts them
 * in the dialog's fields, then routes the confirm and cancel buttons to the dialog's click
 * methods. ButterKnife.bind creates it, and unbind reverses every step and may run only once.
 */
package com.caldelin.caldelin.verification.dialog;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class DatePickerSpinnerDialog_ViewBinding implements Unbinder {
  private DatePickerSpinnerDialog target;

  /**
   * Kept so unbind can remove the listeners set here.
   */
  private View btnConfirmView;
  private View btnCancelView;

  @UiThread
  public DatePickerSpinnerDialog_ViewBinding(DatePickerSpinnerDialog target) {
    // A dialog's views live under its window's decor view, so lookups start there; the window must
    // already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatePickerSpinnerDialog_ViewBinding(final DatePickerSpinnerDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not a NumberPicker, so the
    // layout must contain all three.
    target.datePickerYear = Utils.findRequiredViewAsType(source, R.id.datePickerYear, "field 'datePickerYear'", NumberPicker.class);
    target.datePickerMonth = Utils.findRequiredViewAsType(source, R.id.datePickerMonth, "field 'datePickerMonth'", NumberPicker.class);
    target.datePickerDay = Utils.findRequiredViewAsType(source, R.id.datePickerDay, "field 'datePickerDay'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'clickBtnConfirm'");
    btnConfirmView = view;
    // The debouncing listener drops clicks that come in quick succession, so one tap confirms
    // once.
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
    DatePickerSpinnerDialog target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePickerYear = null;
    target.datePickerMonth = null;
    target.datePickerDay = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
