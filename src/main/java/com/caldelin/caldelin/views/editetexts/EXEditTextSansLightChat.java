/*
 * Edit field for chat input with main text colour and the IRANSans_Light asset font. It sets no
 * hint colour, size or background, so those come from the layout and theme, including the default
 * field background.
 */
package com.caldelin.caldelin.views.editetexts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.caldelin.caldelin.R;

@SuppressLint("AppCompatCustomView")
public class EXEditTextSansLightChat extends AppCompatEditText {

    public EXEditTextSansLightChat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(getResources().getColor(R.color.main_text_color));

        Typeface font = Typeface.createFromAsset(context.getAssets(), "IRANSans_Light.ttf");
        this.setTypeface(font);

    }

}
