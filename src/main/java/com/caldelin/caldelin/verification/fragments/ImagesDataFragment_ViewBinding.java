/*
 * Binds the fragment's annotated fields to views in the inflated layout and routes taps on
 * selectImage to onClick_selectImage through a debouncing listener. unbind then clears those
 * fields and removes the listener.
 */
package com.caldelin.caldelin.verification.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class ImagesDataFragment_ViewBinding implements Unbinder {
    private ImagesDataFragment target;

    /**
     * The selectImage view is kept so that unbind can remove its click listener.
     */
    private View view2087;

    public ImagesDataFragment_ViewBinding(final ImagesDataFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // its message names the field.
        target.imgState = Utils.findRequiredViewAsType(source, R.id.imgState, "field 'imgState'", ImageView.class);
        target.imgUpload = Utils.findRequiredViewAsType(source, R.id.imgUpload, "field 'imgUpload'", AppCompatImageView.class);
        target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
        target.guideTv = Utils.findRequiredViewAsType(source,R.id.guideText,"field 'guideTv'",TextView.class);
        target.guideImgVw = Utils.findRequiredViewAsType(source,R.id.guidImg,"field 'guideImgVw'",ImageView.class);
        view = Utils.findRequiredView(source, R.id.selectImage, "method 'onClick_selectImage'");
        view2087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick_selectImage();
            }
        });
    }

    @Override
    public void unbind() {
        ImagesDataFragment target = this.target;
        // A second call to unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgState = null;
        target.imgUpload = null;
        target.tag = null;
        target.guideTv = null;
        target.guideImgVw = null;

        view2087.setOnClickListener(null);
        view2087 = null;
    }
}
