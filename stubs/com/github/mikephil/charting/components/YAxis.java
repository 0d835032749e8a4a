// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a plain line chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
