package com.caldelin.caldelin.client;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Keeps every item of a bottom bar labelled and in place when it is selected.
 */
public class BottomNavigationViewHelper {

    public static void removeShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
