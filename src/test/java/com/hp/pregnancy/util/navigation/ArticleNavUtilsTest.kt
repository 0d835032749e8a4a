/*
 * Opens the main screen as a guest against the local server, which sets the feed as the start
 * destination. It then asks the injected article navigator to open a day-45 card. After the main
 * looper runs, it checks both the navigation destination and the fragment actually hosted by the
 * nav host.
 */
package com.hp.pregnancy.util.navigation

import android.os.Looper
import androidx.navigation.Navigation
import com.hp.model.BannerContentViewModel
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.hp.cms.model.CardModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An article card on the Today feed opens its article by the article screen's destination id; that
 * destination sits in a sub-graph of its own, which the feed reaches through the graph's global action.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleNavUtilsTest {

    @Test
    fun anArticleOpensFromTheTodayFeed() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        val navController = Navigation.findNavController(main, R.id.nav_host_fragment)
        assertEquals(R.id.cardsFeedFragment, navController.currentDestination!!.id)
        // A bare card with only an id and a title; it is wrapped as day 45 on the next call.
        val card = CardModel().apply { id = "c45"; title = "Day 45: tiny fingers" }
        // The generated subcomponent implementation is needed to reach the article navigator's
        // factory.
        val screens = app.mainActivityComponent(main) as DaggerAppComponent.MainActivitySubComponentImpl
        screens.createArticleNavUtils().openArticle(main, BannerContentViewModel.createForDay(card, true, null, 45), 1, false)
        // The navigation posted by openArticle runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dailyArticlesFragment, navController.currentDestination!!.id)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The primary navigation fragment is the one the host shows, so this checks the screen as
        // well as the destination id.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is DailyArticlesFragment)
    }

    /**
     * One local server serves every test in the class: started before the first test and stopped
     * after the last.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
