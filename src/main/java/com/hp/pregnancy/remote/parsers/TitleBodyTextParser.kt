package com.hp.pregnancy.remote.parsers

import com.contentful.java.cda.CDAEntry
import com.hp.pregnancy.cms.FIELDS_BODY
import com.hp.pregnancy.cms.FIELDS_TITLE
import com.hp.pregnancy.model.IBaseCard
import javax.inject.Inject

class TitleBodyTextParser @Inject constructor() {

    /**
     * Values are passed through unchanged; a missing field passes null to the setter.
     */
    fun parseTitleBody(titleDescriptionModel: IBaseCard, cdaEntry: CDAEntry) {

        val title = cdaEntry.getField<String>(FIELDS_TITLE)
        titleDescriptionModel.title = title

        val bodyText = cdaEntry.getField<String>(FIELDS_BODY)
        titleDescriptionModel.bodyText = bodyText
    }
}
