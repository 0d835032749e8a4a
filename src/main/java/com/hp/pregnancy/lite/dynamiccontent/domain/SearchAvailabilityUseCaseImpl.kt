/*
 * Answers the search-availability query by reading one boolean from the remote config singleton at
 * a fixed path. It falls back to false when that value isn't available.
 */
package com.hp.pregnancy.lite.dynamiccontent.domain

import com.hp.config.DPRemoteConfig

import javax.inject.Inject

class SearchAvailabilityUseCaseImpl @Inject constructor() : SearchAvailabilityUseCase {

    override fun isSearchEnabled(): Boolean {
        return DPRemoteConfig.getInstance()
            .getBooleanByPath(REMOTE_CONFIG_SEARCH_ENABLED, false)
    }

    private companion object {
        private const val REMOTE_CONFIG_SEARCH_ENABLED = "SearchBar/Enabled"
    }
}
