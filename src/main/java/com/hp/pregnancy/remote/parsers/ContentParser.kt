/*
 * Turns Contentful query results into card and topic models. parseGlobalCards reads "global"
 * entries into a map from a linked card id to a CardGlobal holding a sequence number.
 * parseCardsWithGlobals then parses only the cards named in that map, while parseCards parses
 * every entry with no global. parseCard runs the helper parsers on one shared CardModel.
 * parseTopics turns each topic entry into one TopicsModel per linked card. Errors are logged and
 * the failing item is dropped, so callers get partial lists rather than exceptions.
 */
package com.hp.pregnancy.remote.parsers

import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAEntry
import com.google.gson.internal.LinkedTreeMap
import com.hp.pregnancy.cms.CMSLocaleManager
import com.hp.pregnancy.cms.getLegalDisclaimerType
import com.hp.pregnancy.cms.getLinkedContentType
import com.hp.pregnancy.injections.ICMSDependency
import com.hp.pregnancy.local.tables.CardGlobal
import com.hp.pregnancy.model.CardModel
import com.hp.pregnancy.model.LinkedContent
import com.hp.pregnancy.model.TopicsModel
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import javax.inject.Inject
import org.joda.time.DateTime

class ContentParser @Inject constructor(
    private val titleBodyTextParser: TitleBodyTextParser,
    private val imageLinkParser: ImageLinkParser,
    private val linkedContentParser: LinkedContentParser,
    private val commonCardFieldsParser: CommonCardFieldsParser,
    private val cmsLocaleManager: CMSLocaleManager,
    private val icmsDependency: ICMSDependency
) {

    /**
     * Returns null when any step throws, so callers only ever see fully parsed cards. The common
     * fields go first, and that parser catches its own errors.
     */
    fun parseCard(entry: CDAEntry, global: CardGlobal?): CardModel? {
        val card = CardModel()

        try {
            commonCardFieldsParser.parseCommonFields(card, entry)
            //populate title image and body text
            titleBodyTextParser.parseTitleBody(card, entry)
            imageLinkParser.bindImageUrl(card, entry)

            // key is linked content key
            val linkedContentMap: HashMap<String, LinkedContent> =
                HashMap<String, LinkedContent>()

            linkedContentParser.parseLinkedContent(
                linkedContentMap,
                getLegalDisclaimerType(),
                entry
            )
            linkedContentParser.parseLinkedContent(
                linkedContentMap,
                getLinkedContentType(),
                entry
            )

            val readTime = entry.getField<String>("ArticleReadTime")
            if (readTime != null) {
                card.imageUrl = readTime
            }
            card.contentKeys = entry.getField<ArrayList<String>>("Tags")

            // Cards parsed without a global, as in parseCards, get sequence number -1.
            card.sequenceNumber = global?.sequenceNumber ?: -1
            card.linkedContent = linkedContentMap

            card.cardGlobalId = global?.id

        } catch (e: Exception) {

            val logger = icmsDependency.logger
            logger.log("CMS", "Error while parseCard parsing card, returning null ")
            logger.logError("Error while parseCard parsing card, returning null ", e)
            return null
        }
        return card
    }

    fun parseCards(result: CDAArray): List<CardModel> {

        val cardsArrayList = ArrayList<CardModel>()

        val entries = result.entries()
        if (entries != null) {
            // entries() is a map, and only its values are used; its keys are ignored.
            for ((_, value) in entries) {
                val entry = value
                val cardModel: CardModel? = parseCard(entry, null)
                if (cardModel != null) {
                    cardsArrayList.add(cardModel)
                }
            }
        }
        return cardsArrayList
    }

    fun parseCardsWithGlobals(result: CDAArray, cardIdList: HashMap<String, CardGlobal>): List<CardModel> {

        val cardsArrayList = ArrayList<CardModel>()

        val entries = result.entries()

        if (entries != null) {
            for ((_, value) in entries) {
                val entry = value
                // Entries whose id has no CardGlobal are skipped. The map keys are the card ids
                // linked from the globals, not the ids of the global entries.
                if (cardIdList.keys.contains(entry.id())) {
                    val cardGlobal: CardGlobal? = cardIdList[entry.id()]
                    val cardModel: CardModel? = parseCard(entry, cardGlobal)
                    if (cardModel != null) {
                        cardsArrayList.add(cardModel)
                    }
                }
            }
        }
        return cardsArrayList
    }

    /**
     * Returns the query's total together with the card-id-to-CardGlobal map; when result is null
     * that is 0 and an empty map.
     */
    fun parseGlobalCards(
        cardType: String,
        result: CDAArray?
    ): Pair<Int, HashMap<String, CardGlobal>> {

        val cardIdList = HashMap<String, CardGlobal>()

        val entries = result?.entries()

        if (entries != null) {
            for ((_, value) in entries) {
                try {
                    val entry = value

                    // Raw fields are keyed by locale. Under the resolved locale, Localised holds a
                    // link map whose sys.id is the target card. A missing key throws, and only
                    // this global is skipped.
                    val localised = (value.rawFields()["Localised"]!! as HashMap<*, *>)[cmsLocaleManager.resolveLocale()] as Map<*, *>

                    val id = (localised["sys"]!! as Map<*, *>)["id"]!! as String
                    // The raw sequence number is read as a Double and truncated by toInt, so 4.0
                    // becomes 4.
                    val sequenceNumber =
                        (value.rawFields()["SequenceNumber"]!! as HashMap<*, *>)[cmsLocaleManager.resolveLocale()] as Double

                    // The CardGlobal stores the global entry's own id. If two globals link to the
                    // same card, the later one replaces the earlier.
                    cardIdList[id] = CardGlobal(entry.attrs()["id"]!! as String, cardType, sequenceNumber.toInt())
                } catch (e: Exception) {
                    icmsDependency.logger.logError("Error while parsing global card fields", e)
                }
            }
        }

        // The total comes from the query response, not from the number of globals parsed
        // successfully.
        val version: Int = result?.total() ?: 0

        return Pair(version, cardIdList)
    }

    fun parseTopics(result: CDAArray): List<TopicsModel> {

        val topicsModelList = LinkedList<TopicsModel>()

        val logger = icmsDependency.logger

        try {
            val entries = result.entries() ?: return topicsModelList

            // an error outside a single card ends the whole parse
            for ((_, resource) in entries) {
                val locale = resource.getField<String>("LocalisedTopic")
                val id = resource.getField<String>("Topic")
                val revision = resource.getAttribute<Double>("revision")

                // The delete flag is stored as an int, 1 for deleted and 0 otherwise. A null or
                // failing DeleteTopic gives 0.
                var delEntry = 0

                try {
                    if (resource.getField<Boolean>("DeleteTopic") == true) {
                        delEntry = 1
                    }
                } catch (e1: Exception) {
                    logger.logError("parseTopocs1", e1)
                }

                val createdAtDate = DateTime(resource.getAttribute<Any>("createdAt")).millis.toDouble()
                val updatedAtDate =
                    DateTime(resource.getAttribute<Any>("updatedAt")).millis.toDouble()

                val arrayList =
                    (resource.rawFields()["Cards"] as HashMap<*, *>)[cmsLocaleManager.resolveLocale()] as? List<*>

                // A topic whose Cards value is absent or not a list produces no models.
                if (arrayList == null) {
                    continue
                }

                // Each card link yields its own TopicsModel carrying the same topic fields. For
                // example, a topic with three cards adds three models that differ only in
                // cardGlobalId.
                arrayList.forEach {
                    try {
                        val cardId =
                            ((it as LinkedTreeMap<*, *>)["sys"] as LinkedTreeMap<*, *>)["id"] as String
                        val moduleModel =
                            TopicsModel(
                                resource.id(),
                                id,
                                0,
                                locale,
                                "",
                                delEntry,
                                createdAtDate,
                                updatedAtDate,
                                revision.toInt(),
                                cardGlobalId = cardId
                            )

                        // The icon is read from the topic entry's TopicIcon field, so every model
                        // of one topic gets the same URL.
                        imageLinkParser.bindImageUrl(moduleModel, resource, "TopicIcon")
                        topicsModelList.add(moduleModel)
                    } catch (e1: Exception) {
                        logger.log("CMS", "ContentParser.parseTopics: 1 ${e1.localizedMessage} ")
                        logger.logError("parseTopics1", e1)
                    }
                }
            }
        } catch (e: Exception) {
            logger.log("CMS", "ContentParser.parseTopics: 2 ${e.localizedMessage} ")
            logger.logError("parseTopics2", e)
        }

        return topicsModelList
    }
}
