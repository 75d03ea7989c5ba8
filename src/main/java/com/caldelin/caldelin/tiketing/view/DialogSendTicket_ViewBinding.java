/*
 * Looks up DialogSendTicket's three required input views in the given root, assigns them to its
 * fields, and wires the send button to send. unbind clears the fields and the listener and throws
 * if it is called twice.
 */
package com.caldelin.caldelin.tiketing.view;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class DialogSendTicket_ViewBinding implements Unbinder {
  private DialogSendTicket target;

  private View view7f0a0256;

  public DialogSendTicket_ViewBinding(final DialogSendTicket target, View source) {
    this.target = target;

    View view;
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.spinnerTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'spinnerTitle'", Spinner.class);
    target.transactionId = Utils.findRequiredViewAsType(source, R.id.transactionId, "field 'transactionId'", EditText.class);
    // The send button has no field in the dialog, so it is kept only here, where unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.send, "method 'send'");
    view7f0a0256 = view;
    // Debouncing drops a click that follows another too closely, which cuts down on duplicate send
    // calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    DialogSendTicket target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMessage = null;
    target.spinnerTitle = null;
    target.transactionId = null;

    view7f0a0256.setOnClickListener(null);
    view7f0a0256 = null;
  }
}
