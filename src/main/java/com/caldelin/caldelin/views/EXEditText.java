/*
 * Edit field styled in code: bold default typeface, main text and hint colours, 13sp text and the
 * back_et drawable as background. These setters run after super has applied the layout attributes,
 * so they replace the same attributes written in XML.
 */
package com.caldelin.caldelin.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.caldelin.caldelin.R;

@SuppressLint("AppCompatCustomView")
public class EXEditText extends AppCompatEditText {

    public EXEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(getResources().getColor(R.color.main_text_color));
        setHintTextColor(getResources().getColor(R.color.hintcolore));
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // setBackground exists only from API 16, so older devices get the same drawable through
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < 16) {
            this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.back_et));
        } else {
            this.setBackground(ContextCompat.getDrawable(context, R.drawable.back_et));
        }

    }

}
