/*
 * Text view with the isans.ttf asset face, the hintcolore resource as its text color and a fixed
 * 14 sp size.
 */
package com.caldelin.caldelin.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.caldelin.caldelin.R;

public class ExTextViewTitle extends AppCompatTextView {

    public ExTextViewTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "isans.ttf"));
        setTextColor(getResources().getColor(R.color.hintcolore));
        // Set last, so any textSize in the layout is overridden.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }
}
