/*
 * Callback that receives playback errors reported by the hero card video player.
 */
package com.philips.uicomponent.helpers

import androidx.media3.common.PlaybackException

interface ThreeDVideoPlayerListener {
    fun onVideoError(error: PlaybackException)
}
