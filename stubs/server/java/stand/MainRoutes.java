/*
 * A stand-in for the exchange's backend, for the tests and the start command: routes of the start
 * and the main screen (server root, core/init, app changes, user information, prices, currencies,
 * exchange pairs, sliders, gateways, terms, password rules, captcha), the images and the slider
 * pages they name.
 */
package stand;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;

final class MainRoutes {

    static void register(ExchangeServer s) {
        s.routeRaw("GET", "/", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", s.url());
            return o;
        });
        s.routeRaw("GET", "/images/{file}", r -> image(r.params.get("file")));
        s.routeRaw("GET", "/pages/{name}", r -> page(s, r.params.get("name")));

        s.route("POST", "core/init", r -> ExchangeServer.wrap(versions(s)));
        s.route("GET", "core/app/changes", r -> s.data().get("app_changes"));
        s.route("GET", "accounts/user-information", r -> ExchangeServer.wrap(userInformation(r.requireAccount())));

        s.route("GET", "core/top-cryptos", r -> ExchangeServer.v4Data(r, topCryptos(s)));
        s.route("GET", "core/currencies", r -> ExchangeServer.v4Data(r, currencies(s)));
        s.route("GET", "core/exchanges", r -> ExchangeServer.v4Data(r, s.data().get("exchanges")));
        s.route("GET", "core/sliders", r -> ExchangeServer.v4Data(r, sliders(s)));
        s.route("GET", "core/gateways", r -> ExchangeServer.v4Data(r, withImagePaths(s, "gateways", "logo")));
        s.route("GET", "core/pages/terms-of-service", r -> ExchangeServer.wrap(s.data().get("terms_of_service")));
        s.route("GET", "users/password/regex", r -> s.data().get("password_rules"));
        s.route("GET", "captcha/get", r -> s.captchaGet(r.query.get("type"), r.query.get("captcha_hash")));
    }

    /** The version settings a VersionModel reads. */
    static JsonObject versions(ExchangeServer s) {
        JsonObject st = s.data().getAsJsonObject("settings"), o = new JsonObject();
        for (String k : new String[]{"android_latest_ver", "android_min_valid_ver", "android_download_direct_link", "android_download_page"})
            o.add(k, st.get(k));
        return o;
    }

    /** The keys of the app's UserInfoModel. */
    static JsonObject userInformation(ExchangeServer.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        String name = ((a.firstName == null ? "" : a.firstName) + " " + (a.lastName == null ? "" : a.lastName)).trim();
        o.addProperty("name", name.isEmpty() ? null : name);
        o.addProperty("first_name", a.firstName);
        o.addProperty("last_name", a.lastName);
        o.addProperty("username", a.email != null ? a.email : a.mobile);
        o.addProperty("email", a.email);
        o.addProperty("mobile", a.mobile);
        o.addProperty("national_code", a.nationalCode);
        o.addProperty("birth_date", a.birthDate);
        o.addProperty("referral_code", a.referralCode);
        o.addProperty("is_verified", Boolean.TRUE.equals(a.extra.get("is_verified")));
        o.addProperty("is_mobile_verified", a.mobile != null && a.verified);
        o.addProperty("is_email_verified", a.email != null && a.verified);
        o.addProperty("is_allowed_to_use_market", a.isAllowedToUseMarket);
        o.addProperty("two_factor_auth_type", a.tfaType);
        return o;
    }

    /** Top cryptos from the currencies: price in dollars as theirs, sell/buy prices in IRR. */
    static JsonArray topCryptos(ExchangeServer s) {
        JsonArray out = new JsonArray();
        double btc = s.price("BTC");
        int rank = 1;
        for (JsonElement e : s.data().getAsJsonArray("top_cryptos")) {
            JsonObject c = s.currency(e.getAsString());
            String iso = c.get("iso").getAsString();
            double price = s.price(iso);
            JsonObject o = new JsonObject();
            o.addProperty("rank", rank++);
            o.addProperty("name_en", c.get("name").getAsString());
            o.addProperty("name_fa", c.get("name_locale").getAsString());
            o.addProperty("symbol", iso);
            o.addProperty("iso", iso);
            o.add("logo", c.get("logo_png"));
            o.add("price", c.get("price"));
            o.addProperty("price_rial", price);
            o.addProperty("price_bitcoin", price / btc);
            o.addProperty("price_sell", c.get("sell_price").getAsDouble());
            o.addProperty("price_buy", c.get("buy_price").getAsDouble());
            o.add("market_cap", s.data().getAsJsonObject("market_caps").get(iso));
            o.add("daily_change_percent", c.get("daily_change_percent"));
            out.add(o);
        }
        return out;
    }

    /**
     * The currencies; logo_main and logo_balance are paths under the image base (the app puts
     * its stored server root before them), logo_png stays a full address.
     */
    static JsonArray currencies(ExchangeServer s) {
        return withImagePaths(s, "currencies", "logo_main", "logo_balance");
    }

    /** A list of the data file whose image fields named here are paths under the image base. */
    static JsonArray withImagePaths(ExchangeServer s, String list, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data().getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (String k : keys)
                if (o.has(k) && o.get(k).isJsonPrimitive()) o.addProperty(k, imagePath(s, o.get(k).getAsString()));
            out.add(o);
        }
        return out;
    }

    /** "http://host:port/images/x.png" becomes "images/x.png". */
    static String imagePath(ExchangeServer s, String url) {
        return url.startsWith(s.url() + "/") ? url.substring(s.url().length() + 1) : url;
    }

    /** Sliders with their images served here, as paths under the image base (SliderAdapter puts the root before them). */
    static JsonArray sliders(ExchangeServer s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data().getAsJsonArray("sliders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String img = "images/" + o.remove("image").getAsString() + ".png";
            for (String k : new String[]{"img", "image_xs", "image_sm", "image_md", "image_lg"}) o.addProperty(k, img);
            out.add(o);
        }
        return out;
    }

    /**
     * The page a slider links to (/pages/x): its title and text; the fees page adds each
     * currency's change and transfer fee, the bitcoin page its prices.
     */
    static ExchangeServer.Raw page(ExchangeServer s, String name) {
        JsonObject slider = null;
        for (JsonElement e : s.data().getAsJsonArray("sliders"))
            if (e.getAsJsonObject().get("link").getAsString().endsWith("/pages/" + name)) slider = e.getAsJsonObject();
        if (slider == null) throw new ExchangeServer.ApiError(404, "not_found", "صفحه پیدا نشد.");
        StringBuilder h = new StringBuilder("<h1>" + slider.get("title").getAsString() + "</h1><p>" + slider.get("content").getAsString() + "</p>");
        if (name.equals("fees")) {
            h.append("<table><tr><th>ارز</th><th>کارمزد تبدیل</th><th>کارمزد انتقال</th></tr>");
            for (JsonElement e : s.data().getAsJsonArray("currencies")) {
                JsonObject c = e.getAsJsonObject();
                h.append("<tr><td>").append(c.get("name_locale").getAsString())
                        .append("</td><td>").append(fee(c, "change_fee", "is_percent_change_fee"))
                        .append("</td><td>").append(fee(c, "transfer_fee", "is_percent_transfer_fee")).append("</td></tr>");
            }
            h.append("</table>");
        } else if (name.equals("bitcoin")) {
            JsonObject btc = s.currency("BTC");
            h.append("<p>").append(MarketRoutes.plain(btc.get("price").getAsDouble())).append(" $</p><p>خرید: ")
                    .append(MarketRoutes.plain(btc.get("buy_price").getAsDouble())).append(" IRR، فروش: ")
                    .append(MarketRoutes.plain(btc.get("sell_price").getAsDouble())).append(" IRR</p>");
        }
        return html(slider.get("title").getAsString(), h.toString());
    }

    static String fee(JsonObject c, String fee, String isPercent) {
        String v = MarketRoutes.plain(c.get(fee).getAsDouble());
        return c.get(isPercent).getAsBoolean() ? v + " %" : v + " " + c.get("iso").getAsString();
    }

    /** A plain right-to-left HTML page. */
    static ExchangeServer.Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html dir=\"rtl\"><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        return new ExchangeServer.Raw("text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A currency badge (/images/BTC.png) or a banner (/images/slider1.png), drawn here. */
    static ExchangeServer.Raw image(String file) {
        String name = file.endsWith(".png") ? file.substring(0, file.length() - 4) : file;
        Color back = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.55f, 0.85f);
        byte[] png = name.startsWith("slider")
                ? ExchangeServer.png(320, 120, back, Color.WHITE, name)
                : ExchangeServer.png(64, 64, back, Color.WHITE, name.length() > 4 ? name.substring(0, 4) : name);
        return new ExchangeServer.Raw("image/png", png);
    }
}
