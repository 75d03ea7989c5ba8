/*
 * Connects the sign-up verification screen's views to a SignUpVerifyViewModel through a bitmask of
 * pending changes. Property changes on the view model, a new view model from setSignUpViewModel,
 * and invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * only the getters whose bits are set and pushes the values into the bound views. Edits typed into
 * mboundView2 flow back through an inverse listener into setVerifyCode. Three small listener
 * classes hold the current view model and forward clicks and focus changes to it.
 */
package com.caldelin.caldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.loginRegister.register.viewmodel.SignUpVerifyViewModel;
import com.caldelin.caldelin.views.ExCoordinateorLayout;
import com.caldelin.caldelin.views.botton.EXTrueBotton;
import com.caldelin.caldelin.views.editetexts.EXEditTextSansLight;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight;
import com.google.android.material.appbar.AppBarLayout;

public class ActivitySignupVerifyBindingImpl extends ActivitySignupVerifyBinding
{

    /**
     * Always null, because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bindings to their slot in the bindings array, so mapBindings can
     * find the app bar and toolbar and hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ExCoordinateorLayout mboundView0;
    @NonNull
    private final ExTextViewIranSans mboundView1;
    @NonNull
    private final EXEditTextSansLight mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ExTextViewIranSansLight mboundView4;
    @NonNull
    private final EXTrueBotton mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ExTextViewIranSansLight mboundView7;
    @NonNull
    private final ExTextViewIranSansLight mboundView8;
    private InverseBindingListener mboundView2androidTextAttrChanged;
    /**
     * Bit 1 marks the whole view model as changed, bits 2 to 128 each mark one of its properties,
     * and bit 256 marks a full rebind.
     */
    private long mDirtyFlags;
    /**
     * Cached and reused across rebinds, so a view keeps the same listener instance as long as it
     * stays set.
     */
    private ActivitySignupVerifyBindingImpl.OnClickListenerImpl1 mSignUpViewModelConfirmAndroidViewViewOnClickListener;
    private ActivitySignupVerifyBindingImpl.OnFocusChangeListenerImpl mSignUpViewModelOnVerifyCodeFocusChangeAndroidViewViewOnFocusChangeListener;
    private ActivitySignupVerifyBindingImpl.OnClickListenerImpl mSignUpViewModelResendCodeAndroidViewViewOnClickListener;

    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarv, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    public ActivitySignupVerifyBindingImpl(DataBindingComponent component, View view)
    {
        // Eleven slots are needed: the eight bound views plus the root at 0, and indexes 9 and 10
        // from sViewsWithIds.
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySignupVerifyBindingImpl(DataBindingComponent component, View view, Object bindings[])
    {
        // One local field is observed, slot 0, which holds the view model.
        super(component, view, 1, (AppBarLayout)bindings[9], (Toolbar)bindings[10]);
        // Two-way binding: pushes edited text back into the view model
        mboundView2androidTextAttrChanged = new InverseBindingListener() {

            public void onChange()
            {
                // Runs as text changes in mboundView2 (wired at the 256 step of executeBindings)
                // and copies the current text into the view model.
                String textString = TextViewBindingAdapter.getTextString(mboundView2);
                SignUpVerifyViewModel viewModel = mSignUpViewModel;
                boolean hasViewModel;
                if(viewModel != null)
                    hasViewModel = true;
                else
                    hasViewModel = false;
                if(hasViewModel)
                {
                    viewModel.setVerifyCode(textString);
                    return;
                } else
                {
                    return;
                }
            }
        };
        // invalidateAll below overwrites this with 256, so the first pass runs every binding,
        // including the text watcher.
        mDirtyFlags = -1L;
        mboundView0 = (ExCoordinateorLayout)bindings[0];
        // Clearing the tags that mapBindings relied on leaves the views free for other uses.
        mboundView0.setTag(null);
        mboundView1 = (ExTextViewIranSans)bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (EXEditTextSansLight)bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (LinearLayout)bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ExTextViewIranSansLight)bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (EXTrueBotton)bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (LinearLayout)bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (ExTextViewIranSansLight)bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (ExTextViewIranSansLight)bindings[8];
        mboundView8.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Turns a property id reported by the observed view model into a dirty bit. For example, id 71
     * sets bit 2, which executeBindings tests with mask 259 (256+2+1) to refresh mboundView1's
     * text. Id 0 means all properties changed, so it sets bit 1, which every mask includes.
     */
    private boolean onChangeSignUpViewModel(SignUpVerifyViewModel viewModel, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        } else
        if(fieldId == 71)
        {
            synchronized(this)
            {
                mDirtyFlags |= 2L;
            }
            return true;
        } else
        if(fieldId == 73)
        {
            synchronized(this)
            {
                mDirtyFlags |= 4L;
            }
            return true;
        } else
        if(fieldId == 28)
        {
            synchronized(this)
            {
                mDirtyFlags |= 8L;
            }
            return true;
        } else
        if(fieldId == 25)
        {
            synchronized(this)
            {
                mDirtyFlags |= 16L;
            }
            return true;
        } else
        if(fieldId == 19)
        {
            synchronized(this)
            {
                mDirtyFlags |= 32L;
            }
            return true;
        } else
        if(fieldId == 18)
        {
            synchronized(this)
            {
                mDirtyFlags |= 64L;
            }
            return true;
        } else
        if(fieldId == 60)
        {
            synchronized(this)
            {
                mDirtyFlags |= 128L;
            }
            return true;
        } else
        {
            // Unrecognised property ids return false, so no rebind is requested for them.
            return false;
        }
    }

