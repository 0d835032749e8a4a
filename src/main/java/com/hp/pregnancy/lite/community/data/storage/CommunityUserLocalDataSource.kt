/*
 * Contract for the on-device community config store: save with an optional result callback, read,
 * and clear without a callback.
 */
package com.hp.pregnancy.lite.community.data.storage

import com.hp.pregnancy.lite.community.data.model.CommunityConfig

interface CommunityUserLocalDataSource {
    fun storeConfig(communityConfig: CommunityConfig, listener: ((Boolean) -> Unit)?)
    fun getConfig(): CommunityConfig?
    fun clearConfig()
}
