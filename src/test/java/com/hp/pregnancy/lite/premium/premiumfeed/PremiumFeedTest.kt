/*
 * Checks that the Premium tab shows the CMS premium feed and that an album card opens its article.
 * The test seeds a master config that lists one premium feed, that feed with a subscription row, a
 * topic row and an album row, and the album's article. It refetches the master config and waits
 * until the repository holds it, then launches the landing activity and navigates to the premium
 * tab. It waits for the album card's title, checks the topic texts and the unlimited-access
 * header, then taps the card and expects the article body on the expanded-article destination.
 */
package com.hp.pregnancy.lite.premium.premiumfeed

import android.content.Intent
import android.os.Looper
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
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.putCmsEntry
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.dp.networkcomponent.networkcheck.NetworkStateChangeReceiver
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The Premium tab shows the CMS premium feed to an unpaid user, with the card that offers unlimited access;
 * an album card opens its article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PremiumFeedTest {

    @Test
    fun anUnpaidUserSeesThePremiumFeedAndTheUnlockCardAndOpensAnAlbumArticle() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        // FormatVersion 2, an empty TodayDaily list, and a Premium list holding only the id
        // premium-1.
        putCmsEntry("masterConfigV2", "feed", """{"FormatVersion":2,"TodayDaily":[],"Premium":[{"CmsId":"premium-1"}]}""")
        // The Subscription row carries no cards; the test expects it to render the
        // unlimited-access header string.
        putCmsEntry("premium-1", "feed", """{"Title":"Premium","Rows":[{"RowType":"Subscription"},{"RowType":"Topic","Title":"Birth classes",
            "Cards":[{"CardType":"SeriesSmall","Title":"Breathing through labour","DestinationCmsId":"series-9","IsPremium":true}]},
            {"RowType":"Album","Title":"Read next","Cards":[{"CardType":"ArticleLarge","Title":"Packing your bag","DestinationCmsId":"article-b"}]}]}""")
        putCmsEntry("article-b", "article", """{"Title":"Packing your bag","Body":"Pack it by week 36."}""")
        // The master config is fetched again as at start (AppInitializerHelper), now that the CMS holds it.
        app.remoteContentFetchRepository.contentFetchInBackground("masterConfigV2", ContentRequestType.MASTER_CONFIG)
        // Polls for up to 20 seconds until getCmsContent returns a non-null master config; on
        // timeout the test goes on and fails later on the screen.
        val deadline = System.currentTimeMillis() + 20_000
        while (app.remoteContentFetchRepository.getCmsContent("masterConfigV2", ContentRequestType.MASTER_CONFIG) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        UserProfileAccountRepository.getInstance().updateUser(User())
        (app.appComponent as DaggerAppComponent.AppComponentImpl).dueDateDataSourceProvider.get()
            .saveDueDateLocally(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(150)), "")
        val main = launch(Intent(app, LandingScreenPhoneActivity::class.java)) as LandingScreenPhoneActivity
        main.navController.navigate(R.id.navigation_premium)

        val texts = awaitScreenText(main.window.decorView, "Packing your bag")
        // The whole text list is the failure message, so a failing run shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Birth classes", "Breathing through labour", app.getString(R.string.unlimited_access_card_header))))
        assertTrue(clickText(main.window.decorView, "Packing your bag"))
        assertTrue(awaitScreenText(main.window.decorView, "Pack it by week 36.").contains("Pack it by week 36."))
        // Here the destination itself is checked, not its parent graph.
        assertEquals(R.id.expandedArticleContainer, main.navController.currentDestination?.id)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
