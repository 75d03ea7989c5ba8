/*
 * Declares the typed binding for the fragment_not_login layout, exposing `button2` and `textView2`
 * directly and holding a NotLoginViewModel. The `inflate` and `bind` overloads pass the layout id
 * to ViewDataBinding, defaulting the component when none is given. A concrete subclass provides
 * `setNLViewModel` and the view updates.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.loginRegister.notlogin.viewmodel.NotLoginViewModel;
import com.caldelin.caldelin.views.botton.EXTrueBotton;
import com.caldelin.caldelin.views.textviews.ExTextSansBold;

public abstract class FragmentNotLoginBinding extends ViewDataBinding {
  @NonNull
  public final EXTrueBotton button2;

  @NonNull
  public final ExTextSansBold textView2;

  /**
   * Null until the subclass's `setNLViewModel` stores a model; the getter only returns it.
   */
  @Bindable
  protected NotLoginViewModel mNLViewModel;

  /**
   * `button2` and `textView2` arrive from the subclass's bindings array at indices 1 and 2.
   */
  protected FragmentNotLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EXTrueBotton button2, ExTextSansBold textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.textView2 = textView2;
  }

  public abstract void setNLViewModel(@Nullable NotLoginViewModel NLViewModel);

  @Nullable
  public NotLoginViewModel getNLViewModel() {
    return mNLViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotLoginBinding>inflateInternal(inflater, R.layout.fragment_not_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must attach the root view.
   */
  @NonNull
  public static FragmentNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotLoginBinding>inflateInternal(inflater, R.layout.fragment_not_login, null, false, component);
  }

  /**
   * The view must come from fragment_not_login for the cast to succeed.
   */
  public static FragmentNotLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotLoginBinding)bind(component, view, R.layout.fragment_not_login);
  }
}
