/*
 * Receives a stream's current volume together with its maximum volume.
 */
package com.hp.audiovolumeobserver

interface OnAudioVolumeChangedListener {
    fun onVolumeChanged(currentVolume: Int, maxVolume: Int)
}
