/*
 * Inflates the not-logged-in screen with data binding and gives the layout a new NotLoginViewModel
 * built on the host activity.
 */
package com.caldelin.caldelin.loginRegister.notlogin.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.databinding.FragmentNotLoginBinding;
import com.caldelin.caldelin.loginRegister.notlogin.viewmodel.NotLoginViewModel;

public class NotLoginFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        FragmentNotLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_not_login, container, false);
        // Each call of onCreateView builds a fresh view model, so nothing in it outlasts a rebuilt
        // view.
        binding.setNLViewModel(new NotLoginViewModel(getActivity()));
        return binding.getRoot();
    }
}
