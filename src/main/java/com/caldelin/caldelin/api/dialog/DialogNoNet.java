/*
 * Shows the no-connection layout as a titleless dialog as wide as the screen, on a transparent
 * window so that only the layout's own background shows.
 */
package com.caldelin.caldelin.api.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.caldelin.caldelin.R;

import butterknife.ButterKnife;

/**
 * Tells the user that there is no connection; its ok button closes it.
 */
public class DialogNoNet extends Dialog {

    public DialogNoNet(Activity a) {
        super(a);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_no_net);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The width fills the screen and the height fits the content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
    }

    void close() {
        dismiss();
    }
}
