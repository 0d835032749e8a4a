/*
 * Resolves a weekly deep link to the matching week's overview article before opening the weekly
 * overview screen. Two content fetches run in sequence, both in the process-wide lifecycle scope.
 * The first fetches the master weekly overview, whose cached result maps week numbers to CMS ids.
 * The second fetches the article for the chosen week, and its completion triggers the base
 * navigation. navigate stores its arguments in fields that the final callback reads, so a later
 * call overwrites what an earlier pending one will use.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.DeeplinkV2ContentHandler
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper
import com.hp.pregnancy.util.AppTextUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.philips.hp.cms.model.MasterWeeklyOverview
import com.philips.hp.cms.remote.contentfetch.ContentRequestType
import kotlinx.coroutines.launch
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class WeeklyDeeplinkNavigator  : BaseSectionDeepLinkNavigator() {

    init {
        if (!(::masterConfigMatchHelper.isInitialized))
            PregnancyAppDelegate.getInstance().mainActivitySubComponent.injectWeeklyDeeplinkNavigator(this)
    }

    @Inject
    lateinit var masterConfigMatchHelper: MasterConfigMatchHelper

    @Inject
    lateinit var deeplinkV2ContentHandler: DeeplinkV2ContentHandler

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    private var navigationId: Int? = null
    lateinit var deepLinkDataModel: DeepLinkDataModel
    lateinit var commonNavUtils: CommonNavUtils

    private val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope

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
        // A null or non-FragmentActivity activity makes this cast throw before any fetch starts.
        val finalActivity = activity as FragmentActivity
        checkForWeeklyMasterData(finalActivity)
    }

    private fun checkForWeeklyMasterData(activity: FragmentActivity)
    {
        lifecycleScope.launch {
             val weeklyOverviewCmsId = masterConfigMatchHelper.getWeeklyOverviewCmsId()
             // Once the master overview is fetched, the callback reads it back from the repository
             // cache instead of receiving it as an argument.
             deeplinkV2ContentHandler.fetchContent(weeklyOverviewCmsId,
                 ContentRequestType.MASTER_WEEKLY_OVERVIEW,
                 activity){
                 // fetch content
                 checkForWeeklyArticleContentAndNavigate(masterConfigMatchHelper.remoteContentFetchRepository.getCmsContent(weeklyOverviewCmsId,ContentRequestType.MASTER_WEEKLY_OVERVIEW),activity)
             }
        }
    }

    private fun checkForWeeklyArticleContentAndNavigate(weeklyOverview: Any?,activity: FragmentActivity?)
    {
        // Anything other than a MasterWeeklyOverview, including null, ends the flow silently with
        // no navigation.
        if(weeklyOverview is MasterWeeklyOverview)
        {
            lifecycleScope.launch{
                val weekNumberFromDeeplink = deepLinkDataModel.extractQueryParameter("week")
                val currentWeekNumber = pregnancyWeekMonthUtils.currentWeekNumber
                // Missing, blank or non-numeric uses the current week, "0" or negative becomes 1; other
                // text is parsed. E.g. "45" gives 45, fetched as 42 below.
                val weekNumberToUse = if(!AppTextUtils.isBlankOrNull(weekNumberFromDeeplink))
                     if (weekNumberFromDeeplink =="0") 1 else weekNumberFromDeeplink!!.toIntOrNull()?.coerceAtLeast(1) ?: currentWeekNumber
                else currentWeekNumber
                /*
                * only used for fetching weekly overview week number shall be fetched from array which shall be upto 42 hence fix if >42
                * */
                val weekNumberToFetchFor = if(weekNumberToUse>42) 42 else weekNumberToUse
                // The week number indexes cmsIds directly, so week 42 reads cmsIds[42].
                val weeklyOverviewCmsId = weeklyOverview.cmsIds[weekNumberToFetchFor]
                // The clamped week is only used for the lookup above; the deep link passed on to
                // navigation keeps its original week value, such as 45. Navigation targets the
                // weekly overview container, ignoring the caller's destination list.
                deeplinkV2ContentHandler.fetchContent(weeklyOverviewCmsId,ContentRequestType.WEEKLY_OVERVIEW_ARTICLE,activity){
                    super.navigate(commonNavUtils, activity, navigationId, deepLinkDataModel,arrayListOf(R.id.WeeklyOverviewScreenContainer))
                }
            }
        }
    }
}
