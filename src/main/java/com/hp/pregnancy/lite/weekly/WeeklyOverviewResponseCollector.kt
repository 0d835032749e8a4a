/*
 * Flow collector that passes each emitted UI state straight to the view model's handleState, in
 * emission order.
 */
package com.hp.pregnancy.lite.weekly

import com.hp.pregnancy.compose.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class WeeklyOverviewResponseCollector(private val viewModel: WeeklyOverviewViewModel) :
    FlowCollector<UIState<*>> {
    override suspend fun emit(value: UIState<*>) {
        viewModel.handleState(value)
    }

}
