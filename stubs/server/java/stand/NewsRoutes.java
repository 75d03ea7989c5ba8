/*
 * A stand-in for the exchange's backend, for the tests and the start command: the blog (news)
 * routes. Categories and posts come from the "blog" part of stand/data.json: a category lists its
 * latest posts, a category's posts come newest first in pages, and a post carries its tags (with
 * how many posts use each) and its comments.
 */
package stand;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class NewsRoutes {

    /** How many latest posts a category row carries. */
    static final int LAST_NEWS = 5;

    static void register(ExchangeServer s) {
        s.route("GET", "blog/categories", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : blog(s).getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                List<JsonObject> posts = postsOf(s, c.get("id").getAsInt());
                JsonArray last = new JsonArray();
                for (int i = 0; i < Math.min(LAST_NEWS, posts.size()); i++) last.add(post(s, posts.get(i)));
                c.add("last_news", last);
                out.add(c);
            }
            return out;
        });
        s.route("GET", "blog/posts-by-category/{id}", r -> {
            int id = intParam(r.params.get("id"));
            if (category(s, id) == null) throw new ExchangeServer.ApiError(404, "not_found", "دسته‌ای با این شناسه پیدا نشد.");
            int perPage = Math.max(1, intParam(r.query.getOrDefault("per_page", "10")));
            int page = Math.max(1, intParam(r.query.getOrDefault("page", "1")));
            JsonArray out = new JsonArray();
            for (JsonObject p : ExchangeServer.slice(postsOf(s, id), page, perPage)) out.add(post(s, p));
            return out;
        });
        s.route("GET", "blog/posts/{id}", r -> {
            int id = intParam(r.params.get("id"));
            for (JsonElement e : blog(s).getAsJsonArray("posts")) {
                if (e.getAsJsonObject().get("post_id").getAsInt() == id) {
                    JsonArray out = new JsonArray();
                    out.add(post(s, e.getAsJsonObject()));
                    return out;
                }
            }
            throw new ExchangeServer.ApiError(404, "not_found", "مطلبی با این شناسه پیدا نشد.");
        });
    }

    static JsonObject blog(ExchangeServer s) {
        return s.data().getAsJsonObject("blog");
    }

    /** A number of the path or query; 404 when it is not one. */
    static int intParam(String v) {
        int i = ExchangeServer.toInt(v, Integer.MIN_VALUE);
        if (i == Integer.MIN_VALUE) throw new ExchangeServer.ApiError(404, "not_found", "شناسه نامعتبر است.");
        return i;
    }

    static JsonObject category(ExchangeServer s, int id) {
        for (JsonElement e : blog(s).getAsJsonArray("categories"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** The posts of a category, newest first (ISO dates sort as text). */
    static List<JsonObject> postsOf(ExchangeServer s, int categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : blog(s).getAsJsonArray("posts"))
            if (e.getAsJsonObject().get("category_id").getAsInt() == categoryId) out.add(e.getAsJsonObject());
        out.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return out;
    }

    /** A post as the app's NewsModel reads it: its tag ids become tags with their post counts. */
    static JsonObject post(ExchangeServer s, JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonArray tags = new JsonArray();
        for (JsonElement id : o.remove("tag_ids").getAsJsonArray()) {
            for (JsonElement t : blog(s).getAsJsonArray("tags")) {
                JsonObject tag = t.getAsJsonObject();
                if (tag.get("tag_id").getAsInt() != id.getAsInt()) continue;
                JsonObject to = tag.deepCopy();
                int count = 0;
                for (JsonElement e : blog(s).getAsJsonArray("posts"))
                    if (e.getAsJsonObject().getAsJsonArray("tag_ids").contains(id)) count++;
                to.addProperty("count", count);
                tags.add(to);
            }
        }
        o.add("tags", tags);
        return o;
    }
}
