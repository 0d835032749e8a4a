/*
 * Immutable value holding a card name, placement id, id and sequence number.
 */
package com.philips.dbcomponent.model

data class ImpressionModel(
    val cardName: String,
    val placementId: String,
    val id: String,
    val sequenceNumber: Int
)
