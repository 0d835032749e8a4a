/*
 * Coroutine block that restores the view model's weekly items on the dispatcher of whatever scope
 * runs it.
 */
package com.hp.pregnancy.lite.weekly

import kotlinx.coroutines.CoroutineScope

internal class PreloadRestoreWeeklyItemsLambda(private val viewModel: WeeklyOverviewViewModel) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.restoreWeeklyItems()
    }

}
