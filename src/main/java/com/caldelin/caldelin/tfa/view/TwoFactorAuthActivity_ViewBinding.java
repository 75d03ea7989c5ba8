/*
 * Connects the five view fields of TwoFactorAuthActivity to the views with matching ids under a
 * root view, and sets them back to null on unbind.
 */
package com.caldelin.caldelin.tfa.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class TwoFactorAuthActivity_ViewBinding implements Unbinder {
  private TwoFactorAuthActivity target;

  public TwoFactorAuthActivity_ViewBinding(TwoFactorAuthActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TwoFactorAuthActivity_ViewBinding(TwoFactorAuthActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has another type; the quoted field name
    // is used in that error.
    target.smsTfaButton = Utils.findRequiredViewAsType(source, R.id.smsTfaButton, "field 'smsTfaButton'", RelativeLayout.class);
    target.smsTfaCheck = Utils.findRequiredViewAsType(source, R.id.smsTfaCheck, "field 'smsTfaCheck'", AppCompatImageView.class);
    target.googleTfaButton = Utils.findRequiredViewAsType(source, R.id.googleTfaButton, "field 'googleTfaButton'", RelativeLayout.class);
    target.googleTfaCheck = Utils.findRequiredViewAsType(source, R.id.googleTfaCheck, "field 'googleTfaCheck'", AppCompatImageView.class);
    target.disableTfaButton = Utils.findRequiredViewAsType(source, R.id.disableTfaButton, "field 'disableTfaButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TwoFactorAuthActivity target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsTfaButton = null;
    target.smsTfaCheck = null;
    target.googleTfaButton = null;
    target.googleTfaCheck = null;
    target.disableTfaButton = null;
  }
}
