/*
 * Wraps saving a batch of card models for one card type in a Runnable, so the caller chooses the
 * thread. The range and status live data are kept as public properties alongside.
 */
package com.philips.hp.cms.local

import androidx.lifecycle.MutableLiveData
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.model.Status

class CacheCardInDBTask(
        private val listOfCards: List<CardModel>,
        val cardType: String,
        val range: IntRange,
        private val contentDatabaseManager: ContentDatabaseManager,
        val statusLiveData: MutableLiveData<Pair<Status, IntRange>>?

) : Runnable {

    override fun run() {
         contentDatabaseManager.saveCards(listOfCards, cardType)
    }

}
