/*
 * Measures how a user reads a scrollable view and reports the result on the analytics event passed
 * in. Only one Tracker is active at a time, held in currentTracker. Each startTracking call either
 * keeps that tracker or reports and replaces it, then builds a new Tracker whose adaptor hooks
 * scroll and layout listeners onto the view. Those listeners keep the largest scroll offset, view
 * height and content size. Leaving the screen or calling release detaches the listeners, writes
 * the read time and metrics into the event and calls getEventId on it; an eight-second timer, when
 * requested, adds to a stored read count.
 */
package com.hp.pregnancy.analytics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.config.Assert;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.dpanalytics.DPAnalyticsEvent;
import com.hp.dpanalytics.DPAnalyticsOnScreenChangedCallback;
import com.hp.dpanalytics.DPAnalyticsReadOnlyEvent;
import com.hp.pregnancy.DBKeyValueStore.DBKeyValueStoreKeys;
import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore;
import com.hp.pregnancy.lite.core.Logger;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalTime;

@Singleton
public class ArticleReadBehaviorObserver {
    /**
     * Bound to the main looper, so the timeout runs on the UI thread, the same thread that
     * delivers the view callbacks that change tracker fields.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The one active tracker. Starting a tracker for another owner, or releasing this tracker's
     * owner, reports it and clears it.
     */
    private Tracker currentTracker;
    /**
     * Filled once in the constructor and compared with equals against event names and types.
     */
    private String[] screenNames, excludedScreens, excludedCategories;

    @Inject
    public ArticleReadBehaviorObserver() {

        // isScreenAllowed checks event types against this list.
        screenNames = new String[]{
                AnalyticsScreen.TODAY.getRawValue(), AnalyticsScreen.SERIES.getRawValue(), AnalyticsScreen.ARTICLE.getRawValue(),
                AnalyticsScreen.EXPLORE.getRawValue(), AnalyticsScreen.TOPIC.getRawValue()
        };
        // Tracker.isExcludedScreen checks against this list, which is screenNames without TODAY.
        excludedScreens = new String[]{AnalyticsScreen.SERIES.getRawValue(), AnalyticsScreen.ARTICLE.getRawValue(),
                AnalyticsScreen.EXPLORE.getRawValue(), AnalyticsScreen.TOPIC.getRawValue()};

        // isCategoryAllowed checks these against the event name, not against a category field.
        excludedCategories = new String[]{AnalyticsCategory.TRACKING.getRawValue(), AnalyticsCategory.ADVERT.getRawValue()};

        Logger.debug("ArticleReadBehaviorObserver", "Default constructor");

    }

    /**
     * Tracker.onTimeout increments this key; the method returns 0 when nothing has been stored
     * yet.
     */
    public int getStoredCount() {
        return DatabaseKeyValueStore.getInstance().getInt(DBKeyValueStoreKeys.articleReadCount, 0);
    }

    /**
     * The loop runs only when the name and value lists are the same length. It counts over
     * parameterNames but reads the arrays, which are built with that same size. Position -1 is
     * passed for every parameter.
     */
    private static void addParameters(ArrayList<String> parameterNames, ArrayList<String> parameterValues, PPAnalyticsEventKmm analyticsEvent, String[] nameArray, String[] valueArray) {
        if (parameterNames.size() == parameterValues.size()) {
            for (int i = 0; i < parameterNames.size(); i++) {
                analyticsEvent.setParameter(AnalyticsParam.Companion.fromRawValue(nameArray[i]), valueArray[i],-1);
            }
            // Called once, after every parameter has been set.
            analyticsEvent.getEventId();
        }

    }

    /**
     * The ScrollView and NestedScrollView overloads pass through track with ignoreExisting false,
     * so a repeat call for the same owner keeps the running tracker.
     */
    public void startTracking(Object owner, PPAnalyticsEventKmm event, ScrollView scrollView, boolean scrollToEnd) {
        track(owner, event, new ScrollViewAdaptor(scrollView), scrollToEnd);
    }

    public void startTracking(Object owner, PPAnalyticsEventKmm event, NestedScrollView scrollView, boolean scrollToEnd) {
        track(owner, event, new ScrollViewAdaptor(scrollView), scrollToEnd);
    }

