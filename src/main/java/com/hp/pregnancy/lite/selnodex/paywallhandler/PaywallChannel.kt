/*
 * Process-wide broadcast of paywall UI states; all emitters and collectors share one flow.
 */
package com.hp.pregnancy.lite.selnodex.paywallhandler

import com.hp.pregnancy.compose.UIState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

// Shared event channel for state updates
object PaywallChannel {
    /**
     * No replay, so a state emitted with no collector is lost, and late collectors miss earlier
     * states.
     */
    private val stateEvents = MutableSharedFlow<UIState<*>>()  // Non-nullable
    val states: SharedFlow<UIState<*>> = stateEvents.asSharedFlow()

    suspend fun emitState(state: UIState<*>) {
        stateEvents.emit(state)
    }
}
