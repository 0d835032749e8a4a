/*
 * Holds the screen's item list as Compose state, along with scroll and button flags, and looks up
 * each item's event handler in AboutYouScreenUIEvents by type id.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenListItem

class AboutYouScreenUIState(
    val items: MutableState<List<AboutYouScreenListItem>> = mutableStateOf(listOf()),
    private val aboutYouScreenUiEvents: AboutYouScreenUIEvents? = null,
    var listScrollToIndex: Int,
    var isContinueButtonEnabled: Boolean = false,
) {
    internal fun getEventHandler(aboutYouScreenListItem: AboutYouScreenListItem): AboutYouScreenUIEventHandler {
        // Throws when no events object was given or no handler is registered for this item's id.
        val function = aboutYouScreenUiEvents?.handlers?.get(aboutYouScreenListItem.getType().itemId)
            ?: throw Exception("Check if the event handler is attached for ${aboutYouScreenListItem.getType()}")
        return function

    }
}
