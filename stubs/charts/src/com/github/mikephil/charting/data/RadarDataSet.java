// Stand-in for com.github.mikephil.charting.data.RadarDataSet of the MPAndroidChart library.
package com.github.mikephil.charting.data;

import java.util.List;

/** One polygon of a radar chart: its outline colour and width, and its fill when enabled. */
public class RadarDataSet extends DataSet<RadarEntry> {

    private int fillColor = getColor();
    /**
     * MPAndroidChart's default outline width is 2.5 dp, not 1.
     */
    private float lineWidth = 1f;
    private boolean drawFilled = false;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        super(entries, label);
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    /** In dp. */
    public void setLineWidth(float widthDp) {
        lineWidth = widthDp;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }
}
