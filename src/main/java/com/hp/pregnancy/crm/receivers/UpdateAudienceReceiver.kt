/*
 * Reacts to the update-audience broadcast by starting a background sync of the CRM audience
 * profile, but only when the user's email is verified. Code that registers this receiver should
 * pass the filter from getUpdateAudienceFilter, so the action it listens for matches the action
 * onReceive checks.
 */
package com.hp.pregnancy.crm.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.isEmailVerified
import javax.inject.Inject

class UpdateAudienceReceiver @Inject constructor(
    private val audienceCoordinator: CRMAudienceCoordinator
) : BroadcastReceiver() {

    private val updateAudienceFilter = IntentFilter("com.hp.pregnancy.crm.update_audience")
    private val logTag = "UpdateAudienceReceiver"

    fun getUpdateAudienceFilter(): IntentFilter {
        return updateAudienceFilter
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.info(logTag, "UpdateAudienceReceiver onReceive")
        // A null intent fails the action check, so it goes to the else branch.
        if(intent?.action == "com.hp.pregnancy.crm.update_audience" && isEmailVerified()) {
            Logger.info(logTag, "updateAudienceProfileIfNeeded")
            audienceCoordinator.syncAudienceProfileInBackground()

        }else{
            Logger.info(logTag, "User is not verified")
        }
    }
}
