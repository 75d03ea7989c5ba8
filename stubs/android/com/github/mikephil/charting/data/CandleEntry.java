/*
 * Stand-in for the MPAndroidChart library (not served by the registries): the members that
 * CurrencyDetailsActivity calls, holding the chart data and settings.
 */
package com.github.mikephil.charting.data;

/** One candle: its high, low, open and close values (candles are drawn in list order). */
public class CandleEntry {
    public final float high, low, open, close;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        this.high = shadowH;
        this.low = shadowL;
        this.open = open;
        this.close = close;
    }
}
