/*
 * Declares the typed binding for the activity_state_excheange layout. It exposes that layout's
 * four views as final fields and holds a FactorViewModel that only concrete subclasses may set.
 * The static inflate overloads build the layout together with its binding, and the bind overloads
 * attach a binding to a view that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.transaction.factor.viewmodel.FactorViewModel;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular;

public abstract class ActivityStateExcheangeBinding extends ViewDataBinding {
    @NonNull
    public final ExTextViewLatoRegular exchangeId;
    
    @NonNull
    public final LinearLayout footer;
    
    @NonNull
    public final LinearLayout header;
    
    @NonNull
    public final Toolbar toolbar;
    
    @Bindable
    protected FactorViewModel mFactorViewModel;
    
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the four views come
     * from the subclass's mapped bindings array.
     */
    protected ActivityStateExcheangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExTextViewLatoRegular exchangeId, LinearLayout footer
        , LinearLayout header
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exchangeId = exchangeId;
        this.footer = footer;
        this.header = header;
        this.toolbar = toolbar;
    }
    
    public abstract void setFactorViewModel(@Nullable FactorViewModel factorViewModel);
    
    @Nullable
    public FactorViewModel getFactorViewModel() {
        return mFactorViewModel;
    }
    
    @NonNull
    public static ActivityStateExcheangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent is used only to build layout parameters, and the
        // caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityStateExcheangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStateExcheangeBinding>inflateInternal(inflater, com.caldelin.caldelin.R.layout.activity_state_excheange, root, attachToRoot, component);
    }
    
    @NonNull
    public static ActivityStateExcheangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityStateExcheangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false means the root is neither attached nor given layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityStateExcheangeBinding>inflateInternal(inflater, com.caldelin.caldelin.R.layout.activity_state_excheange, null, false, component);
    }
    
    public static ActivityStateExcheangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityStateExcheangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view, and the result
        // is cast to this type.
        return (ActivityStateExcheangeBinding)bind(component, view, com.caldelin.caldelin.R.layout.activity_state_excheange);
    }
}