    /**
     * The cast throws ClassCastException before any tracking state changes when the view is not a
     * ViewGroup.
     */
    public void startTracking(Object owner, PPAnalyticsEventKmm event, View scrollView, boolean scrollToEnd, boolean ignoreExisting) {
        startTrackingWithAdaptor(owner, event, new ScrollViewAdaptor((ViewGroup) scrollView), scrollToEnd, ignoreExisting);
    }

    public void startTracking(Object owner, PPAnalyticsEventKmm event, RecyclerView recyclerView, boolean scrollToEnd, boolean ignoreExisting) {
        startTrackingWithAdaptor(owner, event, new RecyclerViewAdaptor(recyclerView), scrollToEnd, ignoreExisting);
    }

    /**
     * The owner is always unregistered from AnalyticsObjectLookup. A tracker is reported only when
     * it belongs to this owner, compared by reference; a tracker for another owner keeps running.
     */
    public void release(Object owner) {
        AnalyticsObjectLookup.unregister(owner);
        if (currentTracker != null) {
            if (currentTracker.owner == owner) {
                currentTracker.sendAnalytics();
                currentTracker = null;
            }
        }
    }

    private void track(Object owner, PPAnalyticsEventKmm event, ScrollViewAdaptorBase adaptor, boolean scrollToEnd) {
        startTrackingWithAdaptor(owner, event, adaptor, scrollToEnd, false);
    }

    /**
     * If the same owner is already tracked and ignoreExisting is false, the call returns and the
     * new event and adaptor are dropped. Otherwise the previous tracker is reported before it is
     * replaced, so its metrics are never lost.
     */
    private void startTrackingWithAdaptor(Object owner, PPAnalyticsEventKmm event, ScrollViewAdaptorBase adaptor, boolean scrollToEnd, boolean ignoreExisting) {
        if (currentTracker != null) {
            if (!ignoreExisting && currentTracker.owner == owner) {
                return;
            }
            else {
                currentTracker.sendAnalytics();
                currentTracker = null;
            }
        }


        // The sorted parameters are copied into parallel name and value lists, then into arrays,
        // and addParameters reads them by index.
        ArrayList<DPAnalyticsEvent.Parameter> parameters = event.getEvent().getSortedParameters();
        ArrayList<String> parameterNames = new ArrayList<>();
        ArrayList<String> parameterValues = new ArrayList<>();

        for (int i = 0; i < parameters.size(); i++) {
            parameterNames.add(parameters.get(i).getName());
            parameterValues.add(parameters.get(i).getValue());
        }

        String[] nameArray = new String[parameterNames.size()];
        parameterNames.toArray(nameArray);

        // Sized from parameterNames. Both lists are filled in the same loop, so their sizes match.
        String[] valueArray = new String[parameterNames.size()];
        parameterValues.toArray(valueArray);


        // This builds a separate articles-category event. Any exception while building it is only
        // logged, so tracking below still starts.
        try {
            PPAnalyticsEventKmm analyticsEvent = new PPAnalyticsEventKmm("252");
            analyticsEvent.setCategory(AnalyticsCategory.ARTICLES).setScreen(AnalyticsScreen.Companion.fromRawValue(event.getEventType()));


            // Parameters are copied only when the event name is not an excluded category and the
            // event type is not in screenNames.
            if (isCategoryAllowed(event) && isScreenAllowed(event))
                addParameters(parameterNames, parameterValues, analyticsEvent, nameArray, valueArray);
        } catch (Exception e) {
            Logger.debug("ArticleReadBehaviorObserver Error in setting screen for articles", e.getMessage());
        }


        // The tracker is registered for screen changes, so navigating away ends it through
        // release.
        currentTracker = new Tracker();
        currentTracker.begin(owner, adaptor, event, scrollToEnd);

        DPAnalytics.getInstance().addOnScreenChangedCallback(currentTracker);
    }

    /**
     * Membership is checked by equals on the event name.
     */
    private boolean isCategoryAllowed(PPAnalyticsEventKmm entry) {
        return !Arrays.asList(excludedCategories).contains(entry.getEventName());
    }

    private boolean isScreenAllowed(PPAnalyticsEventKmm entry) {
        return !Arrays.asList(screenNames).contains(entry.getEventType());
    }

