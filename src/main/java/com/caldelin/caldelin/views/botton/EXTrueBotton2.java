/*
 * Same white 15sp IRANSans_Medium text as EXTrueBotton, but over the back_btn_red background.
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
public class EXTrueBotton2 extends AppCompatButton {


    /**
     * Every setter runs after super, so layout XML values for text colour, size, background and
     * typeface are replaced.
     */
    public EXTrueBotton2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setBackground(ContextCompat.getDrawable(context, R.drawable.back_btn_red));
        Typeface font = Typeface.createFromAsset(context.getAssets(), "IRANSans_Medium.ttf");
        this.setTypeface(font);
    }

}
