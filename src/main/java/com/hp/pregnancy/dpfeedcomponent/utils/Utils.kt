/*
 * Builds card keys by appending an underscore and optionally an index, so "card" and 2 give
 * "card_2".
 */
package com.hp.pregnancy.dpfeedcomponent.utils

object Utils {

    fun toCardKey(cardName: String) = "${cardName}_"

    fun indexedCardKey(cardName: String, index: Int) = "${toCardKey(cardName)}$index"
}
