/*
 * Pairs a card's list index with its sequence number.
 */
package com.philips.cardsfeed.component

data class SequenceMetadata(val cardListIndex: Int,
                                val sequenceNumber: Int)
