/*
 * Text view that sets only the isans.ttf asset font, leaving size and colour to the layout XML or
 * theme.
 */
package com.caldelin.caldelin.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExTitleTextViewNosizeNoColor extends AppCompatTextView {

    public ExTitleTextViewNosizeNoColor(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
        // This later setTypeface call replaces DEFAULT_BOLD, so the asset font decides the look.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "isans.ttf");
        this.setTypeface(font);
    }

}
