/*
 * Maps a DPNetworkRequestStrategy to a DPNetworkClient, so callers obtain clients through this
 * interface instead of concrete classes.
 */
package com.philips.dp.networkcomponent.dependency

import com.philips.dp.networkcomponent.clientinterface.DPNetworkClient
import com.philips.dp.networkcomponent.model.DPNetworkRequestStrategy

interface NetworkClientFactory {
    fun createClient(strategy: DPNetworkRequestStrategy): DPNetworkClient
}
