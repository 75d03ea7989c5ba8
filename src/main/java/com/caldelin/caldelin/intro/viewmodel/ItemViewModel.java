/*
 * Wraps one IntroModel so a slide layout can bind to it, and provides an imageRes binding
 * attribute that sets an ImageView's image from a drawable resource id.
 */
package com.caldelin.caldelin.intro.viewmodel;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.caldelin.caldelin.intro.model.IntroModel;

public class ItemViewModel extends BaseObservable {
    IntroModel introModel;
    public ItemViewModel(IntroModel introModel){
        this.introModel = introModel;
    }
    @Bindable
    public IntroModel getIntroModel() {
        return introModel;
    }

    @BindingAdapter("imageRes")
    public static void imageset(ImageView imageView, int res){
        imageView.setImageResource(res);
    }
}
