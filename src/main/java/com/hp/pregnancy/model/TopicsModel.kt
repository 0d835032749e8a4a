/*
 * Mutable topic record that supplies its image through IImageUrlAsset and converts itself into the
 * Topics table row.
 */
package com.hp.pregnancy.model

import com.hp.pregnancy.local.tables.Topics

class TopicsModel(
    var id: String,
    var topic: String,
    var seq: Int,
    var topicLocalised: String,
    override var imageUrlAsset: String,
    var deleteTopic: Int,
    var createdAt: Double,
    var updatedAt: Double,
    var revision: Int,
    var cardGlobalId: String
) : IImageUrlAsset {

    /**
     * Builds a Topics from the fields in constructor order, leaving out cardGlobalId, which Topics
     * is not given.
     */
    fun toTopics(): Topics {
        return Topics(
            id,
            topic,
            seq,
            topicLocalised,
            imageUrlAsset,
            deleteTopic,
            createdAt,
            updatedAt,
            revision
        )
    }
}
