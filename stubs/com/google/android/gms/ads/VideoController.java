// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): no ad is delivered; loads report failure.
package com.google.android.gms.ads;

/** Playback state of an ad's video; with no video delivered nothing plays. */
public final class VideoController {
    private static final int PLAYBACK_STATE_UNKNOWN = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    private static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ENDED = 3;

    private int playbackState = PLAYBACK_STATE_UNKNOWN;
    private boolean muted = true;
    private VideoLifecycleCallbacks callbacks;

    public int getPlaybackState() {
        return playbackState;
    }

    public void play() {
        playbackState = PLAYBACK_STATE_PLAYING;
        if (callbacks != null) {
            callbacks.onVideoPlay();
        }
    }

    public void pause() {
        if (playbackState == PLAYBACK_STATE_PLAYING) {
            playbackState = PLAYBACK_STATE_PAUSED;
            if (callbacks != null) {
                callbacks.onVideoPause();
            }
        }
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return callbacks;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }
    }
}