    /**
     * Each mask here is one property bit plus 1 and 256. A new view model or a full invalidation
     * therefore refreshes every view, while a single property change refreshes only its own view.
     */
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized(this)
        {
            // The flags are read and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SignUpVerifyViewModel viewModel = mSignUpViewModel;
        // Defaults of null and 0 are what the views receive when the view model is null.
        String countDownStr = null;
        OnClickListenerImpl resendListener = null;
        OnFocusChangeListenerImpl focusChangeListener = null;
        OnClickListenerImpl1 confirmListener = null;
        String verifyCode = null;
        String errorVerifyCode = null;
        String tvTfaType = null;
        int errorVisibleVerifyCode = 0;
        int countDownerVisibility = 0;
        int resendBtnVisibility = 0;
        // 511 covers all nine bits, so this block is skipped when nothing is pending.
        if((dirtyFlags & 511L) != 0L)
        {
            if((dirtyFlags & 321L) != 0L && viewModel != null)
                countDownStr = viewModel.getCountDownStr();
            // Listeners depend only on which view model is set (bits 1 and 256), not on its
            // properties.
            if((dirtyFlags & 257L) != 0L && viewModel != null)
            {
                OnClickListenerImpl resendImpl = mSignUpViewModelResendCodeAndroidViewViewOnClickListener;
                if(resendImpl == null)
                {
                    resendImpl = new OnClickListenerImpl();
                    mSignUpViewModelResendCodeAndroidViewViewOnClickListener = resendImpl;
                }
                // setValue returns null for a null view model, so views are cleared of listeners
                // rather than given one with nothing to call.
                resendListener = resendImpl.setValue(viewModel);
                OnFocusChangeListenerImpl focusImpl = mSignUpViewModelOnVerifyCodeFocusChangeAndroidViewViewOnFocusChangeListener;
                if(focusImpl == null)
                {
                    focusImpl = new OnFocusChangeListenerImpl();
                    mSignUpViewModelOnVerifyCodeFocusChangeAndroidViewViewOnFocusChangeListener = focusImpl;
                }
                focusChangeListener = focusImpl.setValue(viewModel);
                OnClickListenerImpl1 confirmImpl = mSignUpViewModelConfirmAndroidViewViewOnClickListener;
                if(confirmImpl == null)
                {
                    confirmImpl = new OnClickListenerImpl1();
                    mSignUpViewModelConfirmAndroidViewViewOnClickListener = confirmImpl;
                }
                confirmListener = confirmImpl.setValue(viewModel);
            }
            if((dirtyFlags & 261L) != 0L && viewModel != null)
                verifyCode = viewModel.getVerifyCode();
            if((dirtyFlags & 273L) != 0L && viewModel != null)
                errorVerifyCode = viewModel.getErrorVerifyCode();
            if((dirtyFlags & 385L) != 0L && viewModel != null)
                resendBtnVisibility = viewModel.getResendBtnVisibility();
            if((dirtyFlags & 289L) != 0L && viewModel != null)
                countDownerVisibility = viewModel.getCountDownerVisibility();
            if((dirtyFlags & 259L) != 0L && viewModel != null)
                tvTfaType = viewModel.getTvTfaType();
            if((dirtyFlags & 265L) != 0L && viewModel != null)
                errorVisibleVerifyCode = viewModel.getErrorVisibleVerifyCode();
        }
        if((dirtyFlags & 259L) != 0L)
            TextViewBindingAdapter.setText(mboundView1, tvTfaType);
        if((dirtyFlags & 257L) != 0L)
        {
            // Mask 257 matches the block that built the listeners, so they are never installed
            // when they were not computed.
            mboundView2.setOnFocusChangeListener(focusChangeListener);
            mboundView5.setOnClickListener(confirmListener);
            mboundView8.setOnClickListener(resendListener);
        }
        if((dirtyFlags & 261L) != 0L)
            TextViewBindingAdapter.setText(mboundView2, verifyCode);
        // Only a full invalidation installs the watcher. Setting a new view model reuses it,
        // because the inverse listener reads mSignUpViewModel at call time.
        if((dirtyFlags & 256L) != 0L)
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        // The getter's int is passed straight to setVisibility, so it must be one of the View
        // visibility constants.
        if((dirtyFlags & 265L) != 0L)
            mboundView3.setVisibility(errorVisibleVerifyCode);
        if((dirtyFlags & 273L) != 0L)
            TextViewBindingAdapter.setText(mboundView4, errorVerifyCode);
        if((dirtyFlags & 289L) != 0L)
            mboundView6.setVisibility(countDownerVisibility);
        if((dirtyFlags & 321L) != 0L)
            TextViewBindingAdapter.setText(mboundView7, countDownStr);
        if((dirtyFlags & 385L) != 0L)
            mboundView8.setVisibility(resendBtnVisibility);
    }

