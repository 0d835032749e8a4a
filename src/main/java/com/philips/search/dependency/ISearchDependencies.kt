/*
 * Declares what a host app must supply to the search feature: running a search, opening deeplinks,
 * reporting errors and showing a retry dialog, region, country and locale values, search view
 * state, history, and analytics tracking. SearchDependencies.initialize passes an implementation
 * into the Dagger component as a component dependency.
 */
package com.philips.search.dependency

import android.view.View
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam

interface ISearchDependencies {
    fun performSearch(text: String)
    fun openDeeplink(deeplink: String)
    fun reportError(e: Exception)
    /**
     * onDialogDismissed may be null, but onTryAgain must always be given.
     */
    fun showRetryDialog(onDialogDismissed: (() -> Unit)?, onTryAgain: () -> Unit)
    fun getUserRegion(): String
    fun getCountryCode(): String
    fun getLocaleTag(): String
    fun getPlaceholderText(): String
    fun getResultCount(): Int
    fun getCurrentQuery(): String
    fun isSearchEnabled(): Boolean
    fun attachSearchView(view: View)
    fun clearSearch()
    fun getSearchHint(): String
    fun closeSearch()
    fun getSearchHistory(): List<String>
    fun hasSearchResults(): Boolean
    fun trackAnalyticsEvent(
        tagId: String,
        category: AnalyticsCategory,
        action: AnalyticsAction,
        paramNameArray: Array<AnalyticsParam>,
        paramValueArray: Array<String>,
    )
}
