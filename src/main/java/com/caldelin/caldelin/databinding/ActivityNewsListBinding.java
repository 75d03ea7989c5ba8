/*
 * Exposes the views of the news-list layout as final fields and holds the NewsListViewModel that
 * the layout's expressions read. Every static inflate and bind overload ends in the data binding
 * library, which creates the concrete binding for R.layout.activity_news_list. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The subclass implements
 * setNewsListViewModel to store into mNewsListViewModel, so getNewsListViewModel returns null
 * until a model has been set.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.news.allcat.viewmodel.NewsListViewModel;

public abstract class ActivityNewsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ProgressBar progres;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected NewsListViewModel mNewsListViewModel;

  /**
   * The views are stored exactly as given; _localFieldCount tells the base class how many observed
   * objects this binding can register.
   */
  protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, ProgressBar progres, RecyclerView recycleView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.progres = progres;
    this.recycleView = recycleView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setNewsListViewModel(@Nullable NewsListViewModel newsListViewModel);

  @Nullable
  public NewsListViewModel getNewsListViewModel() {
    return mNewsListViewModel;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the new view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a view with no parent.
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
  }

  public static ActivityNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this works on a view already inflated from activity_news_list, and the cast
    // assumes that layout id maps to this binding type.
    return (ActivityNewsListBinding)bind(component, view, R.layout.activity_news_list);
  }
}
