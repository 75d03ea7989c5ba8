/*
 * A dialog that cannot be cancelled shows msg as HTML with clickable links in the error layout,
 * and its close button runs the caller's OnDialogCallback, optionally finishing the owning
 * activity as well. Views are bound through ButterKnife in onCreate, so message is still null
 * until the dialog is shown.
 */
package com.caldelin.caldelin.client;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;

public class ShowCallbackMessageDialog extends Dialog {
    public Activity c;

    String msg;
    boolean finish;
    OnDialogCallback onDialogCallback;

    @BindView(R.id.message)
    TextView message;

    /**
     * finish chooses the close behaviour; onDialogCallback is invoked on every press of close, so
     * it must not be null.
     */
    public ShowCallbackMessageDialog(Activity a, String msg, boolean finish, OnDialogCallback onDialogCallback) {
        super(a);
        this.c = a;
        this.msg = msg;
        this.finish = finish;
        this.onDialogCallback = onDialogCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not dismiss the dialog, so closing it goes through
        // clickSend.
        this.setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_error);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);

        // FROM_HTML_MODE_COMPACT needs API 24 (N), so older versions use the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT));
        } else {
            message.setText(Html.fromHtml(msg));
        }
        // Without this, links inside the HTML would not respond to taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.close)
    void clickSend() {
        // With finish set, the callback runs before dismissal and the activity is finished last;
        // otherwise the dialog closes first and the callback runs after it.
        if (finish) {
            onDialogCallback.onPress();
            dismiss();
            c.finish();
        } else {
            dismiss();
            onDialogCallback.onPress();
        }
    }

    public interface OnDialogCallback {
        void onPress();
    }
}
