package com.hp.pregnancy.lite.premium.expandedSeries

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.User
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.dp.networkcomponent.networkcheck.NetworkStateChangeReceiver
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** A premium series opened from the Premium feed shows an unpaid user its description and articles (each article then asks for the paywall, see PremiumArticleTest). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h1600dp")
class PremiumSeriesTest {

    @Test
    fun aPremiumSeriesShowsAnUnpaidUserItsArticles() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        putEntry("series-9", """{"Title":"Labour prep","Description":"Get ready for the big day.","IsPremium":true,
            "Cards":[{"CardType":"ArticleLarge","Title":"Pushing positions","DestinationCmsId":"article-p","IsPremium":true}]}""")
        UserProfileAccountRepository.getInstance().updateUser(User())
        (app.appComponent as DaggerAppComponent.AppComponentImpl).dueDateDataSourceProvider.get()
            .saveDueDateLocally(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(150)), "")
        val main = launch(Intent(app, LandingScreenPhoneActivity::class.java)) as LandingScreenPhoneActivity

        main.navController.navigate(R.id.expanded_series_nav_graph, Bundle().apply {
            putString("seriesCMSId", "series-9"); putString("carouselTitle", "Birth classes"); putBoolean("isPremium", true); putBoolean("isFromPremiumScreen", true)
        })
        var texts = emptyList<String>()
        val until = System.currentTimeMillis() + 30_000
        while ("Pushing positions" !in texts && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            texts = screenTexts(main.window.decorView)
        }
        assertTrue(texts.containsAll(listOf("Labour prep", "Get ready for the big day.", "Pushing positions")))

    }

    private fun putEntry(id: String, payload: String) {
        val url = URL(System.getProperty("local.server.url") + "cms/spaces/YOUR_CMS_SPACE_ID/environments/master/entries/${id}_BV2")
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("X-Contentful-Content-Type", "ContentFetch")
        connection.outputStream.use { it.write("""{"fields":{"Payload":{"en":$payload},"Hash":{"en":"$id-1"},"Type":{"en":"series"}}}""".toByteArray()) }
        check(connection.responseCode in 200..201)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
