/*
 * Emits the Async.Loading state into a flow collector whose values are lists of about-you screen
 * items.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenListItem
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Async<List<AboutYouScreenListItem>>>.emitAboutYouScreenLoading() {
    emit(Async.Loading)
}
