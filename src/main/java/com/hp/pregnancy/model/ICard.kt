/*
 * Card contract adding ids, sequence number, revision and linked content. It derives an image Uri
 * from imageUrlAsset.
 */
package com.hp.pregnancy.model

import android.net.Uri
import android.text.TextUtils

interface ICard : IBaseCard, IImageUrlAsset {

    var cardId: String
    val revisionNumber: Int?

    var linkedContent: HashMap<String, LinkedContent>?
    val imageUri: Uri?
        get() {
            // An empty or null asset gives null. Otherwise fm and fl query parameters are
            // appended, so x becomes x?fm=jpg&fl=progressive.
            return if (!TextUtils.isEmpty(imageUrlAsset)) {
                Uri.parse("$imageUrlAsset?fm=jpg&fl=progressive")
            } else null
        }

    var id: String
    var sequenceNumber: Int

    /**
     * Copies only content fields; cardId, id, sequence number and revision stay as they were.
     */
    fun copyFrom(cardModel: CardModel) {

        linkedContent = cardModel.linkedContent
        bodyText = cardModel.bodyText
        title = cardModel.title
        imageUrlAsset = cardModel.imageUrlAsset

    }
}
