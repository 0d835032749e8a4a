package com.hp.pregnancy.lite.premium.cmscontentfetch

import android.os.Looper
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.putCmsEntry
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.hp.cms.model.WeeklyOverviewArticle
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Content put into the CMS stand-in is fetched by the app's on-demand fetcher, cached and read back. */
@RunWith(RobolectricTestRunner::class)
class CmsContentFetchTest {

    @Test
    fun contentPutIntoTheCmsIsFetchedCachedAndParsed() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // The app asks for "<cmsId>_BV2" in its own space and environment, fields keyed by the locale.
        putCmsEntry("weekly-12", "weekly_overview_article", """{"Title":"Week 12","Body":"Your baby is a plum."}""", "h1", 201..201)
        goOnline(app)
        val repository = app.remoteContentFetchRepository
        val type = ContentRequestType.WEEKLY_OVERVIEW_ARTICLE

        // The screens collect the states off the main thread while the main looper runs on.
        val states = LinkedBlockingQueue<UIState<*>>()
        CoroutineScope(Dispatchers.IO).launch { for (state in repository.channels.getValue(type)) states.add(state) }
        repository.contentFetchInBackground("weekly-12", type, CoroutineScope(Dispatchers.IO))
        var state: UIState<*>? = null
        val until = System.currentTimeMillis() + 30_000
        while (!(state is UIState.Success<*> && state.value is WeeklyOverviewArticle) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            state = states.poll(20, TimeUnit.MILLISECONDS) ?: state
        }
        val article = (state as UIState.Success<*>).value as WeeklyOverviewArticle
        assertEquals("Week 12", article.title)
        assertEquals("weekly-12", article.cmsId)
        // Cached: read back without the server, and not fetched again while its hash is unchanged.
        assertEquals("Your baby is a plum.", (repository.getCmsContent("weekly-12", type) as WeeklyOverviewArticle).body)
        assertTrue(runBlocking { !repository.fetchIfNeeded("weekly-12", type) })
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
