package com.philips.journeyapi.dependencies

import org.json.JSONObject

/**
 * Gives the host app either the journey JSON response or an error message.
 */
interface JourneyResponseCallback {

    /**
     * OnSuccess callback, used to provide application with JSON response
     */
    fun onSuccess(json: JSONObject?)

    /**
     * OnError callback, used to provide application with error message
     */
    fun onError(message: String?)
}
