/*
 * Writes cards into the CMS content database and reads them back through LocalContentRepository.
 * ContentDatabaseManager is built over the test dependency with preference and locale managers and
 * is opened on the test application before use. The repository reads through that same instance
 * with a LocalContentParser, so the test sees what a stored card becomes on the way back.
 */
package com.philips.hp.cms.local

import com.philips.hp.cms.TestCmsDependency
import com.philips.hp.cms.builder.CMSLocaleManager
import com.philips.hp.cms.local.tables.CardGlobal
import com.philips.hp.cms.model.CardModel
import com.philips.hp.cms.model.LinkedContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Fetched cards are kept in the content database and read back from it. */
@RunWith(RobolectricTestRunner::class)
class ContentDatabaseManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val dependency = TestCmsDependency(app)
    /**
     * openDatabase runs at construction, before any save or query.
     */
    private val database = ContentDatabaseManager(dependency, CMSPreferencesManager(dependency, CMSLocaleManager(dependency)))
        .apply { openDatabase(app) }
    private val repository = LocalContentRepository(dependency, database, LocalContentParser(dependency))

    /**
     * Linked content whose body is the text checked later; the key serves as both media URL and
     * title.
     */
    private fun paragraph(id: String, key: String, body: String) = LinkedContent().apply {
        this.id = id; mediaUrl = key; title = key; bodyText = body; mediaType = "en"
    }

    @Test
    fun cachedCardIsReadBackWithItsLinkedContent() {
        // Global row under key card12 that links global id global12 to type Weekly and sequence
        // 12.
        database.saveGlobalCards(hashMapOf("card12" to CardGlobal("global12", "Weekly", 12)))
        // The card refers to its global row through cardGlobalId global12, which is what gives it
        // a type and sequence.
        database.saveCards(listOf(CardModel().apply {
            id = "card12"; cardId = "card12"; cardGlobalId = "global12"; locale = "en"
            title = "Week 12"; bodyText = "Your baby is the size of a lime."; preview = "Lime"
            imageURL = "https://images.example/lime.png"; revision = 3.0; tagsAsList = arrayListOf("size", "growth")
            linkedContentList = hashMapOf("headline" to paragraph("p1", "headline", "Reflexes start"),
                "legaldisclaimer" to paragraph("p2", "legaldisclaimer", "Not medical advice"))
        }), "Weekly")

        // Looks up Weekly sequence 12 in en; the sequenceNumber 12 in the result comes from the
        // global row, since the card itself sets no sequence.
        val card = repository.getCardByTypeAndSequence("Weekly", 12, "en")!!

        assertEquals(listOf("card12", "Week 12", "Your baby is the size of a lime.", "Lime", "https://images.example/lime.png"),
            listOf(card.cardId, card.title, card.bodyText, card.preview, card.imageURL))
        assertEquals(listOf(12, 3.0), listOf(card.sequenceNumber, card.revision))
        // Tags and both linked-content entries, keyed by name, come back unchanged after the round
        // trip.
        assertEquals(listOf("size", "growth"), card.tagsAsList)
        assertEquals(mapOf("headline" to "Reflexes start", "legaldisclaimer" to "Not medical advice"),
            card.linkedContentList!!.mapValues { it.value.bodyText })
        // There is no card for week 13, so the lookup returns null rather than failing.
        assertNull(repository.getCardByTypeAndSequence("Weekly", 13, "en"))
        assertTrue(database.isReady())
    }

    @Test
    fun freshDatabaseAnswersMediaCardQueries() {
        // The media-card query on a database with no such cards still returns a value, not null.
        assertNotNull(database.getTopicCards("Sleep", isMediaCard = true))
    }
}
