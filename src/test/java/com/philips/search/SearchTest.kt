/*
 * Drives the search fragment and its view model in Robolectric against Host, an in-memory
 * ISearchDependencies registered through SearchDependencies.initialize before anything else runs.
 * A test gets a SearchViewModel in one of two ways: from an attached SearchFragment, or by
 * injecting a fragment that is never attached and calling its factory directly. Work posted to the
 * main looper runs only when idle() is called, so state assertions come after it. Host records
 * what the search code hands back: the comma-joined recent list, each analytics event, and the
 * callbacks of a retry offer.
 */
package com.philips.search

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.philips.search.compose.resources.titleBoldStyle
import com.philips.search.dependency.ISearchDependencies
import com.philips.search.dependency.SearchDependencies
import com.philips.search.model.RecentSuggestedDataModel
import com.philips.search.ui.SearchFragment
import com.philips.search.ui.SearchListItemType
import com.philips.search.viewmodel.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search library with its host stood in by the test, under a plain Application (the app's start is not needed). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {

    /** The host's side of the search library: recent searches kept in memory, analytics recorded. */
    private class Host(var online: Boolean = false, val suggested: List<String> = listOf("baby names")) : ISearchDependencies {
        /**
         * Holds whatever performSearch last received and is what getSearchHint returns, so the
         * recent-searches code stores and reads its comma-joined list here; tests also set it
         * directly to seed recent entries.
         */
        var recent = ""
        /**
         * One entry per analytics event: the tag id followed by the parameter values, with the
         * names dropped, so assertions compare by position.
         */
        val events = mutableListOf<List<String>>()
        /**
         * Stays null until showRetryDialog is called, so the first test's !! fails if no retry was
         * offered.
         */
        var retryOffered: Pair<(() -> Unit)?, () -> Unit>? = null
        override fun performSearch(text: String) { recent = text }
        override fun getSearchHint() = recent
        override fun getSearchHistory() = suggested
        override fun isSearchEnabled() = online
        override fun showRetryDialog(onDialogDismissed: (() -> Unit)?, onTryAgain: () -> Unit) {
            retryOffered = onDialogDismissed to onTryAgain
        }
        override fun trackAnalyticsEvent(tagId: String, category: AnalyticsCategory, action: AnalyticsAction,
                                         paramNameArray: Array<AnalyticsParam>, paramValueArray: Array<String>) {
            events += listOf(tagId) + paramValueArray
        }
        override fun openDeeplink(deeplink: String) = Unit
        override fun reportError(e: Exception) = Unit
        override fun getUserRegion() = "us-east-1:00000000-0000-0000-0000-000000000000"
        override fun getCountryCode() = "US"
        override fun getLocaleTag() = "US"
        override fun getPlaceholderText() = "US"
        override fun getResultCount() = 20
        override fun getCurrentQuery() = "en-US"
        override fun attachSearchView(view: View) = Unit
        override fun clearSearch() = Unit
        override fun closeSearch() = Unit
        override fun hasSearchResults() = false
    }

    private fun viewModel(host: Host): SearchViewModel {
        // Registration must come first, because the component used below is taken from
        // SearchDependencies and the !! throws if getComponent() gives null.
        SearchDependencies.initialize(host, RuntimeEnvironment.getApplication())
        val fragment = SearchFragment()
        SearchDependencies.getComponent()!!.inject(fragment)
        // Creating straight from the factory goes through no ViewModelStore, so the instance is
        // tied to no fragment or lifecycle.
        return fragment.viewModelFactory.create(SearchViewModel::class.java)
    }

    /**
     * Runs the tasks Robolectric holds on the main looper; state set from posted work is visible
     * only after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun searchOpenedOfflineOffersRetryThenFallsBackToRecentAndSuggested() {
        val host = Host(online = false)
        SearchDependencies.initialize(host, RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SearchFragment().apply { arguments = android.os.Bundle().apply { putString("searchText", "swelling") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()

        // The text handed over is searched at once; with no connection the host is asked to offer a retry.
        val (dismissed, _) = host.retryOffered!!
        // Matches the tag id and values by position; the empty slot is the one that holds "Less
        // than 3 characters" in the short-query test.
        assertEquals(listOf("639", "Search", "Failed", "", "0"), host.events.last())
        // Uses the fragment as ViewModelStoreOwner, so an instance the fragment already stored for
        // this class comes back instead of a new one.
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[SearchViewModel::class.java]
        assertEquals(SearchStates.NetworkError, viewModel.searchState.value)
        assertEquals("swelling", viewModel.lastSearchText)

        // Calling the retry offer's dismiss callback is expected to restore the recent and
        // suggested list; the try-again callback is left unused.
        dismissed!!()
        idle()
        assertTrue(viewModel.searchState.value is SearchStates.RecentSuggestedSearches)
    }

    @Test
    fun shortQueriesAreRefusedAndOfflineSearchesReportNetworkError() {
        val host = Host(online = false)
        val viewModel = viewModel(host)
        idle()
        assertTrue(viewModel.searchState.value is SearchStates.RecentSuggestedSearches)

        // Fewer than three characters once trimmed: refused before any request, with a failed event.
        assertFalse(viewModel.search("  ab "))
        assertEquals(SearchStates.InvalidInput, viewModel.searchState.value)
        assertEquals(listOf("639", "Search", "Failed", "Less than 3 characters", "0"), host.events.last())

        // " abc" trims to three characters, so it is accepted and returns true. lastSearchText
        // keeps the untrimmed input, and with the host offline the state becomes NetworkError only
        // after idle().
        assertTrue(viewModel.search(" abc"))
        idle()
        assertEquals(SearchStates.NetworkError, viewModel.searchState.value)
        assertEquals(" abc", viewModel.lastSearchText)
    }

    @Test
    fun recentSearchesKeepTheLatestFiveWithoutRepeats() {
        val host = Host()
        val recent = RecentSearchesDataSource(host)
        // Trace, newest first and at most five: yoga; sleep, yoga; "  yoga " trims to a repeat and
        // moves yoga to the front; the empty text is skipped; food, names and kicks go in front;
        // scan pushes sleep out.
        listOf("yoga", "sleep", "  yoga ", "", "food", "names", "kicks", "scan").forEach { recent.saveRecentSearch(it) }
        assertEquals("scan,kicks,names,food,yoga", host.recent)
        assertEquals(listOf("scan", "kicks", "names", "food", "yoga"), recent.getRecentSearches())
    }

    @Test
    fun recentSectionAppearsOnlyWithRecentSearchesAndItemsAreQuoted() {
        // One suggestion arrives already quoted; the expected rows show it is not quoted twice,
        // while sleep gains quotes.
        val host = Host(suggested = listOf("\"baby names\"", "sleep"))
        val viewModel = viewModel(host)
        val model = RecentSuggestedDataModel("Recent", "Suggested", titleBoldStyle, titleBoldStyle, titleBoldStyle,
            Icons.Filled.Search, Icons.Filled.Search)

        val withoutRecent = viewModel.buildRecentSuggestedList(model)
        assertEquals(listOf("Suggested", "\"baby names\"", "\"sleep\""), withoutRecent.map { it.text })
        assertEquals(listOf(0, 1, 2), withoutRecent.map { it.index })

        host.recent = "kicks,scan"
        val withRecent = viewModel.buildRecentSuggestedList(model)
        assertEquals(listOf("Recent", "\"kicks\"", "\"scan\"", "Suggested", "\"baby names\"", "\"sleep\""), withRecent.map { it.text })
        // Row 3 is the Suggested title, after the Recent title and its two entries.
        assertEquals(SearchListItemType.TITLE, withRecent[3].type)
        assertEquals("kicks", viewModel.stripQuotes(withRecent[1].text))
    }
}
