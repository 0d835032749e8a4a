/*
 * Returns a fresh builder for a media metrics playback error event.
 */
package unnamed;

import android.media.metrics.PlaybackErrorEvent;

public abstract class PlaybackErrorEventFactory {
    public static PlaybackErrorEvent.Builder createErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
