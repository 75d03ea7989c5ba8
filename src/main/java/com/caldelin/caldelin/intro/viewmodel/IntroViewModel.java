/*
 * Backs the intro screen: it builds three slides, exposes them and the dot count to the layout,
 * keeps the page-indicator dots in step with the pager, and opens the login, register or main
 * screens. The activity and the dot list are static, so every instance shares them, and the static
 * binding methods use them. The constructor must run before addDots, which builds its views from
 * the stored activity. addDots fills dotsArray, and initDots then relies on that list when it
 * recolors the dots by page position.
 */
package com.caldelin.caldelin.intro.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.firstpage.Activitys.MainActivity;
import com.caldelin.caldelin.intro.adapter.ViewPagerAdapter;
import com.caldelin.caldelin.intro.model.IntroModel;
import com.caldelin.caldelin.loginRegister.login.view.LoginActivity;
import com.caldelin.caldelin.loginRegister.register.view.RegisterActivity;

import java.util.ArrayList;

public class IntroViewModel extends BaseObservable {
    int numDots;
    /**
     * Static so that the static addDots can create views with it; each new instance overwrites it.
     */
    static Activity activity;
    ArrayList<ItemViewModel> arr = new ArrayList<>();
    /**
     * Indexed by page position; initDots assumes it holds a dot for every page that can be
     * selected.
     */
    static ArrayList<AppCompatImageView> dotsArray = new ArrayList<>();
    public IntroViewModel(Activity activity){
        IntroViewModel.activity = activity;
        initSlider();
        // Runs after initSlider, so the slides exist even if checkLogin immediately leaves for the
        // main screen.
        checkLogin();
    }
    public int getNumDots() {
        return numDots;
    }

    public ArrayList<ItemViewModel> getArr() {
        return arr;
    }

    void checkLogin(){
        if (Tools.checkLogin(activity)){
            // Null is passed because mainPage never reads its View argument.
            mainPage(null);
        }
    }


    void initSlider(){
        IntroModel introModel = new IntroModel(R.drawable.slider1,"خرید آسان ارزهای دیجیتال","تنها در یک دقیقه خرید و فروش کنید .");
        ItemViewModel itemViewModel = new ItemViewModel(introModel);
        arr.add(itemViewModel);

        IntroModel introModel1 = new IntroModel(R.drawable.slider2,"کیف پول اختصاصی و امن","امکان واریز ، برداشت و تبدیل ارز ها در کیف پول");
        ItemViewModel itemViewModel1 = new ItemViewModel(introModel1);
        arr.add(itemViewModel1);

        IntroModel introModel2 = new IntroModel(R.drawable.slider3,"تبادل آنی ارز ها","امکان تبادل آنی تمام ارز های دیجیتال");
        ItemViewModel itemViewModel2 = new ItemViewModel(introModel2);
        arr.add(itemViewModel2);

        // With the three slides above, numDots is 3: one dot per slide.
        numDots = arr.size();

    }

    @BindingAdapter({"itemViewModels"})
    public static void adaptViewPager(ViewPager viewPager, ArrayList<ItemViewModel> itemViewModels){
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(itemViewModels);
        // A limit of 3 pages on each side means that, with three slides, every page stays
        // instantiated.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(viewPagerAdapter);

    }

    /**
     * Clears the tracked list first, so indexes 0 to numDots-1 refer to the views created in this
     * call. The first dot is filled and the rest are outlined, which matches page 0 as the
     * starting page.
     */
    public static void addDots(LinearLayout lay, int numDots){
        dotsArray.clear();
        for (int i = 0; i <numDots ; i++) {
            AppCompatImageView imageView = new AppCompatImageView(activity);
            // Size and margins are given in raw pixels, not dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30,30);
            layoutParams.setMargins(20,0,20,0);
            imageView.setLayoutParams(layoutParams);

            if (i==0){
                imageView.setImageResource(R.drawable.ic_circular_shape_silhouette);
            }
            else {
                imageView.setImageResource(R.drawable.ic_circle_shape_outline);
            }
            lay.addView(imageView);
            dotsArray.add(imageView);
        }
    }

    /**
     * Only page selection matters here; the scroll callbacks are left empty.
     */
    public ViewPager.OnPageChangeListener lisenPaging = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            initDots(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    public void login(View view){
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
    public void regist(View view){
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
    }

    void initDots(int position){
        for (AppCompatImageView image:dotsArray){
            image.setImageResource(R.drawable.ic_circle_shape_outline);
        }
        // Example: selecting page 2 first outlines all three dots, then fills the dot at index 2.
        dotsArray.get(position).setImageResource(R.drawable.ic_circular_shape_silhouette);

    }

    public void mainPage(View view){
        Intent intentMain = new Intent(activity, MainActivity.class);
        activity.startActivity(intentMain);
        // Finishing removes the intro from the back stack; login and regist don't finish it, so
        // Back returns here from those screens.
        activity.finish();
    }
}
