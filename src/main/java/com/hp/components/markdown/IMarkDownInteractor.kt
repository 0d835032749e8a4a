package com.hp.components.markdown

/**
 * MarkDownComponent holds at most one interactor at a time.
 */
interface IMarkDownInteractor {
    /**
     * Called when a link embedded within the markdown text is clicked.
     * @param link:URL link embedded within the markdown text
     */
    fun onLinkClicked(link:String)
}
