/*
 * One author in ArticleScreenContent.authorInfo, with fields read from capitalized JSON keys.
 */
package com.philips.hp.cms.model.premiumcontent

import com.google.gson.annotations.SerializedName

class AuthorInfo(
    @SerializedName("Body")
    var body: String = "",
    @SerializedName("Image")
    var image: String = "",
    @SerializedName("Title")
    var title: String = "",
)
