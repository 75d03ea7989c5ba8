/*
 * Backs the profile screen. It exposes LiveData and @Bindable values to the layout, answers clicks
 * by starting other activities from the Activity it was given, and calls the server through
 * RetrofidSenderVX to load user info and to sign out. getNameUser parses the response's "data"
 * object into a UserInfoModel, keeps it in both DataHolder.userInfoModel and the userInfoModel
 * field, and then posts the name, verified flag, referral code and a verification label.
 * shareRefelar depends on that stored model. Tools.checkLogin sets the visibilities once at
 * construction and picks the destination in tiketing and verification.
 */
package com.caldelin.caldelin.menu.porofile.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.addresses.activitys.AddressesActivity;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.exchanges.activity.ExchangesActivity;
import com.caldelin.caldelin.firstpage.Activitys.Splash;
import com.caldelin.caldelin.firstpage.data.DataHolder;
import com.caldelin.caldelin.intro.activity.IntroActivity;
import com.caldelin.caldelin.loginRegister.login.view.LoginActivity;
import com.caldelin.caldelin.menu.aboutus.AboutUsActivity;
import com.caldelin.caldelin.menu.faq.activity.FAQActivity;
import com.caldelin.caldelin.menu.gift.GiftActivity;
import com.caldelin.caldelin.menu.porofile.dialog.ShareChooserDialog;
import com.caldelin.caldelin.menu.porofile.model.UserInfoModel;
import com.caldelin.caldelin.menu.rules.RulesActivity;
import com.caldelin.caldelin.menu.securitysetting.securitysetting.SecuritySettingActivity;
import com.caldelin.caldelin.tiketing.view.TikettingActivity;
import com.caldelin.caldelin.verification.VerificationActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class ProfileViewModel extends BaseObservable {

    /**
     * Set once in the constructor by checkLogin. Both always hold the same value: VISIBLE when
     * logged in, GONE otherwise.
     */
    int mainVisibility = View.GONE, nlVisibility = View.GONE;
    UserInfoModel userInfoModel;
    /**
     * Initial label, shown until a successful getNameUser replaces it with a verification label.
     */
    private MutableLiveData<String> textVerification = new MutableLiveData<String>() {
        {
            setValue("ورود");
        }
    };
    /**
     * Placeholder shown until a successful load posts the user's referral code.
     */
    private MutableLiveData<String> refelarCode = new MutableLiveData<String>() {
        {
            setValue("کد معرف");
        }
    };
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Stays false until a successful load posts the user's verified flag.
     */
    private MutableLiveData<Boolean> isverify = new MutableLiveData<Boolean>() {
        {
            setValue(false);
        }
    };
    /**
     * Both response paths of getNameUser post false to it.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<Boolean>() {
        {
            setValue(false);
        }
    };
    /**
     * Created in the constructor and holds no value until the first successful load.
     */
    private MutableLiveData<String> currentName;


    Activity activity;

    public ProfileViewModel(Activity activity) {
        this.activity = activity;
        checkLogin();

        // currentName has no initializer, so this check always passes and creates it here.
        if (currentName == null) {
            currentName = new MutableLiveData<>();
        }


    }

    public MutableLiveData<Boolean> getIsverify() {
        return isverify;
    }

    public MutableLiveData<String> getTextVerification() {
        return textVerification;
    }

    public MutableLiveData<String> getCurrentName() {
        return currentName;
    }

    public MutableLiveData<String> getRefelarCode() {
        return refelarCode;
    }

    @Bindable
    public int getMainVisibility() {
        return mainVisibility;
    }

    @Bindable
    public int getNlVisibility() {
        return nlVisibility;
    }

    /**
     * Called only from the constructor, so the visibilities reflect the login state at the moment
     * the view model is created.
     */
    void checkLogin() {
        if (Tools.checkLogin(activity)) {
            mainVisibility = View.VISIBLE;
            nlVisibility = View.VISIBLE;
        } else {
            mainVisibility = View.GONE;
            nlVisibility = View.GONE;
        }
    }

    public MutableLiveData<Boolean> isLoading() {
        return isLoading;
    }


    public void onRefresh() {
        getNameUser();
    }


    public void transactions(View view) {
        Intent intent = new Intent(activity, ExchangesActivity.class);
        activity.startActivity(intent);
    }

    public void addresses(View view) {
        Intent intent = new Intent(activity, AddressesActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the same VerificationActivity as verification, but with the "page" extra set to "0".
     */
    public void myCards(View view) {
        Intent intent = new Intent(activity, VerificationActivity.class);
        intent.putExtra("page", "0");
        activity.startActivity(intent);
    }

    public void gift(View view) {
        Intent intent = new Intent(activity, GiftActivity.class);
        activity.startActivity(intent);
    }

    public void security(View view) {
        Intent intent = new Intent(activity, SecuritySettingActivity.class);
        activity.startActivity(intent);
    }

    public void twoFactorAuth(View view) {
        // Only shows a fixed message through Tools.showMessage; no screen is opened.
        Tools.showMessage(activity, "لطفا برای تغییر تنظیمات ورود دو مرحله ای از طریق سایت اقدام فرمایید", false);
    }

    public void tiketing(View view) {
        // Logged-in users get the ticket screen. Others get the dialer prefilled with the number
        // from R.string.tel, because ACTION_DIAL opens the dialer without placing the call.
        if (Tools.checkLogin(activity)) {
            Intent intent = new Intent(activity, TikettingActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + activity.getResources().getString(R.string.tel)));
            activity.startActivity(intent);
        }
    }

    public void sharing(View view) {
        ShareChooserDialog shareChooserDialog = new ShareChooserDialog(activity);
        shareChooserDialog.show();
    }

    public void aboutUs(View view) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }

    public void rules(View view) {
        Intent intent = new Intent(activity, RulesActivity.class);
        activity.startActivity(intent);
    }

    public void faq(View view) {
        Intent intent = new Intent(activity, FAQActivity.class);
        activity.startActivity(intent);
    }

    public void verification(View view) {
        if (Tools.checkLogin(activity)) {
            Intent intent = new Intent(activity, VerificationActivity.class);
            activity.startActivity(intent);
        } else {
            // When the user is not logged in, the intro screen starts and this activity finishes,
            // so pressing back does not return here.
            Intent intent = new Intent(activity, IntroActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public void notLogin(View view) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        // Finishing right after starting the login screen removes this activity from the back
        // stack.
        activity.finish();
    }

    public void logout(View view) {
        // On success it calls Sharing.removeAll and removeCode, starts Splash and finishes this
        // activity. onFailure does nothing, so the screen stays as it was.
        new RetrofidSenderVX(activity, new WebListenerString() {
            @Override
            public void onSuccess(String body, String nextPage) {
                Sharing sharing = new Sharing();
                sharing.removeAll(ProfileViewModel.this.activity, false);
                sharing.removeCode(ProfileViewModel.this.activity);

                Intent intent = new Intent(ProfileViewModel.this.activity, Splash.class);
                ProfileViewModel.this.activity.startActivity(intent);
                ProfileViewModel.this.activity.finish();
            }

            @Override
            public void onFailure(String error, String nextPage) {
            }
        }, true, true, "v3").signOut();
    }


    /* Loads the user's profile and updates the observed fields */
    public void getNameUser() {
        new RetrofidSenderVX(activity, new WebListenerString() {

            @Override
            public void onSuccess(String body, String nextPage) {
                Gson gson = new Gson();
                // The body is read as a JSON object, and its "data" member is parsed twice.
                // DataHolder.userInfoModel and the userInfoModel field therefore get separate
                // instances with the same content.
                JsonObject wholeObject = gson.fromJson(body, JsonObject.class);
                DataHolder.userInfoModel = gson.fromJson(wholeObject.getAsJsonObject("data"), UserInfoModel.class);
                userInfoModel = gson.fromJson(wholeObject.getAsJsonObject("data"), UserInfoModel.class);
                // postValue may be called from any thread and delivers the value on the main
                // thread, where the bound layout observes it.
                currentName.postValue(userInfoModel.getName());
                isverify.postValue(userInfoModel.getIsVerified());
                refelarCode.postValue(userInfoModel.getReferralCode());

                // The label depends only on the verified flag: the first string when it is true,
                // the second when it is false.
                if (userInfoModel.getIsVerified())
                    textVerification.postValue("تایید شده");
                else
                    textVerification.postValue("احراز هویت");
                // False is posted on both the success and the failure path.
                isLoading.postValue(false);
            }

            @Override
            public void onFailure(String error, String nextPage) {
                isLoading.postValue(false);
            }
        }, false, false, "v4").usersInformation();
    }

    /**
     * Does nothing until getNameUser has completed, because userInfoModel stays null until the
     * first successful load.
     */
    public void shareRefelar(View view) {
        if (userInfoModel == null)
            return;
        // The referral code is appended as the query value, so a code of ABC12 gives a link ending
        // in referral_code=ABC12.
        String shareBody = "Sample Exchange\n" +
                "اپلیکیشن خرید و فروش ارز های دیجیتال\n" +
                "https://www.sample-exchange.example/register?referral_code=" + userInfoModel.getReferralCode();

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sample Exchange");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        // Wraps the send intent in a chooser titled with R.string.share_using, so the user picks
        // which app shares the text.
        activity.startActivity(Intent.createChooser(sharingIntent, activity.getResources().getString(R.string.share_using)));
    }

    public void refelarShare(View view) {

    }
}
