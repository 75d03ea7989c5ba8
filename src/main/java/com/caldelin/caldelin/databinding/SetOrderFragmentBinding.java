/*
 * Data-binding class for the set_order_fragment layout: it exposes each view from that layout as a
 * final public field and holds the SetOrderViewModel bound to it. The static inflate and bind
 * factories either inflate the layout or wrap a view already inflated from it, and hand back the
 * concrete binding built by the data-binding runtime. Callers pick a factory, set the view model,
 * then read the view fields.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.setOrder.SetOrderViewModel;
import com.caldelin.caldelin.views.ObservableScrollView;
import com.caldelin.caldelin.views.editetexts.ExEditTextNumber;
import com.caldelin.caldelin.views.editetexts.ExEditTextNumber2;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite;
import com.xw.repo.BubbleSeekBar;

public abstract class SetOrderFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor, so a maintainer can
   * hold them for the life of the binding without re-finding views.
   */
  @NonNull
  public final AppCompatImageView btnOrdersHistory;

  @NonNull
  public final AppCompatImageView chart;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ExEditTextNumber etFrom;

  @NonNull
  public final ExEditTextNumber2 etTargetPercent;

  @NonNull
  public final ExEditTextNumber2 etTargetPrice;

  @NonNull
  public final ExEditTextNumber etTo;

  @NonNull
  public final RelativeLayout fromSeekHolder;

  @NonNull
  public final ObservableScrollView observableScrollView;

  @NonNull
  public final BubbleSeekBar seekBarFrom;

  @NonNull
  public final BubbleSeekBar seekBarTo;

  @NonNull
  public final LinearLayout setOrderBodyContentLay;

  @NonNull
  public final RelativeLayout setOrderBodyLay;

  @NonNull
  public final RelativeLayout setOrderBuyButton;

  @NonNull
  public final LinearLayout setOrderHeaderLay;

  @NonNull
  public final RelativeLayout setOrderSellButton;

  @NonNull
  public final RelativeLayout setOrderSubmitButtonHolder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout toSeekHolder;

  @NonNull
  public final ExTextViewLatoWhite tvPercentType;

  @NonNull
  public final ExTextViewLatoWhite tvPriceType;

  @Bindable
  protected SetOrderViewModel mSetOrderViewModel;

  /**
   * Protected because only the concrete binding made by the data-binding runtime calls it, passing
   * the views it found in the inflated layout in this exact order.
   */
  protected SetOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnOrdersHistory, AppCompatImageView chart, View divider1, View divider2,
      View divider3, ExEditTextNumber etFrom, ExEditTextNumber2 etTargetPercent,
      ExEditTextNumber2 etTargetPrice, ExEditTextNumber etTo, RelativeLayout fromSeekHolder,
      ObservableScrollView observableScrollView, BubbleSeekBar seekBarFrom, BubbleSeekBar seekBarTo,
      LinearLayout setOrderBodyContentLay, RelativeLayout setOrderBodyLay,
      RelativeLayout setOrderBuyButton, LinearLayout setOrderHeaderLay,
      RelativeLayout setOrderSellButton, RelativeLayout setOrderSubmitButtonHolder,
      SwipeRefreshLayout swipeRefreshLayout, RelativeLayout toSeekHolder,
      ExTextViewLatoWhite tvPercentType, ExTextViewLatoWhite tvPriceType) {
    // The base class records the binding component, root view and local field count before the
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrdersHistory = btnOrdersHistory;
    this.chart = chart;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.etFrom = etFrom;
    this.etTargetPercent = etTargetPercent;
    this.etTargetPrice = etTargetPrice;
    this.etTo = etTo;
    this.fromSeekHolder = fromSeekHolder;
    this.observableScrollView = observableScrollView;
    this.seekBarFrom = seekBarFrom;
    this.seekBarTo = seekBarTo;
    this.setOrderBodyContentLay = setOrderBodyContentLay;
    this.setOrderBodyLay = setOrderBodyLay;
    this.setOrderBuyButton = setOrderBuyButton;
    this.setOrderHeaderLay = setOrderHeaderLay;
    this.setOrderSellButton = setOrderSellButton;
    this.setOrderSubmitButtonHolder = setOrderSubmitButtonHolder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toSeekHolder = toSeekHolder;
    this.tvPercentType = tvPercentType;
    this.tvPriceType = tvPriceType;
  }

  /**
   * Abstract so the concrete binding can both store the model and schedule the layout's
   * expressions to re-evaluate against it; null is accepted.
   */
  public abstract void setSetOrderViewModel(@Nullable SetOrderViewModel setOrderViewModel);

  @Nullable
  public SetOrderViewModel getSetOrderViewModel() {
    // Returns whatever was last passed to the setter, or null before any call.
    return mSetOrderViewModel;
  }

  @NonNull
  public static SetOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates set_order_fragment with root as the layout parent; with attachToRoot false the
    // parent only supplies layout params and the view is not added to it.
    return ViewDataBinding.<SetOrderFragmentBinding>inflateInternal(inflater, R.layout.set_order_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SetOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, matching the single-argument overload above.
    return ViewDataBinding.<SetOrderFragmentBinding>inflateInternal(inflater, R.layout.set_order_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static SetOrderFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from set_order_fragment rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetOrderFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view came from set_order_fragment, since the layout id decides
    // which binding class is built.
    return (SetOrderFragmentBinding)bind(bindingComponent, view, R.layout.set_order_fragment);
  }
}
