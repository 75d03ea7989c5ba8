/*
 * Text view with the Lato-Bold.ttf face and the main_text_color resource, overriding any layout
 * textColor while leaving the text size to the layout attributes.
 */
package com.caldelin.caldelin.views.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.caldelin.caldelin.R;

public class ExTextViewLatoWhiteNoSize extends AppCompatTextView {

    public ExTextViewLatoWhiteNoSize(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Lato-Bold.ttf"));
        setTextColor(getResources().getColor(R.color.main_text_color));
    }
}
