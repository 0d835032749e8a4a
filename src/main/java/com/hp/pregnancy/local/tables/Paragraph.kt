/*
 * Immutable paragraph tied to a card by cardId, which CardModel.createParagraph builds from a
 * LinkedContent entry; its timestamps are strings.
 */
package com.hp.pregnancy.local.tables

class Paragraph constructor(
        val id: String,
        val key: String,
        val title: String,
        val bodyText: String,
        val cardId: String,
        val locale: String,
        val createdAt: String,
        val updatedAt: String,
        val revision: Int
) {

}
