/*
 * Tests that the Discover tab shows CMS content served by the local test server. The test first
 * stores content on that server with HTTP PUT requests: a master config, an Explore content view
 * with one row of two small cards, and an article. It then stores a user and a due date, launches
 * the landing screen and navigates to Discover. Finally it waits for the feed's text, clicks the
 * article card and checks the article body and the navigation destination. The server starts once
 * before the class and stops after it, so both PUT helpers work only while it is running.
 */
package com.hp.pregnancy.lite.discover

import android.content.Intent
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.awaitScreenText
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.clickText
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.User
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.dp.networkcomponent.networkcheck.NetworkStateChangeReceiver
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetwork

/** The Discover tab lists the CMS content that the master config points it at; a small article card opens its article. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    @Test
    fun theDiscoverTabListsTheCmsFeedAndASmallArticleCardOpensItsArticle() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        // The master config's Explore list names explore-1, which is the content view stored on
        // the next line.
        putContentView("masterConfigV2", "MasterConfig", """{"FormatVersion":2,"TodayDaily":[],"Explore":[{"CmsId":"explore-1"}]}""")
        // The article card's DestinationCmsId is article-7, the id putArticle stores below; the
        // series card is checked only as visible text.
        putContentView("explore-1", "Explore", """{"Title":"Discover","Rows":[{"RowType":"Topic","Title":"Your body",
            "Cards":[{"CardType":"SeriesSmall","Title":"Sleeping well","DestinationCmsId":"series-1"},
            {"CardType":"ArticleSmall","Title":"Sleeping on your side","DestinationCmsId":"article-7"}]}]}""")
        putArticle("article-7", """{"Title":"Sleeping on your side","Body":"The left side helps blood flow."}""")
        // A user and a due date 150 days ahead are stored before the landing screen is launched.
        UserProfileAccountRepository.getInstance().updateUser(User())
        (app.appComponent as DaggerAppComponent.AppComponentImpl).dueDateDataSourceProvider.get()
            .saveDueDateLocally(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(150)), "")
        val main = launch(Intent(app, LandingScreenPhoneActivity::class.java)) as LandingScreenPhoneActivity
        main.navController.navigate(R.id.navigation_discover)

        // Waits until the article card's title is on screen, then checks that the row title and
        // both card titles are among the texts returned.
        val texts = awaitScreenText(main.window.decorView, "Sleeping on your side")
        assertTrue(texts.toString(), texts.containsAll(listOf("Your body", "Sleeping well", "Sleeping on your side")))
        assertTrue(clickText(main.window.decorView, "Sleeping on your side"))
        assertTrue(awaitScreenText(main.window.decorView, "The left side helps blood flow.").contains("The left side helps blood flow."))
        // Checked only after the article body has appeared, so the navigation has already
        // finished.
        assertEquals(R.id.expandedArticleContainer, main.navController.currentDestination?.id)
    }

    /** An article as the content fetch serves it (id + "_BV2"), as PremiumArticleTest puts it. */
    private fun putArticle(id: String, payload: String) {
        val connection = URL(System.getProperty("local.server.url") + "cms/spaces/YOUR_CMS_SPACE_ID/environments/master/entries/${id}_BV2").openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("X-Contentful-Content-Type", "ContentFetch")
        // Each field is wrapped in an "en" locale entry, and the hash is the id with -1 appended.
        connection.outputStream.use { it.write("""{"fields":{"Payload":{"en":$payload},"Hash":{"en":"$id-1"},"Type":{"en":"article"}}}""".toByteArray()) }
        // check throws unless the server answers 200 or 201, so a failed store stops the test here
        // rather than at a missing screen.
        check(connection.responseCode in 200..201)
    }

    companion object {
        /** A content view as the CMS serves it to the app's GraphQL query (id + "_BV2"). */
        fun putContentView(id: String, type: String, payload: String) {
            val url = URL(System.getProperty("local.server.url") + "cms/spaces/SPACE_ID_PLACEHOLDER/environments/master/entries/${id}_BV2")
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.setRequestProperty("X-Contentful-Content-Type", "contentView")
            // The stored entry's id has the _BV2 suffix, while unbakedEntry links back to the
            // plain id.
            val fields = """{"fields":{"payload":{"en":$payload},"type":{"en":"$type"},"dataVersion":{"en":2},"hash":{"en":"$id-1"},
                "unbakedEntry":{"en":{"sys":{"type":"Link","linkType":"Entry","id":"$id"}}}}}"""
            connection.outputStream.use { it.write(fields.toByteArray()) }
            check(connection.responseCode in 200..201)
        }

        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
