/*
 * Holds one card's stored content: ids, title, body, optional locale, image and footer fields,
 * timestamps and revision. CardModel.convertToCard fills it, and reading a lateinit field before
 * it is set throws.
 */
package com.hp.pregnancy.local.tables

open class Card {

    lateinit var id: String
    lateinit var cardGlobalId: String
    lateinit var title: String
    lateinit var bodyText: String
    var locale: String? = null
    var imageUrl: String? = null
    var imageUrlAsset: String? = null
    var footer: String? = null
    var createdAt: Double = 0.0
    var updatedAt: Double = 0.0
    var revision: Double = 0.0
    /**
     * Nullable here but starts as false, unlike the non-null flag in CardModel.
     */
    var deleteEntry: Boolean? = false

    // The value is not stored.
    fun setSubtitle(subtitle: String?) {}

    // The value is not stored.
    fun setNotes(notes: String?) {}

}
