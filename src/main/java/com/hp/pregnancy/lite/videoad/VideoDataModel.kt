/*
 * Mutable holder for a video card's mode, palette, call-to-action, headline, body and
 * companion-card flag; ColorChin lists two chin colour modes.
 */
package com.hp.pregnancy.lite.videoad

import com.philips.uicomponent.utils.gam.VideoDataModel.Mode

data class VideoDataModel(
    var mode: Mode,
    var palette: String,
    var expCallToAction: String,
    var headline: String,
    var body: String,
    var isCompanionCard: Boolean
) {
    enum class ColorChin(val colorMode: String) {
        Dark("Dark"),
        Native("Native");

        companion object
    }
}
