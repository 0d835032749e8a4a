package com.philips.uicomponent.utils.gam

/**
 * Any value other than 1 or 2, including 0 and negatives, maps to End.
 */
internal fun Int.toPlaybackEvent(): VideoControllerCallback.PlaybackEvent = when (this) {
    1 -> VideoControllerCallback.PlaybackEvent.Play
    2 -> VideoControllerCallback.PlaybackEvent.Pause
    else -> VideoControllerCallback.PlaybackEvent.End
}
