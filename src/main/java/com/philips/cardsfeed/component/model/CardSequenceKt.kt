/*
 * Extension helpers that test a Sequence's occurrence and clear or set card ids.
 */
@file:JvmName("CardSequenceKt")

package com.philips.cardsfeed.component.model

import com.philips.cardsfeed.component.Occurrence

fun Sequence.isOccurrenceAlways(): Boolean {
    return occurrence == Occurrence.Always.key
}

fun Sequence.isOccurrenceLatestTillImpressed(): Boolean {
    return occurrence == Occurrence.LatestTillImpressed.key
}

/**
 * Clears the id only if it starts with cardName plus "_", ignoring case: "tip_3" is cleared for
 * "Tip".
 */
fun Sequence.resetCardId() {
    cardData?.run {
        if (this.id.startsWith(cardName + "_", true)) {
            this.id = ""
        }
    }
}

/**
 * Mutates this instance and returns it for chaining.
 */
fun CardData.withCardIds(id: String, placementId: String): CardData {
    return this.apply {
        this.id = id
        this.placementId = placementId
    }
}
