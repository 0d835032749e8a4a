/*
 * Names three distinct kinds of completion for the custom progress bar.
 */
package com.philips.uicomponent.composeui.listitems

enum class CustomProgressBarCompletionType {
    SCALE_COMPLETED,
    GLOW_COMPLETED,
    PROGRESS_COMPLETED
}
