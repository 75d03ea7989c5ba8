/*
 * Binds the news-list layout to a NewsListViewModel and shows the name of the model's category in
 * the text view held at slot 1. The constructor locates the views once through mapBindings, using
 * slot numbers taken from sViewsWithIds. Changes arrive through setNewsListViewModel or
 * onFieldChange, and each one sets bits in mDirtyFlags. executeBindings then takes and clears
 * those bits and pushes the text. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so a flag set while a bind is taking the flags is not lost.
 */
package com.caldelin.caldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;

public class ActivityNewsListBindingImpl extends ActivityNewsListBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here
        // and are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.progres, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 2 to 6 listed above, plus the root at 0 and
        // the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 receives the view model in
        // setNewsListViewModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags are cleared after mapping, and setRootTag stores this binding on the root view
        // so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with every binding stale, so the first pass writes the text even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which stands for no variable. It falls inside the 0x7 mask in
                // executeBindings, so the text is written, and with no model it is written as
                // null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // ignored; a value of the wrong type for id 45 fails at the cast.
        boolean variableSet = true;
        // 45: id of the newsListViewModel variable
        if (45 == variableId) {
            setNewsListViewModel((com.caldelin.caldelin.news.allcat.viewmodel.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsListViewModel(@Nullable com.caldelin.caldelin.news.allcat.viewmodel.NewsListViewModel NewsListViewModel) {
        // Registers the model in slot 0 so that its property changes reach onFieldChange.
        updateRegistration(0, NewsListViewModel);
        this.mNewsListViewModel = NewsListViewModel;
        synchronized(this) {
            // Flag 0 marks the whole model as replaced; notifyPropertyChanged(45) then tells
            // listeners on this binding that the variable changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsListViewModel((com.caldelin.caldelin.news.allcat.viewmodel.NewsListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsListViewModel(com.caldelin.caldelin.news.allcat.viewmodel.NewsListViewModel NewsListViewModel, int fieldId) {
        // 0: whole object changed, 13: categoryModel changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // No other property of the model affects this layout, so it is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under one lock, so a change made during this bind
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldelin.caldelin.news.allcat.viewmodel.NewsListViewModel newsListViewModel = mNewsListViewModel;
        java.lang.String newsListViewModelCategoryModelName = null;
        com.caldelin.caldelin.news.model.CategoryModel newsListViewModelCategoryModel = null;

        // 0x7 covers all three flags. Example: a new model sets 0x1, and 0x1 & 0x7 = 1, so the
        // name is read again; a categoryModel change (0x2) or the starting 0x4 does the same.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each step of the chain is null-checked, so a missing model or category leaves
                // the name null instead of throwing.
                if (newsListViewModel != null) {
                    // read newsListViewModel.categoryModel
                    newsListViewModelCategoryModel = newsListViewModel.getCategoryModel();
                }


                if (newsListViewModelCategoryModel != null) {
                    // read newsListViewModel.categoryModel.name
                    newsListViewModelCategoryModelName = newsListViewModelCategoryModel.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null name leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsListViewModelCategoryModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsListViewModel._all
        flag 1 (0x2L): newsListViewModel.categoryModel
        flag 2 (0x4L): null
    flag mapping end*/
}
