/*
 * Coroutine block that asks the view model's data source for the given week's variant Uri, passes
 * the optional JSON through, and may return null.
 */
package com.hp.pregnancy.lite.weekly

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class PreloadWeeklyImageUriLambda(
    private val viewModel: WeeklyOverviewViewModel,
    private val week: Int,
    private val json: String?
) : suspend CoroutineScope.() -> Uri? {
    override suspend fun invoke(scope: CoroutineScope): Uri? {
        return viewModel.dataSource.fetchWeekVariant(week, json)
    }

}
