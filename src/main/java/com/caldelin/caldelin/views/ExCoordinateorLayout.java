/*
 * Coordinator layout that fills its background with the backgrond colour at construction,
 * replacing any XML background because super applies the layout first.
 */
package com.caldelin.caldelin.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.caldelin.caldelin.R;

public class ExCoordinateorLayout extends CoordinatorLayout {
    public ExCoordinateorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setBackgroundColor(context.getResources().getColor(R.color.backgrond));
    }
}
