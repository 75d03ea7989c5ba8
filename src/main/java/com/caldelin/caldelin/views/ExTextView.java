/*
 * Text view with the bold default typeface, black 15sp text and vertical padding. It uses neither
 * a colour resource nor an asset font.
 */
package com.caldelin.caldelin.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

@SuppressLint("AppCompatCustomView")
public class ExTextView extends AppCompatTextView {

    public ExTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(Color.BLACK);
        setTextSize(15);
        // Padding is in raw pixels, so the 8 on top and bottom shrinks on denser screens.
        setPadding(0, 8, 0, 8);
    }

}
