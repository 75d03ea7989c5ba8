package com.caldelin.caldelin.verification.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.Sharing;

/**
 * First-visit guide of the verification screen: tells the four steps. Closing it with its button
 * marks it seen (SEEN_LEAN_VERIFICATION = "1"), so the screen stops showing it.
 */
public class DialogLearn extends Dialog {

    Activity activity;

    public DialogLearn(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_learn);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Sharing().save(activity, Sharing.SEEN_LEAN_VERIFICATION, "1");
                dismiss();
            }
        });
    }
}
