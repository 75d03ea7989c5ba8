/*
 * ButterKnife binding for ShowMessageDialog. The constructor looks up the message TextView and the
 * close view in the dialog's window and routes taps on close to clickSend. unbind clears these
 * references and may run only once.
 */
package com.caldelin.caldelin.client;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class ShowMessageDialog_ViewBinding implements Unbinder {
  private ShowMessageDialog target;

  private View view7f0a00c5;

  @UiThread
  public ShowMessageDialog_ViewBinding(ShowMessageDialog target) {
    // Uses the decor view as the lookup root, so it must run after setContentView, or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowMessageDialog_ViewBinding(final ShowMessageDialog target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'clickSend'");
    view7f0a00c5 = view;
    // The debouncing listener drops extra clicks that arrive straight after one another, so one
    // burst of taps calls clickSend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSend();
      }
    });
  }

  @Override
  public void unbind() {
    ShowMessageDialog target = this.target;
    // A second call finds target already null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;

    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;
  }
}
