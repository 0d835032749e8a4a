package com.hp.pregnancy.util.navigation

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.dbops.model.Kick
import com.hp.pregnancy.lite.more.kickcounter.KickCounterScreenDirections
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class KickCounterNavUtils @Inject constructor(
    private val commonNavUtils: CommonNavUtils
) {

    fun navigateToKickCounter(activity: Activity?) {
        val directions = ToolScreenDirections.toKickCounterNavGraph()
        commonNavUtils.navigateToDirections(activity, directions)
    }

    fun navigateToKickToday(activity: Activity?, kick: Kick) {
        // Passes id, timestamp and duration as separate arguments, not the Kick object. A Kick
        // holds the session's seconds in kickCount (the duration column) and its kicks in duration.
        val screen = KickCounterScreenDirections.actionKickCounterScreenToKickTodayScreen(
            kick.kickId,
            kick.timestamp,
            kick.kickCount
        )

        commonNavUtils.navigateToDirections(activity, screen)
    }

}
