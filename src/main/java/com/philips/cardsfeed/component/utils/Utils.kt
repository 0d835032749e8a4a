/*
 * Builds card ids from a card name and sequence number; for example, "tip" and 3 give "tip_3".
 */
package com.philips.cardsfeed.component.utils

object Utils {
    fun buildCardId(
        cardName: String,
        sequenceNumber: Int
    ): String = withTrailingUnderscore(cardName) + "" + sequenceNumber

    fun withTrailingUnderscore(cardName: String): String = "${cardName}_"
}
