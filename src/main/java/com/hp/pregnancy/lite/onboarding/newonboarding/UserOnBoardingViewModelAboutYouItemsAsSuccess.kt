/*
 * Adapts a flow of About You list items into a flow of Async.Success values, wrapping each list
 * through UserOnBoardingViewModelAboutYouItemsAsSuccessCollector when collected.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserOnBoardingViewModelAboutYouItemsAsSuccess(private val upstream: Flow<List<AboutYouScreenListItem>>) :
    Flow<Async.Success<List<AboutYouScreenListItem>>> {
    override suspend fun collect(collector: FlowCollector<Async.Success<List<AboutYouScreenListItem>>>) = upstream.collect(UserOnBoardingViewModelAboutYouItemsAsSuccessCollector(collector))
}
