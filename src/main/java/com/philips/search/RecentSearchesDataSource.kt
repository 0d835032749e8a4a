/*
 * Keeps recent search terms as a single comma-joined string held by the search dependencies.
 * getRecentSearches splits that string, and updateRecentSearches builds a new string with the
 * latest term first, capped at five entries. saveRecentSearch hands that string to performSearch.
 */
package com.philips.search

import com.philips.search.dependency.ISearchDependencies
import javax.inject.Inject

class RecentSearchesDataSource @Inject constructor(
    private val dependencies: ISearchDependencies
) {

    private val maxRecentSearches = 5

    fun getRecentSearches(): List<String> {
        // Blank pieces are dropped, so an empty stored string gives an empty list rather than a
        // list with one empty entry.
        return dependencies.getSearchHint().split(",").filter { it.isNotBlank() }
    }

    fun updateRecentSearches(searchItem: String): String {
        // A blank term leaves the stored string unchanged.
        if (searchItem.isBlank()) return dependencies.getSearchHint()

        val currentSearches = getRecentSearches().toMutableList()
        val normalizedSearch = searchItem.trim()
        // The term is trimmed before it is removed and re-added, so saving " b " over "a,b" gives
        // "b,a".
        currentSearches.remove(normalizedSearch)  // Remove duplicates
        currentSearches.add(0, normalizedSearch)  // Add to the top of the list
        // Only one entry is dropped per call, so five stored terms plus a new one gives the newest
        // five.
        if (currentSearches.size > maxRecentSearches) {
            currentSearches.removeAt(currentSearches.size - 1)  // Remove oldest if over limit
        }
        return currentSearches.joinToString(",")
    }

    fun saveRecentSearch(searchText: String) {
        val successFullSearch = updateRecentSearches(searchText)
        dependencies.performSearch(successFullSearch)
    }
}
