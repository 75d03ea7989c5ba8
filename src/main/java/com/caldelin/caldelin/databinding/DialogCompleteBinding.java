/*
 * Declares the binding type for the dialog_complete layout. It holds the ViewModelCompletDialog
 * variable and offers static inflate and bind entry points, while a subclass implements
 * setDCViewModel and the view updates.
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
import com.caldelin.caldelin.transaction.sms.dialog.ViewModelCompletDialog;

public abstract class DialogCompleteBinding extends ViewDataBinding {
  /**
   * Marked bindable, so notifyPropertyChanged for this variable reaches observers. It is written
   * only through the subclass's setDCViewModel.
   */
  @Bindable
  protected ViewModelCompletDialog mDCViewModel;

  protected DialogCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDCViewModel(@Nullable ViewModelCompletDialog DCViewModel);

  @Nullable
  public ViewModelCompletDialog getDCViewModel() {
    return mDCViewModel;
  }

  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogCompleteBinding>inflateInternal(inflater, R.layout.dialog_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<DialogCompleteBinding>inflateInternal(inflater, R.layout.dialog_complete, null, false, component);
  }

  @NonNull
  public static DialogCompleteBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_complete instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCompleteBinding)bind(component, view, R.layout.dialog_complete);
  }
}
