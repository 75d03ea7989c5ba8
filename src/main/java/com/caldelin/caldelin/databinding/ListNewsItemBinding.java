/*
 * Declares the typed handle for the list_news_item layout, exposing its outer card view and the
 * bindable LastNewsViewModelItem it displays. Inflate overloads without a component pass the
 * default one to versions that call inflateInternal with R.layout.list_news_item. The bind
 * overloads wrap a view that is already inflated in the same way. The concrete
 * setLastNewsViewModel comes from a subclass.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.news.viewmodel.LastNewsViewModelItem;

public abstract class ListNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewOuter;

  /**
   * Keeps the view model last given to setLastNewsViewModel; null is allowed and is returned as is
   * by the getter.
   */
  @Bindable
  protected LastNewsViewModelItem mLastNewsViewModel;

  protected ListNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewOuter) {
    // Forwards the local field count so the base class can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewOuter = cardViewOuter;
  }

  public abstract void setLastNewsViewModel(@Nullable LastNewsViewModelItem lastNewsViewModel);

  @Nullable
  public LastNewsViewModelItem getLastNewsViewModel() {
    return mLastNewsViewModel;
  }

  @NonNull
  public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListNewsItemBinding>inflateInternal(inflater, R.layout.list_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and the caller must
    // place it in a hierarchy.
    return ViewDataBinding.<ListNewsItemBinding>inflateInternal(inflater, R.layout.list_news_item, null, false, component);
  }

  public static ListNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which relies on the view having been inflated from
    // list_news_item.
    return (ListNewsItemBinding)bind(component, view, R.layout.list_news_item);
  }
}
