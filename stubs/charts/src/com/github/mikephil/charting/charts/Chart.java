// Stand-in for com.github.mikephil.charting.charts.Chart of the MPAndroidChart library.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import java.util.Locale;

/**
 * A view that draws its data; without data (none set, or cleared) it draws the no-data text. The
 * subclass draws the data inside the content rectangle; this class adds the legend (a colour and
 * label per data set along the bottom) and the description (bottom right). This stand-in has no
 * touch gestures, so there is nothing for touch to enable.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T data;
    protected final XAxis xAxis = new XAxis();
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 0..1; grows while an animation runs, and scales the drawn values. */
    protected float phase = 1f;

    private String noDataText = "No chart data available.";
    private Description description = new Description();
    private final Legend legend = new Legend();
    private float extraLeftOffset = 0f;
    private float extraBottomOffset = 0f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /** Drops the data; the chart then shows the no-data text. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** The extent of the data is measured afresh at every draw, so this only redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * This stub ignores the argument. In MPAndroidChart, this turns all touch interaction of the
     * chart on or off.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Extra room (in dp) left of the content. */
    public void setExtraLeftOffset(float offsetDp) {
        extraLeftOffset = offsetDp;
    }

    /** Extra room (in dp) below the content. */
    public void setExtraBottomOffset(float offsetDp) {
        extraBottomOffset = offsetDp;
    }

    /** Sets the content rectangle from the view's size, its padding, the offsets and the legend. */
    public void calculateOffsets() {
        float gap = dp(8);
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize()) + gap : 0f;
        content.set(getPaddingLeft() + gap + dp(extraLeftOffset),
                getPaddingTop() + gap,
                getWidth() - getPaddingRight() - gap,
                getHeight() - getPaddingBottom() - gap - dp(extraBottomOffset) - legendHeight);
    }

    public void animateY(int durationMillis) {
        animatePhase(durationMillis);
    }

    /**
     * Here both durations drive one phase that scales the drawn values. MPAndroidChart runs a
     * separate x phase and y phase, each over its own duration.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animatePhase(Math.max(durationMillisX, durationMillisY));
    }

    private void animatePhase(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (data == null) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        calculateOffsets();
        drawData(canvas);

        paint.setStyle(Paint.Style.FILL);
        if (legend.isEnabled()) {
            paint.setTextSize(dp(legend.getTextSize()));
            paint.setTextAlign(Paint.Align.LEFT);
            float box = dp(legend.getTextSize());
            float x = getPaddingLeft() + dp(8);
            float bottom = getHeight() - getPaddingBottom() - dp(8);
            for (DataSet<?> set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, bottom - box, x + box, bottom, paint);
                x += box + dp(4);
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x, bottom, paint);
                x += paint.measureText(set.getLabel()) + dp(12);
            }
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(8),
                    getHeight() - getPaddingBottom() - dp(8), paint);
        }
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** A value as drawn beside its entry: one decimal. */
    protected String formatValue(float value) {
        return String.format(Locale.US, "%.1f", value);
    }
}
