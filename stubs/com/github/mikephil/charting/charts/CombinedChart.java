// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a plain line chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Draws each line of its data as straight segments (filled below when asked) inside the view
 * less the viewport offsets, scaled to the x axis and left axis ranges. No labels, grid or legend.
 */
public class CombinedChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private CombinedData data;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedData getData() {
        return data;
    }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * Ignored here. In MPAndroidChart this turns pinch and drag zooming on or off, but this stub
     * handles no touch at all.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData lines = data == null ? null : data.getLineData();
        if (lines == null) {
            return;
        }
        // Only the left axis bounds are read. The right axis, legend and description are kept but
        // never drawn, whereas MPAndroidChart draws them.
        float yMin = orElse(axisLeft, true, lines.getYMin());
        float yMax = orElse(axisLeft, false, lines.getYMax());
        float left = offsetLeft;
        float top = offsetTop;
        float width = getWidth() - offsetLeft - offsetRight;
        float height = getHeight() - offsetTop - offsetBottom;
        for (LineDataSet set : lines.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            // MPAndroidChart scales every set to one x range over all the data. Here the fallback
            // x range is worked out per set, from its first and last entry.
            float xMin = orElse(xAxis, true, entries.get(0).getX());
            float xMax = orElse(xAxis, false, entries.get(entries.size() - 1).getX());
            float xSpan = xMax > xMin ? xMax - xMin : 1f;
            float ySpan = yMax > yMin ? yMax - yMin : 1f;
            path.reset();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float px = left + (e.getX() - xMin) / xSpan * width;
                float py = top + height - (e.getY() - yMin) / ySpan * height;
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(left + (entries.get(entries.size() - 1).getX() - xMin) / xSpan * width, top + height);
                fill.lineTo(left + (entries.get(0).getX() - xMin) / xSpan * width, top + height);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, paint);
        }
    }

    private static float orElse(AxisBase axis, boolean min, float fromData) {
        float v = min ? axis.getAxisMinimum() : axis.getAxisMaximum();
        return Float.isNaN(v) ? fromData : v;
    }
}
