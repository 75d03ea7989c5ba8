/*
 * Shows the user's identity-verification progress as four swipeable card pages with four step
 * labels and four circle indicators. onCreate reads the starting page from saved state or the
 * intent, then requests v4 verification data; onSuccess parses the reply, sets up the
 * reject-reason label, builds the pager and may show a learning dialog. Swipes and label taps both
 * run the oneAction to fourAction methods, which fill one circle and outline the other three. The
 * selected page is kept in page and saved with the instance state, and onRefreshCards lets the
 * pages ask for a fresh load.
 */
package com.caldelin.caldelin.verification;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.verification.adapter.CardFragmentPagerAdapter;
import com.caldelin.caldelin.verification.dialog.DialogLearn;
import com.caldelin.caldelin.verification.interfaces.ICardRefresh;
import com.caldelin.caldelin.verification.model.verification.UserVerificationData;
import com.caldelin.caldelin.verification.model.verification.UserVerificationModel;
import com.caldelin.caldelin.views.textviews.ExTextSansMedium;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight;
import com.google.gson.Gson;

import java.util.ArrayList;

public class VerificationActivity extends AppCompatActivity implements WebListenerString, ICardRefresh {


    /**
     * Current page index as a decimal string from "0" to "3"; setupViewPager parses it with
     * Integer.parseInt, so a non-numeric value throws NumberFormatException.
     */
    String page;
    int pagePosition;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.s1)
    ExTextSansMedium s1;
    @BindView(R.id.s2)
    ExTextSansMedium s2;
    @BindView(R.id.s3)
    ExTextSansMedium s3;
    @BindView(R.id.s4)
    ExTextSansMedium s4;
    @BindView(R.id.circle0)
    AppCompatImageView circle0;
    @BindView(R.id.circle1)
    AppCompatImageView circle1;
    @BindView(R.id.circle2)
    AppCompatImageView circle2;
    @BindView(R.id.circle3)
    AppCompatImageView circle3;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Assigned after getExtera and before getV4Data, which passes it to the request sender.
     */
    Activity context;
    @BindView(R.id.dalil)
    ExTextViewIranSansLight dalil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verification);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");

        // Must run before any reply arrives, because setupViewPager parses page.
        getExtera(savedInstanceState);
        context = this;
        getV4Data();
        // Pull-to-refresh is turned off; the layout only shows the refresh state that onSuccess
        // and onFailure clear.
        swipeRefreshLayout.setEnabled(false);

    }

    public void getV3Data() {
        RetrofidSenderVX retrofidSender = new RetrofidSenderVX(context, this, true, true, "v3");
        retrofidSender.verification();
    }

    public void getV4Data() {
        RetrofidSenderVX retrofidSender = new RetrofidSenderVX(context, this, true, true, "v4");
        retrofidSender.userVerifyInformation();
    }

    /**
     * Saved state wins over intent extras, so after recreation the page the user last reached is
     * restored instead of the requested one; if neither holds a page, "3" is used.
     */
    public void getExtera(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                page = null;
            } else {
                page = extras.getString("page");
            }
        } else {
            page = (String) savedInstanceState.getSerializable("page");
        }
        if (page == null) {
            page = "3";
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written as a Serializable and read back with a String cast in getExtera.
        outState.putSerializable("page", page);
    }


    private void setupViewPager(final ViewPager viewPager, UserVerificationData data) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        viewPager.setAdapter(new CardFragmentPagerAdapter(getSupportFragmentManager(), data, this));
        // The indicator for the starting page is set here because the listener is added only
        // afterwards, and ViewPager does not report a page that is already current, such as page 0
        // on a new adapter.
        if (Integer.parseInt(page) == 0) {
            oneAction(false);
        } else if (Integer.parseInt(page) == 1) {
            towAction(false);
        } else if (Integer.parseInt(page) == 2) {
            threeAction(false);
        } else if (Integer.parseInt(page) == 3) {
            fourAction(false);
        }
        // Keeps up to three pages on each side of the current one alive, so four pages stay built
        // while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {

                // Same mapping as the start: position 0 runs oneAction through position 3 running
                // fourAction; other positions change no indicator.
                if (position == 0) {
                    oneAction(false);
                } else if (position == 1) {
                    towAction(false);
                } else if (position == 2) {
                    threeAction(false);
                } else if (position == 3) {
                    fourAction(false);
                }
                // Recorded so onSaveInstanceState stores the page the user is on.
                page = String.valueOf(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (page == null) {
            viewPager.setCurrentItem(3);
        } else {
            viewPager.setCurrentItem(Integer.parseInt(page));
        }

    }

    @OnClick(R.id.s1)
    void oneSelect() {
        oneAction(true);
    }

    /**
     * Position p fills circle(3 - p) and outlines the rest, so position 0 fills circle3. Passing
     * true also moves the pager, which then runs this again through onPageSelected with false.
     */
    void oneAction(boolean status) {

        if (status) {
            viewPager.setCurrentItem(0);
        }
        circle0.setImageResource(R.drawable.ic_circle_shape_outline);
        circle1.setImageResource(R.drawable.ic_circle_shape_outline);
        circle2.setImageResource(R.drawable.ic_circle_shape_outline);
        circle3.setImageResource(R.drawable.ic_circular_shape_silhouette);


    }

    @OnClick(R.id.s2)
    void towSelect() {
        towAction(true);

    }

    /**
     * Position 1 fills circle2; true moves the pager first.
     */
    void towAction(boolean status) {

        if (status) {
            viewPager.setCurrentItem(1);
        }
        circle0.setImageResource(R.drawable.ic_circle_shape_outline);
        circle1.setImageResource(R.drawable.ic_circle_shape_outline);
        circle2.setImageResource(R.drawable.ic_circular_shape_silhouette);
        circle3.setImageResource(R.drawable.ic_circle_shape_outline);
    }

    @OnClick(R.id.s3)
    void threeSelect() {
        threeAction(true);
    }

    /**
     * Position 2 fills circle1; true moves the pager first.
     */
    void threeAction(boolean status) {
        if (status) {
            viewPager.setCurrentItem(2);
        }
        circle0.setImageResource(R.drawable.ic_circle_shape_outline);
        circle1.setImageResource(R.drawable.ic_circular_shape_silhouette);
        circle2.setImageResource(R.drawable.ic_circle_shape_outline);
        circle3.setImageResource(R.drawable.ic_circle_shape_outline);
    }


    @OnClick(R.id.s4)
    void fourSelect() {
        fourAction(true);

    }

    /**
     * Position 3 fills circle0; true moves the pager first.
     */
    void fourAction(boolean status) {
        if (status) {
            viewPager.setCurrentItem(3);
        }
        circle0.setImageResource(R.drawable.ic_circular_shape_silhouette);
        circle1.setImageResource(R.drawable.ic_circle_shape_outline);
        circle2.setImageResource(R.drawable.ic_circle_shape_outline);
        circle3.setImageResource(R.drawable.ic_circle_shape_outline);
    }


    @Override
    public void onSuccess(String response, String url) {
        swipeRefreshLayout.setRefreshing(false);
        // Only this endpoint is handled; replies for other URLs just stop the refresh indicator.
        if (url.equals("accounts/user-verify-information")) {
            Gson gson = new Gson();
            UserVerificationData userVerificationData = gson.fromJson(response, UserVerificationModel.class).getData();
            showDalil(userVerificationData);
            setupViewPager(viewPager, userVerificationData);
            // The learning dialog opens on each load while the stored flag is anything but "1".
            if (!(new Sharing().get(context, Sharing.SEEN_LEAN_VERIFICATION).equals("1"))) {
                DialogLearn dialogLearn = new DialogLearn(this);
                dialogLearn.show();
            }
        }
    }

    void showDalil(UserVerificationData userVerificationData) {

        // Visibility changes only for unverified users; for verified users the label keeps its
        // layout visibility, though the click listener below is still attached.
        if (!userVerificationData.getIsUserVerified()) {

            // The label is hidden when all three reasons are null or empty, and shown when any one
            // has text.
            if (userVerificationData.getUserUnverifiedReason() == null && userVerificationData.getPersonalInformationRejectReason() == null && userVerificationData.getVerificationImage().getRejectReason() == null) {
                dalil.setVisibility(View.GONE);
            } else if ((userVerificationData.getUserUnverifiedReason() == null || userVerificationData.getUserUnverifiedReason().equals(""))
                    && (userVerificationData.getPersonalInformationRejectReason() == null || userVerificationData.getPersonalInformationRejectReason().equals(""))
                    && (userVerificationData.getVerificationImage().getRejectReason() == null || userVerificationData.getVerificationImage().getRejectReason().equals(""))) {
                dalil.setVisibility(View.GONE);
            } else {
                dalil.setVisibility(View.VISIBLE);
            }
        }
        dalil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-empty reasons are joined with "<br>"; with an empty unverified reason and
                // the other two set to A and B, the message is "<br>A<br>B".
                String message = "";

                if (userVerificationData.getUserUnverifiedReason() != null) {
                    if (!userVerificationData.getUserUnverifiedReason().equals(""))
                        message = message + userVerificationData.getUserUnverifiedReason();
                }
                if (userVerificationData.getPersonalInformationRejectReason() != null) {
                    if (!userVerificationData.getPersonalInformationRejectReason().equals(""))
                        message = message + "<br>" + userVerificationData.getPersonalInformationRejectReason();
                }
                if (userVerificationData.getVerificationImage().getRejectReason() != null) {
                    if (!userVerificationData.getVerificationImage().getRejectReason().equals(""))
                        message = message + "<br>" + userVerificationData.getVerificationImage().getRejectReason();
                }


                Tools.showMessage(VerificationActivity.this, message, false);
            }
        });

    }

    @Override
    public void onFailure(String response, String url) {
        // On failure the pager is not built; only the refresh indicator is cleared.
        swipeRefreshLayout.setRefreshing(false);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen; the result still comes from the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRefreshCards() {
        // The refresh reloads the v4 data, the reply onSuccess builds the pages from.
        getV4Data();
    }
}
