/*
 * Text view for body text: main text colour, 17sp and the isans.ttf asset font.
 */
package com.caldelin.caldelin.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.caldelin.caldelin.R;

@SuppressLint("AppCompatCustomView")
public class ExNormalTextView extends AppCompatTextView {

    public ExNormalTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(getResources().getColor(R.color.main_text_color));
        setTextSize(17);

        // Read from assets for each instance; as the last setTypeface call it replaces the bold
        // default set above.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "isans.ttf");
        this.setTypeface(font);
    }

}
