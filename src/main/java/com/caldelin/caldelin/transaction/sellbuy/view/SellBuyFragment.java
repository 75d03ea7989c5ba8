/*
 * Shows the buy/sell screen by binding a CurrenciesViewModel to the fragment_sell_buy layout. It
 * reloads exchanges on later resumes, but only while the fragment is marked visible.
 */
package com.caldelin.caldelin.transaction.sellbuy.view;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.FragmentSellBuyBinding;
import com.caldelin.caldelin.transaction.sellbuy.viewmodel.CurrenciesViewModel;

public class SellBuyFragment extends Fragment {
    /**
     * A new instance replaces this one on every onCreateView call.
     */
    CurrenciesViewModel userViewModel ;
    boolean first = false ;
    boolean menuVisible ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        FragmentSellBuyBinding binding = DataBindingUtil.inflate(inflater,  R.layout.fragment_sell_buy, container, false);
        Display display = getActivity().getWindowManager().getDefaultDisplay();

        // Needs getActivity() to be attached at this point; the activity's default display is
        // passed to the view model.
        userViewModel = new CurrenciesViewModel(getActivity()  , display) ;

        binding.setCurrencies(userViewModel);

        return binding.getRoot() ;
    }




    @Override
    public void onResume() {
        super.onResume();
        // The first onResume only sets first, which skips a reload right after creation. Later
        // resumes call getExchanges only while menuVisible is true, so a hidden page in a pager
        // does not reload.
        if(first) {
            if(menuVisible) {
                userViewModel.getExchanges();
            }
        }else {
            first = true ;
        }
    }




    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        this.menuVisible = menuVisible ;
    }
}
