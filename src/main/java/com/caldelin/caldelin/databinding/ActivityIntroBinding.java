/*
 * Gives typed access to the dotBox and footer views of the activity_intro layout and keeps the
 * IntroViewModel bound to it. The inflate overloads end in inflateInternal with that layout id,
 * and bind wraps a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default. A subclass implements setIntroViewModel, which stores into the field
 * that getIntroViewModel returns.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.intro.viewmodel.IntroViewModel;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotBox;

  @NonNull
  public final LinearLayout footer;

  @Bindable
  protected IntroViewModel mIntroViewModel;

  /**
   * The subclass locates both layouts and passes them in, and they are stored once as final
   * fields. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotBox, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotBox = dotBox;
    this.footer = footer;
  }

  public abstract void setIntroViewModel(@Nullable IntroViewModel introViewModel);

  @Nullable
  public IntroViewModel getIntroViewModel() {
    return mIntroViewModel;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated tree to root. A null root means no parent layout params
    // are applied.
    return inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return inflateInternal(inflater, R.layout.activity_intro, null, false, bindingComponent);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view's root was inflated from activity_intro.
    return (ActivityIntroBinding)bind(bindingComponent, view, R.layout.activity_intro);
  }
}
