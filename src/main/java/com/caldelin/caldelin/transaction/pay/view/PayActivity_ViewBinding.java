/*
 * Connects PayActivity fields to views in its layout and attaches click handlers that call the
 * activity's methods, then undoes both in unbind. The constructor finds each view by id under the
 * given root, casts it to the field's type and assigns it. Views that also take clicks are kept in
 * private fields so unbind can remove their listeners. unbind may run at most once, and afterwards
 * the activity's bound fields are null, so any later use of them from the activity fails.
 */
package com.caldelin.caldelin.transaction.pay.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.views.EXEditText;
import com.caldelin.caldelin.views.ExNormalTextView;
import com.caldelin.caldelin.views.ExTextViewNoColor;
import com.caldelin.caldelin.views.swich.SwitchCompatEx;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and its null value is how a second unbind call is detected.
   */
  private PayActivity target;

  /**
   * Each of these seven fields holds one click-bound view so unbind can remove its listener
   * without looking it up again.
   */
  private View view2131298454;

  private View view2131297419;

  private View view2131297421;

  private View view2131297420;

  private View view2131297422;

  private View view2131298648;

  private View view2131297035;

  /**
   * Uses the activity's window decor view as the search root, so the activity's layout must
   * already be in place or the first required lookup throws.
   */
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in a fixed order; the first missing id or wrong type throws, leaving
   * earlier fields assigned and later ones untouched.
   */
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the description string if the id
    // is absent under source or the view has a different type.
    target.fromImageView = Utils.findRequiredViewAsType(source, R.id.fromImageView, "field 'fromImageView'", ImageView.class);
    target.toImageView = Utils.findRequiredViewAsType(source, R.id.toImageView, "field 'toImageView'", ImageView.class);
    // For views with a click handler the lookup and the cast are split, so the same view object
    // can be both stored and given a listener.
    view = Utils.findRequiredView(source, R.id.rulsText, "field 'rulsText' and method 'showRuls'");
    target.rulsText = Utils.castView(view, R.id.rulsText, "field 'rulsText'", ExTextViewIranSans.class);
    view2131298454 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap calls showRuls once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRuls();
      }
    });
    // This field's type is SwitchCompatEx while the other switches below are plain SwitchCompat;
    // each cast is checked against its own class.
    target.switchButtonCkeckFeeSource = Utils.findRequiredViewAsType(source, R.id.ckeckFeeSource, "field 'switchButtonCkeckFeeSource'", SwitchCompatEx.class);

    target.tvCashFrom = Utils.findRequiredViewAsType(source, R.id.tvCashFrom, "field 'tvCashFrom'", TextView.class);
    target.tvCashTo = Utils.findRequiredViewAsType(source, R.id.tvCashTo, "field 'tvCashTo'", TextView.class);
    target.totalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'totalFee'", ExTextViewLatoRegular.class);
    target.timerMin = Utils.findRequiredViewAsType(source, R.id.timerMin, "field 'timerMin'", TextView.class);
    target.timerSec = Utils.findRequiredViewAsType(source, R.id.timerSec, "field 'timerSec'", TextView.class);
    target.ourWalletFrom = Utils.findRequiredViewAsType(source, R.id.ourWalletFrom, "field 'ourWalletFrom'", RelativeLayout.class);
    target.ourWalletTo = Utils.findRequiredViewAsType(source, R.id.ourWalletTo, "field 'ourWalletTo'", RelativeLayout.class);
    target.switchMyWalletFrom = Utils.findRequiredViewAsType(source, R.id.switchMyWalletFrom, "field 'switchMyWalletFrom'", SwitchCompat.class);
    target.switchMyWalletto = Utils.findRequiredViewAsType(source, R.id.switchMyWalletto, "field 'switchMyWalletto'", SwitchCompat.class);
    target.switchRouls = Utils.findRequiredViewAsType(source, R.id.switchRouls, "field 'switchRouls'", SwitchCompat.class);
    // Each of the four address inputs has a matching box and label field bound below.
    target.from_address = Utils.findRequiredViewAsType(source, R.id.from_address, "field 'from_address'", EXEditText.class);
    target.from_address_extra = Utils.findRequiredViewAsType(source, R.id.from_address_extra, "field 'from_address_extra'", EXEditText.class);
    target.to_address = Utils.findRequiredViewAsType(source, R.id.to_address, "field 'to_address'", EXEditText.class);
    target.to_address_extra = Utils.findRequiredViewAsType(source, R.id.to_address_extra, "field 'to_address_extra'", EXEditText.class);
    target.dontNeed = Utils.findRequiredViewAsType(source, R.id.dontNeed, "field 'dontNeed'", ExNormalTextView.class);
    target.from_address_box = Utils.findRequiredViewAsType(source, R.id.from_address_box, "field 'from_address_box'", LinearLayout.class);
    target.from_address_extra_box = Utils.findRequiredViewAsType(source, R.id.from_address_extra_box, "field 'from_address_extra_box'", LinearLayout.class);
    target.to_address_box = Utils.findRequiredViewAsType(source, R.id.to_address_box, "field 'to_address_box'", LinearLayout.class);
    target.to_address_extra_box = Utils.findRequiredViewAsType(source, R.id.to_address_extra_box, "field 'to_address_extra_box'", LinearLayout.class);
    target.from_address_lable = Utils.findRequiredViewAsType(source, R.id.from_address_lable, "field 'from_address_lable'", TextView.class);
    target.from_address_extra_lable = Utils.findRequiredViewAsType(source, R.id.from_address_extra_lable, "field 'from_address_extra_lable'", TextView.class);
    target.to_address_lable = Utils.findRequiredViewAsType(source, R.id.to_address_lable, "field 'to_address_lable'", TextView.class);
    target.to_address_extra_lable = Utils.findRequiredViewAsType(source, R.id.to_address_extra_lable, "field 'to_address_extra_lable'", TextView.class);
    target.sefaresh = Utils.findRequiredViewAsType(source, R.id.sefaresh, "field 'sefaresh'", Button.class);
    target.boxAdressesTo = Utils.findRequiredViewAsType(source, R.id.boxAdressesTo, "field 'boxAdressesTo'", LinearLayout.class);
    target.boxAdressesFrom = Utils.findRequiredViewAsType(source, R.id.boxAdressesFrom, "field 'boxAdressesFrom'", LinearLayout.class);
    target.errorAmountWallet = Utils.findRequiredViewAsType(source, R.id.errorAmountWallet, "field 'errorAmountWallet'", ExTextViewNoColor.class);
    target.perfectMonyWarning = Utils.findRequiredViewAsType(source, R.id.perfectMonyWarning, "field 'perfectMonyWarning'", ExTextViewNoColor.class);
    target.userAmount = Utils.findRequiredViewAsType(source, R.id.userAmount, "field 'userAmount'", ExTextViewLatoRegular.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", NestedScrollView.class);
    // Field and id names differ here: companyFromLable is bound to R.id.companyFrom, and
    // companyToLable to R.id.companyTo.
    target.companyFromLable = Utils.findRequiredViewAsType(source, R.id.companyFrom, "field 'companyFromLable'", ExTextViewLatoWhite.class);
    target.companyToLable = Utils.findRequiredViewAsType(source, R.id.companyTo, "field 'companyToLable'", ExTextViewLatoWhite.class);
    target.addressBarExtera = Utils.findRequiredViewAsType(source, R.id.addressBarExtera, "field 'addressBarExtera'", RelativeLayout.class);
    target.boxConfirmRippleTag = Utils.findRequiredViewAsType(source, R.id.boxConfirmRippleTag, "field 'boxConfirmRippleTag'", RelativeLayout.class);
    target.switchConfirmRippleTag = Utils.findRequiredViewAsType(source, R.id.switchConfirmRippleTag, "field 'switchConfirmRippleTag'", SwitchCompat.class);
    // Both from-side find-address icons call showAddressTo, while the to-side icons below call
    // showAddressfrom.
    view = Utils.findRequiredView(source, R.id.from_address_find_address, "field 'from_address_find_address' and method 'showAddressTo'");
    target.from_address_find_address = Utils.castView(view, R.id.from_address_find_address, "field 'from_address_find_address'", AppCompatImageView.class);
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddressTo();
      }
    });
    // Shares its handler with the icon above, so either icon triggers the same method.
    view = Utils.findRequiredView(source, R.id.from_address_extra_find_address, "field 'from_address_extra_find_address' and method 'showAddressTo'");
    target.from_address_extra_find_address = Utils.castView(view, R.id.from_address_extra_find_address, "field 'from_address_extra_find_address'", AppCompatImageView.class);
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddressTo();
      }
    });
    // To-side icons map to showAddressfrom; keep this pairing if either method is renamed.
    view = Utils.findRequiredView(source, R.id.to_address_find_address, "field 'to_address_find_address' and method 'showAddressfrom'");
    target.to_address_find_address = Utils.castView(view, R.id.to_address_find_address, "field 'to_address_find_address'", AppCompatImageView.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddressfrom();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_address_extra_find_address, "field 'to_address_extra_find_address' and method 'showAddressfrom'");
    target.to_address_extra_find_address = Utils.castView(view, R.id.to_address_extra_find_address, "field 'to_address_extra_find_address'", AppCompatImageView.class);
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddressfrom();
      }
    });
    // qrTo is both stored as a field and clickable, unlike qrFrom below.
    view = Utils.findRequiredView(source, R.id.qrTo, "field 'qrTo' and method 'qrToClick'");
    target.qrTo = Utils.castView(view, R.id.qrTo, "field 'qrTo'", AppCompatImageView.class);
    view2131298648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrToClick();
      }
    });
    target.feeBox = Utils.findRequiredViewAsType(source, R.id.feeBox, "field 'feeBox'", RelativeLayout.class);
    target.tvNetType = Utils.findRequiredViewAsType(source, R.id.tvNetType, "field 'tvNetType'", TextView.class);
    target.networkHolder = Utils.findRequiredViewAsType(source, R.id.networkHolder, "field 'networkHolder'", LinearLayout.class);
    // The captcha views are required too, so a layout without them throws at this point.
    target.imgVwCaptcha = Utils.findRequiredViewAsType(source, R.id.imgVwCaptcha, "field 'imgVwCaptcha'", ImageView.class);
    target.layCaptchaHolder = Utils.findRequiredViewAsType(source, R.id.layCaptchaHolder, "field 'layCaptchaHolder'", RelativeLayout.class);
    // qrFrom has no field on the activity; only its click handler is bound, and the view is kept
    // here solely for unbind.
    view = Utils.findRequiredView(source, R.id.qrFrom, "method 'qrFromClick'");
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrFromClick();
      }
    });
  }

  /**
   * Clears the activity's references and detaches listeners, so the views no longer hold the
   * activity through the click handlers that capture it.
   */
  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second call throws here instead of reaching the view fields below, which would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields so the guard above trips on any later call, even if a later
    // step throws.
    this.target = null;

    // Every field assigned in the constructor is reset here, including the click-bound ones; a
    // field added to the constructor needs a matching line here.
    target.fromImageView = null;
    target.toImageView = null;
    target.rulsText = null;
    target.switchButtonCkeckFeeSource = null;
    target.tvCashFrom = null;
    target.tvCashTo = null;
    target.totalFee = null;
    target.timerMin = null;
    target.timerSec = null;
    target.ourWalletFrom = null;
    target.ourWalletTo = null;
    target.switchMyWalletFrom = null;
    target.switchMyWalletto = null;
    target.switchRouls = null;
    target.from_address = null;
    target.from_address_extra = null;
    target.to_address = null;
    target.to_address_extra = null;
    target.dontNeed = null;
    target.from_address_box = null;
    target.from_address_extra_box = null;
    target.to_address_box = null;
    target.to_address_extra_box = null;
    target.from_address_lable = null;
    target.from_address_extra_lable = null;
    target.to_address_lable = null;
    target.to_address_extra_lable = null;
    target.sefaresh = null;
    target.boxAdressesTo = null;
    target.boxAdressesFrom = null;
    target.errorAmountWallet = null;
    target.perfectMonyWarning = null;
    target.userAmount = null;
    target.main = null;
    target.companyFromLable = null;
    target.companyToLable = null;
    target.addressBarExtera = null;
    target.boxConfirmRippleTag = null;
    target.switchConfirmRippleTag = null;
    target.from_address_find_address = null;
    target.from_address_extra_find_address = null;
    target.to_address_find_address = null;
    target.to_address_extra_find_address = null;
    target.qrTo = null;
    target.feeBox = null;
    target.tvNetType = null;
    target.networkHolder = null;
    target.imgVwCaptcha = null;
    target.layCaptchaHolder = null;

    // Setting a null listener drops the DebouncingOnClickListener, which holds the activity,
    // before the stored view reference is released.
    view2131298454.setOnClickListener(null);
    view2131298454 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
    view2131298648.setOnClickListener(null);
    view2131298648 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
  }
}
