/*
 * Binds a GetWayViewModel to the activity_get_way views. It has two buttons: the first calls the
 * model's openGetWay and shows or hides by getVisiblePay, and the second calls close and shows or
 * hides by getVisibleClose. The setter and the model's notifications OR bits into mDirtyFlags
 * under the instance lock and request a rebind. executeBindings takes and clears the bits in one
 * step and updates only the views whose masks match. Bit 0x1 is the model, 0x2 visiblePay, 0x4
 * visibleClose, and 0x8 a full invalidation that every mask includes.
 */
package com.caldelin.caldelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.gateway.viewmodel.GetWayViewModel;

public class ActivityGetWayBindingImpl extends ActivityGetWayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // header gets slot 3. Slots 0 to 2 hold the root and the two bound buttons.
        sViewsWithIds.put(R.id.header, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.caldelin.caldelin.views.botton.EXTrueBotton mboundView1;
    @NonNull
    private final com.caldelin.caldelin.views.botton.EXBottonCancle mboundView2;
    /**
     * Each listener class calls a different model method, so there is one cached instance of each,
     * and both are reused across passes.
     */
    private OnClickListenerImpl mGetWayViewModelCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mGetWayViewModelOpenGetWayAndroidViewViewOnClickListener;

    public ActivityGetWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGetWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable object is tracked, the view model at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldelin.caldelin.views.botton.EXTrueBotton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caldelin.caldelin.views.botton.EXBottonCancle) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x8, which every mask in executeBindings
                // contains, so the next pass refreshes all three bindings.
                mDirtyFlags = 0x8L;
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
        // 2: id of the getWayViewModel variable
        if (2 == variableId) {
            // Any other id leaves variableSet false.
            setGetWayViewModel((GetWayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGetWayViewModel(@Nullable GetWayViewModel GetWayViewModel) {
        // Re-points the observer at local field 0 from the old model to the new one.
        updateRegistration(0, GetWayViewModel);
        this.mGetWayViewModel = GetWayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 matches every mask, so replacing the model refreshes both listeners and both
        // visibilities.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGetWayViewModel((GetWayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGetWayViewModel(GetWayViewModel GetWayViewModel, int fieldId) {
        // 0: whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 77: visiblePay
        if (fieldId == 77) {
            synchronized(this) {
                    // Example: a visiblePay notification sets 0x2; 0x2 & 0xb is non-zero, while
                    // 0x2 & 0x9 and 0x2 & 0xd are zero, so only the pay button's visibility is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 75: visibleClose
        else if (fieldId == 75) {
            synchronized(this) {
                    // A visibleClose notification sets 0x4, which matches only mask 0xd, the close
                    // button's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent change from being
            // lost; that change sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibilities default to 0, which is View.VISIBLE, so with no model both buttons are
        // shown.
        int getWayViewModelVisibleClose = 0;
        int getWayViewModelVisiblePay = 0;
        android.view.View.OnClickListener getWayViewModelCloseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener getWayViewModelOpenGetWayAndroidViewViewOnClickListener = null;
        com.caldelin.caldelin.gateway.viewmodel.GetWayViewModel getWayViewModel = mGetWayViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (getWayViewModel != null) {
                        // read getWayViewModel.visiblePay
                        getWayViewModelVisiblePay = getWayViewModel.getVisiblePay();
                    }
            }
            // The listeners are rebuilt only when the model is replaced or everything is
            // invalidated. With no model both locals stay null.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (getWayViewModel != null) {
                        // read (getWayViewModel.close(_))
                        if ((mGetWayViewModelCloseAndroidViewViewOnClickListener == null)) {
                            mGetWayViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue points the cached listener at the current model and returns it,
                        // or returns null for a null model.
                        getWayViewModelCloseAndroidViewViewOnClickListener = mGetWayViewModelCloseAndroidViewViewOnClickListener.setValue(getWayViewModel);


                        // read (getWayViewModel.openGetWay(_))
                        if ((mGetWayViewModelOpenGetWayAndroidViewViewOnClickListener == null)) {
                            mGetWayViewModelOpenGetWayAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        getWayViewModelOpenGetWayAndroidViewViewOnClickListener = mGetWayViewModelOpenGetWayAndroidViewViewOnClickListener.setValue(getWayViewModel);
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (getWayViewModel != null) {
                        // read getWayViewModel.visibleClose
                        getWayViewModelVisibleClose = getWayViewModel.getVisibleClose();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When there is no model, null listeners remove click handling from both buttons.
            this.mboundView1.setOnClickListener(getWayViewModelOpenGetWayAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(getWayViewModelCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The int goes straight to setVisibility, so the model must return View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(getWayViewModelVisiblePay);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(getWayViewModelVisibleClose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getWayViewModel
        flag 1 (0x2L): visiblePay
        flag 2 (0x4L): visibleClose
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GetWayViewModel value;
        public OnClickListenerImpl setValue(GetWayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of this for a null model.
            value.close(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GetWayViewModel value;
        public OnClickListenerImpl1 setValue(GetWayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same rule as the close listener: this is attached only while value holds a model.
            value.openGetWay(arg0); 
        }
    }
}
