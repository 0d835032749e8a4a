/*
 * On each emitted event, calls the fragment's back-navigation handling with true; the value is
 * ignored.
 */
package com.hp.pregnancy.lite.community.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class ShowLoadingCollector(private val fragment: CommunityFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.handleBackNavigation(true)
    }
}
