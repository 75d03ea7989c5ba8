/*
 * Text view that loads IRANSans_Light.ttf from assets for each new instance and applies it,
 * leaving all other attributes as inflated.
 */
package com.caldelin.caldelin.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExTextViewIranSansLight extends AppCompatTextView {
    public ExTextViewIranSansLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "IRANSans_Light.ttf"));
    }
}
