/*
 * Checks the app's content parser against delivery API answers served in-process. Each test builds
 * a CDA client whose OkHttp interceptor answers every request from JSON strings made by the
 * helpers, fetches the entries of one content type, and hands the resulting CDAArray to the
 * parser. The client first needs the locales and content type definitions, so the interceptor
 * serves those by path and serves entry lists by the content_type query parameter. Linked entries
 * and assets travel in each array's includes block, which is how a card's image and paragraphs
 * resolve without further requests.
 */
package com.philips.hp.cms.remote.parsers

import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.philips.hp.cms.TestCmsDependency
import com.philips.hp.cms.builder.CMSLocaleManager
import com.philips.hp.cms.tag.CMSPerformanceTag
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Delivery answers shaped as the CMS sends them, turned into content models by the app's parser. */
@RunWith(RobolectricTestRunner::class)
class ContentParserTest {

    /**
     * One test host serves every parser part, so the image, card and locale parsers all see the
     * same dependency and the same performance tag.
     */
    private val dependency = TestCmsDependency(RuntimeEnvironment.getApplication())
    private val tag = CMSPerformanceTag()
    /**
     * The parser is assembled from its sub-parsers by hand, in the argument order its constructor
     * takes.
     */
    private val parser = ContentParser(TitleBodyTextParser(), ImageLinkParser(dependency, tag), LinkedContentParser(tag),
        CommonCardFieldsParser(dependency, tag), CMSLocaleManager(dependency), dependency, tag)

    /**
     * A link in the delivery API's sys form; linkType decides whether it points to an entry, an
     * asset or a content type.
     */
    private fun link(type: String, id: String) = """{"sys":{"type":"Link","linkType":"$type","id":"$id"}}"""

    /**
     * Every entry is in locale en with revision 3, which is why the card test expects a revision
     * of 3.0.
     */
    private fun entry(id: String, type: String, fields: String) = """{"sys":{"id":"$id","type":"Entry","locale":"en",
        "createdAt":"2024-01-01T00:00:00.000Z","updatedAt":"2024-01-02T00:00:00.000Z","revision":3,
        "contentType":${link("ContentType", type)}},"fields":{$fields}}"""

    /**
     * total always equals the item count, so a parser reading it sees one page holding everything;
     * includes defaults to an empty object when nothing is linked.
     */
    private fun array(items: List<String>, includes: String = "{}") =
        """{"sys":{"type":"Array"},"total":${items.size},"skip":0,"limit":100,"items":[${items.joinToString()}],"includes":$includes}"""

    /**
     * The items part is added only when given, for array fields that name their element type.
     */
    private fun field(id: String, type: String, items: String? = null) =
        """{"id":"$id","name":"$id","type":"$type"${if (items != null) ""","items":$items""" else ""}}"""

    /**
     * The final replace gives linkType Asset to every field descriptor that ends in a bare Link
     * type. Only the card's Image field has that shape, because array item descriptors carry
     * linkType Entry after the Link type and so do not match.
     */
    private val contentTypes = array(listOf(
        """{"sys":{"id":"GlobalCard","type":"ContentType"},"name":"GlobalCard","fields":[${field("CardType", "Symbol")},
           ${field("SequenceNumber", "Integer")},${field("Localised", "Array", """{"type":"Link","linkType":"Entry"}""")}]}""",
        """{"sys":{"id":"Card","type":"ContentType"},"name":"Card","fields":[${field("Title", "Symbol")},${field("Body", "Text")},
           ${field("CardLocale", "Symbol")},${field("Preview", "Text")},${field("ArticleReadTime", "Symbol")},
           ${field("Tags", "Array", """{"type":"Symbol"}""")},${field("Image", "Link")},
           ${field("LinkedContent", "Array", """{"type":"Link","linkType":"Entry"}""")},
           ${field("LegalDisclaimer", "Array", """{"type":"Link","linkType":"Entry"}""")}]}""",
        """{"sys":{"id":"Paragraph","type":"ContentType"},"name":"Paragraph","fields":[${field("Title", "Symbol")},
           ${field("Body", "Text")},${field("Key", "Symbol")},${field("ParagraphType", "Symbol")}]}"""
    )).replace(""""type":"Link"}""", """"type":"Link","linkType":"Asset"}""")

    /**
     * One locale, en, marked default, matching the locale every entry carries.
     */
    private val locales = array(listOf("""{"sys":{"id":"l1","type":"Locale"},"code":"en","name":"English","default":true,"fallbackCode":null}"""))

