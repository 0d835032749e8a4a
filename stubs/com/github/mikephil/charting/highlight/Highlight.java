// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a plain line chart.
package com.github.mikephil.charting.highlight;

/** Where the entry a touch selected is drawn on the chart, in pixels. */
public class Highlight {
    private final float xPx;
    private final float yPx;

    public Highlight(float xPx, float yPx) {
        this.xPx = xPx;
        this.yPx = yPx;
    }

    public float getXPx() {
        return xPx;
    }

    public float getYPx() {
        return yPx;
    }
}
