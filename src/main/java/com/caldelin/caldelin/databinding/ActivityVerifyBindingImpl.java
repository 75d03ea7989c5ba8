/*
 * Keeps the views of the activity_verify layout in step with a VerifyViewModel. Setting the model,
 * or a property change reported by it, ORs a bit into mDirtyFlags and asks for a rebind;
 * executeBindings later snapshots and clears those bits, reads only the getters whose bits are set
 * and pushes the values into texts, visibilities and listeners. Clicks and focus changes reach the
 * model through three reusable listener stubs, while edits to the code field flow back into
 * setVerifyCode through an inverse binding listener. mDirtyFlags is the shared state, and each
 * access to it in these methods holds the lock on this.
 */
package com.caldelin.caldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;

public class ActivityVerifyBindingImpl extends ActivityVerifyBinding {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views found by id into slots 9 and 10 of the bindings array, after the nine
        // views in slots 0 to 8 that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarv, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final com.caldelin.caldelin.views.ExCoordinateorLayout mboundView0;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans mboundView1;
    /**
     * Code input whose text is bound both ways to the model's verifyCode.
     */
    @NonNull
    private final com.caldelin.caldelin.views.editetexts.EXEditTextSansLight mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView4;
    @NonNull
    private final com.caldelin.caldelin.views.botton.EXTrueBotton mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView7;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView8;
    // variables
    private OnFocusChangeListenerImpl mVerifyViewModelOnVerifyCodeFocusChangeAndroidViewViewOnFocusChangeListener;
    /**
     * Listener stubs are created on first need in executeBindings and then reused, only their
     * model reference being replaced on each rebind.
     */
    private OnClickListenerImpl1 mVerifyViewModelResendCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVerifyViewModelConfirmAndroidViewViewOnClickListener;

