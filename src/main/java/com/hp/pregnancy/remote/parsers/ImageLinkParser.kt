/*
 * Resolves an asset field of a Contentful entry to an HTTPS image URL and stores it on any
 * IImageUrlAsset. A missing asset or a failed lookup yields an empty string rather than an
 * exception.
 */
package com.hp.pregnancy.remote.parsers

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import com.hp.pregnancy.injections.ICMSDependency
import com.hp.pregnancy.model.IImageUrlAsset
import javax.inject.Inject

class ImageLinkParser @Inject constructor(private val icmsDependency: ICMSDependency) {

    /**
     * The empty string is the single fallback both for a field with no asset and for a logged
     * exception.
     */
    fun getImageUrl(entry: CDAEntry, key: String): String {
        try {
            val mediaAsset = entry.getField<CDAAsset>(key)
            if (mediaAsset != null) {
                return mediaAsset.urlForImageWith(ImageOption.https())
            }
        } catch (e: Exception) {
            icmsDependency.logger.logError("Error while parsing the image link", e)
        }
        return ""
    }

    /**
     * The key defaults to "Image"; topics pass "TopicIcon".
     */
    fun bindImageUrl(cardModel: IImageUrlAsset, cdaEntry: CDAEntry, imageKey: String = "Image") {
        cardModel.imageUrlAsset = getImageUrl(cdaEntry, imageKey)
    }
}
