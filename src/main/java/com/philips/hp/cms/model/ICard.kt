/*
 * Serializable card accessor adding identity, ordering and media fields to the base card. imageUri
 * is derived on each read: null for an empty imageURL, otherwise Uri.parse of it.
 */
package com.philips.hp.cms.model

import android.net.Uri
import android.text.TextUtils
import java.io.Serializable

/**
 * An accessor for the information to show on a card.
 */
interface ICard : IBaseCard, IImageUrlAsset, IMediaCard, Serializable {
    var tagsAsList: ArrayList<String>?
    var topicName: String?

    var localisedTopicName: String?

    var cardId: String
    var id: String
    var sequenceNumber: Int
    var articleReadTime: String
    var preview: String
    var linkedContentList: HashMap<String, LinkedContent>?
    var cardType: String
    var mediaType: String
    var revision: Double
    var mediaUrl: String
    var personalisation: String?
    val imageUri: Uri?
        get() = if (!TextUtils.isEmpty(imageURL)) Uri.parse(imageURL) else null
    fun getRevisionAsInt(): Int?


    fun print(): String = "$sequenceNumber $title"

    /**
     * Copies only linked content, body, title and image URL; cardId, revision and media fields
     * keep their values.
     */
    fun update(cardModel: CardModel) {
        linkedContentList = cardModel.linkedContentList
        bodyText = cardModel.bodyText
        title = cardModel.title
        imageURL = cardModel.imageURL
    }
}
