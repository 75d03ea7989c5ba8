/*
 * Shows a full-width dialog with no title whose message is an HTML string with tappable links, and
 * reports a tap on the close button through the Result callback. The caller passes the text and
 * the callback to the constructor. onCreate inflates the layout, binds the views and renders the
 * HTML, so message can only be used after that bind. A tap on close calls result.ok() and then
 * dismisses the dialog.
 */
package com.caldelin.caldelin.gateway.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;

public class ShowMessageResponsDialog extends Dialog {
    public Activity c;
    String msg;
    Result result;
    @BindView(R.id.message)
    TextView message;

    public ShowMessageResponsDialog(Activity a, String msg, Result result) {
        super(a);
        this.c = a;
        this.msg = msg;
        this.result = result;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_error);
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding fills message and routes the close view's taps to clickSend, and message stays
        // null until this runs.
        ButterKnife.bind(this);

        // Html.fromHtml(String, int) exists only from API 24, so older versions fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // use this line for Android version N or after
            message.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT));
        } else {
            // use this line for before Android N
            message.setText(Html.fromHtml(msg));
        }
        // Without LinkMovementMethod the anchor spans would render but ignore taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.close)
    void clickSend() {
        // The callback runs before dismiss, and result must be non-null here.
        result.ok();
        dismiss();
    }

    public interface Result {
        void ok();
    }
}
