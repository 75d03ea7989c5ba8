/*
 * Edit field with the same colours and back_et background as EXEditText, but 15sp text and the
 * isans.ttf asset font. Because the setters run after super, they replace matching XML attributes.
 */
package com.caldelin.caldelin.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.caldelin.caldelin.R;

@SuppressLint("AppCompatCustomView")
public class EXEditTextFont extends AppCompatEditText {

    public EXEditTextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(getResources().getColor(R.color.main_text_color));
        setHintTextColor(getResources().getColor(R.color.hintcolore));
        // setTextSize without a unit takes scaled pixels, so this is 15sp.
        this.setTextSize(15);
        if (Build.VERSION.SDK_INT < 16) {
            this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.back_et));
        } else {
            this.setBackground(ContextCompat.getDrawable(context, R.drawable.back_et));
        }
        // Read from the assets folder on every construction, and a missing file makes
        // createFromAsset throw. As the last setTypeface call, this font is the one shown.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "isans.ttf");
        this.setTypeface(font);
    }

}
