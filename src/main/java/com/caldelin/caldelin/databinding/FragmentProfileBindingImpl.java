/*
 * Binds a profile screen layout to a ProfileViewModel: it holds the layout's views, observes the
 * view model and its LiveData fields, and copies their values into text, backgrounds, visibility,
 * click listeners and the swipe-refresh state. Changes arrive through setProfileViewModel or
 * onFieldChange, each of which ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the view model values whose bits are set, and
 * then updates only the matching views. Row click listeners are cached nested objects that are
 * pointed at the current view model, and a swipe-to-refresh gesture reaches the view model's
 * onRefresh through _internalCallbackOnRefresh. After construction, every update of mDirtyFlags
 * runs inside a block synchronized on this binding.
 */
package com.caldelin.caldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldelin.caldelin.R;

/**
 * Concrete binding for the profile layout; it also serves as the refresh-listener target, so the
 * OnRefreshListener created in the constructor calls back into _internalCallbackOnRefresh on this
 * object.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.caldelin.caldelin.generated.callback.OnRefreshListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are placed at fixed slots in the bindings
        // array, so the constructor can hand bindings[21] and bindings[22] to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        // The img view goes to slot 21 and themSwich to slot 22, which are the last two of the 23
        // slots that mapBindings fills.
        sViewsWithIds.put(R.id.img, 21);
        sViewsWithIds.put(R.id.themSwich, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view that shows the view model's currentName value; it is updated whenever flag 0x10,
     * 0x4 or 0x80 is set.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans mboundView1;
    /**
     * mboundView10 through mboundView20, apart from mboundView2, are rows that receive click
     * listeners; several of them also take the shared nlVisibility value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Verification row: its click goes to verification, and its background switches between two
     * drawables depending on isverify.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Text view that shows the view model's textVerification value.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans mboundView3;
    /**
     * Bound only for visibility; it receives no listener and no text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Image view whose click goes to the view model's shareRefelar handler.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Light text view that shows the view model's refelarCode value.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // cached click listeners
    private OnClickListenerImpl13 mShareRefelarClickListener;
    /**
     * The cached listeners start as null and are created on the first bind that has a non-null
     * view model; later binds reuse the same objects and only repoint them at the current view
     * model.
     */
    private OnClickListenerImpl12 mTransactionsClickListener;
    private OnClickListenerImpl14 mSharingClickListener;
    private OnClickListenerImpl11 mFaqClickListener;
    private OnClickListenerImpl10 mAboutUsClickListener;
    private OnClickListenerImpl9 mTiketingClickListener;
    private OnClickListenerImpl8 mGiftClickListener;
    private OnClickListenerImpl7 mTwoFactorAuthClickListener;
    private OnClickListenerImpl6 mMyCardsClickListener;
    private OnClickListenerImpl5 mAddressesClickListener;
    private OnClickListenerImpl4 mRulesClickListener;
    private OnClickListenerImpl3 mSecurityClickListener;
    private OnClickListenerImpl2 mLogoutClickListener;
    private OnClickListenerImpl1 mRefelarShareClickListener;
    private OnClickListenerImpl mVerificationClickListener;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;

    /**
     * mapBindings walks the inflated tree under root and fills a 23-slot array, indexes 0 to 22,
     * with the tagged views and the id-mapped views from sViewsWithIds.
     */
    public FragmentProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the superclass is the number of observed local field slots, which matches
     * localFieldId values 0 through 5 in onFieldChange.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            );
        // Each bound view's tag is cleared after lookup, so the layout tags that were used to
        // locate the views do not stay on them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // refelarBox and swipeRefreshLayout are fields of the superclass; they take their values
        // from bindings[6] and bindings[8] in the super call above.
        this.refelarBox.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view, so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.caldelin.caldelin.generated.callback.OnRefreshListener(this, 1);
        // Sets flag 0x80, so the first executeBindings applies every expression, including the
        // refresh listener, which is set only under that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which replaces the initial -1L and any pending bits.
                // Nothing is lost because every mask tested in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; this layout has no included child bindings that
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 58 is the only id this binding accepts. Any other id returns false and
        // leaves the binding unchanged, so a caller can tell that the variable is not part of this
        // layout.
        if (58 == variableId) {
            setProfileViewModel((com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel ProfileViewModel) {
        // Observes the view model object itself in local slot 2, replacing any earlier
        // registration; its property-change notifications come back through onFieldChange case 2.
        updateRegistration(2, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every mask in executeBindings except the plain 0x80 check, so a
            // new view model re-reads all of its derived values and re-attaches all listeners.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 58 changed.
        notifyPropertyChanged(58);
        // Called on the superclass explicitly, so the rebind request runs the base implementation
        // directly.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration, and each case casts to the type that was registered in that
        // slot. For example, slot 3 holds isLoading. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelTextVerification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelIsverify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProfileViewModel((com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel) object, fieldId);
            case 3 :
                return onChangeProfileViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeProfileViewModelCurrentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeProfileViewModelRefelarCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelTextVerification(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelTextVerification, int fieldId) {
        // LiveData changes arrive with fieldId 0, so only that case marks the textVerification bit
        // 0x1 and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelIsverify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsverify, int fieldId) {
        // Marks bit 0x2, which is included in mask 0x86 and therefore re-reads isverify and
        // re-picks the row background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModel(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel ProfileViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed, so bit 0x4 forces every derived value to
        // be re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsLoading, int fieldId) {
        // Bit 0x8 falls within mask 0x8c, so only the refresh indicator is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelCurrentName(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelCurrentName, int fieldId) {
        // Bit 0x10 falls within mask 0x94, so only the name text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelRefelarCode(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelRefelarCode, int fieldId) {
        // Bit 0x20 falls within mask 0xa4, so only the refelarCode text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view work starts. A change
        // that arrives during binding sets fresh bits in mDirtyFlags, and those are handled on the
        // next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileViewModelTextVerificationGetValue = null;
        android.graphics.drawable.Drawable profileViewModelIsverifyMboundView2AndroidDrawableBackBtnValidationGreenMboundView2AndroidDrawableBackBtnValidation = null;
        boolean profileViewModelIsLoadingUnbox = false;
        java.lang.String profileViewModelCurrentNameGetValue = null;
        java.lang.String profileViewModelRefelarCodeGetValue = null;
        int profileViewModelNlVisibility = 0;
        boolean profileViewModelIsverifyUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileViewModelIsverify = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileViewModelIsLoading = null;
        // The view model is read once into a local, so every expression in this pass works with
        // the same object, even if setProfileViewModel runs at the same time.
        com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> profileViewModelTextVerification = null;
        OnClickListenerImpl13 profileViewModelShareRefelar = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> profileViewModelCurrentName = null;
        OnClickListenerImpl12 profileViewModelTransactions = null;
        OnClickListenerImpl14 profileViewModelSharing = null;
        OnClickListenerImpl11 profileViewModelFaq = null;
        OnClickListenerImpl10 profileViewModelAboutUs = null;
        OnClickListenerImpl9 profileViewModelTiketing = null;
        OnClickListenerImpl8 profileViewModelGift = null;
        OnClickListenerImpl7 profileViewModelTwoFactorAuth = null;
        OnClickListenerImpl6 profileViewModelMyCards = null;
        OnClickListenerImpl5 profileViewModelAddresses = null;
        OnClickListenerImpl4 profileViewModelRules = null;
        OnClickListenerImpl3 profileViewModelSecurity = null;
        OnClickListenerImpl2 profileViewModelLogout = null;
        OnClickListenerImpl1 profileViewModelRefelarShare = null;
        OnClickListenerImpl profileViewModelVerification = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> profileViewModelRefelarCode = null;

        // Phase one reads values into locals only when some bit from 0x1 through 0x80 is set.
        // Phase two then writes to the views using the same masks, so no view is touched with a
        // value that was not read in this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x84 covers a full rebind or a replaced view model, which are the only cases in
            // which the listener targets can change.
            if ((dirtyFlags & 0x84L) != 0) {

                    // read profileViewModel != null
                    boolean profileViewModelJavaLangObjectNull = false;

                    profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                    // When the view model is null, every listener local stays null, and phase two
                    // passes null to setOnClickListener, which clears the clicks on those rows.
                    if (profileViewModelJavaLangObjectNull) {
                        // reuse the cached listener objects and point them at the current view model

                        profileViewModelShareRefelar = (mShareRefelarClickListener == null ? (mShareRefelarClickListener = new OnClickListenerImpl13()) : mShareRefelarClickListener).setValue(profileViewModel);

                        profileViewModelTransactions = (mTransactionsClickListener == null ? (mTransactionsClickListener = new OnClickListenerImpl12()) : mTransactionsClickListener).setValue(profileViewModel);

                        profileViewModelSharing = (mSharingClickListener == null ? (mSharingClickListener = new OnClickListenerImpl14()) : mSharingClickListener).setValue(profileViewModel);

                        profileViewModelFaq = (mFaqClickListener == null ? (mFaqClickListener = new OnClickListenerImpl11()) : mFaqClickListener).setValue(profileViewModel);

                        profileViewModelAboutUs = (mAboutUsClickListener == null ? (mAboutUsClickListener = new OnClickListenerImpl10()) : mAboutUsClickListener).setValue(profileViewModel);

                        profileViewModelTiketing = (mTiketingClickListener == null ? (mTiketingClickListener = new OnClickListenerImpl9()) : mTiketingClickListener).setValue(profileViewModel);

                        profileViewModelGift = (mGiftClickListener == null ? (mGiftClickListener = new OnClickListenerImpl8()) : mGiftClickListener).setValue(profileViewModel);

                        profileViewModelTwoFactorAuth = (mTwoFactorAuthClickListener == null ? (mTwoFactorAuthClickListener = new OnClickListenerImpl7()) : mTwoFactorAuthClickListener).setValue(profileViewModel);

                        profileViewModelMyCards = (mMyCardsClickListener == null ? (mMyCardsClickListener = new OnClickListenerImpl6()) : mMyCardsClickListener).setValue(profileViewModel);

                        profileViewModelAddresses = (mAddressesClickListener == null ? (mAddressesClickListener = new OnClickListenerImpl5()) : mAddressesClickListener).setValue(profileViewModel);

                        profileViewModelRules = (mRulesClickListener == null ? (mRulesClickListener = new OnClickListenerImpl4()) : mRulesClickListener).setValue(profileViewModel);

                        profileViewModelSecurity = (mSecurityClickListener == null ? (mSecurityClickListener = new OnClickListenerImpl3()) : mSecurityClickListener).setValue(profileViewModel);

                        profileViewModelLogout = (mLogoutClickListener == null ? (mLogoutClickListener = new OnClickListenerImpl2()) : mLogoutClickListener).setValue(profileViewModel);

                        profileViewModelRefelarShare = (mRefelarShareClickListener == null ? (mRefelarShareClickListener = new OnClickListenerImpl1()) : mRefelarShareClickListener).setValue(profileViewModel);

                        profileViewModelVerification = (mVerificationClickListener == null ? (mVerificationClickListener = new OnClickListenerImpl()) : mVerificationClickListener).setValue(profileViewModel);
                    }
            }


            // Mask 0x85 covers a textVerification change, a new view model, or a full rebind.
            if ((dirtyFlags & 0x85L) != 0) {

                    // read profileViewModel.getTextVerification()
                    profileViewModelTextVerification = null;

                    // read profileViewModel != null
                    boolean profileViewModelJavaLangObjectNull = false;



                    profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                    if (profileViewModelJavaLangObjectNull) {


                        profileViewModelTextVerification = profileViewModel.getTextVerification();
                    }


                    // Moves the slot 0 observer onto the current LiveData, so changes on a
                    // LiveData from an earlier view model no longer mark this binding dirty. With
                    // a null view model, slot 0 receives null.
                    updateLiveDataRegistration(0, profileViewModelTextVerification);


                    // With no LiveData, or a LiveData that holds no value, the text local stays
                    // null and phase two sets null text on mboundView3.
                    if (profileViewModelTextVerification != null) {
                        // read profileViewModel.getTextVerification().getValue()
                        profileViewModelTextVerificationGetValue = profileViewModelTextVerification.getValue();
                    }
            }
            // Example: isverify holding true picks back_btn_validation_green. Holding false,
            // holding null, or no view model at all picks back_btn_validation, because safeUnbox
            // turns a null Boolean into false.
            if ((dirtyFlags & 0x86L) != 0) {

                    // read profileViewModel.getIsverify()
                    profileViewModelIsverify = null;

                    // read profileViewModel != null
                    boolean profileViewModelJavaLangObjectNull = false;



                    profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                    if (profileViewModelJavaLangObjectNull) {


                        profileViewModelIsverify = profileViewModel.getIsverify();
                    }


                    // Keeps slot 1 following the current isverify LiveData, the same way slot 0
                    // follows textVerification.
                    updateLiveDataRegistration(1, profileViewModelIsverify);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(profileViewModel.getIsverify().getValue())
                    profileViewModelIsverifyUnbox = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelIsverify != null ? profileViewModelIsverify.getValue() : null);
                if((dirtyFlags & 0x86L) != 0) {
                    if(profileViewModelIsverifyUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read profileViewModel.getIsverify().getValue() ? @drawable/back_btn_validation_green : @drawable/back_btn_validation
                    profileViewModelIsverifyMboundView2AndroidDrawableBackBtnValidationGreenMboundView2AndroidDrawableBackBtnValidation = profileViewModelIsverifyUnbox ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.back_btn_validation_green)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.back_btn_validation));
            }
            // Mask 0x8c covers an isLoading change, a new view model, or a full rebind. A missing
            // value unboxes to false, so the refresh spinner is turned off.
            if ((dirtyFlags & 0x8cL) != 0) {

                    // read profileViewModel.isLoading()
                    profileViewModelIsLoading = null;

                    // read profileViewModel != null
                    boolean profileViewModelJavaLangObjectNull = false;



                    profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                    if (profileViewModelJavaLangObjectNull) {


                        profileViewModelIsLoading = profileViewModel.isLoading();
                    }


                    // Slot 3 follows isLoading, so a later postValue or setValue on it reaches
                    // onFieldChange case 3.
                    updateLiveDataRegistration(3, profileViewModelIsLoading);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(profileViewModel.isLoading().getValue())
                    profileViewModelIsLoadingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelIsLoading != null ? profileViewModelIsLoading.getValue() : null);
            }
            // Mask 0x94 covers a currentName change, a new view model, or a full rebind. A null
            // LiveData or a null value leaves the name text null.
            if ((dirtyFlags & 0x94L) != 0) {

                    // read profileViewModel.getCurrentName()
                    profileViewModelCurrentName = null;

                    // read profileViewModel != null
                    boolean profileViewModelJavaLangObjectNull = false;



                    profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                    if (profileViewModelJavaLangObjectNull) {


                        profileViewModelCurrentName = profileViewModel.getCurrentName();
                    }


                    updateLiveDataRegistration(4, profileViewModelCurrentName);


                    if (profileViewModelCurrentName != null) {
                        // read profileViewModel.getCurrentName().getValue()
                        profileViewModelCurrentNameGetValue = profileViewModelCurrentName.getValue();
                    }
            }
            // Mask 0xa4 covers a refelarCode change, a new view model, or a full rebind, and the
            // slot 5 registration below follows the current LiveData.
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read profileViewModel.getRefelarCode()
                    profileViewModelRefelarCode = null;

                    // read profileViewModel != null
                    boolean profileViewModelJavaLangObjectNull = false;



                    profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                    if (profileViewModelJavaLangObjectNull) {


                        profileViewModelRefelarCode = profileViewModel.getRefelarCode();
                    }


                    updateLiveDataRegistration(5, profileViewModelRefelarCode);


                    if (profileViewModelRefelarCode != null) {
                        // read profileViewModel.getRefelarCode().getValue()
                        profileViewModelRefelarCodeGetValue = profileViewModelRefelarCode.getValue();
                    }
            }
            // nlVisibility is a plain getter, not LiveData, so no observer is registered here.
            // Updates come only through property 49 on the view model. With a null view model the
            // value stays 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0xc4L) != 0) {



                    // read profileViewModel != null
                    boolean profileViewModelJavaLangObjectNull = false;



                    profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                    if (profileViewModelJavaLangObjectNull) {


                        profileViewModelNlVisibility = profileViewModel.getNlVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Sets the current name text, or null text when there is no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profileViewModelCurrentNameGetValue);
        }
        // The listener locals here were filled under the same 0x84 mask. Null locals detach the
        // clicks on all fifteen rows.
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView10.setOnClickListener(profileViewModelAddresses);
            this.mboundView11.setOnClickListener(profileViewModelMyCards);
            this.mboundView12.setOnClickListener(profileViewModelGift);
            this.mboundView13.setOnClickListener(profileViewModelTwoFactorAuth);
            this.mboundView14.setOnClickListener(profileViewModelSecurity);
            this.mboundView15.setOnClickListener(profileViewModelTiketing);
            this.mboundView16.setOnClickListener(profileViewModelSharing);
            this.mboundView17.setOnClickListener(profileViewModelAboutUs);
            this.mboundView18.setOnClickListener(profileViewModelRules);
            this.mboundView19.setOnClickListener(profileViewModelFaq);
            this.mboundView2.setOnClickListener(profileViewModelVerification);
            this.mboundView20.setOnClickListener(profileViewModelLogout);
            this.mboundView5.setOnClickListener(profileViewModelShareRefelar);
            this.mboundView9.setOnClickListener(profileViewModelTransactions);
            // refelarBox is wired to refelarShare, while mboundView5 is wired to the separate
            // shareRefelar handler.
            this.refelarBox.setOnClickListener(profileViewModelRefelarShare);
        }
        // The same nlVisibility int is applied to nine views, so these rows show and hide
        // together.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView10.setVisibility(profileViewModelNlVisibility);
            this.mboundView11.setVisibility(profileViewModelNlVisibility);
            this.mboundView12.setVisibility(profileViewModelNlVisibility);
            this.mboundView13.setVisibility(profileViewModelNlVisibility);
            this.mboundView14.setVisibility(profileViewModelNlVisibility);
            this.mboundView20.setVisibility(profileViewModelNlVisibility);
            this.mboundView4.setVisibility(profileViewModelNlVisibility);
            this.mboundView9.setVisibility(profileViewModelNlVisibility);
            this.refelarBox.setVisibility(profileViewModelNlVisibility);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Applies the drawable chosen in phase one; it runs under the same 0x86 mask, so the
            // local always holds a freshly resolved drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, profileViewModelIsverifyMboundView2AndroidDrawableBackBtnValidationGreenMboundView2AndroidDrawableBackBtnValidation);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Shows the textVerification value, or null text when there is none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, profileViewModelTextVerificationGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Shows the refelarCode value, or null text when there is none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, profileViewModelRefelarCodeGetValue);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // Drives the spinner from isLoading; if the view model sets isLoading back to false,
            // the spinner stops.
            this.swipeRefreshLayout.setRefreshing(profileViewModelIsLoadingUnbox);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full rebind because mCallback2 never changes. Replacing the view
            // model does not need to re-attach it, since the callback reads mProfileViewModel at
            // the moment the gesture happens.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // profileViewModel != null
        boolean profileViewModelJavaLangObjectNull = false;
        // profileViewModel
        com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;



        // The view model is read into a local before the null check, so a concurrent
        // setProfileViewModel cannot null it between the check and the call. sourceId is not
        // consulted because mCallback2, with id 1, is the only callback routed here.
        profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
        if (profileViewModelJavaLangObjectNull) {



            // A refresh gesture with no view model bound does nothing; otherwise the view model's
            // onRefresh handles it.
            profileViewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.textVerification
        flag 1 (0x2L): profileViewModel.isverify
        flag 2 (0x4L): profileViewModel
        flag 3 (0x8L): profileViewModel.isLoading
        flag 4 (0x10L): profileViewModel.currentName
        flag 5 (0x20L): profileViewModel.refelarCode
        flag 6 (0x40L): profileViewModel.nlVisibility
        flag 7 (0x80L): rebind everything
        flag 8 (0x100L): profileViewModel.isverify is false
        flag 9 (0x200L): profileViewModel.isverify is true
    flag mapping end*/
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        /**
         * Set on every bind that has a non-null view model; onClick forwards to whatever object
         * was stored most recently.
         */
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        /**
         * Returning null for a null view model lets executeBindings pass the result straight to
         * setOnClickListener and clear the click.
         */
        public OnClickListenerImpl10 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Forwards the click and its view to the view model's aboutUs; this listener is
            // attached to mboundView17.
            this.value.aboutUs(view); 
        }
    }

    /**
     * Listener attached to mboundView10; it forwards the click and its view to the view model's
     * addresses.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl5 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.addresses(view); 
        }
    }

    /**
     * Listener attached to mboundView19; it forwards the click and its view to the view model's
     * faq.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl11 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.faq(view); 
        }
    }

    /**
     * Listener attached to mboundView12; it forwards the click and its view to the view model's
     * gift.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl8 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.gift(view); 
        }
    }

    /**
     * Listener attached to mboundView20; it forwards the click and its view to the view model's
     * logout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl2 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.logout(view); 
        }
    }

    /**
     * Listener attached to mboundView11; it forwards the click and its view to the view model's
     * myCards.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl6 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.myCards(view); 
        }
    }

    /**
     * Listener attached to refelarBox; it forwards the click and its view to the view model's
     * refelarShare.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.refelarShare(view); 
        }
    }

    /**
     * Listener attached to mboundView18; it forwards the click and its view to the view model's
     * rules.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl4 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.rules(view); 
        }
    }

    /**
     * Listener attached to mboundView14; it forwards the click and its view to the view model's
     * security.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl3 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.security(view); 
        }
    }

    /**
     * Listener attached to the image view mboundView5; it forwards the click and its view to the
     * view model's shareRefelar.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl13 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.shareRefelar(view); 
        }
    }

    /**
     * Listener attached to mboundView16; it forwards the click and its view to the view model's
     * sharing.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl14 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.sharing(view); 
        }
    }

    /**
     * Listener attached to mboundView15; it forwards the click and its view to the view model's
     * tiketing.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl9 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.tiketing(view); 
        }
    }

    /**
     * Listener attached to mboundView9; it forwards the click and its view to the view model's
     * transactions.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl12 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.transactions(view); 
        }
    }

    /**
     * Listener attached to mboundView13; it forwards the click and its view to the view model's
     * twoFactorAuth.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl7 setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.twoFactorAuth(view); 
        }
    }

    /**
     * Listener attached to the verification row mboundView2, whose background reflects isverify;
     * it forwards the click and its view to the view model's verification.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl setValue(com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.verification(view); 
        }
    }
}
