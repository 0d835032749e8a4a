/*
 * A Runnable that, when run, hands its whole list of card models to
 * ContentDatabaseManager.saveCards, with cardType and range kept as public properties.
 */
package com.hp.pregnancy.local

import com.hp.pregnancy.model.CardModel
import kotlin.ranges.IntRange

class CacheCardInDBTask(private val listOfCards: List<CardModel>, val cardType: String, val range: IntRange,
                        private val contentDatabaseManager: ContentDatabaseManager) : Runnable {

    override fun run() {
        contentDatabaseManager.saveCards(listOfCards)
    }

}
