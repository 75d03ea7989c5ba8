/*
 * Fills the new-version dialog from an UpdateViewModel. `setViewModel` stores the model and marks
 * it dirty, and `executeBindings` then does the work. It reads the model's `pojoModel` LiveData
 * and copies the title, text and changes strings into three text views. It picks the gray button's
 * label from `mod` and attaches click listeners that forward to the model's `close`,
 * `downloadFile` and `openLink`. Pending work is kept in the `mDirtyFlags` bit mask, guarded by
 * synchronizing on this: setters and change callbacks OR bits in, and `executeBindings` takes and
 * clears the whole mask at once. The model is observed in slot 0 and its LiveData in slot 1, so a
 * new LiveData value also schedules a rebind.
 */
package com.caldelin.caldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldelin.caldelin.R;

public class DialogNewVersionUpdateBindingImpl extends DialogNewVersionUpdateBinding {

    /**
     * Neither included layouts nor id-only views are declared, so all seven entries of the
     * bindings array come from the layout's bound views.
     */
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
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The private `mboundView` fields hold views used only by binding expressions; each number
     * matches its index in the bindings array (0 card root, 1 title, 2 text, 4 image, 6 gray
     * button).
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextSansBold mboundView1;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final com.caldelin.caldelin.views.botton.EXTrueBottonGray mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelCloseAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelDownloadFileAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOpenLinkAndroidViewViewOnClickListener;

