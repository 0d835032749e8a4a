/*
 * Copies the title and body text fields of a Contentful entry onto an IBaseCard. A field the entry
 * lacks is passed on as whatever getField returns for it.
 */
package com.hp.pregnancy.remote.parsers

import com.contentful.java.cda.CDAEntry
import com.hp.pregnancy.cms.FIELD_BODY
import com.hp.pregnancy.cms.FIELD_TITLE
import com.hp.pregnancy.model.IBaseCard
import javax.inject.Inject

class TitleBodyTextParser @Inject constructor() {

    fun parseTitleBody(titleDescriptionModel: IBaseCard, cdaEntry: CDAEntry) {

        val title = cdaEntry.getField<String>(FIELD_TITLE)
        titleDescriptionModel.title = title

        val bodyText = cdaEntry.getField<String>(FIELD_BODY)
        titleDescriptionModel.bodyText = bodyText
    }
}
