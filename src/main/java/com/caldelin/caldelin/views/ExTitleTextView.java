/*
 * Title text view: main text colour, 15sp and the myride.ttf asset font. No other view here uses
 * that font.
 */
package com.caldelin.caldelin.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.caldelin.caldelin.R;

@SuppressLint("AppCompatCustomView")
public class ExTitleTextView extends AppCompatTextView {

    public ExTitleTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(getResources().getColor(R.color.main_text_color));
        setTextSize(15);
        // Read from assets on each construction; a missing file makes createFromAsset throw.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "myride.ttf");
        this.setTypeface(font);
    }

}
