/*
 * Text view that, when inflated with attributes, replaces its typeface with the IRANSans.ttf
 * asset; createFromAsset throws at construction if that asset is missing.
 */
package com.caldelin.caldelin.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExTextSans extends AppCompatTextView {
    public ExTextSans(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "IRANSans.ttf"));
    }
}
