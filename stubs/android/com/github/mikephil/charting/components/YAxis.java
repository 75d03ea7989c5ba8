/*
 * Stand-in for the MPAndroidChart library (not served by the registries): the members that
 * CurrencyDetailsActivity calls, holding the chart data and settings.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private int mLabelCount = 6;
    private boolean mStartAtZero;

    public enum AxisDependency { LEFT, RIGHT }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
    }

    public void setStartAtZero(boolean startAtZero) {
        mStartAtZero = startAtZero;
    }

    public boolean isStartAtZero() {
        return mStartAtZero;
    }
}
