/*
 * Text view that keeps its inflated size and colors but switches its face to the isans.ttf asset.
 */
package com.caldelin.caldelin.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class ExNormalTextView3 extends AppCompatTextView {
    public ExNormalTextView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(getTextColors());
        // getTextSize returns pixels, so passing it back in px leaves the size unchanged, e.g. 42
        // px stays 42 px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        Typeface myFont = Typeface.createFromAsset(context.getAssets(), "isans.ttf");
        setTypeface(myFont);
    }
}
