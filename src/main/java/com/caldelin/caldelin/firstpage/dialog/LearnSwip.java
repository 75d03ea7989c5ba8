/*
 * Shows the dialog_learn_swip layout as a titleless, full-width dialog over a transparent window.
 */
package com.caldelin.caldelin.firstpage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.caldelin.caldelin.R;

/**
 * The main screen's first-run tip on moving between its pages; its button closes it.
 */
public class LearnSwip extends Dialog {

    public LearnSwip(Activity a) {
        super(a);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features can only be requested before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_learn_swip);
        // Clears the default dialog frame so only the layout's own background shows, and the width
        // spans the screen while the height follows the content.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
