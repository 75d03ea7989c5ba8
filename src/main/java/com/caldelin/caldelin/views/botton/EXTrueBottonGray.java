/*
 * Gray button: main text colour at 15sp over back_btn_gray, in the IRANSans_Medium asset font.
 */
package com.caldelin.caldelin.views.botton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.caldelin.caldelin.R;

@SuppressLint("AppCompatCustomView")
public class EXTrueBottonGray extends AppCompatButton {


    public EXTrueBottonGray(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so it replaces any textColor set in the layout.
        setTextColor(getResources().getColor(R.color.main_text_color));
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setBackground(ContextCompat.getDrawable(context, R.drawable.back_btn_gray));
        // A missing asset file makes createFromAsset throw, so the button fails to inflate.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "IRANSans_Medium.ttf");
        this.setTypeface(font);
    }

}
