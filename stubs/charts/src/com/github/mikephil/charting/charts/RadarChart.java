// Stand-in for com.github.mikephil.charting.charts.RadarChart of the MPAndroidChart library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

/**
 * Radar chart: one spoke per entry index, clockwise from the top, each labelled by the x axis; the
 * web is the spokes (web colour) and rings at the y axis steps (inner web colour); each data set is
 * a polygon whose corner on spoke i lies at entry i's value, from the y axis minimum at the centre
 * to the largest value at the rim.
 */
public class RadarChart extends Chart<RadarData> {

    private final YAxis yAxis = new YAxis();
    /**
     * Both web colours default to light grey in this stub; the library's RadarChart defaults both
     * to a mid grey drawn half transparent.
     */
    private int webColor = Color.LTGRAY;
    private int webColorInner = Color.LTGRAY;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    @Override
    protected void drawData(Canvas canvas) {
        int count = data.getMaxEntryCount();
        if (count == 0) {
            return;
        }
        float min = yAxis.getAxisMinimum(data.getYMin());
        float max = data.getYMax() > min ? data.getYMax() : min + 1f;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float labelRoom = xLabels ? dp(xAxis.getTextSize()) * 2f : 0f;
        float cx = content.centerX();
        float cy = content.centerY();
        float radius = Math.max(0f, Math.min(content.width(), content.height()) / 2f - labelRoom);
        int rings = Math.max(1, yAxis.getLabelCount() - 1);

        paint.setStyle(Paint.Style.STROKE);
        // Spokes and rings share one 1 dp stroke here, where the library draws the spokes thicker
        // than the inner rings and lets each width be set.
        paint.setStrokeWidth(dp(1));
        paint.setColor(webColor);
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, pointX(cx, radius, i, count), pointY(cy, radius, i, count), paint);
        }
        paint.setColor(webColorInner);
        for (int ring = 1; ring <= rings; ring++) {
            float r = radius * ring / rings;
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                if (i == 0) {
                    path.moveTo(pointX(cx, r, i, count), pointY(cy, r, i, count));
                } else {
                    path.lineTo(pointX(cx, r, i, count), pointY(cy, r, i, count));
                }
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            paint.setColor(yAxis.getTextColor());
            paint.setTextSize(dp(yAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.LEFT);
            for (int ring = 0; ring <= rings; ring++) {
                canvas.drawText(formatValue(min + (max - min) * ring / rings), cx + dp(2), cy - radius * ring / rings, paint);
            }
        }

        for (RadarDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float r = radius * (set.getEntryForIndex(i).getY() - min) / (max - min) * phase;
                if (i == 0) {
                    path.moveTo(pointX(cx, r, i, count), pointY(cy, r, i, count));
                } else {
                    path.lineTo(pointX(cx, r, i, count), pointY(cy, r, i, count));
                }
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            if (set.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    float value = set.getEntryForIndex(i).getY();
                    float r = radius * (value - min) / (max - min) * phase;
                    canvas.drawText(formatValue(value), pointX(cx, r, i, count), pointY(cy, r, i, count) - dp(4), paint);
                }
            }
        }

        if (xLabels) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            int step = xAxis.getIndexLabelStep(count);
            for (int i = 0; i < count; i += step) {
                String label = xAxis.getFormattedLabel(i);
                float x = pointX(cx, radius + labelRoom / 2f, i, count);
                float y = pointY(cy, radius + labelRoom / 2f, i, count) + dp(xAxis.getTextSize()) / 2f;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = paint.measureText(label) / 2f;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                canvas.drawText(label, x, y, paint);
            }
        }
    }

    /**
     * Spoke 0 always points straight up in this stub; the library's RadarChart can be turned by a
     * set rotation angle or by touch.
     */
    private static double angle(int index, int count) {
        return Math.toRadians(-90.0 + 360.0 * index / count);
    }

    private static float pointX(float cx, float r, int index, int count) {
        return cx + (float) (r * Math.cos(angle(index, count)));
    }

    private static float pointY(float cy, float r, int index, int count) {
        return cy + (float) (r * Math.sin(angle(index, count)));
    }
}
