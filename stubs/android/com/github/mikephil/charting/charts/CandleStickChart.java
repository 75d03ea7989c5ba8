/*
 * Stand-in for the MPAndroidChart library (not served by the registries): the members that
 * CurrencyDetailsActivity calls, holding the chart data and settings.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

/** A plain candle chart: it holds its data and draws each candle as a line and a body. */
public class CandleStickChart extends View {
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CandleData mData;

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Ignored in this stub, whereas MPAndroidChart stops drawing value labels once more entries
     * than this count are visible.
     */
    public void setMaxVisibleValueCount(int count) {
    }

    /**
     * Ignored in this stub, whereas MPAndroidChart uses it to let a pinch zoom both axes at once.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void resetTracking() {
    }

    public void setData(CandleData data) {
        mData = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // MPAndroidChart also draws axes, grid, legend and description, but this stub draws only
        // the candles, spread evenly across the width and scaled so the lowest low and highest
        // high span the full height.
        if (mData == null || mData.dataSet.entries.isEmpty()) return;
        CandleDataSet set = mData.dataSet;
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (CandleEntry e : set.entries) {
            min = Math.min(min, e.low);
            max = Math.max(max, e.high);
        }
        float range = Math.max(max - min, 1f), step = (float) getWidth() / set.entries.size();
        for (int i = 0; i < set.entries.size(); i++) {
            CandleEntry e = set.entries.get(i);
            float cx = step * (i + 0.5f);
            mPaint.setColor(set.shadowColor);
            canvas.drawLine(cx, y(e.high, min, range), cx, y(e.low, min, range), mPaint);
            boolean down = e.close < e.open;
            mPaint.setColor(down ? set.decreasingColor : e.close > e.open ? set.increasingColor : set.neutralColor);
            mPaint.setStyle(down ? set.decreasingStyle : set.increasingStyle);
            canvas.drawRect(cx - step / 3, y(Math.max(e.open, e.close), min, range), cx + step / 3,
                    y(Math.min(e.open, e.close), min, range), mPaint);
        }
    }

    private float y(float value, float min, float range) {
        return getHeight() - (value - min) / range * getHeight();
    }
}
