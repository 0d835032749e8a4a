/*
 * Fills the shared metadata of a CardModel from a Contentful entry: its locale, ids, timestamps,
 * delete flag and revision. Values come from system attributes, except locale and the delete flag,
 * which are content fields. The method returns nothing and never throws, so a failure only leaves
 * the later fields unset.
 */
package com.hp.pregnancy.remote.parsers

import com.contentful.java.cda.CDAEntry
import com.hp.pregnancy.injections.ICMSDependency
import com.hp.pregnancy.model.CardModel
import javax.inject.Inject
import org.joda.time.DateTime

class CommonCardFieldsParser @Inject constructor(private val icmsDependency: ICMSDependency) {

    @SuppressWarnings("unchecked")
    fun parseCommonFields(cardModel: CardModel, cdaEntry: CDAEntry) {

        val logger = icmsDependency.logger

        try {
            try {
                // A missing or bad locale is logged in this inner block, so parsing still goes on
                // to the ids and timestamps.
                cardModel.locale = cdaEntry.getField<String>("CardLocale")
            }catch (e: Exception) {
                logger.logError("Error while parsingCommonField locale", e)
            }
            // The same system id is written to both cardId and id.
            cardModel.cardId = cdaEntry.getAttribute("id")
            cardModel.id = cdaEntry.getAttribute("id")
            // Joda parses the attribute into a DateTime, and its epoch milliseconds are stored as
            // a Double.
            cardModel.createdAt =
                DateTime(cdaEntry.getAttribute<Any>("createdAt")).millis.toDouble()
            cardModel.updatedAt =
                DateTime(cdaEntry.getAttribute<Any>("updatedAt")).millis.toDouble()
            try {
                // A missing or unreadable DeleteEntry field falls back to false instead of
                // aborting.
                cardModel.deleteEntry = cdaEntry.getField<Boolean>("DeleteEntry")
            } catch (e: Exception) {
                cardModel.deleteEntry = false
            }
            cardModel.revision = cdaEntry.getAttribute<Number>("revision").toDouble()
        } catch (e1: Exception) {
            logger.log("CMS", "Error while parsingCommonField  ")
            logger.logError("Error while parsingCommonField", e1)
        }
    }
}
