/*
 * Holds UI state for an ad video's play/pause and mute buttons, exposing drawable ids through
 * ObservableFields and driving a VideoController that is assigned from outside. The toggles act on
 * the controller at once, while the play/pause icon changes 100 ms later through a Handler, and
 * only if the activity in activityRef is still alive and not finishing. pausedMuted records
 * whether a pause was requested with muteOnPlay and is cleared on play.
 */
package com.hp.pregnancy.lite.videoad

import android.os.Handler
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.VideoController
import com.hp.pregnancy.lite.R
import java.lang.ref.WeakReference

class VideoControllerViewModel {

    var videoController: VideoController? = null
    var pausedMuted: Boolean = false

    val playPauseIcon = ObservableField<Int>(R.drawable.ic_pause)
    val muteIcon = ObservableField<Int>(R.drawable.ic_mute)

    /**
     * Held weakly so a pending delayed post does not keep the activity alive; a null or cleared
     * reference drops the icon update.
     */
    var activityRef: WeakReference<FragmentActivity>? = null

    /** Updates the play/pause icon for the event after a short delay. */
    fun postPlaybackEvent(playbackEvent: VideoControllerCallback.PlaybackEvent) {
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        Handler().postDelayed({
            activityRef?.get()?.let { activity ->
                updatePlayPauseIcon(playbackEvent, activity)
            }
        }, 100)
    }

    fun toggleMute() {
        videoController?.let { vc ->
            vc.isMuted.let { wasMuted ->
                if (wasMuted) {
                    vc.mute(false)
                } else {
                    vc.mute(true)
                }
                // The icon shows the new state, which is the opposite of wasMuted.
                updateMuteIcon(!wasMuted)
            }
        }
    }

    fun togglePlayback(muteOnPlay: Boolean) {
        videoController?.let { vc ->
            if (vc.playbackState == VideoController.PLAYBACK_STATE_PLAYING) {
                vc.pause()
                postPlaybackEvent(VideoControllerCallback.PlaybackEvent.Pause)
                pausedMuted = muteOnPlay
            } else {
                vc.play()
                // Update status from video.
                updateMuteIcon(vc.isMuted)
                postPlaybackEvent(VideoControllerCallback.PlaybackEvent.Play)
                pausedMuted = false
            }
        }
    }

    /** @param muted True if muted. */
    fun updateMuteIcon(muted: Boolean) {
        if (muted) muteIcon.set(R.drawable.ic_mute)
        else muteIcon.set(R.drawable.ic_unmute)
    }

    fun updatePlayPauseIcon(event: VideoControllerCallback.PlaybackEvent, activity: FragmentActivity) {

        activity.let { activity ->

            if (activity.isFinishing) {
                return@let
            }

            when (event) {
                VideoControllerCallback.PlaybackEvent.Play -> playPauseIcon.set(R.drawable.ic_pause)
                else -> {
                    playPauseIcon.set(R.drawable.ic_play)
                }
            }
        }
    }
}
