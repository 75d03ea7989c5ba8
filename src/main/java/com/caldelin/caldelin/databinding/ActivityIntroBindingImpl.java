/*
 * Connects an IntroViewModel to the intro layout's views through a dirty-flag cycle. Setting the
 * model, or the model announcing a change, sets a bit and asks for a rebind. executeBindings later
 * reads the model's slides, dot count, page listener and three click targets and applies them to
 * the views in one pass. Bit 0x1 marks the model and bit 0x2 the first full bind that
 * invalidateAll requests. The constructor maps the seven views once, and every later pass reuses
 * those references.
 */
package com.caldelin.caldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.intro.viewmodel.IntroViewModel;
import com.caldelin.caldelin.intro.viewmodel.ItemViewModel;
import com.caldelin.caldelin.views.botton.EXTrueBotton;
import com.caldelin.caldelin.views.botton.EXTrueBottonDash;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;

import java.util.ArrayList;

/**
 * Binds IntroViewModel to R.layout.activity_intro: the slides of the pager, its page listener,
 * the page dots in dotBox and the login, register and guest actions.
 */
public class ActivityIntroBindingImpl extends ActivityIntroBinding  {

    /**
     * This layout has no include tags, so mapBindings fills no included-binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // footer has an id but no expression, so it is found by id in slot 6, after the tagged
        // views 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer, 6);
    }
    /**
     * The mboundView fields hold views found by their binding tags; slots 2 (dotBox) and 6
     * (footer) go to the base class instead.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ViewPager mboundView1;
    @NonNull
    private final EXTrueBotton mboundView3;
    @NonNull
    private final EXTrueBottonDash mboundView4;
    @NonNull
    private final ExTextViewIranSans mboundView5;
    // listeners
    private OnClickListenerImpl mIntroViewModelLoginAndroidViewViewOnClickListener;
    /**
     * The three listener objects are made on the first bind and reused afterwards, each re-pointed
     * at the current model through setValue.
     */
    private OnClickListenerImpl1 mIntroViewModelRegistAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mIntroViewModelMainPageAndroidViewViewOnClickListener;

    public ActivityIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, 0 to 6: mapBindings walks the view tree once and fills the slots by
        // binding tag and by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only the model, watched as field 0, exists.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            );
        // Each view's binding tag is cleared once it is mapped, which leaves the tag free for
        // other use.
        this.dotBox.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ViewPager) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EXTrueBotton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EXTrueBottonDash) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ExTextViewIranSans) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Requests the first full bind, which runs even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: the field starts with all bits set, and this leaves
                // only bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the id of the introViewModel variable.
        if (36 == variableId) {
            setIntroViewModel((IntroViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller that
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroViewModel(@Nullable IntroViewModel IntroViewModel) {
        // Moves the change subscription to the new model as local field 0; its notifications then
        // arrive in onFieldChange with that id.
        updateRegistration(0, IntroViewModel);
        this.mIntroViewModel = IntroViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        // The rebind is scheduled rather than run here, so several changes in a row cost one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntroViewModel((IntroViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroViewModel(IntroViewModel IntroViewModel, int fieldId) {
        // Field 0 means the whole model changed, as from notifyChange(). A change to a single
        // property returns false and leaves the binding clean, so only whole-model notifications
        // refresh the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a change that arrives while the views are
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<ItemViewModel> introViewModelArr = null;
        int introViewModelNumDots = 0;
        ViewPager.OnPageChangeListener introViewModelLisenPaging = null;
        OnClickListenerImpl introViewModelLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 introViewModelRegistAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 introViewModelMainPageAndroidViewViewOnClickListener = null;
        IntroViewModel introViewModel = mIntroViewModel;

        // 0x3 covers both bits, so the first bind and a model change both refresh everything; with
        // no model the views receive null and 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (introViewModel != null) {
                    // read introViewModel.arr
                    introViewModelArr = introViewModel.getArr();
                    // read introViewModel.numDots
                    introViewModelNumDots = introViewModel.getNumDots();
                    // read introViewModel.lisenPaging
                    introViewModelLisenPaging = introViewModel.lisenPaging;
                    // read introViewModel::login
                    introViewModelLoginAndroidViewViewOnClickListener = (((mIntroViewModelLoginAndroidViewViewOnClickListener == null) ? (mIntroViewModelLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mIntroViewModelLoginAndroidViewViewOnClickListener).setValue(introViewModel));
                    // read introViewModel::regist
                    introViewModelRegistAndroidViewViewOnClickListener = (((mIntroViewModelRegistAndroidViewViewOnClickListener == null) ? (mIntroViewModelRegistAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mIntroViewModelRegistAndroidViewViewOnClickListener).setValue(introViewModel));
                    // read introViewModel::mainPage
                    introViewModelMainPageAndroidViewViewOnClickListener = (((mIntroViewModelMainPageAndroidViewViewOnClickListener == null) ? (mIntroViewModelMainPageAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mIntroViewModelMainPageAndroidViewViewOnClickListener).setValue(introViewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The dots are added once per bound model; with no model there are none.
            IntroViewModel.addDots(this.dotBox, introViewModelNumDots);
            IntroViewModel.adaptViewPager(this.mboundView1, introViewModelArr);
            this.mboundView1.addOnPageChangeListener(introViewModelLisenPaging);
            // With no model these listeners are null, which leaves the buttons without click
            // handlers.
            this.mboundView3.setOnClickListener(introViewModelLoginAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(introViewModelRegistAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(introViewModelMainPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each rebind.
         */
        private IntroViewModel value;
        public OnClickListenerImpl setValue(IntroViewModel value) {
            this.value = value;
            // Returns null for a null model, so executeBindings never installs a listener that
            // would call into a missing model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.login(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding clicks to regist; OnClickListenerImpl2
     * does the same for mainPage.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private IntroViewModel value;
        public OnClickListenerImpl1 setValue(IntroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.regist(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private IntroViewModel value;
        public OnClickListenerImpl2 setValue(IntroViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.mainPage(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
