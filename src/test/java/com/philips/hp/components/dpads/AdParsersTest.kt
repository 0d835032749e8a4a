/*
 * Builds ad models from fake custom format ads through the ads factory: an expanded story through
 * the container builder, and co-registration, carousel and unknown templates through buildAd. Each
 * ad is a DeliveredAd holding text and image assets by name. Only the co-registration test
 * installs the test host into the global AdsModule, since its partners depend on the configured
 * country, and every test clears it afterwards.
 */
package com.philips.hp.components.dpads

import android.net.Uri
import com.philips.hp.components.dpads.adparsers.gamadparsers.DPNativeCustomAdvert
import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.fetcher.DpAdRequest
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.models.DpAdsFactory
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdParsersTest {
    /**
     * Built without being installed; only the co-registration test puts its dependencies into
     * AdsModule.
     */
    private val host = TestAdDependencies(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        // AdsModule.dependencies is global, so it is cleared after each test to keep one test's
        // host from reaching the next.
        AdsModule.dependencies = null
    }

    @Test
    fun expandedStoryAnswerBecomesAnExpandedAdWithItsLinks() {
        val unit = "/6499/pplus/today_content"
        // Body holds a backslash followed by n, not a newline. The link has a fragment, and
        // LinkETC and LinkID hold query parts to add to it.
        val ad = DeliveredAd(
            mapOf(
                "Headline" to "Sleep better", "Body" to "Tips\\nfor tonight", "Calltoaction" to "Read more",
                "Link" to "https://shop.example/offer#top", "LinkETC" to "utm_source=app", "LinkID" to "id=42",
                "ExpClickURL" to "https://shop.example/more", "IsExpandable" to "True",
                "AdId" to "ad-1", "AdSetId" to "set-7", "Palette" to "#00BEDB"
            ),
            images = mapOf("Image" to "https://img.example/a.png")
        )
        val request = DpAdRequest(unit, arrayListOf(DpAdTypes.EXPANDED_STORY_2_0))

        val container = DpAdsFactory.buildAdContainer(ad, unit, DpAdTypes.EXPANDED_STORY_2_0, "/today_content", request)

        val story = container.adCommon as AdExpanded
        assertEquals("Sleep better", story.headline)
        // The escaped \n in the body becomes a real line break with three spaces before it.
        assertEquals("Tips   \nfor tonight", story.body)
        // LinkETC and LinkID are joined with & and inserted as the query before the #top fragment,
        // so offer#top becomes offer?utm_source=app&id=42#top.
        assertEquals("https://shop.example/offer?utm_source=app&id=42#top", story.link)
        // The expanded click URL has no fragment and gains the same query at its end.
        assertEquals("https://shop.example/more?utm_source=app&id=42", story.expClickUrl)
        assertEquals(Uri.parse("https://img.example/a.png"), story.imageUri)
        assertEquals(listOf("ad-1", "set-7", "#00BEDB", unit, "12472354", "/today_content"),
            listOf(story.adId, story.adSetId, story.palette, story.adUnitId, story.templateId, story.placementId))
        // The model wraps the very ad object it was built from.
        assertEquals(ad, story.adWrapper?.customFormatAd)
    }

    @Test
    fun coRegistrationKeepsOnlyCompletePartnersOfTheConfiguredCountry() {
        AdsModule.dependencies = host.dependencies
        // Each partner's assets carry an _Entry suffix with its number.
        fun entry(i: Int, id: String) = mapOf(
            "ID_Entry$i" to id, "Headline_Entry$i" to "Partner $i", "Body_Entry$i" to "Offers",
            "LinkedText_Entry$i" to "Terms", "Source_Entry$i" to "src$i"
        )
        // Of the three entries, entry 2 has a blank ID and entry 3 has no image, so only entry 1
        // is complete.
        val ad = DeliveredAd(
            mapOf("NumEntries" to "3", "Headline" to "Join our partners") + entry(1, "p1") + entry(2, " ") + entry(3, "p3"),
            images = mapOf("Image_Entry1" to "https://img.example/p1.png", "Image_Entry2" to "https://img.example/p2.png")
        )

        val model = DpAdsFactory.buildAd(DpAdTypes.CO_REGISTRATION.templateId, DPNativeCustomAdvert(ad), "/6499/pplus/crmpopup", null)
            as AdCoRegistrationModel

        val partner = model.partners.single()
        // The partner's country GB comes from the host's co-registration config, not from the ad.
        assertEquals(listOf("p1", "Partner 1", "src1", "GB"), listOf(partner.partnerID, partner.headLine, partner.source, partner.country))
        assertEquals("Join our partners", model.expHeadline)
        // The co-registration popup is reported as the profile dot placement.
        assertEquals("/profiledot", model.placementId)

        // A host with no country answers null for the co-registration config, and then no partner
        // is kept, even though entry 1 is complete.
        AdsModule.dependencies = TestAdDependencies(RuntimeEnvironment.getApplication(), country = null).dependencies
        val withoutCountry = DpAdsFactory.buildAd(DpAdTypes.CO_REGISTRATION.templateId, DPNativeCustomAdvert(ad), "/6499/pplus/crmpopup", null)
            as AdCoRegistrationModel
        assertTrue(withoutCountry.partners.isEmpty())
    }

    @Test
    fun carouselAnswerGivesOneScreenPerEntryAndUnknownTemplatesAnEmptyAd() {
        val ad = DeliveredAd(
            mapOf("NumEntries" to "2", "Headline" to "Nursery picks", "Calltoaction" to "Shop", "AdId" to "ad-9",
                "Body_Entry1" to "Cot", "Link_Entry1" to "https://a", "Body_Entry2" to "Lamp", "Link_Entry2" to "https://b"),
            images = mapOf("Image" to "https://img.example/c.png")
        )
        // NumEntries 2 sets how many Body_EntryN and Link_EntryN pairs become screens.
        val story = DpAdsFactory.buildAd(DpAdTypes.CAROUSEL.templateId, DPNativeCustomAdvert(ad), "/6499/pplus/weekly", null)
            as AdCarouselAdStory
        assertEquals(listOf("Cot", "Lamp"), story.carouselScreens!!.map { it.screenBody.toString() })
        assertEquals(listOf("https://a", "https://b"), story.carouselScreens!!.map { it.screenLink.toString() })
        assertEquals("Nursery picks", story.headline)
        // With no placement passed, the placement is the ad unit's last path segment:
        // /6499/pplus/weekly gives /weekly.
        assertEquals("/weekly", story.placementId)

        // An unknown template id yields an EmptyAd that still carries the ad's AdId.
        val unknown = DpAdsFactory.buildAd("999", DPNativeCustomAdvert(ad), "/6499/pplus/weekly", null)
        assertTrue(unknown is AdCommon.EmptyAd)
        assertEquals("ad-9", unknown.adId)
    }
}
