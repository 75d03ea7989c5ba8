/*
 * Wires the not-logged-in screen's `button2` to `NotLoginViewModel.gotoLogin`. `setNLViewModel`
 * stores the model and sets bit 0x1, and `executeBindings` installs or clears one reused click
 * listener. The model is never registered for observation and `onFieldChange` always returns
 * false. So only `setNLViewModel` or `invalidateAll` can schedule a rebind, and changes inside the
 * model do not.
 */
package com.caldelin.caldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldelin.caldelin.R;

public class FragmentNotLoginBindingImpl extends FragmentNotLoginBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // `textView2` is found by its id and placed at index 2, since no expression binds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mNLViewModelGotoLoginAndroidViewViewOnClickListener;

    public FragmentNotLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: root at 0, `button2` at 1, `textView2` at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing on the model is watched.
        super(bindingComponent, root, 0
            , (com.caldelin.caldelin.views.botton.EXTrueBotton) bindings[1]
            , (com.caldelin.caldelin.views.textviews.ExTextSansBold) bindings[2]
            );
        this.button2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass runs even before a model is set.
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
        // Only variable id 3, the id used in `notifyPropertyChanged`, is accepted; other ids
        // return false.
        if (3 == variableId) {
            setNLViewModel((com.caldelin.caldelin.loginRegister.notlogin.viewmodel.NotLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNLViewModel(@Nullable com.caldelin.caldelin.loginRegister.notlogin.viewmodel.NotLoginViewModel NLViewModel) {
        // No `updateRegistration` here, so later changes inside the model trigger nothing.
        this.mNLViewModel = NLViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * `setValue` returns null for a null model so the listener can be cleared directly; `onClick`
     * forwards the clicked view to `gotoLogin`.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldelin.caldelin.loginRegister.notlogin.viewmodel.NotLoginViewModel value;
        public OnClickListenerImpl setValue(com.caldelin.caldelin.loginRegister.notlogin.viewmodel.NotLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoLogin(arg0); 
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps flags set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldelin.caldelin.loginRegister.notlogin.viewmodel.NotLoginViewModel nLViewModel = mNLViewModel;
        OnClickListenerImpl nLViewModelGotoLoginAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and reused; each pass only replaces the
                // model inside it.
                if (nLViewModel != null) {
                    // read (nLViewModel::gotoLogin)
                    nLViewModelGotoLoginAndroidViewViewOnClickListener = (((mNLViewModelGotoLoginAndroidViewViewOnClickListener == null) ? (mNLViewModelGotoLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNLViewModelGotoLoginAndroidViewViewOnClickListener).setValue(nLViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the local stays null, removing `button2`'s click listener.
            this.button2.setOnClickListener(nLViewModelGotoLoginAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NLViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
