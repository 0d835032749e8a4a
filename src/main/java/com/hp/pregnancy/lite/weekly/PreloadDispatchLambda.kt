/*
 * Coroutine block that restores the view model's weekly items on its main dispatcher, whichever
 * dispatcher the launching scope uses.
 */
package com.hp.pregnancy.lite.weekly

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class PreloadDispatchLambda(private val viewModel: WeeklyOverviewViewModel) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.mainDispatcher) {
            viewModel.restoreWeeklyItems()
        }
    }

}
