/*
 * Copies the shared card metadata of a CDA entry into a CardModel: locale, ids, timestamps, delete
 * flag and revision. Failures on the two fields are contained per field, so parsing continues past
 * them. A failure reading an attribute stops the remaining steps, and the model keeps whatever was
 * already set. Such errors are logged and tracked.
 */
package com.philips.hp.cms.remote.parsers

import com.contentful.java.cda.CDAEntry
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.tag.CMSPerformanceTag
import javax.inject.Inject
import org.joda.time.DateTime

class CommonCardFieldsParser @Inject constructor(private val dependency: ICMSDependency,
                                            private val performanceTag: CMSPerformanceTag){
    fun parseCommonFields(cardModel: CardModel, entry: CDAEntry) {
        val logger = dependency.logger
        try {
            try {
                // This read is wrapped so a failure only logs and does not stop the parse.
                cardModel.locale = entry.getField<String>("CardLocale")
            }catch (e:Exception){
                logger.error("Error while parsingCommonField locale", e )
            }
            // The entry id fills both cardId and id.
            cardModel.cardId = entry.getAttribute<String>("id")
            cardModel.id = entry.getAttribute<String>("id")
            // Joda DateTime converts the attribute to epoch milliseconds, which are stored as a
            // Double.
            cardModel.createdAt = DateTime(entry.getAttribute<Any>("createdAt")).millis.toDouble()
            cardModel.updatedAt = DateTime(entry.getAttribute<Any>("updatedAt")).millis.toDouble()
            try {
                cardModel.deleteEntry = entry.getField<Boolean>("DeleteEntry")
            }catch (e:Exception){
                // A failed read counts as not deleted.
                cardModel.deleteEntry = false
            }
            cardModel.revision = entry.getAttribute<Double>("revision").toDouble()

        } catch (e: Exception) {
            logger.info("CMS", "Error while parsingCommonField  " )
            logger.error("Error while parsingCommonField", e )
            performanceTag.trackError(e, dependency)
        }
    }
}
