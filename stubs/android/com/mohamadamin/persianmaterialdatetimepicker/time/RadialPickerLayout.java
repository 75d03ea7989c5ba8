/*
 * Stand-in for RadialPickerLayout of the com.mohamadamin:persianmaterialdatetimepicker library (not
 * served by the registries): the view that holds the time picker's wheels and is handed to
 * TimePickerDialog.OnTimeSetListener.
 */
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.content.Context;
import android.widget.LinearLayout;

public class RadialPickerLayout extends LinearLayout {

    public RadialPickerLayout(Context context) {
        super(context);
    }
}
