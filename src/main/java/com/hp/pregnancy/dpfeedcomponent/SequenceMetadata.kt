/*
 * Pairs a card list index with a sequence number.
 */
package com.hp.pregnancy.dpfeedcomponent

data class SequenceMetadata(
    val cardListIndex: Int,
    val sequenceNumber: Int,
)
