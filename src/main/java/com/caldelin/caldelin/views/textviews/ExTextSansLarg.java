/*
 * Text view fixed to the IRANSans.ttf face, the main_text_color resource and an 18 sp size.
 */
package com.caldelin.caldelin.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.caldelin.caldelin.R;

public class ExTextSansLarg extends AppCompatTextView {

    public ExTextSansLarg(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "IRANSans.ttf"));
        // Set after super, so this color and the size below override any textColor or textSize in
        // the layout.
        setTextColor(getResources().getColor(R.color.main_text_color));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }
}
