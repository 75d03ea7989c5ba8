/*
 * A stand-in for the exchange's backend (tests, start command): routes of the exchange orders
 * (order token with its captcha, create, list, details, confirm with a gateway, cancel, SMS code
 * check and resend), a simulated bank page and an admin call that marks a crypto deposit received.
 * Amounts and fees are computed from the data file's prices; orders are kept in memory per account,
 * and an order paid from or into the wallet moves the balances of WalletRoutes.balances.
 */
package stand;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stand.ExchangeServer.iso;

final class OrderRoutes {

    static final String CAPTCHA_TYPE = "orders_token_change";
    static final int TOKEN_TTL_S = 600, ORDER_TTL_S = 1800, SMS_TTL_S = 120, FREE_TOKENS = 10;

    /** One order as the stand-in keeps it; toJson gives the OrderDetails shape. */
    static final class Order {
        int accountId;
        String refNo, status = "CREATED", fromAddress, fromAddressExtra, toAddress, toAddressExtra;
        String systemAddress, systemAddressExtra, paymentUrl;
        JsonObject from, to;
        double fromAmount, toAmount, fromPrice, toPrice, changeFee, transferFee;
        boolean fromBalance, toBalance, feeFromSource;
        long createdAt, updatedAt, smsSentAt;
        final JsonArray payments = new JsonArray();
    }

    /** An order token: the amounts it was priced at, for one account. */
    static final class Token {
        int accountId;
        long expiresAt;
        String networkId;
        JsonObject from, to, orderData;
    }

