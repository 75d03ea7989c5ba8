/*
 * Backs a news detail screen. The constructor immediately requests the full post for the given
 * post id. When that arrives, `onSuccess` stores the first returned post as `newsModel`, notifies
 * bindings and then requests related posts for the static category id; that second reply replaces
 * `newsModels`. The static binding adapters fill views from those properties: header image,
 * related-news rows, tag chips, comments and a horizontal related-news RecyclerView. `onSuccess`
 * tells the two replies apart by `requestFrom`.
 */
package com.caldelin.caldelin.news.details.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.BR;
import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.ImageShower;
import com.caldelin.caldelin.news.model.NewsModel;
import com.caldelin.caldelin.news.view.adapter.LastNewsAdapter;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nex3z.flowlayout.FlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DetailsNewsViewModel extends BaseObservable implements WebListenerString {
    /**
     * Used as the context for network requests and to launch the share chooser.
     */
    private Activity activity;
    @Bindable
    ArrayList<NewsModel> newsModels = new ArrayList<>();
    @Bindable
    private NewsModel newsModel=new NewsModel();
    /**
     * Static because the static binding adapters have no instance. They use the category
     * of the last constructed view model.
     */
    private static int catId;
    /**
     * Only the post id of the passed model is used; the displayed post comes from the server
     * reply.
     */
    public DetailsNewsViewModel(NewsModel newsModel, int catId,Activity activity) {
        this.activity=activity;
        this.catId=catId;
        getData(newsModel.getPostId());
    }

    public ArrayList<NewsModel> getNewsModels() {
        return newsModels;
    }

    public NewsModel getNewsModel() {
        return newsModel;
    }

    @BindingAdapter("imageHeader")
    public static void setImageHeader(ImageView imageView, String img) {

        ImageShower.show(imageView.getContext(),img,imageView);
    }

    private void getData(int postId) {

        new RetrofidSenderVX(activity, this, true, true, "v3").blogPosts(postId);

    }

    /**
     * Runs only after a non-empty post reply, so the related list always loads after the main
     * post.
     */
    void getNewsCat(){
        new RetrofidSenderVX(activity,this,false,
                true,"v3").postsByCategory(catId,5,1);

    }

    @BindingAdapter("imgUrl")
    public static void adaptRelatedNews(LinearLayout linearLayout, ArrayList<NewsModel>newsModels) {

        // Each call appends one inflated row per item to whatever the layout already holds.
        for (NewsModel newsModel:newsModels){
            View convertView=LinearLayout.inflate(linearLayout.getContext(),R.layout.list_news_item_related,null);
            TextView title=convertView.findViewById(R.id.title);
            TextView time=convertView.findViewById(R.id.time);
            ImageView img=convertView.findViewById(R.id.img);

            title.setText(newsModel.getTitle());
            time.setText(newsModel.getDatePersianFormat());
            ImageShower.show(linearLayout.getContext(), newsModel.getImage_media_url(),img);
            linearLayout.addView(convertView);
        }

    }
    /**
     * Shares the `imgUrl` attribute with the LinearLayout overload; data binding picks between
     * them by view type, and this one renders tags as text chips.
     */
    @BindingAdapter("imgUrl")
    public static void adaptRelatedNews(FlowLayout flowLayout, ArrayList<NewsModel.Tag>newsModels) {

        for (NewsModel.Tag tag:newsModels){

            // Inflates from the layout's own context.
            ExTextViewIranSans convertView=(ExTextViewIranSans) LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.item_tag,null);

            convertView.setText(tag.getName());
            flowLayout.addView(convertView);
        }

    }
    @BindingAdapter("comment")
    public static void addComment(LinearLayout linearLayout, ArrayList<NewsModel.Comment>comments) {

        for (NewsModel.Comment comment:comments){

            LinearLayout convertView=(LinearLayout) LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.item_comment,null);

            TextView name=convertView.findViewById(R.id.name);
            TextView time=convertView.findViewById(R.id.date);
            TextView text=convertView.findViewById(R.id.text);
            name.setText(comment.getAuthor_name());
            time.setText(comment.getDatePersianFormat());
            // The comment body is treated as HTML and shown as styled text.
            text.setText(Html.fromHtml(comment.getBody()));

            linearLayout.addView(convertView);
        }

    }

    public void share(View view){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Shares the link of the currently loaded post; before the post reply arrives this is the
        // empty default.
        sendIntent.putExtra(Intent.EXTRA_TEXT,this.newsModel.getLink());
        activity.startActivity(Intent.createChooser(sendIntent, activity.getResources().getString(R.string.share_using)));

    }

    @Override
    public void onSuccess(String result, String requestFrom) {
        if (requestFrom.equals(WebServer.blogPosts)) {
            Type listType = new TypeToken<ArrayList<NewsModel>>() {
            }.getType();
            ArrayList<NewsModel> posts = new Gson().<ArrayList<NewsModel>>fromJson(result, listType);
            // An empty reply leaves the empty model in place and skips the related-posts request.
            if (posts.isEmpty()) {
                return;
            }
            newsModel = posts.get(0);
            notifyPropertyChanged(BR.newsModel);
            // Chaining here ensures the related-posts request uses `catId` only after the main
            // post is shown.
            getNewsCat();
        } else if (requestFrom.equals(WebServer.postsByCategory)) {
            Type listType = new TypeToken<ArrayList<NewsModel>>() {
            }.getType();
            newsModels = new Gson().fromJson(result, listType);
            // Notifying `newsModels` makes the binding adapters bound to this property run again
            // with the new list.
            notifyPropertyChanged(BR.newsModels);
        }

    }
    @BindingAdapter("listNewsItem")
    public static void adaptNewsItem2(RecyclerView recyclerView, final ArrayList<NewsModel> data) {
        if (data != null) {
            // Horizontal with reverseLayout true, so the first related post sits at the start edge
            // in reverse order.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, true));
            recyclerView.setAdapter(new LastNewsAdapter(data, catId));
        }
    }
    /**
     * A failed request leaves the current properties unchanged.
     */
    @Override
    public void onFailure(String cause, String requestFrom) {

    }

}
