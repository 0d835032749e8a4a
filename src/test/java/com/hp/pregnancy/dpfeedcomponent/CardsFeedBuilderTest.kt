/*
 * Drives the cards feed builder through a fake Host that implements ICardsFeedDependency. The Host
 * returns the feed JSON, stored impressions, a personalization lookup and a provider facade, and
 * it records each requested config and saved key. build() takes the builder from getInstance,
 * creates an adapter and flattens its cards to "title@sequence" strings, so each test compares one
 * ordered list. feed() and seq() write minimal JSON: one sequence-number range whose day groups
 * hold card entries. The last test checks ImpressionManager's results for a laid-out ad view on
 * its own.
 */
package com.hp.pregnancy.dpfeedcomponent

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import com.hp.pregnancy.dpfeedcomponent.ImpressionManager.ImpressionType.OnePixel
import com.hp.pregnancy.dpfeedcomponent.ImpressionManager.ImpressionType.ViewableImpression
import com.hp.pregnancy.dpfeedcomponent.core.CardsListAction
import com.hp.pregnancy.dpfeedcomponent.dependency.ICardDataProvider
import com.hp.pregnancy.dpfeedcomponent.dependency.ICardDataProviderFacade
import com.hp.pregnancy.dpfeedcomponent.dependency.ICardsFeedDependency
import com.hp.pregnancy.dpfeedcomponent.dependency.ILogger
import com.hp.pregnancy.dpfeedcomponent.model.CardImpressionData
import com.hp.pregnancy.dpfeedcomponent.model.CardSequence
import com.hp.pregnancy.dpfeedcomponent.model.CardsFeedJson
import com.hp.pregnancy.dpfeedcomponent.model.Feed
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.PersonalizationLookup
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.philips.uicomponent.models.HeaderCardModel
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DataCardModel
import com.philips.uicomponent.utils.gam.AdWrapper
import java.lang.ref.WeakReference
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The feed engine as the Today screen drives it: a host hands it the feed JSON, the stored
 * impressions and the card providers; the adapter ends up with the cards of each day, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class CardsFeedBuilderTest {

    /**
     * The provider of one card name, which, like the app's, builds only that name: header models
     * for the day and profile headers, else a card titled with the name and its card id.
     */
    private class NamedCards(private val name: String) : ICardDataProvider {
        /**
         * Returns null for any sequence whose name is not its own. Because the facade hands out
         * NamedCards(name), each card is built by the provider of that name. maxCount becomes
         * uiCardIndex, and sequenceIndex becomes the sequence that build() prints after "@".
         */
        override fun buildCards(
            dateTime: DateTime, observableCardData: ObservableCardData, sequence: Sequence,
            sequenceIndex: Int, maxCount: Int,
        ): List<BaseCardModel?>? = if (sequence.cardName != name) null else listOf(
            if (sequence.cardName == "Header" || sequence.cardName == "ProfileIconHeaderCard") {
                HeaderCardModel(text(sequence.cardName), uiCardIndex = maxCount).apply { this.sequence = sequenceIndex }
            } else {
                // A non-empty card-data id is appended as ":id", so a Tip with id "a" is titled
                // "Tip:a"; a null or empty id adds nothing.
                val id = sequence.cardData?.id?.takeIf { it.isNotEmpty() }?.let { ":$it" } ?: ""
                DataCardModel(text(sequence.cardName + id), uiCardIndex = maxCount, sequence = sequenceIndex)
            }
        )

        private fun text(title: String) = CardTextModel(TitleSubtitleModel(title))
    }

    private class Host(
        var primary: String,
        private val fallback: String = primary,
        private val dayIndex: Int,
    ) : ICardsFeedDependency {
        /**
         * Impressions reach the builder through cardsList. Each entry names a day, a card and an
         * id, as in CardImpressionData(3, "Tip", "a", "").
         */
        var impressions: List<CardImpressionData> = emptyList()
        var feedHash = ""
        val savedHashes = mutableListOf<String>()
        var lookup: PersonalizationLookup? = null
        val requestedConfigs = mutableListOf<FeedConfig?>()

        /**
         * getCardCount returns this value. The ad test sets it to 1 and expects the viewable
         * impression by the second collection, about 5 ms after the first.
         */
        var impressionDelayMillis = 1000

        override fun getCardCount() = impressionDelayMillis
        override fun refresh() {}
        override fun getCardsFeedJson(config: FeedConfig?): CardsFeedJson {
            // Every call's config is appended, null included, and the personalization test
            // compares this whole list.
            requestedConfigs += config
            return CardsFeedJson(primary, fallback)
        }
        override val cardsList: List<*> get() = impressions
        /**
         * The saved key also becomes getFeedId's answer, and each save is appended to savedHashes,
         * so a count shows whether a rebuild saved again.
         */
        override fun saveSequence(key: String, sequence: CardSequence?) {
            feedHash = key
            savedHashes += key
        }
        override val logger = object : ILogger {
            override fun logEvent(event: String, detail: String) {}
            override fun logException(exception: Exception) {}
        }
        override fun getPersonalizationLookup() = lookup
        /**
         * Start of today moved back by dayIndex - 1 days: dayIndex 1 is midnight today, and
         * dayIndex 3 is midnight two days ago.
         */
        override fun getNow(): DateTime = DateTime.now().withTimeAtStartOfDay().minusDays(dayIndex - 1)
        override fun getFeedId() = feedHash
        /**
         * Takes the last of the offered feeds, or null if there are none; with Today_A and Today_B
         * this picks Today_B.
         */
        override fun getMatchingFeed(feeds: List<Feed>) = feeds.lastOrNull()
        /**
         * isProviderAvailable says false for every name, yet getProvider still returns a
         * NamedCards for whatever name is asked.
         */
        override fun getCardDataProviderFacade() = object : ICardDataProviderFacade {
            override fun isProviderAvailable(name: String) = false
            override fun getProvider(name: String) = NamedCards(name)
        }
    }

    /**
     * JUnit makes a new test instance per test, so each test gets its own set-up activity, which
     * is passed weakly to createAdapter.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** The adapter's cards as "title@day". */
    private fun build(host: Host): List<String> =
        CardsFeedBuilder.getInstance(WeakReference(host)).createAdapter(WeakReference(activity))
            .cardModels.map { "${it.cardTextModel.titleSubtitleModel.title}@${it.sequence}" }

    /**
     * FeedID is "F" plus start, and each day string must already be a JSON array; for example,
     * feed(1, 30, "[...]") gives one range 1 to 30 with one day group.
     */
    private fun feed(start: Int, end: Int, vararg days: String) =
        """{"FeedID":"F$start","CardsFeed":[{"SequenceNumberRange":{"Start":$start,"End":$end},"Sequence":[${days.joinToString(",")}]}]}"""

    /**
     * The CardData object with its ID is written only when id is not null.
     */
    private fun seq(name: String, occurrence: String, id: String? = null) =
        """{"CardName":"$name","Occurrence":"$occurrence"${id?.let { ""","CardData":{"ID":"$it"}""" } ?: ""}}"""

    @Test
    fun shippedDefaultFeedShowsTodayUnderTheProfileHeaderThenEarlierDays() {
        // Reads the feed shipped in the app's assets. The expected list is day 2 under the profile
        // header, then "Header" and the same seven cards for day 1.
        val json = RuntimeEnvironment.getApplication().assets.open("DynamicFeed/Today_Default.json")
            .bufferedReader().readText()
        val cards = listOf("DueDateCard", "SizeGuide", "MyWeight", "BabyNames", "Timeline", "ToDo", "Appointments")

        assertEquals(
            listOf("ProfileIconHeaderCard@2") + cards.map { "$it@2" } + "Header@1" + cards.map { "$it@1" },
            build(Host(json, dayIndex = 2)),
        )
    }

    @Test
    fun latestCardsShowOnlyOnTheirOwnDayAndAlwaysCardsOnEveryDay() {
        // One group repeated on every day of the range: the "Latest" Tip is expected only on day
        // 3, and the "Always" Weight on days 3, 2 and 1.
        val day = "[${seq("Tip", "Latest")},${seq("Weight", "Always")}]"

        assertEquals(
            listOf("ProfileIconHeaderCard@3", "Tip@3", "Weight@3", "Header@2", "Weight@2", "Header@1", "Weight@1"),
            build(Host(feed(1, 30, day), dayIndex = 3)),
        )
    }

    @Test
    fun theInsertsTheFeedReportsCountEachDayHeader() {
        var reported = 0
        val counter = Observer<CardsListAction> { reported += it.cardsCount }
        // The counter watches this builder's cardsLiveData. build() below calls getInstance again
        // with another host, and the final assert needs its actions to reach this same observer.
        val builder = CardsFeedBuilder.getInstance(WeakReference(Host("{}", dayIndex = 3)))
        builder.cardsLiveData.observeForever(counter)
        reported = 0 // observing hands over the last action at once

        val shown = build(Host(feed(1, 30, "[${seq("Weight", "Always")}]"), dayIndex = 3))
        builder.cardsLiveData.removeObserver(counter)

        assertEquals(listOf("ProfileIconHeaderCard@3", "Weight@3", "Header@2", "Weight@2", "Header@1", "Weight@1"), shown)
        // reported sums cardsCount over every action, so the six shown cards must be announced as
        // inserts totalling 6.
        assertEquals(shown.size, reported)
    }

    @Test
    fun todaysSlotSkipsACardImpressedOnAnotherDayAndGroupsCycleFromTheRangeStart() {
        // Day 4 of a range starting at 3 takes the second of the two day groups.
        val json = feed(
            3, 30,
            "[${seq("Weight", "Always")}]",
            "[${seq("Tip", "LatestTillImpressed", "a")},${seq("Tip", "LatestTillImpressed", "b")}]",
        )
        val host = Host(json, dayIndex = 4).apply { impressions = listOf(CardImpressionData(3, "Tip", "a", "")) }

        // "a" was impressed on day 3: today shows "b", and "a" stays on the day it was seen.
        assertEquals(listOf("ProfileIconHeaderCard@4", "Tip:b@4", "Header@3", "Tip:a@3", "Weight@3"), build(host))
    }

    @Test
    fun todaysSlotBuildsThePickedCardWithItsOwnProvider() {
        // The second group holds Tip "a" and then Quiz. Quiz has no CardData, so its title carries
        // no id suffix.
        val json = feed(3, 30, "[${seq("Weight", "Always")}]", "[${seq("Tip", "LatestTillImpressed", "a")},${seq("Quiz", "Always")}]")
        val host = Host(json, dayIndex = 4).apply { impressions = listOf(CardImpressionData(3, "Tip", "a", "")) }

        // "a" was impressed on day 3, so today's slot takes "Quiz", built by the Quiz provider.
        assertEquals(listOf("ProfileIconHeaderCard@4", "Quiz@4", "Header@3", "Tip:a@3", "Weight@3"), build(host))
    }

    @Test
    fun brokenPrimaryFeedFallsBackAndTheHashIsSavedOnlyWhenTheFeedChanges() {
        val fallback = feed(1, 9, "[${seq("Weight", "Always")}]")
        // "{not json" cannot be parsed, so the cards come from the fallback feed.
        val host = Host("{not json", fallback, dayIndex = 1)

        assertEquals(listOf("ProfileIconHeaderCard@1", "Weight@1"), build(host))
        // A second build from the same input must not save again, which is why the count stays at
        // 1.
        build(host)
        assertEquals(1, host.savedHashes.size)

        // Both feeds have FeedID "F1", so the second distinct key shows that the saved key changes
        // with the feed's content, not only with its id.
        host.primary = feed(1, 9, "[${seq("Tip", "Always")}]")
        assertEquals(listOf("ProfileIconHeaderCard@1", "Tip@1"), build(host))
        assertEquals(2, host.savedHashes.distinct().size)
    }

    @Test
    fun personalizationPicksTheMatchingFeedOnlyForASupportedLookupVersion() {
        val host = Host(feed(1, 9, "[${seq("Weight", "Always")}]"), dayIndex = 1)
        val feeds = """"Feeds":[{"FeedFile":"Today_A","RemoteConfigKey":"Key_A","Targeting":{}},
            {"FeedFile":"Today_B","RemoteConfigKey":"Key_B","Targeting":{}}]"""
        val gson = com.google.gson.Gson()

        // With FormatVersion "1", the host's getMatchingFeed picks Today_B and the request carries
        // FeedConfig("Key_B", "Today_B"). With "2", the expected request config is null.
        host.lookup = gson.fromJson("""{"FormatVersion":"1",$feeds}""", PersonalizationLookup::class.java)
        build(host)
        host.lookup = gson.fromJson("""{"FormatVersion":"2",$feeds}""", PersonalizationLookup::class.java)
        build(host)

        assertEquals(listOf(FeedConfig("Key_B", "Today_B"), null), host.requestedConfigs)
    }

    @Test
    fun anAdCountsOnePixelOnceThenOneViewableImpressionAfterTheDelay() {
        val container = FrameLayout(activity)
        val ad = View(activity)
        container.addView(ad, FrameLayout.LayoutParams(100, 100))
        // The ad gets a 100 by 100 size on screen once the content view is set and the looper is
        // idled, which lets layout run.
        activity.setContentView(container)
        shadowOf(Looper.getMainLooper()).idle()
        val manager = ImpressionManager(WeakReference(Host("{}", dayIndex = 1).apply { impressionDelayMillis = 1 }))
        val wrapper = AdWrapper()

        // Three collections about 5 ms apart: OnePixel on the first, ViewableImpression on the
        // second, and nothing on the third because each kind is reported once.
        val reported = (1..3).map { manager.collectAdImpressions("GAM", container, ad, wrapper).also { Thread.sleep(5) } }

        assertEquals(listOf(listOf(OnePixel), listOf(ViewableImpression), emptyList()), reported)
    }
}
