/*
 * Exposes the views of the registration layout as final fields and inflates or binds
 * R.layout.activity_register through the data binding library. The fields include two password
 * inputs, three image views, a captcha image and its input, a switch and a progress bar. A
 * RegistViewModel is held in mRegistViewModel for the layout's expressions. The subclass supplies
 * setRegistViewModel, so getRegistViewModel returns null until that setter has run. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated overloads
 * that take an explicit component do the actual work.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel;
import com.caldelin.caldelin.views.ExCoordinateorLayout;
import com.caldelin.caldelin.views.editetexts.EXEditTextSansLight;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCaptchaValue;

  @NonNull
  public final AppCompatImageView eye;

  @NonNull
  public final AppCompatImageView eye2;

  @NonNull
  public final ExTextViewIranSansLight forFocus;

  @NonNull
  public final ImageView imgVwCaptcha;

  @NonNull
  public final LinearLayout layCaptchaHolder;

  @NonNull
  public final ExCoordinateorLayout myCoordinatorLayout;

  @NonNull
  public final EXEditTextSansLight pass;

  @NonNull
  public final AppCompatImageView passHelper;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EXEditTextSansLight repass;

  @NonNull
  public final ExTextViewIranSans rulsText;

  @NonNull
  public final SwitchCompat switchRouls;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExTextViewIranSansLight tvCaptchaTitle;

  @Bindable
  protected RegistViewModel mRegistViewModel;

  /**
   * The fifteen views are passed in the order they are declared and stored as given. Passing them
   * out of order would not be caught at compile time when two of them share a type, such as eye,
   * eye2 and passHelper, pass and repass, or forFocus and tvCaptchaTitle.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCaptchaValue, AppCompatImageView eye, AppCompatImageView eye2,
      ExTextViewIranSansLight forFocus, ImageView imgVwCaptcha, LinearLayout layCaptchaHolder,
      ExCoordinateorLayout myCoordinatorLayout, EXEditTextSansLight pass,
      AppCompatImageView passHelper, ProgressBar progress, EXEditTextSansLight repass,
      ExTextViewIranSans rulsText, SwitchCompat switchRouls, Toolbar toolbar,
      ExTextViewIranSansLight tvCaptchaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCaptchaValue = etCaptchaValue;
    this.eye = eye;
    this.eye2 = eye2;
    this.forFocus = forFocus;
    this.imgVwCaptcha = imgVwCaptcha;
    this.layCaptchaHolder = layCaptchaHolder;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.pass = pass;
    this.passHelper = passHelper;
    this.progress = progress;
    this.repass = repass;
    this.rulsText = rulsText;
    this.switchRouls = switchRouls;
    this.toolbar = toolbar;
    this.tvCaptchaTitle = tvCaptchaTitle;
  }

  public abstract void setRegistViewModel(@Nullable RegistViewModel registViewModel);

  @Nullable
  public RegistViewModel getRegistViewModel() {
    return mRegistViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the new view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that has no parent.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Delegates with the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes activity_register maps to this binding type; a view inflated from another
    // layout is not meant for this method.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
