/*
 * Runnable that passes the topics list given at construction to ContentDatabaseManager.saveTopics
 * on whatever thread runs it.
 */
package com.philips.hp.cms.local.transaction

import com.philips.hp.cms.local.ContentDatabaseManager
import com.philips.hp.cms.model.TopicsModel

class CacheTopicsToDBTask(private val contentDatabaseManager: ContentDatabaseManager, private val topicsList: List<TopicsModel>) : Runnable {
    override fun run() {
        contentDatabaseManager.saveTopics(topicsList)
    }
}
