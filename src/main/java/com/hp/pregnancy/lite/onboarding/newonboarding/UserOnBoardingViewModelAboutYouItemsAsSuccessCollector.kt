/*
 * Wraps each list received from upstream in Async.Success and forwards it to the downstream
 * collector, suspending until that emit returns.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenListItem
import kotlinx.coroutines.flow.FlowCollector

class UserOnBoardingViewModelAboutYouItemsAsSuccessCollector(private val downstream: FlowCollector<Async.Success<List<AboutYouScreenListItem>>>) :
    FlowCollector<List<AboutYouScreenListItem>> {
    override suspend fun emit(value: List<AboutYouScreenListItem>) = downstream.emit(Async.Success(value))
}
