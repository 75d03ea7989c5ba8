/*
 * Subclasses SwitchCompat without changing its behaviour; the three constructors pass straight
 * through, and the two-argument one is what layout inflation calls when the switch is used in XML.
 */
package com.caldelin.caldelin.views.swich;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's switch, a SwitchCompat.
 */
public class SwitchCompatEx extends SwitchCompat {

    public SwitchCompatEx(Context context) {
        super(context);
    }

    public SwitchCompatEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchCompatEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
