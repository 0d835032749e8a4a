/*
 * Routes a timeline deep link to the V2 timeline screen once timeline content is available.
 * navigate stores its arguments in fields and starts a coroutine in the process-wide lifecycle
 * scope. If the timeline CMS download is still pending and an activity is known, a network error
 * dialog is shown, and its retry runs the fetch; otherwise the fetch starts at once. The fetch's
 * completion callback rewrites the link to its V2 form and hands off to the base navigator,
 * reading whatever the latest navigate call stored.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.timeline.TimelineDataFetcher
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import kotlinx.coroutines.launch
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class TimelineDeeplinkNavigator  : BaseSectionDeepLinkNavigator() {

    /**
     * Self-injects from the main activity subcomponent only when masterConfigMatchHelper has not
     * already been filled by the graph.
     */
    init {
        if (!(::masterConfigMatchHelper.isInitialized))
            PregnancyAppDelegate.getInstance().mainActivitySubComponent.injectTimelineDeeplinkNavigator(this)
    }

    @Inject
    lateinit var masterConfigMatchHelper: MasterConfigMatchHelper

    @Inject
    lateinit var timelineDataFetcher: TimelineDataFetcher

    @Inject
    lateinit var errorDialogUtil: ErrorDialogUtil

    /**
     * The process-wide scope lets the check and fetch keep running after the activity that opened
     * the link goes away.
     */
    private val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope

    lateinit var commonNavUtils: CommonNavUtils
    var  fragmentActivity : FragmentActivity? = null
    private var navigationId: Int? = null
    lateinit var deepLinkDataModel: DeepLinkDataModel

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        navigationId: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        this.navigationId = navigationId
        this.deepLinkDataModel = deepLinkDataModel
        this.commonNavUtils = commonNavUtils
        fragmentActivity = (activity as? FragmentActivity)
        // A missing activity or one that is not a FragmentActivity is passed on as null.
        checkForErrorAndNavigate(fragmentActivity)
    }

    private fun checkForErrorAndNavigate(activity: FragmentActivity?) {
        lifecycleScope.launch{
             val timelineCmsId = masterConfigMatchHelper.getTimelineCmsId()
             if(timelineDataFetcher.remoteContentFetchRepository.isDownloadPending(timelineCmsId))
             {
                 activity?.let {
                     errorDialogUtil.showNetworkErrorDialog(activity = it, AnalyticsValue.CONTENT, onTryAgainSuccess = {
                         fetchTimeLineDataFromDeeplink()
                     },requestCmsId = timelineCmsId)
                     // Stops here, so navigation then only happens through the dialog's retry
                     // callback. With no activity the dialog is skipped, and the fetch below runs
                     // anyway.
                     return@launch
                 }
             }
            fetchTimeLineDataFromDeeplink()
        }
    }

    private fun fetchTimeLineDataFromDeeplink()
    {
        timelineDataFetcher.fetchTimeLineData(::navigateToTimeLineV2FromDeeplink)
    }

    private fun navigateToTimeLineV2FromDeeplink()
    {
        // Only links not already starting with TimelineV2 are rewritten. replace changes every
        // occurrence, so "Timeline?x=1" becomes "TimelineV2?x=1".
        if(!deepLinkDataModel.deepLink.startsWith("TimelineV2"))
            deepLinkDataModel.deepLink = deepLinkDataModel.deepLink.replace("Timeline","TimelineV2")
        (fragmentActivity ?: timelineDataFetcher.weakActivity.get())?.let {
            super.navigate(
                commonNavUtils,
                it,
                navigationId,
                deepLinkDataModel,
                arrayListOf<Int>(R.id.timelineScreenV2)
            )
        }
    }

    companion object
}
