package com.mux.stats.sdk.core.trackers;

import com.mux.stats.sdk.core.events.IEventDispatcher;
import com.mux.stats.sdk.core.events.playback.CdnChangeEvent;
import com.mux.stats.sdk.core.events.playback.PlaybackEvent;
import com.mux.stats.sdk.core.model.BandwidthMetricData;
import com.mux.stats.sdk.core.model.VideoData;
import com.mux.stats.sdk.core.util.Util;

/**
 * Turns CDN information from playback events into CdnChangeEvents and tracks the current and
 * previous CDN for the view.
 */
public class CdnTracker extends BaseTracker {

    private String previousCdn;
    private String currentCdn;
    /* time stamp of the last reported CDN change */
    private long lastChangeTime;

    public CdnTracker(IEventDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void handlePlaybackEvent(PlaybackEvent event) {
        switch (event.getType()) {
            case "requestfailed":
            case "requestcanceled":
                // Failed and canceled requests are not checked for a CDN change
                break;

            // currentCdn is updated only by the cdnchange case below, so this branch compares
            // against the last CDN recorded there. While none is recorded, any non-null CDN counts
            // as a change.
            default: {
                String newCdn = null;
                long timeStamp;

                // Grab the CDN from the header of a media segment
                // impl note - this is preferred to grabbing a CDN name from the Video data object
                BandwidthMetricData data = event.getBandwidthMetricData();
                if (data != null
                        && data.getRequestType() != null
                        && Util.oneOf(data.getRequestType(), new String[]{"media", "video"})
                        // Make sure an "x-cdn" header exists
                        && data.getRequestResponseHeaders() != null
                        && data.getRequestResponseHeaders().containsKey("x-cdn")) {
                    newCdn = data.getRequestResponseHeaders().get("x-cdn");
                } else if (event.getVideoData() != null) {
                    // Fallback to the CDN value from the video data object
                    newCdn = event.getVideoData().getVideoCdn();
                }

                // Set Event TimeStamp with request_start of bandwidth metric data. If not set, assign event.viewerTime
                BandwidthMetricData bandwidthMetricData = event.getBandwidthMetricData();
                Long requestStartLong = bandwidthMetricData != null ? bandwidthMetricData.getRequestStart() : null;
                // The timestamp is the request start when it is non-null and non-zero, otherwise
                // the viewer time, otherwise 0. Example: a request start of 0 and a viewer time of
                // 5200 give 5200.
                if (requestStartLong == null || requestStartLong == 0l) {
                    if (event.getViewData() != null) {
                        requestStartLong = event.getViewData().getViewerTime();
                    } else {
                        requestStartLong = 0l;
                    }
                }
                timeStamp = requestStartLong != null ? requestStartLong : 0l;


                // The comparison ignores case, so "Edge" after "edge" is not reported. Equal
                // timestamps still pass the time check.
                if (newCdn != null
                        // Only report an X->Y CDN change, NOT X->X
                        && !newCdn.equalsIgnoreCase(currentCdn)
                        // Only report forward movement in time
                        && lastChangeTime <= timeStamp) {
                    lastChangeTime = timeStamp;
                    PlaybackEvent changeEvent = new CdnChangeEvent(event.getPlayerData());
                    VideoData videoData = new VideoData();
                    videoData.setVideoCdn(newCdn);
                    videoData.setVideoPreviousCdn(currentCdn);
                    changeEvent.setVideoData(videoData);
                    this.dispatch(changeEvent);
                }
                break;
            }

            case "cdnchange": {
                // The new CDN is retrieved directly from video data
                String newCdn = event.getVideoData() != null ? event.getVideoData().getVideoCdn() : null;

                // A null new CDN always takes this branch and clears currentCdn.
                if (newCdn == null || !newCdn.equalsIgnoreCase(currentCdn)) {
                    // If this event has no previous CDN, use the current one
                    if (event.getVideoData() != null && (event.getVideoData().getVideoPreviousCdn() == null || event.getVideoData().getVideoPreviousCdn().isEmpty())) {
                        // An empty string, not null, marks that no previous CDN was known.
                        event.getVideoData().setVideoPreviousCdn(currentCdn != null ? currentCdn : "");
                    }
                    // Update previous/current
                    previousCdn = currentCdn;
                    currentCdn = newCdn;
                } else {
                    // If this CDN duplicates the most recently seen CDN, use the one before it for previous
                    if (event.getVideoData().getVideoPreviousCdn() == null) {
                        event.getVideoData().setVideoPreviousCdn(previousCdn != null ? previousCdn : "");
                    }
                }
                break;
            }

            // Clearing lastChangeTime lets the first change in a new view through, even if its
            // timestamp is earlier than the last one from the previous view.
            case "viewinit": {
                // Reset the previous/currentCDN when a new view has been initialized.
                previousCdn = null;
                currentCdn = null;

                //reset the timestamp
                lastChangeTime = 0;
                break;
            }
        }
    }

}
