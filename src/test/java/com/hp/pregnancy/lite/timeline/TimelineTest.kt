package com.hp.pregnancy.lite.timeline

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.clickText
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.tools.openTool
import com.hp.pregnancy.model.User
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.putCmsEntry
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.dp.networkcomponent.networkcheck.NetworkStateChangeReceiver
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import java.time.Duration
import org.joda.time.DateTime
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork

/** Timeline: the milestones put into the CMS are fetched as the timeline link does and shown by week; the Tools tab's card opens it. */
@RunWith(RobolectricTestRunner::class)
class TimelineTest {

    @Test
    fun theMilestonesShowByWeek() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        val graph = app.appComponent as DaggerAppComponent.AppComponentImpl
        // The user's due date is 140 days away: pregnancy week 20.
        UserProfileAccountRepository.getInstance().updateUser(User())
        graph.dueDateDataSourceProvider.get().saveDueDate(DateTime.now().withTimeAtStartOfDay().plusDays(140).withHourOfDay(12).millis.toString())
        // The master config names the timeline entry.
        putCmsEntry("masterConfigV2", "timeline", """{"FormatVersion":1,"TodayDaily":[],"Timeline":[{"CmsId":"timeline-1"}]}""", "h1")
        putTimeline("timeline-1")

        // As the timeline link does: the master config, then the timeline content, then the screen.
        app.mainActivityComponent(Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get())
        val config = graph.masterConfigMatchHelper()
        config.fetchMasterConfigIfNotFetched { }
        await { config.getTimelineCmsId() == "timeline-1" }
        // (The timeline link's fetcher does this behind a loader on the landing screen, which is not opened here.)
        config.remoteContentFetchRepository.contentFetchInBackground(config.getTimelineCmsId(), ContentRequestType.TIMELINE_SCREEN)
        await { config.remoteContentFetchRepository.getCmsContent("timeline-1", ContentRequestType.TIMELINE_SCREEN) != null }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val timeline = TimelineV2Container().apply { arguments = bundleOf("pregnancy_week" to 20) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, timeline).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val texts = screenTexts(host.window.decorView)
        // The screen opens on the user's weeks: the milestone of weeks 18-22 shows, the later one lies further along.
        assertTrue(texts.toString(), texts.contains("Baby can hear your voice") && texts.contains("20"))
        // Each milestone spans its weeks; the user's week (20 of 40) is the one selected.
        val shown = ViewModelProvider(timeline, timeline.viewModelFactory)[TimelineViewModel::class.java].getCurrentUiData()!!
        assertEquals(listOf("Baby can hear your voice" to (18 to 22), "Glucose test" to (24 to 28)),
            shown.timelinePillsList.flatten().map { it.text to (it.startWeek + 1 to it.endWeek) })
        assertEquals(20 to 19, shown.userPregnancyWeek to shown.selectedWeek)
    }

    /** The timeline card on the Tools tab: the content is fetched behind the loader, then the timeline opens with its milestones. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theTimelineOpensFromTheToolsTab() {
        putTimeline("timeline") // under the bundled master config's id
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        openTool(main, R.string.timelineTitle)
        await { nav.currentDestination?.id == R.id.timelineScreenV2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val texts = screenTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.contains("Baby can hear your voice"))
    }

    /** Offline with the timeline not yet fetched: the network error dialog; online again, its "try again" opens the timeline. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun offlineTheTimelineWaitsForTryAgain() {
        putTimeline("timeline")
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        // The network goes (the app's network state is process-wide, as the test before may have left it).
        NetworkStateChangeReceiver.NetworkCallback().onLost(ShadowNetwork.newInstance(1))
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        openTool(main, R.string.timelineTitle)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(screenTexts(dialog).contains(main.getString(R.string.alert_error_message)))
        assertEquals(R.id.toolsFragment, nav.currentDestination!!.id)

        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        assertTrue(clickText(dialog, main.getString(R.string.btn_try_again)))
        await { nav.currentDestination?.id == R.id.timelineScreenV2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(screenTexts(main.window.decorView).contains("Baby can hear your voice"))
    }

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(done())
    }

    /** The timeline entry: the milestones and their categories. */
    private fun putTimeline(id: String) {
        putCmsEntry(id, "timeline", """{"Timeline":[
            {"Body":"Baby can hear your voice","Category":"baby","CmsId":"m1","DeepLink":"","StartWeek":18,"EndWeek":22},
            {"Body":"Glucose test","Category":"mum","CmsId":"m2","DeepLink":"","StartWeek":24,"EndWeek":28}],
            "CategoryMetadata":[{"CategoryColors":{"Codes":["#FF8800","#FFAA00"],"GradientType":"linear"},"CategoryId":"baby","CmsId":"c1","Localised":"Baby"},
            {"CategoryColors":{"Codes":["#0088FF","#00AAFF"],"GradientType":"linear"},"CategoryId":"mum","CmsId":"c2","Localised":"Mum"}]}""", "h1")
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
