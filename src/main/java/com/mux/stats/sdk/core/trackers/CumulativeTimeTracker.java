/*
 * Tracks how long a view has been playing, and how much of that time was ad playback, by summing
 * the clock time between successive events while playback is active. Each event closes the current
 * slice and adds it to the totals, then opens a new slice; stopping events end the slice instead.
 * While playing, the playing total is dispatched as a view metric on each event. The ad total is
 * written onto the event itself. A viewinit event resets all state.
 */
package com.mux.stats.sdk.core.trackers;

import com.mux.stats.sdk.core.events.IEventDispatcher;
import com.mux.stats.sdk.core.events.ViewMetricEvent;
import com.mux.stats.sdk.core.events.playback.PlaybackEvent;
import com.mux.stats.sdk.core.model.AdData;
import com.mux.stats.sdk.core.model.ViewData;
import com.mux.stats.sdk.core.util.CurrentTime;
import com.mux.stats.sdk.core.util.MuxLogger;
import com.mux.stats.sdk.core.util.Util;

public class CumulativeTimeTracker extends BaseTracker {

    private final CurrentTime clock;
    /**
     * Clock time at which the current slice began; -1 while no slice is open.
     */
    private long segmentStartTime = -1;
    private boolean isAdPlaying = false;
    private boolean isPlaying = false;
    private long totalAdTime = 0;
    private long totalPlayingTime = 0;

    public CumulativeTimeTracker(IEventDispatcher dispatcher) {
        this(dispatcher, new CurrentTime());
    }

    public CumulativeTimeTracker(IEventDispatcher dispatcher, CurrentTime clock) {
        super(dispatcher);
        this.clock = clock;
    }

    @Override
    public void handlePlaybackEvent(PlaybackEvent event) {
        String eventType = event.getType();
        long timeNow = clock.now();

        if ("viewinit".equals(eventType)) {
            segmentStartTime = -1L;
            isAdPlaying = false;
            isPlaying = false;
            totalPlayingTime = 0L;
            totalAdTime = 0L;

            // Dispatch the cumulative playing time at the start of the view, for the case where no playing event arrives
            ViewData viewData = new ViewData();
            viewData.setViewPlayingTimeMsCumulative(totalPlayingTime);
            dispatch(new ViewMetricEvent(viewData));
        }

        // An adplaying event also counts as playing, so ad time is included in the playing total
        // as well.
        boolean fromPlaying = eventType.equals("adplaying") || eventType.equals("playing");

        if ("adplaying".equals(eventType)) {
            isAdPlaying = true;
            segmentStartTime = timeNow;
        }

        if (fromPlaying) {
            isPlaying = true;
            segmentStartTime = timeNow;
        }

        if (isPlaying) {
            // Example: a playing event at 1000 opens a slice and adds 0. A pause at 4000 then adds
            // 4000 - 1000 = 3000 to the total and dispatches 3000, and the switch below closes
            // playback.
            long segmentPlayingTime = timeNow - segmentStartTime;
            totalPlayingTime = totalPlayingTime + segmentPlayingTime;
            ViewData viewData = new ViewData();
            viewData.setViewPlayingTimeMsCumulative(totalPlayingTime);
            dispatch(new ViewMetricEvent(viewData));
        }

        if (isAdPlaying) {
            long segmentAdTime = timeNow - segmentStartTime;
            totalAdTime = totalAdTime + segmentAdTime;
        }

        // Once any ad time exists, every later event in the view carries the cumulative ad total,
        // not only ad events.
        if (totalAdTime > 0L) {


            AdData adData = Util.lazyGet(event.getAdData(), AdData::new);
            adData.setAdPlayingTimeMsCumulative(totalAdTime);
            event.setAdData(adData);
        }


        // Restarts the slice for the next event, so the time between two events is counted once.
        segmentStartTime = clock.now();

        switch (eventType) {
            case "viewend":
            case "ended":
            case "pause":
            case "rebufferstart":
            case "seeking":
            case "adbreakstart":
            case "adended":
            case "adpause":
                isAdPlaying = false;
                isPlaying = false;
                segmentStartTime = -1L;
                break;
        }

        if ("viewend".equals(eventType)) {
            MuxLogger.d("CumulativeTimeTracker", "Ending View: Total Ad Time: " + totalAdTime);
            MuxLogger.d("CumulativeTimeTracker", "Ending View: Total Cumulative Time: " + totalPlayingTime);
        }
    }
}
