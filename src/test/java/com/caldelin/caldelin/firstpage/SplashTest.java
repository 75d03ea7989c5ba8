/*
 * Tests the splash screen's start-up. With current versions, it saves the server's API root to
 * Sharing and forwards to the intro. With raised server versions, it shows the update dialog,
 * whose close button finishes the app without starting anything. The @After method puts both
 * versions back to 1.0, so a raised version does not carry into other tests.
 */
package com.caldelin.caldelin.firstpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.firstpage.Activitys.Splash;
import com.caldelin.caldelin.firstpage.update.view.DialogNewVersion;
import com.caldelin.caldelin.intro.activity.IntroActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SplashTest extends StandInTest {

    @After
    public void currentVersions() {
        server.setAppVersions(1.0, 1.0);
    }

    @Test
    public void storesTheServerRootAndGoesToTheIntro() {
        // BASE_URL is emptied first, so the value read later must have been written by the splash.
        new Sharing().save(context, Sharing.BASE_URL, "");
        Splash splash = Robolectric.setupActivity(Splash.class);
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The root is the server's URL with /api appended.
        assertEquals(server.url() + "/api", new Sharing().get(context, Sharing.BASE_URL));
        Intent next = shadowOf(splash).peekNextStartedActivity();
        // A missing intent becomes null, so the assertion fails instead of throwing.
        assertEquals(IntroActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    private static Dialog updateDialog() {
        // Returns the first shown DialogNewVersion, or null while none is shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof DialogNewVersion) return d;
        return null;
    }

    @Test
    public void anAppBelowTheMinimumVersionMustUpdate() {
        server.setAppVersions(3.0, 2.0);
        Splash splash = Robolectric.setupActivity(Splash.class);
        waitUntil(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        // Waits until the change list holds bullet characters.
        waitUntil(() -> ((TextView) dialog.findViewById(R.id.changes)).getText().toString().contains("\u2022"));
        // The close button is the sixth child of the direct-download button's parent.
        TextView close = (TextView) ((android.view.ViewGroup) dialog.findViewById(R.id.directDownload).getParent()).getChildAt(5);
        assertEquals(splash.getString(R.string.close_app), close.getText().toString());
        close.performClick();
        assertTrue(splash.isFinishing());
        // Closing starts no activity, so the intro is never reached.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
