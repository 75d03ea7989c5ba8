/*
 * Text view that replaces its typeface with the Lato-Regular.ttf asset when created, keeping every
 * other attribute from the layout.
 */
package com.caldelin.caldelin.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExTextViewLatoRegular extends AppCompatTextView {

    public ExTextViewLatoRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Lato-Regular.ttf"));
    }
}
