/*
 * Connects the two buttons of the dialog_complete card to a ViewModelCompletDialog. Setting the
 * view model sets a dirty bit and schedules a rebind. executeBindings then attaches one listener
 * per button, and each forwards its click to the view model. No observable is registered, so the
 * listeners change only when setDCViewModel or invalidateAll runs.
 */
package com.caldelin.caldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class DialogCompleteBindingImpl extends DialogCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view in this layout is reached by id alone. All three are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.caldelin.caldelin.views.botton.EXTrueBottonGray mboundView1;
    @NonNull
    private final com.caldelin.caldelin.views.botton.EXTrueBotton mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mDCViewModelGoFactorPageAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mDCViewModelCloseAndroidViewViewOnClickListener;
    /**
     * Overwritten with 0x2 by invalidateAll in the constructor before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the CardView root and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DialogCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing in this layout watches a changing field.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldelin.caldelin.views.botton.EXTrueBottonGray) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caldelin.caldelin.views.botton.EXTrueBotton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. Bit 0x1, set in setDCViewModel, means the view
                // model was replaced. executeBindings acts on either through the 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Other ids return false without touching the binding.
        if (1 == variableId) {
            setDCViewModel((com.caldelin.caldelin.transaction.sms.dialog.ViewModelCompletDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDCViewModel(@Nullable com.caldelin.caldelin.transaction.sms.dialog.ViewModelCompletDialog DCViewModel) {
        // No updateRegistration here, so changes inside the view model do not trigger a rebind by
        // themselves.
        this.mDCViewModel = DCViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observables that could notify it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a concurrent setDCViewModel
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldelin.caldelin.transaction.sms.dialog.ViewModelCompletDialog DCViewModel = mDCViewModel;
        OnClickListenerImpl DCViewModelGoFactorPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 DCViewModelCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves both listeners null, which detaches the click handlers
                // from both buttons.
                if (DCViewModel != null) {
                    // read DCViewModel::goFactorPage
                    DCViewModelGoFactorPageAndroidViewViewOnClickListener = (((mDCViewModelGoFactorPageAndroidViewViewOnClickListener == null) ? (mDCViewModelGoFactorPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDCViewModelGoFactorPageAndroidViewViewOnClickListener).setValue(DCViewModel));
                    // read DCViewModel::close
                    DCViewModelCloseAndroidViewViewOnClickListener = (((mDCViewModelCloseAndroidViewViewOnClickListener == null) ? (mDCViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDCViewModelCloseAndroidViewViewOnClickListener).setValue(DCViewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The gray button mboundView1 forwards to close, and mboundView2 forwards to
            // goFactorPage.
            this.mboundView1.setOnClickListener(DCViewModelCloseAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(DCViewModelGoFactorPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.transaction.sms.dialog.ViewModelCompletDialog value;
        /**
         * Returns null for a null target, so no listener is attached that would call through a
         * null reference. The cached instance is reused on every rebind.
         */
        public OnClickListenerImpl setValue(com.caldelin.caldelin.transaction.sms.dialog.ViewModelCompletDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goFactorPage(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.transaction.sms.dialog.ViewModelCompletDialog value;
        /**
         * Same contract as OnClickListenerImpl.setValue, but the click goes to close instead of
         * goFactorPage.
         */
        public OnClickListenerImpl1 setValue(com.caldelin.caldelin.transaction.sms.dialog.ViewModelCompletDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.close(arg0);
        }
    }
}
