/*
 * Gives typed access to the sell/buy layout's two amount fields and its history button, and holds
 * a currencies view model. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those then call
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_sell_buy. The view fields are
 * final and assigned once in the constructor, while mCurrencies changes only through the setter a
 * subclass implements.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel;
import com.caldelin.caldelin.views.editetexts.ExEditTextNumber;

/**
 * Binding for R.layout.fragment_sell_buy. It exposes the two amount fields and the history
 * button and holds one bindable CurrenciesViewModel.
 */
public abstract class FragmentSellBuyBinding extends ViewDataBinding {
  @NonNull
  public final ExEditTextNumber etFrom;

  @NonNull
  public final ExEditTextNumber etTo;

  @NonNull
  public final AppCompatImageView history;

  /**
   * getCurrencies returns this as it stands, which is null until setCurrencies has run on the
   * concrete binding.
   */
  @Bindable
  protected CurrenciesViewModel mCurrencies;

  protected FragmentSellBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExEditTextNumber etFrom,
      ExEditTextNumber etTo,
      AppCompatImageView history) {
    // The base class receives the component, root and local field count unchanged, before the
    // three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.history = history;
  }

  public abstract void setCurrencies(@Nullable CurrenciesViewModel currencies);

  @Nullable
  public CurrenciesViewModel getCurrencies() {
    return mCurrencies;
  }

  @NonNull
  public static FragmentSellBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This is the one parented inflate path; the overload with three arguments reaches it with the
    // default component.
    return inflateInternal(inflater, R.layout.fragment_sell_buy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSellBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No container is given, so the view is created detached and the caller must add the root to a
    // parent itself.
    return inflateInternal(inflater, R.layout.fragment_sell_buy, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_sell_buy layout for the cast to hold.
   */
  public static FragmentSellBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid because the lookup uses fragment_sell_buy's id, and that id maps to this
    // binding type.
    return (FragmentSellBuyBinding)bind(bindingComponent, view, R.layout.fragment_sell_buy);
  }
}
