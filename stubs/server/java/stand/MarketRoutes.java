// Stand-in for the exchange's backend (tests, start command): routes of the markets and market (limit) orders area.
// Markets come from the "markets" list of the data file; rates from the currencies' prices as the
// app computes them; fees from each market's change_fee_buy/sell. Market orders block the amount
// they pay from the account's wallet balances (WalletRoutes.blocked holds it), are filled (DONE)
// when the market rate reaches their target, expire after their lifetime, and can be cancelled
// while PROCESSING; each of these settles the balances. Bid/ask (v3) orders are only numbered and echoed back, not kept. The live
// feed is PusherFeed.
package stand;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stand.ExchangeServer.iso;

final class MarketRoutes {

    static final class Order {
        String ref, direction, status = "PROCESSING";
        int accountId;
        JsonObject market, base, asset;
        double rate, assetGross, baseGross, assetFee, baseFee;
        long createdAt, expiresAt, doneAt;

        /** The currency the order pays, held while it is open. */
        String heldIso() {
            return "BUY".equals(direction) ? iso(base) : iso(asset);
        }

        double held() {
            return "BUY".equals(direction) ? baseGross : assetGross;
        }
    }

    /** A priced order before it is placed. */
    static final class Quote {
        JsonObject market, base, asset;
        String direction;
        double rate, assetGross, baseGross, assetFee, baseFee;
        long ttl;
    }

    static void register(ExchangeServer s) {
        List<Order> orders = new ArrayList<>();
        int[] bidAsks = {0};
        PusherFeed.of(s);
        s.onPriceChange(() -> {
            synchronized (s) {
                settle(s, orders);
            }
        });

        s.route("GET", "markets", r -> {
            if ("v4".equals(r.version)) return ExchangeServer.wrap(s.data().getAsJsonArray("markets"));
            return marketsV3(s);
        });
        // The chart page ChartActivity loads (WebServer.chartUrl): the pair's rates, for a signed-in user.
        s.routeRaw("GET", "/chart", r -> {
            if (s.accountForToken(String.valueOf(r.query.get("ac"))) == null)
                throw new ExchangeServer.ApiError(401, "auth_token_invalid", "توکن نامعتبر است، دوباره وارد شوید.");
            JsonObject base = s.currency(String.valueOf(r.query.get("from"))), asset = s.currency(String.valueOf(r.query.get("to")));
            if (base == null || asset == null) throw new ExchangeServer.ApiError(404, "not_found", "بازار پیدا نشد.");
            String pair = iso(asset) + "/" + iso(base);
            return MainRoutes.html(pair, "<h1>" + pair + "</h1><p>خرید: " + plain(marketRate(base, asset, "BUY")) + " " + iso(base)
                    + "</p><p>فروش: " + plain(marketRate(base, asset, "SELL")) + " " + iso(base) + "</p>");
        });
        s.route("GET", "markets/base-currencies", r -> {
            JsonArray out = new JsonArray();
            for (int id : baseIds(s)) {
                JsonObject c = s.currency(id), o = new JsonObject();
                o.addProperty("id", id);
                for (String k : new String[]{"iso", "name", "name_locale", "exponent", "logo_png"}) o.add(k, c.get(k));
                out.add(o);
            }
            return ExchangeServer.v4Data(r, out);
        });

        s.route("POST", "market-orders/inquiry/fee", r -> {
            ExchangeServer.Account a = r.requireAccount();
            Quote q = quote(s, a, r, num(r, "asset_amount"));
            JsonObject d = new JsonObject();
            d.addProperty("base_change_fee", plain(q.baseFee));
            d.addProperty("asset_change_fee", plain(q.assetFee));
            d.addProperty("base_amount", plain(q.baseGross - q.baseFee));
            d.addProperty("asset_amount", plain(q.assetGross - q.assetFee));
            d.addProperty("direction", q.direction);
            d.addProperty("expires_at", String.valueOf(q.ttl));
            return ExchangeServer.wrap(d);
        });

        s.route("POST", "market-orders", r -> {
            ExchangeServer.Account a = r.requireAccount();
            // the amounts sent are the inquiry's: net of the fee on the side that is received
            boolean buy = "BUY".equals(r.str("direction"));
            double assetGross = num(r, "asset_amount") + (buy ? r.num("asset_change_fee", 0) : 0);
            Quote q = quote(s, a, r, assetGross);
            if (Math.abs(q.assetFee - r.num("asset_change_fee", 0)) > 1e-9 || Math.abs(q.baseFee - r.num("base_change_fee", 0)) > 1e-9)
                throw new ExchangeServer.ApiError(422, "fee_changed", "کارمزد سفارش تغییر کرده است، دوباره تلاش کنید.");
            Order o = new Order();
            o.ref = "MO" + s.randomString("0123456789", 9);
            o.accountId = a.id;
            o.market = q.market;
            o.base = q.base;
            o.asset = q.asset;
            o.direction = q.direction;
            o.rate = q.rate;
            o.assetGross = q.assetGross;
            o.baseGross = q.baseGross;
            o.assetFee = q.assetFee;
            o.baseFee = q.baseFee;
            o.createdAt = System.currentTimeMillis();
            o.expiresAt = o.createdAt + q.ttl;
            WalletRoutes.balances(a).merge(o.heldIso(), -o.held(), Double::sum);
            WalletRoutes.blocked(a).merge(o.heldIso(), o.held(), Double::sum);
            orders.add(o);
            s.print("MARKET ORDER " + o.ref + " " + o.direction + " " + plain(o.assetGross) + " " + iso(o.asset) + " at " + plain(o.rate) + " " + iso(o.base));
            settle(s, orders);
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "سفارش شما با شماره " + o.ref + " ثبت شد.");
            reply.add("data", json(o));
            return reply;
        });

