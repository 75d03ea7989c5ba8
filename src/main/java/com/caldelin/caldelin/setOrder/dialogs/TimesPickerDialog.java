/*
 * Bottom-sheet dialog for choosing a duration in hours and minutes. The constructor stores the
 * callback and the two upper limits. onCreate binds the views and caps the hour and minute
 * NumberPickers at those limits. Confirm sends the current picker values to DialogResponse.choosed
 * and then dismisses; cancel closes without calling it.
 */
package com.caldelin.caldelin.setOrder.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class TimesPickerDialog extends BottomSheetDialog {

    public interface DialogResponse {
        void choosed(int hour, int minutes);
    }

    DialogResponse dialogResponse;

    private Context context;
    /**
     * Upper bounds for the hour and minute pickers; their minimums are not changed here.
     */
    int maxHours;
    int maxMinutes;


    @BindView(R.id.timePicker)
    TimePicker timePicker;
    @BindView(R.id.timePickerHour)
    NumberPicker timePickerHour;
    @BindView(R.id.timePickerMinutes)
    NumberPicker timePickerMinutes;

    public TimesPickerDialog(Context context, DialogResponse dialogResponse,
                             int maxHours, int maxMinutes) {
        super(context);
        this.context = context;
        this.dialogResponse = dialogResponse;
        this.maxHours = maxHours;
        this.maxMinutes = maxMinutes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_time_picker);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);

        // NumberPicker throws IllegalArgumentException for a negative max. A current value above
        // the new max is clamped; for example, maxHours 2 with 5 showing leaves 2 selected.
        timePickerHour.setMaxValue(maxHours);
        timePickerMinutes.setMaxValue(maxMinutes);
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
        // Values are read at click time, so the callback gets what the pickers show, within the
        // caps set in onCreate.
        dialogResponse.choosed(timePickerHour.getValue(), timePickerMinutes.getValue());
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    void clickBtnCancel() {
        // Cancelling skips the choice callback and lets any cancel listener run.
        cancel();
    }
}
