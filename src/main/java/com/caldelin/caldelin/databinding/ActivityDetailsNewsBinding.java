/*
 * Gives typed access to the views of the activity_details_news layout and keeps the
 * DetailsNewsViewModel that the layout is bound to. Every inflate overload ends in inflateInternal
 * with that layout id. The bind overloads wrap a view that has already been inflated. Overloads
 * that take no component use DataBindingUtil's default one. A subclass implements
 * setDetailsNewsViewModel, which stores the model in the protected field that
 * getDetailsNewsViewModel reads back.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.news.details.viewmodel.DetailsNewsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ActivityDetailsNewsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView bookMark;

  @NonNull
  public final FlowLayout parentTag;

  @NonNull
  public final AppCompatImageView tags;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @Bindable
  protected DetailsNewsViewModel mDetailsNewsViewModel;

  /**
   * The subclass finds the view arguments and passes them in; they are stored once as final
   * fields. _localFieldCount goes straight to ViewDataBinding and tells it how many observable
   * objects the subclass tracks.
   */
  protected ActivityDetailsNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView bookMark, FlowLayout parentTag,
      AppCompatImageView tags, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bookMark = bookMark;
    this.parentTag = parentTag;
    this.tags = tags;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setDetailsNewsViewModel(@Nullable DetailsNewsViewModel detailsNewsViewModel);

  @Nullable
  public DetailsNewsViewModel getDetailsNewsViewModel() {
    return mDetailsNewsViewModel;
  }

  @NonNull
  public static ActivityDetailsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With a null root nothing is
    // attached and no parent layout params are applied.
    return inflateInternal(inflater, R.layout.activity_details_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDetailsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must put the returned root view
    // into a hierarchy itself.
    return inflateInternal(inflater, R.layout.activity_details_news, null, false, bindingComponent);
  }

  public static ActivityDetailsNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsNewsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's root was inflated from activity_details_news.
    return (ActivityDetailsNewsBinding)bind(bindingComponent, view, R.layout.activity_details_news);
  }
}
