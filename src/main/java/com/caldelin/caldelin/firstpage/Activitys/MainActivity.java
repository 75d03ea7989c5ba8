/*
 * Hosts the app's main screen: five pages in a non-swipeable ViewPager, driven by a bottom
 * navigation bar. For a signed-in user the pages are built only after the profile request answers.
 * That reply decides whether the order page is real and its tab is shown, and whether the two-step
 * login alert appears; a guest gets the restricted set at once. The profile is stored in
 * DataHolder, and the alert view is placed there too, so other code can reach both. The bottom bar
 * is revealed after a short delay once the pages exist.
 */
package com.caldelin.caldelin.firstpage.Activitys;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.allcurencyprice.AllPriceFragment;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.BottomNavigationViewHelper;
import com.caldelin.caldelin.client.NonSwipeableViewPager;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.firstpage.adapter.MainViewPagerAdapter;
import com.caldelin.caldelin.firstpage.data.DataHolder;
import com.caldelin.caldelin.firstpage.dialog.LearnSwip;
import com.caldelin.caldelin.menu.porofile.model.UserInfoModel;
import com.caldelin.caldelin.menu.porofile.view.ProfileFragment;
import com.caldelin.caldelin.news.view.BlogFragment;
import com.caldelin.caldelin.setOrder.SetOrderFragment;
import com.caldelin.caldelin.transaction.sellbuy.view.SellBuyFragment;
import com.caldelin.caldelin.userwallet.wallet.fragment.WalletFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class MainActivity extends AppCompatActivity implements WebListenerString {
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.viewpager)
    NonSwipeableViewPager viewPager;
    @BindView(R.id.alertTfA)
    RelativeLayout alertTfA;
    SetOrderFragment setOrderFragment;
    AllPriceFragment allPriceFragment;
    SellBuyFragment sellBuyFragment;
    WalletFragment walletFragment;
    ProfileFragment profileFragment;
    BlogFragment newsFragment;
    Activity context;
    MenuItem prevMenuItem;
    Sharing sharing;
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        context = this;
        // Stored statically so that other screens can show or hide the alert.
        DataHolder.alertTfA = alertTfA;
        BottomNavigationViewHelper.removeShiftMode(bottomNavigationView);
        sharing = new Sharing();
        showLearn();
        // When signed in, the pages wait for onSuccess or onFailure, and either one builds them.
        if (Tools.checkLogin(this)) {
            callFetchProfile();
        } else {
            intialaizePages(false);
            showBottomNavigation(100);
        }
    }


    void showLearn() {
        Sharing sharing = new Sharing();
        // Shows the swipe tutorial only until the flag has been saved, so it appears on the first
        // launch only.
        if (sharing.get(context, Sharing.showLeanMainPage).equals("")) {
            new LearnSwip(this).show();
            sharing.save(context, Sharing.showLeanMainPage, "1");
        }
    }

    @Override
    public void onBackPressed() {
        // The first press only warns and arms the flag for 2000 ms. A second press within that
        // time leaves the screen; a later one warns again.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Tools.showMessageSnackBar(this, getResources().getString(R.string.alarm_exit));
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);

    }

    public void callFetchProfile() {
        RetrofidSenderVX retrofidSenderVX = new RetrofidSenderVX(this, this, true, true, "v4");
        retrofidSenderVX.usersInformation();
    }


    void intialaizePages(boolean isAllowedToShowMarket) {
        intializeBottomNavigationView(isAllowedToShowMarket);
        intializeViewPager(isAllowedToShowMarket);
    }


    void intializeBottomNavigationView(boolean isAllowedToShowMarket) {
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        // Menu ids map to page indexes 0 to 4, in the same order in which the
                        // adapter receives its fragments.
                        switch (item.getItemId()) {
                            case R.id.report:
                                viewPager.setCurrentItem(0);
                                break;
                            case R.id.setOrder:
                                viewPager.setCurrentItem(1);
                                break;
                            case R.id.bit:
                                viewPager.setCurrentItem(2);
                                break;
                            case R.id.walet:
                                viewPager.setCurrentItem(3);
                                break;
                            case R.id.dialog:
                                viewPager.setCurrentItem(4);
                                break;
                        }
                        // Returning false leaves the item unchecked here; onPageSelected checks it
                        // when the page changes.
                        return false;
                    }
                });
    }


    void intializeViewPager(boolean isAllowedToShowMarket) {
        // A limit of 5 keeps every page alive while switching tabs, so none of them is rebuilt.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the first selection no item is remembered yet, so the first menu item,
                // checked by default, is unchecked instead.
                if (prevMenuItem != null) {
                    prevMenuItem.setChecked(false);
                } else {
                    bottomNavigationView.getMenu().getItem(0).setChecked(false);
                }
                // Relies on the menu having an item at every page position.
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
                prevMenuItem = bottomNavigationView.getMenu().getItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupViewPager(viewPager, isAllowedToShowMarket);
        // Starts on the third page, index 2.
        viewPager.setCurrentItem(2);
    }

    void setupViewPager(ViewPager viewPager, boolean isAllowedToShowMarket) {
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager());
        allPriceFragment = new AllPriceFragment();
        setOrderFragment = new SetOrderFragment();
        sellBuyFragment = new SellBuyFragment();
        walletFragment = new WalletFragment();
        profileFragment = new ProfileFragment();
        // Five fragments are always added. Without market access, slot 1 holds a blank Fragment so
        // that indexes 2 to 4 still match their tabs.
        if (isAllowedToShowMarket) {
            adapter.addFragment(allPriceFragment);
            adapter.addFragment(setOrderFragment);
            adapter.addFragment(sellBuyFragment);
            adapter.addFragment(walletFragment);
            adapter.addFragment(profileFragment);
        } else {
            adapter.addFragment(allPriceFragment);
            adapter.addFragment(new Fragment());
            adapter.addFragment(sellBuyFragment);
            adapter.addFragment(walletFragment);
            adapter.addFragment(profileFragment);
        }
        viewPager.setAdapter(adapter);
    }


    public void onClick_openTfa(View view) {
        Tools.showMessage(this, "لطفا برای تغییر تنظیمات ورود دو مرحله ای از طریق سایت اقدام فرمایید", false);
    }


    public void onClick_closeTfaAlert(View view) {
        // Slides the alert down by its own height plus 40 pixels, over 280 ms.
        TranslateAnimation translateAnimation =
                new TranslateAnimation(0.0f, 0.0f, 0.0f, (alertTfA.getHeight() + 40)
                );
        translateAnimation.setDuration(280);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the slide the alert is hidden and its kept-after animation cleared, so the
                // offset does not linger if the alert is shown again.
                alertTfA.setVisibility(View.GONE);
                alertTfA.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alertTfA.startAnimation(translateAnimation);
    }


    @Override
    public void onSuccess(String result, String tag) {
        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(result, JsonObject.class);
        // The profile sits under the "data" key of the reply. It is stored for other code before
        // anything here reads it.
        DataHolder.userInfoModel = gson.fromJson(jsonObject.getAsJsonObject("data"), UserInfoModel.class);
        String twoFactorAuthType = DataHolder.userInfoModel.getTwoFactorAuthType();
        int isAllowToMarket = DataHolder.userInfoModel.getIsAllowedToUseMarket();

        try {
            // Only a value of exactly 1 grants market access, and tab 1 is shown or hidden to
            // match.
            if (isAllowToMarket == 1) {
                intialaizePages(true);
                bottomNavigationView.getMenu().getItem(1).setVisible(true);
            } else {
                intialaizePages(false);
                bottomNavigationView.getMenu().getItem(1).setVisible(false);
            }
        }catch (Exception e){
            intialaizePages(false);
            bottomNavigationView.getMenu().getItem(1).setVisible(false);
            Log.e("--.--.--", "errriz iz : " + e);
        }

        // With no second login factor set, the alert is shown.
        if (twoFactorAuthType == null) {
            alertTfA.setVisibility(View.VISIBLE);
        } else {
            alertTfA.setVisibility(View.GONE);
            alertTfA.clearAnimation();
        }
        showBottomNavigation(300);

    }

    @Override
    public void onFailure(String result, String tag) {
        // Clears the profile and hides both the alert and the market tab, so a failed request
        // gives the guest layout.
        DataHolder.userInfoModel = null;
        alertTfA.setVisibility(View.GONE);
        alertTfA.clearAnimation();
        intialaizePages(false);
        bottomNavigationView.getMenu().getItem(1).setVisible(false);
        showBottomNavigation(200);
    }

    /**
     * Reveals the bottom bar after delay milliseconds, posted to the looper of the calling thread.
     */
    private void showBottomNavigation(int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomNavigationView.setVisibility(View.VISIBLE);
            }
        }, delay);
    }
}
