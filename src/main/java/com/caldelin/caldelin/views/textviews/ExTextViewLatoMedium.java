/*
 * Text view with the Lato-Medium.ttf asset face and a fixed 14 sp size.
 */
package com.caldelin.caldelin.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class ExTextViewLatoMedium extends AppCompatTextView {

    public ExTextViewLatoMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Lato-Medium.ttf"));
        // Runs after super, so it overrides any textSize given in the layout.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }
}
