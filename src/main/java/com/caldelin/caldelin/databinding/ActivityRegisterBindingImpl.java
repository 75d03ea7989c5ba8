/*
 * Connects the views of a registration layout to a RegistViewModel and its PojoModel, copying
 * model values into the views and copying user edits back into the model. The view model is
 * registered as observed field 0. Its property notifications set bits in mDirtyFlags through
 * onFieldChange, and a later executeBindings pass clears those bits and refreshes only the views
 * whose masks match. Edits in five text fields flow back through InverseBindingListener fields
 * into setters on the view model or its PojoModel. Clicks, focus changes and switch toggles go to
 * cached listener objects that forward each event to a method of the current view model. The
 * constructor ends with invalidateAll, so the first pass applies every value and attaches the text
 * watchers.
 */
package com.caldelin.caldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldelin.caldelin.R;

/**
 * Holds the bound views of the layout, each taken from a slot of the bindings array that
 * mapBindings fills. Slots 0 to 23 are views with binding expressions or the root. Slots 24 to 30
 * come from sViewsWithIds. The base class receives some of these views and this class keeps the
 * rest in private mboundView fields.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Null, so mapBindings maps no included binding layouts for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns fixed slots to views that have an id but no binding expression, so the super
     * constructor can read them at known indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the bindings index that the private constructor later
        // casts, for example toolbar at 24 and progress at 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.passHelper, 25);
        sViewsWithIds.put(R.id.progress, 26);
        sViewsWithIds.put(R.id.layCaptchaHolder, 27);
        sViewsWithIds.put(R.id.tvCaptchaTitle, 28);
        sViewsWithIds.put(R.id.imgVwCaptcha, 29);
        // forFocus takes the highest slot, 30, which is why the public constructor asks
        // mapBindings for 31 slots, indices 0 through 30.
        sViewsWithIds.put(R.id.forFocus, 30);
    }
    // views
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView1;
    /**
     * Shows the first entry of pojoModel.errorMessagePass whenever the pojo-dependent mask 0x23
     * fires.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView10;
    /**
     * Shown or hidden by pojoModel.visibleRePassWordError, which goes straight into setVisibility,
     * so that getter must yield a View visibility constant.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView14;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView15;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView16;
    /**
     * Two-way bound to pojoModel.refral_code: executeBindings writes the model value in, and
     * mboundView17androidTextAttrChanged writes user edits back.
     */
    @NonNull
    private final com.caldelin.caldelin.views.editetexts.EXEditTextSansLight mboundView17;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView2;
    /**
     * A click on this image calls onClick_refreshCaptcha on the bound view model.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * A click on this button calls send on the bound view model.
     */
    @NonNull
    private final com.caldelin.caldelin.views.botton.EXTrueBotton mboundView22;
    /**
     * A click on this button calls showLogin on the bound view model.
     */
    @NonNull
    private final com.caldelin.caldelin.views.botton.EXTrueBottonDash mboundView23;
    /**
     * Two-way bound to pojoModel.email_or_mobile, and its focus changes are forwarded to
     * onEdittextEmailChange.
     */
    @NonNull
    private final com.caldelin.caldelin.views.editetexts.EXEditTextSansLight mboundView3;
    /**
     * Its visibility follows pojoModel.visibleEmailError.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView5;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView6;
    /**
     * Its visibility follows pojoModel.visiblePassWordError.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnFocusChangeListenerImpl mRegistViewModelOnEdittextEmailChangeAndroidViewViewOnFocusChangeListener;
    /**
     * Listener stubs are created on the first rebind that has a non-null view model and are then
     * reused. Later rebinds only swap the view model they forward to by calling setValue.
     */
    private OnCheckedChangeListenerImpl mRegistViewModelCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnFocusChangeListenerImpl1 mRegistViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener;
    private OnClickListenerImpl1 mRegistViewModelShowRePassAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mRegistViewModelRulsReadAndroidViewViewOnClickListener;
    private OnFocusChangeListenerImpl2 mRegistViewModelOnEdittextRePassWordFocusChangeAndroidViewViewOnFocusChangeListener;
    private OnClickListenerImpl3 mRegistViewModelShowPassAndroidViewViewOnClickListener;
    private OnClickListenerImpl mRegistViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mRegistViewModelShowLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mRegistViewModelSendAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCaptchaValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the watcher on etCaptchaValue reports an edit. It reads the current text and
        // stores it in captchaValue. While no view model is bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of registViewModel.captchaValue
            //         is registViewModel.setCaptchaValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptchaValue);
            // localize variables for thread safety
            // registViewModel
            com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel registViewModel = mRegistViewModel;
            // registViewModel != null
            boolean registViewModelJavaLangObjectNull = false;

            registViewModelJavaLangObjectNull = (registViewModel) != (null);
            if (registViewModelJavaLangObjectNull) {

                // If the setter then notifies captchaValue (field 12), bit 0x10 is set and the
                // next pass writes the same text back to etCaptchaValue.
                registViewModel.setCaptchaValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the text of mboundView17 into pojoModel.refral_code. Both the view model and its
     * pojoModel must be non-null, otherwise the edit is silently dropped.
     */
    private androidx.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registViewModel.pojoModel.refral_code
            //         is registViewModel.pojoModel.setRefral_code((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // registViewModel.getPojoModel()
            com.caldelin.caldelin.loginRegister.register.model.PojoModel registViewModelPojoModel = null;
            // registViewModel != null
            boolean registViewModelJavaLangObjectNull = false;
            // registViewModel
            com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel registViewModel = mRegistViewModel;
            // pojoModel != null
            boolean pojoModelJavaLangObjectNull = false;

            registViewModelJavaLangObjectNull = (registViewModel) != (null);
            if (registViewModelJavaLangObjectNull) {

                // getPojoModel is called on every edit, so the text lands in whichever PojoModel
                // the view model holds at that moment, not one cached at bind time.
                registViewModelPojoModel = registViewModel.getPojoModel();

                pojoModelJavaLangObjectNull = (registViewModelPojoModel) != (null);
                if (pojoModelJavaLangObjectNull) {

                    registViewModelPojoModel.setRefral_code(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView3 into pojoModel.email_or_mobile, with the same two null checks
     * as the other pojo-backed listeners.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registViewModel.pojoModel.email_or_mobile
            //         is registViewModel.pojoModel.setEmail_or_mobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // registViewModel.getPojoModel()
            com.caldelin.caldelin.loginRegister.register.model.PojoModel registViewModelPojoModel = null;
            // registViewModel != null
            boolean registViewModelJavaLangObjectNull = false;
            // registViewModel
            com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel registViewModel = mRegistViewModel;
            // pojoModel != null
            boolean pojoModelJavaLangObjectNull = false;

            registViewModelJavaLangObjectNull = (registViewModel) != (null);
            if (registViewModelJavaLangObjectNull) {

                registViewModelPojoModel = registViewModel.getPojoModel();

                pojoModelJavaLangObjectNull = (registViewModelPojoModel) != (null);
                if (pojoModelJavaLangObjectNull) {

                    // Only the view model is registered for change notification, so this write
                    // sets no dirty bit here. The pojo-bound views refresh only when the view
                    // model reports field 56 or 0, or on invalidateAll.
                    registViewModelPojoModel.setEmail_or_mobile(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of pass into pojoModel.password whenever its watcher reports a change.
     */
    private androidx.databinding.InverseBindingListener passandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registViewModel.pojoModel.password
            //         is registViewModel.pojoModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pass);
            // localize variables for thread safety
            // registViewModel.getPojoModel()
            com.caldelin.caldelin.loginRegister.register.model.PojoModel registViewModelPojoModel = null;
            // registViewModel != null
            boolean registViewModelJavaLangObjectNull = false;
            // registViewModel
            com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel registViewModel = mRegistViewModel;
            // pojoModel != null
            boolean pojoModelJavaLangObjectNull = false;

            registViewModelJavaLangObjectNull = (registViewModel) != (null);
            if (registViewModelJavaLangObjectNull) {

                registViewModelPojoModel = registViewModel.getPojoModel();

                pojoModelJavaLangObjectNull = (registViewModelPojoModel) != (null);
                if (pojoModelJavaLangObjectNull) {

                    registViewModelPojoModel.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of repass into pojoModel.password_confirmation whenever its watcher reports
     * a change.
     */
    private androidx.databinding.InverseBindingListener repassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registViewModel.pojoModel.password_confirmation
            //         is registViewModel.pojoModel.setPassword_confirmation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(repass);
            // localize variables for thread safety
            // registViewModel.getPojoModel()
            com.caldelin.caldelin.loginRegister.register.model.PojoModel registViewModelPojoModel = null;
            // registViewModel != null
            boolean registViewModelJavaLangObjectNull = false;
            // registViewModel
            com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel registViewModel = mRegistViewModel;
            // pojoModel != null
            boolean pojoModelJavaLangObjectNull = false;

            registViewModelJavaLangObjectNull = (registViewModel) != (null);
            if (registViewModelJavaLangObjectNull) {

                registViewModelPojoModel = registViewModel.getPojoModel();

                pojoModelJavaLangObjectNull = (registViewModelPojoModel) != (null);
                if (pojoModelJavaLangObjectNull) {

                    registViewModelPojoModel.setPassword_confirmation(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Listeners

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 31-slot array. It uses sViewsWithIds
     * for the id-only views and the binding tags for the expression views, then hands the array to
     * the private constructor.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the layout declares. A layout whose views don't match these
     * types fails here with ClassCastException.
     */
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the view model that setRegistViewModel
        // registers as id 0. The remaining arguments fill the base class's view fields in the
        // order of its constructor parameters.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (com.caldelin.caldelin.views.ExCoordinateorLayout) bindings[0]
            , (com.caldelin.caldelin.views.editetexts.EXEditTextSansLight) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ProgressBar) bindings[26]
            , (com.caldelin.caldelin.views.editetexts.EXEditTextSansLight) bindings[12]
            , (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[28]
            );
        // Clears the tags that mapBindings used to locate each bound view, since they are no
        // longer needed once the views sit in fields.
        this.etCaptchaValue.setTag(null);
        this.eye.setTag(null);
        this.eye2.setTag(null);
        this.mboundView1 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.caldelin.caldelin.views.editetexts.EXEditTextSansLight) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (com.caldelin.caldelin.views.botton.EXTrueBotton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.caldelin.caldelin.views.botton.EXTrueBottonDash) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (com.caldelin.caldelin.views.editetexts.EXEditTextSansLight) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.myCoordinatorLayout.setTag(null);
        this.pass.setTag(null);
        this.repass.setTag(null);
        this.rulsText.setTag(null);
        this.switchRouls.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts the first bind. invalidateAll sets bit 0x20, which every mask in executeBindings
        // includes, so all values are applied and the text watchers are attached once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x20 alone already matches every mask in
                // executeBindings (0x3f, 0x21, 0x23, 0x25, 0x29, 0x31 and 0x20), so keeping the
                // other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules an executeBindings pass instead of running it now, so several invalidations
        // before the pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. mDirtyFlags starts as all ones, so the binding reports pending
            // work even before invalidateAll runs, and it returns to 0 only after executeBindings
            // takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 59 (registViewModel), telling the caller that this
        // layout declares no such variable.
        boolean variableSet = true;
        // registViewModel
        if (59 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 59.
            setRegistViewModel((com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegistViewModel(@Nullable com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel RegistViewModel) {
        // Registers the new model as observed field 0 and drops any earlier registration, so the
        // new model's property notifications reach onFieldChange. Passing null leaves nothing
        // registered.
        updateRegistration(0, RegistViewModel);
        this.mRegistViewModel = RegistViewModel;
        synchronized(this) {
            // Bit 0x1 matches every refresh mask except the 0x20-only one. Example: a new model
            // gives flags 0x1, so listeners, texts, visibilities and input types are rebound, but
            // the text watchers stay as attached before.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding that its registViewModel variable (id 59)
        // changed.
        notifyPropertyChanged(59);
        // Schedules the pass that applies bit 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false. A true return makes the base
        // binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegistViewModel((com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view model property id to a dirty bit: 0 to 0x1, 56 to 0x2, 33 to 0x4, 34 to 0x8 and
     * 12 to 0x10. Any other id returns false and schedules nothing.
     */
    private boolean onChangeRegistViewModel(com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel RegistViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // pojoModel
        if (fieldId == 56) {
            synchronized(this) {
                    // Bit 0x2 is matched only by mask 0x23. A pojoModel notification therefore
                    // refreshes the error texts, error visibilities and the four pojo edit texts,
                    // but leaves listeners and input types alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // inputTypePassWord
        if (fieldId == 33) {
            synchronized(this) {
                    // Bit 0x4 is matched only by mask 0x25, which re-reads inputTypePassWord and
                    // applies it to pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // inputTypeRePassWord
        if (fieldId == 34) {
            synchronized(this) {
                    // Bit 0x8 is matched only by mask 0x29, which re-reads inputTypeRePassWord and
                    // applies it to repass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // captchaValue
        if (fieldId == 12) {
            synchronized(this) {
                    // Bit 0x10 is matched only by mask 0x31, which re-reads captchaValue and
                    // writes it to etCaptchaValue.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Properties not listed above have no views bound to them here, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Applies the changes marked by the dirty bits: it reads the needed values first, then
        // writes them to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the same lock the notifiers use. A notification
            // arriving during this pass then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // registViewModel
        com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel registViewModel = mRegistViewModel;
        // registViewModel.inputTypeRePassWord
        int inputTypeRePassWord = 0;
        // registViewModel.inputTypePassWord
        int inputTypePassWord = 0;
        // registViewModel.captchaValue
        java.lang.String captchaValue = null;
        // registViewModel.pojoModel
        com.caldelin.caldelin.loginRegister.register.model.PojoModel registViewModelPojoModel = null;
        // pojoModel.visibleEmailError
        int pojoModelVisibleEmailError = 0;
        // pojoModel.visibleRePassWordError
        int pojoModelVisibleRePassWordError = 0;
        // pojoModel.visiblePassWordError
        int pojoModelVisiblePassWordError = 0;
        // pojoModel.password
        java.lang.String pojoModelPassword = null;
        // pojoModel.password_confirmation
        java.lang.String pojoModelPasswordConfirmation = null;
        // pojoModel.email_or_mobile
        java.lang.String pojoModelEmailOrMobile = null;
        // pojoModel.refral_code
        java.lang.String pojoModelRefralCode = null;
        // pojoModel.errorMessageName
        java.lang.String[] pojoModelErrorMessageName = null;
        // pojoModel.errorMessageMobile
        java.lang.String[] pojoModelErrorMessageMobile = null;
        // pojoModel.errorMessageEmail
        java.lang.String[] pojoModelErrorMessageEmail = null;
        // pojoModel.errorMessagePass
        java.lang.String[] pojoModelErrorMessagePass = null;
        // pojoModel.errorMessageRePass
        java.lang.String[] pojoModelErrorMessageRePass = null;
        // pojoModel.errorMessageEmailConfirm
        java.lang.String[] pojoModelErrorMessageEmailConfirm = null;
        // pojoModel.errorMessageNatinalCode
        java.lang.String[] pojoModelErrorMessageNatinalCode = null;
        // pojoModel.errorMessageUserName
        java.lang.String[] pojoModelErrorMessageUserName = null;
        // pojoModel.errorMessageName[0]
        java.lang.String pojoModelErrorMessageName0 = null;
        // pojoModel.errorMessageMobile[0]
        java.lang.String pojoModelErrorMessageMobile0 = null;
        // pojoModel.errorMessageEmail[0]
        java.lang.String pojoModelErrorMessageEmail0 = null;
        // pojoModel.errorMessagePass[0]
        java.lang.String pojoModelErrorMessagePass0 = null;
        // pojoModel.errorMessageRePass[0]
        java.lang.String pojoModelErrorMessageRePass0 = null;
        // pojoModel.errorMessageEmailConfirm[0]
        java.lang.String pojoModelErrorMessageEmailConfirm0 = null;
        // pojoModel.errorMessageNatinalCode[0]
        java.lang.String pojoModelErrorMessageNatinalCode0 = null;
        // pojoModel.errorMessageUserName[0]
        java.lang.String pojoModelErrorMessageUserName0 = null;
        // registViewModel::onEdittextEmailChange
        com.caldelin.caldelin.databinding.ActivityRegisterBindingImpl.OnFocusChangeListenerImpl registViewModelOnEdittextEmailChangeAndroidViewViewOnFocusChangeListener = null;
        // registViewModel::onClick_refreshCaptcha
        com.caldelin.caldelin.databinding.ActivityRegisterBindingImpl.OnClickListenerImpl registViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener = null;
        // registViewModel::onEdittextPassWordFocusChange
        com.caldelin.caldelin.databinding.ActivityRegisterBindingImpl.OnFocusChangeListenerImpl1 registViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener = null;
        // registViewModel::showRePass
        com.caldelin.caldelin.databinding.ActivityRegisterBindingImpl.OnClickListenerImpl1 registViewModelShowRePassAndroidViewViewOnClickListener = null;
        // registViewModel::rulsRead
        com.caldelin.caldelin.databinding.ActivityRegisterBindingImpl.OnClickListenerImpl2 registViewModelRulsReadAndroidViewViewOnClickListener = null;
        // registViewModel::onEdittextRePassWordFocusChange
        com.caldelin.caldelin.databinding.ActivityRegisterBindingImpl.OnFocusChangeListenerImpl2 registViewModelOnEdittextRePassWordFocusChangeAndroidViewViewOnFocusChangeListener = null;
        // registViewModel::showPass
        com.caldelin.caldelin.databinding.ActivityRegisterBindingImpl.OnClickListenerImpl3 registViewModelShowPassAndroidViewViewOnClickListener = null;
        // registViewModel::checkedChangedListener
        com.caldelin.caldelin.databinding.ActivityRegisterBindingImpl.OnCheckedChangeListenerImpl registViewModelCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        // registViewModel::showLogin
        com.caldelin.caldelin.databinding.ActivityRegisterBindingImpl.OnClickListenerImpl4 registViewModelShowLoginAndroidViewViewOnClickListener = null;
        // registViewModel::send
        com.caldelin.caldelin.databinding.ActivityRegisterBindingImpl.OnClickListenerImpl5 registViewModelSendAndroidViewViewOnClickListener = null;

        // Bit meanings: 0x1 view model, 0x2 pojoModel, 0x4 inputTypePassWord, 0x8
        // inputTypeRePassWord, 0x10 captchaValue and 0x20 full invalidation. 0x3f is their union,
        // so values are read only when at least one bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x29 is 0x20, 0x8 and 0x1 combined. Example: flags 0x8 from a field 34
                // notification give 0x8 & 0x29 = 0x8, while 0x8 & 0x21, 0x25, 0x31 and 0x23 are
                // all 0, so only this value is re-read.
                if ((dirtyFlags & 0x29L) != 0) {

                        // With a null view model the local stays 0, and the later block still
                        // passes 0 to setInputType on repass.
                        if (registViewModel != null) {
                            // read registViewModel.inputTypeRePassWord
                            inputTypeRePassWord = registViewModel.getInputTypeRePassWord();
                        }
                }
                // The listeners depend only on which view model is bound, so only bit 0x1 or 0x20
                // rebuilds them.
                if ((dirtyFlags & 0x21L) != 0) {

                        // With no view model, all ten listener locals stay null, and the setters
                        // below clear the handlers on the views.
                        if (registViewModel != null) {
                            // read registViewModelOnEdittextEmailChangeAndroidViewViewOnFocusChangeListener::setValue(registViewModel)
                            registViewModelOnEdittextEmailChangeAndroidViewViewOnFocusChangeListener = ((mRegistViewModelOnEdittextEmailChangeAndroidViewViewOnFocusChangeListener == null) ? (mRegistViewModelOnEdittextEmailChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mRegistViewModelOnEdittextEmailChangeAndroidViewViewOnFocusChangeListener).setValue(registViewModel);
                            // read registViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener::setValue(registViewModel)
                            registViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener = ((mRegistViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener == null) ? (mRegistViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRegistViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener).setValue(registViewModel);
                            // read registViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener::setValue(registViewModel)
                            registViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener = ((mRegistViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mRegistViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1()) : mRegistViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener).setValue(registViewModel);
                            // read registViewModelShowRePassAndroidViewViewOnClickListener::setValue(registViewModel)
                            registViewModelShowRePassAndroidViewViewOnClickListener = ((mRegistViewModelShowRePassAndroidViewViewOnClickListener == null) ? (mRegistViewModelShowRePassAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRegistViewModelShowRePassAndroidViewViewOnClickListener).setValue(registViewModel);
                            // read registViewModelRulsReadAndroidViewViewOnClickListener::setValue(registViewModel)
                            registViewModelRulsReadAndroidViewViewOnClickListener = ((mRegistViewModelRulsReadAndroidViewViewOnClickListener == null) ? (mRegistViewModelRulsReadAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mRegistViewModelRulsReadAndroidViewViewOnClickListener).setValue(registViewModel);
                            // read registViewModelOnEdittextRePassWordFocusChangeAndroidViewViewOnFocusChangeListener::setValue(registViewModel)
                            registViewModelOnEdittextRePassWordFocusChangeAndroidViewViewOnFocusChangeListener = ((mRegistViewModelOnEdittextRePassWordFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mRegistViewModelOnEdittextRePassWordFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl2()) : mRegistViewModelOnEdittextRePassWordFocusChangeAndroidViewViewOnFocusChangeListener).setValue(registViewModel);
                            // read registViewModelShowPassAndroidViewViewOnClickListener::setValue(registViewModel)
                            registViewModelShowPassAndroidViewViewOnClickListener = ((mRegistViewModelShowPassAndroidViewViewOnClickListener == null) ? (mRegistViewModelShowPassAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mRegistViewModelShowPassAndroidViewViewOnClickListener).setValue(registViewModel);
                            // read registViewModelCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener::setValue(registViewModel)
                            registViewModelCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = ((mRegistViewModelCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mRegistViewModelCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mRegistViewModelCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(registViewModel);
                            // read registViewModelShowLoginAndroidViewViewOnClickListener::setValue(registViewModel)
                            registViewModelShowLoginAndroidViewViewOnClickListener = ((mRegistViewModelShowLoginAndroidViewViewOnClickListener == null) ? (mRegistViewModelShowLoginAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mRegistViewModelShowLoginAndroidViewViewOnClickListener).setValue(registViewModel);
                            // read registViewModelSendAndroidViewViewOnClickListener::setValue(registViewModel)
                            registViewModelSendAndroidViewViewOnClickListener = ((mRegistViewModelSendAndroidViewViewOnClickListener == null) ? (mRegistViewModelSendAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mRegistViewModelSendAndroidViewViewOnClickListener).setValue(registViewModel);
                        }
                }
                // 0x25 is 0x20, 0x4 and 0x1 combined; it re-reads the input type for pass.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (registViewModel != null) {
                            // read registViewModel.inputTypePassWord
                            inputTypePassWord = registViewModel.getInputTypePassWord();
                        }
                }
                // 0x31 is 0x20, 0x10 and 0x1 combined; it re-reads captchaValue.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (registViewModel != null) {
                            // read registViewModel.captchaValue
                            captchaValue = registViewModel.getCaptchaValue();
                        }
                }
                // Pojo values are re-read after a new view model (0x1), after a pojoModel
                // notification (0x2), or on full invalidation (0x20).
                if ((dirtyFlags & 0x23L) != 0) {

                        if (registViewModel != null) {
                            // read registViewModel.pojoModel
                            registViewModelPojoModel = registViewModel.getPojoModel();
                        }

                        // When pojoModel is null, every string stays null and every visibility
                        // stays 0, which is View.VISIBLE. The texts are then cleared and the three
                        // error layouts are made visible.
                        if (registViewModelPojoModel != null) {
                            // read registViewModel.pojoModel.visibleEmailError
                            pojoModelVisibleEmailError = registViewModelPojoModel.getVisibleEmailError();
                            // read registViewModel.pojoModel.errorMessageName
                            pojoModelErrorMessageName = registViewModelPojoModel.getErrorMessageName();
                            // read registViewModel.pojoModel.visibleRePassWordError
                            pojoModelVisibleRePassWordError = registViewModelPojoModel.getVisibleRePassWordError();
                            // read registViewModel.pojoModel.password
                            pojoModelPassword = registViewModelPojoModel.getPassword();
                            // read registViewModel.pojoModel.password_confirmation
                            pojoModelPasswordConfirmation = registViewModelPojoModel.getPassword_confirmation();
                            // read registViewModel.pojoModel.email_or_mobile
                            pojoModelEmailOrMobile = registViewModelPojoModel.getEmail_or_mobile();
                            // read registViewModel.pojoModel.refral_code
                            pojoModelRefralCode = registViewModelPojoModel.getRefral_code();
                            // read registViewModel.pojoModel.errorMessageMobile
                            pojoModelErrorMessageMobile = registViewModelPojoModel.getErrorMessageMobile();
                            // read registViewModel.pojoModel.errorMessageEmail
                            pojoModelErrorMessageEmail = registViewModelPojoModel.getErrorMessageEmail();
                            // read registViewModel.pojoModel.errorMessagePass
                            pojoModelErrorMessagePass = registViewModelPojoModel.getErrorMessagePass();
                            // read registViewModel.pojoModel.errorMessageRePass
                            pojoModelErrorMessageRePass = registViewModelPojoModel.getErrorMessageRePass();
                            // read registViewModel.pojoModel.visiblePassWordError
                            pojoModelVisiblePassWordError = registViewModelPojoModel.getVisiblePassWordError();
                            // read registViewModel.pojoModel.errorMessageEmailConfirm
                            pojoModelErrorMessageEmailConfirm = registViewModelPojoModel.getErrorMessageEmailConfirm();
                            // read registViewModel.pojoModel.errorMessageNatinalCode
                            pojoModelErrorMessageNatinalCode = registViewModelPojoModel.getErrorMessageNatinalCode();
                            // read registViewModel.pojoModel.errorMessageUserName
                            pojoModelErrorMessageUserName = registViewModelPojoModel.getErrorMessageUserName();
                        }

                        // Only the first message of each array is shown. getFromArray returns null
                        // for an index outside the array, so an empty array clears the text just
                        // as a null array does.
                        if (pojoModelErrorMessageName != null) {
                            // read registViewModel.pojoModel.errorMessageName[0]
                            pojoModelErrorMessageName0 = getFromArray(pojoModelErrorMessageName, 0);
                        }
                        if (pojoModelErrorMessageMobile != null) {
                            // read registViewModel.pojoModel.errorMessageMobile[0]
                            pojoModelErrorMessageMobile0 = getFromArray(pojoModelErrorMessageMobile, 0);
                        }
                        if (pojoModelErrorMessageEmail != null) {
                            // read registViewModel.pojoModel.errorMessageEmail[0]
                            pojoModelErrorMessageEmail0 = getFromArray(pojoModelErrorMessageEmail, 0);
                        }
                        if (pojoModelErrorMessagePass != null) {
                            // read registViewModel.pojoModel.errorMessagePass[0]
                            pojoModelErrorMessagePass0 = getFromArray(pojoModelErrorMessagePass, 0);
                        }
                        if (pojoModelErrorMessageRePass != null) {
                            // read registViewModel.pojoModel.errorMessageRePass[0]
                            pojoModelErrorMessageRePass0 = getFromArray(pojoModelErrorMessageRePass, 0);
                        }
                        if (pojoModelErrorMessageEmailConfirm != null) {
                            // read registViewModel.pojoModel.errorMessageEmailConfirm[0]
                            pojoModelErrorMessageEmailConfirm0 = getFromArray(pojoModelErrorMessageEmailConfirm, 0);
                        }
                        if (pojoModelErrorMessageNatinalCode != null) {
                            // read registViewModel.pojoModel.errorMessageNatinalCode[0]
                            pojoModelErrorMessageNatinalCode0 = getFromArray(pojoModelErrorMessageNatinalCode, 0);
                        }
                        if (pojoModelErrorMessageUserName != null) {
                            // read registViewModel.pojoModel.errorMessageUserName[0]
                            pojoModelErrorMessageUserName0 = getFromArray(pojoModelErrorMessageUserName, 0);
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter skips setText when the contents already match, so a value that came from
            // the captcha field itself does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCaptchaValue, captchaValue);
        }
        // Runs only under bit 0x20, that is on invalidateAll. The watcher listeners are fields
        // that read mRegistViewModel at edit time, so changing the view model needs no
        // reattaching.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change inverse listener is supplied, so each keystroke ends in the
            // matching onChange that writes back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptchaValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptchaValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.repass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, repassandroidTextAttrChanged);
        }
        // Installs the click, focus and checked handlers. A null local from a missing view model
        // removes the handler on that view.
        if ((dirtyFlags & 0x21L) != 0) {

                // eye toggles showPass and eye2 toggles showRePass on the view model.
                this.eye.setOnClickListener(registViewModelShowPassAndroidViewViewOnClickListener);
                this.eye2.setOnClickListener(registViewModelShowRePassAndroidViewViewOnClickListener);
                this.mboundView20.setOnClickListener(registViewModelOnClickRefreshCaptchaAndroidViewViewOnClickListener);
                this.mboundView22.setOnClickListener(registViewModelSendAndroidViewViewOnClickListener);
                this.mboundView23.setOnClickListener(registViewModelShowLoginAndroidViewViewOnClickListener);
                this.mboundView3.setOnFocusChangeListener(registViewModelOnEdittextEmailChangeAndroidViewViewOnFocusChangeListener);
                this.pass.setOnFocusChangeListener(registViewModelOnEdittextPassWordFocusChangeAndroidViewViewOnFocusChangeListener);
                this.repass.setOnFocusChangeListener(registViewModelOnEdittextRePassWordFocusChangeAndroidViewViewOnFocusChangeListener);
                this.rulsText.setOnClickListener(registViewModelRulsReadAndroidViewViewOnClickListener);
                // The switch gets only a checked listener. With a null inverse listener, its
                // checked state is not written back to any model property.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRouls, registViewModelCheckedChangedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Applies every pojo-derived value together, since mask 0x23 guards both the reads and
        // these writes.
        if ((dirtyFlags & 0x23L) != 0) {

            // Name and user-name errors go to mboundView1 and mboundView2. Email errors go to 5
            // and 6, mobile to 15, natinal code to 16, password to 10 and re-password to 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pojoModelErrorMessageName0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, pojoModelErrorMessagePass0);
            // The visibility ints go straight from the pojo getters to the three error layouts,
            // 13, 4 and 9.
            this.mboundView13.setVisibility(pojoModelVisibleRePassWordError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, pojoModelErrorMessageRePass0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, pojoModelErrorMessageMobile0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, pojoModelErrorMessageNatinalCode0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, pojoModelRefralCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pojoModelErrorMessageUserName0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pojoModelEmailOrMobile);
            this.mboundView4.setVisibility(pojoModelVisibleEmailError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pojoModelErrorMessageEmail0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, pojoModelErrorMessageEmailConfirm0);
            this.mboundView9.setVisibility(pojoModelVisiblePassWordError);
            // When the text differs, setting it fires the watcher attached under 0x20, so
            // passandroidTextAttrChanged stores the same value back into pojoModel.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pass, pojoModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repass, pojoModelPasswordConfirmation);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // setInputType is guarded by getBuildSdkInt() >= 3. For a lower value, pass keeps the
            // input type from its layout.
            if (getBuildSdkInt() >= 3) {
                this.pass.setInputType(inputTypePassWord);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            if (getBuildSdkInt() >= 3) {
                // Same guard for repass, using inputTypeRePassWord, which the view model switches
                // through showRePass.
                this.repass.setInputType(inputTypeRePassWord);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each stub keeps the view model from its last setValue call and forwards one event type
         * to one view model method. This stub forwards clicks to onClick_refreshCaptcha.
         */
        private com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value;
        public OnClickListenerImpl setValue(com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass the result straight to the
            // view setter, which then removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null-checked here, because executeBindings installs a stub on a view
            // only after setValue returned it for a non-null model.
            this.value.onClick_refreshCaptcha(arg0); 
        }
    }
    /**
     * Forwards the switch's button and new checked state to checkedChangedListener on the view
     * model.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Both arguments are passed through unchanged, so the view model receives the same
            // CompoundButton that was toggled.
            this.value.checkedChangedListener(arg0, arg1); 
        }
    }
    /**
     * Forwards clicks on mboundView22 to send, passing the clicked view.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value;
        public OnClickListenerImpl5 setValue(com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.send(arg0); 
        }
    }
    /**
     * Forwards clicks on eye2 to showRePass.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value;
        public OnClickListenerImpl1 setValue(com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showRePass(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView23 to showLogin.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value;
        public OnClickListenerImpl4 setValue(com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showLogin(arg0); 
        }
    }
    /**
     * Forwards clicks on eye to showPass.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value;
        public OnClickListenerImpl3 setValue(com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPass(arg0); 
        }
    }
    /**
     * Forwards clicks on rulsText to rulsRead.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value;
        public OnClickListenerImpl2 setValue(com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.rulsRead(arg0); 
        }
    }
    /**
     * Forwards focus gains and losses on mboundView3 to onEdittextEmailChange, with the boolean
     * telling which one occurred.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value;
        public OnFocusChangeListenerImpl setValue(com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onEdittextEmailChange(arg0, arg1); 
        }
    }
    /**
     * Forwards focus changes on repass to onEdittextRePassWordFocusChange.
     */
    public static class OnFocusChangeListenerImpl2 implements android.view.View.OnFocusChangeListener{
        private com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value;
        public OnFocusChangeListenerImpl2 setValue(com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onEdittextRePassWordFocusChange(arg0, arg1); 
        }
    }
    /**
     * Forwards focus changes on pass to onEdittextPassWordFocusChange.
     */
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value;
        public OnFocusChangeListenerImpl1 setValue(com.caldelin.caldelin.loginRegister.register.viewmodel.RegistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onEdittextPassWordFocusChange(arg0, arg1); 
        }
    }
}
