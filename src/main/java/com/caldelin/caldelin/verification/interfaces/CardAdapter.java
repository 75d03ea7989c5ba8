/*
 * Gives access to a set of CardViews by position, together with their count and a base elevation
 * value.
 */
package com.caldelin.caldelin.verification.interfaces;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    int getCount();
    float getBaseElevation();
    CardView getCardViewAt(int position);

}
