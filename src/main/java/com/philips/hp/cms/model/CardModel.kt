/*
 * Mutable card model behind ICard that converts itself into a Card from the local tables and its
 * linked content into Paragraph rows. cardId and legalDisclaimerId are lateinit, so they must be
 * set before convertToCard runs or before they are read.
 */
package com.philips.hp.cms.model

import androidx.room.Ignore
import com.philips.hp.cms.injections.toParagraph
import com.philips.hp.cms.local.tables.Card
import com.philips.hp.cms.local.tables.Paragraph

open class CardModel : ICard, IDBBaseCard {

    override lateinit var id: String
    override var title: String = ""
    override var bodyText: String = ""
    override var preview: String = ""
    override var imageURL: String = ""
    override var sequenceNumber: Int = 0
    override var articleReadTime: String = ""
    override var tagsAsList: ArrayList<String>? = null
    override var linkedContentList: HashMap<String, LinkedContent>? = null
    override var topicName: String? = null
    override var localisedTopicName: String? = null
    open var cardGlobalId: String? = ""
    @Ignore
    override var personalisation: String? = null
    @Ignore
    open var locale: String = ""
    @Ignore
    var tags: String? = ""

    @Ignore
    override lateinit var cardId: String
    open lateinit var legalDisclaimerId: String
    open var createdAt: Double = 0.0

    override var cardType: String = ""
    override var mediaType: String = ""
    override var mediaUrl: String = ""
    open var deleteEntry: Boolean = false
    open var updatedAt: Double = 0.0
    override var revision: Double = 0.0


    /**
     * card.id comes from cardId, not id, so reading an unset cardId here throws.
     */
    fun convertToCard(): Card {
        val card = Card()
        card.id = this.cardId
        card.cardGlobalId = cardGlobalId ?: ""
        card.title = this.title
        card.bodyText = this.bodyText
        card.thumbnail = locale
        card.preview = this.preview
        card.favourite = deleteEntry
        card.heading = articleReadTime
        card.imageUrl = imageURL
        card.subtitle = personalisation
        card.locale = ""
        card.category = ""
        card.rank = this.createdAt
        card.createdAt = this.updatedAt
        card.updatedAt = this.revision
        card.preview = this.preview
        // Joins tags with the default ", " separator, so ["a", "b"] becomes "a, b"; a null list
        // leaves link null.
        card.link = this.tagsAsList?.joinToString {
            it
        }
        return card
    }

    /**
     * Null toParagraph results are skipped and a null map gives an empty list; order follows
     * HashMap iteration.
     */
    fun getParagraphToSave(): List<Paragraph> {
        val listOfParagraph: ArrayList<Paragraph> = ArrayList()
        this.linkedContentList?.entries?.forEach {
            it.value.toParagraph()?.run {
                listOfParagraph.add(this)
            }
        }
        return listOfParagraph
    }

    fun isMediaCard(): Boolean = mediaUrl.isNotEmpty()

    override fun toString(): String {
      // Reading an unset lateinit cardId throws, so the catch returns "" instead.
      return try {
           "cardGlobalId $cardGlobalId cardId $cardId cardLocale $locale sequenceNumber $sequenceNumber deleteEntry $deleteEntry " +
                  "revision $revision"
        } catch (e: Throwable){
            ""
        }
    }

    override fun getRevisionAsInt(): Int? {
        // Truncates toward zero, so 3.9 gives 3; never null here.
        return revision.toInt()
    }
}
