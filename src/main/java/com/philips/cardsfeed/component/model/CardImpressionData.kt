/*
 * Immutable record tying a card name and its ids to a sequence number.
 */
package com.philips.cardsfeed.component.model

class CardImpressionData(val sequenceNumber: Int, val cardName: String, val id: String, val placementId: String) {
}
