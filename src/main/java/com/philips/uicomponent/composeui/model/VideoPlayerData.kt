/*
 * Holds a video's duration, playback progress and watch count, all defaulting to zero.
 */
package com.philips.uicomponent.composeui.model

data class VideoPlayerData(
    val duration: Double = 0.0,
    val progress: Double = 0.0,
    val watchCount: Int = 0
)
