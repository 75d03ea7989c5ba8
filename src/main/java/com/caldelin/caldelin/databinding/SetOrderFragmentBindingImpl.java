/*
 * Binds the set-order screen's views to one SetOrderViewModel and keeps them in step with it. The
 * constructor pulls every view out of the inflated layout into fields, then invalidateAll
 * schedules a first full bind. The binding observes the view model and its LiveData values; each
 * change sets one bit in the 64-bit mDirtyFlags mask and requests a rebind. executeBindings then
 * takes the mask under a lock, re-reads only the values whose bits are set, and pushes them into
 * views. Clicks, focus changes and swipe-to-refresh travel the other way, through small listener
 * classes that forward each event to a method on the current view model.
 */
package com.caldelin.caldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldelin.caldelin.BR;
import com.caldelin.caldelin.R;

/**
 * Extends SetOrderFragmentBinding, which holds the public view fields used here (btnOrdersHistory,
 * etFrom, swipeRefreshLayout and others) and the mSetOrderViewModel variable. It implements the
 * refresh Listener interface so that the swipe callback in mCallback1 can call back into
 * _internalCallbackOnRefresh on this same object.
 */
public class SetOrderFragmentBindingImpl extends SetOrderFragmentBinding implements com.caldelin.caldelin.generated.callback.OnRefreshListener.Listener {

    /**
     * Passed to mapBindings as null, which tells it there are no included sub-layouts whose
     * bindings need to be created alongside this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to the slots 69 through 78 of the bindings array. These views carry
     * no binding expressions, so mapBindings finds them by id. The constructor casts them out of
     * those slots and hands them to the parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is filled once when the class loads and is shared by every instance; all later
        // code only reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        // setOrderHeaderLay goes into slot 69, which the private constructor reads back as
        // bindings[69] and passes to the parent as a LinearLayout.
        sViewsWithIds.put(R.id.setOrderHeaderLay, 69);
        sViewsWithIds.put(R.id.divider1, 70);
        sViewsWithIds.put(R.id.setOrderBodyLay, 71);
        // The ObservableScrollView lands in slot 72, which the constructor passes on to the
        // parent; no expression ever writes to it.
        sViewsWithIds.put(R.id.observableScrollView, 72);
        sViewsWithIds.put(R.id.setOrderBodyContentLay, 73);
        // seekBarTo gets slot 74 and seekBarFrom gets slot 75. The constructor reads both back as
        // BubbleSeekBar instances. Their visibility is controlled only through their holders,
        // toSeekHolder and fromSeekHolder.
        sViewsWithIds.put(R.id.seekBarTo, 74);
        sViewsWithIds.put(R.id.seekBarFrom, 75);
        sViewsWithIds.put(R.id.divider2, 76);
        sViewsWithIds.put(R.id.divider3, 77);
        // Slot 78 is the highest index used here, which is why the public constructor asks
        // mapBindings for an array of 79 entries.
        sViewsWithIds.put(R.id.setOrderSubmitButtonHolder, 78);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 is the tap target that opens the base-currency picker. Its click listener is set
     * only when a view model is bound; otherwise it is cleared to null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 shows the view model's dailyChangeAssetCurrencyPercent LiveData. The row that
     * holds it is mboundView9, whose visibility is bound to dailyChangePercentVisibility.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView10;
    /**
     * mboundView11 takes an int image value, percentImageres, through the static
     * SetOrderViewModel.setImageResource adapter. That value is read with a plain getter and
     * refreshes on the view-model property bit for field id 54.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * mboundView12 opens the assets-coin picker through OnClickListenerImpl5. It loses its
     * listener whenever the view model is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * mboundView13 shows assetsCurrencyFaTxt. The next text view shows assetsCurrencyEnTxt, and
     * mboundView24 shows that same English text as well.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView13;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView14;
    /**
     * mboundView15 receives a String, assetsCoinImgUrl, through a second
     * SetOrderViewModel.setImageResource overload. It is refreshed by the property bit for field
     * id 8.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * mboundView16 is the sell selector. Its click listener and its clickable state are set
     * together by ViewBindingAdapter.setOnClick, with sellBtnAbility deciding whether taps are
     * accepted.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * mboundView17 takes its visibility from sellSelectVisibility. mboundView18, below, takes its
     * text colour from sellBtnTxtColor.
     */
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView18;
    /**
     * mboundView19 is the buy selector. It mirrors mboundView16: it gets onSelectBuy as its
     * listener, and buyBtnAbility decides whether it is clickable.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    /**
     * mboundView2 shows baseCurrencyTxt. The same string is also written into mboundView28 and
     * mboundView46 in the same step, so all three always agree.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView2;
    /**
     * mboundView20 takes its visibility from buySelectVisibility, and mboundView21 takes its text
     * colour from buyBtnTxtColor. Together they form the buy-side counterpart of mboundView17 and
     * mboundView18.
     */
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView21;
    /**
     * mboundView22 shows walletCoinType and mboundView23 shows walletCoinAmount. Both are String
     * LiveData values, observed in slots 19 and 20.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView22;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView23;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite mboundView24;
    /**
     * mboundView26 shows assetErrorText. It is visible only while that text has at least one
     * character; a null or empty string hides it with GONE.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans mboundView26;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite mboundView28;
    /**
     * mboundView30 shows baseErrorText and follows the same rule: it is visible only for a
     * non-empty string.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans mboundView30;
    /**
     * mboundView32 opens the guide through OnClickListenerImpl9.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView32;
    /**
     * mboundView33 selects the price type and mboundView36 selects the percent type. The underline
     * views next to them, mboundView34 and mboundView37, follow priceSelectVisibility and
     * percentSelectVisibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView33;
    @NonNull
    private final android.view.View mboundView34;
    @NonNull
    private final android.widget.RelativeLayout mboundView36;
    @NonNull
    private final android.view.View mboundView37;
    /**
     * mboundView39 shares priceSelectVisibility with mboundView34. mboundView42 and mboundView45
     * share percentSelectVisibility with mboundView37, so one LiveData value switches a whole
     * group at once.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    /**
     * mboundView41 and mboundView44 both show priceTypeLabel.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewTitle2 mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewTitle2 mboundView44;
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite mboundView46;
    /**
     * mboundView47 shows finalPriceTargetRateAmount, a plain getter that is refreshed by the
     * property bit for field id 31.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView47;
    /**
     * mboundView48 shows maxValidOrderAmountError and mboundView49 shows maxExponentError. Each is
     * hidden whenever its string is null or empty.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans mboundView48;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans mboundView49;
    /**
     * mboundView50 opens the time picker. Beneath it, mboundView51 shows the selected minutes and
     * mboundView52 shows the selected hour.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView50;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView51;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView52;
    /**
     * mboundView53 takes its text from the maxValidOrderTimeLabel LiveData, but its visibility
     * from the selected hour. These two inputs are refreshed by different dirty bits.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans mboundView53;
    /**
     * mboundView54 shows orderTimeError and is hidden when that string is null or empty.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans mboundView54;
    /**
     * mboundView55 through mboundView60 form the fee and totals block: feeCurrencyLabel,
     * feeAmount, totalPayCurrencyLabel, totalPayAmount, totalGetCurrencyLabel and totalGetAmount,
     * in that order.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewTitle mboundView55;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans mboundView56;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewTitle mboundView57;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans mboundView58;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewTitle mboundView59;
    /**
     * mboundView6 shows usdAssetCurrencyAmount. mboundView7 and mboundView8 show baseCurrencyName
     * and rateAssetCurrencyAmount.
     */
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView6;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSans mboundView60;
    /**
     * mboundView62 and mboundView64 both show submitBtnText, which is refreshed by the property
     * bit for field id 70.
     */
    @NonNull
    private final android.widget.TextView mboundView62;
    @NonNull
    private final android.widget.TextView mboundView64;
    /**
     * mboundView65 is the must-login overlay, with its visibility bound to
     * mustLoginOverlayVisibility. Its child mboundView66 forwards taps to onClick_mustLogin.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView65;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView66;
    /**
     * mboundView67 is the error overlay, shown or hidden by errorOverlayVisibility. mboundView68
     * forwards taps to onClick_errorRefresh.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView67;
    @NonNull
    private final android.widget.LinearLayout mboundView68;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView7;
    @NonNull
    private final com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight mboundView8;
    /**
     * mboundView9 takes its visibility from dailyChangePercentVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Built once in the constructor from this binding and source id 1, then attached to
     * swipeRefreshLayout only during a full invalidation. It does not depend on which view model
     * is bound.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;
    // listeners
    @Nullable
    private OnClickListenerImpl mSetOrderViewModelOnClickOrderHistoryBtnAndroidViewViewOnClickListener;
    /**
     * Each cached listener below starts as null. executeBindings creates it the first time a view
     * model is present and then only re-points it at the current view model with setValue, so the
     * same instance is attached to its views on every rebind.
     */
    @Nullable
    private OnClickListenerImpl1 mSetOrderViewModelOnClickMustLoginAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mSetOrderViewModelOnSelectPriceTypeAndroidViewViewOnClickListener;
    /**
     * One focus listener instance is shared by all four number fields: etFrom, etTo, etTargetPrice
     * and etTargetPercent.
     */
    @Nullable
    private OnFocusChangeListenerImpl mSetOrderViewModelOnEdittextFocusChangeAndroidViewViewOnFocusChangeListener;
    @Nullable
    private OnClickListenerImpl3 mSetOrderViewModelOnClickErrorRefreshAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mSetOrderViewModelOnClickChartBtnAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mSetOrderViewModelOpenAssetsCoinModalAndroidViewViewOnClickListener;
    /**
     * The buy-button listener is attached to both setOrderBuyButton and setOrderSellButton, so a
     * tap on either one lands in onClickBuyBtn on the view model.
     */
    @Nullable
    private OnClickListenerImpl6 mSetOrderViewModelOnClickBuyBtnAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mSetOrderViewModelOpenBaseCurrenciesModalAndroidViewViewOnClickListener;
    /**
     * Unlike most cached listeners, the onSelectBuy and onSelectSell listeners are created inside
     * the blocks that read buyBtnAbility and sellBtnAbility. Each listener is applied together
     * with its clickable flag.
     */
    @Nullable
    private OnClickListenerImpl8 mSetOrderViewModelOnSelectBuyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl9 mSetOrderViewModelOnClickGuideAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl10 mSetOrderViewModelOnSelectSellAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl11 mSetOrderViewModelOnSelectPercentTypeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl12 mSetOrderViewModelOpenTimePickerAndroidViewViewOnClickListener;

