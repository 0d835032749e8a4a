/*
 * Immutable record of a sequence number, card name, ID and placement ID.
 */
package com.hp.pregnancy.dpfeedcomponent.model

class CardImpressionData(
        val sequenceNumber: Int,
        val cardName: String,
        val id: String,
        val placementId: String,
)
