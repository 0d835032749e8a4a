/*
 * Sets up the Branch SDK once: it turns off device ID fetching, test mode and logging, and uses a
 * local-server API URL when available. It creates the auto instance if a context is given, applies
 * tracking opt-out, and sets a one-second timeout.
 */
package com.hp.pregnancy.lite

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.config.LocalServerSetting
import com.hp.pregnancy.util.disableBranchTracking
import io.branch.referral.Branch

@StabilityInferred(parameters = 0)
object BranchIOManager {

    
    @JvmStatic
    fun initBranch(context: Context?) {
        Branch.disableDeviceIDFetch(true)
        Branch.disableTestMode()
        Branch.disableLogging()
        LocalServerSetting.httpsUrl("branch/")?.let { Branch.setAPIUrl(it) }
        context?.let { Branch.getAutoInstance(it) }
        disableBranchTracking()
        Branch.getInstance().setNetworkTimeout(1000)
    }
}
