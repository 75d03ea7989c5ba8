/*
 * Ties the activity_login layout to a LoginViewModel through the data binding library. Every
 * inflate and bind overload ends in ViewDataBinding, either in inflateInternal with
 * R.layout.activity_login or in the base bind with that layout id, so the view tree and its
 * binding come from one place. The non-deprecated overloads only add DataBindingUtil's default
 * component. The six view fields are fixed at construction, while the model sits in the bindable
 * mLoginViewModel field, which the abstract setter fills and the getter reads back.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight;

/**
 * Binding for R.layout.activity_login. The views with ids are public fields; the other bound views
 * stay private in the implementation.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCaptchaValue;

  @NonNull
  public final AppCompatImageView eye;

  @NonNull
  public final ImageView imgVwCaptcha;

  @NonNull
  public final LinearLayout layCaptchaHolder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExTextViewIranSansLight tvCaptchaTitle;

  /**
   * Stays null until a model is set, and getLoginViewModel returns it as is, so callers must
   * handle null.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCaptchaValue, AppCompatImageView eye, ImageView imgVwCaptcha,
      LinearLayout layCaptchaHolder, Toolbar toolbar, ExTextViewIranSansLight tvCaptchaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCaptchaValue = etCaptchaValue;
    this.eye = eye;
    this.imgVwCaptcha = imgVwCaptcha;
    this.layCaptchaHolder = layCaptchaHolder;
    this.toolbar = toolbar;
    this.tvCaptchaTitle = tvCaptchaTitle;
  }

  /**
   * Abstract, so the implementing subclass decides how the model is stored and when the views are
   * refreshed from it.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a component set through DataBindingUtil.setDefaultComponent
    // reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view in
    // a hierarchy itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
