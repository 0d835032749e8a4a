// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a plain line chart.
package com.github.mikephil.charting.data;

/** Data of a combined chart; only lines are kept here. */
public class CombinedData {
    private LineData lineData;

    public void setData(LineData data) {
        lineData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public void notifyDataChanged() {
        if (lineData != null) {
            lineData.notifyDataChanged();
        }
    }
}