    static void register(ExchangeServer s) {
        Map<String, Token> tokens = new HashMap<>();
        Map<String, Order> orders = new LinkedHashMap<>();
        Map<Integer, List<Long>> tokenTimes = new HashMap<>();

        s.route("POST", "orders/token", r -> {
            ExchangeServer.Account a = r.requireAccount();
            String client = String.valueOf(a.id);
            s.guardCaptcha(CAPTCHA_TYPE, client, r.body);
            // Token requests past a few in ten minutes need a solved captcha.
            List<Long> times = tokenTimes.computeIfAbsent(a.id, k -> new ArrayList<>());
            long now = System.currentTimeMillis();
            times.removeIf(t -> t < now - 600_000L);
            if (s.captchaRequired(CAPTCHA_TYPE, client)) {
                s.captchaSuccess(CAPTCHA_TYPE, client);
                times.clear();
            } else if (times.size() >= FREE_TOKENS) {
                throw s.captchaFailed(CAPTCHA_TYPE, client, "request_captcha_required", "عبارت امنیتی را وارد کنید.");
            }
            times.add(now);
            JsonObject from = s.currency((int) r.num("from_currency_id", 0)), to = s.currency((int) r.num("to_currency_id", 0));
            if (from == null || to == null)
                throw ExchangeServer.ApiError.validation("ارز انتخاب شده معتبر نیست.", "to_currency_id", "ارز انتخاب شده معتبر نیست.");
            JsonObject pair = pair(s, from, to);
            if (pair == null) throw ExchangeServer.ApiError.validation("این تبدیل امکان پذیر نیست.", "to_currency_id", "این تبدیل امکان پذیر نیست.");
            double fromAmount = r.num("from_amount", 0);
            if (fromAmount <= 0) throw ExchangeServer.ApiError.validation("مقدار را وارد کنید.", "from_amount", "مقدار را وارد کنید.");
            String networkId = r.str("network_id") == null ? null : String.valueOf((int) r.num("network_id", 0));
            JsonObject data = orderData(from, to, fromAmount, WalletRoutes.network(to, networkId));
            double toAmount = data.get("to_amount").getAsDouble();
            if (toAmount < pair.get("minimum_amount_to").getAsDouble() || toAmount > pair.get("maximum_amount_to").getAsDouble())
                throw ExchangeServer.ApiError.validation("مقدار خارج از محدوده مجاز است.", "to_amount", "مقدار خارج از محدوده مجاز است.");
            Token t = new Token();
            t.accountId = a.id;
            t.expiresAt = now + TOKEN_TTL_S * 1000L;
            t.networkId = networkId;
            t.from = from;
            t.to = to;
            t.orderData = data;
            String token = s.randomString("abcdefghijklmnopqrstuvwxyz0123456789", 32);
            tokens.put(token, t);
            JsonObject o = new JsonObject();
            o.addProperty("expires_in", TOKEN_TTL_S);
            o.addProperty("token", token);
            o.add("order_data", data);
            return o;
        });

        s.route("POST", "orders", r -> {
            ExchangeServer.Account a = r.requireAccount();
            Token t = tokens.get(r.str("order_token"));
            if (t == null || t.accountId != a.id || t.expiresAt < System.currentTimeMillis())
                throw new ExchangeServer.ApiError(422, "order_token_invalid", "زمان سفارش به پایان رسیده، دوباره تلاش کنید.");
            if (r.num("rules_checkbox", 0) != 1)
                throw ExchangeServer.ApiError.validation("تایید قوانین الزامیست.", "rules_checkbox", "تایید قوانین الزامیست.");
            Order o = new Order();
            o.accountId = a.id;
            o.from = t.from;
            o.to = t.to;
            o.fromBalance = r.num("is_from_balance", 0) == 1;
            o.toBalance = r.num("is_to_balance", 0) == 1;
            o.feeFromSource = r.num("is_fee_from_source", 0) == 1;
            o.fromAddress = blankToNull(r.str("from_address"));
            o.fromAddressExtra = blankToNull(r.str("from_address_extra"));
            if (!o.toBalance) {
                o.toAddress = blankToNull(r.str("to_address"));
                o.toAddressExtra = blankToNull(r.str("to_address_extra"));
                JsonObject net = WalletRoutes.network(t.to, t.networkId);
                if (o.toAddress == null || (net != null && !o.toAddress.matches(net.get("regex").getAsString())))
                    throw ExchangeServer.ApiError.validation("آدرس وارد شده معتبر نیست.", "to_address", "آدرس وارد شده معتبر نیست.");
            }
            JsonObject d = t.orderData;
            o.fromPrice = d.get("from_price").getAsDouble();
            o.toPrice = d.get("to_price").getAsDouble();
            double transferSrc = o.toBalance ? 0 : d.get("transfer_fee_source").getAsDouble();
            double transferDst = o.toBalance ? 0 : d.get("transfer_fee_destination").getAsDouble();
            // As the pay screen shows it: a fee from the source is paid on top, otherwise it comes
            // off what is received.
            if (o.feeFromSource) {
                o.changeFee = d.get("change_fee_source").getAsDouble();
                o.transferFee = transferSrc;
                o.fromAmount = d.get("from_amount").getAsDouble() + o.changeFee + o.transferFee;
                o.toAmount = d.get("to_amount").getAsDouble();
            } else {
                o.changeFee = d.get("change_fee_destination").getAsDouble();
                o.transferFee = transferDst;
                o.fromAmount = d.get("from_amount").getAsDouble();
                o.toAmount = d.get("to_amount").getAsDouble() - o.changeFee - o.transferFee;
            }
            tokens.remove(r.str("order_token"));
            o.refNo = nextRef(s, orders);
            o.createdAt = o.updatedAt = System.currentTimeMillis() / 1000;
            orders.put(o.refNo, o);
            JsonObject reply = new JsonObject();
            reply.addProperty("ref_no", o.refNo);
            return reply;
        });

        s.route("GET", "orders", r -> {
            ExchangeServer.Account a = r.requireAccount();
            int page = Math.max(1, ExchangeServer.toInt(r.query.get("page"), 1));
            String status = r.query.get("status");
            List<Order> mine = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.accountId != a.id) continue;
                expire(o);
                if (status != null && !status.isEmpty() && !status.equals(o.status)) continue;
                if (!matches(r.query.get("from_currency_id"), o.from.get("id").getAsString())) continue;
                if (!matches(r.query.get("to_currency_id"), o.to.get("id").getAsString())) continue;
                if (!matches(r.query.get("is_from_balance"), o.fromBalance ? "1" : "0")) continue;
                if (!matches(r.query.get("is_to_balance"), o.toBalance ? "1" : "0")) continue;
                mine.add(0, o);
            }
            JsonArray data = new JsonArray();
            for (Order o : ExchangeServer.slice(mine, page, ExchangeServer.PER_PAGE)) data.add(toJson(o));
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            JsonObject meta = new JsonObject();
            meta.addProperty("current_page", page);
            meta.addProperty("last_page", Math.max(1, (mine.size() + ExchangeServer.PER_PAGE - 1) / ExchangeServer.PER_PAGE));
            meta.addProperty("total", mine.size());
            reply.add("meta", meta);
            return reply;
        });

        s.route("GET", "orders/{ref}", r -> toJson(find(orders, r.requireAccount(), r.params.get("ref"))));

        s.route("PATCH", "orders/confirm", r -> {
            ExchangeServer.Account a = r.requireAccount();
            Order o = find(orders, a, r.str("ref_no"));
            if (!o.status.equals("CREATED") && !o.status.equals("BANK_PAYMENT"))
                throw new ExchangeServer.ApiError(422, "order_status_invalid", "این سفارش قابل تایید نیست.");
            JsonObject reply = new JsonObject();
            reply.addProperty("ref_no", o.refNo);
            if (o.fromBalance) {
                Map<String, Double> b = WalletRoutes.balances(a);
                String iso = iso(o.from);
                if (b.getOrDefault(iso, 0.0) < o.fromAmount)
                    throw new ExchangeServer.ApiError(422, "insufficient_balance", "موجودی کیف پول شما کافی نیست.");
                b.put(iso, b.getOrDefault(iso, 0.0) - o.fromAmount);
                paid(s, o, null, "WALLET");
            } else if (iso(o.from).equals("IRR")) {
                JsonObject gw = gateway(s, r.str("psp_id"));
                o.status = "BANK_PAYMENT";
                o.paymentUrl = s.url() + "/gateway/" + o.refNo + "/" + gw.get("id").getAsInt();
                reply.addProperty("url", o.paymentUrl);
            } else {
                o.status = "CRYPTO_PAYMENT";
                // a fresh deposit address that fits the currency's first network
                o.systemAddress = WalletRoutes.newAddress(s, WalletRoutes.network(o.from, null));
                o.systemAddressExtra = o.from.get("has_extra").getAsBoolean() ? s.randomString("0123456789", 9) : null;
                reply.addProperty("address", o.systemAddress);
                reply.addProperty("address_extra", o.systemAddressExtra);
            }
            o.updatedAt = System.currentTimeMillis() / 1000;
            reply.addProperty("status", o.status);
            return reply;
        });

        s.route("PATCH", "orders/cancel", r -> {
            Order o = find(orders, r.requireAccount(), r.str("ref_no"));
            expire(o);
            if (!o.status.equals("CREATED") && !o.status.equals("BANK_PAYMENT") && !o.status.equals("CRYPTO_PAYMENT"))
                throw new ExchangeServer.ApiError(422, "order_status_invalid", "این سفارش قابل لغو نیست.");
            o.status = "CANCELED";
            o.updatedAt = System.currentTimeMillis() / 1000;
            return toJson(o);
        });

        s.route("PATCH", "orders/verify", r -> {
            ExchangeServer.Account a = r.requireAccount();
            Order o = find(orders, a, r.str("ref_no"));
            if (!o.status.equals("NEED_VERIFICATION"))
                throw new ExchangeServer.ApiError(422, "order_status_invalid", "این سفارش نیاز به تایید ندارد.");
            if (System.currentTimeMillis() / 1000 - o.smsSentAt > SMS_TTL_S || !s.checkCode("order", o.refNo, r.str("verification_code")))
                throw new ExchangeServer.ApiError(422, "verification_code_invalid", "کد وارد شده صحیح نیست.");
            o.status = "PROCESSED";
            o.updatedAt = System.currentTimeMillis() / 1000;
            if (o.toBalance) {
                Map<String, Double> b = WalletRoutes.balances(a);
                b.put(iso(o.to), b.getOrDefault(iso(o.to), 0.0) + o.toAmount);
            }
            return toJson(o);
        });

        s.route("POST", "orders/verification/resend", r -> {
            Order o = find(orders, r.requireAccount(), r.str("ref_no"));
            if (!o.status.equals("NEED_VERIFICATION"))
                throw new ExchangeServer.ApiError(422, "order_status_invalid", "این سفارش نیاز به تایید ندارد.");
            sendSms(s, o);
            JsonObject reply = new JsonObject();
            reply.addProperty("expires_in", SMS_TTL_S);
            return reply;
        });

        // The bank's page the app opens in the browser: visiting it pays the order.
        s.routeRaw("GET", "/gateway/{ref}/{psp}", r -> {
            Order o = orders.get(r.params.get("ref"));
            String text;
            if (o == null || !o.status.equals("BANK_PAYMENT")) {
                text = "سفارش در انتظار پرداخت نیست.";
            } else {
                paid(s, o, gateway(s, r.params.get("psp")), "BANK-" + s.randomString("0123456789", 10));
                text = "پرداخت انجام شد. به برنامه برگردید.";
            }
            return new ExchangeServer.Raw("text/html; charset=utf-8",
                    ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        });

        // Admin: the deposit of a crypto-payment order has arrived (body {txref} optional).
        s.routeRaw("POST", "/admin/orders/{ref}/deposit", r -> {
            Order o = orders.get(r.params.get("ref"));
            if (o == null) throw new ExchangeServer.ApiError(404, "not_found", "سفارش پیدا نشد.");
            if (!o.status.equals("CRYPTO_PAYMENT"))
                throw new ExchangeServer.ApiError(422, "order_status_invalid", "سفارش در انتظار واریز نیست.");
            String tx = r.str("txref");
            paid(s, o, null, tx != null ? tx : s.randomString("0123456789abcdef", 64));
            return toJson(o);
        });
    }

    /** Prices, amounts and fees of an order of fromAmount, in the shape of order_data. */
    static JsonObject orderData(JsonObject from, JsonObject to, double fromAmount, JsonObject net) {
        // Each side is priced as the user takes it: a currency bought for rials at its buy price,
        // one sold for rials at its sell price, the rial and any other at its change price.
        double fromPrice, toPrice;
        if (iso(from).equals("IRR")) {
            fromPrice = from.get("change_price").getAsDouble();
            toPrice = to.get("buy_price").getAsDouble();
        } else if (iso(to).equals("IRR")) {
            fromPrice = from.get("sell_price").getAsDouble();
            toPrice = to.get("change_price").getAsDouble();
        } else {
            fromPrice = from.get("change_price").getAsDouble();
            toPrice = to.get("change_price").getAsDouble();
        }
        double toAmount = fromAmount * fromPrice / toPrice;
        double percent = to.get("change_fee").getAsDouble();
        double changeDst = to.get("is_percent_change_fee").getAsBoolean() ? toAmount * percent / 100 : percent;
        double transferDst = 0;
        if (!iso(to).equals("IRR")) {
            double fee = net != null ? net.get("transfer_fee").getAsDouble() : to.get("transfer_fee").getAsDouble();
            boolean pct = net != null ? net.get("is_percent_transfer_fee").getAsBoolean() : to.get("is_percent_transfer_fee").getAsBoolean();
            transferDst = pct ? toAmount * fee / 100 : fee;
        }
        JsonObject d = new JsonObject();
        d.addProperty("from_amount", fromAmount);
        d.addProperty("to_amount", toAmount);
        d.addProperty("from_price", fromPrice);
        d.addProperty("to_price", toPrice);
        d.add("from_exponent", from.get("exponent"));
        d.add("to_exponent", to.get("exponent"));
        d.addProperty("change_fee_destination", changeDst);
        d.addProperty("change_fee_source", changeDst * toPrice / fromPrice);
        d.addProperty("transfer_fee_destination", transferDst);
        d.addProperty("transfer_fee_source", transferDst * toPrice / fromPrice);
        return d;
    }

    /** The payment arrived: recorded, and the order waits for its SMS code. */
    static void paid(ExchangeServer s, Order o, JsonObject psp, String txref) {
        JsonObject p = new JsonObject();
        p.addProperty("status", "SUCCESS");
        p.addProperty("txref", txref);
        p.addProperty("payment_date", System.currentTimeMillis() / 1000);
        p.addProperty("currency_iso", iso(o.from));
        p.addProperty("amount", java.math.BigDecimal.valueOf(o.fromAmount).toPlainString());
        // Every payment names its channel: the bank's gateway, or the wallet or a deposit.
        JsonObject q = new JsonObject();
        boolean wallet = txref.equals("WALLET");
        q.addProperty("id", psp != null ? psp.get("id").getAsInt() : 0);
        q.addProperty("logo", psp != null ? MainRoutes.imagePath(s, psp.get("logo").getAsString()) : "images/" + iso(o.from) + ".png");
        q.addProperty("name_en", psp != null ? psp.get("name_en").getAsString() : wallet ? "Wallet" : "Deposit");
        q.addProperty("name_fa", psp != null ? psp.get("name_fa").getAsString() : wallet ? "کیف پول" : "واریز رمزارز");
        q.addProperty("is_default", psp != null && psp.get("is_default").getAsBoolean());
        p.add("psp", q);
        o.payments.add(p);
        o.status = "NEED_VERIFICATION";
        o.updatedAt = System.currentTimeMillis() / 1000;
        sendSms(s, o);
    }

    static void sendSms(ExchangeServer s, Order o) {
        s.issueCode("order", o.refNo);
        o.smsSentAt = System.currentTimeMillis() / 1000;
    }

    /** An order not paid in time expires. */
    static void expire(Order o) {
        boolean waiting = o.status.equals("CREATED") || o.status.equals("BANK_PAYMENT") || o.status.equals("CRYPTO_PAYMENT");
        if (waiting && System.currentTimeMillis() / 1000 > o.createdAt + ORDER_TTL_S) o.status = "EXPIRED";
    }

    static Order find(Map<String, Order> orders, ExchangeServer.Account a, String ref) {
        Order o = ref == null ? null : orders.get(ref);
        if (o == null || o.accountId != a.id) throw new ExchangeServer.ApiError(404, "not_found", "سفارش پیدا نشد.");
        expire(o);
        return o;
    }

    static JsonObject toJson(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("ref_no", o.refNo);
        j.addProperty("status", o.status);
        j.addProperty("type", "exchange");
        j.add("from_currency_id", o.from.get("id"));
        j.add("to_currency_id", o.to.get("id"));
        j.addProperty("from_currency_iso", iso(o.from));
        j.addProperty("to_currency_iso", iso(o.to));
        j.add("from_exponent", o.from.get("exponent"));
        j.add("to_exponent", o.to.get("exponent"));
        j.addProperty("from_amount", o.fromAmount);
        j.addProperty("to_amount", o.toAmount);
        j.addProperty("from_price", o.fromPrice);
        j.addProperty("to_price", o.toPrice);
        j.addProperty("change_fee", o.changeFee);
        j.addProperty("transfer_fee", o.transferFee);
        j.addProperty("is_from_balance", o.fromBalance);
        j.addProperty("is_to_balance", o.toBalance);
        j.addProperty("is_fee_from_source", o.feeFromSource);
        j.addProperty("from_address", o.fromAddress);
        j.addProperty("from_address_extra", o.fromAddressExtra);
        j.addProperty("to_address", o.toAddress);
        j.addProperty("to_address_extra", o.toAddressExtra);
        j.addProperty("system_address", o.systemAddress);
        j.addProperty("system_address_extra", o.systemAddressExtra);
        j.addProperty("created_at", o.createdAt);
        j.addProperty("updated_at", o.updatedAt);
        j.addProperty("expires_in", ORDER_TTL_S);
        long smsLeft = o.status.equals("NEED_VERIFICATION") ? SMS_TTL_S - (System.currentTimeMillis() / 1000 - o.smsSentAt) : 0;
        j.addProperty("sms_expires_in", Math.max(0, smsLeft));
        j.add("payments", o.payments.deepCopy());
        j.add("attachments", new JsonArray());
        return j;
    }

    static JsonObject pair(ExchangeServer s, JsonObject from, JsonObject to) {
        JsonElement list = s.data().getAsJsonObject("exchanges").get(iso(from));
        if (list == null) return null;
        for (JsonElement e : list.getAsJsonArray())
            if (e.getAsJsonObject().get("to").getAsString().equals(iso(to))) return e.getAsJsonObject();
        return null;
    }

    static JsonObject gateway(ExchangeServer s, String pspId) {
        JsonObject def = null;
        for (JsonElement e : s.data().getAsJsonArray("gateways")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.get("is_active").getAsBoolean()) continue;
            if (g.get("id").getAsString().equals(pspId)) return g;
            if (g.get("is_default").getAsBoolean()) def = g;
        }
        if (def == null || (pspId != null && !pspId.isEmpty()))
            throw ExchangeServer.ApiError.validation("درگاه پرداخت معتبر نیست.", "psp_id", "درگاه پرداخت معتبر نیست.");
        return def;
    }

    static String nextRef(ExchangeServer s, Map<String, Order> orders) {
        String ref;
        do ref = "EX" + s.randomString("0123456789", 8); while (orders.containsKey(ref));
        return ref;
    }

    static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value)
                || (filter.equals("true") && value.equals("1")) || (filter.equals("false") && value.equals("0"));
    }

    static String blankToNull(String v) {
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }
}
