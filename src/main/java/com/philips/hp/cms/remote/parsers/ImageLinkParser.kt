/*
 * Resolves an asset field of a Contentful entry to an image URL and stores it on any
 * IImageUrlAsset model.
 */
package com.philips.hp.cms.remote.parsers

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.model.IImageUrlAsset
import com.philips.hp.cms.tag.CMSPerformanceTag
import com.philips.hp.cms.utils.CmsImageApiUtils
import javax.inject.Inject

class ImageLinkParser @Inject constructor(
    var icmsDependency: ICMSDependency,
    var cmsPerformanceTag: CMSPerformanceTag)  {

    /**
     * Requests the asset URL with the https image option and passes it through
     * CmsImageApiUtils.ensureScheme. A null field gives "", and so does any failure, such as a
     * field that is not an asset; failures are also logged and tracked.
     */
    fun getImageUrl(cdaEntry: CDAEntry,imageKey:String) : String {
        try {
            (cdaEntry.getField<Any>(imageKey) as CDAAsset?)?.let {
                return CmsImageApiUtils.ensureScheme(it.urlForImageWith(ImageOption.https()))
            }
        } catch (e: Exception) {
            icmsDependency.logger.logException("Error while parsing the image link",e)
            cmsPerformanceTag.trackError(e, icmsDependency)
        }
        return ""
    }

    /**
     * Always overwrites imageURL, with "" when no URL is found.
     */
    fun applyImageLink(cardModel: IImageUrlAsset, cdaEntry: CDAEntry,imageKey:String = "Image") {
        cardModel.imageURL = getImageUrl(cdaEntry,imageKey)
    }
}
