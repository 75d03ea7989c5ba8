/*
 * Connects the dialog's button2 to target.goToLogin with a click listener that ignores rapid
 * repeat taps, and removes that connection in unbind. The one-argument constructor looks the
 * button up in the dialog window's decor view.
 */
package com.caldelin.caldelin.loginRegister.notlogin.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class NLDialog_ViewBinding implements Unbinder {
  private NLDialog target;

  private View button2;

  public NLDialog_ViewBinding(NLDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NLDialog_ViewBinding(final NLDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view it searches has no button2, and the quoted text names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.button2, "method 'goToLogin'");
    button2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogin();
      }
    });
  }

  @Override
  public void unbind() {
    // Only one unbind is allowed: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listener holds the final target parameter, so removing it releases the dialog
    // as well as the button reference.
    button2.setOnClickListener(null);
    button2 = null;
  }
}