    /** A delivery client whose answers for entries of each content type are given. */
    private fun client(entries: Map<String, String>): CDAClient = CDAClient.builder().setSpace("space").setToken("token")
        .setCallFactory(OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            // Locales and content types are matched by path suffix. Any other request is an entry
            // query, answered by its content_type parameter; it throws if that parameter is absent
            // or the map has no answer for it.
            val body = when {
                url.encodedPath.endsWith("/locales") -> locales
                url.encodedPath.endsWith("/content_types") -> contentTypes
                else -> entries.getValue(url.queryParameter("content_type")!!)
            }
            // Every answer is a 200 built locally, so no request leaves the test.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()).build()

    /**
     * withContentType sets the content_type query parameter that the interceptor reads to choose
     * the answer.
     */
    private fun fetch(client: CDAClient, type: String): CDAArray =
        client.fetch(CDAEntry::class.java).withContentType(type).where("locale", "en").all()

    @Test
    fun globalCardsAndCardsBecomeCardModels() {
        // The global card points to card12 through Localised, and the card's includes carry the
        // three paragraphs and the image asset its links name.
        val client = client(mapOf(
            "GlobalCard" to array(listOf(entry("global12", "GlobalCard",
                """"CardType":"Weekly","SequenceNumber":12,"Localised":[${link("Entry", "card12")}]"""))),
            "Card" to array(listOf(entry("card12", "Card",
                """"Title":"Week 12","Body":"Your baby is the size of a lime.","CardLocale":"en","Preview":"Lime",
                   "ArticleReadTime":"3 min","Tags":["size","growth"],"Image":${link("Asset", "img12")},
                   "LinkedContent":[${link("Entry", "p1")},${link("Entry", "p2")}],"LegalDisclaimer":[${link("Entry", "p3")}]""")),
                """{"Entry":[${entry("p1", "Paragraph", """"Title":"Headline","Body":"Reflexes start","Key":"Headline"""")},
                   ${entry("p2", "Paragraph", """"Title":"Tip - eat well","Body":"Greens help"""")},
                   ${entry("p3", "Paragraph", """"Title":"Disclaimer","Body":"Not medical advice"""")}],
                   "Asset":[{"sys":{"id":"img12","type":"Asset","locale":"en","revision":1},"fields":{"title":"Lime",
                   "file":{"url":"//images.ctfassets.net/space/img12/lime.png","fileName":"lime.png","contentType":"image/png"}}}]}""")
        ))

        // Global cards come back keyed by the id of the card they localise, which is why card12
        // rather than global12 finds the model.
        val (total, globals) = parser.parseGlobalCards("Weekly", fetch(client, "GlobalCard"))
        assertEquals(1, total)
        val global = globals.getValue("card12")
        assertEquals(listOf("global12", "Weekly", 12), listOf(global.id, global.cardType, global.sequenceNumber))

        // The card takes its global id and sequence number from the matching global card; its
        // sequence number 12 lies inside the range 1..50 passed in, and single() requires exactly
        // one card to come out.
        val card = parser.parseCardsByIds(fetch(client, "Card"), globals, "Weekly", 1..50).single()
        assertEquals(listOf("card12", "global12", 12), listOf(card.cardId, card.cardGlobalId, card.sequenceNumber))
        assertEquals(listOf("Week 12", "Your baby is the size of a lime.", "Lime", "3 min", "en"),
            listOf(card.title, card.bodyText, card.preview, card.articleReadTime, card.locale))
        assertEquals(listOf("size", "growth"), card.tagsAsList)
        // The asset's file URL starts with //, and the card is expected to carry it with https: in
        // front.
        assertEquals("https://images.ctfassets.net/space/img12/lime.png", card.imageURL)
        assertEquals(3.0, card.revision, 0.0)
        // Linked entries are keyed by their Key, the disclaimer by its field, others by the title's start.
        assertEquals(mapOf("headline" to "Reflexes start", "tip" to "Greens help", "legaldisclaimer" to "Not medical advice"),
            card.linkedContentList!!.mapValues { it.value.bodyText })
    }

    @Test
    fun eachParagraphKeepsItsOwnContent() {
        val client = client(mapOf("Paragraph" to array(listOf(
            entry("p1", "Paragraph", """"Title":"Sleep - nights","Body":"Side sleeping","ParagraphType":"Tip""""),
            entry("p2", "Paragraph", """"Title":"Disclaimer","Body":"Ask your midwife","ParagraphType":"Legal Disclaimer"""")))))

        val paragraphs = parser.parseParagraphs(fetch(client, "Paragraph"))

        // Expected keys: p1's title Sleep - nights gives sleep, the part before the dash
        // lowercased. p2's title is Disclaimer, yet its key is legaldisclaimer, which matches its
        // Legal Disclaimer type lowercased without the space.
        assertEquals(listOf("p1" to "sleep", "p2" to "legaldisclaimer"), paragraphs.map { it.id to it.mediaUrl })
        assertEquals(listOf("Side sleeping", "Ask your midwife"), paragraphs.map { it.bodyText })
    }
}
