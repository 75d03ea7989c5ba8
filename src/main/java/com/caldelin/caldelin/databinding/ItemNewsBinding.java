/*
 * Declares the binding for the item_news layout: it holds three views (allNews, recycle, title)
 * and an observable ItemViewModelNews, while a subclass supplies setItemViewModel and the actual
 * binding work. The static inflate methods build a new view tree from R.layout.item_news, and bind
 * attaches to an existing view of that layout. The overloads without a component use the default
 * DataBindingUtil component.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.news.viewmodel.ItemViewModelNews;
import com.caldelin.caldelin.views.textviews.ExTextSansMedium;

public abstract class ItemNewsBinding extends ViewDataBinding {
    public final LinearLayout allNews;
    public final RecyclerView recycle;
    public final ExTextSansMedium title;
    /**
     * Views arrive already located, so the fields are final for this binding's lifetime;
     * _localFieldCount is the number of observable slots the base class reserves.
     */
    protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.LinearLayout allNews
        ,androidx.recyclerview.widget.RecyclerView recycle
        ,com.caldelin.caldelin.views.textviews.ExTextSansMedium title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allNews = allNews;
        this.recycle = recycle;
        this.title = title;
    }

    /**
     * Returns the last model stored by setItemViewModel, or null before one is set.
     */
    @Nullable
    public ItemViewModelNews getItemViewModel() {
        return mItemViewModel;
    }

    public abstract void setItemViewModel(@Nullable com.caldelin.caldelin.news.viewmodel.ItemViewModelNews itemViewModel);

    @Bindable
    @Nullable
    protected ItemViewModelNews mItemViewModel;

    /**
     * With attachToRoot true the new layout is added to root; root may be null.
     */
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, bindingComponent);
    }


    /**
     * Inflates with no parent and without attaching the result anywhere.
     */
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, bindingComponent);
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View boundView) {
        return bind(boundView, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from the item_news layout, since the result is cast to ItemNewsBinding.
     */
    @Deprecated
    public static ItemNewsBinding bind(@NonNull View boundView
, @Nullable Object bindingComponent) {
        return (ItemNewsBinding)bind(bindingComponent, boundView, R.layout.item_news);
    }

}
