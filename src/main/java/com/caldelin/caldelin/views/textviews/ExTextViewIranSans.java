/*
 * Text view using the IRANSans.ttf asset face whose hint color is fixed to the hintcolore
 * resource, overriding any hint color from the layout; the main text color is left as inflated.
 */
package com.caldelin.caldelin.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.caldelin.caldelin.R;

public class ExTextViewIranSans extends AppCompatTextView {

    public ExTextViewIranSans(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "IRANSans.ttf"));
        setHintTextColor(getResources().getColor(R.color.hintcolore));

    }
}
