/*
 * Receives a possibly null journey JSON when a registered analytics trigger fires.
 */
package com.philips.journeyapi.dependencies

import org.json.JSONObject

interface AnalyticsTriggerCallback {

    fun onTrigger(journeyJson: JSONObject?)
}
