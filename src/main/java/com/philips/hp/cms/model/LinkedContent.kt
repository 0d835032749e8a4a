/*
 * Mutable linked item with empty and zero defaults, held in CardModel's linkedContentList and
 * turned into Paragraphs.
 */
package com.philips.hp.cms.model

open class LinkedContent : ILinkedContent {

    open var sequenceNumber : Int = 0
    open var id : String = ""
    override var title: String = ""
    override var bodyText: String = ""
    open var mediaUrl: String = ""
    open var mediaType: String = ""
    open var preview : String = ""
    open var articleReadTime : String = ""


}
