/*
 * Binds a DetailsNewsViewModel to the activity_details_news views: the header image, title, date,
 * HTML body, comment container, tag flow, related-news list and share button. The constructor
 * takes views by slot from the array that mapBindings fills, then calls invalidateAll so that the
 * first executeBindings pass sets every view. Setting the model, or a change notification from it,
 * ORs a bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings then
 * takes and clears those bits in one step and refreshes only the views whose masks match. Bit 0x1
 * is the model itself, 0x2 its newsModel, 0x4 its newsModels, and 0x8 a full invalidation.
 */
package com.caldelin.caldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.news.details.viewmodel.DetailsNewsViewModel;

public class ActivityDetailsNewsBindingImpl extends ActivityDetailsNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids get the fixed slots 9 to 13. Slots 0 to 8 hold the root and the
        // views that carry binding expressions; for example, parentTag is slot 6 because the tag
        // adapter writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.bookMark, 12);
        sViewsWithIds.put(R.id.tags, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextSansMedium mboundView3;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans mboundView4;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    /**
     * The listener is kept across passes, so a new model only changes the model it points at and
     * no new listener is allocated.
     */
    private OnClickListenerImpl mDetailsNewsViewModelShareAndroidViewViewOnClickListener;

    public ActivityDetailsNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable object is tracked, the view model at local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.nex3z.flowlayout.FlowLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings found these views through their tags, and clearing the tags afterwards
        // leaves them free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caldelin.caldelin.views.textviews.ExTextSansMedium) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.parentTag.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later find the binding from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 instead of OR-ing it in, which replaces any pending bits. Every
                // mask in executeBindings (0xf, 0xd, 0xb, 0x9) contains 0x8, so the next pass
                // rebinds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment a change sets a bit until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: id of the detailsNewsViewModel variable
        if (22 == variableId) {
            // Any other id leaves variableSet false, which tells the caller this layout has no
            // such variable.
            setDetailsNewsViewModel((DetailsNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailsNewsViewModel(@Nullable DetailsNewsViewModel DetailsNewsViewModel) {
        // Moves the observer at local field 0 to the new model, so notifications from the previous
        // model no longer reach onFieldChange.
        updateRegistration(0, DetailsNewsViewModel);
        this.mDetailsNewsViewModel = DetailsNewsViewModel;
        synchronized(this) {
            // The OR keeps bits that are already pending. notifyPropertyChanged(22) then tells
            // observers of this binding that the variable changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setDetailsNewsViewModel, and it is
                // the only tracked field.
                return onChangeDetailsNewsViewModel((DetailsNewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsNewsViewModel(DetailsNewsViewModel DetailsNewsViewModel, int fieldId) {
        // 0: whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind for the bit just set.
            return true;
        }
        // 46: newsModel
        if (fieldId == 46) {
            synchronized(this) {
                    // Dirties only the views that read newsModel, which are the ones under mask
                    // 0xb.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 47: newsModels
        else if (fieldId == 47) {
            synchronized(this) {
                    // Dirties only the related-news list, which is under mask 0xd.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsModelTitle = null;
        java.util.ArrayList<com.caldelin.caldelin.news.model.NewsModel.Comment> newsModelComments = null;
        java.util.ArrayList<com.caldelin.caldelin.news.model.NewsModel.Tag> newsModelTags = null;
        // The model is copied once into a local so that the whole pass reads the same model.
        com.caldelin.caldelin.news.details.viewmodel.DetailsNewsViewModel detailsNewsViewModel = mDetailsNewsViewModel;
        java.lang.String newsModelDatePersianFormat = null;
        com.caldelin.caldelin.news.model.NewsModel newsModel = null;
        java.lang.String newsModelCleanBody = null;
        java.lang.String newsModelImage_media_url = null;
        android.text.Spanned androidTextHtmlFromHtmlNewsModelCleanBody = null;
        android.view.View.OnClickListener detailsNewsViewModelShareAndroidViewViewOnClickListener = null;
        java.util.ArrayList<com.caldelin.caldelin.news.model.NewsModel> newsModels = null;

        // 0xf covers all four bits. Locals that no mask reaches keep their default of null.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is model, newsModels or full. For example, a newsModels notification sets 0x4;
            // 0x4 & 0xd is non-zero while 0x4 & 0xb and 0x4 & 0x9 are zero, so only the
            // RecyclerView rebinds.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (detailsNewsViewModel != null) {
                        // read detailsNewsViewModel.newsModels
                        newsModels = detailsNewsViewModel.getNewsModels();
                    }
            }
            // 0xb is model, newsModel or full. It drives the header, the text views, the comments
            // and the tags.
            if ((dirtyFlags & 0xbL) != 0) {



                    // read detailsNewsViewModel.newsModel
                    newsModel = ((detailsNewsViewModel != null) ? detailsNewsViewModel.getNewsModel() : null);


                // If the model or its newsModel is null, every field below stays null, and the
                // views are bound with null values.
                if (newsModel != null) {
                    // read newsModel.tags
                    newsModelTags = newsModel.getTags();
                    // read newsModel.image_media_url
                    newsModelImage_media_url = newsModel.getImage_media_url();
                    // read newsModel.cleanBody
                    newsModelCleanBody = newsModel.getCleanBody();
                    // read newsModel.title
                    newsModelTitle = newsModel.getTitle();
                    // read newsModel.datePersianFormat
                    newsModelDatePersianFormat = newsModel.getDatePersianFormat();
                    // read newsModel.comments
                    newsModelComments = newsModel.getComments();
                }


                // read Html.fromHtml(newsModel.cleanBody)
                androidTextHtmlFromHtmlNewsModelCleanBody = android.text.Html.fromHtml(newsModelCleanBody);
            }
            // 0x9 is model replaced or full. The listener depends only on which model is set, not
            // on that model's properties.
            if ((dirtyFlags & 0x9L) != 0) {



                    // If there is no model, the listener local stays null, so the share button's
                    // click listener is removed below.
                    if (detailsNewsViewModel != null) {
                        // read detailsNewsViewModel::share
                        if ((mDetailsNewsViewModelShareAndroidViewViewOnClickListener == null)) {
                            mDetailsNewsViewModelShareAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        detailsNewsViewModelShareAndroidViewViewOnClickListener = mDetailsNewsViewModelShareAndroidViewViewOnClickListener.setValue(detailsNewsViewModel);
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // These static adapters on DetailsNewsViewModel receive the target view and the value
            // that was just read.
            com.caldelin.caldelin.news.details.viewmodel.DetailsNewsViewModel.setImageHeader(this.mboundView1, newsModelImage_media_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsModelDatePersianFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidTextHtmlFromHtmlNewsModelCleanBody);
            com.caldelin.caldelin.news.details.viewmodel.DetailsNewsViewModel.addComment(this.mboundView7, newsModelComments);
            com.caldelin.caldelin.news.details.viewmodel.DetailsNewsViewModel.adaptRelatedNews(this.parentTag, newsModelTags);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null listener removes click handling from the share button.
            this.mboundView2.setOnClickListener(detailsNewsViewModelShareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.caldelin.caldelin.news.details.viewmodel.DetailsNewsViewModel.adaptNewsItem2(this.mboundView8, newsModels);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsNewsViewModel
        flag 1 (0x2L): newsModel
        flag 2 (0x4L): newsModels
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DetailsNewsViewModel value;
        public OnClickListenerImpl setValue(DetailsNewsViewModel value) {
            this.value = value;
            // Returns null for a null model, so a null model never produces an attached listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached. A null model makes setValue
            // return null, and it skips the branch that would call setValue.
            value.share(arg0); 
        }
    }
}
