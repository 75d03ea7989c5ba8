/*
 * Loads a URL image into an ImageView through Glide with a placeholder drawable, skipping the load
 * when the URL is empty, contains "null", or the context is null.
 */
package com.caldelin.caldelin.client;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldelin.caldelin.R;

public class ImageShower {
    public static void show(Context context, String baseUrlImage, ImageView img) {
        if (!baseUrlImage.contains("null") && !baseUrlImage.isEmpty() && context != null) {
            Glide.with(context).load(baseUrlImage).placeholder(R.drawable.bitcoin)
                    .into(img);
        }
    }
}
