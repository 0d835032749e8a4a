/*
 * Starts a media metrics track change event builder for the given track type constant.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public abstract class TrackChangeEventFactory {
    public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }
}
