/*
 * Stand-in for the exchange's backend (tests, start command): the live price feed. It serves, on
 * loopback, the part of the Pusher websocket protocol that pusher-java-client uses (connection
 * established, subscribe/unsubscribe, ping/pong) and pushes "currency.updated" on the channel
 * "currencies" with the data file's currencies whenever the stand-in's prices change.
 */
package stand;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PusherFeed extends WebSocketServer {

    private static final Map<ExchangeServer, PusherFeed> feeds = new ConcurrentHashMap<>();

    private final ExchangeServer server;
    private final CountDownLatch started = new CountDownLatch(1);
    private final AtomicInteger nextSocket = new AtomicInteger(1);
    private final Map<WebSocket, Set<String>> channels = new ConcurrentHashMap<>();

    private PusherFeed(ExchangeServer server) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.server = server;
        setReuseAddr(true);
    }

    /** The feed of this stand-in, started on first use. */
    public static PusherFeed of(ExchangeServer server) {
        return feeds.computeIfAbsent(server, s -> {
            PusherFeed feed = new PusherFeed(s);
            feed.start();
            try {
                if (!feed.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("feed did not start");
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            s.onPriceChange(feed::pushCurrencies);
            return feed;
        });
    }

    /** Sends currency.updated with all currencies to the sockets subscribed to "currencies". */
    void pushCurrencies() {
        JsonObject payload = new JsonObject();
        synchronized (server) {
            payload.add("data", MainRoutes.currencies(server));
        }
        String message = frame("currency.updated", "currencies", payload.toString()).toString();
        int sent = 0;
        for (Map.Entry<WebSocket, Set<String>> e : channels.entrySet()) {
            if (e.getValue().contains("currencies") && e.getKey().isOpen()) {
                e.getKey().send(message);
                sent++;
            }
        }
        server.print("PUSH currency.updated to " + sent + " socket(s)");
    }

    private static JsonObject frame(String event, String channel, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("event", event);
        if (channel != null) o.addProperty("channel", channel);
        o.addProperty("data", data);
        return o;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        // Any path under /app/ is accepted here whatever the key, unlike Pusher, which closes the
        // connection with code 4001 when the app key does not exist.
        if (path == null || !path.startsWith("/app/")) {
            conn.close(4001, "Application does not exist");
            return;
        }
        channels.put(conn, ConcurrentHashMap.newKeySet());
        JsonObject established = new JsonObject();
        established.addProperty("socket_id", nextSocket.getAndIncrement() + "." + System.nanoTime() % 1000000);
        established.addProperty("activity_timeout", 120);
        conn.send(frame("pusher:connection_established", null, established.toString()).toString());
        server.print("FEED open " + path);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject in;
        try {
            in = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String event = in.has("event") ? in.get("event").getAsString() : "";
        JsonElement data = in.get("data");
        JsonObject d = data == null ? new JsonObject()
                : data.isJsonObject() ? data.getAsJsonObject()
                : data.isJsonPrimitive() ? JsonParser.parseString(data.getAsString()).getAsJsonObject()
                : new JsonObject();
        Set<String> subscribed = channels.get(conn);
        switch (event) {
            case "pusher:ping":
                conn.send(frame("pusher:pong", null, "{}").toString());
                break;
            case "pusher:subscribe": {
                String channel = d.has("channel") ? d.get("channel").getAsString() : "";
                // Private and presence channels always get a subscription error here, unlike
                // Pusher, which accepts them when the subscribe message carries a valid auth
                // signature for the socket id.
                if (channel.startsWith("private-") || channel.startsWith("presence-")) {
                    JsonObject err = new JsonObject();
                    err.addProperty("type", "AuthError");
                    err.addProperty("error", "no authorization on this feed");
                    conn.send(frame("pusher:subscription_error", channel, err.toString()).toString());
                    break;
                }
                if (subscribed != null) subscribed.add(channel);
                conn.send(frame("pusher_internal:subscription_succeeded", channel, "{}").toString());
                server.print("FEED subscribe " + channel);
                break;
            }
            case "pusher:unsubscribe":
                if (subscribed != null && d.has("channel")) subscribed.remove(d.get("channel").getAsString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        channels.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn != null) channels.remove(conn);
        else started.countDown();
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
