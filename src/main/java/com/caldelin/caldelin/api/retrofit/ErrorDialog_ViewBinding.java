/*
 * Links ErrorDialog's message field and close button to views found under the dialog's decor view,
 * and the close click calls clickSend. unbind clears the injected field, removes the listener, and
 * throws if called a second time.
 */
package com.caldelin.caldelin.api.retrofit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class ErrorDialog_ViewBinding implements Unbinder {
  private ErrorDialog target;

  private View view7f0a00c5;

  public ErrorDialog_ViewBinding(ErrorDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ErrorDialog_ViewBinding(final ErrorDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks a TextView with the message id, naming the message field.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'clickSend'");
    view7f0a00c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSend();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy stays usable after this.target is cleared, so the field can still be reset
    // below.
    ErrorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's view reference so it is not used after unbinding.
    target.message = null;

    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;
  }
}
