package com.welnozo.networkiq.networkiq.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A GradientDrawable set up through chained with... calls; every size passed in is in dp and is
 * converted to pixels with the screen density of the context given to build.
 */
public class NIQDrawable extends GradientDrawable {

    private final float density;

    private NIQDrawable(Context context) {
        // The density is read once, when the drawable is built.
        density = getPixelDensity(context);
    }

    public static NIQDrawable build(Context context) {
        return new NIQDrawable(context);
    }

    /**
     * Pixels per dp of the context's display.
     */
    public static float getPixelDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public NIQDrawable withColor(int color) {
        setColor(color);
        return this;
    }

    /**
     * Fills with color and draws the whole drawable at alpha (0 to 1).
     */
    public NIQDrawable withColorAndAlpha(int color, float alpha) {
        setColor(color);
        // alpha 0.5 gives Math.round(127.5) = 128. Values outside 0 to 1 go out of the 0 to 255
        // range.
        setAlpha(Math.round(alpha * 255));
        return this;
    }

    public NIQDrawable withColors(int[] colors) {
        setColors(colors);
        return this;
    }

    public NIQDrawable withOrientation(GradientDrawable.Orientation orientation) {
        setOrientation(orientation);
        return this;
    }

    public NIQDrawable withCornerRadius(float radius) {
        // At density 3, a radius of 4 dp becomes 12 px.
        setCornerRadius(radius * density);
        return this;
    }

    /**
     * Eight values, an x,y pair for each corner from the top-left going clockwise.
     */
    public NIQDrawable withCornerRadii(float[] radii) {
        // The length is passed through unchanged. GradientDrawable expects eight values.
        float[] px = new float[radii.length];
        for (int i = 0; i < radii.length; i++) {
            px[i] = radii[i] * density;
        }
        setCornerRadii(px);
        return this;
    }

    /**
     * Rounds the two top corners only.
     */
    public NIQDrawable withTopRadius(float radius) {
        return withCornerRadii(new float[] {radius, radius, radius, radius, 0, 0, 0, 0});
    }

    public NIQDrawable withStroke(int width, int color) {
        // The width is rounded to whole pixels. At density 1.5, 1 dp becomes Math.round(1.5) = 2
        // px.
        setStroke(Math.round(width * density), color);
        return this;
    }

    /**
     * A dashed stroke: dashes dashWidth long with dashGap between them.
     */
    public NIQDrawable withStroke(int width, int color, float dashWidth, float dashGap) {
        // Dash lengths stay fractional, and only the width is rounded.
        setStroke(Math.round(width * density), color, dashWidth * density, dashGap * density);
        return this;
    }

    /**
     * Square intrinsic size, size by size.
     */
    public NIQDrawable withSize(int size) {
        // At density 2.75, 24 dp becomes 66 px on each side.
        int px = Math.round(size * density);
        setSize(px, px);
        return this;
    }
}
