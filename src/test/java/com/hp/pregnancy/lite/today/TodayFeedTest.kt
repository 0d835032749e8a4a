package com.hp.pregnancy.lite.today

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.ServedRemoteConfig
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.clickText
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.base.injections.module.MainActivityModule
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.dpfeedcomponent.CardsAdapter
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.MyAppointment
import com.hp.pregnancy.model.ToDo
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.putCmsEntry
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.ShippingUtils
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.uicomponent.constants.DPUICardType
import com.philips.uicomponent.models.CarouselCardModel
import com.philips.uicomponent.models.base.IndexedBaseCardModel
import com.philips.uicomponent.models.datacards.DataCardProgressBarModel
import com.philips.uicomponent.models.datacards.SizeguideCardModel
import dagger.internal.Provider
import java.io.File
import java.time.Duration
import java.util.Locale
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * Today feed: with a due date, a size for the week, an appointment today, a to-do and a weight put in
 * through the app's repositories, the Today tab shows today's cards for the user's day of pregnancy;
 * the weekly overview's impression is stored; the due date card's editor leads to a date picker that takes only a
 * possible due date. With content in the CMS stand-in, Today shows the day's article,
 * the curated carousel and the premium carousel (locked for a guest); a daily article whose fetch failed is
 * fetched again on a later visit. The feed's injector fills the fields the feed inherits too.
 */
@RunWith(RobolectricTestRunner::class)
class TodayFeedTest {

