/*
 * Tests the main screen reached through the intro. For a guest, it checks the pager's pages and
 * their lists. For a signed-in user, it checks that the number of bottom tabs follows market
 * access. It also checks that the two-factor banner closes. mainFromIntro builds IntroActivity and
 * checks that it started MainActivity and finished. It then builds MainActivity from that same
 * intent. Pages are taken from the pager's adapter by index, and assertions wait on views that
 * fill only after server replies arrive.
 */
package com.caldelin.caldelin.firstpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.firstpage.Activitys.MainActivity;
import com.caldelin.caldelin.firstpage.adapter.MainViewPagerAdapter;
import com.caldelin.caldelin.firstpage.dialog.LearnSwip;
import com.caldelin.caldelin.intro.activity.IntroActivity;
import com.caldelin.caldelin.setOrder.SetOrderFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stand.ExchangeServer;

/** The main screen reached from the intro: its pages, its tabs and the two-factor banner. */
public class MainScreenTest extends StandInTest {

    /** The intro (as Splash starts it) forwards to the main screen: as a guest by its button, or at once when signed in. */
    private MainActivity mainFromIntro(boolean tapGuest) {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Runs the intro's queued start-up work. For a signed-in user, the forward to the main
        // screen happens here without a tap.
        shadowOf(Looper.getMainLooper()).idle();
        if (tapGuest) {
            ViewGroup footer = intro.findViewById(R.id.footer);
            // The guest button is the footer's last child.
            footer.getChildAt(footer.getChildCount() - 1).performClick();
        }
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private Fragment page(MainActivity main, int i) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        return ((MainViewPagerAdapter) pager.getAdapter()).getItem(i);
    }

    private int visibleTabs(MainActivity main) {
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getMenu();
        int n = 0;
        // Hidden tabs stay in the menu, so only visible items are counted.
        for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).isVisible()) n++;
        return n;
    }

    @Test
    public void guestReachesPricesAndSellBuyPage() {
        MainActivity main = mainFromIntro(true);
        // A guest sees the LearnSwip dialog.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LearnSwip));
        View prices = page(main, 0).getView();
        View sellBuy = page(main, 2).getView();
        waitUntil(() -> texts(prices).contains("BTC|") && texts(sellBuy).contains("USDT|"));
        // The pager opens on page 2, the sell/buy page.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertFalse(page(main, 1) instanceof SetOrderFragment);
        RecyclerView list = prices.findViewById(R.id.recyclerView);
        // The prices list has one row per top_cryptos entry in the server's data.
        assertEquals(server.data().getAsJsonArray("top_cryptos").size(), list.getAdapter().getItemCount());
        assertTrue(texts(sellBuy).contains("IRR|"));

        main.onBackPressed();
        assertFalse(main.isFinishing());
        // The first back press leaves the activity open, and only the second finishes it.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void signedInTabsFollowMarketAccess() {
        signIn("market-on@example.com", "Passw0rd!");
        MainActivity withMarket = mainFromIntro(false);
        waitUntil(() -> withMarket.findViewById(R.id.bottom_navigation).getVisibility() == View.VISIBLE);
        // Five tabs appear with market access, and page 1 becomes SetOrderFragment.
        assertEquals(5, visibleTabs(withMarket));
        assertTrue(page(withMarket, 1) instanceof SetOrderFragment);

        ExchangeServer.Account off = signIn("market-off@example.com", "Passw0rd!");
        // The account's market flag is turned off after sign-in but before the main screen loads,
        // leaving four tabs.
        off.isAllowedToUseMarket = 0;
        MainActivity without = mainFromIntro(false);
        waitUntil(() -> without.findViewById(R.id.bottom_navigation).getVisibility() == View.VISIBLE);
        assertEquals(4, visibleTabs(without));
    }

    @Test
    public void twoFactorBannerShowsAndHidesWhenClosed() {
        signIn("no-tfa@example.com", "Passw0rd!");
        MainActivity main = mainFromIntro(false);
        ViewGroup banner = main.findViewById(R.id.alertTfA);
        waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        // The banner's second child closes it.
        banner.getChildAt(1).performClick();
        // Advances the main looper by 500 ms so that delayed work from the close runs before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, banner.getVisibility());
    }
}
