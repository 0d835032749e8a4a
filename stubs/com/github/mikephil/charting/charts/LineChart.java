// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a plain line chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Draws each line of its data as straight segments with a circle per entry, scaled to the data's
 * range. A tap selects the entry nearest to it on the x axis and tells the listener, with the
 * entry's position in pixels. No labels, grid, legend or markers are drawn.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private OnChartValueSelectedListener listener;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void clear() {
        data = null;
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

    public void setDescription(Description description) {
        this.description = description;
    }

    /**
     * Ignored. MPAndroidChart draws the set marker view at a highlighted entry when this is on.
     */
    public void setDrawMarkers(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift is handled. MPAndroidChart also drags, pinch-zooms and flings, which
        // this stub never does.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectNearest(event.getX());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectNearest(float touchX) {
        if (listener == null) {
            return;
        }
        Entry nearest = null;
        int nearestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        List<LineDataSet> sets = data == null ? null : data.getDataSets();
        for (int s = 0; sets != null && s < sets.size(); s++) {
            if (!sets.get(s).isHighlightEnabled()) {
                continue;
            }
            for (Entry e : sets.get(s).getEntries()) {
                float distance = Math.abs(xPx(e, sets.get(s).getEntries()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        if (nearest == null) {
            listener.onNothingSelected();
        } else {
            List<Entry> entries = sets.get(nearestSet).getEntries();
            // This Highlight holds only pixel positions. MPAndroidChart's Highlight also carries
            // the entry's x and y values and its data set index.
            listener.onValueSelected(nearest, new Highlight(xPx(nearest, entries), yPx(nearest)));
        }
    }

    /**
     * The x range comes from this set's own first and last entries and the view's padding.
     * MPAndroidChart uses one axis range over all sets, and here any bounds set through getXAxis()
     * are ignored.
     */
    private float xPx(Entry e, List<Entry> entries) {
        float xMin = entries.get(0).getX();
        float xMax = entries.get(entries.size() - 1).getX();
        float span = xMax > xMin ? xMax - xMin : 1f;
        return getPaddingLeft() + (e.getX() - xMin) / span * (getWidth() - getPaddingLeft() - getPaddingRight());
    }

    /**
     * Bounds set through getAxisLeft() are ignored here, unlike in MPAndroidChart. The range is
     * always the data's own y range.
     */
    private float yPx(Entry e) {
        float span = data.getYMax() > data.getYMin() ? data.getYMax() - data.getYMin() : 1f;
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + height - (e.getY() - data.getYMin()) / span * height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            path.reset();
            for (int i = 0; i < entries.size(); i++) {
                float px = xPx(entries.get(i), entries);
                float py = yPx(entries.get(i));
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, paint);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                for (Entry e : entries) {
                    canvas.drawCircle(xPx(e, entries), yPx(e), set.getCircleRadius(), paint);
                }
            }
        }
    }
}
