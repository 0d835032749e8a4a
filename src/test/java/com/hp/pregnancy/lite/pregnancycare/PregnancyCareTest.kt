/*
 * Checks that a resource-directory card on the Today feed leads to the pregnancy-care page, with
 * the screen size fixed by the qualifiers. The card's content is put into the CMS, and the remote
 * config is given a Today feed that always holds a due-date card and this card; both are fetched
 * before the main screen opens as a guest. The test scrolls and idles until the card's button is
 * bound, taps it, and checks the destination and texts. Finally it taps a resource and checks the
 * web screen intent.
 */
package com.hp.pregnancy.lite.pregnancycare

import android.os.Looper
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.ServedRemoteConfig
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.clickText
import com.hp.pregnancy.dpfeedcomponent.CardsAdapter
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.tools.findText
import com.hp.pregnancy.lite.tools.tapText
import com.hp.pregnancy.lite.webview.WebViewScreen
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.putCmsEntry
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.dp.networkcomponent.networkcheck.NetworkStateChangeReceiver
import com.philips.uicomponent.constants.DPUICardType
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
import org.robolectric.shadows.ShadowNetwork

/**
 * Pregnancy-care support: the Today feed's resource directory card, filled from the CMS, opens the
 * support page with the page's headline, its sections and their resources; a resource opens its link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PregnancyCareTest {

    @Test
    fun theResourceCardOnTodayOpensTheSupportPage() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // The network callback is invoked directly with a shadow network, so the app sees
        // connectivity as available.
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        // Every image URL points at the local server, so image loads stay inside the test.
        val image = System.getProperty("local.server.url") + "care.png"
        // The entry's id, care-1, is what the feed's ResourceDirectory card names in its CardData
        // ID.
        putCmsEntry("care-1", "resource_Card", """{"partnerID":"p1","cardIcon":"$image","cardBanner":"$image","cardPalette":"pink","cardHeadline":"Care near you",
            "cardBody":"Support in your state","cardCTA":"Find support","pageImage":"$image","pageHeadline":"Your care team","pageSubHeadline":"Who can help",
            "pageItems":[{"sectionHeading":"Health plans","subHeading":"Covered care","resources":[{"resourceName":"Plan finder","resourceLink":"https://plans.example/find"}]}]}""")
        // The feed covers sequence numbers 0 to 300, and both cards occur every time.
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("Today_Default" to """{"FormatVersion":"1","FeedID":"Today_Care","CardsFeed":[{"SequenceNumberRange":{"Start":0,"End":300},"Sequence":[[
            {"CardName":"DueDateCard","Occurrence":"Always"},{"CardName":"ResourceDirectory","Occurrence":"Always","CardData":{"ID":"care-1"}}]]}]}""")))
        // Fetching after setPlatform makes this feed active before the main screen builds the
        // Today feed.
        DPRemoteConfig.getInstance().fetch()
        val main = openMainScreenAsGuest(app)
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)

        // The card comes when its content is fetched (the feed places it on the last day it built); its button opens the page.
        val list = main.findViewById<RecyclerView>(R.id.cardsFeedList)!!
        val until = System.currentTimeMillis() + 20_000
        // The loop runs until the button text is bound in the list, or 20 s pass.
        while (findText(list, "Find support") == null && System.currentTimeMillis() < until) {
            // indexOfFirst returns -1 when no MilestoneCard exists, and maxOf turns that into
            // position 0.
            list.scrollToPosition(maxOf(0, (list.adapter as CardsAdapter).cardModels.indexOfFirst { it.cardType == DPUICardType.MilestoneCard }))
            // idleFor moves the looper's clock on 100 ms per pass, so delayed posts run as well as
            // immediate ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        tapText(list, "Find support")

        // Tapping the card's button must navigate to the expanded care page.
        assertEquals(R.id.pregnancyCareExpandedFragment, nav.currentDestination!!.id)
        val texts = screenTexts(main.window.decorView)
        // Each headline, section and resource name must appear, and the full text list is the
        // failure message.
        for (shown in listOf("Your care team", "Who can help", "Health plans", "Covered care", "Plan finder")) assertTrue(texts.toString(), shown in texts)

        // A resource opens its link in the app's web screen.
        assertTrue(clickText(main.window.decorView, "Plan finder"))
        val web = shadowOf(app).nextStartedActivity
        // Comparing the class name and the url extra as one pair reports both in a single failure.
        assertEquals(WebViewScreen::class.java.name to "https://plans.example/find", web.component!!.className to web.getStringExtra("url"))
    }

    /**
     * The static class hooks start one server for the test and stop it afterwards.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