    /**
     * Called with an inflated root view. mapBindings walks that view tree and fills an array with
     * every bound view, and the private constructor then takes the views out of that array.
     */
    public SetOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 79 covers slots 0 through 78. Slots 0 to 68 hold views found through
        // their binding expressions, and 69 to 78 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    private SetOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 39 tells the base class how many observable slots to keep. That matches
        // localFieldIds 0 through 38 handled in onFieldChange. Slot 28 holds the view model itself
        // and the others hold its LiveData values.
        super(bindingComponent, root, 39
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[77]
            , (com.caldelin.caldelin.views.editetexts.ExEditTextNumber) bindings[29]
            , (com.caldelin.caldelin.views.editetexts.ExEditTextNumber2) bindings[43]
            , (com.caldelin.caldelin.views.editetexts.ExEditTextNumber2) bindings[40]
            , (com.caldelin.caldelin.views.editetexts.ExEditTextNumber) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.caldelin.caldelin.views.ObservableScrollView) bindings[72]
            , (com.xw.repo.BubbleSeekBar) bindings[75]
            , (com.xw.repo.BubbleSeekBar) bindings[74]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[78]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite) bindings[38]
            , (com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite) bindings[35]
            );
        // Clearing the tags after lookup leaves each view's tag empty once mapBindings no longer
        // needs it to find the view.
        this.btnOrdersHistory.setTag(null);
        this.chart.setTag(null);
        this.etFrom.setTag(null);
        this.etTargetPercent.setTag(null);
        this.etTargetPrice.setTag(null);
        this.etTo.setTag(null);
        this.fromSeekHolder.setTag(null);
        // Views that the parent does not expose are cast out of their slots and kept in this
        // class's private mboundView fields, each numbered by its slot.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.view.View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.RelativeLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.view.View) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView41 = (com.caldelin.caldelin.views.textviews.ExTextViewTitle2) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (com.caldelin.caldelin.views.textviews.ExTextViewTitle2) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (com.caldelin.caldelin.views.textviews.ExTextViewLatoWhite) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (android.widget.LinearLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (com.caldelin.caldelin.views.textviews.ExTextViewTitle) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (com.caldelin.caldelin.views.textviews.ExTextViewTitle) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (com.caldelin.caldelin.views.textviews.ExTextViewTitle) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSans) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView62 = (android.widget.TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView64 = (android.widget.TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (android.widget.RelativeLayout) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (android.widget.RelativeLayout) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (android.widget.LinearLayout) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView7 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.setOrderBuyButton.setTag(null);
        this.setOrderSellButton.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toSeekHolder.setTag(null);
        this.tvPercentType.setTag(null);
        this.tvPriceType.setTag(null);
        // setRootTag attaches this binding to the root view, so the data binding library can later
        // find the binding from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.caldelin.caldelin.generated.callback.OnRefreshListener(this, 1);
        // This must run last: executeBindings reads every view field and mCallback1, so all of
        // them have to be assigned before the first bind is scheduled.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 55 alone rather than setting every bit. Every mask tested in
     * executeBindings contains bit 55, so this single bit re-reads every value, re-registers every
     * LiveData and reattaches the refresh listener.
     */
    @Override
    public void invalidateAll() {
        // The dirty words are locked on this binding because observer callbacks set bits while
        // executeBindings reads and clears them; without the lock a bit could be lost between the
        // read and the reset.
        synchronized(this) {
                mDirtyFlags = 0x80000000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever either dirty word has any bit set. A call straight after
     * invalidateAll returns true because of bit 55.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 67, which setSetOrderViewModel also uses when it notifies
     * listeners. Any other id returns false so the caller can tell the variable does not belong to
     * this layout. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setSetOrderViewModel((com.caldelin.caldelin.setOrder.SetOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetOrderViewModel(@Nullable com.caldelin.caldelin.setOrder.SetOrderViewModel SetOrderViewModel) {
        // Moves observation in slot 28 to the new view model, dropping the old one. Its property
        // changes then reach onFieldChange as case 28. A null argument only unregisters.
        updateRegistration(28, SetOrderViewModel);
        this.mSetOrderViewModel = SetOrderViewModel;
        synchronized(this) {
            // Bit 28 appears in every mask in executeBindings except the refresh-listener mask.
            // For example, 0x80000010000001 is bit 55, bit 28 and bit 0. So a new view model
            // re-reads every value and re-registers every LiveData slot.
            mDirtyFlags |= 0x10000000L;
        }
        // Notifies observers of this binding that variable 67 changed; then the rebind request
        // schedules executeBindings.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Turns a change in one observed slot into a dirty bit. A return of true asks the base class
     * for a rebind, and false ignores the event. LiveData slot n sets bit 1L << n for n from 0 to
     * 38. Slot 28 sets bit 28 for a whole-object change and bits 39 to 54 for single properties.
     * Bit 55 is reserved for invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSetOrderViewModelSellBtnTxtColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSetOrderViewModelSellBtnAbility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                // Example: when totalGetAmount changes, slot 2 sets bit 0x4. Only the blocks whose
                // masks include 0x4, such as 0x80000010000004, re-read that LiveData and rewrite
                // mboundView60.
                return onChangeSetOrderViewModelTotalGetAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSetOrderViewModelBuySelectVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSetOrderViewModelMaxExponentError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSetOrderViewModelBaseCurrencyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSetOrderViewModelPercentSelectVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeSetOrderViewModelBuyBtnAbility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSetOrderViewModelFeeCurrencyLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSetOrderViewModelMaxValidOrderAmountError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSetOrderViewModelSellSeekVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeSetOrderViewModelTotalPayAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeSetOrderViewModelAssetsCurrencyFaTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeSetOrderViewModelMustLoginOverlayVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeSetOrderViewModelPriceTypeLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeSetOrderViewModelUsdAssetCurrencyAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeSetOrderViewModelBaseCurrencyTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeSetOrderViewModelSellSelectVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeSetOrderViewModelBuyBtnTxtColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeSetOrderViewModelWalletCoinType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeSetOrderViewModelWalletCoinAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeSetOrderViewModelFeeAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeSetOrderViewModelTotalPayCurrencyLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeSetOrderViewModelTvPriceTypeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeSetOrderViewModelErrorOverlayVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeSetOrderViewModelDailyChangePercentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeSetOrderViewModelRateAssetCurrencyAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeSetOrderViewModelBtnSubmitBuyVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                // Slot 28 is the view model itself, so its handler alone inspects the field id to
                // tell which single property changed.
                return onChangeSetOrderViewModel((com.caldelin.caldelin.setOrder.SetOrderViewModel) object, fieldId);
            case 29 :
                return onChangeSetOrderViewModelAssetsCurrencyEnTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeSetOrderViewModelPriceSelectVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeSetOrderViewModelMaxValidOrderTimeLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeSetOrderViewModelTotalGetCurrencyLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeSetOrderViewModelBuySeekVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeSetOrderViewModelBtnSubmitSellVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeSetOrderViewModelTvPercentTypeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 36 :
                return onChangeSetOrderViewModelDailyChangeAssetCurrencyPercent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeSetOrderViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 38 :
                return onChangeSetOrderViewModelGetTargetRateAmountHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 38 leaves the mask untouched and requests no rebind.
        return false;
    }
    /**
     * LiveData changes arrive with field id BR._all. Any other id is ignored and returns false.
     * Every handler after this one follows the same pattern, each with its own bit.
     */
    private boolean onChangeSetOrderViewModelSellBtnTxtColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelSellBtnTxtColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelSellBtnAbility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SetOrderViewModelSellBtnAbility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelTotalGetAmount(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelTotalGetAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelBuySelectVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelBuySelectVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the text and the visibility of mboundView49, because executeBindings
     * derives that visibility from the same string.
     */
    private boolean onChangeSetOrderViewModelMaxExponentError(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelMaxExponentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelBaseCurrencyName(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelBaseCurrencyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelPercentSelectVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelPercentSelectVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelBuyBtnAbility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SetOrderViewModelBuyBtnAbility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelFeeCurrencyLabel(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelFeeCurrencyLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 similarly updates both the text and the visibility of mboundView48.
     */
    private boolean onChangeSetOrderViewModelMaxValidOrderAmountError(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelMaxValidOrderAmountError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelSellSeekVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelSellSeekVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelTotalPayAmount(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelTotalPayAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelAssetsCurrencyFaTxt(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelAssetsCurrencyFaTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes only the visibility of the must-login overlay, mboundView65.
     */
    private boolean onChangeSetOrderViewModelMustLoginOverlayVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelMustLoginOverlayVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelPriceTypeLabel(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelPriceTypeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelUsdAssetCurrencyAmount(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelUsdAssetCurrencyAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelBaseCurrencyTxt(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelBaseCurrencyTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelSellSelectVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelSellSelectVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelBuyBtnTxtColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelBuyBtnTxtColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelWalletCoinType(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelWalletCoinType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelWalletCoinAmount(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelWalletCoinAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelFeeAmount(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelFeeAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelTotalPayCurrencyLabel(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelTotalPayCurrencyLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelTvPriceTypeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelTvPriceTypeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 refreshes only the error overlay's visibility, on mboundView67.
     */
    private boolean onChangeSetOrderViewModelErrorOverlayVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelErrorOverlayVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelDailyChangePercentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelDailyChangePercentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelRateAssetCurrencyAmount(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelRateAssetCurrencyAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelBtnSubmitBuyVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelBtnSubmitBuyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a view-model property change to its own bit, so that only the views depending on that
     * property are refreshed. The field ids are compared as plain numbers. Each branch below names
     * the single value it refreshes in executeBindings.
     */
    private boolean onChangeSetOrderViewModel(com.caldelin.caldelin.setOrder.SetOrderViewModel SetOrderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-object change sets bit 28, which re-reads everything, just as
                    // replacing the view model does.
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // Field id 54 sets bit 39, and only the percentImageres image on mboundView11 uses it.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // Field id 8 sets bit 40, which refreshes assetsCoinImgUrl on mboundView15.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // Field id 64 sets bit 41, which refreshes the cursor position selectionAssetsIndex in
            // etTo.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // Field id 7 sets bit 42, which rewrites assetsAmount into etTo.
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // Field id 6 sets bit 43, which refreshes assetErrorText and its visibility on
            // mboundView26.
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // Field id 65 sets bit 44, which refreshes selectionBaseIndex, the cursor position in
            // etFrom.
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // Field id 9 sets bit 45, which rewrites baseAmount into etFrom.
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // Field id 10 sets bit 46, which refreshes baseErrorText and its visibility on
            // mboundView30.
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // Field id 66 sets bit 47, which refreshes selectionPriceIndex, the cursor position in
            // etTargetPrice.
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // Field id 57 sets bit 48, which rewrites priceTargetAmount into etTargetPrice.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            // Field id 55 sets bit 49, which rewrites percentTargetAmount into etTargetPercent.
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // Field id 31 sets bit 50, which refreshes finalPriceTargetRateAmount on mboundView47.
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // Field id 63 sets bit 51, which refreshes selectedOrderValidMinutes on mboundView51.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // Field id 62 sets bit 52, which refreshes the selected hour on mboundView52 and the
            // time label's visibility on mboundView53.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // Field id 51 sets bit 53, which refreshes orderTimeError and its visibility on
            // mboundView54.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // Field id 70 sets bit 54, which refreshes submitBtnText on mboundView62 and
            // mboundView64.
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        // Any other property id of the view model is ignored, because no view here depends on it.
        return false;
    }
    private boolean onChangeSetOrderViewModelAssetsCurrencyEnTxt(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelAssetsCurrencyEnTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelPriceSelectVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelPriceSelectVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelMaxValidOrderTimeLabel(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelMaxValidOrderTimeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelTotalGetCurrencyLabel(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelTotalGetCurrencyLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelBuySeekVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelBuySeekVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelBtnSubmitSellVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelBtnSubmitSellVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelTvPercentTypeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> SetOrderViewModelTvPercentTypeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetOrderViewModelDailyChangeAssetCurrencyPercent(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelDailyChangeAssetCurrencyPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000000 feeds setRefreshing on swipeRefreshLayout, so the spinner follows the
     * isLoading LiveData.
     */
    private boolean onChangeSetOrderViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SetOrderViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000000 refreshes only the hint of etTargetPrice.
     */
    private boolean onChangeSetOrderViewModelGetTargetRateAmountHintText(androidx.lifecycle.MutableLiveData<java.lang.String> SetOrderViewModelGetTargetRateAmountHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes each value whose mask matches the dirty snapshot; then
     * it writes only those values to views. Any change that arrives during this run sets fresh
     * bits and leads to another rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and both words are cleared inside one lock, so a bit set after
            // this point is kept for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The view model is read into a local once, so every value in this pass comes from the
        // same instance, even if the variable is replaced meanwhile.
        com.caldelin.caldelin.setOrder.SetOrderViewModel setOrderViewModel = mSetOrderViewModel;
        // Every local starts at 0, false or null. With no view model bound, those defaults are
        // what reach the views: empty text, colour 0 and visibility 0.
        int setOrderViewModelSellBtnTxtColor = 0;
        boolean setOrderViewModelSellBtnAbility = false;
        OnClickListenerImpl10 onSelectSellListener = null;
        java.lang.String setOrderViewModelFinalPriceTargetRateAmount = null;
        java.lang.String setOrderViewModelTotalGetAmount = null;
        int setOrderViewModelBuySelectVisibility = 0;
        java.lang.String setOrderViewModelMaxExponentError = null;
        int maxExponentErrorVisibility = 0;
        java.lang.String setOrderViewModelAssetsAmount = null;
        OnClickListenerImpl onClickOrderHistoryBtnListener = null;
        OnClickListenerImpl1 onClickMustLoginListener = null;
        OnClickListenerImpl2 onSelectPriceTypeListener = null;
        android.text.TextWatcher setOrderViewModelBaseAmountTyping = null;
        android.text.TextWatcher setOrderViewModelTargetPercentAmountTyping = null;
        OnClickListenerImpl3 onClickErrorRefreshListener = null;
        android.text.TextWatcher setOrderViewModelTargetPriceAmountTyping = null;
        OnClickListenerImpl4 onClickChartBtnListener = null;
        OnClickListenerImpl5 openAssetsCoinModalListener = null;
        OnClickListenerImpl6 onClickBuyBtnListener = null;
        OnClickListenerImpl7 openBaseCurrenciesModalListener = null;
        OnClickListenerImpl9 onClickGuideListener = null;
        OnClickListenerImpl11 onSelectPercentTypeListener = null;
        android.text.TextWatcher setOrderViewModelAssetsAmountTyping = null;
        OnClickListenerImpl12 openTimePickerListener = null;
        OnFocusChangeListenerImpl onEdittextFocusChangeListener = null;
        java.lang.String setOrderViewModelBaseCurrencyName = null;
        int setOrderViewModelPercentSelectVisibility = 0;
        boolean setOrderViewModelBuyBtnAbility = false;
        OnClickListenerImpl8 onSelectBuyListener = null;
        java.lang.String setOrderViewModelFeeCurrencyLabel = null;
        java.lang.String setOrderViewModelMaxValidOrderAmountError = null;
        int maxValidOrderAmountErrorVisibility = 0;
        int setOrderViewModelSellSeekVisibility = 0;
        java.lang.String setOrderViewModelTotalPayAmount = null;
        java.lang.String setOrderViewModelAssetsCurrencyFaTxt = null;
        int setOrderViewModelMustLoginOverlayVisibility = 0;
        java.lang.String setOrderViewModelAssetsCoinImgUrl = null;
        java.lang.String setOrderViewModelPriceTypeLabel = null;
        java.lang.String setOrderViewModelUsdAssetCurrencyAmount = null;
        java.lang.String setOrderViewModelPercentTargetAmount = null;
        int setOrderViewModelSelectionBaseIndex = 0;
        java.lang.String setOrderViewModelBaseCurrencyTxt = null;
        int setOrderViewModelSellSelectVisibility = 0;
        int setOrderViewModelBuyBtnTxtColor = 0;
        java.lang.String setOrderViewModelWalletCoinType = null;
        java.lang.String setOrderViewModelWalletCoinAmount = null;
        java.lang.String setOrderViewModelBaseAmount = null;
        java.lang.String setOrderViewModelFeeAmount = null;
        java.lang.String setOrderViewModelTotalPayCurrencyLabel = null;
        int setOrderViewModelTvPriceTypeColor = 0;
        int setOrderViewModelErrorOverlayVisibility = 0;
        int setOrderViewModelDailyChangePercentVisibility = 0;
        java.lang.String setOrderViewModelRateAssetCurrencyAmount = null;
        int setOrderViewModelBtnSubmitBuyVisibility = 0;
        java.lang.String setOrderViewModelPriceTargetAmount = null;
        java.lang.String setOrderViewModelSelectedOrderValidMinutes = null;
        java.lang.String setOrderViewModelAssetsCurrencyEnTxt = null;
        int setOrderViewModelPriceSelectVisibility = 0;
        java.lang.String setOrderViewModelMaxValidOrderTimeLabel = null;
        java.lang.String setOrderViewModelBaseErrorText = null;
        int baseErrorTextVisibility = 0;
        int setOrderViewModelSelectionPriceIndex = 0;
        int setOrderViewModelPercentImageres = 0;
        java.lang.String setOrderViewModelTotalGetCurrencyLabel = null;
        int setOrderViewModelBuySeekVisibility = 0;
        java.lang.String setOrderViewModelSelectedOrderValidHour = null;
        int maxValidOrderTimeLabelVisibility = 0;
        int setOrderViewModelSelectionAssetsIndex = 0;
        int setOrderViewModelBtnSubmitSellVisibility = 0;
        java.lang.String setOrderViewModelOrderTimeError = null;
        int orderTimeErrorVisibility = 0;
        int setOrderViewModelTvPercentTypeColor = 0;
        java.lang.String setOrderViewModelDailyChangeAssetCurrencyPercent = null;
        java.lang.String setOrderViewModelAssetErrorText = null;
        int assetErrorTextVisibility = 0;
        java.lang.String setOrderViewModelSubmitBtnText = null;
        boolean setOrderViewModelIsLoading = false;
        java.lang.String setOrderViewModelTargetRateAmountHintText = null;

        // Value reading is skipped entirely when none of bits 0 through 55 is set.
        if ((dirtyFlags & 0xffffffffffffffL) != 0) {

            // Example: the mask 0x80000010000001 matches invalidateAll (bit 55), a new view model
            // (bit 28) or a sellBtnTxtColor change (bit 0). Any one of them re-reads the colour.
            if ((dirtyFlags & 0x80000010000001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> sellBtnTxtColorLiveData = null;
                if (setOrderViewModel != null) {
                    sellBtnTxtColorLiveData = setOrderViewModel.getSellBtnTxtColor();
                }
                // Re-points slot 0 at the current LiveData so later changes reach onFieldChange
                // case 0. Passing null while no view model is bound drops the observer.
                updateLiveDataRegistration(0, sellBtnTxtColorLiveData);
                // safeUnbox turns a null Integer into 0, so a LiveData that has not yet been set
                // yields colour 0 rather than a NullPointerException.
                setOrderViewModelSellBtnTxtColor = androidx.databinding.ViewDataBinding.safeUnbox(sellBtnTxtColorLiveData != null ? sellBtnTxtColorLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x80000010000002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> sellBtnAbilityLiveData = null;
                if (setOrderViewModel != null) {
                    sellBtnAbilityLiveData = setOrderViewModel.getSellBtnAbility();
                    if (mSetOrderViewModelOnSelectSellAndroidViewViewOnClickListener == null) {
                        mSetOrderViewModelOnSelectSellAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                    }
                    // With a view model present, setValue returns the listener itself; otherwise
                    // onSelectSellListener stays null and mboundView16 loses its click handler.
                    onSelectSellListener = mSetOrderViewModelOnSelectSellAndroidViewViewOnClickListener.setValue(setOrderViewModel);
                }
                updateLiveDataRegistration(1, sellBtnAbilityLiveData);
                setOrderViewModelSellBtnAbility = androidx.databinding.ViewDataBinding.safeUnbox(sellBtnAbilityLiveData != null ? sellBtnAbilityLiveData.getValue() : null);
            }
            // A plain getter, not observed through a slot. It refreshes only on bit 55, bit 28, or
            // the property bit for field id 31.
            if ((dirtyFlags & 0x84000010000000L) != 0 && setOrderViewModel != null) {
                setOrderViewModelFinalPriceTargetRateAmount = setOrderViewModel.getFinalPriceTargetRateAmount();
            }
            if ((dirtyFlags & 0x80000010000004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> totalGetAmountLiveData = null;
                if (setOrderViewModel != null) {
                    totalGetAmountLiveData = setOrderViewModel.getTotalGetAmount();
                }
                updateLiveDataRegistration(2, totalGetAmountLiveData);
                if (totalGetAmountLiveData != null) {
                    setOrderViewModelTotalGetAmount = totalGetAmountLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000010000008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> buySelectVisibilityLiveData = null;
                if (setOrderViewModel != null) {
                    buySelectVisibilityLiveData = setOrderViewModel.getBuySelectVisibility();
                }
                updateLiveDataRegistration(3, buySelectVisibilityLiveData);
                setOrderViewModelBuySelectVisibility = androidx.databinding.ViewDataBinding.safeUnbox(buySelectVisibilityLiveData != null ? buySelectVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x80000010000010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> maxExponentErrorLiveData = null;
                if (setOrderViewModel != null) {
                    maxExponentErrorLiveData = setOrderViewModel.getMaxExponentError();
                }
                updateLiveDataRegistration(4, maxExponentErrorLiveData);
                if (maxExponentErrorLiveData != null) {
                    setOrderViewModelMaxExponentError = maxExponentErrorLiveData.getValue();
                }
                // Both null and "" count as no error. Example: an empty string gives length 0 and
                // visibility 8 (GONE); a one-character message gives 0 (VISIBLE).
                boolean hasMaxExponentError = (setOrderViewModelMaxExponentError != null ? setOrderViewModelMaxExponentError.length() : 0) > 0;
                dirtyFlags |= hasMaxExponentError ? 0x200000000000000L : 0x100000000000000L;
                maxExponentErrorVisibility = hasMaxExponentError ? 0 : 8;
            }
            if ((dirtyFlags & 0x80040010000000L) != 0 && setOrderViewModel != null) {
                setOrderViewModelAssetsAmount = setOrderViewModel.getAssetsAmount();
            }
            // The mask here is just bits 55 and 28. Listeners and text watchers depend only on
            // which view model is bound, so they are re-resolved only on a full invalidation or a
            // view-model swap, never on a LiveData change.
            if ((dirtyFlags & 0x80000010000000L) != 0 && setOrderViewModel != null) {
                if (mSetOrderViewModelOnClickOrderHistoryBtnAndroidViewViewOnClickListener == null) {
                    mSetOrderViewModelOnClickOrderHistoryBtnAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The enclosing condition guarantees a non-null view model, so each setValue here
                // returns its listener rather than null.
                onClickOrderHistoryBtnListener = mSetOrderViewModelOnClickOrderHistoryBtnAndroidViewViewOnClickListener.setValue(setOrderViewModel);
                if (mSetOrderViewModelOnClickMustLoginAndroidViewViewOnClickListener == null) {
                    mSetOrderViewModelOnClickMustLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                onClickMustLoginListener = mSetOrderViewModelOnClickMustLoginAndroidViewViewOnClickListener.setValue(setOrderViewModel);
                if (mSetOrderViewModelOnSelectPriceTypeAndroidViewViewOnClickListener == null) {
                    mSetOrderViewModelOnSelectPriceTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                onSelectPriceTypeListener = mSetOrderViewModelOnSelectPriceTypeAndroidViewViewOnClickListener.setValue(setOrderViewModel);
                // The four text watchers are read as public fields of the view model, not through
                // observed getters, so changing those fields later does not reach the edit texts
                // until the next view-model swap.
                setOrderViewModelBaseAmountTyping = setOrderViewModel.baseAmountTyping;
                setOrderViewModelTargetPercentAmountTyping = setOrderViewModel.targetPercentAmountTyping;
                if (mSetOrderViewModelOnClickErrorRefreshAndroidViewViewOnClickListener == null) {
                    mSetOrderViewModelOnClickErrorRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                onClickErrorRefreshListener = mSetOrderViewModelOnClickErrorRefreshAndroidViewViewOnClickListener.setValue(setOrderViewModel);
                setOrderViewModelTargetPriceAmountTyping = setOrderViewModel.targetPriceAmountTyping;
                if (mSetOrderViewModelOnClickChartBtnAndroidViewViewOnClickListener == null) {
                    mSetOrderViewModelOnClickChartBtnAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                onClickChartBtnListener = mSetOrderViewModelOnClickChartBtnAndroidViewViewOnClickListener.setValue(setOrderViewModel);
                if (mSetOrderViewModelOpenAssetsCoinModalAndroidViewViewOnClickListener == null) {
                    mSetOrderViewModelOpenAssetsCoinModalAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                openAssetsCoinModalListener = mSetOrderViewModelOpenAssetsCoinModalAndroidViewViewOnClickListener.setValue(setOrderViewModel);
                if (mSetOrderViewModelOnClickBuyBtnAndroidViewViewOnClickListener == null) {
                    mSetOrderViewModelOnClickBuyBtnAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                onClickBuyBtnListener = mSetOrderViewModelOnClickBuyBtnAndroidViewViewOnClickListener.setValue(setOrderViewModel);
                if (mSetOrderViewModelOpenBaseCurrenciesModalAndroidViewViewOnClickListener == null) {
                    mSetOrderViewModelOpenBaseCurrenciesModalAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                }
                openBaseCurrenciesModalListener = mSetOrderViewModelOpenBaseCurrenciesModalAndroidViewViewOnClickListener.setValue(setOrderViewModel);
                if (mSetOrderViewModelOnClickGuideAndroidViewViewOnClickListener == null) {
                    mSetOrderViewModelOnClickGuideAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                }
                onClickGuideListener = mSetOrderViewModelOnClickGuideAndroidViewViewOnClickListener.setValue(setOrderViewModel);
                if (mSetOrderViewModelOnSelectPercentTypeAndroidViewViewOnClickListener == null) {
                    mSetOrderViewModelOnSelectPercentTypeAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                }
                onSelectPercentTypeListener = mSetOrderViewModelOnSelectPercentTypeAndroidViewViewOnClickListener.setValue(setOrderViewModel);
                setOrderViewModelAssetsAmountTyping = setOrderViewModel.assetsAmountTyping;
                if (mSetOrderViewModelOpenTimePickerAndroidViewViewOnClickListener == null) {
                    mSetOrderViewModelOpenTimePickerAndroidViewViewOnClickListener = new OnClickListenerImpl12();
                }
                openTimePickerListener = mSetOrderViewModelOpenTimePickerAndroidViewViewOnClickListener.setValue(setOrderViewModel);
                if (mSetOrderViewModelOnEdittextFocusChangeAndroidViewViewOnFocusChangeListener == null) {
                    mSetOrderViewModelOnEdittextFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl();
                }
                onEdittextFocusChangeListener = mSetOrderViewModelOnEdittextFocusChangeAndroidViewViewOnFocusChangeListener.setValue(setOrderViewModel);
            }
            if ((dirtyFlags & 0x80000010000020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> baseCurrencyNameLiveData = null;
                if (setOrderViewModel != null) {
                    baseCurrencyNameLiveData = setOrderViewModel.getBaseCurrencyName();
                }
                updateLiveDataRegistration(5, baseCurrencyNameLiveData);
                if (baseCurrencyNameLiveData != null) {
                    setOrderViewModelBaseCurrencyName = baseCurrencyNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000010000040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> percentSelectVisibilityLiveData = null;
                if (setOrderViewModel != null) {
                    percentSelectVisibilityLiveData = setOrderViewModel.getPercentSelectVisibility();
                }
                // Slot 6 is observed here, and this one visibility value is later applied to
                // mboundView37, mboundView42 and mboundView45.
                updateLiveDataRegistration(6, percentSelectVisibilityLiveData);
                setOrderViewModelPercentSelectVisibility = androidx.databinding.ViewDataBinding.safeUnbox(percentSelectVisibilityLiveData != null ? percentSelectVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x80000010000080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> buyBtnAbilityLiveData = null;
                if (setOrderViewModel != null) {
                    buyBtnAbilityLiveData = setOrderViewModel.getBuyBtnAbility();
                    if (mSetOrderViewModelOnSelectBuyAndroidViewViewOnClickListener == null) {
                        mSetOrderViewModelOnSelectBuyAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    // Like the sell selector, the buy listener is resolved in the same block as
                    // buyBtnAbility, so both arrive at mboundView19 together.
                    onSelectBuyListener = mSetOrderViewModelOnSelectBuyAndroidViewViewOnClickListener.setValue(setOrderViewModel);
                }
                updateLiveDataRegistration(7, buyBtnAbilityLiveData);
                setOrderViewModelBuyBtnAbility = androidx.databinding.ViewDataBinding.safeUnbox(buyBtnAbilityLiveData != null ? buyBtnAbilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x80000010000100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> feeCurrencyLabelLiveData = null;
                if (setOrderViewModel != null) {
                    feeCurrencyLabelLiveData = setOrderViewModel.getFeeCurrencyLabel();
                }
                updateLiveDataRegistration(8, feeCurrencyLabelLiveData);
                if (feeCurrencyLabelLiveData != null) {
                    setOrderViewModelFeeCurrencyLabel = feeCurrencyLabelLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000010000200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> maxValidOrderAmountErrorLiveData = null;
                if (setOrderViewModel != null) {
                    maxValidOrderAmountErrorLiveData = setOrderViewModel.getMaxValidOrderAmountError();
                }
                updateLiveDataRegistration(9, maxValidOrderAmountErrorLiveData);
                if (maxValidOrderAmountErrorLiveData != null) {
                    setOrderViewModelMaxValidOrderAmountError = maxValidOrderAmountErrorLiveData.getValue();
                }
                // Same rule as the exponent error: a null or empty string gives visibility 8,
                // anything longer gives 0.
                boolean hasMaxValidOrderAmountError = (setOrderViewModelMaxValidOrderAmountError != null ? setOrderViewModelMaxValidOrderAmountError.length() : 0) > 0;
                dirtyFlags |= hasMaxValidOrderAmountError ? 0x800000000000000L : 0x400000000000000L;
                maxValidOrderAmountErrorVisibility = hasMaxValidOrderAmountError ? 0 : 8;
            }
            if ((dirtyFlags & 0x80000010000400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> sellSeekVisibilityLiveData = null;
                if (setOrderViewModel != null) {
                    sellSeekVisibilityLiveData = setOrderViewModel.getSellSeekVisibility();
                }
                updateLiveDataRegistration(10, sellSeekVisibilityLiveData);
                setOrderViewModelSellSeekVisibility = androidx.databinding.ViewDataBinding.safeUnbox(sellSeekVisibilityLiveData != null ? sellSeekVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x80000010000800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> totalPayAmountLiveData = null;
                if (setOrderViewModel != null) {
                    totalPayAmountLiveData = setOrderViewModel.getTotalPayAmount();
                }
                updateLiveDataRegistration(11, totalPayAmountLiveData);
                if (totalPayAmountLiveData != null) {
                    setOrderViewModelTotalPayAmount = totalPayAmountLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000010001000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> assetsCurrencyFaTxtLiveData = null;
                if (setOrderViewModel != null) {
                    assetsCurrencyFaTxtLiveData = setOrderViewModel.getAssetsCurrencyFaTxt();
                }
                updateLiveDataRegistration(12, assetsCurrencyFaTxtLiveData);
                if (assetsCurrencyFaTxtLiveData != null) {
                    setOrderViewModelAssetsCurrencyFaTxt = assetsCurrencyFaTxtLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000010002000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> mustLoginOverlayVisibilityLiveData = null;
                if (setOrderViewModel != null) {
                    mustLoginOverlayVisibilityLiveData = setOrderViewModel.getMustLoginOverlayVisibility();
                }
                updateLiveDataRegistration(13, mustLoginOverlayVisibilityLiveData);
                setOrderViewModelMustLoginOverlayVisibility = androidx.databinding.ViewDataBinding.safeUnbox(mustLoginOverlayVisibilityLiveData != null ? mustLoginOverlayVisibilityLiveData.getValue() : null);
            }
            // Read only on bit 55, bit 28 or the property bit for field id 8.
            if ((dirtyFlags & 0x80010010000000L) != 0 && setOrderViewModel != null) {
                setOrderViewModelAssetsCoinImgUrl = setOrderViewModel.getAssetsCoinImgUrl();
            }
            if ((dirtyFlags & 0x80000010004000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> priceTypeLabelLiveData = null;
                if (setOrderViewModel != null) {
                    priceTypeLabelLiveData = setOrderViewModel.getPriceTypeLabel();
                }
                updateLiveDataRegistration(14, priceTypeLabelLiveData);
                if (priceTypeLabelLiveData != null) {
                    setOrderViewModelPriceTypeLabel = priceTypeLabelLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000010008000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> usdAssetCurrencyAmountLiveData = null;
                if (setOrderViewModel != null) {
                    usdAssetCurrencyAmountLiveData = setOrderViewModel.getUsdAssetCurrencyAmount();
                }
                updateLiveDataRegistration(15, usdAssetCurrencyAmountLiveData);
                if (usdAssetCurrencyAmountLiveData != null) {
                    setOrderViewModelUsdAssetCurrencyAmount = usdAssetCurrencyAmountLiveData.getValue();
                }
            }
            // Refreshed by the property bit for field id 55.
            if ((dirtyFlags & 0x82000010000000L) != 0 && setOrderViewModel != null) {
                setOrderViewModelPercentTargetAmount = setOrderViewModel.getPercentTargetAmount();
            }
            // Refreshed by the property bit for field id 65; the value becomes the cursor index in
            // etFrom.
            if ((dirtyFlags & 0x80100010000000L) != 0 && setOrderViewModel != null) {
                setOrderViewModelSelectionBaseIndex = setOrderViewModel.getSelectionBaseIndex();
            }
            if ((dirtyFlags & 0x80000010010000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> baseCurrencyTxtLiveData = null;
                if (setOrderViewModel != null) {
                    baseCurrencyTxtLiveData = setOrderViewModel.getBaseCurrencyTxt();
                }
                updateLiveDataRegistration(16, baseCurrencyTxtLiveData);
                if (baseCurrencyTxtLiveData != null) {
                    setOrderViewModelBaseCurrencyTxt = baseCurrencyTxtLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000010020000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> sellSelectVisibilityLiveData = null;
                if (setOrderViewModel != null) {
                    sellSelectVisibilityLiveData = setOrderViewModel.getSellSelectVisibility();
                }
                updateLiveDataRegistration(17, sellSelectVisibilityLiveData);
                setOrderViewModelSellSelectVisibility = androidx.databinding.ViewDataBinding.safeUnbox(sellSelectVisibilityLiveData != null ? sellSelectVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x80000010040000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> buyBtnTxtColorLiveData = null;
                if (setOrderViewModel != null) {
                    buyBtnTxtColorLiveData = setOrderViewModel.getBuyBtnTxtColor();
                }
                updateLiveDataRegistration(18, buyBtnTxtColorLiveData);
                setOrderViewModelBuyBtnTxtColor = androidx.databinding.ViewDataBinding.safeUnbox(buyBtnTxtColorLiveData != null ? buyBtnTxtColorLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x80000010080000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> walletCoinTypeLiveData = null;
                if (setOrderViewModel != null) {
                    walletCoinTypeLiveData = setOrderViewModel.getWalletCoinType();
                }
                updateLiveDataRegistration(19, walletCoinTypeLiveData);
                if (walletCoinTypeLiveData != null) {
                    setOrderViewModelWalletCoinType = walletCoinTypeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000010100000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> walletCoinAmountLiveData = null;
                if (setOrderViewModel != null) {
                    walletCoinAmountLiveData = setOrderViewModel.getWalletCoinAmount();
                }
                updateLiveDataRegistration(20, walletCoinAmountLiveData);
                if (walletCoinAmountLiveData != null) {
                    setOrderViewModelWalletCoinAmount = walletCoinAmountLiveData.getValue();
                }
            }
            // Refreshed by the property bit for field id 9.
            if ((dirtyFlags & 0x80200010000000L) != 0 && setOrderViewModel != null) {
                setOrderViewModelBaseAmount = setOrderViewModel.getBaseAmount();
            }
            if ((dirtyFlags & 0x80000010200000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> feeAmountLiveData = null;
                if (setOrderViewModel != null) {
                    feeAmountLiveData = setOrderViewModel.getFeeAmount();
                }
                updateLiveDataRegistration(21, feeAmountLiveData);
                if (feeAmountLiveData != null) {
                    setOrderViewModelFeeAmount = feeAmountLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000010400000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> totalPayCurrencyLabelLiveData = null;
                if (setOrderViewModel != null) {
                    totalPayCurrencyLabelLiveData = setOrderViewModel.getTotalPayCurrencyLabel();
                }
                updateLiveDataRegistration(22, totalPayCurrencyLabelLiveData);
                if (totalPayCurrencyLabelLiveData != null) {
                    setOrderViewModelTotalPayCurrencyLabel = totalPayCurrencyLabelLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000010800000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> tvPriceTypeColorLiveData = null;
                if (setOrderViewModel != null) {
                    tvPriceTypeColorLiveData = setOrderViewModel.getTvPriceTypeColor();
                }
                updateLiveDataRegistration(23, tvPriceTypeColorLiveData);
                setOrderViewModelTvPriceTypeColor = androidx.databinding.ViewDataBinding.safeUnbox(tvPriceTypeColorLiveData != null ? tvPriceTypeColorLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x80000011000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> errorOverlayVisibilityLiveData = null;
                if (setOrderViewModel != null) {
                    errorOverlayVisibilityLiveData = setOrderViewModel.getErrorOverlayVisibility();
                }
                updateLiveDataRegistration(24, errorOverlayVisibilityLiveData);
                setOrderViewModelErrorOverlayVisibility = androidx.databinding.ViewDataBinding.safeUnbox(errorOverlayVisibilityLiveData != null ? errorOverlayVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x80000012000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> dailyChangePercentVisibilityLiveData = null;
                if (setOrderViewModel != null) {
                    dailyChangePercentVisibilityLiveData = setOrderViewModel.getDailyChangePercentVisibility();
                }
                updateLiveDataRegistration(25, dailyChangePercentVisibilityLiveData);
                setOrderViewModelDailyChangePercentVisibility = androidx.databinding.ViewDataBinding.safeUnbox(dailyChangePercentVisibilityLiveData != null ? dailyChangePercentVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x80000014000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> rateAssetCurrencyAmountLiveData = null;
                if (setOrderViewModel != null) {
                    rateAssetCurrencyAmountLiveData = setOrderViewModel.getRateAssetCurrencyAmount();
                }
                updateLiveDataRegistration(26, rateAssetCurrencyAmountLiveData);
                if (rateAssetCurrencyAmountLiveData != null) {
                    setOrderViewModelRateAssetCurrencyAmount = rateAssetCurrencyAmountLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000018000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> btnSubmitBuyVisibilityLiveData = null;
                if (setOrderViewModel != null) {
                    btnSubmitBuyVisibilityLiveData = setOrderViewModel.getBtnSubmitBuyVisibility();
                }
                updateLiveDataRegistration(27, btnSubmitBuyVisibilityLiveData);
                setOrderViewModelBtnSubmitBuyVisibility = androidx.databinding.ViewDataBinding.safeUnbox(btnSubmitBuyVisibilityLiveData != null ? btnSubmitBuyVisibilityLiveData.getValue() : null);
            }
            // Refreshed by the property bit for field id 57; the value is written into
            // etTargetPrice.
            if ((dirtyFlags & 0x81000010000000L) != 0 && setOrderViewModel != null) {
                setOrderViewModelPriceTargetAmount = setOrderViewModel.getPriceTargetAmount();
            }
            // Refreshed by the property bit for field id 63.
            if ((dirtyFlags & 0x88000010000000L) != 0 && setOrderViewModel != null) {
                setOrderViewModelSelectedOrderValidMinutes = setOrderViewModel.getSelectedOrderValidMinutes();
            }
            if ((dirtyFlags & 0x80000030000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> assetsCurrencyEnTxtLiveData = null;
                if (setOrderViewModel != null) {
                    assetsCurrencyEnTxtLiveData = setOrderViewModel.getAssetsCurrencyEnTxt();
                }
                updateLiveDataRegistration(29, assetsCurrencyEnTxtLiveData);
                if (assetsCurrencyEnTxtLiveData != null) {
                    setOrderViewModelAssetsCurrencyEnTxt = assetsCurrencyEnTxtLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000050000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> priceSelectVisibilityLiveData = null;
                if (setOrderViewModel != null) {
                    priceSelectVisibilityLiveData = setOrderViewModel.getPriceSelectVisibility();
                }
                updateLiveDataRegistration(30, priceSelectVisibilityLiveData);
                setOrderViewModelPriceSelectVisibility = androidx.databinding.ViewDataBinding.safeUnbox(priceSelectVisibilityLiveData != null ? priceSelectVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x80000090000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> maxValidOrderTimeLabelLiveData = null;
                if (setOrderViewModel != null) {
                    maxValidOrderTimeLabelLiveData = setOrderViewModel.getMaxValidOrderTimeLabel();
                }
                updateLiveDataRegistration(31, maxValidOrderTimeLabelLiveData);
                if (maxValidOrderTimeLabelLiveData != null) {
                    setOrderViewModelMaxValidOrderTimeLabel = maxValidOrderTimeLabelLiveData.getValue();
                }
            }
            // Refreshed by the property bit for field id 10. When no view model is bound the text
            // stays null, so mboundView30 is hidden.
            if ((dirtyFlags & 0x80400010000000L) != 0) {
                if (setOrderViewModel != null) {
                    setOrderViewModelBaseErrorText = setOrderViewModel.getBaseErrorText();
                }
                boolean hasBaseErrorText = (setOrderViewModelBaseErrorText != null ? setOrderViewModelBaseErrorText.length() : 0) > 0;
                baseErrorTextVisibility = hasBaseErrorText ? 0 : 8;
            }
            // Refreshed by the property bit for field id 66; the value becomes the cursor index in
            // etTargetPrice.
            if ((dirtyFlags & 0x80800010000000L) != 0 && setOrderViewModel != null) {
                setOrderViewModelSelectionPriceIndex = setOrderViewModel.getSelectionPriceIndex();
            }
            // Refreshed by the property bit for field id 54; the int goes to the image adapter for
            // mboundView11.
            if ((dirtyFlags & 0x80008010000000L) != 0 && setOrderViewModel != null) {
                setOrderViewModelPercentImageres = setOrderViewModel.getPercentImageres();
            }
            if ((dirtyFlags & 0x80000110000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> totalGetCurrencyLabelLiveData = null;
                if (setOrderViewModel != null) {
                    totalGetCurrencyLabelLiveData = setOrderViewModel.getTotalGetCurrencyLabel();
                }
                updateLiveDataRegistration(32, totalGetCurrencyLabelLiveData);
                if (totalGetCurrencyLabelLiveData != null) {
                    setOrderViewModelTotalGetCurrencyLabel = totalGetCurrencyLabelLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000210000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> buySeekVisibilityLiveData = null;
                if (setOrderViewModel != null) {
                    buySeekVisibilityLiveData = setOrderViewModel.getBuySeekVisibility();
                }
                updateLiveDataRegistration(33, buySeekVisibilityLiveData);
                setOrderViewModelBuySeekVisibility = androidx.databinding.ViewDataBinding.safeUnbox(buySeekVisibilityLiveData != null ? buySeekVisibilityLiveData.getValue() : null);
            }
            // Refreshed by the property bit for field id 62. Example: "--" gives visibility 0 for
            // mboundView53. Any other hour text, or null, gives 8.
            if ((dirtyFlags & 0x90000010000000L) != 0) {
                if (setOrderViewModel != null) {
                    setOrderViewModelSelectedOrderValidHour = setOrderViewModel.getSelectedOrderValidHour();
                }
                // the time label is only shown while no hour has been picked
                boolean noHourSelected = setOrderViewModelSelectedOrderValidHour != null && setOrderViewModelSelectedOrderValidHour.equals("--");
                dirtyFlags |= noHourSelected ? 0x2000000000000000L : 0x1000000000000000L;
                maxValidOrderTimeLabelVisibility = noHourSelected ? 0 : 8;
            }
            // Refreshed by the property bit for field id 64; the value becomes the cursor index in
            // etTo.
            if ((dirtyFlags & 0x80020010000000L) != 0 && setOrderViewModel != null) {
                setOrderViewModelSelectionAssetsIndex = setOrderViewModel.getSelectionAssetsIndex();
            }
            if ((dirtyFlags & 0x80000410000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> btnSubmitSellVisibilityLiveData = null;
                if (setOrderViewModel != null) {
                    btnSubmitSellVisibilityLiveData = setOrderViewModel.getBtnSubmitSellVisibility();
                }
                updateLiveDataRegistration(34, btnSubmitSellVisibilityLiveData);
                setOrderViewModelBtnSubmitSellVisibility = androidx.databinding.ViewDataBinding.safeUnbox(btnSubmitSellVisibilityLiveData != null ? btnSubmitSellVisibilityLiveData.getValue() : null);
            }
            // Refreshed by the property bit for field id 51. A null or empty string hides
            // mboundView54.
            if ((dirtyFlags & 0xa0000010000000L) != 0) {
                if (setOrderViewModel != null) {
                    setOrderViewModelOrderTimeError = setOrderViewModel.getOrderTimeError();
                }
                boolean hasOrderTimeError = (setOrderViewModelOrderTimeError != null ? setOrderViewModelOrderTimeError.length() : 0) > 0;
                dirtyFlags |= hasOrderTimeError ? 0x8000000000000000L : 0x4000000000000000L;
                orderTimeErrorVisibility = hasOrderTimeError ? 0 : 8;
            }
            if ((dirtyFlags & 0x80000810000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> tvPercentTypeColorLiveData = null;
                if (setOrderViewModel != null) {
                    tvPercentTypeColorLiveData = setOrderViewModel.getTvPercentTypeColor();
                }
                updateLiveDataRegistration(35, tvPercentTypeColorLiveData);
                setOrderViewModelTvPercentTypeColor = androidx.databinding.ViewDataBinding.safeUnbox(tvPercentTypeColorLiveData != null ? tvPercentTypeColorLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x80001010000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> dailyChangeAssetCurrencyPercentLiveData = null;
                if (setOrderViewModel != null) {
                    dailyChangeAssetCurrencyPercentLiveData = setOrderViewModel.getDailyChangeAssetCurrencyPercent();
                }
                updateLiveDataRegistration(36, dailyChangeAssetCurrencyPercentLiveData);
                if (dailyChangeAssetCurrencyPercentLiveData != null) {
                    setOrderViewModelDailyChangeAssetCurrencyPercent = dailyChangeAssetCurrencyPercentLiveData.getValue();
                }
            }
            // Refreshed by the property bit for field id 6, and visible only for a non-empty
            // string.
            if ((dirtyFlags & 0x80080010000000L) != 0) {
                if (setOrderViewModel != null) {
                    setOrderViewModelAssetErrorText = setOrderViewModel.getAssetErrorText();
                }
                boolean hasAssetErrorText = (setOrderViewModelAssetErrorText != null ? setOrderViewModelAssetErrorText.length() : 0) > 0;
                assetErrorTextVisibility = hasAssetErrorText ? 0 : 8;
            }
            // Refreshed by the property bit for field id 70; one value feeds both submit labels.
            if ((dirtyFlags & 0xc0000010000000L) != 0 && setOrderViewModel != null) {
                setOrderViewModelSubmitBtnText = setOrderViewModel.getSubmitBtnText();
            }
            if ((dirtyFlags & 0x80002010000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> isLoadingLiveData = null;
                if (setOrderViewModel != null) {
                    isLoadingLiveData = setOrderViewModel.isLoading();
                }
                updateLiveDataRegistration(37, isLoadingLiveData);
                // A null loading value unboxes to false, which stops the refresh spinner.
                setOrderViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingLiveData != null ? isLoadingLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x80004010000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> targetRateAmountHintTextLiveData = null;
                if (setOrderViewModel != null) {
                    targetRateAmountHintTextLiveData = setOrderViewModel.getTargetRateAmountHintText();
                }
                updateLiveDataRegistration(38, targetRateAmountHintTextLiveData);
                if (targetRateAmountHintTextLiveData != null) {
                    setOrderViewModelTargetRateAmountHintText = targetRateAmountHintTextLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000010000000L) != 0) {
            // Runs whenever the listener set may have changed. With no view model bound every
            // listener local is null, so these calls detach the handlers instead of leaving stale
            // ones behind.
            this.btnOrdersHistory.setOnClickListener(onClickOrderHistoryBtnListener);
            this.chart.setOnClickListener(onClickChartBtnListener);
            this.etFrom.setOnFocusChangeListener(onEdittextFocusChangeListener);
            // Each number field gets the shared focus listener plus the watcher for its own value:
            // etFrom uses baseAmountTyping, etTargetPercent uses targetPercentAmountTyping,
            // etTargetPrice uses targetPriceAmountTyping, and etTo uses assetsAmountTyping.
            this.etFrom.addTextChangedListener(setOrderViewModelBaseAmountTyping);
            this.etTargetPercent.setOnFocusChangeListener(onEdittextFocusChangeListener);
            this.etTargetPercent.addTextChangedListener(setOrderViewModelTargetPercentAmountTyping);
            this.etTargetPrice.setOnFocusChangeListener(onEdittextFocusChangeListener);
            this.etTargetPrice.addTextChangedListener(setOrderViewModelTargetPriceAmountTyping);
            this.etTo.setOnFocusChangeListener(onEdittextFocusChangeListener);
            this.etTo.addTextChangedListener(setOrderViewModelAssetsAmountTyping);
            this.mboundView1.setOnClickListener(openBaseCurrenciesModalListener);
            this.mboundView12.setOnClickListener(openAssetsCoinModalListener);
            this.mboundView32.setOnClickListener(onClickGuideListener);
            this.mboundView33.setOnClickListener(onSelectPriceTypeListener);
            this.mboundView36.setOnClickListener(onSelectPercentTypeListener);
            this.mboundView50.setOnClickListener(openTimePickerListener);
            this.mboundView66.setOnClickListener(onClickMustLoginListener);
            this.mboundView68.setOnClickListener(onClickErrorRefreshListener);
            this.setOrderBuyButton.setOnClickListener(onClickBuyBtnListener);
            // The sell button gets the same listener as the buy button, so the view model's
            // onClickBuyBtn receives taps from both and can tell them apart only by the View it is
            // passed.
            this.setOrderSellButton.setOnClickListener(onClickBuyBtnListener);
        }
        if ((dirtyFlags & 0x80100010000000L) != 0) {
            // Moves the cursor to the index supplied by the view model. EditText.setSelection
            // throws IndexOutOfBoundsException for an index beyond the current text length.
            this.etFrom.setSelection(setOrderViewModelSelectionBaseIndex);
        }
        if ((dirtyFlags & 0x80200010000000L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so a rebind that does not change baseAmount leaves the cursor alone and does
            // not fire the watchers again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFrom, setOrderViewModelBaseAmount);
        }
        if ((dirtyFlags & 0x82000010000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTargetPercent, setOrderViewModelPercentTargetAmount);
        }
        if ((dirtyFlags & 0x80004010000000L) != 0) {
            // Only the hint changes here; the typed text in etTargetPrice is left alone.
            this.etTargetPrice.setHint(setOrderViewModelTargetRateAmountHintText);
        }
        if ((dirtyFlags & 0x80800010000000L) != 0) {
            this.etTargetPrice.setSelection(setOrderViewModelSelectionPriceIndex);
        }
        if ((dirtyFlags & 0x81000010000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTargetPrice, setOrderViewModelPriceTargetAmount);
        }
        if ((dirtyFlags & 0x80020010000000L) != 0) {
            this.etTo.setSelection(setOrderViewModelSelectionAssetsIndex);
        }
        if ((dirtyFlags & 0x80040010000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTo, setOrderViewModelAssetsAmount);
        }
        if ((dirtyFlags & 0x80000010000400L) != 0) {
            this.fromSeekHolder.setVisibility(setOrderViewModelSellSeekVisibility);
        }
        if ((dirtyFlags & 0x80001010000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, setOrderViewModelDailyChangeAssetCurrencyPercent);
        }
        if ((dirtyFlags & 0x80008010000000L) != 0) {
            // A static method on SetOrderViewModel serves as the image adapter. This overload
            // takes an int, and the call for mboundView15 passes a String.
            com.caldelin.caldelin.setOrder.SetOrderViewModel.setImageResource(this.mboundView11, setOrderViewModelPercentImageres);
        }
        if ((dirtyFlags & 0x80000010001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, setOrderViewModelAssetsCurrencyFaTxt);
        }
        if ((dirtyFlags & 0x80000030000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, setOrderViewModelAssetsCurrencyEnTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, setOrderViewModelAssetsCurrencyEnTxt);
        }
        if ((dirtyFlags & 0x80010010000000L) != 0) {
            com.caldelin.caldelin.setOrder.SetOrderViewModel.setImageResource(this.mboundView15, setOrderViewModelAssetsCoinImgUrl);
        }
        if ((dirtyFlags & 0x80000010000002L) != 0) {
            // ViewBindingAdapter.setOnClick sets both the listener and the clickable flag. With
            // sellBtnAbility false the view ignores taps even though a listener is attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView16, onSelectSellListener, setOrderViewModelSellBtnAbility);
        }
        if ((dirtyFlags & 0x80000010020000L) != 0) {
            this.mboundView17.setVisibility(setOrderViewModelSellSelectVisibility);
        }
        if ((dirtyFlags & 0x80000010000001L) != 0) {
            this.mboundView18.setTextColor(setOrderViewModelSellBtnTxtColor);
        }
        if ((dirtyFlags & 0x80000010000080L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView19, onSelectBuyListener, setOrderViewModelBuyBtnAbility);
        }
        if ((dirtyFlags & 0x80000010010000L) != 0) {
            // One baseCurrencyTxt value feeds three text views in a single step, so they always
            // show the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, setOrderViewModelBaseCurrencyTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, setOrderViewModelBaseCurrencyTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView46, setOrderViewModelBaseCurrencyTxt);
        }
        if ((dirtyFlags & 0x80000010000008L) != 0) {
            this.mboundView20.setVisibility(setOrderViewModelBuySelectVisibility);
        }
        if ((dirtyFlags & 0x80000010040000L) != 0) {
            this.mboundView21.setTextColor(setOrderViewModelBuyBtnTxtColor);
        }
        if ((dirtyFlags & 0x80000010080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, setOrderViewModelWalletCoinType);
        }
        if ((dirtyFlags & 0x80000010100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, setOrderViewModelWalletCoinAmount);
        }
        if ((dirtyFlags & 0x80080010000000L) != 0) {
            // Visibility is set before text, both from the same snapshot of assetErrorText.
            this.mboundView26.setVisibility(assetErrorTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, setOrderViewModelAssetErrorText);
        }
        if ((dirtyFlags & 0x80400010000000L) != 0) {
            this.mboundView30.setVisibility(baseErrorTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, setOrderViewModelBaseErrorText);
        }
        if ((dirtyFlags & 0x80000050000000L) != 0) {
            // priceSelectVisibility drives two views together; the percent block below drives
            // three.
            this.mboundView34.setVisibility(setOrderViewModelPriceSelectVisibility);
            this.mboundView39.setVisibility(setOrderViewModelPriceSelectVisibility);
        }
        if ((dirtyFlags & 0x80000010000040L) != 0) {
            this.mboundView37.setVisibility(setOrderViewModelPercentSelectVisibility);
            this.mboundView42.setVisibility(setOrderViewModelPercentSelectVisibility);
            this.mboundView45.setVisibility(setOrderViewModelPercentSelectVisibility);
        }
        if ((dirtyFlags & 0x80000010004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, setOrderViewModelPriceTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, setOrderViewModelPriceTypeLabel);
        }
        if ((dirtyFlags & 0x84000010000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, setOrderViewModelFinalPriceTargetRateAmount);
        }
        if ((dirtyFlags & 0x80000010000200L) != 0) {
            this.mboundView48.setVisibility(maxValidOrderAmountErrorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView48, setOrderViewModelMaxValidOrderAmountError);
        }
        if ((dirtyFlags & 0x80000010000010L) != 0) {
            this.mboundView49.setVisibility(maxExponentErrorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView49, setOrderViewModelMaxExponentError);
        }
        if ((dirtyFlags & 0x88000010000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView51, setOrderViewModelSelectedOrderValidMinutes);
        }
        // The hour text and the label's visibility share one dirty bit. The label's text is set
        // separately, under the maxValidOrderTimeLabel mask.
        if ((dirtyFlags & 0x90000010000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView52, setOrderViewModelSelectedOrderValidHour);
            this.mboundView53.setVisibility(maxValidOrderTimeLabelVisibility);
        }
        if ((dirtyFlags & 0x80000090000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView53, setOrderViewModelMaxValidOrderTimeLabel);
        }
        if ((dirtyFlags & 0xa0000010000000L) != 0) {
            this.mboundView54.setVisibility(orderTimeErrorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView54, setOrderViewModelOrderTimeError);
        }
        if ((dirtyFlags & 0x80000010000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView55, setOrderViewModelFeeCurrencyLabel);
        }
        if ((dirtyFlags & 0x80000010200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView56, setOrderViewModelFeeAmount);
        }
        if ((dirtyFlags & 0x80000010400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView57, setOrderViewModelTotalPayCurrencyLabel);
        }
        if ((dirtyFlags & 0x80000010000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView58, setOrderViewModelTotalPayAmount);
        }
        if ((dirtyFlags & 0x80000110000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView59, setOrderViewModelTotalGetCurrencyLabel);
        }
        if ((dirtyFlags & 0x80000010008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, setOrderViewModelUsdAssetCurrencyAmount);
        }
        if ((dirtyFlags & 0x80000010000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView60, setOrderViewModelTotalGetAmount);
        }
        if ((dirtyFlags & 0xc0000010000000L) != 0) {
            // One submitBtnText value is written to both mboundView62 and mboundView64.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView62, setOrderViewModelSubmitBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView64, setOrderViewModelSubmitBtnText);
        }
        if ((dirtyFlags & 0x80000010002000L) != 0) {
            this.mboundView65.setVisibility(setOrderViewModelMustLoginOverlayVisibility);
        }
        if ((dirtyFlags & 0x80000011000000L) != 0) {
            this.mboundView67.setVisibility(setOrderViewModelErrorOverlayVisibility);
        }
        if ((dirtyFlags & 0x80000010000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, setOrderViewModelBaseCurrencyName);
        }
        if ((dirtyFlags & 0x80000014000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, setOrderViewModelRateAssetCurrencyAmount);
        }
        if ((dirtyFlags & 0x80000012000000L) != 0) {
            this.mboundView9.setVisibility(setOrderViewModelDailyChangePercentVisibility);
        }
        if ((dirtyFlags & 0x80000018000000L) != 0) {
            this.setOrderBuyButton.setVisibility(setOrderViewModelBtnSubmitBuyVisibility);
        }
        if ((dirtyFlags & 0x80000410000000L) != 0) {
            this.setOrderSellButton.setVisibility(setOrderViewModelBtnSubmitSellVisibility);
        }
        if ((dirtyFlags & 0x80002010000000L) != 0) {
            // Keeps the swipe spinner in step with the isLoading LiveData on every change of slot
            // 37.
            this.swipeRefreshLayout.setRefreshing(setOrderViewModelIsLoading);
        }
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            // Guarded by bit 55 alone, because mCallback1 never changes; the listener is
            // reattached only on a full invalidation.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x80000210000000L) != 0) {
            this.toSeekHolder.setVisibility(setOrderViewModelBuySeekVisibility);
        }
        if ((dirtyFlags & 0x80000810000000L) != 0) {
            this.tvPercentType.setTextColor(setOrderViewModelTvPercentTypeColor);
        }
        if ((dirtyFlags & 0x80000010800000L) != 0) {
            this.tvPriceType.setTextColor(setOrderViewModelTvPriceTypeColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // setOrderViewModel != null
        boolean setOrderViewModelJavaLangObjectNull = false;
        // setOrderViewModel
        com.caldelin.caldelin.setOrder.SetOrderViewModel setOrderViewModel = mSetOrderViewModel;

        // Reads the view-model field once into a local, so the null check and the call use the
        // same object even if the variable is replaced in between. The sourceId is not consulted;
        // a refresh with no view model bound does nothing.
        setOrderViewModelJavaLangObjectNull = (setOrderViewModel) != (null);
        if (setOrderViewModelJavaLangObjectNull) {

            setOrderViewModel.onRefresh();
        }
    }
    /**
     * Serves btnOrdersHistory. setValue stores the view model and returns this listener, or null
     * when the view model is null, so the caller installs either a working listener or none. Being
     * static, it holds no reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnClickListenerImpl setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // value is non-null whenever this listener is installed, because setValue returned
             // null instead of the listener when given null.
             this.value.onClick_orderHistoryBtn(arg0);
        }
    }
    /**
     * Serves mboundView66 in the must-login overlay and forwards each tap to onClick_mustLogin.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onClick_mustLogin(arg0);
        }
    }
    /**
     * Serves the sell selector mboundView16, which takes taps only while sellBtnAbility is true.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnClickListenerImpl10 setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onSelectSell(arg0);
        }
    }
    /**
     * Serves mboundView36 and forwards each tap to onSelectPercentType.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnClickListenerImpl11 setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onSelectPercentType(arg0);
        }
    }
    /**
     * Serves mboundView50 and forwards each tap to openTimePicker.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnClickListenerImpl12 setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.openTimePicker(arg0);
        }
    }
    /**
     * Serves mboundView33 and forwards each tap to onSelectPriceType.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnClickListenerImpl2 setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onSelectPriceType(arg0);
        }
    }
    /**
     * Serves mboundView68 in the error overlay and forwards each tap to onClick_errorRefresh.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnClickListenerImpl3 setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onClick_errorRefresh(arg0);
        }
    }
    /**
     * Serves the chart view and forwards each tap to onClick_chartBtn.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnClickListenerImpl4 setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onClick_chartBtn(arg0);
        }
    }
    /**
     * Serves mboundView12 and forwards each tap to openAssetsCoinModal.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnClickListenerImpl5 setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.openAssetsCoinModal(arg0);
        }
    }
    /**
     * One instance serves both setOrderBuyButton and setOrderSellButton.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnClickListenerImpl6 setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onClickBuyBtn(arg0);
        }
    }
    /**
     * Serves mboundView1 and forwards each tap to openBaseCurrenciesModal.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnClickListenerImpl7 setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.openBaseCurrenciesModal(arg0);
        }
    }
    /**
     * Serves the buy selector mboundView19, which takes taps only while buyBtnAbility is true.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnClickListenerImpl8 setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onSelectBuy(arg0);
        }
    }
    /**
     * Serves mboundView32 and forwards each tap to onClick_Guide.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnClickListenerImpl9 setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onClick_Guide(arg0);
        }
    }
    /**
     * One instance serves all four number fields. It passes both the view and the gained-or-lost
     * focus flag, so the view model can tell which field changed.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.caldelin.caldelin.setOrder.SetOrderViewModel value;
        public OnFocusChangeListenerImpl setValue(com.caldelin.caldelin.setOrder.SetOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
             this.value.onEdittextFocusChange(arg0, arg1);
        }
    }
}
