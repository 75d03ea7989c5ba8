/*
 * Declares the typed binding for the fragment_blog_news layout, holding a NewsViewModel and
 * exposing no views of its own. The `inflate` and `bind` overloads pass the layout id to
 * ViewDataBinding, using the default component when none is given. A concrete subclass supplies
 * `setNewsViewModel` and the view updates.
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
import com.caldelin.caldelin.news.viewmodel.NewsViewModel;

public abstract class FragmentBlogNewsBinding extends ViewDataBinding {
  /**
   * Null until the subclass's `setNewsViewModel` stores a model; the getter only returns it.
   */
  @Bindable
  protected NewsViewModel mNewsViewModel;

  protected FragmentBlogNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNewsViewModel(@Nullable NewsViewModel newsViewModel);

  @Nullable
  public NewsViewModel getNewsViewModel() {
    return mNewsViewModel;
  }

  /**
   * Without a component argument the default component from DataBindingUtil is used.
   */
  @NonNull
  public static FragmentBlogNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogNewsBinding>inflateInternal(inflater, R.layout.fragment_blog_news, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentBlogNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogNewsBinding>inflateInternal(inflater, R.layout.fragment_blog_news, null, false, component);
  }

  /**
   * The view must come from fragment_blog_news for the cast to succeed.
   */
  public static FragmentBlogNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlogNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBlogNewsBinding)bind(component, view, R.layout.fragment_blog_news);
  }
}
