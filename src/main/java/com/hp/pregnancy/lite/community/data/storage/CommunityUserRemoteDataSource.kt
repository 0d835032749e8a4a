/*
 * Contract for the server-side community config store; unlike the local contract, clearing also
 * reports its outcome through a callback.
 */
package com.hp.pregnancy.lite.community.data.storage

import com.hp.pregnancy.lite.community.data.model.CommunityConfig

interface CommunityUserRemoteDataSource {
    fun storeConfig(communityConfig: CommunityConfig, listener: ((Boolean) -> Unit)?)
    fun getConfig(): CommunityConfig?
    fun clearConfig(listener: ((Boolean) -> Unit)?)

}
