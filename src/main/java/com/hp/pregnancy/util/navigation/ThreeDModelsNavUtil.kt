/*
 * Routes to the 3D fetus screens, picking the generated action by entry-point code and by whether
 * the model for the given week can be opened. First, if the play section renderer is in fail-safe
 * mode, an unsupported-device dialog is shown instead. The renderer's error log is recorded as a
 * non-fatal exception, and a failure analytics event is sent. Any code other than 1, 11 or 13
 * navigates nowhere.
 */
package com.hp.pregnancy.util.navigation

import android.app.Activity
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.fetus3d.Fetus3DMainFragmentDirections
import com.hp.pregnancy.fetus3d.Fetus3DOnDemandResourceManager
import com.hp.pregnancy.fetus3d.SelectBabyFragmentDirections
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.today.CardsFeedFragmentDirections
import com.hp.pregnancy.lite.tools.ToolScreenDirections
import com.hp.pregnancy.lite.weekly.WeeklyOverviewScreenContainerDirections
import com.hp.pregnancy.playsectionengine.PlaySectionRenderer
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import javax.inject.Inject

class ThreeDModelsNavUtil @Inject constructor(
    private val commonNavUtils: CommonNavUtils,
    private val remoteContentFetchRepository: RemoteContentFetchRepository
    ) {

    /**
     * The code checks are separate ifs, but the values are distinct, so at most one branch runs.
     * An openable week goes straight to the model with the week and the code. Otherwise the
     * select-model graph opens with only the code, and the week is dropped.
     */
    fun navigateTo3DModel(activity: Activity?,
                          pregnancyWeek: Int,
                          startedFrom: Int) {
        // A null activity ends the call before any renderer or resource-manager lookup.
        if (activity == null) {
            return
        }
        if (PlaySectionRenderer.getInstance(activity).isInFailSafeMode) {
            /*Check if the device is supported for 3D section*/
            showUnsupportedDeviceError(activity)
            return
        }

        // The manager decides per week whether the model can open. For example, startedFrom 11
        // with an openable week uses the tools action carrying both the week and 11.
        val fetus3DOnDemandResourceManager =
            Fetus3DOnDemandResourceManager.getInstance(activity,remoteContentFetchRepository)

        //1: FROM TODAY SCREEN
        if (startedFrom == 1) {
            if(fetus3DOnDemandResourceManager.canOpenModel(pregnancyWeek))
            {
                val threeDModelNavGraph = CardsFeedFragmentDirections.toThreeDModelNavGraph()
                threeDModelNavGraph.pregnancyWeek = pregnancyWeek
                threeDModelNavGraph.startedFrom = startedFrom
                commonNavUtils.navigateToDirections(activity, threeDModelNavGraph)
            }else{
                val select3dModelNavGraph = CardsFeedFragmentDirections.toSelect3dModelNavGraph()
                select3dModelNavGraph.startedFrom = startedFrom
                commonNavUtils.navigateToDirections(activity, select3dModelNavGraph)
            }



        }
        //11: FROM TOOLS SCREEN
        if (startedFrom == 11) {
            if(fetus3DOnDemandResourceManager.canOpenModel(pregnancyWeek))
            {
                val threeDModelNavGraph = ToolScreenDirections.toThreeDModelNavGraph()
                threeDModelNavGraph.pregnancyWeek = pregnancyWeek
                threeDModelNavGraph.startedFrom = startedFrom
                commonNavUtils.navigateToDirections(activity, threeDModelNavGraph)
            }else{
                val select3dModelNavGraph = ToolScreenDirections.toSelect3dModelNavGraph()
                select3dModelNavGraph.startedFrom = startedFrom
                commonNavUtils.navigateToDirections(activity, select3dModelNavGraph)
            }

        }

        //13: FROM WEEKLY OVERVIEW
        if (startedFrom == 13) {
            // Here the weekly overview goes to the model through a direct action, where the other
            // two entry points use a nav-graph action.
            if(fetus3DOnDemandResourceManager.canOpenModel(pregnancyWeek))
            {
                val threeDModelDirections =
                    WeeklyOverviewScreenContainerDirections.actionToThreeDModel()
                threeDModelDirections.pregnancyWeek = pregnancyWeek
                threeDModelDirections.startedFrom = startedFrom
                commonNavUtils.navigateToDirections(activity, threeDModelDirections)
            }else{
                val select3dModelNavGraph = WeeklyOverviewScreenContainerDirections.actionToSelect3dModelNavGraph()
                select3dModelNavGraph.startedFrom = startedFrom
                commonNavUtils.navigateToDirections(activity, select3dModelNavGraph)
            }

        }
    }


    /**
     * The dialog is shown before reporting. Only a non-empty renderer error log is recorded as an
     * exception, so an empty log yields just the dialog and the analytics event.
     */
    private fun showUnsupportedDeviceError(activity: Activity) {
        DialogUtils.SINGLE_INSTANCE.showCustomAlertDialog(
            activity,
            activity.getString(R.string.alertDialogTitle),
            activity.getString(R.string.device_not_supported))

        val dbAdapter = PlaySectionRenderer.getInstance(activity)

        val exceptionText: String? = dbAdapter.errorLog
        exceptionText!!
        if (exceptionText.isNotEmpty()) {
            CrashlyticsHelper.recordException(Exception(exceptionText))
        }

        // Tags the event as a failed open of the 3D fetus with an unsupported-device reason; the
        // builder chain ends with getEventId.
        PPAnalyticsEventKmm("410")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.FAILED_OPEN)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.THREE_D_FETUS)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.REASON, AnalyticsValue.UNSUPPORTED_DEVICE_TYPE)
            .getEventId()
    }

    /**
     * When the cards feed is current, this navigates up and reruns navigateTo3DModel with the same
     * week and code. That rerun repeats the fail-safe check and the canOpenModel choice. From
     * anywhere else it goes straight to the model graph through the baby-selection action,
     * skipping both checks.
     */
    fun navigateTo3DModelFromPending(
        activity: Activity?,
        pregnancyWeek: Int,
        startedFrom: Int
    ) {
        if (activity == null)
            return
        if (commonNavUtils.isCurrentDestination(activity, R.id.cardsFeedFragment)) {
            commonNavUtils.navigateUp(activity)
            navigateTo3DModel(activity, pregnancyWeek, startedFrom)
        } else {
            val threeDModelDirections =
                SelectBabyFragmentDirections.actionToThreeDModelNavGraph()
            threeDModelDirections.startedFrom = startedFrom
            threeDModelDirections.pregnancyWeek = pregnancyWeek
            commonNavUtils.navigateToDirections(activity, threeDModelDirections)
        }
    }

    /**
     * Carries only the entry code to baby selection; the activity is passed to the helper even if
     * null.
     */
    fun openSelectBaby(activity: Activity?, startedFrom: Int) {
        val actionFetus3DMainFragmentToSelectBabyFragment =
                Fetus3DMainFragmentDirections.actionFetus3DMainFragmentToSelectBabyFragment()
            actionFetus3DMainFragmentToSelectBabyFragment.startedFrom = startedFrom
            commonNavUtils.navigateToDirections(activity,actionFetus3DMainFragmentToSelectBabyFragment)

    }
}
