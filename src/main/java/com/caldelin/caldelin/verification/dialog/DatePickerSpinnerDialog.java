/*
 * Bottom sheet with three number pickers for year, month and day, started at the values given to
 * the constructor. Confirm passes the shown values to the DialogResponse callback and closes the
 * sheet; cancel closes it without calling the callback.
 */
package com.caldelin.caldelin.verification.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DatePickerSpinnerDialog extends BottomSheetDialog {

    private Context context;

    DialogResponse dialogResponse;

    /**
     * Receives the chosen date, and only on confirm.
     */
    public interface DialogResponse {
        void choosed(int year, int month, int day);
    }

    /**
     * The year passed in is also the highest year the picker allows.
     */
    public DatePickerSpinnerDialog(Context context, DialogResponse dialogResponse, int year, int month, int day) {
        super(context);
        this.context = context;
        this.dialogResponse = dialogResponse;
        this.year = year;
        this.month = month;
        this.day = day;


    }

    @BindView(R.id.datePickerYear)
    NumberPicker datePickerYear;
    @BindView(R.id.datePickerMonth)
    NumberPicker datePickerMonth;
    @BindView(R.id.datePickerDay)
    NumberPicker datePickerDay;

    int year, month, day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_spinner_date_picker);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Binding must follow setContentView, since the views are looked up under the window's
        // decor view.
        ButterKnife.bind(this);

        // The max is set before the value because NumberPicker clamps a value into its current
        // range, whose default max is zero. Raising the min afterwards lifts any lower value up to
        // it, so a month of 0 shows as 1.
        datePickerYear.setMaxValue(year);
        datePickerYear.setValue(year);
        datePickerYear.setMinValue(1310);
        datePickerMonth.setMaxValue(12);
        datePickerMonth.setValue(month);
        datePickerMonth.setMinValue(1);
        // Day spans 1 to 31 for every month, and the callback gets the picker values as shown.
        datePickerDay.setMaxValue(31);
        datePickerDay.setValue(day);
        datePickerDay.setMinValue(1);

    }


    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.btnConfirm)
    void clickBtnConfirm() {
        dialogResponse.choosed(datePickerYear.getValue(), datePickerMonth.getValue(), datePickerDay.getValue());
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    void clickBtnCancel() {
        cancel();
    }


}
