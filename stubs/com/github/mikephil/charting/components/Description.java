// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a plain line chart.
package com.github.mikephil.charting.components;

/** The chart's description label; this stand-in draws none. */
public class Description extends ComponentBase {
    public void setText(String text) {
    }
}
