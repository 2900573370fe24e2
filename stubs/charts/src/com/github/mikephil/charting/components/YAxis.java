// Stand-in for com.github.mikephil.charting.components.YAxis of the MPAndroidChart library.
package com.github.mikephil.charting.components;

/** The axis of entry values. */
public class YAxis extends AxisBase {
}
