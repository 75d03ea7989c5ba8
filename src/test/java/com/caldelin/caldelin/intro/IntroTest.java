/*
 * Drives the intro screen under Robolectric. It builds the screen, counts the dot indicators and
 * moves the pager to its second slide to read that slide's title. It then clicks two footer
 * children and checks which activity each click starts, either the sign-in screen or the
 * registration screen.
 */
package com.caldelin.caldelin.intro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.intro.activity.IntroActivity;
import com.caldelin.caldelin.loginRegister.login.view.LoginActivity;
import com.caldelin.caldelin.loginRegister.register.view.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The intro's slides, their dots, and its sign-in and registration buttons. */
public class IntroTest extends StandInTest {

    @Test
    public void slidesSwipeAndButtonsLeadToSignInAndRegistration() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Idling the main looper runs the work queued on the main thread, so the pager and dots
        // are built before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup footer = intro.findViewById(R.id.footer);
        // The pager has no id lookup here: it is taken as the first child of the footer's parent,
        // so this line depends on that layout order.
        ViewPager pager = (ViewPager) ((ViewGroup) footer.getParent()).getChildAt(0);
        assertEquals(3, ((ViewGroup) intro.findViewById(R.id.dotBox)).getChildCount());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("کیف پول اختصاصی و امن", ((TextView) pager.getChildAt(1).findViewById(R.id.title)).getText().toString());

        // Footer children 1 and 2 act as the sign-in and registration buttons.
        // getNextStartedActivity removes each intent as it reads it, so the second check sees only
        // the second click's intent.
        footer.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        footer.getChildAt(2).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
