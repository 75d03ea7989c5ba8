/*
 * Binds ForgetPasswordActivity's views in the ButterKnife style. After the parent binding runs, it
 * fills the activity's etEmail and title fields from the source view and routes clicks on the fab
 * view to sendData through a debouncing listener. unbind reverses this, clearing the fields and
 * the click listener before delegating to the parent, and it can be called only once.
 */
package com.caldelin.caldelin.loginRegister.forgetPassWord;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.ActivityColorStatusBar_ViewBinding;

public class ForgetPasswordActivity_ViewBinding extends ActivityColorStatusBar_ViewBinding {
    private ForgetPasswordActivity target;

    private View view7f0a013b;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target)
    {
        // Binds against the window's decor view, so the activity's content must already be set.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source)
    {
        super(target,source);
        this.target=target;

        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        view7f0a013b=Utils.findRequiredView(source,R.id.fab,"method 'sendData'");
        view7f0a013b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sendData();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target=this.target;
        if (target==null)
        {
            // Target was cleared by the first unbind, so a second call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;

        target.etEmail=null;
        target.title=null;

        view7f0a013b.setOnClickListener(null);
        view7f0a013b=null;

        super.unbind();
    }
}
