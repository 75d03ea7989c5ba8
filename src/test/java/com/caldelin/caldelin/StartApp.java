package com.caldelin.caldelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldelin.caldelin.firstpage.Activitys.Splash;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stand.ExchangeServer;

/**
 * The start command (not a test; run it by name, see the README): starts the exchange stand-in,
 * points the app at it, launches Splash as the launcher would, follows the screens it starts until
 * they settle, prints the texts of the screen it ends on and saves a screenshot. The system
 * property start.clicks names views to tap on the way (an id or the text they show),
 * comma-separated.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {

    private ActivityController<? extends Activity> controller;

    @Test
    public void start() throws Exception {
        ExchangeServer server = ExchangeServer.shared();
        StandInTest.pointAppAt(server);
        System.out.println("stand-in: " + server.url());
        // Robolectric starts a manifest's content providers only on request; Picasso needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        controller = Robolectric.buildActivity(Splash.class).setup();
        Activity current = controller.get();
        current = settle(current);
        String clicks = System.getProperty("start.clicks", "");
        for (String name : clicks.split(",")) {
            if (name.trim().isEmpty()) continue;
            int id = current.getResources().getIdentifier(name.trim(), "id", current.getPackageName());
            View view = id == 0 ? null : current.findViewById(id);
            if (view == null) view = withText(current.getWindow().getDecorView(), name.trim());
            // A finger on a text taps the clickable view around it (a bottom-bar label, its item).
            while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            System.out.println("tap " + name + (view == null ? ": not on this screen" : ""));
            if (view != null) view.performClick();
            current = settle(current);
        }
        View root = current.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) root = dialog.getWindow().getDecorView();
        System.out.println("screen: " + current.getClass().getSimpleName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start-screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /** Runs the looper, opening each activity the current one starts, until nothing changes for 2 s. */
    private Activity settle(Activity current) throws Exception {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 2000) {
            shadowOf(Looper.getMainLooper()).idle();
            if (controller.get() != current) { // recreated, e.g. by a night-mode change
                current = controller.get();
                quietSince = System.currentTimeMillis();
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> started = Robolectric.buildActivity(type, next).setup();
                // A finished activity goes, as on a device (else a night-mode change recreates it too).
                if (current.isFinishing()) controller.pause().stop().destroy();
                controller = started;
                current = started.get();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
        return current;
    }

    private View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
