/*
 * Shows the update prompt. The constructor wraps title, text, mode and VersionModel into a
 * PojoModelUpdate. onCreate inflates the data-bound layout and binds an UpdateViewModel built from
 * that model. Building the view model starts the change-list request, so each onCreate sends one
 * request.
 */
package com.caldelin.caldelin.firstpage.update.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.DialogNewVersionUpdateBinding;
import com.caldelin.caldelin.firstpage.update.model.PojoModelUpdate;
import com.caldelin.caldelin.firstpage.update.model.VersionModel;
import com.caldelin.caldelin.firstpage.update.viewModel.UpdateViewModel;

public class DialogNewVersion extends Dialog {
    private Activity context;
    private PojoModelUpdate pojoModelUpdate;
    private VersionModel versionModel;

    public DialogNewVersion(Activity context, String strTitle, String strText, int mod, VersionModel versionModel) {
        super(context);
        this.context = context;
        this.pojoModelUpdate = new PojoModelUpdate(strTitle,strText,mod,versionModel);
        this.versionModel = versionModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android rejects window feature requests once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        DialogNewVersionUpdateBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_new_version_update,null,false);
        setContentView(dialogBinding.getRoot());
        // The transparent window background lets the layout draw its own shape; width fills the
        // screen while height wraps the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        UpdateViewModel updateViewModel = new UpdateViewModel(pojoModelUpdate,context,this);
        // The cast needs the Activity to be a LifecycleOwner, or it throws ClassCastException. The
        // owner lets the binding observe pojoModel, so the changes text refreshes when it is
        // posted.
        dialogBinding.setLifecycleOwner((LifecycleOwner) context);
        dialogBinding.setViewModel(updateViewModel);
    }
}
