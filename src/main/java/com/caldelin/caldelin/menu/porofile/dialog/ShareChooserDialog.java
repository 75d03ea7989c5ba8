/*
 * A dialog with two buttons. Share builds a plain-text ACTION_SEND intent with a fixed subject and
 * a body made of the app name, a Persian-language line and the profile_app_link string, opens it
 * through the system chooser and then closes. Cancel only closes.
 */
package com.caldelin.caldelin.menu.porofile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.caldelin.caldelin.R;

/**
 * Invites others to the app: shows the app's link and sends it through the share chooser.
 */
public class ShareChooserDialog extends Dialog {

    /**
     * Starts the chooser and supplies the string resources; the dialog's own context is not used
     * for either.
     */
    Activity activity;

    public ShareChooserDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share_chooser);
        // The transparent background lets the layout's own shape show, and setLayout stretches the
        // dialog to the full screen width.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareBody = "Sample Exchange\n" +
                        "اپلیکیشن خرید و فروش ارز های دیجیتال\n" +
                        activity.getResources().getString(R.string.profile_app_link);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample Exchange");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser always shows the picker under the share_using title, even when the
                // user has a default app for sharing text.
                activity.startActivity(Intent.createChooser(sharingIntent, activity.getResources().getString(R.string.share_using)));
                // Dismissed right after starting the chooser, so the dialog is gone when the user
                // comes back.
                dismiss();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
