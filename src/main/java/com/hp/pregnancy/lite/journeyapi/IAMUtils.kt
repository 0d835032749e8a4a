/*
 * Keeps a per-message record, in persistent preferences, of how often an in-app popup has been
 * seen. markJourneySeen reads any earlier record for the message id, adds one to its count, and
 * rewrites the record as JSON with the current analytics session number and day count.
 */
package com.hp.pregnancy.lite.journeyapi

import com.google.gson.Gson
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.util.PreferencesManager
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.journeyapi.model.PopupMessage
import com.philips.journeyapi.model.VisitedIAMData
import javax.inject.Inject

class IAMUtils @Inject constructor(val mgmtDatabaseManager: MgmtDatabaseManager) {

    /**
     * method to update stored iam data to sharedPreferences
     */
    fun markJourneySeen(message: PopupMessage) {
        val messageId = message.id
        val prefs = PreferencesManager.getPersistentPrefs()
        val visitedDay = mgmtDatabaseManager.getDayCount()

        // The JSON record is used when it exists. Failing that, the older boolean key counts as
        // one view if it is true. With neither key, the count starts at zero, so a first view
        // stores 1.
        val previousSeenCount = if (prefs.contains("SeenJourneyData_" + messageId)) {
            val visitedData = prefs.getString("SeenJourneyData_" + messageId, "")
            val visitedDataObj = Gson().fromJson(visitedData, VisitedIAMData::class.java)
            visitedDataObj.seenCount
        } else if (prefs.contains("SeenJourneyID" + messageId)) {
            if (prefs.getBoolean("SeenJourneyID" + messageId, false)) 1 else 0
        } else {
            0
        }
        val seenCount = previousSeenCount + 1
        val visitedIAMData = VisitedIAMData(
            messageId,
            DPAnalytics.getInstance().getSessionNumber(),
            visitedDay,
            seenCount
        )
        /*
        * Storing the contents and occurrence count of the popup in device storage
        * */
        val json = Gson().toJson(visitedIAMData)
        prefs.edit().putString("SeenJourneyData_" + messageId, json).apply()
    }

}
