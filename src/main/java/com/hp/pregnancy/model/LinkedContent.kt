/*
 * One content entry attached to a card, with every field defaulting to empty or zero. CardModel
 * turns it into a Paragraph unless its id is empty.
 */
package com.hp.pregnancy.model

open class LinkedContent : ILinkedContent {

    open var revision: Int = 0
    open var id: String = ""
    open var key: String = ""
    open var locale: String = ""
    open var createdAt: String = ""
    open var updatedAt: String = ""

    override var title: String = ""
    override var bodyText: String = ""

}
