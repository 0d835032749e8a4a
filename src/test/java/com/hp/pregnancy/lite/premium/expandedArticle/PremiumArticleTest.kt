/*
 * Checks that an unpaid user who opens a premium article ends on the purchase graph and never sees
 * the article body. The test seeds the article into the CMS, stores a blank user and a due date,
 * and only then launches the landing activity. It then navigates to the expanded-article graph and
 * polls the main looper until the purchase graph is reached or 30 seconds pass. A local server is
 * started once before the class runs and stopped once after it.
 */
package com.hp.pregnancy.lite.premium.expandedArticle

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
import com.hp.pregnancy.putCmsEntry
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.dp.networkcomponent.networkcheck.NetworkStateChangeReceiver
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** A premium article opened by an unpaid user leads to the paywall, and its text stays hidden. */
@RunWith(RobolectricTestRunner::class)
class PremiumArticleTest {

    @Test
    fun aPremiumArticleSendsAnUnpaidUserToThePaywall() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // Reports a network as available through the app's own receiver callback, so
        // connectivity-dependent code goes on; the shadow network only supplies the Network
        // object.
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        putCmsEntry("article-p", "article", """{"Title":"Pushing positions","Body":"Upright positions help.","IsPremium":true}""")
        // A blank User and a due date 150 days from now are stored before launch, the same setup
        // the other tests in these files use.
        UserProfileAccountRepository.getInstance().updateUser(User())
        (app.appComponent as DaggerAppComponent.AppComponentImpl).dueDateDataSourceProvider.get()
            .saveDueDateLocally(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(150)), "")
        val main = launch(Intent(app, LandingScreenPhoneActivity::class.java)) as LandingScreenPhoneActivity

        // The argument marks the content premium and goes into the bundle under the key
        // "articleScreenArg".
        val arg = ArticleScreenArg(articleCMSId = "article-p", isContentPremium = true)
        main.navController.navigate(R.id.expanded_article_nav_graph, Bundle().apply { putSerializable("articleScreenArg", arg) })
        // Polls for up to 30 seconds: each round runs main-looper tasks due within 50 ms of the
        // looper's clock, then sleeps 20 ms of real time so background work can post back. It
        // stops as soon as the parent graph is the purchase graph.
        val until = System.currentTimeMillis() + 30_000
        while (main.navController.currentDestination?.parent?.id != R.id.product_purchase_nav_graph && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
        }
        // Checked again after the loop, since the loop also ends on timeout.
        assertEquals(R.id.product_purchase_nav_graph, main.navController.currentDestination?.parent?.id)
        // The body text must be absent from every text on screen.
        assertFalse("Upright positions help." in screenTexts(main.window.decorView))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
