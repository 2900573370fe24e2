// Stand-in for com.github.mikephil.charting.components.AxisBase of the MPAndroidChart library.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.Locale;

/** Settings shared by both kinds of axis: labels, grid lines, axis line and the lowest value. */
public abstract class AxisBase extends ComponentBase {

    private IndexAxisValueFormatter valueFormatter;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int gridColor = Color.LTGRAY;
    private int labelCount = 6;
    private boolean granularityEnabled = false;
    private float granularity = 1f;
    private boolean centerAxisLabels = false;
    private boolean customAxisMinimum = false;
    private float axisMinimum;

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label for an axis position: from the formatter, else the number (one decimal if not whole). */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        return value == (int) value ? String.valueOf((int) value) : String.format(Locale.US, "%.1f", value);
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    /** How many labels (and grid steps) the axis shows at most. */
    public void setLabelCount(int count) {
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    /** The smallest step between two labels, when granularity is enabled. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /**
     * For an axis of entry indices 0..count-1: label every n-th index, so that at most labelCount
     * labels show and, with granularity enabled, no step is below the granularity.
     */
    public int getIndexLabelStep(int count) {
        int step = Math.max(1, (int) Math.ceil((double) count / Math.max(1, labelCount)));
        if (granularityEnabled) {
            step = Math.max(step, (int) Math.ceil(granularity));
        }
        return step;
    }

    /** When set, a label sits between its entry and the next instead of on its entry. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setAxisMinimum(float min) {
        customAxisMinimum = true;
        axisMinimum = min;
    }

    /** The lowest value of the axis: the one set, else the lower of 0 and the data's lowest. */
    public float getAxisMinimum(float dataMin) {
        return customAxisMinimum ? axisMinimum : Math.min(0f, dataMin);
    }
}
