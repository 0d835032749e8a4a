package com.philips.journeyapi.dependencies

import com.philips.journeyapi.model.PopupMessage

/**
 * Popup display and button handling for the host app. onDismissPressed may receive no deep link,
 * since it defaults to null.
 */
interface IJourneyPopupDependencies {

    /**
     * Display the popup with the given [popupMessage] to the user
     */
    fun showPopup(popupMessage: PopupMessage?, callback: () -> Unit)

    /**
     * Perform specific actions when user presses confirm
     */
    fun onConfirmPressed(deepLink: String)

    /**
     * Perform specific actions when user presses dismiss
     */
    fun onDismissPressed(deepLink: String? = null)
}
