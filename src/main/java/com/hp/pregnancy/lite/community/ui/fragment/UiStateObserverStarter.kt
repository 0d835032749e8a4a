package com.hp.pregnancy.lite.community.ui.fragment

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the ViewModel's UI state flow and hands each state to [UiStateCollector].
 */
internal class UiStateObserverStarter(private val fragment: CommunityFragment) {
    suspend fun run() {
        val collector = UiStateCollector(fragment)
        // collectLatest cancels handling of a state as soon as a newer state arrives.
        fragment.viewModel.networkErrorEvents.collectLatest { collector.handle(it) }
    }
}
