/*
 * Keeps a login screen's views in step with a LoginViewModel in both directions. The constructor
 * takes views from the array that mapBindings fills, then marks everything dirty. Setting the view
 * model registers it as observed slot 0, and each property change it reports sets one bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the binding's lock, calls only
 * the getters the bits touch and pushes the values into the views. Edits to three text fields flow
 * back through InverseBindingListeners into the view model's setters, while click and focus events
 * reach view-model methods through reusable wrapper listeners.
 */
package com.caldelin.caldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldelin.caldelin.R;

/**
 * Concrete binding for the login layout; the superclass holds the six views passed up from the
 * private constructor plus mLoginViewModel, which every listener and binding pass here reads.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No included sub-layouts, so mapBindings gets null and hasPendingBindings has no child
     * bindings to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; mapBindings puts each at the array index given
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 14 to 17 hold views with no bound expressions; the private constructor only casts
        // them and hands them to the superclass.
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.layCaptchaHolder, 15);
        sViewsWithIds.put(R.id.tvCaptchaTitle, 16);
        sViewsWithIds.put(R.id.imgVwCaptcha, 17);
    }
    // views
    @NonNull
    private final com.caldelin.caldelin.views.ExCoordinateorLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]; these views take bound values or listeners but are kept
     * private rather than exposed through the superclass.
     */
    @NonNull
    private final com.caldelin.caldelin.views.editetexts.EXEditTextSansLight mboundView1;
    @NonNull
    private final com.caldelin.caldelin.views.botton.EXTrueBotton mboundView11;
    @NonNull
    private final com.caldelin.caldelin.views.botton.EXTrueBottonDash mboundView12;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView3;
    @NonNull
    private final com.caldelin.caldelin.views.editetexts.EXEditTextSansLight mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView7;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mLoginViewModelForgetPasswordAndroidViewViewOnClickListener;
    /**
     * Wrapper listeners are created lazily on the first pass that has a view model, then reused;
     * later passes only retarget them through setValue.
     */
    private OnClickListenerImpl1 mLoginViewModelRegistAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLoginViewModelShowPassAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mLoginViewModelResendEmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mLoginViewModelContinuAndroidViewViewOnClickListener;
    /**
     * The two focus wrappers forward focus changes of the user-name and password fields to the
     * view model.
     */
    private OnFocusChangeListenerImpl mLoginViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl1 mLoginViewModelOnEdittextUserNameFocusChangeAndroidViewViewOnFocusChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCaptchaValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etCaptchaValue once executeBindings has attached it as a
        // text watcher; the field's current text is read as a String and written into the view
        // model.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.captchaValue
            //         is loginViewModel.setCaptchaValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptchaValue);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // With no view model bound, the typed text is simply not stored anywhere.
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                // If this setter reports field 12, onChangeLoginViewModel sets bit 0x100 and the
                // next pass writes the text back through TextViewBindingAdapter.setText, which
                // leaves the field alone when the text is unchanged.
                loginViewModel.setCaptchaValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way link for the user-name field mboundView1: user edits become setUserName calls on the
     * current view model.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.userName
            //         is loginViewModel.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                // A change report for field 72 sets bit 0x2 and later refreshes mboundView1 from
                // getUserName.
                loginViewModel.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way link for the password field mboundView5: user edits become setPass calls on the
     * current view model.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.pass
            //         is loginViewModel.setPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                // A change report for field 52 sets bit 0x20 and later refreshes mboundView5 from
                // getPass.
                loginViewModel.setPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root hierarchy and fills an array of 18 slots, 0 to 17, from binding
     * tags and from the id table above.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The private constructor does the casting once the array exists.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 is used, for the view model. Slots
        // 10, 4, 17, 15, 14 and 16 become the superclass's typed view fields.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[16]
            );
        // Clears the marker tag each bound view carried so mapBindings could find it.
        this.etCaptchaValue.setTag(null);
        this.eye.setTag(null);
        this.mboundView0 = (com.caldelin.caldelin.views.ExCoordinateorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldelin.caldelin.views.editetexts.EXEditTextSansLight) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.caldelin.caldelin.views.botton.EXTrueBotton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.caldelin.caldelin.views.botton.EXTrueBottonDash) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.caldelin.caldelin.views.editetexts.EXEditTextSansLight) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a first full pass so every value, listener and text watcher is applied before the
        // screen is shown.
        invalidateAll();
    }

    /**
     * Used by the constructor and by callers that want every binding redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x200 is included in every mask
                // executeBindings tests, so it alone reruns each block, including the one-time
                // text-watcher setup.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings through the library instead of running it here.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set; with no included layouts there are no child bindings to
     * check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a bit set concurrently by a change callback is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the library; 41 is the id of the only variable, loginViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of loginViewModel
        if (41 == variableId) {
            // An object of another type passed with id 41 fails this cast with ClassCastException.
            setLoginViewModel((com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel) variable);
        }
        else {
            // Returning false tells the caller the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel LoginViewModel) {
        // Moves the property-change listener for slot 0 from the old view model to the new one;
        // passing null only removes it, so a detached model no longer marks this binding dirty.
        updateRegistration(0, LoginViewModel);
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every value and listener mask, so a new view model refreshes all
            // views and retargets all listeners, but does not reattach the text watchers.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding know that its variable changed.
        notifyPropertyChanged(41);
        // Schedules the pass that applies the new model.
        super.requestRebind();
    }

    /**
     * Called by the library when an observed object reports a change; a true result makes it
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, and it always holds the view model.
            case 0 :
                return onChangeLoginViewModel((com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel) object, fieldId);
        }
        // Reports from unknown slots are ignored and trigger no rebind.
        return false;
    }
    /**
     * Turns a property id from the view model into one dirty bit. Example: a report for id 27 sets
     * 0x4; the next pass passes only masks containing 0x4, reads getErrorVisibleUserName and
     * applies it to mboundView2.
     */
    private boolean onChangeLoginViewModel(com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel LoginViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userName
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // errorVisibleUserName
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // errorUserName
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // inputTypePassWord
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // pass
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // errorVisiblePass
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // errorPass
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // captchaValue
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Ids for properties this layout does not show are ignored, so no rebind is scheduled for
        // them.
        return false;
    }

    /**
     * Applies pending changes: reads values first, then writes to views, each step guarded by the
     * dirty bits that affect it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change arriving during the pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults (null, or 0 for ints) when no view model is bound, and those
        // defaults are then written to the views.
        java.lang.String captchaValue = null;
        int loginViewModelErrorVisibleUserName = 0;
        int loginViewModelInputTypePassWord = 0;
        java.lang.String errorPass = null;
        java.lang.String loginViewModelErrorUserName1 = null;
        int loginViewModelErrorVisiblePass = 0;
        java.lang.String loginViewModelUserName = null;
        java.lang.String loginViewModelPass = null;
        android.view.View.OnFocusChangeListener loginViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener = null;
        android.view.View.OnFocusChangeListener loginViewModelOnEdittextUserNameFocusChangeAndroidViewViewOnFocusChangeListener = null;
        // Read once so every getter in this pass uses the same view model even if it is replaced
        // meanwhile.
        com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        android.view.View.OnClickListener loginViewModelForgetPasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginViewModelRegistAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginViewModelShowPassAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginViewModelResendEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginViewModelContinuAndroidViewViewOnClickListener = null;

        // 0x3ff covers all ten bits; with none set, no getter is called.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Listeners depend only on which view model is bound, so only bit 0x1, or the
            // full-pass bit 0x200, retargets them.
            if ((dirtyFlags & 0x201L) != 0) {

                // With a null view model the listener locals stay null, so the views' listeners
                // are cleared below.
                if(loginViewModel != null) {
                    // read loginViewModel::onEdittextPassWordFocusChange
                    loginViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener = (((mLoginViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mLoginViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mLoginViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener).setValue(loginViewModel));
                    // read loginViewModel::forgetPassword
                    loginViewModelForgetPasswordAndroidViewViewOnClickListener = (((mLoginViewModelForgetPasswordAndroidViewViewOnClickListener == null) ? (mLoginViewModelForgetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginViewModelForgetPasswordAndroidViewViewOnClickListener).setValue(loginViewModel));
                    // read loginViewModel::regist
                    loginViewModelRegistAndroidViewViewOnClickListener = (((mLoginViewModelRegistAndroidViewViewOnClickListener == null) ? (mLoginViewModelRegistAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginViewModelRegistAndroidViewViewOnClickListener).setValue(loginViewModel));
                    // read loginViewModel::onClick_refreshCaptcha
                    loginViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener = (((mLoginViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener == null) ? (mLoginViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener).setValue(loginViewModel));
                    // read loginViewModel::onEdittextUserNameFocusChange
                    loginViewModelOnEdittextUserNameFocusChangeAndroidViewViewOnFocusChangeListener = (((mLoginViewModelOnEdittextUserNameFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mLoginViewModelOnEdittextUserNameFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1()) : mLoginViewModelOnEdittextUserNameFocusChangeAndroidViewViewOnFocusChangeListener).setValue(loginViewModel));
                    // read loginViewModel::showPass
                    loginViewModelShowPassAndroidViewViewOnClickListener = (((mLoginViewModelShowPassAndroidViewViewOnClickListener == null) ? (mLoginViewModelShowPassAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mLoginViewModelShowPassAndroidViewViewOnClickListener).setValue(loginViewModel));
                    // read loginViewModel::resendEmail
                    loginViewModelResendEmailAndroidViewViewOnClickListener = (((mLoginViewModelResendEmailAndroidViewViewOnClickListener == null) ? (mLoginViewModelResendEmailAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mLoginViewModelResendEmailAndroidViewViewOnClickListener).setValue(loginViewModel));
                    // read loginViewModel::continu
                    loginViewModelContinuAndroidViewViewOnClickListener = (((mLoginViewModelContinuAndroidViewViewOnClickListener == null) ? (mLoginViewModelContinuAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mLoginViewModelContinuAndroidViewViewOnClickListener).setValue(loginViewModel));
                }
            }
            // 0x205 is bit 2 (errorVisibleUserName), bit 0 (new model) and bit 9 (full pass); each
            // block below follows the same pattern.
            if ((dirtyFlags & 0x205L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.errorVisibleUserName
                    loginViewModelErrorVisibleUserName = loginViewModel.getErrorVisibleUserName();
                }
            }
            // A reported change of the password input type reaches only this read and the
            // setInputType call below.
            if ((dirtyFlags & 0x211L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.inputTypePassWord
                    loginViewModelInputTypePassWord = loginViewModel.getInputTypePassWord();
                }
            }
            // The user-name error is an array, and only its first element is shown.
            if ((dirtyFlags & 0x209L) != 0) {
                java.lang.String[] loginViewModelErrorUserName = null;

                if (loginViewModel != null) {
                    // read loginViewModel.errorUserName
                    loginViewModelErrorUserName = loginViewModel.getErrorUserName();
                }

                // getFromArray gives null for an index outside the array, so an empty array clears
                // the error text as a null array does.
                if (loginViewModelErrorUserName != null) {
                    // read loginViewModel.errorUserName[0]
                    loginViewModelErrorUserName1 = getFromArray(loginViewModelErrorUserName, 0);
                }
            }
            // Bit 0x2 is set when the user-name setter reports a change, including after the
            // inverse listener above.
            if ((dirtyFlags & 0x203L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.userName
                    loginViewModelUserName = loginViewModel.getUserName();
                }
            }
            // Mask 0x281 uses bit 7 for errorPass; again only the first element is shown.
            if ((dirtyFlags & 0x281L) != 0) {
                java.lang.String[] loginViewModelErrorPass = null;

                if (loginViewModel != null) {
                    // read loginViewModel.errorPass
                    loginViewModelErrorPass = loginViewModel.getErrorPass();
                }

                if (loginViewModelErrorPass != null) {
                    // read loginViewModel.errorPass[0]
                    errorPass = getFromArray(loginViewModelErrorPass, 0);
                }
            }
            // Mask 0x301 uses bit 8, the captcha value.
            if ((dirtyFlags & 0x301L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.captchaValue
                    captchaValue = loginViewModel.getCaptchaValue();
                }
            }
            // Mask 0x221 uses bit 5, the password text.
            if ((dirtyFlags & 0x221L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.pass
                    loginViewModelPass = loginViewModel.getPass();
                }
            }
            // Mask 0x241 uses bit 6, the password-error visibility.
            if ((dirtyFlags & 0x241L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.errorVisiblePass
                    loginViewModelErrorVisiblePass = loginViewModel.getErrorVisiblePass();
                }
            }
        }
        // Writes happen after all reads, so each view gets a value read in this same pass.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCaptchaValue, captchaValue);
        }
        // Text watchers are attached only on a full pass because the inverse listeners read
        // mLoginViewModel when they fire, so swapping view models needs no new watchers.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptchaValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptchaValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // Every click and focus listener is set together, each to a retargeted wrapper or to null
        // when no view model is bound.
        if ((dirtyFlags & 0x201L) != 0) {

            this.eye.setOnClickListener(loginViewModelShowPassAndroidViewViewOnClickListener);
            this.mboundView1.setOnFocusChangeListener(loginViewModelOnEdittextUserNameFocusChangeAndroidViewViewOnFocusChangeListener);
            this.mboundView11.setOnClickListener(loginViewModelContinuAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(loginViewModelRegistAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(loginViewModelResendEmailAndroidViewViewOnClickListener);
            this.mboundView5.setOnFocusChangeListener(loginViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener);
            this.mboundView8.setOnClickListener(loginViewModelForgetPasswordAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(loginViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener);
        }
        // Sets the user-name text; a null value from a missing model clears the field.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginViewModelUserName);
        }
        // The int from getErrorVisibleUserName goes straight to setVisibility, so it must be one
        // of View's visibility constants.
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView2.setVisibility(loginViewModelErrorVisibleUserName);
        }
        // Shows the first user-name error in mboundView3, inside the row whose visibility is set
        // above.
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loginViewModelErrorUserName1);
        }
        // setInputType exists from API level 3, so the level check leaves the input type unchanged
        // only on older platforms.
        if (((dirtyFlags & 0x211L) != 0) && getBuildSdkInt() >= 3) {
            // api target 3

            this.mboundView5.setInputType(loginViewModelInputTypePassWord);
        }
        // Sets the password field's text from the view model.
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loginViewModelPass);
        }
        // Shows or hides the password-error row mboundView6 using the int from
        // getErrorVisiblePass.
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView6.setVisibility(loginViewModelErrorVisiblePass);
        }
        // Shows the first password error in mboundView7.
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, errorPass);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced in place on each retarget.
         */
        private com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value;
        /**
         * Returns null for a null model so the caller passes null to setOnClickListener instead of
         * a listener with nothing to call.
         */
        public OnClickListenerImpl setValue(com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to forgetPassword; this wrapper is attached to
            // mboundView8.
            this.value.forgetPassword(arg0);
        }
    }
    /**
     * Same pattern as the wrapper above, forwarding clicks on mboundView12 to regist.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view passed in is the clicked view, as with every wrapper here.
            this.value.regist(arg0);
        }
    }
    /**
     * Forwards clicks on the image view mboundView9 to onClick_refreshCaptcha.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value;
        public OnClickListenerImpl2 setValue(com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_refreshCaptcha(arg0);
        }
    }
    /**
     * Forwards clicks on the eye view to showPass; a change to inputTypePassWord then reaches
     * setInputType through bit 0x10.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value;
        public OnClickListenerImpl3 setValue(com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPass(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView13 to resendEmail.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value;
        public OnClickListenerImpl4 setValue(com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.resendEmail(arg0);
        }
    }
    /**
     * Forwards clicks on the button mboundView11 to continu.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value;
        public OnClickListenerImpl5 setValue(com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.continu(arg0);
        }
    }
    /**
     * Forwards focus changes of the password field mboundView5, with the gained-or-lost flag, to
     * onEdittextPassWordFocusChange.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value;
        public OnFocusChangeListenerImpl setValue(com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0,boolean arg1) {
            // arg1 is true when the view gains focus and false when it loses it.
            this.value.onEdittextPassWordFocusChange(arg0,arg1);
        }
    }
    /**
     * Forwards focus changes of the user-name field mboundView1 to onEdittextUserNameFocusChange.
     */
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value;
        public OnFocusChangeListenerImpl1 setValue(com.caldelin.caldelin.loginRegister.login.viewmodel.LoginViewModel value) {
            this.value = value;
            // Returning null for a null model clears the focus listener through
            // setOnFocusChangeListener.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0,boolean arg1) {
            this.value.onEdittextUserNameFocusChange(arg0,arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel
        flag 1 (0x2L): loginViewModel.userName
        flag 2 (0x4L): loginViewModel.errorVisibleUserName
        flag 3 (0x8L): loginViewModel.errorUserName
        flag 4 (0x10L): loginViewModel.inputTypePassWord
        flag 5 (0x20L): loginViewModel.pass
        flag 6 (0x40L): loginViewModel.errorVisiblePass
        flag 7 (0x80L): loginViewModel.errorPass
        flag 8 (0x100L): loginViewModel.captchaValue
        flag 9 (0x200L): null
    flag mapping end*/
}
