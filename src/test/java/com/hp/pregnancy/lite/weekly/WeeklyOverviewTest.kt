package com.hp.pregnancy.lite.weekly

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.ServedRemoteConfig
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dpfeedcomponent.CardsAdapter
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.loader.LoaderFragment
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.putCmsEntry
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.hp.cms.model.MasterWeeklyOverview
import com.philips.hp.cms.model.WeeklyOverviewArticle
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The weekly overview, opened by a tap on the Today feed's weekly overview card (a new user, who has
 * no 3D variant file): the weeks' list and articles put into the CMS stand-in are fetched; the screen
 * stays open on the user's week (its two first requests for the list, from the pager's start and its
 * first settled scroll, no longer close it) with the week row shown and that week's article loaded and
 * shown on its page. Its deep link with a week opens it on that week.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WeeklyOverviewTest {

    @Test
    fun theWeeklyOverviewOpensOnTheUsersWeekWithItsArticle() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // Today's feed with the weekly overview card, as the remote config serves it.
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("Today_Default" to """{"FormatVersion":"1","FeedID":"Today_Weekly","CardsFeed":[{"SequenceNumberRange":{"Start":0,"End":300},"Sequence":[[
            {"CardName":"DueDateCard","Occurrence":"Always"},{"CardName":"WeeklyOverview","Occurrence":"Always"}]]}]}""")))
        DPRemoteConfig.getInstance().fetch()
        val main = openMainScreenAsGuest(app)
        goOnline(app)
        val list = main.findViewById<RecyclerView>(R.id.cardsFeedList)!!
        val card = (list.adapter as CardsAdapter).cardModels.indexOfFirst { it.impressionData?.cardName == "WeeklyOverview" }
        list.scrollToPosition(card)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.findViewHolderForAdapterPosition(card)!!.itemView.performClick())
        val (viewModel, article) = awaitWeeksArticle(main)

        assertEquals(ids, (app.remoteContentFetchRepository.getCmsContent("weeklyOverview", ContentRequestType.MASTER_WEEKLY_OVERVIEW) as MasterWeeklyOverview).cmsIds)
        val week = viewModel.getSelectedWeekNumber() + 1
        assertEquals("In week $week your baby grows.", article()!!.body)
        layOut(main.window.decorView)
        val texts = screenTexts(main.window.decorView)
        assertTrue(texts.toString(), "$week" in texts) // the week row around the user's week
        assertTrue(texts.toString(), "In week $week your baby grows." in texts) // the page's article list
    }

    @Test
    fun theDeepLinkOpensTheWeeklyOverviewOnItsWeek() {
        val main = openMainScreenAsGuest(RuntimeEnvironment.getApplication() as PregnancyAppDelegate)
        main.disableDeepLinkNavigation.setDeepLinkNavDisabled(false)
        goOnline(main)
        main.onNewIntent(Intent(main, LandingScreenPhoneActivity::class.java).putExtra("DeepLink", "action://pregnancy/show/section/WeeklyOverview?week=20"))
        val (viewModel, article) = awaitWeeksArticle(main)
        assertEquals(19, viewModel.getSelectedWeekNumber()) // her own week is 21
        assertEquals("In week 20 your baby grows.", article()!!.body)
    }

    /**
     * Waits (at most 20 s each) until the weekly overview opens and has loaded the article of its selected week;
     * gives its view model and that article's lookup.
     */
    private fun awaitWeeksArticle(main: LandingScreenPhoneActivity): Pair<WeeklyOverviewViewModel, () -> WeeklyOverviewArticle?> {
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        val opened = System.currentTimeMillis() + 20_000
        while (nav.currentDestination!!.id != R.id.WeeklyOverviewScreenContainer && System.currentTimeMillis() < opened) {
            // While the loader shows, only the tasks due run: its animation has no end, so moving the clock on never ends.
            if (main.supportFragmentManager.fragments.any { it is LoaderFragment }) shadowOf(Looper.getMainLooper()).idle()
            else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertEquals(R.id.WeeklyOverviewScreenContainer, nav.currentDestination!!.id)
        val screen = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<WeeklyOverviewScreenContainer>().single()
        val viewModel = ViewModelProvider(screen, screen.viewModelFactory)[WeeklyOverviewViewModel::class.java]
        // The article shown on the selected week's page (the page after index i shows list entry i + 1).
        val article = { viewModel.getSelectedWeekNumber().takeIf { it >= 0 }?.let {
            (main.application as PregnancyAppDelegate).remoteContentFetchRepository.getCmsContent(ids[it + 1], ContentRequestType.WEEKLY_OVERVIEW_ARTICLE) as WeeklyOverviewArticle?
        } }
        val until = System.currentTimeMillis() + 20_000
        while (article() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return viewModel to article
    }

    /**
     * Measures and places the Compose views, as the next frame's draw does on a device (Robolectric
     * draws no frames, so a list whose items came after the first layout would stay unplaced).
     */
    private fun layOut(v: View) {
        if (v is ViewRootForTest) v.measureAndLayoutForTest()
        if (v is ViewGroup) for (i in 0 until v.childCount) layOut(v.getChildAt(i))
    }

    companion object {
        /** The master list (one article per week, index 0 to 41), as the CMS holds it. */
        private val ids = (0..41).map { "week-$it" }

        @JvmStatic @BeforeClass
        fun startServer() {
            startLocalServer()
            // The master list and the articles, put into the CMS stand-in.
            putCmsEntry("weeklyOverview", "master_weekly_overview", """{"CmsIds":[${ids.joinToString(",") { "\"$it\"" }}]}""", "m1", 201..201)
            for ((week, id) in ids.withIndex()) putCmsEntry(id, "weekly_overview_article",
                """{"Title":"Week $week","Body":"In week $week your baby grows.","Image":"","Locale":"en","Sources":"","Disclaimer":"",
                "PublishedVersion":"1","IsPremium":false,"IncomingReferences":[],"ReadNext":[],"Snippets":[],"Hash":"h$week"}""", "h$week", 201..201)
        }

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
