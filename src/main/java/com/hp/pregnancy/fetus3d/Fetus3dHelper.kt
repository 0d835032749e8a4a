/*
 * Starts the 3D fetus engine at most once per helper instance, and only on devices whose total
 * memory reaches the threshold in Fetus3DMainFragment. The shared resource manager first reselects
 * its loaded variant and tidies files. Then the renderer is moved to the current pregnancy week
 * and begins async loading.
 */
package com.hp.pregnancy.fetus3d

import android.content.Context
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.playsectionengine.PlaySectionRenderer
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import javax.inject.Inject

class Fetus3dHelper @Inject constructor(
    private val context: Context,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private val pregnancyAppUtils: PregnancyAppUtils,
    private val remoteContentFetchRepository: RemoteContentFetchRepository
) {
    // Tracks if 3D Fetus engine has been started (to avoid duplicate initialization)
    var fetus3dStarted: Boolean = false

    /**
     * Starts the 3D Fetus engine once, if the device has enough total memory.
     */
    fun startFetus3dSetup() {
        if (fetus3dStarted) return

        val totalMemBytes = pregnancyAppUtils.getTotalMemory(context)
        // Below the threshold the flag stays false, so each later call checks memory again.
        if (totalMemBytes < Fetus3DMainFragment.memoryThreshold) return

        val playSectionRenderer = PlaySectionRenderer.getInstance(context)
        val fetus3dResourceManager =
            Fetus3DOnDemandResourceManager.getInstance(context, remoteContentFetchRepository)
        fetus3dResourceManager.reselectLoadedVariant()
        fetus3dResourceManager.maybeTidyFiles()

        playSectionRenderer.gotoWeek(pregnancyWeekMonthUtils.currentWeekNumber)
        playSectionRenderer.startAsyncLoading()

        // This is set last, so if any step above throws, the next call runs the whole setup again.
        fetus3dStarted = true
    }
}
