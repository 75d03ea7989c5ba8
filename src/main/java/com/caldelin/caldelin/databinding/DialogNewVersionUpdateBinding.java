/*
 * Declares the typed binding for the dialog_new_version_update layout, exposing the `changes` text
 * view and the `directDownload` button directly and holding the UpdateViewModel the layout reads
 * from. Callers get an instance through `inflate` or `bind`, which hand the layout id to
 * ViewDataBinding's `inflateInternal` or `bind`. A concrete subclass supplies `setViewModel` and
 * the actual view updates.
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
import com.caldelin.caldelin.firstpage.update.viewModel.UpdateViewModel;
import com.caldelin.caldelin.views.botton.EXTrueBotton;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;

public abstract class DialogNewVersionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ExTextViewIranSans changes;

  @NonNull
  public final EXTrueBotton directDownload;

  /**
   * Written only by the subclass's `setViewModel`; `getViewModel` just returns it, so it stays
   * null until a model is set.
   */
  @Bindable
  protected UpdateViewModel mViewModel;

  /**
   * `_localFieldCount` tells the base class how many observable slots the subclass uses; the two
   * views come from the subclass's mapped bindings array.
   */
  protected DialogNewVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExTextViewIranSans changes, EXTrueBotton directDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changes = changes;
    this.directDownload = directDownload;
  }

  public abstract void setViewModel(@Nullable UpdateViewModel viewModel);

  @Nullable
  public UpdateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component pass `DataBindingUtil.getDefaultComponent()`, so callers need
   * only the inflater, parent and attach flag.
   */
  @NonNull
  public static DialogNewVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_new_version_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static DialogNewVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_new_version_update, null, false, component);
  }

  /**
   * The view must already have been inflated from dialog_new_version_update for the cast in the
   * two-argument overload to succeed.
   */
  public static DialogNewVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewVersionUpdateBinding)bind(component, view, R.layout.dialog_new_version_update);
  }
}
