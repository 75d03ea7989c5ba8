/*
 * Stand-in for DatePickerDialog of the com.mohamadamin:persianmaterialdatetimepicker library (not
 * served by the registries): a small Persian date picker (year, month, day wheels and an OK button)
 * with the members the app calls. As in the library, months are 0-based in newInstance and in
 * OnDateSetListener.
 */
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener callBack;
    private int year, month, day;

    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callBack = callBack;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The library shows a calendar-style picker, but this stub offers three number wheels
        // instead, with the years limited to 100 either side of the start year.
        NumberPicker years = picker(year - 100, year + 100, year);
        NumberPicker months = picker(1, 12, month + 1);
        NumberPicker days = picker(1, 31, day);
        NumberPicker.OnValueChangeListener monthLength = (p, oldValue, newValue) -> {
            int m = months.getValue();
            boolean leap = (25 * years.getValue() + 11) % 33 < 8;
            days.setMaxValue(m <= 6 ? 31 : m <= 11 || leap ? 30 : 29);
        };
        years.setOnValueChangedListener(monthLength);
        months.setOnValueChangedListener(monthLength);
        monthLength.onValueChange(months, 0, 0);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.addView(years);
        layout.addView(months);
        layout.addView(days);
        // The library skips a null listener, but here OK calls the listener without a null check,
        // so newInstance needs a non-null listener.
        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(android.R.string.ok,
                        (d, which) -> callBack.onDateSet(this, years.getValue(), months.getValue() - 1, days.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }
}
