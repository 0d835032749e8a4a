/*
 * Wraps one saveTopics call on ContentDatabaseManager in a Runnable, so the list can be saved on
 * whatever thread runs it.
 */
package com.hp.pregnancy.local.transaction

import com.hp.pregnancy.local.ContentDatabaseManager
import com.hp.pregnancy.model.TopicsModel

class CacheTopicsToDBTask(private val contentDatabaseManager: ContentDatabaseManager, private val topicsList: List<TopicsModel>) : Runnable {

    override fun run() {
        contentDatabaseManager.saveTopics(topicsList)
    }
}
