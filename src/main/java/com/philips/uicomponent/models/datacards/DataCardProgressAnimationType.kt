/*
 * Animation modes for a data card progress bar; NONE means no animation.
 */
package com.philips.uicomponent.models.datacards

enum class DataCardProgressAnimationType {
    NONE,

    ANIMATE_WITH_GLOW,

    ANIMATE_WITH_FULL_SCALE_GLOW
}
