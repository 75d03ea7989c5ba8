/*
 * Binds the news fragment's root RecyclerView to a NewsViewModel. `setNewsViewModel` stores and
 * observes the model and marks it dirty. `executeBindings` reads the model's `categoryModelsList`
 * and passes it with the RecyclerView to `NewsViewModel.adaptNews`. A whole-object change or a
 * change of property id 14 on the model schedules another pass. Pending work lives in the
 * `mDirtyFlags` mask, guarded by synchronizing on this.
 */
package com.caldelin.caldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBlogNewsBindingImpl extends FragmentBlogNewsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    /**
     * The bindings array has one entry, the root RecyclerView at index 0.
     */
    public FragmentBlogNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentBlogNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holding the news view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass calls `adaptNews` even with no
                // model set.
                mDirtyFlags = 0x4L;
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
        // Only variable id 48, the id also passed to `notifyPropertyChanged`, is accepted; other
        // ids return false.
        if (48 == variableId) {
            setNewsViewModel((com.caldelin.caldelin.news.viewmodel.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsViewModel(@Nullable com.caldelin.caldelin.news.viewmodel.NewsViewModel NewsViewModel) {
        // Observes the new model in slot 0, or stops observing when it is null.
        updateRegistration(0, NewsViewModel);
        this.mNewsViewModel = NewsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsViewModel((com.caldelin.caldelin.news.viewmodel.NewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsViewModel(com.caldelin.caldelin.news.viewmodel.NewsViewModel NewsViewModel, int fieldId) {
        if (fieldId == com.caldelin.caldelin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // categoryModelsList property
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock so changes arriving mid-pass trigger a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.caldelin.caldelin.news.model.CategoryModel> viewModelCategoryModelsList = null;
        com.caldelin.caldelin.news.viewmodel.NewsViewModel viewModel = mNewsViewModel;

        // With a null model the list stays null, and `adaptNews` is still called with that null
        // list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categoryModelsList
                    viewModelCategoryModelsList = viewModel.getCategoryModelsList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.caldelin.caldelin.news.viewmodel.NewsViewModel.adaptNews(this.mboundView0, viewModelCategoryModelsList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsViewModel
        flag 1 (0x2L): newsViewModel.categoryModelsList
        flag 2 (0x4L): null
    flag mapping end*/
}
