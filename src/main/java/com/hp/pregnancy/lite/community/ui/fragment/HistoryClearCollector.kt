/*
 * Each Unit emitted to this collector clears the fragment's WebView history; the value is ignored.
 */
package com.hp.pregnancy.lite.community.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryClearCollector(private val fragment: CommunityFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = fragment.clearWebViewHistory()
}
