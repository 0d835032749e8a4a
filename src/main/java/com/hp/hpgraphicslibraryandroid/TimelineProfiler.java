/*
 * Collects labelled, timestamped values in memory and writes them to the log as comma-separated
 * rows between START and END markers. Timestamps are seconds since the first recorded event. Each
 * row holds the time in milliseconds, the label, the value, the gap since the previous event and
 * the gap since the previous event with the same label; flushing empties the list.
 */
package com.hp.hpgraphicslibraryandroid;

import android.util.Log;

import java.util.ArrayList;

public class TimelineProfiler {
    public static TimelineProfiler instance;
    public double baseTime = 0;
    public ArrayList<Event> events = new ArrayList<Event>();
    public boolean enabled;
    public int activeCount;
    public boolean flushScheduled;
    public boolean flushing;
    public long flushInterval;

    public class Event {
        public double timestamp;
        public String label;
        public final double value;

        public Event(double timestamp, String label, double value) {
            this.timestamp = timestamp;
            this.label = label;
            this.value = value;
        }
    }

    public synchronized void recordEvent(String label, double value) {
        // The first recorded event sets baseTime, so its timestamp is 0 and later ones are
        // relative to it.
        if(baseTime == 0) {
            baseTime = HPSharedUtils.nowSeconds();
        }
        events.add(new Event(HPSharedUtils.nowSeconds() - baseTime, label, value));
    }

    public synchronized void flushEvents() {
        Log.i("TIMELINE","START");
        if (events.size() == 0) {
            return;
        }
        double lastT = events.get(0).timestamp;
        for(int i = 0; i < events.size(); i++) {
            Event event = events.get(i);
            double labelT = event.timestamp;
            // Searches backwards for the latest earlier event with the same label; if there is
            // none, labelT stays at this event's time and the gap is 0. Example: A at 0.010, B at
            // 0.015 and A at 0.030 give the last row gaps of 15 ms and 20 ms.
            for(int j = i-1; j >= 0; j--) {
                if(events.get(j).label.equals(event.label)) {
                    labelT = events.get(j).timestamp;
                    break;
                }
            }
            Log.i("TIMELINE","," + event.timestamp*1000.0 + ',' + event.label + ',' + event.value + ',' + (event.timestamp - lastT)*1000.0 + ',' + (event.timestamp - labelT)*1000.0);
            lastT = event.timestamp;
        }
        Log.i("TIMELINE","END");
        events.clear();
    }

    public static TimelineProfiler getInstance() {
        if (instance != null) {
            return instance;
        }

        // Creation uses the same class lock as SharedRenderThread.getInstance.
        synchronized(SharedRenderThread.class) {
            if (instance == null) {
                instance = new TimelineProfiler();
            }
        }
        return instance;
    }


}
