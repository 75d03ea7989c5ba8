/*
 * Connects a screen layout to a CurrenciesViewModel, pushing model values into the views and
 * routing view events back to the model. Setting the model through setVariable or setCurrencies,
 * or a change notice from the observed model through onFieldChange, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and updates only the
 * view groups whose bits are set. Bit 0x1 means the whole model was replaced, 0x2 its pojoModel
 * changed, 0x4 its visibleHistory changed, and 0x8 everything must be redone. Nested listener
 * classes each hold the current model and forward one event to it.
 */
package com.caldelin.caldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSellBuyBindingImpl extends FragmentSellBuyBinding  {

    /**
     * Both tables are null, so the layout has no included sub-layouts and no extra id lookups;
     * every view is taken from the mapBindings array by position.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    private final android.widget.LinearLayout toCurrencyLayout;
    @NonNull
    private final android.widget.ImageView toCurrencyImage;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite toCompanyText;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans rateText;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans minimumText;
    @NonNull
    private final com.caldelin.caldelin.views.botton.EXTrueBotton sefareshButton;
    @NonNull
    private final androidx.viewpager.widget.ViewPager slidersPager;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView alarmImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView directSellImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView bidoAskImage;
    @NonNull
    private final android.widget.LinearLayout fromCurrencyLayout;
    @NonNull
    private final android.widget.ImageView fromCurrencyImage;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite fromCompanyText;
    // listeners
    private com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnRefreshListenerImpl mSwipRefreshListener;
    /**
     * Listener holders start null and are created on the first bind that needs them. Later binds
     * reuse them and only replace their view model reference.
     */
    private com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl5 mChooseFromClick;
    private com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl4 mChooseToClick;
    private com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl1 mBidoAskListener;
    private com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl3 mSefareshListener;
    private com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl mAlarmClick;
    private com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl2 mDirectSellListener;
    private com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl6 mExchangesListener;
    private com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnFocusChangeListenerImpl mEdittextListener;
    // text watchers currently attached to etFrom and etTo
    private android.text.TextWatcher mOldCurrenciesFromTyping;
    private android.text.TextWatcher mOldCurrenciesToTyping;

    /**
     * Public entry point: mapBindings walks the root view and fills an array of 18 slots, one per
     * bound view (indices 0 to 17), which the private constructor then casts and stores.
     */
    public FragmentSellBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index is fixed by the layout: 0 is the root RelativeLayout, 1 the
     * SwipeRefreshLayout, 2 history, 6 etFrom, 10 etTo, and the rest fill the private view fields
     * below; a slot holding a view of another type fails its cast with ClassCastException.
     */
    private FragmentSellBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class, used as local field id 0 for the
        // currencies model in setCurrencies and onFieldChange; the three views passed here become
        // the parent's public etFrom, etTo and history fields.
        super(bindingComponent, root, 1
            , (com.caldelin.caldelin.views.editetexts.ExEditTextNumber) bindings[6]
            , (com.caldelin.caldelin.views.editetexts.ExEditTextNumber) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Tags set in the layout to locate these views are cleared once the views have been found.
        this.etFrom.setTag(null);
        this.etTo.setTag(null);
        this.history.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.toCurrencyLayout = (android.widget.LinearLayout) bindings[11];
        this.toCurrencyLayout.setTag(null);
        this.toCurrencyImage = (android.widget.ImageView) bindings[12];
        this.toCurrencyImage.setTag(null);
        this.toCompanyText = (com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite) bindings[13];
        this.toCompanyText.setTag(null);
        this.rateText = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[14];
        this.rateText.setTag(null);
        this.minimumText = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[15];
        this.minimumText.setTag(null);
        this.sefareshButton = (com.caldelin.caldelin.views.botton.EXTrueBotton) bindings[16];
        this.sefareshButton.setTag(null);
        this.slidersPager = (androidx.viewpager.widget.ViewPager) bindings[17];
        this.slidersPager.setTag(null);
        this.alarmImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.alarmImage.setTag(null);
        this.directSellImage = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.directSellImage.setTag(null);
        this.bidoAskImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.bidoAskImage.setTag(null);
        this.fromCurrencyLayout = (android.widget.LinearLayout) bindings[7];
        this.fromCurrencyLayout.setTag(null);
        this.fromCurrencyImage = (android.widget.ImageView) bindings[8];
        this.fromCurrencyImage.setTag(null);
        this.fromCompanyText = (com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite) bindings[9];
        this.fromCompanyText.setTag(null);
        // Stores this binding on the root view, so a later binding lookup from that view returns
        // this same instance.
        setRootTag(root);
        // Forces the full 0x8 pass, so the first executeBindings fills every view even before a
        // model is set; with no model, all values fall back to the defaults declared in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8, because every mask tested in executeBindings (0xf, 0xb, 0xd,
     * 0x9) includes that bit, so it alone redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it. The read
     * is synchronized because setters and change callbacks write the flags under the same lock.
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
     * Only variable id 20 is accepted, the same id passed to notifyPropertyChanged in
     * setCurrencies. Any other id returns false, so the caller learns that this layout has no such
     * variable, and a value of the wrong type for id 20 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "currencies"
        if (20 == variableId) {
            setCurrencies((com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencies(@Nullable com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel Currencies) {
        // Registers the new model in observable slot 0 and drops the registration on the previous
        // one, so its later property-change notices arrive in onFieldChange with localFieldId 0.
        // Storing the reference alone would bind once but never react to changes.
        updateRegistration(0, Currencies);
        this.mCurrencies = Currencies;
        synchronized(this) {
            // Bit 0x1 marks the whole model as replaced, which makes every section of
            // executeBindings run, including re-pointing listeners and swapping text watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable, so any other localFieldId is ignored and returns
     * false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencies((com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the model to a dirty bit: id 0 sets 0x1, 56 sets 0x2, 76 sets 0x4,
     * and any other id returns false so nothing is rebound. For example, a change with id 76
     * leaves only 0x4; in executeBindings 0x4 & 0xb is 0 and 0x4 & 0x9 is 0, so only the 0xd
     * section runs and just the history visibility is updated.
     */
    private boolean onChangeCurrencies(com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel object, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // pojoModel
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // visibleHistory
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three steps: snapshot and clear the flags, read each needed value from the model
     * when its mask matches, then write those values into views under the same masks. Because
     * reads and writes share masks, a view is only written in a pass that also re-read its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or its pojoModel is null: zero
        // selections, null texts and images, no refresh spinner, a null slider list, and
        // visibility 0, which is View.VISIBLE.
        int pojoModelSelectionTo = 0;
        boolean pojoModelIsRefresh = false;
        java.lang.String pojoModelImgTo = null;
        java.lang.String pojoModelAmountfrom = null;
        java.lang.String pojoModelMinimum = null;
        int pojoModelSelectionFrom = 0;
        java.lang.String pojoModelAmountTo = null;
        java.lang.String pojoModelCompanyTo = null;
        java.lang.String pojoModelRate = null;
        int currenciesVisibleHistory = 0;
        java.lang.String pojoModelImgFrom = null;
        java.lang.String pojoModelCompanyFrom = null;
        // The model reference is read once into a local, so every read and every listener in this
        // pass uses the same instance even if setCurrencies swaps the field meanwhile.
        com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel currencies = mCurrencies;
        android.text.TextWatcher currenciesFromTyping = null;
        java.util.ArrayList<com.caldelin.caldelin.transaction.sellbuy.model.SliderModel> pojoModelSlidersArray = null;
        com.caldelin.caldelin.transaction.sellbuy.model.PojoModel pojoModel = null;
        android.text.TextWatcher currenciesToTyping = null;

        // 0xf is the union of all four bits, so the reading phase is skipped entirely when nothing
        // is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8 | 0x2 | 0x1: pojoModel values are re-read on a full refresh, a new model
            // or a pojoModel change, but not when only visibleHistory changed.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (currencies != null) {
                        // read currencies.pojoModel
                        pojoModel = currencies.getPojoModel();
                    }


                    // A null pojoModel leaves every value below at its default, so the views are
                    // reset to those defaults rather than keeping their earlier contents.
                    if (pojoModel != null) {
                        // read pojoModel.selectionTo
                        pojoModelSelectionTo = pojoModel.getSelectionTo();
                        // read pojoModel.isRefresh
                        pojoModelIsRefresh = pojoModel.isRefresh();
                        // read pojoModel.imgTo
                        pojoModelImgTo = pojoModel.getImgTo();
                        // read pojoModel.amountfrom
                        pojoModelAmountfrom = pojoModel.getAmountfrom();
                        // read pojoModel.minimum
                        pojoModelMinimum = pojoModel.getMinimum();
                        // read pojoModel.selectionFrom
                        pojoModelSelectionFrom = pojoModel.getSelectionFrom();
                        // read pojoModel.amountTo
                        pojoModelAmountTo = pojoModel.getAmountTo();
                        // read pojoModel.companyTo
                        pojoModelCompanyTo = pojoModel.getCompanyTo();
                        // read pojoModel.rate
                        pojoModelRate = pojoModel.getRate();
                        // read pojoModel.imgFrom
                        pojoModelImgFrom = pojoModel.getImgFrom();
                        // read pojoModel.companyFrom
                        pojoModelCompanyFrom = pojoModel.getCompanyFrom();
                        // read pojoModel.slidersArray
                        pojoModelSlidersArray = pojoModel.getSlidersArray();
                    }
            }
            // 0xd is 0x8 | 0x4 | 0x1, so visibility is re-read on a full refresh, a new model or a
            // visibleHistory change, independently of pojoModel.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (currencies != null) {
                        // read currencies.visibleHistory
                        currenciesVisibleHistory = currencies.getVisibleHistory();
                    }
            }
            // 0x9 is 0x8 | 0x1: the text watchers come from plain fields of the model, not
            // observed properties, so they are re-read only when the model itself is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x9L) != 0) {



                if (currencies != null) {
                    // read currencies.fromTyping
                    currenciesFromTyping = currencies.fromTyping;
                    // read currencies.toTyping
                    currenciesToTyping = currencies.toTyping;
                }
            }
        }
        // This block runs before the text writes below, so when both are dirty the new watchers
        // are already attached when the amounts are set and see any resulting text change.
        if ((dirtyFlags & 0x9L) != 0) {

            // The watcher added on the previous pass is removed before the new one is added.
            // Without this, each model swap would stack another watcher on the field and one edit
            // would trigger all of them.
            if (mOldCurrenciesFromTyping != null) this.etFrom.removeTextChangedListener(mOldCurrenciesFromTyping);
            if (currenciesFromTyping != null) this.etFrom.addTextChangedListener(currenciesFromTyping);
            // Remembering what was attached, even null, lets the next pass detach exactly the
            // watcher this pass added.
            mOldCurrenciesFromTyping = currenciesFromTyping;
            // One focus listener instance serves both etFrom and etTo; it forwards the focused
            // view itself, so the model can tell the two fields apart.
            this.etFrom.setOnFocusChangeListener((android.view.View.OnFocusChangeListener)((mEdittextListener == null) ? (mEdittextListener = new com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnFocusChangeListenerImpl()) : mEdittextListener).setValue(currencies));
            if (mOldCurrenciesToTyping != null) this.etTo.removeTextChangedListener(mOldCurrenciesToTyping);
            if (currenciesToTyping != null) this.etTo.addTextChangedListener(currenciesToTyping);
            mOldCurrenciesToTyping = currenciesToTyping;
            this.etTo.setOnFocusChangeListener((android.view.View.OnFocusChangeListener)((mEdittextListener == null) ? (mEdittextListener = new com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnFocusChangeListenerImpl()) : mEdittextListener).setValue(currencies));
            // Each setValue returns the listener when the model is non-null and null otherwise, so
            // with no model the view's listener is cleared instead of pointing at a missing model.
            this.history.setOnClickListener((android.view.View.OnClickListener)((mExchangesListener == null) ? (mExchangesListener = new com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl6()) : mExchangesListener).setValue(currencies));
            this.swipeRefreshLayout.setOnRefreshListener((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)((mSwipRefreshListener == null) ? (mSwipRefreshListener = new com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnRefreshListenerImpl()) : mSwipRefreshListener).setValue(currencies));
            this.toCurrencyLayout.setOnClickListener((android.view.View.OnClickListener)((mChooseToClick == null) ? (mChooseToClick = new com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl4()) : mChooseToClick).setValue(currencies));
            this.sefareshButton.setOnClickListener((android.view.View.OnClickListener)((mSefareshListener == null) ? (mSefareshListener = new com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl3()) : mSefareshListener).setValue(currencies));
            this.alarmImage.setOnClickListener((android.view.View.OnClickListener)((mAlarmClick == null) ? (mAlarmClick = new com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl()) : mAlarmClick).setValue(currencies));
            this.directSellImage.setOnClickListener((android.view.View.OnClickListener)((mDirectSellListener == null) ? (mDirectSellListener = new com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl2()) : mDirectSellListener).setValue(currencies));
            this.bidoAskImage.setOnClickListener((android.view.View.OnClickListener)((mBidoAskListener == null) ? (mBidoAskListener = new com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl1()) : mBidoAskListener).setValue(currencies));
            this.fromCurrencyLayout.setOnClickListener((android.view.View.OnClickListener)((mChooseFromClick == null) ? (mChooseFromClick = new com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl.OnClickListenerImpl5()) : mChooseFromClick).setValue(currencies));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.etFrom.setSelection(pojoModelSelectionFrom);
            // TextViewBindingAdapter.setText replaces the text only when it differs from what the
            // field shows, which keeps the attached watchers from firing on an unchanged value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFrom, pojoModelAmountfrom);
            this.etTo.setSelection(pojoModelSelectionTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTo, pojoModelAmountTo);
            // The refresh spinner follows the model's isRefresh flag, so a spinner started by a
            // pull stops only when the model updates pojoModel.
            this.swipeRefreshLayout.setRefreshing(pojoModelIsRefresh);
            // Image and slider updates go through static methods on CurrenciesViewModel, which
            // receive the target view and the model value directly.
            com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel.setImageResource(this.toCurrencyImage, pojoModelImgTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toCompanyText, pojoModelCompanyTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, pojoModelRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minimumText, pojoModelMinimum);
            com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel.initSlider(this.slidersPager, pojoModelSlidersArray);
            com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel.setImageResource(this.fromCurrencyImage, pojoModelImgFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromCompanyText, pojoModelCompanyFrom);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so the model has to supply one of the View
            // visibility constants.
            this.history.setVisibility(currenciesVisibleHistory);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value;
        /**
         * Stores the model and returns this only when it is non-null. The caller hands the result
         * to the view, so a null model leaves the view with no listener.
         */
        public OnRefreshListenerImpl setValue(com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Forwards a pull-to-refresh gesture to the model; the view can only call this after
            // setValue returned this instance for a non-null model.
            this.value.onRefresh();
        }
    }
    /**
     * Forwards clicks on bidoAskImage to openBidoAsk on the current model, passing the clicked
     * view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value;
        public OnClickListenerImpl1 setValue(com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openBidoAsk(view);
        }
    }
    /**
     * Forwards clicks on alarmImage to openAlarm on the current model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value;
        public OnClickListenerImpl setValue(com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openAlarm(view);
        }
    }
    /**
     * Forwards clicks on fromCurrencyLayout to choosFrom on the current model.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value;
        public OnClickListenerImpl5 setValue(com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.choosFrom(view);
        }
    }
    /**
     * Forwards clicks on toCurrencyLayout to choosTo on the current model.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value;
        public OnClickListenerImpl4 setValue(com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.choosTo(view);
        }
    }
    /**
     * Forwards clicks on directSellImage to openDirectSell on the current model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value;
        public OnClickListenerImpl2 setValue(com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openDirectSell(view);
        }
    }
    /**
     * Shared by etFrom and etTo; forwards each focus gain or loss, with the view and its new focus
     * state, to onEdittextFocusChange.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener {
        private com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value;
        public OnFocusChangeListenerImpl setValue(com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            this.value.onEdittextFocusChange(view, hasFocus);
        }
    }
    /**
     * Forwards clicks on the history view to exchanges on the current model.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value;
        public OnClickListenerImpl6 setValue(com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.exchanges(view);
        }
    }
    /**
     * Forwards clicks on sefareshButton to sefaresh on the current model.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value;
        public OnClickListenerImpl3 setValue(com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.sefaresh(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencies
        flag 1 (0x2L): currencies.pojoModel
        flag 2 (0x4L): currencies.visibleHistory
        flag 3 (0x8L): null
    flag mapping end*/
}
