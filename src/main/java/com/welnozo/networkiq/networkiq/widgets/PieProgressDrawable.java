/*
 * Draws a round progress indicator with one shared Paint: an outlined ring, and inside it a filled
 * wedge whose angle follows the drawable's level. The size is the largest square centred in the
 * bounds, and the colour and alpha apply to both ring and wedge.
 */
package com.welnozo.networkiq.networkiq.widgets;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A ring with a pie inside it; the level, a percentage from 0 to 100, is the share of the circle
 * the pie covers, drawn clockwise from twelve o'clock.
 */
public class PieProgressDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The ring is 2 dp wide, using the system display density.
     */
    private final float borderWidth = 2 * Resources.getSystem().getDisplayMetrics().density;
    private final RectF oval = new RectF();
    private float sweepAngle;

    /**
     * Draws ring and pie in color at alpha (0 to 1).
     */
    public void setColor(int color, float alpha) {
        paint.setColor(color);
        // Alpha from 0 to 1 is scaled to 0 to 255; a later setAlpha call replaces it.
        paint.setAlpha(Math.round(alpha * 255));
        invalidateSelf();
    }

    @Override
    protected boolean onLevelChange(int level) {
        // For example, level 25 gives 90 degrees and level 100 a full circle.
        float sweep = 360f * level / 100f;
        boolean changed = sweep != sweepAngle;
        sweepAngle = sweep;
        invalidateSelf();
        // Returning whether the angle changed tells Drawable whether the new level needs a redraw.
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        float size = Math.min(getBounds().width(), getBounds().height());
        float left = getBounds().exactCenterX() - size / 2;
        float top = getBounds().exactCenterY() - size / 2;
        float half = borderWidth / 2;
        // The oval is inset by half the stroke, so the centred stroke stays inside the square.
        oval.set(left + half, top + half, left + size - half, top + size - half);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        canvas.drawOval(oval, paint);
        // A further 1.5 stroke widths puts the wedge's edge 2 widths in from the square, leaving
        // one width of gap inside the ring.
        oval.inset(borderWidth * 1.5f, borderWidth * 1.5f);
        paint.setStyle(Paint.Style.FILL);
        // An angle of -90 starts at twelve o'clock, and useCenter set to true draws a wedge rather
        // than a bare arc.
        canvas.drawArc(oval, -90f, sweepAngle, true, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
