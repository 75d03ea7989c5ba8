/*
 * Handles the completion dialog's two buttons; both end the host activity, and one first starts
 * FactorExcheangeActivity with the order reference under the extra key "refNo".
 */
package com.caldelin.caldelin.transaction.sms.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.caldelin.caldelin.transaction.factor.view.FactorExcheangeActivity;

public class ViewModelCompletDialog {
    Activity activity;
    CompletDialog completDialog;
    String refNo;

    public ViewModelCompletDialog(String refNo, CompletDialog completDialog, Activity activity) {
        this.refNo = refNo;
        this.completDialog = completDialog;
        this.activity = activity;
    }

    public void goFactorPage(View view){
        Intent intent = new Intent(activity, FactorExcheangeActivity.class);
        intent.putExtra("refNo",refNo);
        activity.startActivity(intent);
        // Finishing after startActivity drops the SMS screen from the back stack, so Back from the
        // factor page does not return to it.
        activity.finish();
    }

    public void close(View view){
        activity.finish();
    }
}
