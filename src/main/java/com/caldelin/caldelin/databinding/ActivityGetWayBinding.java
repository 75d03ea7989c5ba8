/*
 * Gives typed access to the header view of the activity_get_way layout and keeps the
 * GetWayViewModel bound to it. The inflate overloads end in inflateInternal with that layout id,
 * and bind wraps a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default. A subclass implements setGetWayViewModel, which fills the field that
 * the getter returns.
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
import com.caldelin.caldelin.gateway.viewmodel.GetWayViewModel;

public abstract class ActivityGetWayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @Bindable
  protected GetWayViewModel mGetWayViewModel;

  /**
   * header is found by the subclass and fixed here. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityGetWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  public abstract void setGetWayViewModel(@Nullable GetWayViewModel getWayViewModel);

  @Nullable
  public GetWayViewModel getGetWayViewModel() {
    return mGetWayViewModel;
  }

  @NonNull
  public static ActivityGetWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the tree to root. A null root applies no parent layout params.
    return inflateInternal(inflater, R.layout.activity_get_way, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGetWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The caller must attach the returned root view itself, because no parent is given here.
    return inflateInternal(inflater, R.layout.activity_get_way, null, false, bindingComponent);
  }

  public static ActivityGetWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetWayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view's root came from activity_get_way.
    return (ActivityGetWayBinding)bind(bindingComponent, view, R.layout.activity_get_way);
  }
}
