/*
 * Ties one exchange-order screen to a FactorViewModel: it holds the screen's views, observes the
 * view model, and copies order values, address fields, visibilities and click handlers into those
 * views. A change arrives through setFactorViewModel or onFieldChange, each of which sets bits in
 * the shared mDirtyFlags field under a lock and asks for a rebind. executeBindings later takes and
 * clears those bits, reads only the values whose bits are set, and writes them in three groups:
 * order fields, click listeners, and address and button fields. Five small listener classes
 * forward clicks to the matching view model method.
 */
package com.caldelin.caldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.transaction.factor.viewmodel.FactorViewModel;

/**
 * Each instance owns the views of one inflated root and at most one bound FactorViewModel at a
 * time, held in the base class field mFactorViewModel.
 */
public class ActivityStateExcheangeBindingImpl extends ActivityStateExcheangeBinding  {

    /**
     * Stays null because the layout has no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no bound expression; the three entries
     * fill slots 34, 35 and 36, the last slots of the 37-slot array built in the public
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldelin.caldelin.R.id.toolbar, 34);
        sViewsWithIds.put(com.caldelin.caldelin.R.id.header, 35);
        sViewsWithIds.put(com.caldelin.caldelin.R.id.footer, 36);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array; N is the slot
     * index, not a view id. Slot 8 has no field here because it is handed to the base class.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextSans mboundView1;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView10;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView11;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView12;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView13;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView14;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView15;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView16;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView17;
    /**
     * Receives the bankDetails listener in executeBindings; mboundView19 below receives the copy
     * listener.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.Button mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView20, 23, 26 and 29 are address boxes whose visibility is taken unchanged from ints
     * on the factor model; each is followed by a wallet text and a tag text in the next two slots.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView21;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView24;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView27;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView30;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView31;
    /**
     * mboundView32 gets the cancel listener and a visibility; mboundView33 gets the btnActionClick
     * listener plus a text and a visibility. These values are written in two different blocks of
     * executeBindings, so each can change without the other.
     */
    @NonNull
    private final com.caldelin.caldelin.views.botton.EXBottonCancle mboundView32;
    @NonNull
    private final com.caldelin.caldelin.views.botton.EXTrueBotton mboundView33;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoBold mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoBold mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // variables
    private OnClickListenerImpl mFactorViewModelBtnActionClickAndroidViewViewOnClickListener;
    /**
     * Cached listeners, each created the first time executeBindings needs it and reused after
     * that, with only its target view model replaced. The class suffixes do not follow field
     * order: Impl4 handles copy, Impl2 cancel and Impl3 attachDetails.
     */
    private OnClickListenerImpl1 mFactorViewModelBankDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFactorViewModelCopyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFactorViewModelCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFactorViewModelAttachDetailsAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated view tree and returns an array of 37 entries, one for each
     * slot index used by the private constructor, with slots 34 to 36 filled through
     * sViewsWithIds.
     */
    public ActivityStateExcheangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view out of its slot, casts it to the type declared for that slot and clears its
     * tag. The 1 given to the base class is the number of observable slots, which matches the
     * single slot 0 that setFactorViewModel registers. A slot holding a view of a different type
     * makes the cast throw ClassCastException.
     */
    private ActivityStateExcheangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[8]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[34]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view; each bound
        // view below is treated the same way.
        this.exchangeId.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldelin.caldelin.views.textviews.ExTextSans) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.caldelin.caldelin.views.botton.EXBottonCancle) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.caldelin.caldelin.views.botton.EXTrueBotton) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoBold) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoBold) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Starts the first pass with bit 0x8, which is part of every mask that executeBindings
        // tests (0xf, 0xd, 0xb and 0x9), so all views are filled once even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a pass; requestRebind runs after the flags are set, so
     * the pass always sees bit 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits, but nothing is lost, because
                // 0x8 alone already selects every group in executeBindings. It also replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning a change has been recorded that executeBindings
     * has not yet taken. Only this binding's own flags are checked, since it has no included
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 30, the same id that setFactorViewModel passes to
     * notifyPropertyChanged. Any other id returns false and leaves the binding unchanged. A
     * non-null object of another type under id 30 throws ClassCastException at the cast; null is
     * passed through and unbinds the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setFactorViewModel((com.caldelin.caldelin.transaction.factor.viewmodel.FactorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration runs first so that slot 0 stops observing the previous view model and
     * starts observing the new one, which routes its later changes to onFieldChange. Bit 0x1 is in
     * every mask, so the next pass redoes all groups. With null, that pass blanks the texts,
     * removes the listeners, hides both balance icons and gives the address boxes and the two
     * buttons visibility 0, which is View.VISIBLE.
     */
    @Override
    public void setFactorViewModel(@Nullable com.caldelin.caldelin.transaction.factor.viewmodel.FactorViewModel FactorViewModel) {
        updateRegistration(0, FactorViewModel);
        this.mFactorViewModel = FactorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed slot reports a change. Slot 0, holding the view
     * model, is the only slot. Returning true asks for a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFactorViewModel((com.caldelin.caldelin.transaction.factor.viewmodel.FactorViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the view model into a dirty bit: 0 sets 0x1, 50 sets 0x2 for
     * the order and 29 sets 0x4 for factorPojoModel. Any other id returns false and schedules
     * nothing. For example, id 50 sets only 0x2, so the next pass rereads the order and rewrites
     * its views but leaves the address boxes and the listeners as they are.
     */
    private boolean onChangeFactorViewModel(com.caldelin.caldelin.transaction.factor.viewmodel.FactorViewModel FactorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that the base class schedules. Every local starts as null, false or 0,
     * and keeps that value when the view model, or the order or factor model it supplies, is null.
     * Those defaults are still written to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change that arrives while views are
        // being written sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderCreatedAtString = null;
        com.caldelin.caldelin.transaction.factor.viewmodel.FactorViewModel factorViewModel = mFactorViewModel;
        boolean orderIs_from_balance = false;
        boolean orderIs_to_balance = false;
        com.caldelin.caldelin.transaction.confirm.model.OrderDetails order = null;
        java.lang.String factorPojoModelFromAmountFormated = null;
        java.lang.String factorPojoModelToWhiteoutFee = null;
        java.lang.String factorPojoModelTransferFeeFormat = null;
        com.caldelin.caldelin.transaction.factor.model.FactorPojoModel factorPojoModel = null;
        java.lang.String orderRef_no = null;
        android.view.View.OnClickListener staticFrequencyCopyAndroidViewViewOnClickListener = null;
        java.lang.String orderChangeFeeFormat = null;
        java.lang.String orderRate = null;
        int factorPojoModelFromAddressBoxVisibility = 0;
        OnClickListenerImpl1 staticFrequencyBankDetailsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl staticFrequencyBtnActionClickAndroidViewViewOnClickListener = null;
        java.lang.String orderTo_currency_iso = null;
        java.lang.String orderToAmountFormated = null;
        int factorPojoModelFromExteraAddressBoxVisibility = 0;
        java.lang.String factorPojoModelToAddressWalet = null;
        int factorPojoModelButtonVisibility = 0;
        java.lang.String factorPojoModelFromAddressTag = null;
        java.lang.String factorPojoModelFromAddressWalet = null;
        java.lang.String factorPojoModelButtonText = null;
        java.lang.String factorPojoModelFromAddressExteraWalet = null;
        java.lang.String orderStatus = null;
        java.lang.String factorPojoModelFromAddressExteraTag = null;
        java.lang.String orderUpdateAtString = null;
        int orderIs_from_balanceViewVISIBLEViewGONE = 0;
        java.lang.String factorPojoModelToAddressExteraTag = null;
        java.lang.String factorPojoModelToAddressTag = null;
        android.view.View.OnClickListener staticFrequencyAttachDetailsAndroidViewViewOnClickListener = null;
        java.lang.String orderExpiredAtString = null;
        int factorPojoModelToAddressBoxVisibility = 0;
        int factorPojoModelToExteraAddressBoxVisibility = 0;
        android.view.View.OnClickListener staticFrequencyCancelAndroidViewViewOnClickListener = null;
        int factorPojoModelCancelVisibility = 0;
        java.lang.String factorPojoModelToAddressExteraWalet = null;
        java.lang.String orderFrom_currency_iso = null;
        java.lang.String factorPojoModelFromWhiteoutFee = null;
        int orderIs_to_balanceViewVISIBLEViewGONE = 0;

        // 0xf covers bits 0 to 3, the only bits mDirtyFlags gains after construction. Bits 4 to 7
        // are set only on this local copy further down.
        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd is 0x1 | 0x4 | 0x8, so the factor model is reread when the view model
                // is replaced, when factorPojoModel changes, or on a full refresh. A lone order
                // change is skipped, because 0x2 & 0xd is 0.
                if (((dirtyFlags & 0xdL) != 0)) {
                        if (factorViewModel != null) {
                            // read factorViewModel.factorPojoModel
                            factorPojoModel = factorViewModel.getFactorPojoModel();
                        }


                        // With no factor model, every address string stays null and every
                        // visibility int stays 0, and these defaults are still applied in the 0xd
                        // write block.
                        if (factorPojoModel != null) {
                            // read factorPojoModel.fromAddressExteraTag
                            factorPojoModelFromAddressExteraTag = factorPojoModel.getFromAddressExteraTag();
                            // read factorPojoModel.toAddressWalet
                            factorPojoModelToAddressWalet = factorPojoModel.getToAddressWalet();
                            // read factorPojoModel.showButton
                            factorPojoModelButtonVisibility = factorPojoModel.getShowButton();
                            // read factorPojoModel.showCancel
                            factorPojoModelCancelVisibility = factorPojoModel.getShowCancel();
                            // read factorPojoModel.fromAddressBoxVisible
                            factorPojoModelFromAddressBoxVisibility = factorPojoModel.getFromAddressBoxVisible();
                            // read factorPojoModel.toAddressBoxVisible
                            factorPojoModelToAddressBoxVisibility = factorPojoModel.getToAddressBoxVisible();
                            // read factorPojoModel.fromExteraAddressBoxVisible
                            factorPojoModelFromExteraAddressBoxVisibility = factorPojoModel.getFromExteraAddressBoxVisible();
                            // read factorPojoModel.toAddressExteraWalet
                            factorPojoModelToAddressExteraWalet = factorPojoModel.getToAddressExteraWalet();
                            // read factorPojoModel.fromAddressTag
                            factorPojoModelFromAddressTag = factorPojoModel.getFromAddressTag();
                            // read factorPojoModel.fromAddressWalet
                            factorPojoModelFromAddressWalet = factorPojoModel.getFromAddressWalet();
                            // read factorPojoModel.buttonText
                            factorPojoModelButtonText = factorPojoModel.getButtonText();
                            // read factorPojoModel.fromAddressExteraWalet
                            factorPojoModelFromAddressExteraWalet = factorPojoModel.getFromAddressExteraWalet();
                            // read factorPojoModel.toAddressExteraTag
                            factorPojoModelToAddressExteraTag = factorPojoModel.getToAddressExteraTag();
                            // read factorPojoModel.toAddressTag
                            factorPojoModelToAddressTag = factorPojoModel.getToAddressTag();
                            // read factorPojoModel.toExteraAddressBoxVisible
                            factorPojoModelToExteraAddressBoxVisibility = factorPojoModel.getToExteraAddressBoxVisible();
                        }
                }

                // Mask 0xb is 0x1 | 0x2 | 0x8, so the order is reread on a new view model, an
                // order change or a full refresh. A lone factorPojoModel change is skipped,
                // because 0x4 & 0xb is 0.
                if (((dirtyFlags & 0xbL) != 0)) {
                        if (factorViewModel != null) {
                            // read factorViewModel.order
                            order = factorViewModel.getOrder();
                        }


                        // With no order, every string stays null and both balance flags stay
                        // false, so both balance icons become GONE. The locals prefixed
                        // factorPojoModel that are assigned here take their values from the order,
                        // not from the factor model.
                        if (order != null) {
                            // read order.ref_no
                            orderRef_no = order.getRef_no();
                            // read order.is_from_balance
                            orderIs_from_balance = order.isIs_from_balance();
                            // read order.calculateRate()
                            orderRate = order.calculateRate();
                            // read order.from_currency_iso
                            orderFrom_currency_iso = order.getFrom_currency_iso();
                            // read order.is_to_balance
                            orderIs_to_balance = order.isIs_to_balance();
                            // read order.fromAmountFormated
                            factorPojoModelFromAmountFormated = order.getFromAmountFormated();
                            // read order.amounttoWhiteoutFee()
                            factorPojoModelToWhiteoutFee = order.amounttoWhiteoutFee();
                            // read order.status
                            orderStatus = order.getStatus();
                            // read order.updateAtString
                            orderUpdateAtString = order.getUpdateAtString();
                            // read order.to_currency_iso
                            orderTo_currency_iso = order.getTo_currency_iso();
                            // read order.createdAtString
                            orderCreatedAtString = order.getCreatedAtString();
                            // read order.amountFromWhiteoutFee()
                            factorPojoModelFromWhiteoutFee = order.amountFromWhiteoutFee();
                            // read order.changeFeeFormat
                            orderChangeFeeFormat = order.getChangeFeeFormat();
                            // read order.expiredAtString
                            orderExpiredAtString = order.getExpiredAtString();
                            // read order.toAmountFormated
                            orderToAmountFormated = order.getToAmountFormated();
                            // read order.transferFeeFormat
                            factorPojoModelTransferFeeFormat = order.getTransferFeeFormat();
                        }
                    // Records on the local copy which value each balance flag took: 0x20 or 0x10
                    // for is_from_balance, and 0x80 or 0x40 for is_to_balance. The visibility ints
                    // just after are computed directly from the booleans.
                    if((dirtyFlags & 0xbL) != 0) {
                        if(orderIs_from_balance) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(orderIs_to_balance) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read order.is_from_balance ? View.VISIBLE : View.GONE
                        orderIs_from_balanceViewVISIBLEViewGONE = ((orderIs_from_balance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read order.is_to_balance ? View.VISIBLE : View.GONE
                        orderIs_to_balanceViewVISIBLEViewGONE = ((orderIs_to_balance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x9 is 0x1 | 0x8, so the listeners depend only on which view model is
                // bound; order or factor-model changes (0x2 or 0x4) never rebuild them. For a
                // non-null view model, each cached listener is created once and then pointed at it
                // through setValue; for null, each local stays null.
                if ((dirtyFlags & 0x9L) != 0) {

                        // read factorViewModel != null ? factorViewModel::btnActionClick : null
                        staticFrequencyBtnActionClickAndroidViewViewOnClickListener = (((factorViewModel != null) ? (mFactorViewModelBtnActionClickAndroidViewViewOnClickListener == null ? (mFactorViewModelBtnActionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFactorViewModelBtnActionClickAndroidViewViewOnClickListener).setValue(factorViewModel) : null));
                        // read factorViewModel != null ? factorViewModel::bankDetails : null
                        staticFrequencyBankDetailsAndroidViewViewOnClickListener = (((factorViewModel != null) ? (mFactorViewModelBankDetailsAndroidViewViewOnClickListener == null ? (mFactorViewModelBankDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFactorViewModelBankDetailsAndroidViewViewOnClickListener).setValue(factorViewModel) : null));
                        // read factorViewModel != null ? factorViewModel::copy : null
                        staticFrequencyCopyAndroidViewViewOnClickListener = (((factorViewModel != null) ? (mFactorViewModelCopyAndroidViewViewOnClickListener == null ? (mFactorViewModelCopyAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFactorViewModelCopyAndroidViewViewOnClickListener).setValue(factorViewModel) : null));
                        // read factorViewModel != null ? factorViewModel::cancel : null
                        staticFrequencyCancelAndroidViewViewOnClickListener = (((factorViewModel != null) ? (mFactorViewModelCancelAndroidViewViewOnClickListener == null ? (mFactorViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFactorViewModelCancelAndroidViewViewOnClickListener).setValue(factorViewModel) : null));
                        // read factorViewModel != null ? factorViewModel::attachDetails : null
                        staticFrequencyAttachDetailsAndroidViewViewOnClickListener = (((factorViewModel != null) ? (mFactorViewModelAttachDetailsAndroidViewViewOnClickListener == null ? (mFactorViewModelAttachDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFactorViewModelAttachDetailsAndroidViewViewOnClickListener).setValue(factorViewModel) : null));
                }
        }

        // Writes the order group. setStatus and setImage are static methods on FactorViewModel,
        // called with the target view and the raw status or currency code. mboundView3 and
        // mboundView6 get VISIBLE or GONE from the balance flags.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeId, orderRef_no);
            com.caldelin.caldelin.transaction.factor.viewmodel.FactorViewModel.setStatus(this.mboundView1, orderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, orderChangeFeeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, factorPojoModelFromWhiteoutFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, factorPojoModelToWhiteoutFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, factorPojoModelTransferFeeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, orderCreatedAtString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, orderUpdateAtString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, orderExpiredAtString);
            com.caldelin.caldelin.transaction.factor.viewmodel.FactorViewModel.setImage(this.mboundView2, orderFrom_currency_iso);
            this.mboundView3.setVisibility(orderIs_from_balanceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, factorPojoModelFromAmountFormated);
            com.caldelin.caldelin.transaction.factor.viewmodel.FactorViewModel.setImage(this.mboundView5, orderTo_currency_iso);
            this.mboundView6.setVisibility(orderIs_to_balanceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderToAmountFormated);
        }
        // Attaches the five listeners. A null local removes any listener that an earlier pass
        // attached, so an unbound view model leaves these views without click handling.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView18.setOnClickListener(staticFrequencyBankDetailsAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(staticFrequencyCopyAndroidViewViewOnClickListener);
            this.mboundView32.setOnClickListener(staticFrequencyCancelAndroidViewViewOnClickListener);
            this.mboundView33.setOnClickListener(staticFrequencyBtnActionClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(staticFrequencyAttachDetailsAndroidViewViewOnClickListener);
        }
        // Writes the factor-model group: four address boxes with their wallet and tag texts, then
        // the cancel control's visibility and the action button's text and visibility. The ints go
        // to setVisibility unchanged, so the factor model decides visibility directly.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView20.setVisibility(factorPojoModelFromAddressBoxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, factorPojoModelFromAddressWalet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, factorPojoModelFromAddressTag);
            this.mboundView23.setVisibility(factorPojoModelFromExteraAddressBoxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, factorPojoModelFromAddressExteraWalet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, factorPojoModelFromAddressExteraTag);
            this.mboundView26.setVisibility(factorPojoModelToAddressBoxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, factorPojoModelToAddressWalet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, factorPojoModelToAddressTag);
            this.mboundView29.setVisibility(factorPojoModelToExteraAddressBoxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, factorPojoModelToAddressExteraWalet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, factorPojoModelToAddressExteraTag);
            this.mboundView32.setVisibility(factorPojoModelCancelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, factorPojoModelButtonText);
            this.mboundView33.setVisibility(factorPojoModelButtonVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to; each pass that rebuilds listeners replaces it,
         * so one object serves successive view models.
         */
        private FactorViewModel value;
        /**
         * Returns null instead of this when given null, so the result can be assigned straight to
         * a view and leave it with no listener. onClick uses value without a null check;
         * executeBindings attaches this object only when value is non-null.
         */
        public OnClickListenerImpl setValue(FactorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to btnActionClick; attached to mboundView33.
            this.value.btnActionClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FactorViewModel value;
        /**
         * Same null-returning contract as OnClickListenerImpl.setValue, here for bankDetails.
         */
        public OnClickListenerImpl1 setValue(FactorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to bankDetails; attached to mboundView18.
            this.value.bankDetails(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private FactorViewModel value;
        public OnClickListenerImpl4 setValue(FactorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to copy; attached to mboundView19.
            this.value.copy(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FactorViewModel value;
        public OnClickListenerImpl2 setValue(FactorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to cancel; attached to mboundView32, whose visibility comes
            // from the factor model.
            this.value.cancel(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FactorViewModel value;
        public OnClickListenerImpl3 setValue(FactorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to attachDetails; attached to mboundView9.
            this.value.attachDetails(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): factorViewModel
        flag 1 (0x2L): factorViewModel.order
        flag 2 (0x4L): factorViewModel.factorPojoModel
        flag 3 (0x8L): null
        flag 4 (0x10L): factorViewModel.order.is_from_balance ? View.VISIBLE : View.GONE
        flag 5 (0x20L): factorViewModel.order.is_from_balance ? View.VISIBLE : View.GONE
        flag 6 (0x40L): factorViewModel.order.is_to_balance ? View.VISIBLE : View.GONE
        flag 7 (0x80L): factorViewModel.order.is_to_balance ? View.VISIBLE : View.GONE
    flag mapping end*/
}
