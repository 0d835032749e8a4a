/*
 * A Runnable that, when run, writes every global card in its map through
 * ContentDatabaseManager.saveGlobalCards; the card type and range are kept as public properties
 * beside the map.
 */
package com.hp.pregnancy.local

import com.hp.pregnancy.local.tables.CardGlobal
import kotlin.ranges.IntRange

class CacheGlobalCardInDBTask(private val listOfGlobalCards: HashMap<String, CardGlobal>, val cardType: String,
                              val range: IntRange,
                              totalCards: Int,
                              private val contentDatabaseManager: ContentDatabaseManager) : Runnable {

    override fun run() {
        contentDatabaseManager.saveGlobalCards(listOfGlobalCards)
    }

}
