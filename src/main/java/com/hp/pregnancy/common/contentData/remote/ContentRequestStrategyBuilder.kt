/*
 * Contract for turning a content id into a network request strategy.
 */
package com.hp.pregnancy.common.contentData.remote

import com.philips.dp.networkcomponent.model.DPNetworkRequestStrategy

interface ContentRequestStrategyBuilder {
    fun buildRequestStrategy(contentId: String): DPNetworkRequestStrategy
}
