/*
 * Gives typed access to the confirm screen layout: eight views with ids are held as final fields,
 * set once by the constructor, next to a bindable ConfirmViewModel that a subclass stores and
 * rebinds through setConfirmViewModel. The static inflate methods create the view tree from
 * activity_confirm and return its binding. The bind methods attach a binding to a tree already
 * inflated from that layout.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel;
import com.caldelin.caldelin.views.ExTextViewNoColor;
import com.caldelin.caldelin.views.botton.EXBottonCancle;
import com.caldelin.caldelin.views.botton.EXTrueBotton;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoHeavy;

public abstract class ActivityConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EXBottonCancle cancel;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout myCoordinatorLayout;

  @NonNull
  public final EXTrueBotton ok;

  @NonNull
  public final ExTextViewNoColor timer;

  @NonNull
  public final ExTextViewLatoHeavy timerMin;

  @NonNull
  public final ExTextViewLatoHeavy timerSec;

  /**
   * Read by getConfirmViewModel; stays null until setConfirmViewModel runs, and only subclasses
   * write it.
   */
  @Bindable
  protected ConfirmViewModel mConfirmViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observable values the binding tracks for change events.
   */
  protected ActivityConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EXBottonCancle cancel, LinearLayout footer, LinearLayout header,
      RelativeLayout myCoordinatorLayout, EXTrueBotton ok, ExTextViewNoColor timer,
      ExTextViewLatoHeavy timerMin, ExTextViewLatoHeavy timerSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.footer = footer;
    this.header = header;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.ok = ok;
    this.timer = timer;
    this.timerMin = timerMin;
    this.timerSec = timerSec;
  }

  public abstract void setConfirmViewModel(@Nullable ConfirmViewModel confirmViewModel);

  @Nullable
  public ConfirmViewModel getConfirmViewModel() {
    return mConfirmViewModel;
  }

  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<ActivityConfirmBinding>inflateInternal(inflater, R.layout.activity_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityConfirmBinding>inflateInternal(inflater, R.layout.activity_confirm, null, false, component);
  }

  public static ActivityConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from activity_confirm, since the
    // lookup is keyed by that layout id.
    return (ActivityConfirmBinding)bind(component, view, R.layout.activity_confirm);
  }
}
