/*
 * Keeps at most one AudioContentObserver registered on Settings.System and its descendants, so
 * volume changes reach a listener. startObserving registers one only when none exists.
 * stopObservingSafely unregisters it and clears the field so observing can start again. Both send
 * exceptions to the optional error reporter.
 */
package com.hp.audiovolumeobserver

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings

class DeviceVolumeObserver(private val context: Context,
                           private val errorReporter: ((Exception) -> Unit)?) {
    private var volumeObserver: AudioContentObserver? = null
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun startObserving(streamType: Int, listener: OnAudioVolumeChangedListener) {
        try {
            registerObserver(streamType, listener)
        } catch (e: Exception) {
            errorReporter?.invoke(e)
        }
    }

    private fun registerObserver(streamType: Int, callback: OnAudioVolumeChangedListener) {
        // Handler() binds to the calling thread's Looper, so onChange runs there; a thread without
        // a Looper throws.
        val handler = Handler()

        // A second start while registered is ignored and keeps the first stream and listener.
        if (volumeObserver == null) {
            volumeObserver = AudioContentObserver(handler, audioManager, streamType, callback, errorReporter)
            context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver!!)
        }
    }

    private fun unregisterObserver() {
        volumeObserver?.let {
            context.contentResolver.unregisterContentObserver(it)
            volumeObserver = null
        }
    }

    fun stopObservingSafely() {
        try {
            unregisterObserver()
        } catch (e: Exception) {
            errorReporter?.invoke(e)
        }
    }
}
