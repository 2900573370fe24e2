// Stand-in for com.github.mikephil.charting.components.Legend of the MPAndroidChart library.
package com.github.mikephil.charting.components;

/** The row of data set labels, each beside its colour, under the chart. */
public class Legend extends ComponentBase {
}
