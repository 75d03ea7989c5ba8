/*
 * Drives the update dialog. It keeps the PojoModelUpdate in LiveData, requests the app change list
 * when constructed and turns the reply into the model's changes text. The button handlers open the
 * direct download link or the store link. close either finishes the activity in mode 0 or, in any
 * other mode, dismisses the dialog and moves on to the next screen.
 */
package com.caldelin.caldelin.firstpage.update.viewModel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.firstpage.update.model.AppChangesModel;
import com.caldelin.caldelin.firstpage.update.model.PojoModelUpdate;
import com.caldelin.caldelin.intro.activity.IntroActivity;
import com.caldelin.caldelin.menu.securitysetting.securcode.AutorisationActivity;
import com.google.gson.Gson;

public class UpdateViewModel extends BaseObservable implements WebListenerString {

    private MutableLiveData<PojoModelUpdate> pojoModel = new MutableLiveData<>();
    Activity activity ;
    Dialog dialog;
    public UpdateViewModel(PojoModelUpdate pojoModelUpdate, Activity activity, Dialog dialog) {
        this.pojoModel.setValue(pojoModelUpdate);
        this.activity = activity;
        this.dialog = dialog;
        // The request starts here, and its result returns through onSuccess or onFailure on this
        // object.
        getAppChanges();
    }

    public MutableLiveData<PojoModelUpdate> getPojoModel() {
        return pojoModel;
    }

    void getAppChanges(){
        RetrofidSenderVX retrofidSender = new RetrofidSenderVX(activity,this, true,true,"v3");
        retrofidSender.coreAppChanges();
    }

    @Override
    public void onSuccess(String result, String tag) {

        // Builds one line per change. For changes ["A","B"], the text is two lines, each being the
        // mark, a space and the item, followed by a newline.
        AppChangesModel appChangesModel = new Gson().fromJson(result,AppChangesModel.class);
        String str = "";
        for (String item:appChangesModel.getChanges()) {
            str += "\u2022"+" "+item+"\n";
        }
        // The same object is changed and then posted again, because changing a field alone does
        // not notify LiveData observers; postValue may be called from any thread.
        pojoModel.getValue().setChangesStr(str);
        pojoModel.postValue(pojoModel.getValue());

    }

    @Override
    public void onFailure(String message, String tag) {

    }

    public void downloadFile(View view) {
        String url = pojoModel.getValue().getVersionModel().getAndroid_download_direct_link();
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(i);
        // Only mode 1 closes the dialog after opening the link; in any other mode it stays open
        // over the activity.
        if(pojoModel.getValue().getMod() == 1) dialog.dismiss();
    }

    public void openLink(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getResources()
                .getString(R.string.google_play_link)));
        activity.startActivity(i);
        if(pojoModel.getValue().getMod() == 1) dialog.dismiss();
    }

    public void close(View view) {
        // Mode 0 finishes the activity, so the user cannot go on without updating; any other mode
        // dismisses the dialog and continues.
        if(pojoModel.getValue().getMod() == 0){
            activity.finish();
        }else {
            dialog.dismiss();
            goToNextPage();
        }
    }

    private void goToNextPage() {
        Intent intent;
        String haveCode = new Sharing().get(activity, Sharing.HAVE_CODE);
        // An empty saved HAVE_CODE value leads to IntroActivity and any other value leads to
        // AutorisationActivity; finish then removes this activity from the back stack.
        intent = haveCode.equals("") ? new Intent(activity, IntroActivity.class)
                : new Intent(activity, AutorisationActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
