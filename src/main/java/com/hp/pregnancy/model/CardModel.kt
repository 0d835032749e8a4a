/*
 * Card model holding text, image fields, timestamps and a map of linked content, and converting
 * itself into storage rows. convertToCard copies its fields into a new Card. getParagraphs turns
 * each linked entry with a nonempty id into a Paragraph tied to cardId. cardId and locale are
 * lateinit, so both must be set before either conversion runs, or the read throws
 * UninitializedPropertyAccessException.
 */
package com.hp.pregnancy.model

import androidx.room.Ignore
import com.hp.pregnancy.local.tables.Card
import com.hp.pregnancy.local.tables.Paragraph

open class CardModel : ICard, IDBBaseCard {

    override var sequenceNumber: Int = 0

    override lateinit var id: String
    open var deleteEntry: Boolean = false
    open var createdAt: Double = 0.0
    open var updatedAt: Double = 0.0
    open var revision: Double = 0.0

    @Ignore
    override lateinit var cardId: String

    @Ignore
    open lateinit var locale: String

    @Ignore
    open var contentKeys: ArrayList<String>? = null


    override var linkedContent: HashMap<String, LinkedContent>? = null
    open var cardGlobalId: String? = ""
    open var imageUrl: String = ""

    override var title: String = ""
    override var bodyText: String = ""
    override var imageUrlAsset: String = ""
    /**
     * Truncates the Double revision toward zero, so 3.9 gives 3.
     */
    override val revisionNumber: Int?
        get() = revision.toInt()

    fun convertToCard(): Card {

        val card = Card()
        card.id = cardId
        // A null cardGlobalId becomes an empty string because Card.cardGlobalId cannot be null.
        card.cardGlobalId = cardGlobalId ?: ""
        card.title = title
        card.bodyText = bodyText
        card.locale = locale
        card.deleteEntry = deleteEntry
        card.setSubtitle("")
        card.imageUrl = imageUrl
        card.imageUrlAsset = imageUrlAsset
        card.footer = ""
        card.createdAt = createdAt
        card.updatedAt = updatedAt
        card.revision = revision
        // Joins with the default ", " separator, so [a, b] gives "a, b", and a null list passes
        // null; setNotes keeps neither.
        card.setNotes(contentKeys?.joinToString { it })
        return card
    }

    override fun toString(): String {
        return "cardGlobalId " + cardGlobalId + " cardId " + cardId + " cardLocale " + locale + " sequenceNumber " + sequenceNumber + " deleteEntry " + deleteEntry + " revision " + revision
    }

    fun createParagraph(content: LinkedContent) : Paragraph? {
        // Entries with an empty id produce no Paragraph.
        if(content.id.isEmpty()) {
            return null;
        }

        return Paragraph(content.id, content.key, content.title,
                content.bodyText, cardId, content.locale, content.createdAt, content.updatedAt, content.revision)
    }

    fun getParagraphs() : List<Paragraph> {
        val paragraphs = ArrayList<Paragraph>()
        // A null map yields an empty list. Map keys are unused, and the order follows HashMap
        // iteration.
        linkedContent?.forEach { content ->
        createParagraph(content.value)?.let { paragraphs.add(it) } }
        return paragraphs;
    }

}
