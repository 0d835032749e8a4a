/*
 * Runnable that, when executed, stores a map of global cards through ContentDatabaseManager,
 * carrying the card type and range as readable properties.
 */
package com.philips.hp.cms.local

import com.philips.hp.cms.local.tables.CardGlobal

class CacheGlobalCardInDBTask(
        private val listOfGlobalCards: HashMap<String, CardGlobal>,
        val cardType: String,
        val range: IntRange,
        private val totalCards: Int,
        private val contentDatabaseManager: ContentDatabaseManager

) : Runnable {

    override fun run() {
        contentDatabaseManager.saveGlobalCards(listOfGlobalCards)
    }

}
