/*
 * Declares the typed binding for the activity_wallet_details layout: public final fields hold the
 * views it exposes, among them balance texts, buttons, tabs and a view pager, and a protected
 * field holds the bound WalleDetailsViewModel. The constructor only stores views handed in by a
 * subclass, which also implements setWDViewModel. Each static inflate and bind overload ends in
 * the data binding library with the activity_wallet_details layout, using the default binding
 * component unless one is passed.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel;
import com.caldelin.caldelin.views.botton.EXTrueBotton;
import com.caldelin.caldelin.views.botton.EXTrueBottonGray;
import com.caldelin.caldelin.views.botton.EXTrueBottonGreen;
import com.caldelin.caldelin.views.textviews.ExTextSans;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoBold;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWalletDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ExTextSans availableBalance;

  @NonNull
  public final ExTextSans blockedBalance;

  @NonNull
  public final EXTrueBottonGray convert;

  @NonNull
  public final EXTrueBottonGreen deposit;

  @NonNull
  public final ImageView imgFrom;

  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  @NonNull
  public final EXTrueBottonGreen requestAddress;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TabLayout tabsDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExTextViewLatoBold totalBalance;

  @NonNull
  public final ExTextViewLatoBold value;

  @NonNull
  public final ViewPager viewpagerDetails;

  @NonNull
  public final EXTrueBotton witdrawble;

  /**
   * Written by the subclass setter and returned by getWDViewModel; null until a model is set.
   */
  @Bindable
  protected WalleDetailsViewModel mWDViewModel;

  /**
   * Only stores the given views; the subclass locating them must pass each one in this parameter
   * order, as the fields are final and set nowhere else.
   */
  protected ActivityWalletDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExTextSans availableBalance, ExTextSans blockedBalance,
      EXTrueBottonGray convert, EXTrueBottonGreen deposit, ImageView imgFrom,
      CoordinatorLayout myCoordinatorLayout, EXTrueBottonGreen requestAddress, LinearLayout right,
      TabLayout tabsDetails, Toolbar toolbar, ExTextViewLatoBold totalBalance,
      ExTextViewLatoBold value, ViewPager viewpagerDetails, EXTrueBotton witdrawble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableBalance = availableBalance;
    this.blockedBalance = blockedBalance;
    this.convert = convert;
    this.deposit = deposit;
    this.imgFrom = imgFrom;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.requestAddress = requestAddress;
    this.right = right;
    this.tabsDetails = tabsDetails;
    this.toolbar = toolbar;
    this.totalBalance = totalBalance;
    this.value = value;
    this.viewpagerDetails = viewpagerDetails;
    this.witdrawble = witdrawble;
  }

  /**
   * Implementations must also store the model in mWDViewModel, or getWDViewModel keeps returning
   * the old value.
   */
  public abstract void setWDViewModel(@Nullable WalleDetailsViewModel wDViewModel);

  @Nullable
  public WalleDetailsViewModel getWDViewModel() {
    return mWDViewModel;
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.activity_wallet_details under root and returns the matching
    // binding; attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityWalletDetailsBinding>inflateInternal(inflater, R.layout.activity_wallet_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActivityWalletDetailsBinding>inflateInternal(inflater, R.layout.activity_wallet_details, null, false, component);
  }

  @NonNull
  public static ActivityWalletDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWalletDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view's tree came from
    // activity_wallet_details.
    return (ActivityWalletDetailsBinding)bind(component, view, R.layout.activity_wallet_details);
  }
}
