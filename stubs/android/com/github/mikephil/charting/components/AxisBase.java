/*
 * Stand-in for the MPAndroidChart library (not served by the registries): the members that
 * CurrencyDetailsActivity calls, holding the chart data and settings.
 */
package com.github.mikephil.charting.components;

/** Grid and axis-line switches shared by both axes; the plain chart draws neither. */
public abstract class AxisBase extends ComponentBase {
    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }
}
