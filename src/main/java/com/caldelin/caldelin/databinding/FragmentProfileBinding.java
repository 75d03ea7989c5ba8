/*
 * Gives typed access to the views of the profile layout and holds its view model. A caller gets an
 * instance from an inflate overload, or from bind on a root that is already inflated, and then
 * passes in the view model through the setter. Each overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil's default component. Those twins end in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_profile. The four view fields
 * are final and set once in the constructor; only the view model reference can change afterwards.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel;

/**
 * Binding for R.layout.fragment_profile. It exposes the image, the referral box, the refresh
 * layout and the theme switch and holds one bindable ProfileViewModel.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayout refelarBox;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchCompat themSwich;

  /**
   * Only a subclass can write this, because setProfileViewModel is abstract, so
   * getProfileViewModel returns null until a view model has been set.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img,
      LinearLayout refelarBox,
      SwipeRefreshLayout swipeRefreshLayout,
      SwitchCompat themSwich) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.refelarBox = refelarBox;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.themSwich = themSwich;
  }

  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated overload stays the only place that names the
    // layout when inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the layout is inflated detached, so attachToRoot must be false here and
    // the root view gets no layout params from a container.
    return inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_profile layout for the cast to hold.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, so this cast
    // holds only because the id passed is fragment_profile.
    return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
  }
}
