package com.philips.hp.cms.model.premiumcontent

import com.philips.hp.cms.utils.CmsImageApiUtils

interface  BaseScreenContent {
    var image :String
    var title :String

    fun getValidImageUrl(image: String, resizeImage: Boolean = true, resizeForThumbnail: Boolean = false): String {
        var imageUrl = CmsImageApiUtils.toValidImageUrl(image)
        // A thumbnail resize takes precedence, so resizeImage is ignored whenever
        // resizeForThumbnail is true.
        if (resizeForThumbnail) {
            imageUrl = CmsImageApiUtils.resizeForThumbnail(imageUrl)
        } else if (resizeImage) {
            imageUrl = CmsImageApiUtils.resizeImage(imageUrl)
        }
        return imageUrl
    }

    fun getValidImageUrlOldContentModel(image:String): String
    {
        // The URL is made valid before the old-content-model conversion is applied to it.
        return CmsImageApiUtils.toOldContentModelUrl(CmsImageApiUtils.toValidImageUrl(image))
    }
}
