/*
 * Declares the typed handle for the item_slider layout, exposing its description and title text
 * views and the bindable slider item. The static factories either inflate that layout or bind an
 * already inflated view. Each short overload fills in the default binding component and delegates
 * to its longer counterpart, which calls inflateInternal or bind with R.layout.item_slider and
 * casts the result. A subclass supplies the behaviour of setItem.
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
import com.caldelin.caldelin.intro.viewmodel.ItemViewModel;
import com.caldelin.caldelin.views.textviews.ExTextSansBold;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight;

public abstract class ItemSliderBinding extends ViewDataBinding {
  @NonNull
  public final ExTextViewIranSansLight des;

  @NonNull
  public final ExTextSansBold title;

  /**
   * Holds the slider item last passed to setItem; getItem returns it as is, null included.
   */
  @Bindable
  protected ItemViewModel mItem;

  protected ItemSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExTextViewIranSansLight des, ExTextSansBold title) {
    // The local field count is passed up so the base class can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.title = title;
  }

  public abstract void setItem(@Nullable ItemViewModel item);

  @Nullable
  public ItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSliderBinding>inflateInternal(inflater, R.layout.item_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached and the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<ItemSliderBinding>inflateInternal(inflater, R.layout.item_slider, null, false, component);
  }

  public static ItemSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which relies on the view having been inflated from item_slider.
    return (ItemSliderBinding)bind(component, view, R.layout.item_slider);
  }
}
