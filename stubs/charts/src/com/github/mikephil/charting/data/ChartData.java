// Stand-in for com.github.mikephil.charting.data.ChartData of the MPAndroidChart library.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The data sets a chart draws, and the extent of their entries. */
public abstract class ChartData<T extends DataSet<? extends Entry>> {

    private final List<T> dataSets = new ArrayList<>();

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    /** Removes every data set. */
    public void clearValues() {
        dataSets.clear();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** The most entries any one data set holds. */
    public int getMaxEntryCount() {
        int max = 0;
        for (T set : dataSets) {
            max = Math.max(max, set.getEntryCount());
        }
        return max;
    }

    /**
     * Starts at 0, so data sets that are empty or hold only negative x give 0; MPAndroidChart
     * starts from -Float.MAX_VALUE, so its maximum can be negative.
     */
    public float getXMax() {
        float max = 0f;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getX());
            }
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getY());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
