/*
 * Exposes the app bar and toolbar of the sign-up verification layout and holds a
 * SignUpVerifyViewModel for the layout's expressions. The static inflate and bind methods pass
 * R.layout.activity_signup_verify to the data binding library, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass supplies
 * setSignUpViewModel, so getSignUpViewModel returns null until it has run.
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
import com.caldelin.caldelin.loginRegister.register.viewmodel.SignUpVerifyViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySignupVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The variable is named signUpViewModel although its type is SignUpVerifyViewModel, so callers
   * set it through setSignUpViewModel.
   */
  @Bindable
  protected SignUpVerifyViewModel mSignUpViewModel;

  protected ActivitySignupVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarv, Toolbar toolbar) {
    // Only two views have fields here; the base class keeps the root view and the observation
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarv = appbarv;
    this.toolbar = toolbar;
  }

  public abstract void setSignUpViewModel(@Nullable SignUpVerifyViewModel signUpViewModel);

  @Nullable
  public SignUpVerifyViewModel getSignUpViewModel() {
    return mSignUpViewModel;
  }

  @NonNull
  public static ActivitySignupVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySignupVerifyBinding>inflateInternal(inflater, R.layout.activity_signup_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a view that has no parent.
    return ViewDataBinding.<ActivitySignupVerifyBinding>inflateInternal(inflater, R.layout.activity_signup_verify, null, false, component);
  }

  public static ActivitySignupVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_signup_verify, and the cast assumes that
    // layout maps to this type.
    return (ActivitySignupVerifyBinding)bind(component, view, R.layout.activity_signup_verify);
  }
}
