/*
 * Defines screen content with an image and a title, plus default methods that turn a raw image
 * string into a URL through CmsImageApiUtils. Each method first ensures the string has a scheme
 * and then appends a size or format suffix.
 */
package com.philips.hp.cms.model.premiumcontent

import com.philips.hp.cms.utils.CmsImageApiUtils

interface  BaseScreenContent {
    var image :String
    var title :String

    fun getValidImageUrl(image: String, resizeImage: Boolean = true, resizeForThumbnail: Boolean = false): String {
        var imageUrl = CmsImageApiUtils.ensureScheme(image)
        // Thumbnail sizing wins over resizeImage: if both are true, only the 400 square suffix is
        // added, and if both are false, the URL comes back with only its scheme ensured.
        if (resizeForThumbnail) {
            imageUrl = CmsImageApiUtils.appendWebpSquare400(imageUrl)
        } else if (resizeImage) {
            imageUrl = CmsImageApiUtils.appendWebpSquare800(imageUrl)
        }
        return imageUrl
    }

    fun getValidImageUrlOldContentModel(image:String): String
    {
        return CmsImageApiUtils.appendJpgCarousel(CmsImageApiUtils.ensureScheme(image))
    }
}
