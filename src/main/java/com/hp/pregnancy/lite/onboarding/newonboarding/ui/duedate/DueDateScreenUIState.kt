/*
 * Holds the due-date screen's item map flow and visibility and enabled flags, and finds input
 * handlers in the optional DueDateScreenUIEvents by item id.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.duedate

import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import kotlinx.coroutines.flow.MutableStateFlow

class DueDateScreenUIState(
    val dueDateScreenItems: MutableStateFlow<Map<ScreenListItemType, Any?>>,
    val events: DueDateScreenUIEvents? = null,
    var isDateFieldVisible: Boolean = false,
    var isNoteVisible: Boolean = false,
    var isConceptionNoteVisible: Boolean = false,
    var isContinueButtonEnabled: Boolean = false,
    var isSelectLaterEnabled: Boolean = false
) {

    /**
     * Throws if events is null or no handler exists; with the handlers registerHandlers sets, only
     * DueDateType and Date resolve.
     */
    fun getEventHandler(type: ScreenListItemType): (Any) -> Unit {
        events?.eventHandlers?.get(type.itemId)?.also {
            return it
        } ?: kotlin.run {
            throw Exception("Check if the event handler is attached for "+type)
        }
    }

}
