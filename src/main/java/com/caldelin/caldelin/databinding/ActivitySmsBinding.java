/*
 * Declares the binding for the SMS screen's layout. It exposes the header and the two timer text
 * views as fields and holds the view model that the concrete subclass binds. Static inflate and
 * bind methods create or attach an instance for R.layout.activity_sms, using the default binding
 * component unless one is passed in.
 */
package com.caldelin.caldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.transaction.sms.viewmodel.SmsViewModel;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoHeavy;

public abstract class ActivitySmsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ExTextViewLatoHeavy timerMin;

    @NonNull
    public final ExTextViewLatoHeavy timerSec;

    /**
     * Marked bindable so that changes to this variable can be reported to observers; the
     * subclass's setter is expected to store into it.
     */
    @Bindable
    protected SmsViewModel mSmsviewModel;

    /**
     * The views are taken as already-located arguments, so the subclass's bindings array decides
     * which view fills each field.
     */
    protected ActivitySmsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout header, ExTextViewLatoHeavy timerMin, ExTextViewLatoHeavy timerSec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.timerMin = timerMin;
        this.timerSec = timerSec;
    }

    public abstract void setSmsviewModel(SmsViewModel smsviewModel);

    public SmsViewModel getSmsviewModel() {
        return mSmsviewModel;
    }

    @NonNull
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. With attachToRoot
        // false, root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmsBinding>inflateInternal(inflater, R.layout.activity_sms, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned root is not attached anywhere and has no parent layout
        // parameters.
        return ViewDataBinding.<ActivitySmsBinding>inflateInternal(inflater, R.layout.activity_sms, null, false, component);
    }

    public static ActivitySmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_sms.
        return (ActivitySmsBinding)bind(component, view, R.layout.activity_sms);
    }
}
