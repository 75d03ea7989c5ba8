/*
 * Feeds a ViewPager with banner pages built from slider models. Each page inflates the slider
 * layout and loads the item's small image from the image base URL. When the item carries a link,
 * tapping the page opens that link in the in-app web view activity. The inflated page view is
 * itself the key returned to the pager, which isViewFromObject relies on.
 */
package com.caldelin.caldelin.transaction.sellbuy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.client.ImageShower;
import com.caldelin.caldelin.transaction.sellbuy.model.SliderModel;
import com.caldelin.caldelin.webview.WebViewDisplayActivity;

import java.util.ArrayList;

public class SliderAdapter extends PagerAdapter {
    private ArrayList<SliderModel> sliders;
    private Context context;

    // Viewpager Constructor
    public SliderAdapter(Context context, ArrayList<SliderModel> sliders) {
        this.context = context;
        this.sliders = sliders;
    }

    // Return the number of images in the
    // ArrayList
    public int getCount() {
        return sliders.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.slider_item, container, false);
        ImageView imageView = v.findViewById(R.id.slider);
        WebServer webServer = new WebServer();
        ImageShower.show(context, webServer.getBaseUrlImage(context) + sliders.get(position).getImage_xs(), imageView);

        // Items with a null link get no listener, so tapping them does nothing.
        if (sliders.get(position).getLink() != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebViewDisplayActivity.class);
                    // The link is read from the list again at tap time, so it reflects the list's
                    // contents at that moment.
                    intent.putExtra("url", sliders.get(position).getLink());
                    context.startActivity(intent);
                }
            });
        }
        // PagerAdapter leaves adding the page to the adapter, so without this line the page never
        // appears.
        container.addView(v);
        return v;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }
}
