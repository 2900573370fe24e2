// Stand-in for com.github.mikephil.charting.data.BarEntry of the MPAndroidChart library.
package com.github.mikephil.charting.data;

/** One bar: its position x and its length y. */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