    /**
     * 7 is the bindings array size, indices 0 to 6, where index 3 becomes `changes` and index 5
     * becomes `directDownload` in the superclass.
     */
    public DialogNewVersionUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNewVersionUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for its `pojoModel` LiveData, matching
        // the two cases in `onFieldChange`.
        super(bindingComponent, root, 2
            , (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[3]
            , (com.caldelin.caldelin.views.botton.EXTrueBotton) bindings[5]
            );
        this.changes.setTag(null);
        this.directDownload.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldelin.caldelin.views.textviews.ExTextSansBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.caldelin.caldelin.views.botton.EXTrueBottonGray) bindings[6];
        this.mboundView6.setTag(null);
        // After each view's tag is reset, `setRootTag` associates this binding with the root view.
        setRootTag(root);
        // Schedules a full first pass so the text and listener blocks run even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; bit 0x4 lies
                // inside both the 0x7 and 0x5 masks, so it alone makes every block of
                // `executeBindings` run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the same id `notifyPropertyChanged` uses below, is accepted; any
        // other id returns false so the caller knows this layout has no such variable. A value of
        // the wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((com.caldelin.caldelin.firstpage.update.viewModel.UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caldelin.caldelin.firstpage.update.viewModel.UpdateViewModel ViewModel) {
        // Moves slot 0's observer onto the new model, or drops it when the model is null, so the
        // model's change notifications reach `onFieldChange` with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies inside both the 0x7 and 0x5 masks, so a new model refreshes texts and
            // listeners alike.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the observed slot that fired; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.caldelin.caldelin.firstpage.update.viewModel.UpdateViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPojoModel((androidx.lifecycle.MutableLiveData<com.caldelin.caldelin.firstpage.update.model.PojoModelUpdate>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.caldelin.caldelin.firstpage.update.viewModel.UpdateViewModel ViewModel, int fieldId) {
        // Only a whole-object change (`BR._all`) dirties the model; notifications for single
        // properties return false and cause no rebind.
        if (fieldId == com.caldelin.caldelin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPojoModel(androidx.lifecycle.MutableLiveData<com.caldelin.caldelin.firstpage.update.model.PojoModelUpdate> ViewModelPojoModel, int fieldId) {
        // A new LiveData value arrives as `BR._all` and sets 0x2, which lies inside 0x7 but not
        // 0x5, so only the texts refresh and the listeners stay as they are.
        if (fieldId == com.caldelin.caldelin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * `setValue` returns null for a null model, so its result can go straight to
     * `setOnClickListener` and clear the listener; `onClick` forwards the clicked view to the
     * model's `close`.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.firstpage.update.viewModel.UpdateViewModel value;
        public OnClickListenerImpl setValue(com.caldelin.caldelin.firstpage.update.viewModel.UpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.close(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to the model's `downloadFile`.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.firstpage.update.viewModel.UpdateViewModel value;
        public OnClickListenerImpl1 setValue(com.caldelin.caldelin.firstpage.update.viewModel.UpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.downloadFile(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to the model's `openLink`.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.firstpage.update.viewModel.UpdateViewModel value;
        public OnClickListenerImpl2 setValue(com.caldelin.caldelin.firstpage.update.viewModel.UpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openLink(arg0); 
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set while this pass runs land in a
            // fresh mask and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPojoModelStrTitle = null;
        int viewModelPojoModelValueMod = 0;
        java.lang.String viewModelPojoModelStrText = null;
        java.lang.String mboundView6Text = null;
        com.caldelin.caldelin.firstpage.update.viewModel.UpdateViewModel viewModel = mViewModel;
        java.lang.String viewModelPojoModelChangesStr = null;
        boolean viewModelPojoModelValueModInt0 = false;
        androidx.lifecycle.MutableLiveData<com.caldelin.caldelin.firstpage.update.model.PojoModelUpdate> viewModelPojoModel = null;
        com.caldelin.caldelin.firstpage.update.model.PojoModelUpdate viewModelPojoModelValue = null;
        OnClickListenerImpl viewModelCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelDownloadFileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOpenLinkAndroidViewViewOnClickListener = null;

        // Text pass: with a null model, a null LiveData or a null value, the four strings stay
        // null and `mod` stays 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pojoModel
                    viewModelPojoModel = viewModel.getPojoModel();
                }
                // Runs on every text pass, so slot 1 always observes whichever LiveData the
                // current model returns, or nothing when that is null.
                updateLiveDataRegistration(1, viewModelPojoModel);


                if (viewModelPojoModel != null) {
                    // read viewModel.pojoModel.getValue()
                    viewModelPojoModelValue = viewModelPojoModel.getValue();
                }

                if (viewModelPojoModelValue != null) {
                    // read viewModel.pojoModel.getValue().mod
                    viewModelPojoModelValueMod = viewModelPojoModelValue.getMod();
                    // read viewModel.pojoModel.getValue().strText
                    viewModelPojoModelStrText = viewModelPojoModelValue.getStrText();
                    // read viewModel.pojoModel.getValue().changesStr
                    viewModelPojoModelChangesStr = viewModelPojoModelValue.getChangesStr();
                    // read viewModel.pojoModel.getValue().strTitle
                    viewModelPojoModelStrTitle = viewModelPojoModelValue.getStrTitle();
                }
                // Example: a null value leaves `mod` at 0, giving the close_app label; a value
                // with `mod` 2 gives the ignor label.
                viewModelPojoModelValueModInt0 = viewModelPojoModelValueMod == 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPojoModelValueModInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // mod == 0 ? @string/close_app : @string/ignor
                mboundView6Text = viewModelPojoModelValueModInt0 ? mboundView6.getResources().getString(R.string.close_app) : mboundView6.getResources().getString(R.string.ignor);
        }

        // Listener pass runs on 0x1 or 0x4 but not on 0x2 alone, since a new LiveData value does
        // not change which model handles clicks.
        if ((dirtyFlags & 0x5L) != 0) {


                if (viewModel != null) {
                    // read (viewModel::close)
                    viewModelCloseAndroidViewViewOnClickListener = (((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read (viewModel::downloadFile)
                    viewModelDownloadFileAndroidViewViewOnClickListener = (((mViewModelDownloadFileAndroidViewViewOnClickListener == null) ? (mViewModelDownloadFileAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelDownloadFileAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read (viewModel::openLink)
                    viewModelOpenLinkAndroidViewViewOnClickListener = (((mViewModelOpenLinkAndroidViewViewOnClickListener == null) ? (mViewModelOpenLinkAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOpenLinkAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Applies the computed strings; when the model or its value is null, the three text views
        // get null and the gray button shows close_app.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changes, viewModelPojoModelChangesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPojoModelStrTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPojoModelStrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model the listener locals stay null, so all three views lose their click
            // listeners.
            this.directDownload.setOnClickListener(viewModelDownloadFileAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOpenLinkAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.pojoModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.pojoModel.getValue().mod != 0 -> @string/ignor
        flag 4 (0x10L): viewModel.pojoModel.getValue().mod == 0 -> @string/close_app
    flag mapping end*/
}
