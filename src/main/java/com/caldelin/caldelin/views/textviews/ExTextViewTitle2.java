/*
 * Text view with the isans.ttf asset face whose text color is forced to the hintcolore resource,
 * while its size stays as given in the layout.
 */
package com.caldelin.caldelin.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.caldelin.caldelin.R;

public class ExTextViewTitle2 extends AppCompatTextView {
    public ExTextViewTitle2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "isans.ttf"));
        setTextColor(getResources().getColor(R.color.hintcolore));
    }
}
