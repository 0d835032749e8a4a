/*
 * Reads on each access whether the search bar is enabled from remote config, defaulting to false.
 */
package com.hp.pregnancy.lite.search

import com.hp.config.DPRemoteConfig

import javax.inject.Inject

class SearchConfigHandler @Inject constructor(){

    val isSearchBarEnabled: Boolean
        get() = DPRemoteConfig.getInstance().getBoolean("SearchBar/Enabled", false)
}
