package com.philips.hp.cms.injections

import com.philips.hp.cms.local.tables.Paragraph
import com.philips.hp.cms.model.LinkedContent

fun toParagraph(linkedContent: LinkedContent): Paragraph? {
    // An empty id gives null, so callers can drop such items with mapNotNull.
    if(linkedContent.id.isEmpty()) return null
    return Paragraph(linkedContent.id, linkedContent.mediaUrl(), linkedContent.title, linkedContent.bodyText,"",linkedContent.mediaType()
        ,linkedContent.getPreview(),linkedContent.getArticleReadTime(),linkedContent.getSequenceNumber()
    )
}
