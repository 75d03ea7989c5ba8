/*
 * Numeric edit field: 20sp main-coloured text in the Lato-Bold asset font, hintcolore hints, no
 * visible background, and a keyboard for signed decimal numbers.
 */
package com.caldelin.caldelin.views.editetexts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.caldelin.caldelin.R;

@SuppressLint("AppCompatCustomView")
public class ExEditTextNumber extends AppCompatEditText {

    public ExEditTextNumber(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setTextColor(context.getResources().getColor(R.color.main_text_color));
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        setHintTextColor(getResources().getColor(R.color.hintcolore));
        // A transparent colour replaces the default field drawable, so no underline or frame is
        // drawn.
        setBackgroundColor(Color.TRANSPARENT);
        // TYPE_CLASS_NUMBER brings up the number keyboard; SIGNED allows a leading minus and
        // DECIMAL a point, so input such as -12.5 can be typed.
        setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED
                | InputType.TYPE_CLASS_NUMBER);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "Lato-Bold.ttf");
        this.setTypeface(font);

    }

}
