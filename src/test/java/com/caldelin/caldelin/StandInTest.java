package com.caldelin.caldelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.client.Sharing;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stand.ExchangeServer;

/**
 * Base of the app's tests: the exchange stand-in runs on loopback, the app is pointed at it through
 * its settings (WebServer.baseUrl, and the stored server root for screens opened without Splash).
 * Below, the helpers the tests share: calls to the stand-in, views and their texts, dialogs, taps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected ExchangeServer server;
    protected Context context;

    private final List<Activity> liveActivities = new ArrayList<>();

    @Before
    public void useStandIn() {
        server = ExchangeServer.shared();
        context = RuntimeEnvironment.getApplication();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { liveActivities.add(a); }
            @Override public void onActivityDestroyed(Activity a) { liveActivities.remove(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
        pointAppAt(server);
        new WebServer().setBaseUrl2(server.url(), context);
    }

    /** The app's settings for the server root, the live-price feed and the chart, set to the stand-in's (StartApp too). */
    static void pointAppAt(ExchangeServer server) {
        WebServer.baseUrl = server.url() + "/";
        WebServer.socketHost = "127.0.0.1";
        WebServer.socketPort = stand.PusherFeed.of(server).getPort();
        WebServer.socketUseTLS = false;
        WebServer.chartUrl = server.url() + "/chart/";
    }

    /** Lets what the test's last taps posted run, such as ButterKnife re-arming its clicks. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
        // AppCompat keeps the delegates of live activities in a static list (a theme change
        // recreates them all): a test's activities must not outlive it there.
        for (Activity a : liveActivities) {
            if (a instanceof AppCompatActivity) ((AppCompatActivity) a).getDelegate().onDestroy();
        }
    }

    /** Runs the main looper until the condition holds (replies from the stand-in arrive there). */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A signed-in session for an account made by the stand-in's own code, stored as sign-in does. */
    protected ExchangeServer.Account signIn(String email, String password) {
        ExchangeServer.Account account = server.findAccount(email);
        if (account == null) account = server.createAccount(email, password);
        String[] tokens = server.issueTokens(account);
        new Sharing().saveLoginFlags(context, tokens[0], tokens[1], String.valueOf(account.id), email);
        return account;
    }

    // ------------------------------------------------------------------ the stand-in over HTTP

    /**
     * A request to the stand-in as another client of the exchange makes it, with the signed-in
     * session's token: path is under /api/v3/ unless it starts with "/"; body's toString() is the
     * JSON sent (none when null). Fails on an error status; the reply's body.
     */
    protected String api(String method, String path, Object body) {
        String url = server.url() + (path.startsWith("/") ? "" : "/api/v3/") + path;
        RequestBody json = body == null ? null : RequestBody.create(MediaType.parse("application/json"), body.toString());
        Request request = new Request.Builder().url(url).header("Authorization", Sharing.getTokenBearer(context))
                .method(method, json).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            String reply = r.body().string();
            if (r.code() >= 400) throw new AssertionError(method + " " + url + " -> " + r.code() + " " + reply);
            return reply;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** api(...) with the reply read as a JSON object. */
    protected JsonObject apiJson(String method, String path, Object body) {
        return JsonParser.parseString(api(method, path, body)).getAsJsonObject();
    }

    /** A JSON object from name, value pairs. */
    protected static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        return o;
    }

    // ------------------------------------------------------------------ activities, views, dialogs

    /** The activity of this type, created and resumed with this intent. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the next activity that from starts and checks its type; its intent. */
    protected Intent started(Activity from, Class<?> type) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A tap, then the main looper runs (the views' debounced clicks re-arm there). */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps these keys of a PIN pad, then the main looper runs. */
    protected static void pin(Activity pad, int... keys) {
        for (int key : keys) pad.findViewById(key).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the text view with this id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(Dialog d, int id) {
        return text(d.getWindow().getDecorView(), id);
    }

    /** The texts of all text views under v, each followed by "|". */
    protected static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The first view of this type under v (v itself included). */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return (V) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }

    /** The row at this position, after a layout tall enough to hold it. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page at this address, as a web view loading it gets it. */
    protected static String page(String url) throws java.io.IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The message of the dialog on top (its R.id.message), null when there is none. */
    protected static String lastMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d == null ? null : d.findViewById(R.id.message);
        return m == null ? null : m.getText().toString();
    }
}
