/*
 * A stand-in for the exchange's backend, for the tests and the start command: routes of the
 * support tickets and their messages. Tickets are kept per account, newest first, ten to a page;
 * support answers through POST /admin/tickets/{id}/reply {body} (no token; loopback only).
 */
package stand;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class TicketRoutes {

    /** user_id of support's messages (no account has it). */
    static final int SUPPORT_ID = 0;

    static final class Ticket {
        int id, userId, notifyUser, notifyAdmin = 1;
        String title;
        long time;
        final List<JsonObject> texts = new ArrayList<>();
    }

    final ExchangeServer s;
    final List<Ticket> tickets = new ArrayList<>();
    int nextTicketId = 1, nextTextId = 1;

    private TicketRoutes(ExchangeServer s) {
        this.s = s;
    }

    static void register(ExchangeServer s) {
        TicketRoutes t = new TicketRoutes(s);
        s.route("GET", "tickets", t::list);
        s.route("POST", "tickets", t::create);
        s.route("GET", "tickets/{id}", t::show);
        s.route("POST", "tickets/message", t::message);
        s.routeRaw("POST", "/admin/tickets/{id}/reply", t::reply);
    }

    /** Support answers the ticket: the user is notified, the ticket shows as answered. */
    Object reply(ExchangeServer.Req r) {
        Ticket k = find(ExchangeServer.toInt(r.params.get("id"), 0));
        if (k == null) throw new ExchangeServer.ApiError(404, "ticket_not_found", "تیکت پیدا نشد.");
        String body = r.str("body");
        if (body == null || body.trim().isEmpty())
            throw ExchangeServer.ApiError.validation("متن پیام الزامی است.", "body", "متن پیام الزامی است.");
        addText(k, SUPPORT_ID, body);
        k.notifyUser = 1;
        k.notifyAdmin = 0;
        return ExchangeServer.message("پاسخ پشتیبانی ثبت شد.");
    }

    /** {current_page, last_page, per_page, total, data:[ticket]} of the account's tickets. */
    Object list(ExchangeServer.Req r) {
        ExchangeServer.Account a = r.requireAccount();
        List<JsonObject> mine = new ArrayList<>();
        for (int i = tickets.size() - 1; i >= 0; i--) if (tickets.get(i).userId == a.id) mine.add(json(tickets.get(i)));
        return ExchangeServer.pageReply(mine, Math.max(1, ExchangeServer.toInt(r.query.get("page"), 0)));
    }

    Object create(ExchangeServer.Req r) {
        ExchangeServer.Account a = r.requireAccount();
        String title = AccountRoutes.trim(r.str("title")), body = r.str("body");
        JsonObject errors = new JsonObject();
        if (title == null || title.isEmpty()) AccountRoutes.add(errors, "title", "عنوان تیکت الزامی است.");
        if (body == null || body.trim().isEmpty()) AccountRoutes.add(errors, "body", "متن پیام الزامی است.");
        if (errors.size() > 0) {
            JsonObject extra = new JsonObject();
            extra.add("errors", errors);
            throw new ExchangeServer.ApiError(422, "validation_error", "اطلاعات وارد شده معتبر نیست.", extra);
        }
        Ticket k = new Ticket();
        k.id = nextTicketId++;
        k.userId = a.id;
        k.title = title;
        k.time = System.currentTimeMillis() / 1000;
        tickets.add(k);
        addText(k, a.id, body);
        JsonObject o = ExchangeServer.message("تیکت شما ثبت شد.");
        o.add("data", json(k));
        return o;
    }

    /** The ticket with its ticket_texts. */
    Object show(ExchangeServer.Req r) {
        ExchangeServer.Account a = r.requireAccount();
        Ticket k = own(a, ExchangeServer.toInt(r.params.get("id"), 0));
        JsonObject o = json(k);
        JsonArray texts = new JsonArray();
        for (JsonObject t : k.texts) texts.add(t);
        o.add("ticket_texts", texts);
        return o;
    }

    Object message(ExchangeServer.Req r) {
        ExchangeServer.Account a = r.requireAccount();
        Ticket k = own(a, ExchangeServer.toInt(r.str("ticket_id"), 0));
        String body = r.str("body");
        if (body == null || body.trim().isEmpty())
            throw ExchangeServer.ApiError.validation("متن پیام الزامی است.", "body", "متن پیام الزامی است.");
        addText(k, a.id, body);
        k.notifyAdmin = 1;
        k.notifyUser = 0;
        return ExchangeServer.message("پیام شما ارسال شد.");
    }

    Ticket find(int id) {
        for (Ticket k : tickets) if (k.id == id) return k;
        return null;
    }

    Ticket own(ExchangeServer.Account a, int id) {
        Ticket k = find(id);
        if (k == null || k.userId != a.id) throw new ExchangeServer.ApiError(404, "ticket_not_found", "تیکت پیدا نشد.");
        return k;
    }

    void addText(Ticket k, int userId, String body) {
        JsonObject t = new JsonObject();
        t.addProperty("id", nextTextId++);
        t.addProperty("user_id", userId);
        t.addProperty("is_app", userId == SUPPORT_ID ? 0 : 1);
        t.addProperty("ticket_id", k.id);
        t.addProperty("text", escape(body).replace("\n", "<br>"));
        t.addProperty("time", System.currentTimeMillis() / 1000);
        JsonObject u = new JsonObject();
        u.addProperty("id", userId);
        ExchangeServer.Account a = userId == SUPPORT_ID ? null : s.account(userId);
        String name = a == null ? "پشتیبانی" : ((a.firstName == null ? "" : a.firstName) + " " + (a.lastName == null ? "" : a.lastName)).trim();
        u.addProperty("name", name.isEmpty() ? (a.email != null ? a.email : a.mobile) : name);
        t.add("user", u);
        k.texts.add(t);
    }

    static JsonObject json(Ticket k) {
        JsonObject o = new JsonObject();
        o.addProperty("id", k.id);
        o.addProperty("user_id", k.userId);
        o.addProperty("is_app", 1);
        o.addProperty("status", 1);
        o.addProperty("notify_user", k.notifyUser);
        o.addProperty("notify_admin", k.notifyAdmin);
        o.addProperty("title", k.title);
        o.addProperty("time", k.time);
        return o;
    }

    static String escape(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
