/*
 * Edit field with main text and hint colours, the back_et background and the Lato-Bold asset font.
 * It sets no text size, so size comes from the layout or theme.
 */
package com.caldelin.caldelin.views.editetexts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.caldelin.caldelin.R;

@SuppressLint("AppCompatCustomView")
public class EXEditTextLatoBold extends AppCompatEditText {

    public EXEditTextLatoBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(getResources().getColor(R.color.main_text_color));
        setHintTextColor(getResources().getColor(R.color.hintcolore));

        // setBackground arrived in API 16; older devices use setBackgroundDrawable with the same
        // drawable.
        if (Build.VERSION.SDK_INT < 16) {
            this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.back_et));
        } else {
            this.setBackground(ContextCompat.getDrawable(context, R.drawable.back_et));
        }
        // Read from assets on each construction; a missing file makes createFromAsset throw.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "Lato-Bold.ttf");
        this.setTypeface(font);
    }

}
