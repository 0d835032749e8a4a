package com.hp.pregnancy.search

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.discover.DiscoverTest.Companion.putContentView
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.CommonRemoteConfig
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.philips.dp.networkcomponent.networkcheck.NetworkStateChangeReceiver
import com.philips.hp.cms.builder.CMSLocaleManager
import androidx.lifecycle.ViewModelProvider
import com.philips.search.SearchStates
import com.philips.search.dependency.SearchDependencies
import com.philips.search.ui.SearchFragment
import com.philips.search.viewmodel.SearchViewModel
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** Search: a query finds the CMS content that holds it (through the search Lambda) and is kept as a recent search. */
@RunWith(RobolectricTestRunner::class)
class ContentSearchTest {

    @Test
    fun aQueryListsTheMatchingContentAndIsKeptAsRecent() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        NetworkStateChangeReceiver.NetworkCallback().onAvailable(ShadowNetwork.newInstance(1))
        putContentView("article-7", "Article", """{"Title":"Sleeping on your side","Body":"Rest well."}""")
        putContentView("article-8", "Article", """{"Title":"Healthy snacks","Body":"Eat little and often."}""")

        // The app's side of the search library, built from the app's graph (the app itself does not
        // initialize the library yet: asked of the lead in requests3.md).
        val graph = app.appComponent as DaggerAppComponent.AppComponentImpl
        val main = app.mainActivityComponent(Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get())
            as DaggerAppComponent.MainActivitySubComponentImpl
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SearchDependencies.initialize(SearchDependenciesImpl(host, PreferencesManager,
            main.dataCenterStatusProvider.get() as LinkNavigationController, graph.errorDialogUtilProvider.get() as ErrorDialogUtil,
            graph.adContentAnalyticsUtilProvider.get() as AdContentAnalyticsUtil, graph.cmsLocaleManagerProvider.get() as CMSLocaleManager,
            graph.pregnancyWeekMonthUtilsProvider.get() as PregnancyWeekMonthUtils, app.remoteContentFetchRepository, CommonRemoteConfig()), app)

        // The Discover search bar hands its text to the search screen, which searches it at once.
        val search = SearchFragment().apply { arguments = Bundle().apply { putString("searchText", "sleeping") } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow()
        val results = ViewModelProvider(search, search.viewModelFactory)[SearchViewModel::class.java].searchState
        val until = System.currentTimeMillis() + 30_000
        while (results.value !is SearchStates.Success && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
        }
        assertEquals(listOf("Sleeping on your side"), (results.value as SearchStates.Success).value.map { it.title })
        assertEquals("sleeping", PreferencesManager.getStringWithDefault(StringPreferencesKey.RECENT_SEARCH_ITEMS, ""))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
