/*
 * Green button: white 15sp text over back_btn_green, with the IRANSans_Medium asset font.
 */
package com.caldelin.caldelin.views.botton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.caldelin.caldelin.R;

@SuppressLint("AppCompatCustomView")
public class EXTrueBottonGreen extends AppCompatButton {


    /**
     * This is the only constructor, the one layout inflation calls, so creating the button in code
     * also needs an AttributeSet argument.
     */
    public EXTrueBottonGreen(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setBackground(ContextCompat.getDrawable(context, R.drawable.back_btn_green));
        Typeface font = Typeface.createFromAsset(context.getAssets(), "IRANSans_Medium.ttf");
        this.setTypeface(font);

    }

}
