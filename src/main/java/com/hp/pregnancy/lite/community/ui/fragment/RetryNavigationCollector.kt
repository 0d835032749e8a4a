package com.hp.pregnancy.lite.community.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-attempts community navigation on each emitted event.
 */
internal class RetryNavigationCollector(private val fragment: CommunityFragment) : FlowCollector<Unit> {
    /**
     * The next emission is not handled until this retry returns.
     */
    override suspend fun emit(value: Unit) = fragment.openCommunityNavigation()
}
