/*
 * Drives two observable icon resource IDs for an ad video's play and mute controls. The toggle
 * methods act on the optional VideoController. postEvent then refreshes both icons 100 ms later,
 * reading the controller's mute state at that moment.
 */
package com.philips.uicomponent.utils.gam

import android.os.Handler
import androidx.databinding.ObservableField
import com.google.android.gms.ads.VideoController
import com.philips.uicomponent.R

// Maps a VideoController playback state to a PlaybackEvent
fun toPlaybackEvent(playbackState: Int): VideoControllerCallback.PlaybackEvent {
    // Any state other than playing or ended, including paused, maps to Pause.
    return when (playbackState) {
        VideoController.PLAYBACK_STATE_PLAYING -> VideoControllerCallback.PlaybackEvent.Play
        VideoController.PLAYBACK_STATE_ENDED -> VideoControllerCallback.PlaybackEvent.End
        else -> VideoControllerCallback.PlaybackEvent.Pause
    }
}

class VideoControllerViewModel(var videoController: VideoController? = null) {
    val playbackIcon = ObservableField(0)
    val muteIcon = ObservableField(R.drawable.dpui_ic_mute)
    private var wasPlaying = false

    fun postEvent(playbackEvent: VideoControllerCallback.PlaybackEvent) {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one. If videoController is null when the delay ends, neither icon changes.
        Handler().postDelayed({
            val controller = videoController
            if (controller != null) {
                updatePlaybackIcon(playbackEvent)
                updateMuteIcon(controller.isMuted())
            }
        }, 100)
    }

    fun toggleMute() {
        if (videoController != null) {
            if (videoController!!.isMuted()) {
                videoController!!.mute(false)
            } else {
                videoController!!.mute(true)
            }

            postEvent(
                toPlaybackEvent(
                    videoController!!.playbackState
                )
            )
        }
    }

    /**
     * The wasPlaying argument is kept only when this call pauses; resuming clears it, so the play
     * icon is hidden again.
     */
    fun togglePlayback(wasPlaying: Boolean = false) {
        if (videoController != null) {
            if (videoController!!.playbackState == VideoController.PLAYBACK_STATE_PLAYING) {
                videoController!!.pause()
                postEvent(VideoControllerCallback.PlaybackEvent.Pause)
                this.wasPlaying = wasPlaying
            } else {
                videoController!!.play()
                postEvent(VideoControllerCallback.PlaybackEvent.Play)
                this.wasPlaying = false
            }
        }
    }

    /**
     * Play always sets 0; Pause and End show the play drawable only while wasPlaying is true, and
     * set 0 otherwise.
     */
    fun updatePlaybackIcon(event: VideoControllerCallback.PlaybackEvent) {
        when (event) {
            VideoControllerCallback.PlaybackEvent.Play -> playbackIcon.set(0)
            else -> if (wasPlaying) {
                playbackIcon.set(R.drawable.dpui_ic_play)
            } else {
                playbackIcon.set(0)
            }
        }
    }

    fun updateMuteIcon(muted: Boolean) {
        if (muted) {
            muteIcon.set(R.drawable.dpui_ic_mute)
        } else {
            muteIcon.set(R.drawable.dpui_ic_unmute)
        }
    }
}

/**
 * Without this name, this extension and the top-level toPlaybackEvent(Int) would compile to the
 * same static signature. Its mapping also differs: 1 gives Play, 2 gives Pause and anything else
 * gives End, whereas the top-level function defaults to Pause.
 */
@JvmName("intToPlaybackEvent") // the JVM signature of toPlaybackEvent(Int) above
internal fun Int.toPlaybackEvent(): VideoControllerCallback.PlaybackEvent = when (this) {
    1 -> VideoControllerCallback.PlaybackEvent.Play
    2 -> VideoControllerCallback.PlaybackEvent.Pause
    else -> VideoControllerCallback.PlaybackEvent.End
}
