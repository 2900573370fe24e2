// Stand-in for com.github.mikephil.charting.data.RadarEntry of the MPAndroidChart library.
package com.github.mikephil.charting.data;

/** One value of a radar data set; its spoke is its index in the set. */
public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }
}
