/*
 * Shows news categories as tabs over a ViewPager. The first time the fragment becomes
 * menu-visible, it links the tabs to the pager and requests all categories. The reply is parsed
 * into a flat list. Top-level categories, with parent id 0, each become a page whose title is the
 * category name; the page receives a JSON array of that category's direct children. The adapter
 * creates each page through `SubCategoryFragment.getInstance` with that JSON. `setMenuVisibility`
 * uses `tabLayout`, so it relies on `onCreateView` having run first.
 */
package com.caldelin.caldelin.news.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.news.model.CategoryModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BlogFragment extends Fragment implements WebListenerString {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The complete flat category list from the latest reply; `getSubCats` scans it, so it must be
     * set before `setupViewPager` runs.
     */
    ArrayList<CategoryModel> list;
    boolean menuVisible;
    public BlogFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_news, container, false);
        toolbar = (Toolbar) v.findViewById(R.id.toolbar);
        tabLayout = (TabLayout) v.findViewById(R.id.tabs);
        viewPager = (ViewPager) v.findViewById(R.id.viewpagerNews);
        return v;
    }

    private void setupViewPager(ArrayList<CategoryModel> list) {

        // The child fragment manager is used because the pages live inside this fragment.
        BlogFragment.ViewPagerAdapter adapter = new BlogFragment.ViewPagerAdapter(getChildFragmentManager());
        for (CategoryModel model : list) {

            // The fragment instance passed here only counts toward `getCount`; `getItem` builds
            // its own page from the subcategory JSON.
            adapter.addFragment(new SubCategoryFragment(), model.getName(),getSubCats(model.getId()));
        }

        viewPager.setAdapter(adapter);
        // Keeps three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);

    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * These three lists are parallel and indexed by page position; `addFragment` keeps them
         * the same length.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private final List<String> subCats = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return SubCategoryFragment.getInstance(subCats.get(position));
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title, String subCats) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
            this.subCats.add(subCats);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Example: with categories 1 (parent 0), 2 (parent 1) and 3 (parent 1), `getSubCats(1)`
     * returns a JSON array of 2 and 3, and `getSubCats(2)` returns "[]".
     */
    String getSubCats(int parent) {
        ArrayList<CategoryModel> subCats = new ArrayList<>();
        for (CategoryModel categoryModel : list) {

            if (categoryModel.getParentId() == parent) {
                subCats.add(categoryModel);
            }
        }

        Type subCatList = new TypeToken<List<CategoryModel>>() {
        }.getType();
        JsonElement element = new Gson().toJsonTree(subCats, subCatList);
        return element.toString();

    }
    /**
     * Ensures the category request and tab linking happen once per fragment instance.
     */
    private boolean seen=false;

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        if (isVisibleToUser && !seen) {
            getDataCategoris();
            // Tabs are linked before the adapter exists; `TabLayout` follows the pager's later
            // adapter change and builds the tabs then.
            tabLayout.setupWithViewPager(viewPager);
            seen = true;
        }

        menuVisible = isVisibleToUser;
    }

    private void findParents(ArrayList<CategoryModel> finalList) {
        ArrayList<CategoryModel> tempList = new ArrayList<>();
        for (CategoryModel model : finalList) {

            // Parent id 0 marks a top-level category, and each one becomes a tab.
            if (model.getParentId() == 0) {
                tempList.add(model);
            }
        }
        setupViewPager(tempList);
    }

    void getDataCategoris() {
        // The reply arrives in `onSuccess`, which does not check `requestFrom` because this is the
        // only request sent.
        new RetrofidSenderVX(getActivity(), this, true,
                false,
                "v3").categories();


    }

    @Override
    public void onSuccess(String result, String requestFrom) {
        Type listType = new TypeToken<ArrayList<CategoryModel>>() {
        }.getType();
        // Each reply replaces the whole list before the pages are rebuilt from it.
        list = new Gson().fromJson(result, listType);
        findParents(list);
    }

    @Override
    public void onFailure(String cause, String requestFrom) {
        Tools.showMessage(getActivity(),getResources().getString(R.string.error_nonet),false);
    }
}
