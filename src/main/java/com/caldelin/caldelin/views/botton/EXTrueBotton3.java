/*
 * Red button like EXTrueBotton2 but with no text size set, so size comes from the layout XML or
 * button style.
 */
package com.caldelin.caldelin.views.botton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.caldelin.caldelin.R;

@SuppressLint("AppCompatCustomView")
public class EXTrueBotton3 extends AppCompatButton {


    public EXTrueBotton3(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setBackground(ContextCompat.getDrawable(context, R.drawable.back_btn_red));
        Typeface font = Typeface.createFromAsset(context.getAssets(), "IRANSans_Medium.ttf");
        // Last step: IRANSans_Medium is read from assets again for every instance.
        this.setTypeface(font);

    }

}
