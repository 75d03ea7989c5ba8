/*
 * Text view used as a large tappable key: isans.ttf font, 30sp text in the main text colour,
 * clickable, with back_btn_code as background.
 */
package com.caldelin.caldelin.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.caldelin.caldelin.R;

@SuppressLint("AppCompatCustomView")
public class ExTextViewCodeButton extends AppCompatTextView {

    public ExTextViewCodeButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "isans.ttf");
        this.setTypeface(font);
        setTextColor(Color.BLACK);
        setTextSize(30);
        // Lets the plain text view take taps and pressed state the way a button does.
        setClickable(true);
        // Replaces the black set above, so main_text_color is the colour shown.
        setTextColor(context.getResources().getColor(R.color.main_text_color));
        // setBackground exists only from API 16; older devices get the same drawable through
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < 16) {
            this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.back_btn_code));
        } else {
            this.setBackground(ContextCompat.getDrawable(context, R.drawable.back_btn_code));

        }
    }

}