    /**
     * Holds one session's metrics. Adaptor callbacks write them and sendAnalytics reads them.
     */
    private class Tracker implements DPAnalyticsOnScreenChangedCallback {
        public PPAnalyticsEventKmm event;
        public Object owner;
        public ScrollViewAdaptorBase adaptor;
        /**
         * Epoch milliseconds at begin; sendAnalytics subtracts it to get the read time.
         */
        public long startTime;
        public int maxScrollOffset;
        public int viewHeight;
        public int contentSize;
        public Runnable timeoutRunnable;

        /**
         * Any screen change ends tracking for this owner. If the tracker has already been
         * replaced, release finds a different owner and reports nothing.
         */
        @Override
        public void onScreenChanged(DPAnalyticsReadOnlyEvent from, DPAnalyticsReadOnlyEvent to) {
            release(owner);
        }

        /**
         * Runs only if sendAnalytics did not cancel it within eight seconds. Clearing the field
         * stops a later removeCallbacks from targeting a finished runnable.
         */
        private void onTimeout() {
            DatabaseKeyValueStore.getInstance().incrementInt(DBKeyValueStoreKeys.articleReadCount, 1);
            timeoutRunnable = null;
        }

        private void begin(Object owner, ScrollViewAdaptorBase adaptor, PPAnalyticsEventKmm event, boolean scrollToEnd) {

            this.owner = owner;
            this.adaptor = adaptor;
            this.event = event;
            // toDateTimeToday puts the current time on today's date, so getMillis gives now in
            // epoch milliseconds.
            startTime = new LocalTime().toDateTimeToday().getMillis();
            if (adaptor != null) {
                // The back-reference is set before attach, so listeners that fire straight away
                // already have a tracker to write into.
                adaptor.tracker = this;
                adaptor.attach();
            }

            // Updates the stored counter once tracking has run for 8 seconds.
            if (scrollToEnd) {
                timeoutRunnable = this::onTimeout;
                mainHandler.postDelayed(timeoutRunnable, 8000);
            }
        }

        /**
         * Cancelling the pending timeout means a read shorter than eight seconds does not count.
         * Detaching first freezes the metrics before they are written.
         */
        private void sendAnalytics() {
            if (timeoutRunnable != null) {
                mainHandler.removeCallbacks(timeoutRunnable);
                timeoutRunnable = null;
            }

            if (adaptor != null) {
                adaptor.detach();
            }

            // Example: started at 1000 ms and sent at 13500 ms gives 12500 / 1000.0 = 12.5
            // seconds.
            double readTime = (new LocalTime().toDateTimeToday().getMillis() - startTime) / 1000.0;

            // Events that are neither articles-category nor on an excluded screen get the metrics
            // at position -1. Articles events and events on excluded screens use the fixed
            // positions below.
            if (!this.event.getEventName().equalsIgnoreCase(AnalyticsCategory.ARTICLES.getRawValue()) && !isExcludedScreen(this.event.getEventType())) {
                event.setParameter(AnalyticsParam.MAX_SCROLL_OFFSET ,String.valueOf(maxScrollOffset),-1);
                event.setParameter(AnalyticsParam.VIEW_HEIGHT,String.valueOf(viewHeight),-1);
                event.setParameter(AnalyticsParam.READ_TIME,String.valueOf(readTime),-1);
                event.setParameter(AnalyticsParam.CONTENT_SIZE,String.valueOf(contentSize),-1);
            } else {
                // Article events put the read metrics at fixed parameter positions.
                String placementNumber = event.getEventProperty(event, AnalyticsParam.PLACEMENT_NUMBER.getRawValue());
                // PLACEMENT_NUMBER is read before positions 5 to 8 are written, and is written
                // back at position 9 only for articles events.
                event.setParameter(AnalyticsParam.MAX_SCROLL_OFFSET,String.valueOf(maxScrollOffset),5);
                event.setParameter(AnalyticsParam.VIEW_HEIGHT,String.valueOf(viewHeight),6);
                event.setParameter(AnalyticsParam.READ_TIME,String.valueOf(readTime),7);
                event.setParameter(AnalyticsParam.CONTENT_SIZE,String.valueOf(contentSize),8);

                if (event.getEventName().equalsIgnoreCase(AnalyticsCategory.ARTICLES.getRawValue()))
                    event.setParameter(AnalyticsParam.PLACEMENT_NUMBER ,placementNumber,9);
            }

            // Called only after every metric has been written.
            event.getEventId();
        }

