/*
 * Immutable record giving a card id its type, sequence number, timestamps and revision.
 */
package com.hp.pregnancy.local.tables

class CardGlobal constructor(
        val id: String,
        val cardType: String,
        val sequenceNumber: Int = 0,
        val createdAt: Double = 0.0,
        val updatedAt: Double = 0.0,
        val revision: Int = 0
) {
}
