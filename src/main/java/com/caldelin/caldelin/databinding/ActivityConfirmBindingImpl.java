/*
 * Keeps the confirm screen's views in step with one ConfirmViewModel, tracking what is stale in a
 * long of dirty bits described in the flag mapping at the end of the class. The constructors
 * locate every view once, then invalidateAll schedules a first full pass. Changes enter through
 * setConfirmViewModel or, while the model is registered as local field 0, through onFieldChange,
 * which sets one bit per property. executeBindings later takes and clears the bits under the
 * object lock and updates only the views whose inputs changed. Two listener classes forward cancel
 * and ok clicks to the current model.
 */
package com.caldelin.caldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldelin.caldelin.BR;
import com.caldelin.caldelin.R;

public class ActivityConfirmBindingImpl extends ActivityConfirmBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots after the bound ones:
        // header 31, footer 32, timer 33. These match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 31);
        sViewsWithIds.put(R.id.footer, 32);
        sViewsWithIds.put(R.id.timer, 33);
    }
    // views
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView10;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView11;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoBold mboundView12;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView13;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoBold mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final com.caldelin.caldelin.views.ExTitleTextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final com.caldelin.caldelin.views.ExTitleTextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final com.caldelin.caldelin.views.ExTitleTextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final com.caldelin.caldelin.views.ExTitleTextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.RadioGroup mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoBold mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoBold mboundView8;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular mboundView9;
    // listeners
    private OnClickListenerImpl mConfirmViewModelCancleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mConfirmViewModelSendAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills an array of 34 slots, indices 0 to 33, one per
     * bound or id-bearing view; the private constructor then unpacks it.
     */
    public ActivityConfirmBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type the layout puts in that slot, or a ClassCastException is
     * thrown here.
     */
    private ActivityConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, 1 and 2 hold the second and minute texts, and 29 and
        // 30 hold the cancel and ok buttons. The 1 is the count of observable locals, which is
        // only the view model.
        super(bindingComponent, root, 1
            , (com.caldelin.caldelin.views.botton.EXBottonCancle) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.caldelin.caldelin.views.botton.EXTrueBotton) bindings[30]
            , (com.caldelin.caldelin.views.ExTextViewNoColor) bindings[33]
            , (com.caldelin.caldelin.views.textviews.ExTextViewLatoHeavy) bindings[2]
            , (com.caldelin.caldelin.views.textviews.ExTextViewLatoHeavy) bindings[1]
            );
        // Each tag is cleared once its view sits in a slot, so the markers used to find the view
        // do not linger as view tags.
        this.cancel.setTag(null);
        this.mboundView10 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoBold) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoBold) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.caldelin.caldelin.views.ExTitleTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.caldelin.caldelin.views.ExTitleTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.caldelin.caldelin.views.ExTitleTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.caldelin.caldelin.views.ExTitleTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.RadioGroup) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoBold) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoBold) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoRegular) bindings[9];
        this.mboundView9.setTag(null);
        this.myCoordinatorLayout.setTag(null);
        this.ok.setTag(null);
        this.timerMin.setTag(null);
        this.timerSec.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first executeBindings fills every
        // view even if no model is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in. The single bit is enough because every mask tested in
     * executeBindings includes 0x40, so all views are rewritten. requestRebind then schedules that
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that clears it.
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
     * Accepts only BR.confirmViewModel and returns false for any other id, which tells the caller
     * the variable was not used. A value of another type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.confirmViewModel == variableId) {
            setConfirmViewModel((com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters here. updateRegistration first moves observation from the old model to the new
     * one as local field 0, so later property changes reach onFieldChange. Then the field is
     * stored, bit 0x1 marks every dependent view dirty, observers of this binding are notified and
     * a rebind is requested. Passing null drops the registration and leaves executeBindings to
     * write default values.
     */
    @Override
    public void setConfirmViewModel(@Nullable com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel ConfirmViewModel) {
        updateRegistration(0, ConfirmViewModel);
        this.mConfirmViewModel = ConfirmViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.confirmViewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0, the model registered in setConfirmViewModel, is watched. Returning true
     * asks for a rebind; any other id returns false and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmViewModel((com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into one dirty bit. BR._all, raised when the whole
     * object reports a change, maps to 0x1 just like a new model and so refreshes every dependent
     * view. An id no view uses returns false, so no rebind is requested.
     */
    private boolean onChangeConfirmViewModel(com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel ConfirmViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.second) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.minute) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.order) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.confirmPojoModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.gwList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each read block fetches a group of values from the model only when one of its bits is set,
     * and a matching write block later pushes them into views with the same mask. Every mask
     * includes 0x1 (new model) and 0x40 (invalidate all) plus the bit of the one property feeding
     * it. For example, if only second changes, dirtyFlags is 0x2, only the 0x43 blocks match, and
     * timerSec alone is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives while views are being written therefore sets fresh bits for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a null model or a null sub-object. Texts become null and
        // listeners null. The int visibilities stay 0, which is View.VISIBLE, while the two
        // balance visibilities resolve to GONE because their booleans stay false.
        java.lang.String confirmViewModelMinute = null;
        com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel confirmViewModel = mConfirmViewModel;
        java.lang.String orderRate = null;
        int confirmViewModelFromExteraAddressBoxVisibleConfirmPojoModelGetFromExteraAddressBoxVisible0 = 0;
        java.lang.String confirmViewModelConfirmPojoModelToAddressTag = null;
        java.lang.String confirmViewModelConfirmPojoModelToAddressExteraTag = null;
        java.lang.String orderTransferFeeFormat = null;
        java.lang.String orderFromAmountFormated = null;
        java.lang.String orderRefNo = null;
        int confirmViewModelFromBalanceVisibleOrderFromBalance8Confirmviewmodelfrombalancevisibleorderisfrombalance1024 = 0;
        java.lang.String orderToAmountFormated = null;
        java.lang.String confirmViewModelConfirmPojoModelToAddressExteraWalet = null;
        java.lang.String orderFromCurrencyIso = null;
        int confirmViewModelToAddressBoxVisibleConfirmPojoModelGetToAddressBoxVisible0 = 0;
        java.lang.String confirmViewModelConfirmPojoModelFromAddressExteraTag = null;
        java.lang.String orderAmountToWhiteoutFee = null;
        java.lang.String orderToCurrencyIso = null;
        java.lang.String orderChangeFeeFormat = null;
        int confirmViewModelToBalanceVisibleOrderToBalance8Confirmviewmodeltobalancevisibleorderistobalance256 = 0;
        int confirmViewModelToExteraAddressBoxVisibleConfirmPojoModelGetToExteraAddressBoxVisible0 = 0;
        java.lang.String confirmViewModelConfirmPojoModelToAddressWalet = null;
        com.caldelin.caldelin.transaction.confirm.model.OrderDetails confirmViewModelOrder = null;
        com.caldelin.caldelin.transaction.confirm.model.ConfirmPojoModel confirmViewModelConfirmPojoModel = null;
        android.widget.RadioGroup.OnCheckedChangeListener confirmViewModelOnCheckedChangeListener = null;
        java.lang.String confirmViewModelSecond = null;
        java.lang.String confirmViewModelConfirmPojoModelFromAddressExteraWalet = null;
        java.lang.String orderAmountFromWhiteoutFee = null;
        java.lang.String confirmViewModelConfirmPojoModelFromAddressTag = null;
        boolean confirmViewModelOrderIsToBalance = false;
        boolean confirmViewModelOrderIsFromBalance = false;
        java.lang.String confirmViewModelConfirmPojoModelFromAddressWalet = null;
        int confirmViewModelFromAddressBoxVisibleConfirmPojoModelGetFromAddressBoxVisible0 = 0;
        android.view.View.OnClickListener confirmViewModelSendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener confirmViewModelCancleAndroidViewViewOnClickListener = null;
        java.util.ArrayList confirmViewModelGwList = null;

        // 0x7f covers bits 0 to 6, so all model reads are skipped when none of those bits is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // minute is read on a new model, a minute change or a full invalidation.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (confirmViewModel != null) {
                        // read confirmViewModel.minute
                        confirmViewModelMinute = confirmViewModel.getMinute();
                    }
            }
            // Order values need both the model and its order to be non-null. With a null order
            // every order text stays null and both balance icons become GONE.
            if ((dirtyFlags & 0x49L) != 0) {


                if (confirmViewModel != null) {
                    // read confirmViewModel.order
                    confirmViewModelOrder = confirmViewModel.getOrder();
                }


                if (confirmViewModelOrder != null) {
                    // read confirmViewModel.order.amounttoWhiteoutFee
                    orderAmountToWhiteoutFee = confirmViewModelOrder.amounttoWhiteoutFee();
                }

                if (confirmViewModelOrder != null) {
                    // read confirmViewModel.order.isIs_from_balance
                    confirmViewModelOrderIsFromBalance = confirmViewModelOrder.isIs_from_balance();
                }
                if (confirmViewModelOrder != null) {
                    // read confirmViewModel.order.ref_no
                    orderRefNo = confirmViewModelOrder.getRef_no();
                    // read confirmViewModel.order.amountFromWhiteoutFee
                    orderAmountFromWhiteoutFee = confirmViewModelOrder.amountFromWhiteoutFee();
                    // read confirmViewModel.order.transferFeeFormat
                    orderTransferFeeFormat = confirmViewModelOrder.getTransferFeeFormat();
                    // read confirmViewModel.order.changeFeeFormat
                    orderChangeFeeFormat = confirmViewModelOrder.getChangeFeeFormat();
                    // read confirmViewModel.order.toAmountFormated
                    orderToAmountFormated = confirmViewModelOrder.getToAmountFormated();
                }

                // calculateRate is called on every pass that touches the order, so the rate text
                // is recomputed each time instead of cached.
                if (confirmViewModelOrder != null) {
                    // read confirmViewModel.order.isIs_to_balance
                    confirmViewModelOrderIsToBalance = confirmViewModelOrder.isIs_to_balance();
                    // read confirmViewModel.order.getFromAmountFormated()
                    orderFromAmountFormated = confirmViewModelOrder.getFromAmountFormated();
                    // read confirmViewModel.order.calculateRate()
                    orderRate = confirmViewModelOrder.calculateRate();
                    // read confirmViewModel.order.to_currency_iso
                    orderToCurrencyIso = confirmViewModelOrder.getTo_currency_iso();
                    // read confirmViewModel.order.from_currency_iso
                    orderFromCurrencyIso = confirmViewModelOrder.getFrom_currency_iso();
                }

                // The two booleans choose VISIBLE or GONE for the balance icons. Bits 7 to 10 of
                // the local copy record which branch was taken, as listed in the flag mapping.
                if (confirmViewModelOrderIsFromBalance) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                if (confirmViewModelOrderIsToBalance) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }

                // read confirmViewModel.order.isIs_from_balance ? View.VISIBLE : View.GONE
                confirmViewModelFromBalanceVisibleOrderFromBalance8Confirmviewmodelfrombalancevisibleorderisfrombalance1024 = confirmViewModelOrderIsFromBalance ? android.view.View.VISIBLE : android.view.View.GONE;
                // read confirmViewModel.order.isIs_to_balance ? View.VISIBLE : View.GONE
                confirmViewModelToBalanceVisibleOrderToBalance8Confirmviewmodeltobalancevisibleorderistobalance256 = (confirmViewModelOrderIsToBalance) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Address values come from confirmPojoModel. Its int visibility values are passed
            // unchanged to setVisibility below, so the pojo decides which of the four address
            // boxes show.
            if ((dirtyFlags & 0x51L) != 0) {


                    if (confirmViewModel != null) {
                        // read confirmViewModel.confirmPojoModel
                        confirmViewModelConfirmPojoModel = confirmViewModel.getConfirmPojoModel();
                    }


                    // All twelve pojo values are read together because one bit covers the whole
                    // object.
                    if (confirmViewModelConfirmPojoModel != null) {
                        // read confirmViewModel.confirmPojoModel.fromAddressExteraTag
                        confirmViewModelConfirmPojoModelFromAddressExteraTag = confirmViewModelConfirmPojoModel.getFromAddressExteraTag();
                        // read confirmViewModel.confirmPojoModel.fromExteraAddressBoxVisible
                        confirmViewModelFromExteraAddressBoxVisibleConfirmPojoModelGetFromExteraAddressBoxVisible0 = confirmViewModelConfirmPojoModel.getFromExteraAddressBoxVisible();
                        // read confirmViewModel.confirmPojoModel.toAddressWalet
                        confirmViewModelConfirmPojoModelToAddressWalet = confirmViewModelConfirmPojoModel.getToAddressWalet();
                        // read confirmViewModel.confirmPojoModel.fromAddressBoxVisible
                        confirmViewModelFromAddressBoxVisibleConfirmPojoModelGetFromAddressBoxVisible0 = confirmViewModelConfirmPojoModel.getFromAddressBoxVisible();
                        // read confirmViewModel.confirmPojoModel.toAddressTag
                        confirmViewModelConfirmPojoModelToAddressTag = confirmViewModelConfirmPojoModel.getToAddressTag();
                        // read confirmViewModel.confirmPojoModel.fromAddressExteraWalet
                        confirmViewModelConfirmPojoModelFromAddressExteraWalet = confirmViewModelConfirmPojoModel.getFromAddressExteraWalet();
                        // read confirmViewModel.confirmPojoModel.toAddressBoxVisible
                        confirmViewModelToAddressBoxVisibleConfirmPojoModelGetToAddressBoxVisible0 = confirmViewModelConfirmPojoModel.getToAddressBoxVisible();
                        // read confirmViewModel.confirmPojoModel.fromAddressWalet
                        confirmViewModelConfirmPojoModelFromAddressWalet = confirmViewModelConfirmPojoModel.getFromAddressWalet();
                        // read confirmViewModel.confirmPojoModel.fromAddressTag
                        confirmViewModelConfirmPojoModelFromAddressTag = confirmViewModelConfirmPojoModel.getFromAddressTag();
                        // read confirmViewModel.confirmPojoModel.toExteraAddressBoxVisible
                        confirmViewModelToExteraAddressBoxVisibleConfirmPojoModelGetToExteraAddressBoxVisible0 = confirmViewModelConfirmPojoModel.getToExteraAddressBoxVisible();
                        // read confirmViewModel.confirmPojoModel.toAddressExteraTag
                        confirmViewModelConfirmPojoModelToAddressExteraTag = confirmViewModelConfirmPojoModel.getToAddressExteraTag();
                        // read confirmViewModel.confirmPojoModel.toAddressExteraWalet
                        confirmViewModelConfirmPojoModelToAddressExteraWalet = confirmViewModelConfirmPojoModel.getToAddressExteraWalet();
                    }
            }
            // second has its own bit, separate from minute.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (confirmViewModel != null) {
                        // read confirmViewModel.second
                        confirmViewModelSecond = confirmViewModel.getSecond();
                    }
            }
            // gwList is read as a raw ArrayList and handed to two static model methods further
            // down.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (confirmViewModel != null) {
                        // read confirmViewModel.gwList
                        confirmViewModelGwList = confirmViewModel.getGwList();
                    }
            }
            // Listeners depend only on the model object, not on any of its properties, so they are
            // rebuilt only for a new model or a full invalidation. onCheckedChangeListener is a
            // plain public field; reassigning it on the model takes effect only at one of those
            // two events.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (confirmViewModel != null) {
                        // read confirmViewModel.cancle(android.view.View)
                        confirmViewModelCancleAndroidViewViewOnClickListener = (((mConfirmViewModelCancleAndroidViewViewOnClickListener == null) ? (mConfirmViewModelCancleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mConfirmViewModelCancleAndroidViewViewOnClickListener).setValue(confirmViewModel));
                        // read confirmViewModel.onCheckedChangeListener
                        confirmViewModelOnCheckedChangeListener = confirmViewModel.onCheckedChangeListener;
                        // read confirmViewModel.send(android.view.View)
                        confirmViewModelSendAndroidViewViewOnClickListener = (((mConfirmViewModelSendAndroidViewViewOnClickListener == null) ? (mConfirmViewModelSendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mConfirmViewModelSendAndroidViewViewOnClickListener).setValue(confirmViewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // With a null model all three locals are null, so both buttons and the radio group
            // lose their listeners.
            this.cancel.setOnClickListener(confirmViewModelCancleAndroidViewViewOnClickListener);
            this.mboundView28.setOnCheckedChangeListener(confirmViewModelOnCheckedChangeListener);
            this.ok.setOnClickListener(confirmViewModelSendAndroidViewViewOnClickListener);
        }
        // Order views example: with is_from_balance true and is_to_balance false, mboundView4
        // becomes VISIBLE and mboundView7 becomes GONE.
        if ((dirtyFlags & 0x49L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text, which avoids needless relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, orderChangeFeeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, orderFromAmountFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, orderTransferFeeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, orderToAmountFormated);
            // The from and to currency iso strings go to the static ConfirmViewModel.setImage
            // together with image views 3 and 6; a null order passes null.
            com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel.setImage(this.mboundView3, orderFromCurrencyIso);
            this.mboundView4.setVisibility(confirmViewModelFromBalanceVisibleOrderFromBalance8Confirmviewmodelfrombalancevisibleorderisfrombalance1024);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderAmountFromWhiteoutFee);
            com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel.setImage(this.mboundView6, orderToCurrencyIso);
            this.mboundView7.setVisibility(confirmViewModelToBalanceVisibleOrderToBalance8Confirmviewmodeltobalancevisibleorderistobalance256);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderAmountToWhiteoutFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderRefNo);
        }
        // Each address box is a LinearLayout whose visibility comes from the pojo, followed by two
        // texts for its walet and tag values.
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView15.setVisibility(confirmViewModelFromAddressBoxVisibleConfirmPojoModelGetFromAddressBoxVisible0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, confirmViewModelConfirmPojoModelFromAddressWalet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, confirmViewModelConfirmPojoModelFromAddressTag);
            this.mboundView18.setVisibility(confirmViewModelFromExteraAddressBoxVisibleConfirmPojoModelGetFromExteraAddressBoxVisible0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, confirmViewModelConfirmPojoModelFromAddressExteraWalet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, confirmViewModelConfirmPojoModelFromAddressExteraTag);
            this.mboundView21.setVisibility(confirmViewModelToAddressBoxVisibleConfirmPojoModelGetToAddressBoxVisible0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, confirmViewModelConfirmPojoModelToAddressWalet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, confirmViewModelConfirmPojoModelToAddressTag);
            this.mboundView24.setVisibility(confirmViewModelToExteraAddressBoxVisibleConfirmPojoModelGetToExteraAddressBoxVisible0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, confirmViewModelConfirmPojoModelToAddressExteraWalet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, confirmViewModelConfirmPojoModelToAddressExteraTag);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same gwList feeds creatImageBox for layout 27 and mckView for radio group 28,
            // the group that received onCheckedChangeListener above.
            com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel.creatImageBox(this.mboundView27, confirmViewModelGwList);
            com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel.mckView(this.mboundView28, confirmViewModelGwList);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Minute and second are written under separate masks, so a change to second alone does
            // not rewrite the minute text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerMin, confirmViewModelMinute);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerSec, confirmViewModelSecond);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the cancel button forwards to, replaced on each listener pass.
         */
        private com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel value;
        /**
         * Returns null for a null model, so executeBindings installs no listener and onClick is
         * only reachable with a model set.
         */
        public OnClickListenerImpl setValue(com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancle(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, here for the ok button and the model's send
     * method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel value;
        public OnClickListenerImpl1 setValue(com.caldelin.caldelin.transaction.confirm.viewmodel.ConfirmViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.send(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmViewModel
        flag 1 (0x2L): confirmViewModel.second
        flag 2 (0x4L): confirmViewModel.minute
        flag 3 (0x8L): confirmViewModel.order
        flag 4 (0x10L): confirmViewModel.confirmPojoModel
        flag 5 (0x20L): confirmViewModel.gwList
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): confirmViewModel.order.isIs_to_balance false
        flag 8 (0x100L): confirmViewModel.order.isIs_to_balance true
        flag 9 (0x200L): confirmViewModel.order.isIs_from_balance false
        flag 10 (0x400L): confirmViewModel.order.isIs_from_balance true
    flag mapping end*/
}
