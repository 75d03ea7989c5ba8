/*
 * Text view whose constructor swaps in the IRANSans_Bold.ttf asset face, leaving size and color to
 * the layout attributes.
 */
package com.caldelin.caldelin.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExTextSansBold extends AppCompatTextView {
    public ExTextSansBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "IRANSans_Bold.ttf"));
    }
}
