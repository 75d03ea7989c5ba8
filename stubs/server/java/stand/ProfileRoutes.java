/*
 * A stand-in for the exchange's backend, for the tests and the start command: routes of the
 * profile and settings area: the questions and answers (core/faq, from the data file) and the
 * user's gifts (gifts?page=), which are the referral rewards of the data file: one to the new
 * account that signed up with a referral code, one to its referrer, valued at the current prices.
 */
package stand;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ProfileRoutes {

    static void register(ExchangeServer s) {
        s.route("GET", "core/faq", r -> ExchangeServer.v4Data(r, s.data().get("faq")));
        s.route("GET", "gifts", r -> gifts(s, r));
    }

    /** {current_page, last_page, per_page, total, data:[GiftModel]}, newest first. */
    static Object gifts(ExchangeServer s, ExchangeServer.Req r) {
        ExchangeServer.Account a = r.requireAccount();
        JsonObject rewards = s.data().getAsJsonObject("referral_rewards");
        JsonObject currency = s.currency(rewards.get("currency_iso").getAsString());
        List<JsonObject> all = new ArrayList<>();
        Object referrer = a.extra.get("referred_by");
        if (referrer != null)
            all.add(gift(s, a, "GS", currency, rewards.get("referred_reward").getAsDouble(),
                    rewards.get("referred_description").getAsString()));
        for (ExchangeServer.Account x : s.accounts())
            if (x.extra.get("referred_by") != null && ((Number) x.extra.get("referred_by")).intValue() == a.id)
                all.add(gift(s, x, "GR", currency, rewards.get("referrer_reward").getAsDouble(),
                        rewards.get("referrer_description").getAsString() + " " + (x.email != null ? x.email : x.mobile)));
        all.sort((p, q) -> Long.compare(q.get("created_at").getAsLong(), p.get("created_at").getAsLong()));
        return ExchangeServer.pageReply(all, Math.max(1, ExchangeServer.toInt(r.query.get("page"), 1)));
    }

    /** A reward for the sign-up of account from: its amount and its worth in BTC (BCEQ). */
    static JsonObject gift(ExchangeServer s, ExchangeServer.Account from, String kind, JsonObject currency, double amount, String description) {
        long time = signUpTime(from);
        String iso = currency.get("iso").getAsString();
        JsonObject g = new JsonObject();
        g.addProperty("created_at", time);
        g.addProperty("updated_at", time);
        g.addProperty("ref_no", kind + (100000 + from.id));
        g.addProperty("user_description", description);
        g.addProperty("currency_id", currency.get("id").getAsInt());
        g.addProperty("currency_iso", iso);
        g.addProperty("amount", amount);
        g.addProperty("BCEQ", amount * s.price(iso) / s.price("BTC"));
        return g;
    }

    /** Seconds; the first time the stand-in sees the account when sign-up did not record it. */
    static long signUpTime(ExchangeServer.Account a) {
        Object t = a.extra.get("created_at");
        if (t == null) a.extra.put("created_at", t = System.currentTimeMillis() / 1000);
        return ((Number) t).longValue();
    }
}
