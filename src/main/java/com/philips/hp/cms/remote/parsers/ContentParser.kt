/*
 * Turns Contentful delivery results into this module's card, paragraph and topic models, reading
 * locale-keyed raw field maps under the locale resolved by cmsLocaleManager. parseGlobalCards
 * reads global card entries into a map from each referenced card id to a CardGlobal.
 * parseCardsByIds then parses only the entries whose ids are keys of that map, giving each match
 * its CardGlobal. parseCard fills one CardModel by calling the injected field parsers in turn. In
 * the card and topic methods, parse failures are logged and absorbed, so callers get empty or
 * partial results instead of exceptions.
 */
package com.philips.hp.cms.remote.parsers

import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAEntry
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hp.hpgraphicslibraryandroid.FileUtils
import com.hp.hpgraphicslibraryandroid.HPSharedUtils
import com.philips.hp.cms.builder.CARD_TYPE_FIELD
import com.philips.hp.cms.builder.DEFAULT_GLOBAL_CARDS_FIELD
import com.philips.hp.cms.builder.LEGAL_DISCLAIMER
import com.philips.hp.cms.builder.LINKED_CONTENT
import com.philips.hp.cms.builder.LEGAL_DISCLAIMER_FIELD
import com.philips.hp.cms.builder.PARAGRAPH_TYPE_FIELD
import com.philips.hp.cms.builder.PREVIEW
import com.philips.hp.cms.builder.SEQUENCE_NUMBER_FIELD
import com.philips.hp.cms.builder.CMSLocaleManager
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.local.tables.CardGlobal
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.model.LinkedContent
import com.philips.hp.cms.model.TopicsModel
import com.philips.hp.cms.tag.CMSPerformanceTag
import java.io.File
import java.util.LinkedList
import javax.inject.Inject
import org.joda.time.DateTime

