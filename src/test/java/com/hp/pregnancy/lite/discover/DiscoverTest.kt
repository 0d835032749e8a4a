package com.hp.pregnancy.lite.discover

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.discover.ui.DiscoverFragment
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.dp.networkcomponent.networkcheck.NetworkStateChangeReceiver
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The Discover tab lists the CMS content that the master config points it at. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    @Test
    fun theDiscoverTabListsTheCmsFeed() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        putContentView("masterConfigV2", "MasterConfig", """{"FormatVersion":2,"TodayDaily":[],"Explore":[{"CmsId":"explore-1"}]}""")
        putContentView("explore-1", "Explore", """{"Title":"Discover","Rows":[{"RowType":"Topic","Title":"Your body",
            "Cards":[{"CardType":"SeriesSmall","Title":"Sleeping well","DestinationCmsId":"series-1"}]}]}""")

        app.mainActivityComponent(Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DiscoverFragment()).commitNow()
        var texts = emptyList<String>()
        val until = System.currentTimeMillis() + 30_000
        while ("Sleeping well" !in texts && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            texts = screenTexts(host.window.decorView)
        }
        assertTrue(texts.containsAll(listOf("Your body", "Sleeping well")))
    }

    companion object {
        /** A content view as the CMS serves it to the app's GraphQL query (id + "_BV2"). */
        fun putContentView(id: String, type: String, payload: String) {
            val url = URL(System.getProperty("local.server.url") + "cms/spaces/SPACE_ID_PLACEHOLDER/environments/master/entries/${id}_BV2")
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.setRequestProperty("X-Contentful-Content-Type", "contentView")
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
