package com.hp.pregnancy.lite.tools

/**
 * Holds whether the Tools screen should scroll to its premium tool on the next resume.
 */
object DeepLinkHandler {

    private var scrollToPremium = false

    fun shouldScrollToPremium(): Boolean = scrollToPremium

    fun setShouldScrollToPremium(shouldScroll: Boolean) {
        scrollToPremium = shouldScroll
    }
}