        private boolean isExcludedScreen(String entry) {
            return Arrays.asList(excludedScreens).contains(entry);
        }
    }

    /**
     * Turns view callbacks into tracker metrics. Tracker.begin calls attach and sendAnalytics
     * calls detach.
     */
    private abstract class ScrollViewAdaptorBase {
        public Tracker tracker;

        public abstract void attach();

        public abstract void detach();
    }

    private class ScrollViewAdaptor extends ScrollViewAdaptorBase {
        private final ViewGroup scrollView;
        private ViewTreeObserver.OnScrollChangedListener scrollListener;
        private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

        public ScrollViewAdaptor(ViewGroup scrollView) {
            this.scrollView = scrollView;
        }


        @Override
        public void attach() {
            // The assert only reports a null view; the check that follows still returns without
            // registering listeners.
            Assert.assertNotNullWithMessage(scrollView, "Must have a scroll view");
            if (scrollView == null) {
                return;
            }

            // Scroll and layout both run updateMetrics. Each listener is kept in its own field so
            // detach removes exactly what was added.
            scrollListener = this::updateMetrics;
            scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

            layoutListener = this::updateMetrics;
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        @Override
        public void detach() {
            // The null checks let detach run safely after an early return from attach or a second
            // detach.
            if (scrollListener != null) {
                scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                scrollListener = null;
            }

            if (layoutListener != null) {
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                layoutListener = null;
            }
        }

        private void updateMetrics() {
            Assert.assertNotNull(scrollView);
            if (scrollView == null) {
                return;
            }

            // Every metric is a running maximum and never goes down. Example: scrollY 300, height
            // 800 and child height 2400 give offset 300, viewHeight 800 and contentSize 2400.
            tracker.maxScrollOffset = Math.max(tracker.maxScrollOffset, scrollView.getScrollY());
            tracker.viewHeight = Math.max(tracker.viewHeight, scrollView.getHeight());
            View child = scrollView.getChildAt(0);
            // Only the first child is measured, and contentSize is never below viewHeight. A
            // 500-pixel child in an 800-pixel view gives 800.
            tracker.contentSize = Math.max(tracker.viewHeight, (child!=null)?child.getHeight():0);
        }
    }

    private class RecyclerViewAdaptor extends ScrollViewAdaptorBase {
        private final RecyclerView recyclerView;
        private RecyclerView.OnScrollListener scrollListener;
        /**
         * Starts at 0 when the adaptor is created and adds up the dy deltas.
         */
        private int scrollOffset;
        private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

        public RecyclerViewAdaptor(RecyclerView recyclerView) {

            this.recyclerView = recyclerView;
        }

        @Override
        public void attach() {
            Assert.assertNotNullWithMessage(recyclerView, "Must have a recycler view");
            if (recyclerView == null) {
                return;
            }

            this.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // RecyclerView reports only deltas, so the offset is accumulated here.
                    scrollOffset += dy;
                    // Example: dy 120 then -40 leaves scrollOffset at 80, while maxScrollOffset
                    // stays at 120.
                    tracker.maxScrollOffset = Math.max(tracker.maxScrollOffset, scrollOffset);
                }
            };
            recyclerView.addOnScrollListener(scrollListener);

            layoutListener = this::updateMetrics;
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        @Override
        public void detach() {
            if (scrollListener != null) {
                recyclerView.removeOnScrollListener(scrollListener);
                scrollListener = null;
            }

            if (layoutListener != null) {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                layoutListener = null;
            }
        }

        private void updateMetrics() {
            Assert.assertNotNull(recyclerView);
            if (recyclerView == null) {
                return;
            }

            // The scroll offset comes only from onScrolled, so this updates just height and
            // content size.
            tracker.viewHeight = Math.max(tracker.viewHeight, recyclerView.getHeight());
            View child = recyclerView.getChildAt(0);
            // getChildAt(0) is the first attached item view, so contentSize reflects one item or
            // the view height, whichever is larger.
            tracker.contentSize = Math.max(tracker.viewHeight, (child!=null)?child.getHeight():0);
        }
    }
}
