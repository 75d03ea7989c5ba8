/*
 * Binds an SMS verification screen's views to an SmsViewModel. The model's code, minute, second
 * and resend-button visibility fill a text field, two timer labels and a button, and two buttons
 * pass their clicks to the model's sendCodeSms and reSendCode. Change notices from the model set
 * bits in mDirtyFlags, requestRebind schedules executeBindings, and that method takes and clears
 * the bits under a lock, reads only the getters whose bits are set, then writes only the matching
 * views. Text typed into the code field goes back to the model through an inverse listener that
 * calls setCode.
 */
package com.caldelin.caldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;

public class ActivitySmsBindingImpl extends ActivitySmsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the header view in slot 6 of the bindings array, which the constructor passes first
        // to the superclass constructor.
        sViewsWithIds.put(R.id.header, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.caldelin.caldelin.views.editetexts.EXEditTextSansLight mboundView3;
    private final com.caldelin.caldelin.views.botton.EXTrueBotton mboundView4;
    private final com.caldelin.caldelin.views.botton.EXBottonCancle mboundView5;
    // listeners
    private OnClickListenerImpl mSmsviewModelReSendCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSmsviewModelSendCodeSmsAndroidViewViewOnClickListener;

    public ActivitySmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into 7 slots, so indexes 0 to 6 below must match
        // the slots it fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model, registered in
        // setSmsviewModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.caldelin.caldelin.views.textviews.ExTextViewLatoHeavy) bindings[2]
            , (com.caldelin.caldelin.views.textviews.ExTextViewLatoHeavy) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were only needed for mapBindings to find these views, so clearing them leaves
        // the views' tags free.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.caldelin.caldelin.views.editetexts.EXEditTextSansLight) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.caldelin.caldelin.views.botton.EXTrueBotton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caldelin.caldelin.views.botton.EXBottonCancle) bindings[5];
        this.mboundView5.setTag(null);
        this.timerMin.setTag(null);
        this.timerSec.setTag(null);
        setRootTag(root);
        // Runs in the constructor so the views get their first values and the text watcher is
        // attached even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x20. Every mask tested in executeBindings
                // contains 0x20, so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // smsviewModel
        if (69 == variableId) {
            // Any other variable id returns false, telling the caller this layout has no such
            // variable.
            setSmsviewModel((com.caldelin.caldelin.transaction.sms.viewmodel.SmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmsviewModel(@Nullable com.caldelin.caldelin.transaction.sms.viewmodel.SmsViewModel smsviewModel) {
        // Stops observing the previous model and observes this one in local slot 0, so its
        // property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, smsviewModel);
        this.mSmsviewModel = smsviewModel;
        synchronized(this) {
            // Bit 0x1 is part of every getter mask in executeBindings, so replacing the model
            // rereads all four properties and rebuilds both click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSmsviewModel((com.caldelin.caldelin.transaction.sms.viewmodel.SmsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmsviewModel(com.caldelin.caldelin.transaction.sms.viewmodel.SmsViewModel SmsviewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // second
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // minute
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // code
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // visibleResendButon
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibleResendButon = 0;
        com.caldelin.caldelin.transaction.sms.viewmodel.SmsViewModel smsviewModel = mSmsviewModel;
        java.lang.String minute = null;
        java.lang.String code = null;
        java.lang.String second = null;
        android.view.View.OnClickListener smsviewModelReSendCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 smsviewModelSendCodeSmsAndroidViewViewOnClickListener = null;

        // 0x3f covers all six flag bits, so the model is read only when something is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                // With a null model the locals keep their defaults: null texts, visibility 0
                // (View.VISIBLE) and null listeners, which clear the buttons' click handlers.
                if (smsviewModel != null) {
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read smsviewModel.visibleResendButon
                        visibleResendButon = smsviewModel.getVisibleResendButon();
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        // read smsviewModel.minute
                        minute = smsviewModel.getMinute();
                    }
                    if ((dirtyFlags & 0x29L) != 0) {
                        // read smsviewModel.code
                        code = smsviewModel.getCode();
                    }
                    if ((dirtyFlags & 0x23L) != 0) {
                        // read smsviewModel.second
                        second = smsviewModel.getSecond();
                    }
                }
                // Listeners are rebuilt only when the model reference itself changes or on a full
                // invalidate, because they capture the model, not its properties.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (smsviewModel != null) {
                            // read smsviewModel::reSendCode
                            smsviewModelReSendCodeAndroidViewViewOnClickListener = (((mSmsviewModelReSendCodeAndroidViewViewOnClickListener == null) ? (mSmsviewModelReSendCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSmsviewModelReSendCodeAndroidViewViewOnClickListener).setValue(smsviewModel));


                            // read smsviewModel::sendCodeSms
                            smsviewModelSendCodeSmsAndroidViewViewOnClickListener = (((mSmsviewModelSendCodeSmsAndroidViewViewOnClickListener == null) ? (mSmsviewModelSendCodeSmsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSmsviewModelSendCodeSmsAndroidViewViewOnClickListener).setValue(smsviewModel));
                        }
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, code);
        }
        // The watcher is attached only on bit 0x20, which only invalidateAll sets, so it is not
        // attached again when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-text-changed hook is used, and it feeds
            // mboundView3androidTextAttrChanged so user edits reach the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView4.setOnClickListener(smsviewModelSendCodeSmsAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(smsviewModelReSendCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The model's int is passed straight to setVisibility, so it must be one of View's
            // visibility constants.
            this.mboundView5.setVisibility(visibleResendButon);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerMin, minute);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerSec, second);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.transaction.sms.viewmodel.SmsViewModel value;
        /**
         * Returns null for a null model so the button gets no listener at all, rather than one
         * whose onClick would use a null model.
         */
        public OnClickListenerImpl setValue(com.caldelin.caldelin.transaction.sms.viewmodel.SmsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.reSendCode(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.transaction.sms.viewmodel.SmsViewModel value;
        public OnClickListenerImpl1 setValue(com.caldelin.caldelin.transaction.sms.viewmodel.SmsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.sendCodeSms(view); 
        }
    }
    /**
     * Copying mSmsviewModel into a local once means the null check and the setCode call both use
     * the same reference, even if the model is replaced meanwhile.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of smsviewModel.code
            //         is smsviewModel.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // smsviewModel != null
            boolean smsviewModelJavaLangObjectNull = false;
            // smsviewModel
            com.caldelin.caldelin.transaction.sms.viewmodel.SmsViewModel smsviewModel = mSmsviewModel;



            smsviewModelJavaLangObjectNull = (smsviewModel) != (null);
            if (smsviewModelJavaLangObjectNull) {




                smsviewModel.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smsviewModel
        flag 1 (0x2L): smsviewModel.second
        flag 2 (0x4L): smsviewModel.minute
        flag 3 (0x8L): smsviewModel.code
        flag 4 (0x10L): smsviewModel.visibleResendButon
        flag 5 (0x20L): null
    flag mapping end*/
}
