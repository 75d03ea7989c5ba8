/*
 * Stand-in for the MPAndroidChart library (not served by the registries): the members that
 * CurrencyDetailsActivity calls, holding the chart data and settings.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    public void setPosition(XAxisPosition position) {
    }
}
