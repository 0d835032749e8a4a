/*
 * Forwards the ad SDK's video lifecycle callbacks to one IVideoControllerCallback as PlaybackEvent
 * values while keeping a clock of watched seconds. Play is forwarded only on a change from not
 * playing, Pause on every call, and End also resets the clock state.
 */
package com.philips.uicomponent.utils.gam

import android.view.View
import com.google.android.gms.ads.VideoController
import org.joda.time.DateTime
import org.joda.time.Seconds

class VideoControllerCallback(val videoCallback: IVideoControllerCallback) : VideoController.VideoLifecycleCallbacks() {
    enum class PlaybackEvent{
        Play, Pause, End
    }

    interface IVideoControllerCallback{
        fun onPlaybackEvent(event: PlaybackEvent)
    }

    interface IGAMVideoEventListener {
        fun onViewReady(ad: DfpModel, view: View)

        fun onPlaybackEvent(event: PlaybackEvent, totalTime: Int, ad: DfpModel)
    }

    private var isPlaying: Boolean = false
    private var startTime: DateTime = DateTime.now()
    private var pausedSeconds: Int = 0

    fun getElapsedSeconds(): Int {
        return Seconds.secondsBetween(startTime, DateTime.now()).seconds
    }

    //region VideoController.VideoLifecycleCallbacks
    override fun onVideoEnd() {
        videoCallback.onPlaybackEvent(PlaybackEvent.End)
        // Reset these
        isPlaying = false
        pausedSeconds = 0
    }

    /**
     * Shifting startTime back by the seconds already watched lets getElapsedSeconds resume the
     * count. Paused at 12 s, a resume sets startTime to now minus 12, so 5 s later it reads 17.
     */
    override fun onVideoPlay() {
        // Only do something if this changed
        if(!isPlaying){
            isPlaying = true
            videoCallback.onPlaybackEvent(PlaybackEvent.Play)
        }

        // Subtract paused time in case the video was paused/resumed.
        startTime = DateTime.now().minusSeconds(pausedSeconds)
    }

    /**
     * Stores the total watched seconds at the pause, not the pause length, so the paused span
     * drops out when play resumes.
     */
    override fun onVideoPause() {
        isPlaying = false

        // Pause spans will be ignored from tracked time
        pausedSeconds = getElapsedSeconds()


        videoCallback.onPlaybackEvent(PlaybackEvent.Pause)
    }
    //endregion
}
