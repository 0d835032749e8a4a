/*
 * A mutable holder for a web link's URL, title, type and ad identifiers.
 */
package com.hp.pregnancy.util

data class WebLinkParams(
    var url: String?,
    var title: String?,
    var urlType: String?,
    var templateId: String?,
    var adId: String?,
    var adSetId: String?
)
