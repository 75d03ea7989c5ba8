/*
 * Sets a new four-digit unlock code by asking for it twice. Matching entries store the code and a
 * flag marking that one exists, then close the screen; a mismatch shows an error and starts again
 * from the first entry.
 */
package com.caldelin.caldelin.menu.securitysetting.securcode;

import android.view.View;

import com.caldelin.caldelin.client.Sharing;

public class SavePassActivity extends EnterCodeActivity {

    String pass1 = null, pass2 = null;

    @Override
    void intialize() {
        fingerPrintBtn.setVisibility(View.GONE);
        setMessage("رمز خود را وارد کنید.");
    }

    @Override
    void getPass(String pass) {
        if (pass1 == null){
            pass1 = pass;
            setMessage("مجددا رمز عبور خود را وارد کنید .");
        }else if (pass2 == null){
            pass2 = pass;
            checkSamePass(pass);
        }
    }

    void checkSamePass(String pass){
        if (pass1.equals(pass2)){
            savePass(pass);
        }else {
            setError("پسورد های وارد شده یکسان نیستند. ");
        }
        // Both entries are cleared either way, so after a mismatch the next code counts as the
        // first.
        pass2 = null;
        pass1 = null;
    }

    void savePass(String pass){
        Sharing sharing = new Sharing();
        sharing.save(this, Sharing.HAVE_CODE, "1");
        sharing.save(this, Sharing.CODE, pass);
        finish();
    }

}
