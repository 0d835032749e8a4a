/*
 * Converts a LinkedContent into a Paragraph row, returning null when its id is empty.
 */
package com.philips.hp.cms.injections

import com.philips.hp.cms.local.tables.Paragraph
import com.philips.hp.cms.model.LinkedContent

fun LinkedContent.toParagraph(): Paragraph? {
    if(id.isEmpty()) return null
    return Paragraph(id, mediaUrl, title, bodyText,"",mediaType
        ,preview,articleReadTime,sequenceNumber
    )
}
