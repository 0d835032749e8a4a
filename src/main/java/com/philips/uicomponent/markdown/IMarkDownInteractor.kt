package com.philips.uicomponent.markdown

/**
 * MarkDownComponent holds one interactor at a time; setting another replaces the previous one.
 */
interface IMarkDownInteractor {
    /**
     * All text with the custom highlighter syntax will be sent here.
     */
    fun onMarkDownClick(text: String)
}
