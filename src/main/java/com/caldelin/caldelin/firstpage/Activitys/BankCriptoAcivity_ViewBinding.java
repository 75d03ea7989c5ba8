/*
 * Connects BankCriptoAcivity's annotated fields and its check method to views in the layout. The
 * constructor looks up each required view by id and assigns it to the activity's field, failing if
 * a view is missing or of the wrong type. It also wires the check view to call target.check
 * through a debouncing click listener. unbind reverses this: it clears every field, detaches the
 * click listener and drops the target, and calling it a second time throws.
 */
package com.caldelin.caldelin.firstpage.Activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoHeavy;

public class BankCriptoAcivity_ViewBinding implements Unbinder {
  private BankCriptoAcivity target;

  private View view7f0a00b4;

  public BankCriptoAcivity_ViewBinding(BankCriptoAcivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BankCriptoAcivity_ViewBinding(final BankCriptoAcivity target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.wallet = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'wallet'", TextView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", AppCompatImageView.class);
    target.copyExtera = Utils.findRequiredViewAsType(source, R.id.copyExtera, "field 'copyExtera'", AppCompatImageView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.imgQrCode, "field 'imgQrCode'", ImageView.class);
    target.walletExtera = Utils.findRequiredViewAsType(source, R.id.walletExtera, "field 'walletExtera'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.boxAddressExtera = Utils.findRequiredViewAsType(source, R.id.boxAddressExtera, "field 'boxAddressExtera'", LinearLayout.class);
    target.timerSec = Utils.findRequiredViewAsType(source, R.id.timerSec, "field 'timerSec'", ExTextViewLatoHeavy.class);
    target.timerMin = Utils.findRequiredViewAsType(source, R.id.timerMin, "field 'timerMin'", ExTextViewLatoHeavy.class);
    // view7f0a00b4 keeps this view so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.check, "method 'check'");
    view7f0a00b4 = view;
    // The debouncing listener ignores clicks that follow too closely on a previous one, so a quick
    // double tap starts only one status check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
  }

  @Override
  public void unbind() {
    BankCriptoAcivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.wallet = null;
    target.timer = null;
    target.copy = null;
    target.copyExtera = null;
    target.imgQrCode = null;
    target.walletExtera = null;
    target.toolbar = null;
    target.boxAddressExtera = null;
    target.timerSec = null;
    target.timerMin = null;

    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
  }
}
