/*
 * Copies the entry's title and body fields onto an IBaseCard; a missing field is assigned as
 * whatever getField returns, with no fallback or error handling.
 */
package com.philips.hp.cms.remote.parsers

import com.contentful.java.cda.CDAEntry
import com.philips.hp.cms.builder.FIELDS_BODY
import com.philips.hp.cms.builder.FIELDS_TITLE
import com.philips.hp.cms.model.IBaseCard
import javax.inject.Inject

class TitleBodyTextParser @Inject
internal constructor() {

    fun bindTitleAndBody(titleDescriptionModel: IBaseCard, cdaEntry: CDAEntry) {
        val title = cdaEntry.getField<String>(FIELDS_TITLE)
        titleDescriptionModel.title = title
        val value = cdaEntry.getField<String>(FIELDS_BODY)
        titleDescriptionModel.bodyText = value
    }

}
