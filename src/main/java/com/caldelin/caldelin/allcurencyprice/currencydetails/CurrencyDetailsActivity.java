/*
 * Shows a candlestick chart filled with random prices, and two seek bars control how it looks.
 * onCreate styles the chart and registers the activity as listener on both bars. It then sets each
 * bar's progress, which fires onProgressChanged. onProgressChanged reads the X bar as the number
 * of candles and the Y bar as a price offset, then builds a new data set and replaces the chart's
 * data. Any later movement of either bar repeats this rebuild from scratch.
 */
package com.caldelin.caldelin.allcurencyprice.currencydetails;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.caldelin.caldelin.R;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

import java.util.ArrayList;

public class CurrencyDetailsActivity extends AppCompatActivity implements OnSeekBarChangeListener {

    /**
     * Assigned in onCreate before any seek bar progress is set, so onProgressChanged never sees it
     * null.
     */
    private CandleStickChart chart;
    private SeekBar seekBarX, seekBarY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_currency_details);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));


        //--------------Seebar---------------//
        seekBarX = findViewById(R.id.seekBar1);
        seekBarX.setOnSeekBarChangeListener(this);

        seekBarY = findViewById(R.id.seekBar2);
        seekBarY.setOnSeekBarChangeListener(this);

        //--------------Chart Styling---------------//
        chart = findViewById(R.id.chart1);
        chart.setBackgroundColor(getResources().getColor(R.color.backgrond));

        chart.getDescription().setEnabled(false);

        // The chart library draws value labels only while fewer than 30 entries are visible.
        chart.setMaxVisibleValueCount(30);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.hintcolore));

        YAxis rightAxis = chart.getAxisRight();
        // Seven right-axis labels, not forced, so the library may round them to neater steps.
        rightAxis.setLabelCount(7, false);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setTextColor(getResources().getColor(R.color.hintcolore));

        // Only the right axis is shown, which matches the data set's AxisDependency.RIGHT.
        chart.getAxisLeft().setEnabled(false);
        rightAxis.setStartAtZero(true);


        // setting data
        seekBarX.setProgress(25);
        seekBarY.setProgress(50);

        Legend l = chart.getLegend();
        l.setEnabled(false);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

        // Reads seekBarX whichever bar moved, so both bars trigger a full rebuild with the current
        // count; at progress 0 the list stays empty.
        int itemcount = (int) seekBarX.getProgress();
        chart.resetTracking();

        ArrayList<CandleEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < itemcount; i++) {
            // The Y bar shifts every base price by progress + 1, so progress 50 adds 51.
            float mult = (seekBarY.getProgress() + 1);
            float val = (float) (Math.random() * 40000) + mult;

            float high = (float) (Math.random() * 9000) + 8f;
            float low = (float) (Math.random() * 9000) + 8f;

            float open = (float) (Math.random() * 6000) + 1f;
            float close = (float) (Math.random() * 6000) + 1f;

            // Alternates candle direction. With val 20000, high 5000, low 3000, open 1000 and
            // close 2000, an even i gives high 25000, low 17000, open 21000, close 18000, so the
            // candle is decreasing and red. An odd i swaps open and close around val, giving an
            // increasing green candle.
            boolean even = i % 2 == 0;

            yVals1.add(new CandleEntry(
                    i, val + high,
                    val - low,
                    even ? val + open : val - open,
                    even ? val - close : val + close));
        }

        CandleDataSet set1 = new CandleDataSet(yVals1, "Data Set");
        set1.setDrawIcons(false);
        set1.setAxisDependency(AxisDependency.RIGHT);
        set1.setShadowColor(getResources().getColor(R.color.hintcolore));
        set1.setShadowWidth(.7f);
        set1.setDecreasingColor(getResources().getColor(R.color.red));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(getResources().getColor(R.color.green));
        set1.setIncreasingPaintStyle(Paint.Style.FILL);
        set1.setNeutralColor(Color.WHITE);
        // Transparent value text hides any labels the chart would otherwise draw.
        set1.setValueTextColor(Color.TRANSPARENT);

        CandleData data = new CandleData(set1);

        chart.setData(data);
        // invalidate makes the chart redraw with the new data at once.
        chart.invalidate();
    }

    /**
     * Empty because only progress changes matter, but the listener interface requires these
     * methods.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
