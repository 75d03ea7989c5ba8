/*
 * Text view with the Lato-Bold.ttf asset face, the main_text_color resource and a fixed 13 sp
 * size.
 */
package com.caldelin.caldelin.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.caldelin.caldelin.R;

public class ExTextViewLatoWhite extends AppCompatTextView {

    public ExTextViewLatoWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Lato-Bold.ttf"));
        // Color and size are set after super, so layout textColor and textSize are overridden.
        setTextColor(getResources().getColor(R.color.main_text_color));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }
}
