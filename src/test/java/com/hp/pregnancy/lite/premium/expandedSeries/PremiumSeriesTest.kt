/*
 * Runs two premium-series flows on a tall 411 by 1600 dp screen. The first test opens a series
 * with one premium article card as an unpaid user and waits until the card's title appears. The
 * second test sets a paid profile through Selnodex and waits until the app reports the
 * subscription. It then taps the series' video card and builds the started player activity twice,
 * to check the stream, the progress stored on leaving and the resumed position. An @After hook
 * clears the profile after each test so the subscription does not carry over.
 */
package com.hp.pregnancy.lite.premium.expandedSeries

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.clickText
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.videoPlayer.VideoAudioPlayerContainer
import com.hp.pregnancy.model.User
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.putCmsEntry
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.dp.networkcomponent.networkcheck.NetworkStateChangeReceiver
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexProfile
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork

/** A premium series opened from the Premium feed shows an unpaid user its description and articles (each article then asks for the paywall, see PremiumArticleTest); a subscriber plays its videos. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h1600dp")
class PremiumSeriesTest {

    @Test
    fun aPremiumSeriesShowsAnUnpaidUserItsArticles() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        putCmsEntry("series-9", "series", """{"Title":"Labour prep","Description":"Get ready for the big day.","IsPremium":true,
            "Cards":[{"CardType":"ArticleLarge","Title":"Pushing positions","DestinationCmsId":"article-p","IsPremium":true}]}""")
        UserProfileAccountRepository.getInstance().updateUser(User())
        (app.appComponent as DaggerAppComponent.AppComponentImpl).dueDateDataSourceProvider.get()
            .saveDueDateLocally(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(150)), "")
        val main = launch(Intent(app, LandingScreenPhoneActivity::class.java)) as LandingScreenPhoneActivity

        // The series destination gets the series id, a carousel title and two flags marking it
        // premium and opened from the premium screen.
        main.navController.navigate(R.id.expanded_series_nav_graph, Bundle().apply {
            putString("seriesCMSId", "series-9"); putString("carouselTitle", "Birth classes"); putBoolean("isPremium", true); putBoolean("isFromPremiumScreen", true)
        })
        // texts is refreshed every round, so the assertion below sees the last screen read.
        // Polling stops once the card title appears or after 30 seconds.
        var texts = emptyList<String>()
        val until = System.currentTimeMillis() + 30_000
        while ("Pushing positions" !in texts && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            texts = screenTexts(main.window.decorView)
        }
        // All three must be shown together: the series title, its description and the article
        // card's title.
        assertTrue(texts.containsAll(listOf("Labour prep", "Get ready for the big day.", "Pushing positions")))

    }

    /**
     * A subscriber taps a premium video of a series: the player opens on its stream, and where she
     * leaves it (the player paused with the screen) is stored and played on from when she opens it again.
     */
    @Test
    fun aSubscriberPlaysAPremiumVideoOfASeriesAndGoesOnWhereSheLeftIt() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        // An access level flagged true with product id premium_monthly:monthly and the other
        // fields null; it is put in the profile under the "premium" key.
        val premium = SelnodexProfile.AccessLevel(true, "premium_monthly:monthly", null, null, null, null)
        // Set before the app start is awaited, so the app starts with this paid profile.
        Selnodex.setProfileForTest(SelnodexProfile("paid", mapOf("premium" to premium), emptyMap()))
        awaitAppStart(app)
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        putCmsEntry("series-v", "series", """{"Title":"Breathing","Description":"Calm breaths for labour.","IsPremium":true,
            "Cards":[{"CardType":"VideoSmall","Title":"Slow breaths","DestinationCmsId":"video-b","MuxPlaybackId":"mux-b","Duration":"300","IsPremium":true}]}""")
        UserProfileAccountRepository.getInstance().updateUser(User())
        val c = app.appComponent as DaggerAppComponent.AppComponentImpl
        c.dueDateDataSourceProvider.get().saveDueDateLocally(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(150)), "")
        val main = launch(Intent(app, LandingScreenPhoneActivity::class.java)) as LandingScreenPhoneActivity
        val purchases = c.iapAndSubscriptionUtilsProvider.get()
        // Waits up to 20 seconds for the subscription utilities to report the user as subscribed.
        // idle() only runs tasks that are already due; it does not move the looper clock.
        var until = System.currentTimeMillis() + 20_000
        while (!purchases.isSubscribed() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // Same four arguments as the unpaid test, but pointing at the series holding the video
        // card.
        main.navController.navigate(R.id.expanded_series_nav_graph, Bundle().apply {
            putString("seriesCMSId", "series-v"); putString("carouselTitle", "Birth classes"); putBoolean("isPremium", true); putBoolean("isFromPremiumScreen", true)
        })
        until = System.currentTimeMillis() + 30_000
        while ("Slow breaths" !in screenTexts(main.window.decorView) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
        }
        assertTrue(clickText(main.window.decorView, "Slow breaths"))
        // The tap starts an activity rather than a navigation. Robolectric only records the
        // intent, so the test builds the player from it below.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(VideoAudioPlayerContainer::class.java.name, opened.component?.className)

        // Builds and sets up a fresh player activity from the recorded intent and lets one second
        // of looper time pass so the player loads. It finds the first PlayerView by a depth-first
        // walk of the view tree and returns the controller with that view's player cast to
        // ExoPlayer. The !! fails the test if no PlayerView is found.
        fun play(): Pair<ActivityController<VideoAudioPlayerContainer>, ExoPlayer> {
            val player = Robolectric.buildActivity(VideoAudioPlayerContainer::class.java, opened).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            fun View.playerView(): PlayerView? = this as? PlayerView
                ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).playerView() } }
            return player to player.get().window.decorView.playerView()!!.player as ExoPlayer
        }
        val (first, exo) = play()
        // The query string is cut at the first '?', and what remains must be the stream address
        // built from the card's playback id mux-b.
        assertEquals("https://stream.mux.com/mux-b.m3u8", exo.currentMediaItem?.localConfiguration?.uri.toString().substringBefore('?'))
        exo.seekTo(42_000) // she scrubs to 0:42
        // Runs the seek on the main looper before the activity is left.
        shadowOf(Looper.getMainLooper()).idle()
        first.pause().stop().destroy() // and leaves the player
        shadowOf(Looper.getMainLooper()).idle()
        // Progress is stored under the card's destination id video-b. A seek to 42_000 ms gives
        // progress 42.0, so the value is kept in seconds, with the playback id beside it.
        val stored = c.mgmtDatabaseManager().getMediaProgress("video-b")!!
        assertEquals(42.0, stored.progress, 0.001)
        assertEquals("mux-b", stored.muxId)

        // A second player built from the same intent must start at the stored point, 42 seconds
        // given back in milliseconds.
        val (_, again) = play()
        assertEquals(42_000, again.currentPosition)
    }

    /**
     * Runs after each test, so later tests start with no paid profile.
     */
    @After
    fun unpaid() = Selnodex.setProfileForTest(null)


    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
