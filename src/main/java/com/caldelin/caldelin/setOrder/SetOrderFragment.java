/*
 * Inflates the order form, builds a SetOrderViewModel around the activity and the form's two seek
 * bars, binds it and starts its data fetch. The view model is recreated with every new view. Its
 * pusher, when one exists, is disconnected in onDestroyView, so the fetch and the disconnect come
 * in pairs.
 */
package com.caldelin.caldelin.setOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.SetOrderFragmentBinding;

/**
 * Page 1 of the main screen: the market (limit) order form of SetOrderViewModel.
 */
public class SetOrderFragment extends Fragment {
    SetOrderViewModel setOrderViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        SetOrderFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.set_order_fragment, container, false);

        setOrderViewModel = new SetOrderViewModel(getActivity(), binding.seekBarFrom, binding.seekBarTo);
        binding.setSetOrderViewModel(setOrderViewModel);
        // Tied to the view's lifecycle rather than the fragment's, so the layout stops observing
        // once the view is destroyed even if the fragment stays.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Started after binding, once for each view, to match the disconnect in onDestroyView.
        setOrderViewModel.startFetchingData();

        return binding.getRoot();
    }

    /** The page's live feed is connected only while its view exists. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // pusher can still be null here, and then there is nothing to disconnect.
        if (setOrderViewModel.pusher != null) setOrderViewModel.pusher.disconnect();
    }
}
