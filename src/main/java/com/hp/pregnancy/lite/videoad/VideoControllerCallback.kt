/*
 * Forwards a Google Mobile Ads video's play, pause and end events to an optional listener and
 * times the current play session. A pause saves the elapsed seconds, the next play backdates the
 * start time by that amount, and an end resets it to zero.
 */
package com.hp.pregnancy.lite.videoad

import com.google.android.gms.ads.VideoController
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import org.joda.time.DateTime
import org.joda.time.Seconds

class VideoControllerCallback(
    private var callback: IVideoControllerCallback?
) : VideoController.VideoLifecycleCallbacks() {

    enum class PlaybackEvent(
        val analyticsAction: String
    ) {
        Play(AnalyticsAction.STARTED.rawValue),
        End(AnalyticsAction.ENDED.rawValue),
        Pause(AnalyticsAction.PAUSED.rawValue)
    }

    interface IVideoControllerCallback {
        fun onPlaybackEvent(event: PlaybackEvent)
    }

    private var playing: Boolean = false
    private var playStartTime: DateTime = DateTime.now()
    private var pausedAtSeconds = 0

    /** Get the number of seconds between now() and begin of this play session. */
    fun elapsedSeconds(): Int = Seconds.secondsBetween(playStartTime, DateTime.now()).seconds

    override fun onVideoEnd() {
        callback?.onPlaybackEvent(PlaybackEvent.End)
        playing = false

        // Reset pause.
        pausedAtSeconds = 0
    }

    override fun onVideoPause() {
        playing = false
        pausedAtSeconds = elapsedSeconds()
        callback?.onPlaybackEvent(PlaybackEvent.Pause)
    }

    override fun onVideoPlay() {
        // Play fires only when leaving the not-playing state, so repeated play callbacks send a
        // single event.
        if (!playing) {
            playing = true
            callback?.onPlaybackEvent(PlaybackEvent.Play)
        }
        // For example, if the video paused at 12 s, the start becomes now minus 12 s, so
        // elapsedSeconds resumes counting from 12.
        playStartTime = DateTime.now().minusSeconds(pausedAtSeconds)
    }
}
