/*
 * Turns due-date screen input events into updates of a shared MutableStateFlow of
 * DueDateScreenUserInputData. init registers handlers keyed by ScreenListItemType.itemId and
 * publishes a read-only copy as eventHandlers, which DueDateScreenUIState looks up. Each handler
 * casts its untyped value, logs the field before and after, and replaces the state with a copy.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.duedate

import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.duedate.model.DueDateCalculationType
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.util.Calendar

class DueDateScreenUIEvents(
    val userInputData: MutableStateFlow<DueDateScreenUserInputData>
) {

    private val handlersByItemId = HashMap<Int, (Any) -> Unit>()

    fun registerHandlers() {

        handlersByItemId[ScreenListItemType.DueDateType.itemId] = { onDueDateTypeChanged(this, it) }
        handlersByItemId[ScreenListItemType.Date.itemId] = { onDateChanged(this, it) }
        // toMap copies the map, so later writes to handlersByItemId do not reach eventHandlers
        // until registerHandlers runs again.
        eventHandlers = handlersByItemId.toMap()

    }

    lateinit var eventHandlers: Map<Int,(Any) -> Unit>

    init {
        registerHandlers()
    }

    companion object {
        private fun onDueDateTypeChanged(events: DueDateScreenUIEvents, changedValue: Any) {

            // A value of any other type throws ClassCastException here, before the state is
            // touched.
            val newDueDateType = changedValue as DueDateCalculationType

            Logger.debug("ComposeDueDate","Type before change " + events.userInputData.value.basedOn )

            // update repeats the copy if another writer changes the flow in between, so no
            // concurrent change is lost.
            events.userInputData.update {
                it.copy(
                    basedOn = newDueDateType
                )
            }

            Logger.debug("ComposeDueDate","Type after change " + events.userInputData.value.basedOn )

        }

        private fun onDateChanged(events: DueDateScreenUIEvents, changedValue: Any) {
            val newDate = changedValue as Calendar

            Logger.debug("ComposeDueDate","Date before change " + events.userInputData.value.date )

            events.userInputData.update {
                it.copy(
                    date = newDate
                )
            }

            Logger.debug("ComposeDueDate","Date after change " + events.userInputData.value.date )

        }

    }
}
