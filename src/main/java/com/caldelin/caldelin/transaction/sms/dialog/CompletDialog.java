/*
 * Shows a full-width dialog with a transparent window background for a finished order. Its layout
 * is bound to a ViewModelCompletDialog built from the order reference, this dialog and the host
 * activity. The activity passed in must implement LifecycleOwner, because onCreate casts it when
 * setting the binding's lifecycle owner. The buttons' behaviour lives in the view model, not in
 * the dialog.
 */
package com.caldelin.caldelin.transaction.sms.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.DialogCompleteBinding;

public class CompletDialog extends Dialog {
    private Activity activity;
    private String refNo;

    public CompletDialog(@NonNull Activity activity,String refNo) {
        super(activity);
        this.activity = activity;
        this.refNo = refNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // will request a dialog without a title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.dialog_complete, null, false);
        setContentView(binding.getRoot());
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ViewModelCompletDialog dialog = new ViewModelCompletDialog(refNo,this,activity);
        binding.setLifecycleOwner((LifecycleOwner) this.activity);
        binding.setDCViewModel(dialog);

    }
}
