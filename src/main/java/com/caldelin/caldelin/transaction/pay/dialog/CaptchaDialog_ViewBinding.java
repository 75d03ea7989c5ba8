/*
 * Connects CaptchaDialog's four annotated views and its two click handlers to the dialog layout,
 * and clears them in unbind. The send view calls clickSend and the refresh view calls
 * onClick_refreshCaptcha. Both go through debouncing listeners, so rapid double taps run once.
 */
package com.caldelin.caldelin.transaction.pay.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class CaptchaDialog_ViewBinding implements Unbinder {
  private CaptchaDialog target;

  private View view7f0a0256;

  private View view7f0a0223;

  @UiThread
  public CaptchaDialog_ViewBinding(CaptchaDialog target) {
    // Looks up views under the window's decor view, which needs the dialog's content view to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptchaDialog_ViewBinding(final CaptchaDialog target, View source) {
    this.target = target;

    View view;
    // Each of these views must exist in the layout with the stated type, or binding throws and
    // names the missing field.
    target.imgVwCaptcha = Utils.findRequiredViewAsType(source, R.id.imgVwCaptcha, "field 'imgVwCaptcha'", ImageView.class);
    target.layCaptchaHolder = Utils.findRequiredViewAsType(source, R.id.layCaptchaHolder, "field 'layCaptchaHolder'", RelativeLayout.class);
    target.etCaptchaValue = Utils.findRequiredViewAsType(source, R.id.etCaptchaValue, "field 'etCaptchaValue'", EditText.class);
    target.tvCaptchaTitle = Utils.findRequiredViewAsType(source, R.id.tvCaptchaTitle, "field 'tvCaptchaTitle'", TextView.class);
    // Keeps the send view so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.send, "method 'clickSend'");
    view7f0a0256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSend();
      }
    });
    // The refresh view is bound the same way as send; a double tap cannot start two captcha
    // requests at once.
    view = Utils.findRequiredView(source, R.id.refreshCaptcha, "method 'onClick_refreshCaptcha'");
    view7f0a0223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_refreshCaptcha();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptchaDialog target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVwCaptcha = null;
    target.layCaptchaHolder = null;
    target.etCaptchaValue = null;
    target.tvCaptchaTitle = null;

    // Removing both listeners drops the references to the dialog that the anonymous listeners
    // hold.
    view7f0a0256.setOnClickListener(null);
    view7f0a0256 = null;
    view7f0a0223.setOnClickListener(null);
    view7f0a0223 = null;
  }
}
