/*
 * Holds the palette, layout mode, call-to-action, click URL, headline and text of a video item.
 * Mode strings map to enum values without regard to case, and Grid is the fallback.
 */
package com.philips.uicomponent.utils.gam

data class VideoDataModel(
    var palette: Int,
    var mode: Mode,
    var expCallToAction: String,
    var expClickURL: String = "",
    var headline: String,
    var text: String
) {
    enum class Mode(val mode: String) {
        Grid("Grid"),
        Carousel("Carousel");

        companion object {
            fun getDefault() = Grid

            /**
             * A null mode never matches, so this returns false for it.
             */
            fun isKnownMode(mode: String?): Boolean = values().any { it.mode.equals(mode, ignoreCase = true) }

            /**
             * Matching ignores case; an unknown mode gives the default.
             */
            fun fromMode(mode: String): Mode = values().firstOrNull { it.mode.equals(mode, ignoreCase = true) } ?: getDefault()
        }
    }
}
