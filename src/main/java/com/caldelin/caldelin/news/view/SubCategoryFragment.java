/*
 * Shows one category tab's news. `getInstance` stores the subcategories as a JSON string under
 * "listSubCats" in the fragment arguments. `onCreateView` parses that string back into a list and
 * hands it, with the host activity, to a `NewsViewModel` bound to the inflated
 * `fragment_blog_news` layout.
 */
package com.caldelin.caldelin.news.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.FragmentBlogNewsBinding;
import com.caldelin.caldelin.news.model.CategoryModel;
import com.caldelin.caldelin.news.viewmodel.NewsViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SubCategoryFragment extends Fragment {

    ArrayList<CategoryModel> categoryModels=new ArrayList<>();
    public SubCategoryFragment() {
        // Required empty public constructor
    }
    /**
     * The list travels as a JSON string in the arguments bundle rather than as objects.
     */
    public static Fragment getInstance(String listSubCats) {

        Fragment fragment = new SubCategoryFragment();
        Bundle args = new Bundle();
        args.putString("listSubCats", listSubCats);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBlogNewsBinding fragmentBlogNewsBinding= DataBindingUtil.
                inflate(inflater,R.layout.fragment_blog_news, container,false);
        Type listType = new TypeToken<ArrayList<CategoryModel>>() {
        }.getType();
        // Requires arguments from `getInstance`; built with the empty constructor,
        // `getArguments()` has nothing to read here.
        categoryModels = new Gson().fromJson(getArguments().getString("listSubCats"), listType);
        NewsViewModel newsViewModel=new NewsViewModel(getActivity(),categoryModels);
        // The host context is cast to LifecycleOwner, so the hosting activity must implement it,
        // as FragmentActivity does.
        fragmentBlogNewsBinding.setLifecycleOwner((LifecycleOwner) getContext());
        fragmentBlogNewsBinding.setNewsViewModel(newsViewModel);
        return fragmentBlogNewsBinding.getRoot();
    }
}
