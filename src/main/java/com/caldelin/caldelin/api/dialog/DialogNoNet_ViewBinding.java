/*
 * Connects the DialogNoNet layout's ok button to the dialog's close method and removes that link
 * again on unbind. The no-argument path uses the dialog window's decor view as the root to search.
 * unbind clears both stored references and may run only once.
 */
package com.caldelin.caldelin.api.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class DialogNoNet_ViewBinding implements Unbinder {
  private DialogNoNet target;

  /**
   * Kept so unbind can remove the click listener it added.
   */
  private View view7f0a01ed;

  public DialogNoNet_ViewBinding(DialogNoNet target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogNoNet_ViewBinding(final DialogNoNet target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the layout has no ok view, naming the close method in the message.
    view = Utils.findRequiredView(source, R.id.ok, "method 'close'");
    view7f0a01ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a01ed.setOnClickListener(null);
    view7f0a01ed = null;
  }
}
