package com.philips.uicomponent.utils.gam

data class VideoDataModel(
    var palette: Int,
    var mode: Mode,
    var expCallToAction: String,
    var expClickURL: String = "",
    var headline: String,
    var text: String
) {
    /**
     * Each entry's mode string is the same as its constant name.
     */
    enum class Mode(val mode: String) {
        Grid("Grid"),
        Carousel("Carousel");

        companion object
    }
}
