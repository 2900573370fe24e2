// Stand-in for com.github.mikephil.charting.data.Entry of the MPAndroidChart library.
package com.github.mikephil.charting.data;

/** One value (y) at one position (x). */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
