/*
 * Shows a dialog with no title bar and full screen width that renders an HTML message with
 * tappable links. Its close button dismisses the dialog and, when the finish flag is set, also
 * finishes the activity that opened it. ButterKnife wires the message view and the close handler
 * inside onCreate.
 */
package com.caldelin.caldelin.client;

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

public class ShowMessageDialog extends Dialog {

    String msg;
    boolean finish;
    public Activity c;

    /**
     * The activity is kept in c so that clickSend can finish it later when finish is true.
     */
    public ShowMessageDialog( Activity  a, String msg,boolean finish) {
        super(a);
        this.c = a;
        this.msg=msg;
        this.finish=finish;
    }

    @BindView(R.id.message)
    TextView message;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws an AndroidRuntimeException if a
        // window feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_error);
        // The transparent window background lets the layout's own background show. setLayout then
        // widens the window to the screen while keeping its height fitted to the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);

        // The two-argument fromHtml with a mode flag exists only from API 24 (N), so older devices
        // use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message.setText(Html.fromHtml(msg,Html.FROM_HTML_MODE_COMPACT));
        } else {
            message.setText(Html.fromHtml(msg));
        }
        // Without LinkMovementMethod, anchor tags in the message would show as styled text but
        // would not respond to taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.close)
    void clickSend(){
        // The dialog is dismissed before the activity finishes, so it is not left attached to the
        // window of an activity that is going away.
        dismiss();
        if(finish)
        c.finish();
    }

}