    public ActivityVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills an 11-slot array, one slot per view this
        // binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which setVerifyViewModel
        // uses for the model.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.mboundView0 = (com.caldelin.caldelin.views.ExCoordinateorLayout) bindings[0];
        // Clears the view's tag once the view has been located, so the tag no longer carries the
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caldelin.caldelin.views.editetexts.EXEditTextSansLight) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caldelin.caldelin.views.botton.EXTrueBotton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so later lookups of that root can return it.
        setRootTag(root);
        // Forces the first full bind, since 0x100 selects every view update in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough: every mask tested in executeBindings
                // includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than verifyViewModel so the caller can tell the variable was
        // ignored.
        boolean variableSet = true;
        // 74: verifyViewModel
        if (74 == variableId) {
            setVerifyViewModel((com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVerifyViewModel(@Nullable com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel VerifyViewModel) {
        // Moves observation at slot 0 to the new model, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, VerifyViewModel);
        this.mVerifyViewModel = VerifyViewModel;
        synchronized(this) {
            // Bit 0 is part of every read mask, so a new model rereads all properties and rebinds
            // the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its verifyViewModel variable changed.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyViewModel((com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyViewModel(com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel VerifyViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            // A change of all properties is treated like a model swap, rereading everything.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 71: tvTfaType
        else if (fieldId == 71) {
            // Each named property sets its own bit, so only the views fed by that property are
            // updated.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 73: verifyCode
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 28: errorVisibleVerifyCode
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 25: errorVerifyCode
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 19: countDownerVisibility
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 18: countDownStr
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 60: resendBtnVisibility
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay in effect when the model is null: texts become null and visibilities 0,
        // which is View.VISIBLE.
        java.lang.String tfaType = null;
        int resendBtnVisibility = 0;
        java.lang.String verifyCode = null;
        int errorVisibility = 0;
        com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel verifyViewModel = mVerifyViewModel;
        java.lang.String errorVerifyCode = null;
        android.view.View.OnFocusChangeListener verifyViewModelOnVerifyCodeFocusChangeAndroidViewViewOnFocusChangeListener = null;
        int countDownerVisibility = 0;
        android.view.View.OnClickListener verifyViewModelResendCodeAndroidViewViewOnClickListener = null;
        java.lang.String countDownStr = null;
        android.view.View.OnClickListener verifyViewModelConfirmAndroidViewViewOnClickListener = null;

        // 0x1ff is the union of all nine bits, so reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a countDownStr change sets only 0x40; 0x40 & 0x103 is 0, so tfaType is not
            // read, while 0x40 & 0x141 is nonzero, so only countDownStr is read and set on
            // mboundView7.
            if ((dirtyFlags & 0x103L) != 0) {
                if (verifyViewModel != null) {
                    // read verifyViewModel.tvTfaType
                    tfaType = verifyViewModel.getTvTfaType();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (verifyViewModel != null) {
                    // read verifyViewModel.resendBtnVisibility
                    resendBtnVisibility = verifyViewModel.getResendBtnVisibility();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (verifyViewModel != null) {
                    // read verifyViewModel.verifyCode
                    verifyCode = verifyViewModel.getVerifyCode();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (verifyViewModel != null) {
                    // read verifyViewModel.errorVisibleVerifyCode
                    errorVisibility = verifyViewModel.getErrorVisibleVerifyCode();
                }
            }
            // Listeners depend only on which model is bound, so they are rebuilt only on a model
            // swap or full invalidation, not on property changes.
            if ((dirtyFlags & 0x101L) != 0) {
                if (verifyViewModel != null) {

                    // read verifyViewModel.onVerifyCodeFocusChange(android.view.View, boolean)
                    verifyViewModelOnVerifyCodeFocusChangeAndroidViewViewOnFocusChangeListener = (((mVerifyViewModelOnVerifyCodeFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mVerifyViewModelOnVerifyCodeFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mVerifyViewModelOnVerifyCodeFocusChangeAndroidViewViewOnFocusChangeListener).setValue(verifyViewModel));
                    // read verifyViewModel::resendCode
                    verifyViewModelResendCodeAndroidViewViewOnClickListener = (((mVerifyViewModelResendCodeAndroidViewViewOnClickListener == null) ? (mVerifyViewModelResendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVerifyViewModelResendCodeAndroidViewViewOnClickListener).setValue(verifyViewModel));
                    // read verifyViewModel.confirm(android.view.View)
                    verifyViewModelConfirmAndroidViewViewOnClickListener = (((mVerifyViewModelConfirmAndroidViewViewOnClickListener == null) ? (mVerifyViewModelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVerifyViewModelConfirmAndroidViewViewOnClickListener).setValue(verifyViewModel));
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (verifyViewModel != null) {
                    // read verifyViewModel.errorVerifyCode
                    errorVerifyCode = verifyViewModel.getErrorVerifyCode();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (verifyViewModel != null) {
                    // read verifyViewModel.countDownerVisibility
                    countDownerVisibility = verifyViewModel.getCountDownerVisibility();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (verifyViewModel != null) {
                    // read verifyViewModel.countDownStr
                    countDownStr = verifyViewModel.getCountDownStr();
                }
            }
        }
        // View writes use the same masks as the reads above, so a view is written only when the
        // value read for it is fresh.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tfaType);
        }
        // With a null model the three locals stay null, which removes the focus and click
        // listeners.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView2.setOnFocusChangeListener(verifyViewModelOnVerifyCodeFocusChangeAndroidViewViewOnFocusChangeListener);
            this.mboundView5.setOnClickListener(verifyViewModelConfirmAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(verifyViewModelResendCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, verifyCode);
        }
        // The text watcher is installed only on full invalidation; it reads mVerifyViewModel at
        // each call, so a model swap needs no reinstall.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The int is passed straight to setVisibility, so the getter must return a View
            // visibility constant.
            this.mboundView3.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, errorVerifyCode);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView6.setVisibility(countDownerVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, countDownStr);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The resend view's visibility and its click listener come from separate bits, so
            // either can change without the other.
            this.mboundView8.setVisibility(resendBtnVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Model the stub forwards to; replaced each time the listeners are rebound.
         */
        private com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel value;
        public OnFocusChangeListenerImpl setValue(com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener and onFocusChange is
            // never reached with a null value through this binding.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards the focused view and its new focus state to the model.
            value.onVerifyCodeFocusChange(arg0, arg1); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel value;
        public OnClickListenerImpl1 setValue(com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's resendCode.
            value.resendCode(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel value;
        public OnClickListenerImpl setValue(com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's confirm.
            value.confirm(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the code field's text changes and copies the current text into the model's
        // verifyCode.
        @Override
        public void onChange() {
            // Inverse of verifyViewModel.verifyCode
            //         is verifyViewModel.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.caldelin.caldelin.loginRegister.login.viewmodel.VerifyViewModel verifyViewModel = mVerifyViewModel;
            // verifyViewModel != null
            boolean verifyViewModelJavaLangObjectNull = false;
            boolean verifyViewModelVerifyCodeCallbackArg0 = false;



            // The model is read into a local once, so a concurrent swap cannot turn it null
            // between the check and the call.
            verifyViewModelJavaLangObjectNull = (verifyViewModel) != (null);
            if (verifyViewModelJavaLangObjectNull) {



                verifyViewModelVerifyCodeCallbackArg0 = true;
            }
            // With no model bound, the edit is dropped and nothing is written.
            if (verifyViewModelVerifyCodeCallbackArg0) {
                verifyViewModel.setVerifyCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verifyViewModel
        flag 1 (0x2L): verifyViewModel.tvTfaType
        flag 2 (0x4L): verifyViewModel.verifyCode
        flag 3 (0x8L): verifyViewModel.errorVisibleVerifyCode
        flag 4 (0x10L): verifyViewModel.errorVerifyCode
        flag 5 (0x20L): verifyViewModel.countDownerVisibility
        flag 6 (0x40L): verifyViewModel.countDownStr
        flag 7 (0x80L): verifyViewModel.resendBtnVisibility
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
