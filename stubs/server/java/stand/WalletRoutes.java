// Stand-in for the exchange's backend (tests, start command): routes of the wallets, deposit addresses and the address book area.
package stand;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every account has one wallet per currency of the data file. A crypto wallet gets a deposit
 * address per network when the user asks for one; transfers sent to such an address wait until
 * the user checks the wallet (users/wallets/{id}), which credits them. The address book keeps the
 * user's saved withdrawal addresses.
 */
public final class WalletRoutes {

    /** Per-account state of one wallet (the balance itself lives in balances()). */
    static final class Wallet {
        int id;
        String iso;
        long lastCheck;
        /** network id -> {address, address_extra} */
        final Map<Integer, String[]> addresses = new LinkedHashMap<>();
    }

    private static int nextWalletId = 1, nextBookId = 1;
    /** address -> amounts sent to it and not yet seen by a wallet check */
    private static final Map<String, List<Double>> pendingTransfers = new HashMap<>();

    static void register(ExchangeServer s) {
        s.route("GET", "users/wallets", r -> {
            ExchangeServer.Account a = r.requireAccount();
            JsonArray out = new JsonArray();
            for (Wallet w : wallets(s, a).values()) out.add(json(s, a, w));
            return out;
        });
        s.route("GET", "users/wallets/{id}", r -> {
            ExchangeServer.Account a = r.requireAccount();
            Wallet w = wallet(s, a, r.params.get("id"));
            for (String[] ad : w.addresses.values()) {
                List<Double> sent = pendingTransfers.remove(ad[0]);
                if (sent != null) for (double amount : sent) balances(a).merge(w.iso, amount, Double::sum);
            }
            w.lastCheck = System.currentTimeMillis() / 1000;
            return json(s, a, w);
        });
        s.route("POST", "users/wallets/{id}/set-address", r -> {
            ExchangeServer.Account a = r.requireAccount();
            Wallet w = wallet(s, a, r.params.get("id"));
            String networkId = r.query.get("network-id");
            JsonObject network = networkId == null ? null : network(s.currency(w.iso), networkId);
            if (network == null) throw invalidNetwork("شبکه انتخاب شده برای این ارز وجود ندارد.");
            int id = network.get("id").getAsInt();
            if (!w.addresses.containsKey(id)) {
                String address = newAddress(s, network);
                boolean tag = s.currency(w.iso).get("has_extra").getAsBoolean();
                w.addresses.put(id, new String[]{address, tag ? s.randomString("123456789", 9) : null});
                s.print("ADDRESS " + a.id + " " + w.iso + " " + network.get("name").getAsString() + " " + address);
            }
            return json(s, a, w);
        });

        s.route("GET", "users/currency-addresses", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : book(r.requireAccount())) out.add(o);
            return out;
        });
        s.route("POST", "users/currency-addresses", r -> {
            ExchangeServer.Account a = r.requireAccount();
            JsonObject c = s.currency((int) r.num("currency_id", -1));
            String name = r.str("name"), address = r.str("address");
            if (c == null) throw ExchangeServer.ApiError.validation("ارز انتخاب شده معتبر نیست.", "currency_id", "ارز انتخاب شده معتبر نیست.");
            if (name == null || name.trim().isEmpty()) throw ExchangeServer.ApiError.validation("نام آدرس را وارد کنید.", "name", "نام آدرس را وارد کنید.");
            if (address == null || address.trim().isEmpty()) throw ExchangeServer.ApiError.validation("آدرس را وارد کنید.", "address", "آدرس را وارد کنید.");
            JsonObject o = new JsonObject();
            o.addProperty("id", nextBookId++);
            o.addProperty("name", name.trim());
            o.addProperty("address", address.trim());
            o.addProperty("address_extra", r.str("address_extra"));
            o.addProperty("currency", c.get("iso").getAsString());
            book(a).add(o);
            return o;
        });
        s.route("DELETE", "users/currency-addresses/{id}", r -> {
            List<JsonObject> book = book(r.requireAccount());
            for (JsonObject o : book) {
                if (o.get("id").getAsString().equals(r.params.get("id"))) {
                    book.remove(o);
                    return o;
                }
            }
            throw new ExchangeServer.ApiError(404, "not_found", "آدرس پیدا نشد.");
        });
    }

    /**
     * The account's balance per currency ISO (a live map; absent means 0), the one store the
     * wallet, order and market routes all read and move.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Double> balances(ExchangeServer.Account a) {
        synchronized (a) {
            return (Map<String, Double>) a.extra.computeIfAbsent("balances", k -> new LinkedHashMap<String, Double>());
        }
    }

    /** What the account's open market orders hold of its balance per currency ISO (a live map; absent means 0). */
    @SuppressWarnings("unchecked")
    public static Map<String, Double> blocked(ExchangeServer.Account a) {
        synchronized (a) {
            return (Map<String, Double>) a.extra.computeIfAbsent("blocked", k -> new LinkedHashMap<String, Double>());
        }
    }

    /** A transfer sent on the chain to a deposit address; the owner's next wallet check credits it. */
    public static void sendToAddress(ExchangeServer s, String address, double amount) {
        synchronized (s) {
            pendingTransfers.computeIfAbsent(address, k -> new ArrayList<>()).add(amount);
            s.print("TRANSFER " + address + " " + amount);
        }
    }

    /** The account's wallets by ISO, one per currency of the data file, made on first use. */
    @SuppressWarnings("unchecked")
    static Map<String, Wallet> wallets(ExchangeServer s, ExchangeServer.Account a) {
        Map<String, Wallet> m = (Map<String, Wallet>) a.extra.computeIfAbsent("wallets", k -> new LinkedHashMap<String, Wallet>());
        for (JsonElement e : s.data().getAsJsonArray("currencies")) {
            String iso = e.getAsJsonObject().get("iso").getAsString();
            if (!m.containsKey(iso)) {
                Wallet w = new Wallet();
                w.id = nextWalletId++;
                w.iso = iso;
                m.put(iso, w);
            }
        }
        return m;
    }

    private static Wallet wallet(ExchangeServer s, ExchangeServer.Account a, String id) {
        for (Wallet w : wallets(s, a).values()) if (String.valueOf(w.id).equals(id)) return w;
        throw new ExchangeServer.ApiError(404, "not_found", "کیف پول پیدا نشد.");
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> book(ExchangeServer.Account a) {
        return (List<JsonObject>) a.extra.computeIfAbsent("address_book", k -> new ArrayList<JsonObject>());
    }

    /** The currency's network with this id (its first when id is null), or null. */
    static JsonObject network(JsonObject currency, String id) {
        for (JsonElement e : currency.getAsJsonArray("networks"))
            if (id == null || e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static ExchangeServer.ApiError invalidNetwork(String message) {
        return new ExchangeServer.ApiError(422, "invalid_network", message);
    }

    /** A new address in the network's own form (it matches the network's regex). */
    static String newAddress(ExchangeServer s, JsonObject network) {
        String b58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
        String regex = network.get("regex").getAsString();
        String[] tries = {
                "T" + s.randomString(b58, 33),
                "0x" + s.randomString("0123456789abcdef", 40),
                "bc1q" + s.randomString("023456789acdefghjklmnpqrstuvwxyz", 38),
                "r" + s.randomString(b58, 33),
                "L" + s.randomString(b58, 33),
                "D9" + s.randomString(b58, 32)};
        for (String t : tries) if (t.matches(regex)) return t;
        return s.randomString("0123456789abcdef", 40);
    }

    /** A wallet as WalletModelNew reads it; amounts from the balance, what orders hold and the currency's price. */
    static JsonObject json(ExchangeServer s, ExchangeServer.Account a, Wallet w) {
        JsonObject c = s.currency(w.iso);
        double balance = balances(a).getOrDefault(w.iso, 0.0);
        JsonObject o = new JsonObject();
        o.addProperty("id", w.id);
        o.addProperty("iso", w.iso);
        o.addProperty("currency_id", c.get("id").getAsInt());
        o.addProperty("exponent", c.get("exponent").getAsInt());
        o.addProperty("balance", balance);
        o.addProperty("rial_equivalent", balance * s.price(w.iso));
        double held = blocked(a).getOrDefault(w.iso, 0.0);
        o.addProperty("balance_blocked_string_format", BigDecimal.valueOf(held).toPlainString());
        o.addProperty("gross_balance_string_format", BigDecimal.valueOf(balance + held).toPlainString());
        JsonArray networks = c.getAsJsonArray("networks");
        o.addProperty("has_real_wallet", networks.size() > 0);
        o.addProperty("last_check_wallet_time", w.lastCheck);
        o.addProperty("user_check_wallet_interval", s.data().getAsJsonObject("wallet_settings").get("user_check_wallet_interval").getAsInt());
        String[] first = w.addresses.isEmpty() ? null : w.addresses.values().iterator().next();
        o.addProperty("address", first == null ? null : first[0]);
        o.addProperty("address_extra", first == null ? null : first[1]);
        JsonArray nets = new JsonArray(), addresses = new JsonArray();
        for (JsonElement e : networks) {
            JsonObject n = e.getAsJsonObject(), on = new JsonObject();
            int id = n.get("id").getAsInt();
            on.addProperty("id", id);
            on.addProperty("title", n.get("name").getAsString());
            on.addProperty("active", 1);
            on.add("is_withdraw_active", n.get("is_withdraw_active"));
            on.add("is_deposit_active", n.get("is_deposit_active"));
            on.addProperty("user_has_address", w.addresses.containsKey(id));
            nets.add(on);
            String[] ad = w.addresses.get(id);
            if (ad != null) {
                JsonObject oa = new JsonObject();
                oa.addProperty("network_id", id);
                oa.addProperty("address", ad[0]);
                oa.addProperty("address_extra", ad[1]);
                addresses.add(oa);
            }
        }
        o.add("networks", nets);
        o.add("addresses", addresses);
        return o;
    }
}
