/*
 * Supplies ViewPager pages from a list of ItemViewModels: each page is an item_slider layout
 * inflated through data binding and bound to the item at its position. The inflated root is both
 * added to the pager and returned as the page key, so isViewFromObject can match by identity and
 * destroyItem can remove it by that same object.
 */
package com.caldelin.caldelin.intro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.ItemSliderBinding;
import com.caldelin.caldelin.intro.viewmodel.ItemViewModel;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    ArrayList<ItemViewModel> itemViewModels = new ArrayList<>();
    LayoutInflater inflater;

    public ViewPagerAdapter(ArrayList<ItemViewModel> list){
        this.itemViewModels = list;
    }
    @Override
    public int getCount() {
        return itemViewModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The cast requires the page root to be a RelativeLayout; any other root type in
        // item_slider would throw ClassCastException here and in destroyItem.
        return view==(RelativeLayout) object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        inflater = LayoutInflater.from(container.getContext());
        // The binding is not attached to its parent here, so the root is added exactly once,
        // explicitly, on the next lines.
        ItemSliderBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_slider,container,false);
        ItemViewModel viewModel = itemViewModels.get(position);
        binding.setItem(viewModel);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager)container).removeView((RelativeLayout)object);
    }
}