        s.route("GET", "market-orders", r -> {
            ExchangeServer.Account a = r.requireAccount();
            settle(s, orders);
            String status = r.query.getOrDefault("status", "");
            List<Order> mine = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (o.accountId == a.id && (status.isEmpty() || status.equals(o.status))) mine.add(o);
            }
            int page = Math.max(1, ExchangeServer.toInt(r.query.get("page"), 1));
            int pages = (mine.size() + ExchangeServer.PER_PAGE - 1) / ExchangeServer.PER_PAGE;
            JsonArray data = new JsonArray();
            for (Order o : ExchangeServer.slice(mine, page, ExchangeServer.PER_PAGE)) data.add(json(o));
            JsonObject pagination = new JsonObject();
            pagination.addProperty("current_page", page);
            pagination.addProperty("per_page", ExchangeServer.PER_PAGE);
            pagination.addProperty("total", mine.size());
            pagination.addProperty("total_pages", pages);
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            reply.add("pagination", pagination);
            return reply;
        });

        s.route("POST", "market-orders/cancel", r -> {
            ExchangeServer.Account a = r.requireAccount();
            settle(s, orders);
            String ref = r.str("reference_number");
            for (Order o : orders) {
                if (o.accountId != a.id || !o.ref.equals(ref)) continue;
                if (!"PROCESSING".equals(o.status))
                    throw new ExchangeServer.ApiError(422, "order_not_cancelable", "این سفارش قابل لغو نیست.");
                close(s, o, "CANCELED");
                JsonObject reply = new JsonObject();
                reply.addProperty("message", "سفارش لغو شد.");
                reply.add("data", json(o));
                return reply;
            }
            throw new ExchangeServer.ApiError(404, "order_not_found", "سفارش پیدا نشد.");
        });

        s.route("POST", "bid-ask", r -> {
            ExchangeServer.Account a = r.requireAccount();
            JsonObject from = s.currency((int) r.num("from_currency_id", -1)), to = s.currency((int) r.num("to_currency_id", -1));
            double amount = r.num("amount", 0), rate = r.num("target_rate", 0);
            String side = r.str("side");
            long expireAt = (long) r.num("expire_at", 0);
            if (from == null || to == null || from == to)
                throw ExchangeServer.ApiError.validation("ارز انتخاب شده معتبر نیست.", "to_currency_id", "ارز انتخاب شده معتبر نیست.");
            if (!"BID".equals(side) && !"ASK".equals(side))
                throw ExchangeServer.ApiError.validation("نوع سفارش معتبر نیست.", "side", "نوع سفارش معتبر نیست.");
            if (amount <= 0)
                throw ExchangeServer.ApiError.validation("مقدار سفارش را وارد کنید.", "amount", "مقدار سفارش را وارد کنید.");
            if (rate <= 0)
                throw ExchangeServer.ApiError.validation("نرخ سفارش را وارد کنید.", "target_rate", "نرخ سفارش را وارد کنید.");
            if (expireAt * 1000 <= System.currentTimeMillis())
                throw ExchangeServer.ApiError.validation("زمان انقضا باید در آینده باشد.", "expire_at", "زمان انقضا باید در آینده باشد.");
            JsonObject o = new JsonObject();
            o.addProperty("id", ++bidAsks[0]);
            o.addProperty("account_id", a.id);
            o.addProperty("from_currency_iso", iso(from));
            o.addProperty("to_currency_iso", iso(to));
            o.addProperty("side", side);
            o.addProperty("amount", plain(amount));
            o.addProperty("target_rate", plain(rate));
            // the app's rate: IRR per unit of the target when paying IRR, else target per unit of the source
            double sum = "IRR".equals(iso(from)) ? amount / rate : amount * rate;
            o.addProperty("to_amount", plain(round(sum, to.get("exponent").getAsInt())));
            o.addProperty("expire_at", expireAt);
            o.addProperty("status", "OPEN");
            o.addProperty("created_at", System.currentTimeMillis() / 1000);
            s.print("BID-ASK " + side + " " + plain(amount) + " " + iso(from) + " -> " + iso(to) + " at " + plain(rate));
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "سفارش شما ثبت شد.");
            reply.add("data", o);
            return reply;
        });
    }

    /** A positive amount of the request body. */
    static double num(ExchangeServer.Req r, String name) {
        double v = r.num(name, Double.NaN);
        if (Double.isNaN(v) || v <= 0)
            throw ExchangeServer.ApiError.validation("مقدار سفارش معتبر نیست.", name, "مقدار سفارش معتبر نیست.");
        return v;
    }

    /** Checks an order of the request against its market and the account's balance, and prices it. */
    static Quote quote(ExchangeServer s, ExchangeServer.Account a, ExchangeServer.Req r, double assetGross) {
        Quote q = new Quote();
        q.market = market(s, (int) r.num("market_id", -1));
        if (q.market == null || !q.market.get("is_enable").getAsBoolean())
            throw new ExchangeServer.ApiError(422, "market_disabled", "این بازار فعال نیست.");
        q.direction = r.str("direction");
        String allowed = q.market.get("direction_type").getAsString();
        if (!"BUY".equals(q.direction) && !"SELL".equals(q.direction) || !("BOTH".equals(allowed) || allowed.equals(q.direction)))
            throw new ExchangeServer.ApiError(422, "direction_not_allowed", "این بازار چنین سفارشی را نمی‌پذیرد.");
        q.base = s.currency(q.market.get("base_currency_id").getAsInt());
        q.asset = s.currency(q.market.get("asset_currency_id").getAsInt());
        int baseExp = q.base.get("exponent").getAsInt(), assetExp = q.asset.get("exponent").getAsInt();
        boolean buy = "BUY".equals(q.direction);

        q.rate = r.num("rate", 0);
        double marketRate = marketRate(q.base, q.asset, q.direction);
        double tolerance = marketRate * q.market.get("tolerance_percent").getAsDouble() / 100;
        double low = buy ? round(marketRate - tolerance, baseExp) : marketRate;
        double high = buy ? marketRate : round(marketRate + tolerance, baseExp);
        if (q.rate <= 0 || q.rate < low - 1e-9 || q.rate > high + 1e-9)
            throw new ExchangeServer.ApiError(422, "rate_out_of_range", "قیمت سفارش باید بین " + plain(low) + " و " + plain(high) + " باشد.");

        q.ttl = (long) r.num("expires_at", 0);
        if (q.ttl <= 0 || q.ttl > q.market.get("max_ttl_millisecond").getAsLong())
            throw new ExchangeServer.ApiError(422, "invalid_expiry", "مدت اعتبار سفارش مجاز نیست.");

        q.assetGross = round(assetGross, assetExp);
        q.baseGross = round(q.assetGross * q.rate, baseExp);
        double amount = buy ? q.assetGross : q.baseGross;
        String side = buy ? "asset" : "base";
        double min = q.market.get("minimum_amount_" + side + "_currency").getAsDouble();
        double max = q.market.get("maximum_amount_" + side + "_currency").getAsDouble();
        if (amount < min || amount > max)
            throw new ExchangeServer.ApiError(422, "amount_out_of_range", "مقدار سفارش باید بین " + plain(min) + " و " + plain(max) + " باشد.");

        if (buy) q.assetFee = round(q.assetGross * q.market.get("change_fee_buy").getAsDouble() / 100, assetExp);
        else q.baseFee = round(q.baseGross * q.market.get("change_fee_sell").getAsDouble() / 100, baseExp);

        String payIso = buy ? iso(q.base) : iso(q.asset);
        if (WalletRoutes.balances(a).getOrDefault(payIso, 0d) + 1e-9 < (buy ? q.baseGross : q.assetGross))
            throw new ExchangeServer.ApiError(422, "insufficient_balance", "موجودی کیف پول شما کافی نیست.");
        return q;
    }

    /** The rate of one asset in the base for this direction, as the app computes it, at the base exponent. */
    static double marketRate(JsonObject base, JsonObject asset, String direction) {
        boolean buy = "BUY".equals(direction);
        double rate;
        if ("IRR".equals(iso(base)))
            rate = (buy ? asset.get("buy_price") : asset.get("sell_price")).getAsDouble() / base.get("change_price").getAsDouble();
        else
            rate = asset.get("change_price").getAsDouble() / base.get("change_price").getAsDouble();
        return round(rate, base.get("exponent").getAsInt());
    }

    /** Fills orders whose target the market rate has reached, and expires those out of time. */
    static void settle(ExchangeServer s, List<Order> orders) {
        long now = System.currentTimeMillis();
        for (Order o : orders) {
            if (!"PROCESSING".equals(o.status)) continue;
            double rate = marketRate(s.currency(iso(o.base)), s.currency(iso(o.asset)), o.direction);
            boolean reached = "BUY".equals(o.direction) ? rate <= o.rate + 1e-9 : rate >= o.rate - 1e-9;
            if (reached) close(s, o, "DONE");
            else if (now >= o.expiresAt) close(s, o, "EXPIRED");
        }
    }

    /** Ends an order: it releases what it blocked; a filled one credits what it buys, any other returns the blocked amount. */
    static void close(ExchangeServer s, Order o, String status) {
        Map<String, Double> b = WalletRoutes.balances(s.account(o.accountId));
        boolean buy = "BUY".equals(o.direction);
        WalletRoutes.blocked(s.account(o.accountId)).merge(o.heldIso(), -o.held(), Double::sum);
        String iso;
        double amount;
        if ("DONE".equals(status)) {
            iso = buy ? iso(o.asset) : iso(o.base);
            amount = buy ? o.assetGross - o.assetFee : o.baseGross - o.baseFee;
            o.doneAt = System.currentTimeMillis();
        } else {
            iso = o.heldIso();
            amount = o.held();
        }
        b.put(iso, b.getOrDefault(iso, 0d) + amount);
        o.status = status;
        s.print("MARKET ORDER " + o.ref + " " + status);
    }

    static JsonObject json(Order o) {
        boolean buy = "BUY".equals(o.direction);
        JsonObject j = new JsonObject();
        j.addProperty("reference_number", o.ref);
        j.addProperty("market_id", o.market.get("id").getAsInt());
        j.addProperty("market_symbol", iso(o.asset) + "/" + iso(o.base));
        j.addProperty("direction", o.direction);
        j.addProperty("asset_amount", plain(buy ? o.assetGross - o.assetFee : o.assetGross));
        j.addProperty("base_amount", plain(buy ? o.baseGross : o.baseGross - o.baseFee));
        j.addProperty("gross_asset_amount", plain(o.assetGross));
        j.addProperty("gross_base_amount", plain(o.baseGross));
        j.addProperty("asset_change_fee", plain(o.assetFee));
        j.addProperty("base_change_fee", plain(o.baseFee));
        j.addProperty("target_rate", plain(o.rate));
        j.addProperty("base_currency_iso", iso(o.base));
        j.addProperty("asset_currency_iso", iso(o.asset));
        j.addProperty("status", o.status);
        j.addProperty("status_locale", statusLocale(o.status));
        j.addProperty("created_at", o.createdAt);
        j.addProperty("expires_at", o.expiresAt);
        j.addProperty("expires_at_countdown", Math.max(0, o.expiresAt - System.currentTimeMillis()));
        j.addProperty("done_at", o.doneAt);
        j.addProperty("is_cancelable", "PROCESSING".equals(o.status));
        return j;
    }

    static String statusLocale(String status) {
        switch (status) {
            case "PROCESSING":
                return "در حال پردازش";
            case "DONE":
                return "انجام شده";
            case "EXPIRED":
                return "منقضی شده";
            case "CANCELED":
                return "لغو شده";
            default:
                return "رد شده";
        }
    }

    /** v3 markets: one per base currency, with the assets it trades (symbol = ISO, as BidoFragment looks them up). */
    static JsonArray marketsV3(ExchangeServer s) {
        JsonArray out = new JsonArray();
        for (int baseId : baseIds(s)) {
            JsonObject base = s.currency(baseId), m = new JsonObject();
            m.addProperty("currency_id", baseId);
            m.addProperty("iso", iso(base));
            m.addProperty("title", "بازار " + base.get("name_locale").getAsString());
            JsonArray currencies = new JsonArray();
            for (JsonElement e : s.data().getAsJsonArray("markets")) {
                JsonObject market = e.getAsJsonObject();
                if (market.get("base_currency_id").getAsInt() != baseId || !market.get("is_enable").getAsBoolean()) continue;
                JsonObject c = s.currency(market.get("asset_currency_id").getAsInt()).deepCopy();
                c.addProperty("symbol", iso(c));
                for (String k : new String[]{"logo_main", "logo_balance"}) c.addProperty(k, MainRoutes.imagePath(s, c.get(k).getAsString()));
                currencies.add(c);
            }
            m.add("currencies", currencies);
            out.add(m);
        }
        return out;
    }

    static List<Integer> baseIds(ExchangeServer s) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : s.data().getAsJsonArray("markets")) {
            int id = e.getAsJsonObject().get("base_currency_id").getAsInt();
            if (!ids.contains(id)) ids.add(id);
        }
        return ids;
    }

    static JsonObject market(ExchangeServer s, int id) {
        for (JsonElement e : s.data().getAsJsonArray("markets"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    static double round(double v, int exponent) {
        return BigDecimal.valueOf(v).setScale(exponent, RoundingMode.HALF_UP).doubleValue();
    }

    static String plain(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }
}
