/*
 * Stand-in for the MPAndroidChart library (not served by the registries): the members that
 * CurrencyDetailsActivity calls, holding the chart data and settings.
 */
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

/** The candles of one series and how they are painted. */
public class CandleDataSet {
    public final List<CandleEntry> entries;
    public int shadowColor, decreasingColor, increasingColor, neutralColor;
    public Paint.Style decreasingStyle = Paint.Style.FILL, increasingStyle = Paint.Style.STROKE;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        this.entries = entries;
    }

    public void setDrawIcons(boolean enabled) {
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }

    public void setShadowColor(int color) {
        shadowColor = color;
    }

    public void setShadowWidth(float width) {
    }

    public void setDecreasingColor(int color) {
        decreasingColor = color;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        decreasingStyle = style;
    }

    public void setIncreasingColor(int color) {
        increasingColor = color;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        increasingStyle = style;
    }

    public void setNeutralColor(int color) {
        neutralColor = color;
    }

    public void setValueTextColor(int color) {
    }
}
