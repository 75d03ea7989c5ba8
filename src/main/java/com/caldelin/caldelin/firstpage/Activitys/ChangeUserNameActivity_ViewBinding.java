/*
 * Applies the same binding pattern to ChangeUserNameActivity: it fills the user name, password and
 * toolbar fields from the layout and sends taps on the send view to send(). unbind later reverses
 * all of it.
 */
package com.caldelin.caldelin.firstpage.Activitys;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.views.editetexts.EXEditTextLatoBold;

public class ChangeUserNameActivity_ViewBinding implements Unbinder {
  private ChangeUserNameActivity target;

  private View viewSend;

  public ChangeUserNameActivity_ViewBinding(ChangeUserNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeUserNameActivity_ViewBinding(final ChangeUserNameActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if a view id is missing or the view has the wrong type.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EXEditTextLatoBold.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EXEditTextLatoBold.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.send, "method 'send'");
    viewSend = view;
    // Debounced, so rapid repeat taps call send() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeUserNameActivity target = this.target;
    // Bindings can be cleared only once; after that the listener is detached and every bound field
    // is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.pass = null;
    target.toolbar = null;

    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
