// Stand-in for com.github.mikephil.charting.data.RadarData of the MPAndroidChart library.
package com.github.mikephil.charting.data;

/** The data of a radar chart. */
public class RadarData extends ChartData<RadarDataSet> {
}
