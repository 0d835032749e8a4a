/*
 * Runs one Robolectric test of search from the Discover tab, with helpers that reach Compose
 * content inside the view tree. The test serves a search-bar config and CMS content views,
 * switches to Discover and taps the search text. It then finds the Compose text field in the
 * semantics tree and types and submits the query through the field's SetText and OnImeAction
 * actions. awaitText polls the screen's texts while advancing the main looper and laying out each
 * Compose root that composeRoots finds. findNode searches the semantics trees of those same roots.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package com.hp.pregnancy.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.ServedRemoteConfig
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.clickText
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.discover.DiscoverTest.Companion.putContentView
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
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

/**
 * Search from the Discover tab: a query typed on the search screen finds the CMS content that holds
 * it (through the search Lambda) and is kept as a recent search.
 */
@RunWith(RobolectricTestRunner::class)
class ContentSearchTest {

    @Test
    fun aQueryFromTheDiscoverTabListsTheMatchingContentAndIsKeptAsRecent() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        goOnline(app)
        // The search bar is enabled with snacks as its one suggested search; the fetch that
        // follows makes these values current.
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("SearchBar" to """{"Enabled":true,"SuggestedSearches":["snacks"]}""")))
        DPRemoteConfig.getInstance().fetch()
        // The master config points Discover at explore-1, whose one topic row is what the wait for
        // Your body detects.
        putContentView("masterConfigV2", "MasterConfig", """{"FormatVersion":2,"TodayDaily":[],"Explore":[{"CmsId":"explore-1"}]}""")
        putContentView("explore-1", "Explore", """{"Title":"Discover","Rows":[{"RowType":"Topic","Title":"Your body",
            "Cards":[{"CardType":"SeriesSmall","Title":"Sleeping well","DestinationCmsId":"series-1"}]}]}""")
        // Two articles: only the first title contains the query, so the second must not be listed.
        putContentView("article-7", "Article", """{"Title":"Sleeping on your side","Body":"Rest well."}""")
        putContentView("article-8", "Article", """{"Title":"Healthy snacks","Body":"Eat little and often."}""")
        val root = main.window.decorView
        // Selecting the item directly switches to Discover, as a tap on the tab would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.navigation_discover

        // The Discover feed's search bar opens the search screen; the query is typed and sent.
        val search = app.getString(com.philips.search.R.string.search)
        // Waits for the feed row, so the search bar is on screen before it is tapped.
        awaitText(root, "Your body")
        assertTrue(clickText(root, search))
        awaitText(root, "\"snacks\"") // the suggested searches
        // The first node, in depth-first order, that has a SetText action is taken as the query
        // field.
        val field = findNode(root) { it.config.getOrNull(SemanticsActions.SetText) != null }!!
        // SetText writes the query and OnImeAction submits it, as the keyboard's action key does.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("sleeping"))
        field.config[SemanticsActions.OnImeAction].action!!()

        assertTrue(awaitText(root, "Sleeping on your side"))
        // Checked only after the match is shown, so the result list has already loaded.
        assertTrue("Healthy snacks" !in screenTexts(root))
        // Recent searches are kept in one string preference. After a single search it holds just
        // the query, and it falls back to an empty string when nothing is stored.
        assertEquals("sleeping", PreferencesManager.getStringWithDefault(StringPreferencesKey.RECENT_SEARCH_ITEMS, ""))
    }

    /**
     * Waits (at most 30 s) for the text to show. Compose measures and places what it recomposed
     * when its view is drawn, and Robolectric draws no frames: each round does that layout pass.
     */
    private fun awaitText(root: View, text: String): Boolean {
        // The deadline is in real time; each round moves looper time by 50 ms and sleeps 20 ms so
        // background work can run.
        val until = System.currentTimeMillis() + 30_000
        while (text !in screenTexts(root) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            composeRoots(root).forEach { it.measureAndLayoutForTest() }
        }
        // Checked once more after the loop, so a timeout returns false instead of throwing.
        return text in screenTexts(root)
    }

    /**
     * A view that is a Compose root ends the descent there. Any other ViewGroup is searched
     * through all its children in order, and other views give an empty list.
     */
    private fun composeRoots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()

    private fun findNode(root: View, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        // Depth-first, with a parent checked before its children; the first match wins, and it
        // returns null if there is none.
        fun find(node: SemanticsNode): SemanticsNode? = if (match(node)) node else node.children.firstNotNullOfOrNull(::find)
        // Each root's unmerged tree is searched, so a node's own actions are found instead of
        // being merged into a parent.
        return composeRoots(root).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Runs once for the class.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
