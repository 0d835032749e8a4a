/*
 * Callback told whether an update is now in a failed state.
 */
package com.philips.journeyapi.dependencies

interface UpdateFailStateCallback {
    fun onUpdateFailState(failedState: Boolean)
}
