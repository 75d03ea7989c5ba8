/*
 * A ShowMessageDialog variant: tapping the close view tells the CloseListener to close its page,
 * then dismisses this dialog.
 */
package com.caldelin.caldelin.userwallet.walletdetails.dialog;

import android.app.Activity;

import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.ShowMessageDialog;

public class ConfirmRippleDialog extends ShowMessageDialog {
    public interface CloseListener{
        public void closePage();
    }
    CloseListener closeListener ;
    public ConfirmRippleDialog(Activity activity, String message, boolean hidden , CloseListener closeListener) {
        super(activity, message, hidden);
        this.closeListener = closeListener ;
    }

    @OnClick(R.id.close)
    void clickSend() {
        // The listener runs before dismiss; a null closeListener would throw here and the dialog
        // would stay open.
        closeListener.closePage();
        dismiss();
    }


}
