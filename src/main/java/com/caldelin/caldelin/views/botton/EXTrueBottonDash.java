/*
 * Button with the back_btn_dash background and btn_true text colour in the IRANSans_Medium asset
 * font. Text size is left to the layout or style.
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
public class EXTrueBottonDash extends AppCompatButton {

    public EXTrueBottonDash(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Replaces any textColor from the layout, because super has already applied the XML
        // attributes.
        setTextColor(context.getResources().getColor(R.color.btn_true));
        setBackground(ContextCompat.getDrawable(context, R.drawable.back_btn_dash));
        Typeface font = Typeface.createFromAsset(context.getAssets(), "IRANSans_Medium.ttf");
        this.setTypeface(font);
    }


}
