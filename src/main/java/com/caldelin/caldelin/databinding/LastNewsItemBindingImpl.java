/*
 * Shows one news entry from a LastNewsViewModelItem: the image URL, the title and the
 * Persian-formatted date go to an image view and two text views, and a click on the root row calls
 * the view model's newsClick. No fields are observed, so only setLastNewsViewModel and
 * invalidateAll mark the binding dirty and request a rebind. executeBindings takes and clears the
 * flags under the lock, reads the news model and writes all four views when either flag bit is
 * set. One OnClickListenerImpl is created lazily and re-pointed at each new view model.
 */
package com.caldelin.caldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.news.model.NewsModel;
import com.caldelin.caldelin.news.viewmodel.LastNewsViewModelItem;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;

public class LastNewsItemBindingImpl extends LastNewsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // card_view_outer has no binding expression, so it is mapped by id into slot 4, after the
        // root and the three bound children in slots 0 to 3.
        sViewsWithIds.put(R.id.card_view_outer, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ExTextViewIranSans mboundView2;
    @NonNull
    private final ExTextViewIranSans mboundView3;
    private OnClickListenerImpl mLastNewsViewModelNewsClickAndroidViewViewOnClickListener;

    public LastNewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LastNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExTextViewIranSans) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExTextViewIranSans) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setLastNewsViewModel((LastNewsViewModelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastNewsViewModel(@Nullable LastNewsViewModelItem LastNewsViewModel) {
        this.mLastNewsViewModel = LastNewsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String newsModelTitle = null;
        String newsModelDatePersianFormat = null;
        String newsModelImage_media_url = null;
        NewsModel newsModel = null;
        OnClickListenerImpl newsClickListener = null;
        LastNewsViewModelItem lastNewsViewModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lastNewsViewModel = mLastNewsViewModel;
        // Example: the constructor leaves 0x2 and setting a model adds 0x1, so the first pass sees
        // 0x3 and 0x3 & 0x3 is nonzero; a snapshot of 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                if (lastNewsViewModel != null) {
                    // read lastNewsViewModel.newsModel
                    newsModel = lastNewsViewModel.getNewsModel();
                    // read lastNewsViewModel::newsClick
                    if (mLastNewsViewModelNewsClickAndroidViewViewOnClickListener == null) {
                        mLastNewsViewModelNewsClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null only for a null model, and this branch runs only with
                    // a non-null one, so the result is the cached listener.
                    newsClickListener = mLastNewsViewModelNewsClickAndroidViewViewOnClickListener.setValue(lastNewsViewModel);
                }

                // A null view model or a null news model leaves all three strings and the listener
                // null, and those nulls are still written, clearing the texts and the click
                // handler.
                if (newsModel != null) {
                    // read lastNewsViewModel.newsModel.title
                    newsModelTitle = newsModel.getTitle();
                    // read lastNewsViewModel.newsModel.DatePersianFormat
                    newsModelDatePersianFormat = newsModel.getDatePersianFormat();
                    // read lastNewsViewModel.newsModel.image_media_url
                    newsModelImage_media_url = newsModel.getImage_media_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(newsClickListener);
            // Loading the image for the URL is delegated to a static method on
            // LastNewsViewModelItem.
            LastNewsViewModelItem.setImageNews(this.mboundView1, newsModelImage_media_url);
            TextViewBindingAdapter.setText(this.mboundView2, newsModelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, newsModelDatePersianFormat);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LastNewsViewModelItem value;
        /**
         * Returning null for a null value lets the result go straight to setOnClickListener, which
         * then removes the handler.
         */
        public OnClickListenerImpl setValue(LastNewsViewModelItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model stored by the latest setValue.
            this.value.newsClick(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastNewsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
