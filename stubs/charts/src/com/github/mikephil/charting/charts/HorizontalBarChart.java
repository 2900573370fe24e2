// Stand-in for com.github.mikephil.charting.charts.HorizontalBarChart of the MPAndroidChart library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Bar chart lying on its side: entry x is the row (0 on top), entry y the bar's length from the
 * left, between the left axis minimum and the largest value plus a tenth of the range (room for
 * the labels). The x axis labels each row inside the chart, at the right for the TOP positions and
 * at the left otherwise; the left axis labels values along the top, the right axis along the bottom.
 */
public class HorizontalBarChart extends Chart<BarData> {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = false;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Also leaves room for the value labels above and below the bars. */
    @Override
    public void calculateOffsets() {
        super.calculateOffsets();
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            content.top += dp(axisLeft.getTextSize()) + dp(4);
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            content.bottom -= dp(axisRight.getTextSize()) + dp(4);
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        if (data.getMaxEntryCount() == 0) {
            return;
        }
        int rows = (int) data.getXMax() + 1;
        // Rows are counted from 0 to the largest x, and in this stub row 0 is drawn at the top;
        // the library's HorizontalBarChart puts the smallest x at the bottom and sizes the rows
        // from the data's own x range.
        float rowHeight = content.height() / rows;
        float min = axisLeft.getAxisMinimum(data.getYMin());
        float max = data.getYMax() > min ? data.getYMax() : min + 1f;
        max += (max - min) * 0.1f;
        float base = Math.max(min, Math.min(0f, max));

        drawValueAxis(canvas, axisLeft, min, max, content.top - dp(4));
        drawValueAxis(canvas, axisRight, min, max, content.bottom + dp(4) + dp(axisRight.getTextSize()));

        paint.setStrokeWidth(dp(1));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            for (int row = 0; row <= rows; row++) {
                canvas.drawLine(content.left, content.top + row * rowHeight, content.right, content.top + row * rowHeight, paint);
            }
        }

        paint.setStyle(Paint.Style.FILL);
        float thickness = rowHeight * data.getBarWidth();
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float centre = content.top + (entry.getX() + 0.5f) * rowHeight;
                float value = base + (entry.getY() - base) * phase;
                float start = valueX(base, min, max);
                float end = valueX(value, min, max);
                paint.setColor(set.getColor());
                canvas.drawRect(Math.min(start, end), centre - thickness / 2f, Math.max(start, end), centre + thickness / 2f, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(formatValue(entry.getY()), end + dp(4), centre + dp(set.getValueTextSize()) / 2f, paint);
                }
            }
        }

        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            float x = top ? content.right : content.left;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(top ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = top ? content.right - dp(4) : content.left + dp(4);
            float shift = xAxis.isCenterAxisLabelsEnabled() ? rowHeight / 2f : 0f;
            int step = xAxis.getIndexLabelStep(rows);
            for (int row = 0; row < rows; row += step) {
                float y = content.top + (row + 0.5f) * rowHeight + shift + dp(xAxis.getTextSize()) / 2f;
                canvas.drawText(xAxis.getFormattedLabel(row), x, y, paint);
            }
        }
    }

    /** Grid lines across the bars and value labels at baseline y, at the axis's label count. */
    private void drawValueAxis(Canvas canvas, YAxis axis, float min, float max, float y) {
        if (!axis.isEnabled()) {
            return;
        }
        // The range is split into exactly labelCount - 1 equal steps here; the library rounds the
        // step to a neat number unless the label count is forced, so the number of labels it shows
        // can differ.
        int steps = Math.max(1, axis.getLabelCount() - 1);
        paint.setStrokeWidth(dp(1));
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= steps; i++) {
            float value = min + (max - min) * i / steps;
            float x = valueX(value, min, max);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(axis.getTextColor());
                canvas.drawText(axis.getFormattedLabel(value), x, y, paint);
            }
        }
    }

    private float valueX(float value, float min, float max) {
        return content.left + content.width() * (value - min) / (max - min);
    }
}
