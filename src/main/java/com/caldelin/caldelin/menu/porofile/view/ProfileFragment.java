/*
 * Inflates the profile screen, binds it to a new ProfileViewModel, and ties the dark-theme switch
 * to a stored preference and to the app-wide night mode. It loads the user's profile when the page
 * is shown, always through callProfileFragment, which asks the view model only when
 * Tools.checkLogin passes. The fields seen, first and menuVisible are shared by onCreateView,
 * setMenuVisibility and onResume. setMenuVisibility may arrive before the view exists, so
 * whichever of the two first has both visibility and a view model runs the initial load. Later
 * resumes reload only while the page is visible.
 */
package com.caldelin.caldelin.menu.porofile.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.databinding.FragmentProfileBinding;
import com.caldelin.caldelin.menu.porofile.viewmodel.ProfileViewModel;

public class ProfileFragment extends Fragment {

    /**
     * seen records that the initial load has already run; first records that the first onResume
     * has already passed.
     */
    private boolean seen = false, first = false;
    private boolean menuVisible;
    private ProfileViewModel profileViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentProfileBinding bind = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        bind.setProfileViewModel(profileViewModel = new ProfileViewModel(getActivity()));
        bind.setLifecycleOwner(this);


        Sharing sharing = new Sharing();

        // The listener is attached before the switch state is restored below. Restoring it to
        // checked therefore runs the listener, which saves "1" again and sets the same night mode
        // again.
        bind.themSwich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sharing.save(getContext(), Sharing.THEM_DARK, "1");
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    sharing.save(getContext(), Sharing.THEM_DARK, "0");
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            }
        });
        // Only the stored string "1" means dark; any other stored value leaves the switch off.
        if (sharing.get(getActivity(), Sharing.THEM_DARK).equals("1")) {
            bind.themSwich.setChecked(true);
        } else
            bind.themSwich.setChecked(false);

        // Covers the case where setMenuVisibility(true) ran earlier, while profileViewModel was
        // still null, so the load was skipped there.
        if (menuVisible && !seen) {
            callProfileFragment();
            seen = true;
        }

        return bind.getRoot();
    }

    void swipeRefreshLayoutAdapt(FragmentProfileBinding bind) {
        bind.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Asks for a reload and hides the spinner at once, without waiting for the
                        // server's response.
                        profileViewModel.getNameUser();
                        bind.swipeRefreshLayout.setRefreshing(false);
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume is skipped; later resumes reload the profile while the page is visible
        if (first) {
            if (menuVisible) {
                callProfileFragment();
            }
        } else
            first = true;
    }

    /**
     * The first visible call once the view exists triggers the initial load. The flag recorded
     * afterwards lets onResume reload only for the page currently shown.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible && !seen && profileViewModel != null) {
            callProfileFragment();
            seen = true;
        }
        this.menuVisible = visible;
    }

    void callProfileFragment() {
        if (Tools.checkLogin(getContext())) {
            profileViewModel.getNameUser();
        }
    }

}
