// Stand-in for com.github.mikephil.charting.data.BarData of the MPAndroidChart library.
package com.github.mikephil.charting.data;

/** The data of a bar chart, and how much of its row each bar fills. */
public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    /** Share (0..1) of its row a bar is thick. */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
