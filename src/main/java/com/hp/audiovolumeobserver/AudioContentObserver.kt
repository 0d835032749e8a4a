/*
 * Watches a content URI and reports the chosen audio stream's volume, with its maximum, to a
 * listener. The constructor reads both values and reports once right away. Each later change
 * callback rereads only the volume and reports only when it differs. Exceptions go to the optional
 * error reporter.
 */
package com.hp.audiovolumeobserver

import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Handler

class AudioContentObserver(handler: Handler,
                           private val audioManager: AudioManager?,
                           private val streamType: Int,
                           private val listener: OnAudioVolumeChangedListener?,
                           private val errorReporter: ((Exception) -> Unit)?)
    : ContentObserver(handler) {

    private var currentVolume = 0
    private var maxVolume = 0

    init {
        try {
            // A null AudioManager gives 0 for both values, so the first report is (0, 0).
            currentVolume = readStreamVolume() ?: 0
            // The maximum is read only here and reused in every later report.
            maxVolume = readMaxVolume() ?: 0
            notifyVolumeChanged(currentVolume)
        } catch (e: Exception) {
            errorReporter?.invoke(e)
        }
    }

    private fun notifyVolumeChanged(currentVolume: Int) {
        listener?.onVolumeChanged(currentVolume, maxVolume)
    }

    private fun readStreamVolume() = audioManager?.getStreamVolume(streamType)

    private fun readMaxVolume() = audioManager?.getStreamMaxVolume(streamType)

    private fun updateVolume() {
        val currentVolume = readStreamVolume() ?: 0
        // Settings changes that leave this stream's volume at, for example, 5 trigger no report.
        if (currentVolume != this.currentVolume) {
            this.currentVolume = currentVolume
            notifyVolumeChanged(currentVolume)
        }
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        try {
            updateVolume()
        } catch (e: Exception) {
            errorReporter?.invoke(e)
        }
    }
}
