package com.caldelin.caldelin.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.news.allcat.view.NewsListActivity;
import com.caldelin.caldelin.news.details.view.DetailsNewsActivity;
import com.caldelin.caldelin.news.model.CategoryModel;
import com.caldelin.caldelin.news.model.NewsModel;
import com.caldelin.caldelin.news.view.BlogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nex3z.flowlayout.FlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The news screens as their hosts open them: BlogFragment inside an activity (this version of the
 * app has no entry point to it), the list and details by intent.
 */
public class NewsTest extends StandInTest {

    /** A plain host for the fragment. */
    public static class Host extends AppCompatActivity {
    }

    JsonObject category(int id) {
        for (JsonElement e : server.data().getAsJsonObject("blog").getAsJsonArray("categories"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new AssertionError();
    }

    BlogFragment openBlog(Host host) {
        BlogFragment blog = new BlogFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, blog).commitNow();
        // What a pager does when the page comes into view.
        blog.setMenuVisibility(true);
        return blog;
    }

    @Test
    public void theCategoriesGiveTabsAndRowsWithTheirLatestNews() {
        Host host = Robolectric.setupActivity(Host.class);
        BlogFragment blog = openBlog(host);
        TabLayout tabs = blog.getView().findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("اخبار ارز دیجیتال", tabs.getTabAt(0).getText().toString());
        assertEquals("آموزش", tabs.getTabAt(1).getText().toString());
        ViewPager pager = blog.getView().findViewById(R.id.viewpagerNews);
        waitUntil(() -> pager.getChildCount() > 0 && ((RecyclerView) pager.getChildAt(0)).getChildCount() == 2);
        RecyclerView rows = (RecyclerView) pager.getChildAt(0);
        View row = rows.getChildAt(0);
        assertEquals("بیت کوین", ((TextView) row.findViewById(R.id.title)).getText().toString());
        RecyclerView strip = row.findViewById(R.id.recycle);
        assertEquals(5, strip.getAdapter().getItemCount());
        row.findViewById(R.id.allNews).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, new Gson().fromJson(next.getStringExtra("categoryModel"), CategoryModel.class).getId());
    }

    @Test
    public void aFailedLoadShowsTheNoNetMessage() {
        new Sharing().save(context, Sharing.BASE_URL, "http://127.0.0.1:9/api");
        Host host = Robolectric.setupActivity(Host.class);
        openBlog(host);
        String expected = host.getString(R.string.error_nonet);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && expected.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText()));
    }

    NewsListActivity openList(int categoryId) {
        Intent intent = new Intent(context, NewsListActivity.class).putExtra("categoryModel", category(categoryId).toString());
        return Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
    }

    @Test
    public void theNewsListPagesRefreshesAndShowsEmpty() throws Exception {
        NewsListActivity list = openList(3);
        RecyclerView rows = list.findViewById(R.id.recycleView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10 && rows.getChildCount() > 0);
        rows.scrollBy(0, 10000);
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);
        assertEquals("بیت کوین", ((TextView) ((ViewGroup) list.findViewById(R.id.toolbar)).getChildAt(0)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.progres).getVisibility());
        assertTrue(server.log().contains("GET /api/v3/blog/posts-by-category/3?per_page=10&page=2 -> 200"));

        SwipeRefreshLayout refresh = list.findViewById(R.id.swipeRefreshLayout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        int before = server.log().size();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitUntil(() -> server.log().size() > before && !refresh.isRefreshing() && list.findViewById(R.id.progres).getVisibility() == View.GONE);
        assertEquals(10, rows.getAdapter().getItemCount());

        NewsListActivity empty = openList(6);
        waitUntil(() -> empty.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theDetailsShowThePostTagsCommentsAndRelatedNewsAndShare() {
        JsonArray posts = server.data().getAsJsonObject("blog").getAsJsonArray("posts");
        JsonObject post = posts.get(0).getAsJsonObject();
        Intent intent = new Intent(context, DetailsNewsActivity.class)
                .putExtra("newsModel", new Gson().toJson(new Gson().fromJson(post, NewsModel.class)))
                .putExtra("catId", 3);
        DetailsNewsActivity details = Robolectric.buildActivity(DetailsNewsActivity.class, intent).setup().get();
        FlowLayout tags = details.findViewById(R.id.parentTag);
        waitUntil(() -> tags.getChildCount() == 2);
        assertEquals("بیت کوین", ((TextView) tags.getChildAt(0)).getText().toString());
        ViewGroup content = (ViewGroup) tags.getParent().getParent();
        assertEquals(post.get("title").getAsString(), ((TextView) content.getChildAt(1)).getText().toString());
        ViewGroup comments = (ViewGroup) content.getChildAt(7);
        assertEquals(1, comments.getChildCount());
        assertEquals("سارا", ((TextView) comments.getChildAt(0).findViewById(R.id.name)).getText().toString());
        RecyclerView related = (RecyclerView) content.getChildAt(5);
        waitUntil(() -> related.getAdapter() != null && related.getAdapter().getItemCount() == 5);

        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(post.get("link").getAsString(), send.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
