/*
 * Shows a force update bottom sheet when ForceUpdateHelper reports that an update is required,
 * using an activity held weakly since injection.
 */
package com.hp.pregnancy.util.navigation

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.base.ForceUpdateHelper
import com.hp.pregnancy.base.UpgradeSource
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import java.lang.ref.WeakReference
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ForceUpgradeNavUtils @Inject constructor(
    private val commonNavUtils: CommonNavUtils,
    private val forceUpdateHelper: ForceUpdateHelper,
    private val activityReference: WeakReference<FragmentActivity>?,
) {
    fun showForceUpdateScreen(upgradeFrom: UpgradeSource) {
        // If the activity is gone nothing is shown, yet checkAndShowForceUpdate still returns
        // true.
        activityReference?.get()?.let {
            val intent = Intent(it, BottomSheetContainer::class.java)
            // The popup type and upgradeFrom.value are passed as extras for BottomSheetContainer
            // to read.
            intent.putExtra("AppPopupType", "ForceUpdate")
            intent.putExtra("FromScreen", upgradeFrom.value)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            it.startActivity(intent)
        }
    }

    /**
     * Returns true when an update is required, so callers can stop their own flow.
     */
    fun checkAndShowForceUpdate(upgradeFrom: UpgradeSource): Boolean {
        return if (forceUpdateHelper.isUpdateRequired()) {
            showForceUpdateScreen(upgradeFrom)
            true
        } else {
            false
        }
    }
}