class ContentParser @Inject constructor(
    var titleBodyTextParser: TitleBodyTextParser,
    var imageLinkParser: ImageLinkParser,
    var linkedContentParser: LinkedContentParser,
    var commonCardFieldsParser: CommonCardFieldsParser,
    var cmsLocaleManager: CMSLocaleManager,
    var icmsDependency: ICMSDependency,
    var cmsPerformanceTag: CMSPerformanceTag
) {

    /**
     * Returns the list stored under the resolved locale in the raw map of fieldToUse. For example,
     * the raw map {"en-US": [...], "de-DE": [...]} with locale "de-DE" gives the de-DE list. A
     * missing field, a non-HashMap value or an absent locale key (casting null to ArrayList
     * throws) is logged, and an empty list is returned.
     */
    fun extractLocalisedCards(
        entry: Map.Entry<String?, Any?>,
        fieldToUse: String,
        sequenceNumber: Double,
        cardType: String
    ): ArrayList<Map<*, *>> {

        var cardsList: ArrayList<Map<*, *>>  = ArrayList()
        val localeToUse = cmsLocaleManager.resolveLocale()

        var keysAvailable: String = ""
        // This first pass only collects the locale keys that exist, so that the second failure
        // message can name them; it fails on its own when the field is absent.
        try {
            val fieldRawMap: HashMap<String, Any> = ((entry.value as CDAEntry).rawFields()[fieldToUse]) as HashMap<String, Any>
            keysAvailable = fieldRawMap.keys.joinToString()
        } catch (e: Throwable) {
            icmsDependency.logger.error(
                "Error while parsing locale keys $cardType Globalcard in getDefaultOrPersonalisedCards seqNum $sequenceNumber locale $localeToUse Keys ",
                e
            )
        }

        try {
            val fieldRawMap: HashMap<String, Any> = ((entry.value as CDAEntry).rawFields()[fieldToUse]) as HashMap<String, Any>
            cardsList = fieldRawMap[localeToUse] as ArrayList<Map<*, *>>
        } catch (e: Throwable) {
            icmsDependency.logger.error(
                "Error while parsing $cardType Globalcard in getDefaultOrPersonalisedCards seqNum $sequenceNumber locale $localeToUse Keys $keysAvailable",
                e
            )
        }
        return cardsList
    }

    /**
     * Serialises the entry's Body field to JSON with Gson and writes it to
     * <folder>/<variantName>Resource/3D_variant_<variantName>.json, creating the folder if it is
     * missing. For example, variantName "low" gives lowResource/3D_variant_low.json. The result is
     * true only when the write completes, and any Exception yields false.
     */
    fun save3DVariant(
        threeDVideoCDAEntry: CDAEntry,
        on3dResourceFolder: String,
        variantName: String
    ): Boolean {
        var result = false
        try {
            val saveLocationFolderPath = HPSharedUtils.joinPaths(on3dResourceFolder,variantName+"Resource")
            val saveLocationFolder = File(saveLocationFolderPath)
            if(!saveLocationFolder.exists()){
                saveLocationFolder.mkdirs()
            }
            val resourceJsonObject = Gson().toJson(threeDVideoCDAEntry.getField<Any>("Body")).toString()
            FileUtils.writeStringToFile(resourceJsonObject, HPSharedUtils.joinPaths(saveLocationFolderPath, "3D_variant_$variantName.json"))
            result = true
        } catch (e: Exception) {
        }

        return result
    }

    /**
     * The shared parsers change cardModel in this order: common fields, title and body, image URL,
     * then linked content. A null globalCard, as passed by parseCards, leaves sequenceNumber at -1
     * and personalisation and cardGlobalId null. Any Exception is logged, tracked through
     * cmsPerformanceTag and turned into null, so callers must skip null results.
     */
    fun parseCard(cdaEntry: CDAEntry, globalCard: CardGlobal?): CardModel? {
        val cardModel = CardModel()
        try {
            commonCardFieldsParser.parseCommonFields(cardModel, cdaEntry)
            titleBodyTextParser.bindTitleAndBody(cardModel, cdaEntry)
            imageLinkParser.applyImageLink(cardModel, cdaEntry)
            // Both parseLinkedContents calls write into this one map, so linked content and legal
            // disclaimers end up in a single keyed collection.
            val linkedContentList = HashMap<String, LinkedContent>()
            linkedContentParser.parseLinkedContents(linkedContentList, LINKED_CONTENT, cdaEntry, icmsDependency)
            linkedContentParser.parseLinkedContents(linkedContentList, LEGAL_DISCLAIMER_FIELD, cdaEntry, icmsDependency)

            val articleReadTime = cdaEntry.getField<String>("ArticleReadTime")
            if (articleReadTime != null) {
                cardModel.articleReadTime = articleReadTime
            }

            cardModel.preview = cdaEntry.getField<String>(PREVIEW) ?: ""
            // A Tags value that is present but is not an ArrayList throws here, and the whole card
            // becomes null.
            cardModel.tagsAsList = cdaEntry.getField<Any>("Tags") as ArrayList<String>?
            cardModel.sequenceNumber = globalCard?.sequenceNumber ?: -1
            cardModel.personalisation = globalCard?.personalisation
            cardModel.linkedContentList = linkedContentList
            cardModel.cardGlobalId = globalCard?.id
        } catch (exception: Exception) {
            val logger = icmsDependency.logger
            logger.info("CMS","Error while parseCard parsing card, returning null ")
            logger.logException(
                "Error while parseCard parsing card, returning null " + globalCard?.sequenceNumber+ 
                        "  "+ globalCard?.cardType ,
                exception
            )
            cmsPerformanceTag.trackError(exception, icmsDependency)
            return null
        }

        return cardModel
    }

    /**
     * Returns the CardType value for the resolved locale. It falls back to cardTypeInCmsRequest
     * when the field is missing or not a map, or when the locale value is absent or not a String;
     * both catch branches only log.
     */
    fun parseCardType(entry: Map.Entry<String?, Any?>, cardTypeInCmsRequest: String): String {
        var cardType = cardTypeInCmsRequest
        try {
            val fieldRawMap: HashMap<String, Any> = ((entry.value as CDAEntry).rawFields()[CARD_TYPE_FIELD]) as HashMap<String, Any>
            cardType = fieldRawMap[cmsLocaleManager.resolveLocale()] as String
        } catch (e: ClassCastException) {
            icmsDependency.logger.logException(
                "Error while parsing CardType ",
                e
            )
        } catch (exception: Exception) {
            icmsDependency.logger.logException("Error while parsing CardType ", exception)
        }
        return cardType
    }

    /**
     * Parses every entry without a global card and drops the entries for which parseCard returns
     * null.
     */
    fun parseCards(result: CDAArray): List<CardModel> {
        val models: MutableList<CardModel> = ArrayList()

        result.entries()?.forEach { entry ->
            parseCard(entry.value, null)?.let { models.add(it) }
        }

        return models
    }

    /**
     * Keeps only the entries whose id is a key of cardIdList and passes the matching CardGlobal to
     * parseCard. cardType and range are used only in the message logged for a card that fails to
     * parse.
     */
    fun parseCardsByIds(
        result: CDAArray,
        cardIdList: HashMap<String, CardGlobal>,
        cardType: String,
        range: IntRange
    ): List<CardModel> {
        val models: MutableList<CardModel> = ArrayList()
        result.entries()?.forEach { entry ->
            if (cardIdList.keys.contains(entry.value.id())) {
                val cardGlobal = cardIdList[entry.value.id()]
                val model = parseCard(entry.value, cardGlobal)
                if (model != null) {
                    models.add(model)
                } else {
                    icmsDependency.logger.info(
                        "CardsOrLocalised",
                        "did not qdd to the list, $cardType $range"
                    )
                }
            }
        }
        return models
    }

    /**
     * For each global entry, the card references are read from the field named by
     * icmsDependency.personalisation when the raw fields contain it, and otherwise from the field
     * named by countryCode. The sequence number is read for the resolved locale. Each referenced
     * card's sys.id then maps to a CardGlobal built from the global entry's id, its card type and
     * the sequence number truncated to Int.
     */
    fun parseGlobalCards(
        cardType: String,
        result: CDAArray?
    ): Pair<Int?, HashMap<String, CardGlobal>> {
        val cardIdMap = HashMap<String, CardGlobal>()

        result?.entries()?.forEach { entry ->
            val localeToUse = cmsLocaleManager.resolveLocale()
            var fieldForGlobalMap = DEFAULT_GLOBAL_CARDS_FIELD
            val cardTypeOfEntry = parseCardType(entry, cardType)

            var globalCardSequenceNumber: Double? = null
            try {
                fieldForGlobalMap =
                    if ((entry.value as CDAEntry).rawFields()[icmsDependency.personalisation] != null) {
                        icmsDependency.personalisation
                    } else {
                        icmsDependency.countryCode
                    }

                val fieldRawMap: HashMap<String, Any> = ((entry.value as CDAEntry).rawFields()[SEQUENCE_NUMBER_FIELD]) as HashMap<String, Any>
                // A missing locale value throws here, which leaves the sequence number null so
                // that the entry adds no cards below.
                globalCardSequenceNumber = fieldRawMap[localeToUse] as Double
            } catch (e: Throwable) {
                icmsDependency.logger.error(
                    "Error while parsing SequenceNumber $globalCardSequenceNumber $cardTypeOfEntry for globalCard locale $localeToUse",
                    e
                )
            }

            try {
                // For example, a sequence number of 3.7 is passed on as seqNum 3.7 and stored as 3
                // by toInt.
                globalCardSequenceNumber?.let {
                    val seqNum: Double = it.toDouble()

                    val cardIdsWithSequenceNo = extractLocalisedCards(
                        entry,
                        fieldForGlobalMap,
                        seqNum,
                        cardType
                    )

                    cardIdsWithSequenceNo.forEach { internalEntry ->
                        val cardId = (internalEntry["sys"] as Map<*, *>)["id"] as String

                        // A card id referenced by several global entries keeps the CardGlobal of
                        // the last entry processed.
                        cardIdMap[cardId] = CardGlobal(
                            entry.value.attrs()["id"] as String,
                            cardTypeOfEntry,
                            seqNum.toInt()
                        )
                    }

                } ?: run {
                    icmsDependency.logger.logException("", 
                        exception = Exception("Error while parsing $cardTypeOfEntry Globalcard sequence nuber is null locale $localeToUse")
                    )
                }
            } catch (e: Throwable) {
                icmsDependency.logger.error(
                    "Error while parsing $cardTypeOfEntry Globalcard $globalCardSequenceNumber locale $localeToUse",
                    e
                )
            }
        }
        // The count is the array's total() and not the size of cardIdMap; it is 0 when result is
        // null.
        return Pair(result?.total() ?: 0, cardIdMap)
    }

    /**
     * Builds one LinkedContent per entry, in iteration order. "Legal Disclaimer" paragraphs pass
     * LEGAL_DISCLAIMER for both extra arguments, and other paragraphs pass their own type. Nothing
     * is caught here, so exceptions from parseLinkedContent reach the caller.
     */
    fun parseParagraphs(paragraphCDAArray: CDAArray): LinkedList<LinkedContent> {
        val paragraphs = LinkedList<LinkedContent>()

        val entries = paragraphCDAArray.entries()

        val iterator = entries.iterator()

        while (iterator.hasNext()) {
            val linkContent = LinkedContent()
            val paragraphEntry = iterator.next().value
            val paragraphType = paragraphEntry.getField<String>(PARAGRAPH_TYPE_FIELD)
            if (paragraphType == "Legal Disclaimer") {
                linkedContentParser.parseLinkedContent(linkContent, paragraphEntry, LEGAL_DISCLAIMER, LEGAL_DISCLAIMER, icmsDependency)
            } else {
                linkedContentParser.parseLinkedContent(linkContent, paragraphEntry, paragraphType, icmsDependency = icmsDependency)
            }
            paragraphs.add(linkContent)
        }
        return paragraphs
    }

    /**
     * Produces one TopicsModel per card linked in the topic's Cards field for the resolved locale,
     * so a topic with three cards yields three models that share the topic data and differ in card
     * id. A failure for one card, including a null revision hitting !!, skips only that card. A
     * topic-level error, such as a missing Cards field, ends the whole loop, and the models built
     * so far are still returned.
     */
    fun parseTopics(result: CDAArray): List<TopicsModel> {
        val topicModels = LinkedList<TopicsModel>()
        val log = icmsDependency.logger
        try {
        result.entries()?.forEach { entry ->
            val localisedTopic = entry.value.getField<String>("LocalisedTopic")
            val topic = entry.value.getField<String>("Topic")
            val revision = entry.value.getAttribute<Any>("revision") as Double?

            val deleteTopic = try {
                // DeleteTopic counts only when it equals true; it is stored as 1 or 0.
                entry.value.getField<Any>("DeleteTopic") == true
            } catch (e: Exception) {
                log.logException("parseTopocs1",e)
                false
            }
            // The createdAt and updatedAt attributes are converted to epoch milliseconds through
            // Joda DateTime.
            val createAt = DateTime(entry.value.getAttribute<Any>("createdAt")).millis.toDouble()
            val updateAt = DateTime(entry.value.getAttribute<Any>("updatedAt")).millis.toDouble()

            val fieldRawMap : HashMap<String,Any> = (entry.value.rawFields()["Cards"]) as HashMap<String, Any>
            val messages =
                (fieldRawMap[cmsLocaleManager.resolveLocale()]) as? List<*>

            messages?.forEach { card ->
                try {
                    val id = (((card as LinkedTreeMap<*, *>)["sys"]) as LinkedTreeMap<*, *>)["id"] as String?
                    val model = TopicsModel(
                        entry.value.id(),
                        topic,
                        "",
                        0,
                        localisedTopic,
                        "",
                        if (deleteTopic) 1 else 0,
                        createAt,
                        updateAt,
                        revision!!.toInt(),
                        id ?: ""
                    )
                    // The URL is taken from the TopicIcon asset instead of the default Image
                    // field.
                    imageLinkParser.applyImageLink(model, entry.value,"TopicIcon")
                    topicModels.add(
                        model
                    )
                } catch (e: Exception) {
                    log.info("CMS","ContentParser.parseTopics: 1 ${e.localizedMessage} ")
                    log.logException("parseTopics1",e)
                }
            }
        }
        } catch (exception: Exception) {
            log.info("CMS","ContentParser.parseTopics: 2 ${exception.localizedMessage} ")
            log.logException("parseTopics2",exception)
            cmsPerformanceTag.trackError(exception, icmsDependency)
        }
        return topicModels
    }

}
