/*
 * Links a paragraph id to a card id, with a sortOrder defaulting to 0.
 */
package com.hp.pregnancy.local.tables

class CardLinkedContent {

    lateinit var paragraphId: String
    lateinit var cardId: String
    var sortOrder: Int = 0

}
