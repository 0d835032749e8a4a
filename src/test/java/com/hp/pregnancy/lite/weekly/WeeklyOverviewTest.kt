package com.hp.pregnancy.lite.weekly

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.hp.cms.model.MasterWeeklyOverview
import com.philips.hp.cms.model.WeeklyOverviewArticle
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import java.net.HttpURLConnection
import java.net.URL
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
 * The weekly overview, opened from the Today feed as its weekly overview card opens it: the weeks'
 * list and articles put into the CMS stand-in are fetched; the screen stays open on the user's week
 * (its two first requests for the list, from the pager's start and its first settled scroll, no
 * longer close it) with the week row shown and that week's article loaded and shown on its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WeeklyOverviewTest {

    @Test
    fun theWeeklyOverviewOpensOnTheUsersWeekWithItsArticle() {
        // The master list (one article per week, index 0 to 41) and the articles, as the CMS holds them.
        val ids = (0..41).map { "week-$it" }
        putEntry("weeklyOverview_BV2", "m1", "master_weekly_overview", """{"CmsIds":[${ids.joinToString(",") { "\"$it\"" }}]}""")
        for ((week, id) in ids.withIndex()) putEntry("${id}_BV2", "h$week", "weekly_overview_article",
            """{"Title":"Week $week","Body":"In week $week your baby grows.","Image":"","Locale":"en","Sources":"","Disclaimer":"",
            "PublishedVersion":"1","IsPremium":false,"IncomingReferences":[],"ReadNext":[],"Snippets":[],"Hash":"h$week"}""")

        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        goOnline(app)
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        nav.navigate(CardsFeedFragmentDirections.toWeeklyOverviewScreen())
        shadowOf(Looper.getMainLooper()).idle()
        val screen = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<WeeklyOverviewScreenContainer>().single()
        val viewModel = ViewModelProvider(screen, screen.viewModelFactory)[WeeklyOverviewViewModel::class.java]
        val repository = app.remoteContentFetchRepository
        // The article shown on the selected week's page (the page after index i shows list entry i + 1).
        fun article() = viewModel.getSelectedWeekNumber().takeIf { it >= 0 }?.let {
            repository.getCmsContent(ids[it + 1], ContentRequestType.WEEKLY_OVERVIEW_ARTICLE) as WeeklyOverviewArticle?
        }
        val until = System.currentTimeMillis() + 20_000
        while (article() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(R.id.WeeklyOverviewScreenContainer, nav.currentDestination!!.id)
        assertEquals(ids, (repository.getCmsContent("weeklyOverview", ContentRequestType.MASTER_WEEKLY_OVERVIEW) as MasterWeeklyOverview).cmsIds)
        val week = viewModel.getSelectedWeekNumber() + 1
        assertEquals("In week $week your baby grows.", article()!!.body)
        layOut(main.window.decorView)
        val texts = screenTexts(main.window.decorView)
        assertTrue(texts.toString(), "$week" in texts) // the week row around the user's week
        assertTrue(texts.toString(), "In week $week your baby grows." in texts) // the page's article list
    }

    /**
     * Measures and places the Compose views, as the next frame's draw does on a device (Robolectric
     * draws no frames, so a list whose items came after the first layout would stay unplaced).
     */
    private fun layOut(v: View) {
        if (v is ViewRootForTest) v.measureAndLayoutForTest()
        if (v is ViewGroup) for (i in 0 until v.childCount) layOut(v.getChildAt(i))
    }

    /** Puts a content-fetch entry into the CMS stand-in (its payload, hash and type under the "en" locale). */
    private fun putEntry(id: String, hash: String, type: String, payload: String) {
        val url = URL(System.getProperty("local.server.url") + "cms/spaces/YOUR_CMS_SPACE_ID/environments/master/entries/$id")
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("X-Contentful-Content-Type", "ContentFetch")
        connection.outputStream.use { it.write("""{"fields":{"Payload":{"en":$payload},"Hash":{"en":"$hash"},"Type":{"en":"$type"}}}""".toByteArray()) }
        assertEquals(201, connection.responseCode)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
