/*
 * Stand-in for the MPAndroidChart library (not served by the registries): the members that
 * CurrencyDetailsActivity calls, holding the chart data and settings.
 */
package com.github.mikephil.charting.components;

/** Grid and axis-line switches shared by both axes. */
public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }
}
