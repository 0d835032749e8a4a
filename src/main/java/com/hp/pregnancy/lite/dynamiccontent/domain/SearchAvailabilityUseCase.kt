/*
 * Declares a single query for whether the search bar should be shown.
 */
package com.hp.pregnancy.lite.dynamiccontent.domain

interface SearchAvailabilityUseCase {
    fun isSearchEnabled(): Boolean
}
