/*
 * Turns a duration in seconds into clock text, and turns a position and total into a progress
 * fraction.
 */
package com.philips.uicomponent.composeui.listitems

import java.text.DecimalFormat

internal object VideoAudioProgressUtils {
    internal fun formatDuration(duration: Double): String {
        val totalSecondsDual = Math.round(duration)
        val seconds = totalSecondsDual % 60
        val totalMinutes = totalSecondsDual / 60
        // Hours appear only above 60 whole minutes: 3725.4 s rounds to 3725, which is 62 min 5 s,
        // giving 01:02:05, while 3600 s stays 60:00.
        return if (totalMinutes > 60) {
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", totalMinutes, seconds)
        }
    }

    internal fun progressRatio(total: Double, progress: Double): Float {
        // This is Double division, so a zero total gives Infinity or NaN rather than throwing.
        val progressRatio = progress / total
        val decimalFormat = DecimalFormat("##.00")
        decimalFormat.format(progressRatio)
        return progressRatio.toFloat()
    }
}
