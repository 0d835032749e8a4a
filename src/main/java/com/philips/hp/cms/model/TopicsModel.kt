/*
 * Holds one remotely fetched topic and maps it onto a local Topics row; every field is passed to
 * Topics except cardGlobalId.
 */
package com.philips.hp.cms.model

import com.philips.hp.cms.local.tables.Topics

class TopicsModel(var id: String, var topic: String, var section: String,
                  var seq: Int = 0, var topicLocalised: String, override var imageURL: String = "",
                  var deleteTopic: Int = 0, var createdAt: Double = 0.toDouble(), var updatedAt: Double = 0.toDouble(),
                  var revision: Int = 0, var cardGlobalId: String) : IImageUrlAsset {

    fun toTopics(): Topics { // Converts the remote topic to the local Topics table entry
        return Topics(id, topic, section, seq, topicLocalised, imageURL, deleteTopic, createdAt, updatedAt, revision)
    }
}