    @Test
    fun theTodayTabShowsTheCardsForTheUsersState() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        // The feed served by the remote config: the shipped cards with the weekly overview (shown until seen) and the belly photo.
        awaitAppStart(app)
        val sequence = listOf("DueDateCard", "WeeklyOverview", "SizeGuide", "MyWeight", "BabyNames", "Timeline", "ToDo", "Appointments", "MyBelly")
            .joinToString(",") { """{"CardName":"$it","Occurrence":"${if (it == "WeeklyOverview") "LatestTillImpressed" else "Always"}"}""" }
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("Today_Default" to
            """{"FormatVersion":"1","FeedID":"Today_Served","CardsFeed":[{"SequenceNumberRange":{"Start":0,"End":300},"Sequence":[[$sequence]]}]}""")))
        DPRemoteConfig.getInstance().fetch()
        val main = openMainScreenAsGuest(app)
        val graph = app.appComponent as DaggerAppComponent.AppComponentImpl

        // The weekly overview shows until seen: its impression is stored for the day the feed opened on.
        val firstDay = (main.findViewById<RecyclerView>(R.id.cardsFeedList)!!.adapter as CardsAdapter).cardModels.first().sequence
        val impressions = (graph.mgmtDatabaseManagerProvider.get() as MgmtDatabaseManager).getAllImpressions()
        assertEquals(listOf("WeeklyOverview" to firstDay), impressions.map { it.cardName to it.sequenceNumber })

        val feed = app.appComponent.mainActivityComponent(MainActivityModule(main)) as DaggerAppComponent.MainActivitySubComponentImpl

        // Due in 59 days: day 221 of the pregnancy, 8 weeks 3 days left, in week 32.
        feed.dueDateCardDataProvider().dueDateDataSource.saveDueDate(DateTime.now().withTimeAtStartOfDay().plusDays(59).withHourOfDay(12).millis.toString())
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_SIZE_GUIDE_DISCOVERED, true)
        PreferencesManager.putInt(IntPreferencesKey.DISCOVERED_WEEK_NUMBER, 32)
        val noon = DateTime.now().withTimeAtStartOfDay().plusHours(12)
        graph.createAppointmentRepository().addAppointment(MyAppointment(0, "Scan", "midwife", noon.toString("yyyy-MM-dd_HH:mm"), 0, 0, 0, 0.0, "", false, 0, noon.millis / 1000.0))
        feed.userTodoRepository().addTodo(ToDo("Pack the hospital bag"))
        graph.userWeightRepository().apply { updateWeightUnit("kg"); addWeight(61.5, DateTime.now().toString("yyyy-MM-dd")) }

        // Away to the Tools tab and back to Today: the feed is built anew.
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!
        tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
        shadowOf(Looper.getMainLooper()).idle()
        tabs.selectedItemId = tabs.menu.getItem(0).itemId
        shadowOf(Looper.getMainLooper()).idle()

        // Today's cards come first, numbered with the day of pregnancy counted from 1; the size is week 31's.
        val list = main.findViewById<RecyclerView>(R.id.cardsFeedList)!!
        val cards = (list.adapter as CardsAdapter).cardModels
        val todays = cards.takeWhile { it.sequence == cards.first().sequence }
        assertEquals(222, todays.first().sequence)
        // The weekly overview, seen, stays on its day.
        assertEquals(listOf("DueDateCard", "SizeGuide", "MyWeight", "BabyNames", "Timeline", "ToDo", "Appointments", "MyBelly"), todays.mapNotNull { it.impressionData?.cardName })
        val dueDate = todays.filterIsInstance<DataCardProgressBarModel>().single()
        assertEquals(221, dueDate.progressValue)
        val countdown = dueDate.titleText.titleSubtitleModel.subTitle.toString()
        assertTrue(countdown, countdown.contains("8 weeks") && countdown.contains("3 days")) // drawn, not a text node
        assertEquals(R.drawable.fruit_31, todays.filterIsInstance<SizeguideCardModel>().single().coverImage.iconDrawableResId)
        val texts = mutableListOf<String>()
        for (i in todays.indices) {
            (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
            shadowOf(Looper.getMainLooper()).idle()
            texts += screenTexts(list)
        }
        for (shown in listOf("Third trimester", "61.5 KG", "Pack the hospital bag", "You have an appointment", "Your bump at month 8")) assertTrue(texts.toString(), shown in texts)

        // The due date card opens its editor; "edit" there (its result) opens the date picker, where a date past the
        // last possible due date can't be confirmed.
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(clickText(list, "Third trimester"))
        val editor = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(editor.intent, 1007, null)
        shadowOf(Looper.getMainLooper()).idle()
        val picker = (main.supportFragmentManager.findFragmentByTag("DATE_PICKER") as DialogFragment).dialog!!.window!!.decorView
        picker.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        picker.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date)!!.editText!!.setText(DateTime.now().plusYears(2).toString("MM/dd/yyyy", Locale.US))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!picker.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.isEnabled)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theTodayTabShowsTheDailyArticleTheCuratedCarouselAndTheLockedPremiumCarousel() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        // The CMS holds the daily articles under the bundled master config's id with the locale, one day per
        // day of pregnancy; the curated list names this week's carousel; the premium carousel's card is premium.
        val days = (0..300).joinToString(",") { """{"Cards":[{"Title":"Day $it: a walk","Preview":"Walk daily","CardType":"ArticleLarge","DestinationCmsId":"article-$it"}]}""" }
        putCmsEntry("todayDaily_en", "feed", """{"Days":[$days]}""")
        putCmsEntry("curated-list", "feed", (1..42).joinToString(",", "{", "}") { """"Week$it":["curated-now"]""" })
        putCmsEntry("curated-now", "feed", """{"Title":"Questions this week","Cards":[{"Title":"Is swelling normal?","DestinationCmsId":"video-1","CardType":"VideoSmall"}]}""")
        putCmsEntry("premium-today", "feed", """{"Title":"Premium picks","Cards":[{"Title":"Birth class","DestinationCmsId":"series-1","CardType":"SeriesSmall","IsPremium":true}]}""")
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("Today_Default" to """{"FormatVersion":"1","FeedID":"Today_Cms","CardsFeed":[{"SequenceNumberRange":{"Start":0,"End":300},"Sequence":[[
            {"CardName":"DueDateCard","Occurrence":"Always"},
            {"CardName":"DailyArticle","Occurrence":"Latest","CardData":{"ID":"daily","Index":0}},
            {"CardName":"Curated","Occurrence":"Latest","CardData":{"ID":"curated-list"}},
            {"CardName":"PremiumContent","Occurrence":"Latest","CardData":{"ID":"premium-today"}}]]}]}""")))
        DPRemoteConfig.getInstance().fetch()
        val main = openMainScreenAsGuest(app)

        val list = main.findViewById<RecyclerView>(R.id.cardsFeedList)!!
        var todays = emptyList<IndexedBaseCardModel>()
        val until = System.currentTimeMillis() + 30_000
        while (todays.count { it is CarouselCardModel } < 2 || todays.none { it.cardType == DPUICardType.ArticleCard }) {
            if (System.currentTimeMillis() > until) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            val cards = (list.adapter as CardsAdapter).cardModels
            todays = cards.filter { it.sequence == cards.first().sequence }
        }
        // Today's cards in the feed's order, the carousels in their places.
        assertEquals(listOf("DueDateCard", "DailyArticle", "Curated", "PremiumContent"), todays.mapNotNull { it.impressionData?.cardName })
        val texts = screenTexts(list)
        for (shown in listOf("Day ${todays.first().sequence}: a walk", "Questions this week", "Is swelling normal?", "Premium picks", "Birth class", app.getString(R.string.premium_value))) assertTrue(texts.toString(), shown in texts)
        // A guest has not paid: the premium carousel's card is locked, the curated one's not.
        assertEquals(listOf(false, true), todays.filterIsInstance<CarouselCardModel>().map { it.mediaCardList.single().isContentLocked })
    }

    @Test
    fun aDailyArticleWhoseFetchFailedIsFetchedAgainOnTheNextVisit() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        // Stored without its payload: the fetched entry can't be saved.
        putCmsEntry("todayDaily_en", "feed", null)
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("Today_Default" to """{"FormatVersion":"1","FeedID":"Today_Daily","CardsFeed":[{"SequenceNumberRange":{"Start":0,"End":300},"Sequence":[[
            {"CardName":"DueDateCard","Occurrence":"Always"},{"CardName":"DailyArticle","Occurrence":"Latest","CardData":{"ID":"daily","Index":0}}]]}]}""")))
        DPRemoteConfig.getInstance().fetch()
        val main = openMainScreenAsGuest(app)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); Thread.sleep(2000)
        fun cards() = (main.findViewById<RecyclerView>(R.id.cardsFeedList)!!.adapter as CardsAdapter).cardModels
        assertTrue(cards().none { it.cardType == DPUICardType.ArticleCard })

        // The CMS now holds the days; away to the Tools tab and back to Today. The article fetched while a visit's
        // feed was built shows on the visit after, so up to three visits.
        val days = (0..300).joinToString(",") { """{"Cards":[{"Title":"Day $it: stretch","CardType":"ArticleLarge","DestinationCmsId":"article-$it"}]}""" }
        putCmsEntry("todayDaily_en", "feed", """{"Days":[$days]}""")
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!
        var article: IndexedBaseCardModel? = null
        for (visit in 1..3) {
            if (article != null) break
            tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
            shadowOf(Looper.getMainLooper()).idle()
            tabs.selectedItemId = tabs.menu.getItem(0).itemId
            shadowOf(Looper.getMainLooper()).idle()
            val until = System.currentTimeMillis() + 5_000
            while (article == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
                article = cards().singleOrNull { it.cardType == DPUICardType.ArticleCard }
            }
        }
        assertEquals("Day ${article?.sequence}: stretch", article?.cardTextModel?.titleSubtitleModel?.title.toString())
    }

    @Test
    fun aWeekWithoutAScanImageShowsNoScanCard() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("Today_Default" to """{"FormatVersion":"1","FeedID":"Today_Scan","CardsFeed":[{"SequenceNumberRange":{"Start":0,"End":300},"Sequence":[[
            {"CardName":"DueDateCard","Occurrence":"Always"},{"CardName":"Image_2D","Occurrence":"Always"}]]}]}""")))
        DPRemoteConfig.getInstance().fetch()
        // Due in 270 days: day 11, in week 1, whose place in the scan images holds the advert.
        val main = openMainScreenAsGuest(app, dueInDays = 270)
        val cards = (main.findViewById<RecyclerView>(R.id.cardsFeedList)!!.adapter as CardsAdapter).cardModels
        assertEquals(listOf("DueDateCard"), cards.filter { it.sequence == cards.first().sequence }.mapNotNull { it.impressionData?.cardName })
    }

    @Test
    fun theFeedsInjectorAlsoFillsTheFieldsItsScreenInheritsFromTheBaseScreen() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val analytics = (app.appComponent as DaggerAppComponent.AppComponentImpl).createAnalyticsUtil()
        // The injector's providers in its constructor's order; the ninth is analytics', the others give nothing.
        val injector = CardsFeedFragment_MembersInjector::class.java.constructors.single()
        val providers = Array<Any>(injector.parameterCount) { i -> Provider<Any?> { if (i == 8) analytics else null } }
        val feed = CardsFeedFragment()
        (injector.newInstance(*providers) as CardsFeedFragment_MembersInjector).injectMembers(feed)
        assertSame(analytics, feed.analyticsUtil)
    }

    /** A feed file kept in the app's files is read by the name asked for, not as the default Today file. */
    @Test
    fun aKeptFeedFileIsReadByItsOwnName() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        File(app.filesDir, "Today_Default.json").writeText("{\"FeedID\":\"Today_Default\"}")
        File(app.filesDir, "Today_Weekly.json").writeText("{\"FeedID\":\"Today_Weekly\"}")
        assertEquals("{\"FeedID\":\"Today_Weekly\"}\n", ShippingUtils().loadJsonOrDefault(app, "Today_Weekly"))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
