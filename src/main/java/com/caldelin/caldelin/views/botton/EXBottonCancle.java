/*
 * Outlined button: blue_dark text at 17sp over the back_btn_line drawable, in the IRANSans_Light
 * asset font.
 */
package com.caldelin.caldelin.views.botton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.caldelin.caldelin.R;

@SuppressLint("AppCompatCustomView")
public class EXBottonCancle extends AppCompatButton {


    public EXBottonCancle(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setTextColor(context.getResources().getColor(R.color.blue_dark));
        // setTextSize without a unit takes sp, so this is 17sp, and it replaces any textSize given
        // in the layout.
        setTextSize(17);
        setBackground(ContextCompat.getDrawable(context, R.drawable.back_btn_line));
        Typeface font = Typeface.createFromAsset(context.getAssets(), "IRANSans_Light.ttf");
        this.setTypeface(font);
    }

}
