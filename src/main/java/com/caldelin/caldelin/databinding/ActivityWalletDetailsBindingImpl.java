/*
 * Binds the wallet details screen to a WalleDetailsViewModel and to the static LiveData
 * walletModelNew on that class. Setting the view model, or a notification from either source, sets
 * bits in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits,
 * reads only the values the set bits cover, and pushes texts, a coin image, click listeners and
 * two visibility states onto the views. Observable slot 0 holds the LiveData and slot 1 the view
 * model, and onFieldChange routes each notification by that slot. Each of the five listener
 * classes forwards a click to one view-model method.
 */
package com.caldelin.caldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;

/**
 * Dirty bits used below are 0x1 for a walletModelNew LiveData change, 0x2 for the view model being
 * replaced or notifying as a whole, 0x4 for view-model property id 40, 0x8 for view-model property
 * id 21 and 0x10 for a full invalidation. Bits 0x20 to 0x100 are only set in the local copy of the
 * flags inside executeBindings, to mark which visibility branch was taken.
 */
@SuppressWarnings("unchecked")
public class ActivityWalletDetailsBindingImpl extends ActivityWalletDetailsBinding  {

    /**
     * No included sub-layouts, so mapBindings has no extra bindings to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array, slots 15 to 19 here. The bound views take slots 0 to 14 from their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.right, 16);
        sViewsWithIds.put(R.id.requestAddress, 17);
        sViewsWithIds.put(R.id.tabsDetails, 18);
        sViewsWithIds.put(R.id.viewpagerDetails, 19);
    }
    // views
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextSansMedium mboundView2;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextSansMedium mboundView3;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mWDViewModelCopyExteraAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mWDViewModelWithdrawalAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mWDViewModelDepositAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mWDViewModelCopyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mWDViewModelTradAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x10 before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves the views of the inflated layout into an array of 20 slots, one per tagged or
     * id-listed view, and hands that array to the private constructor.
     */
    public ActivityWalletDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityWalletDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for the LiveData
        // and slot 1 for the view model.
        super(bindingComponent, root, 2
            , (com.caldelin.caldelin.views.textviews.ExTextSans) bindings[7]
            , (com.caldelin.caldelin.views.textviews.ExTextSans) bindings[6]
            , (com.caldelin.caldelin.views.botton.EXTrueBottonGray) bindings[12]
            , (com.caldelin.caldelin.views.botton.EXTrueBottonGreen) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.caldelin.caldelin.views.botton.EXTrueBottonGreen) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (com.caldelin.caldelin.views.textviews.ExTextViewLatoBold) bindings[4]
            , (com.caldelin.caldelin.views.textviews.ExTextViewLatoBold) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (com.caldelin.caldelin.views.botton.EXTrueBotton) bindings[14]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // the tags free for other use.
        this.availableBalance.setTag(null);
        this.blockedBalance.setTag(null);
        this.convert.setTag(null);
        this.deposit.setTag(null);
        this.imgFrom.setTag(null);
        this.mboundView10 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.caldelin.caldelin.views.textviews.ExTextSansMedium) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caldelin.caldelin.views.textviews.ExTextSansMedium) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.myCoordinatorLayout.setTag(null);
        this.totalBalance.setTag(null);
        this.value.setTag(null);
        this.witdrawble.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x10 lies inside every
                // mask checked in executeBindings and alone makes the pass re-read and rewrite all
                // views.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work left, including the
            // constructor's 0x10 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one this layout accepts. Any other id leaves the binding
        // unchanged and returns false. A value of the wrong type fails in the cast with a
        // ClassCastException.
        if (5 == variableId) {
            setWDViewModel((com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWDViewModel(@Nullable com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel WDViewModel) {
        // Registering in slot 1 before storing the field makes later notifications from this view
        // model arrive in onFieldChange with localFieldId 1. Passing null drops the previous
        // registration.
        updateRegistration(1, WDViewModel);
        this.mWDViewModel = WDViewModel;
        synchronized(this) {
            // Bit 0x2 selects every branch that reads from the view model: the listeners,
            // currencieFrom, the Persian name and both currency lists.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 5 changed before the views are refreshed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration or
        // updateLiveDataRegistration. Returning true tells the base class that a rebind is needed,
        // and returning false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeWDViewModelWalletModelNew((androidx.lifecycle.MutableLiveData<com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew>) object, fieldId);
            case 1 :
                return onChangeWDViewModel((com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWDViewModelWalletModelNew(androidx.lifecycle.MutableLiveData<com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew> WDViewModelWalletModelNew, int fieldId) {
        // For the LiveData, field id 0 is the value change itself. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWDViewModel(com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel WDViewModel, int fieldId) {
        // Id 0 means the whole object notified, so it sets the same bit as replacing the view
        // model and refreshes everything that depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared inside the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String WDViewModelWalletModelNewAddressExtara = null;
        // These defaults of null, 0 or false stand whenever a source on the read path is null, and
        // that is what the views then receive.
        java.lang.String WDViewModelGetPersianNameWalletModelNewIso = null;
        java.lang.String WDViewModelWalletModelNewAvailBalanceFormatedAllCu = null;
        int WDViewModelCurrenciesListTOSize = 0;
        com.caldelin.caldelin.transaction.sellbuy.model.Currencie WDViewModelCurrencieFrom = null;
        com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew WDViewModelWalletModelNew = null;
        boolean WDViewModelCurrencieFromExchangeBalanceNormal = false;
        int WDViewModelBalanceNormalViewVisible = 0;
        // Read once into a local, so the whole pass uses one view model even if setWDViewModel
        // runs meanwhile.
        com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel WDViewModel = mWDViewModel;
        java.lang.String WDViewModelWalletModelNewTotalBalanceFormatedAll = null;
        java.lang.String WDViewModelWalletModelNewIso = null;
        java.util.ArrayList<com.caldelin.caldelin.transaction.sellbuy.model.Currencie> WDViewModelListCurrencies = null;
        java.util.ArrayList<com.caldelin.caldelin.transaction.sellbuy.model.Currencie> WDViewModelCurrenciesListTO = null;
        java.lang.String WDViewModelWalletModelNewRialAmount = null;
        java.lang.String WDViewModelWalletModelNewIso1 = null;
        androidx.lifecycle.MutableLiveData<com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew> WDViewModelWalletModelNew1 = null;
        com.caldelin.caldelin.transaction.sellbuy.model.Exchange WDViewModelCurrencieFromExchange = null;
        boolean WDViewModelCurrenciesListTOSizeInt0 = false;
        int WDViewModelCurrenciesListTOSizeViewVisible = 0;
        java.lang.String WDViewModelWalletModelNewAddress = null;
        OnClickListenerImpl WDViewModelCopyExteraAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 WDViewModelWithdrawalAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 WDViewModelDepositAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 WDViewModelCopyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 WDViewModelTradAndroidViewViewOnClickListener = null;
        java.lang.String WDViewModelWalletModelNewBlockedBalanceFormatedAll = null;

        // Reads the static LiveData's current value. A null LiveData or a null value leaves every
        // wallet string null, so the bound texts are cleared.
        if ((dirtyFlags & 0x17L) != 0) {

                // read WalleDetailsViewModel.walletModelNew (static)
                WDViewModelWalletModelNew1 = com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel.walletModelNew;
            // Registering the static LiveData in slot 0 routes its later changes back through
            // onFieldChange with localFieldId 0, which sets bit 0x1.
            updateLiveDataRegistration(0, WDViewModelWalletModelNew1);


            if (WDViewModelWalletModelNew1 != null) {
                // read WalleDetailsViewModel.walletModelNew.getValue()
                WDViewModelWalletModelNew = WDViewModelWalletModelNew1.getValue();
            }


            // The iso for getPersianName is read under the wider 0x13 mask, because the name must
            // also be recomputed when only the view model changed (0x2). The texts below depend on
            // the wallet alone (0x11).
            if (((dirtyFlags & 0x13L) != 0) && (WDViewModelWalletModelNew) != null) {
                // read walletModelNew.iso
                WDViewModelWalletModelNewIso1 = WDViewModelWalletModelNew.getIso();
            }


            if (((dirtyFlags & 0x11L) != 0) && (WDViewModelWalletModelNew) != null) {
                // read walletModelNew.rialAmount
                WDViewModelWalletModelNewRialAmount = WDViewModelWalletModelNew.getRialAmount();
                // read walletModelNew.iso
                WDViewModelWalletModelNewIso = WDViewModelWalletModelNew.getIso();
                // read walletModelNew.address
                WDViewModelWalletModelNewAddress = WDViewModelWalletModelNew.getAddress();
                // read walletModelNew.address_extra
                WDViewModelWalletModelNewAddressExtara = WDViewModelWalletModelNew.getAddress_extra();
            }
        }

        // Any of the five bits enters this block. Each sub-block then narrows to the bits its
        // values depend on.
        if ((dirtyFlags & 0x1fL) != 0) {


            // With a null view model the listener locals stay null, so the views below get a null
            // click listener and stop reacting to taps.
            if (((dirtyFlags & 0x12L) != 0)) {
                    if (WDViewModel != null) {
                        // read WDViewModel::copyExtera
                        WDViewModelCopyExteraAndroidViewViewOnClickListener = (((mWDViewModelCopyExteraAndroidViewViewOnClickListener == null) ? (mWDViewModelCopyExteraAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWDViewModelCopyExteraAndroidViewViewOnClickListener).setValue(WDViewModel));
                        // read WDViewModel::withdrawal
                        WDViewModelWithdrawalAndroidViewViewOnClickListener = (((mWDViewModelWithdrawalAndroidViewViewOnClickListener == null) ? (mWDViewModelWithdrawalAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mWDViewModelWithdrawalAndroidViewViewOnClickListener).setValue(WDViewModel));
                        // read WDViewModel::deposit
                        WDViewModelDepositAndroidViewViewOnClickListener = (((mWDViewModelDepositAndroidViewViewOnClickListener == null) ? (mWDViewModelDepositAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mWDViewModelDepositAndroidViewViewOnClickListener).setValue(WDViewModel));
                        // read WDViewModel::copy
                        WDViewModelCopyAndroidViewViewOnClickListener = (((mWDViewModelCopyAndroidViewViewOnClickListener == null) ? (mWDViewModelCopyAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mWDViewModelCopyAndroidViewViewOnClickListener).setValue(WDViewModel));
                    }
                    if (WDViewModel != null) {
                        // read WDViewModel.currencieFrom
                        WDViewModelCurrencieFrom = WDViewModel.getCurrencieFrom();
                    }
                    if (WDViewModel != null) {
                        // read WDViewModel::trad
                        WDViewModelTradAndroidViewViewOnClickListener = (((mWDViewModelTradAndroidViewViewOnClickListener == null) ? (mWDViewModelTradAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mWDViewModelTradAndroidViewViewOnClickListener).setValue(WDViewModel));
                    }
            }


            if ((dirtyFlags & 0x13L) != 0) {

                    // With a null view model the Persian name stays null even when the wallet has
                    // an iso.
                    if (WDViewModel != null) {
                        // read WDViewModel.getPersianName(walletModelNew.iso)
                        WDViewModelGetPersianNameWalletModelNewIso = WDViewModel.getPersianName(WDViewModelWalletModelNewIso1);
                    }
            }


            if (((dirtyFlags & 0x12L) != 0)) {

                    // A null currencieFrom or a null Exchange leaves balance_normal false, which
                    // hides the withdrawal button.
                    if (WDViewModelCurrencieFrom != null) {
                        // read WDViewModel.currencieFrom.Exchange
                        WDViewModelCurrencieFromExchange = WDViewModelCurrencieFrom.getExchange();
                    }

                    if (WDViewModelCurrencieFromExchange != null) {
                        // read WDViewModel.currencieFrom.Exchange.balance_normal
                        WDViewModelCurrencieFromExchangeBalanceNormal = WDViewModelCurrencieFromExchange.isBalance_normal();
                    }




                        // Records the chosen branch in the local flags, 0x100 for balance_normal
                        // true and 0x80 for false.
                        if ((dirtyFlags & 0x12L) != 0) {
                            if (WDViewModelCurrencieFromExchangeBalanceNormal) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                    // read currencieFrom.Exchange.balance_normal ? View.VISIBLE : View.GONE
                    WDViewModelBalanceNormalViewVisible = ((WDViewModelCurrencieFromExchangeBalanceNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The balance getters receive the view model's currency list. A null view model passes
            // null to them, and what they return then depends on WalletModelNew.
            if (((dirtyFlags & 0x17L) != 0)) {

                if (WDViewModel != null) {
                    // read WDViewModel.listCurrencies
                    WDViewModelListCurrencies = WDViewModel.getListCurrencies();
                }


                // All three balance texts are read from the one wallet value taken above in this
                // pass.
                if ((WDViewModelWalletModelNew) != null) {
                    // read walletModelNew.getBlockedBalanceFormated(WDViewModel.listCurrencies)
                    WDViewModelWalletModelNewBlockedBalanceFormatedAll = WDViewModelWalletModelNew.getBlockedBalanceFormated(WDViewModelListCurrencies);
                    // read walletModelNew.getTotalBalanceFormated(WDViewModel.listCurrencies)
                    WDViewModelWalletModelNewTotalBalanceFormatedAll = WDViewModelWalletModelNew.getTotalBalanceFormated(WDViewModelListCurrencies);
                    // read walletModelNew.getAvailBalanceFormated(WDViewModel.listCurrencies)
                    WDViewModelWalletModelNewAvailBalanceFormatedAllCu = WDViewModelWalletModelNew.getAvailBalanceFormated(WDViewModelListCurrencies);
                }
            }


            // Runs on 0x8, 0x2 or 0x10, so replacing the view model or its property 21 both
            // re-evaluate whether conversion is offered.
            if (((dirtyFlags & 0x1aL) != 0)) {

                if (WDViewModel != null) {
                    // read WDViewModel.currenciesListTO
                    WDViewModelCurrenciesListTO = WDViewModel.getCurrenciesListTO();
                }


                // A null list leaves the size at 0, so a null list and an empty list both hide the
                // convert button. A list of 3 entries gives 3 > 0 and View.VISIBLE.
                if ((WDViewModelCurrenciesListTO) != null) {
                    // read WDViewModel.currenciesListTO.size()
                    WDViewModelCurrenciesListTOSize = WDViewModelCurrenciesListTO.size();
                }


                    // read WDViewModel.currenciesListTO.size() > 0
                    WDViewModelCurrenciesListTOSizeInt0 = (((WDViewModelCurrenciesListTOSize) > (0)));


                        // Records the chosen branch in the local flags, 0x40 when the list has
                        // entries and 0x20 when it is empty.
                        if ((dirtyFlags & 0x1aL) != 0) {
                            if ((WDViewModelCurrenciesListTOSizeInt0)) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                    // read (WDViewModel.currenciesListTO.size() > 0) ? View.VISIBLE : View.GONE
                    WDViewModelCurrenciesListTOSizeViewVisible = (((WDViewModelCurrenciesListTOSizeInt0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x17L) != 0) {

            // Each batch below runs only when its mask matched, so views whose inputs did not
            // change keep their current text, listener or visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableBalance, WDViewModelWalletModelNewAvailBalanceFormatedAllCu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockedBalance, WDViewModelWalletModelNewBlockedBalanceFormatedAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalBalance, WDViewModelWalletModelNewTotalBalanceFormatedAll);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // convert forwards to trad, deposit to deposit, mboundView11 to copyExtera,
            // mboundView9 to copy and witdrawble to withdrawal.
            this.convert.setOnClickListener(WDViewModelTradAndroidViewViewOnClickListener);
            this.deposit.setOnClickListener(WDViewModelDepositAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(WDViewModelCopyExteraAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(WDViewModelCopyAndroidViewViewOnClickListener);
            this.witdrawble.setOnClickListener(WDViewModelWithdrawalAndroidViewViewOnClickListener);
            // The withdrawal visibility shares mask 0x12 with the listeners because it depends
            // only on the view model's currencieFrom.
            this.witdrawble.setVisibility(WDViewModelBalanceNormalViewVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The convert button's listener is set in the 0x12 batch, but its visibility is set
            // here, because it follows the currency list.
            this.convert.setVisibility(WDViewModelCurrenciesListTOSizeViewVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // ConfirmViewModel.setImage picks the coin image from the wallet's iso, the same value
            // that mboundView3 shows as text.
            com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel.setImage(this.imgFrom, WDViewModelWalletModelNewIso);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, WDViewModelWalletModelNewAddressExtara);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, WDViewModelWalletModelNewIso);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, WDViewModelWalletModelNewAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, WDViewModelWalletModelNewRialAmount);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Only this text needs both the wallet iso and the view model, hence the 0x13 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, WDViewModelGetPersianNameWalletModelNewIso);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel value;
        /**
         * Stores the target and returns this, or returns null when the target is null. The caller
         * then attaches no listener rather than one that would call through a null reference.
         */
        public OnClickListenerImpl setValue(com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, the mboundView11 icon, on to copyExtera.
            value.copyExtera(arg0);
        }
    }
    /**
     * Forwards clicks on witdrawble to withdrawal. setValue follows the same null rule as in
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel value;
        public OnClickListenerImpl1 setValue(com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.withdrawal(arg0);
        }
    }
    /**
     * Forwards clicks on the deposit button to deposit, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel value;
        public OnClickListenerImpl2 setValue(com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.deposit(arg0);
        }
    }
    /**
     * Forwards clicks on the mboundView9 icon to copy, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel value;
        public OnClickListenerImpl3 setValue(com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.copy(arg0);
        }
    }
    /**
     * Forwards clicks on the convert button to trad, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel value;
        public OnClickListenerImpl4 setValue(com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.trad(arg0);
        }
    }
}