    /**
     * Locked so that a flag set on another thread is seen.
     */
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            // Plain assignment rather than OR: any pending bits are replaced by 256, and every
            // mask includes 256.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the only observed field, and it routes to the view model handler. Any other slot
     * reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch(localFieldId)
        {
        default:
            return false;

        case 0: // '\0'
            return onChangeSignUpViewModel((SignUpVerifyViewModel)object, fieldId);
        }
    }

    public void setSignUpViewModel(SignUpVerifyViewModel signUpViewModel)
    {
        // Moves the property listener from the old view model to the new one, so only the current
        // one can set bits.
        updateRegistration(0, signUpViewModel);
        mSignUpViewModel = signUpViewModel;
        synchronized(this)
        {
            mDirtyFlags |= 1L;
        }
        // Id 68 is the same id that setVariable accepts for this view model.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Returns false for any id other than 68, so callers can tell the variable does not belong to
     * this layout.
     */
    public boolean setVariable(int variableId, Object variable)
    {
        boolean handled = true;
        if(68 == variableId)
            setSignUpViewModel((SignUpVerifyViewModel)variable);
        else
            handled = false;
        return handled;
    }


    /**
     * Forwards clicks on mboundView8 to resendCode on the view model held in value.
     */
    public static class OnClickListenerImpl
        implements android.view.View.OnClickListener
    {

        public void onClick(View view)
        {
            value.resendCode(view);
        }

        private SignUpVerifyViewModel value;

        /**
         * value is replaced on each rebind, so one instance keeps serving even when the view model
         * changes.
         */
        public OnClickListenerImpl setValue(SignUpVerifyViewModel viewModel)
        {
            value = viewModel;
            if(viewModel == null)
                return null;
            else
                return this;
        }
    }


    /**
     * Forwards clicks on mboundView5 to confirm on the held view model.
     */
    public static class OnClickListenerImpl1
        implements android.view.View.OnClickListener
    {

        public void onClick(View view)
        {
            value.confirm(view);
        }

        private SignUpVerifyViewModel value;

        public OnClickListenerImpl1 setValue(SignUpVerifyViewModel viewModel)
        {
            value = viewModel;
            if(viewModel == null)
                return null;
            else
                return this;
        }
    }


    /**
     * Forwards focus changes of the code field, mboundView2, to onVerifyCodeFocusChange on the
     * held view model.
     */
    public static class OnFocusChangeListenerImpl
        implements android.view.View.OnFocusChangeListener
    {

        public void onFocusChange(View view, boolean hasFocus)
        {
            value.onVerifyCodeFocusChange(view, hasFocus);
        }

        private SignUpVerifyViewModel value;

        public OnFocusChangeListenerImpl setValue(SignUpVerifyViewModel viewModel)
        {
            value = viewModel;
            if(viewModel == null)
                return null;
            else
                return this;
        }
    }

}
