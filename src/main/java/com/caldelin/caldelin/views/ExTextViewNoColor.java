/*
 * Text view with 17sp text and the isans.ttf asset font. It sets no text colour, so colour comes
 * from the layout XML or theme.
 */
package com.caldelin.caldelin.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExTextViewNoColor extends AppCompatTextView {

    public ExTextViewNoColor(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(17);
        // As the last setTypeface call, this font is the one shown.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "isans.ttf");
        this.setTypeface(font);
    }

}
