/*
 * Declares the typed binding for the activity_verify layout: it holds the app bar and toolbar
 * views and the bound VerifyViewModel, and offers static ways to get an instance. Each inflate or
 * bind overload ends in the data binding library with the activity_verify layout, using the
 * default binding component when none is passed, and the abstract setter is left to a subclass
 * that stores the model and schedules a rebind.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass setter and read back by getVerifyViewModel; null until a model is set.
   */
  @Bindable
  protected VerifyViewModel mVerifyViewModel;

  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarv = appbarv;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must also store the model in mVerifyViewModel, or getVerifyViewModel keeps
   * returning the old value.
   */
  public abstract void setVerifyViewModel(@Nullable VerifyViewModel verifyViewModel);

  @Nullable
  public VerifyViewModel getVerifyViewModel() {
    return mVerifyViewModel;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.activity_verify under root and returns the matching binding;
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_verify view; the cast holds only if view's tree was
    // inflated from that layout.
    return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
  }
}
