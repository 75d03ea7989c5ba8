/*
 * ButterKnife binding for TimesPickerDialog. Construction assigns the TimePicker and both
 * NumberPickers, then wires the confirm and cancel buttons to clickBtnConfirm and clickBtnCancel
 * through debouncing listeners. The two button views are kept so unbind can remove those listeners
 * after nulling the picker fields. unbind works only once.
 */
package com.caldelin.caldelin.setOrder.dialogs;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class TimesPickerDialog_ViewBinding implements Unbinder {
  private TimesPickerDialog target;

  private View btnConfirmView;
  private View btnCancelView;

  @UiThread
  public TimesPickerDialog_ViewBinding(TimesPickerDialog target) {
    // Looks views up in the dialog's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimesPickerDialog_ViewBinding(final TimesPickerDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or the view has the wrong
    // type. The TimePicker is required even though the dialog never uses it.
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
    target.timePickerHour = Utils.findRequiredViewAsType(source, R.id.timePickerHour, "field 'timePickerHour'", NumberPicker.class);
    target.timePickerMinutes = Utils.findRequiredViewAsType(source, R.id.timePickerMinutes, "field 'timePickerMinutes'", NumberPicker.class);
    // The description string names the handler and is used only in the exception raised when
    // btnConfirm is missing.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'clickBtnConfirm'");
    btnConfirmView = view;
    // Debouncing drops a repeat click that comes too soon, so a fast double tap does not call
    // choosed twice.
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
    TimesPickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an IllegalStateException at the check
    // above.
    this.target = null;

    target.timePicker = null;
    target.timePickerHour = null;
    target.timePickerMinutes = null;

    // Removing the listeners stops the buttons from calling into a dialog whose fields are now
    // null.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
