/*
 * Text view for layout inflation that ends with the isans.ttf asset face, a fixed 17 sp size and
 * its inflated colors reapplied.
 */
package com.caldelin.caldelin.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExNormalTextView2 extends AppCompatTextView {
    public ExNormalTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(getTextColors());
        // Single-argument setTextSize uses sp, overriding any size from the layout.
        setTextSize(17);
        Typeface myFont = Typeface.createFromAsset(context.getAssets(), "isans.ttf");
        setTypeface(myFont);
    }
}
