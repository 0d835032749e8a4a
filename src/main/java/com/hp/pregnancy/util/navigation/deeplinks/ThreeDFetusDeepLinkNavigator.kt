/*
 * Checks whether a 3D fetus deep link can open the model for the requested week, and otherwise
 * redirects to the baby selection link. navigate reads pregnancy_week from the link and asks
 * Fetus3DOnDemandResourceManager, through resolveBabySelectionUri, whether that week can open. It
 * then passes either the original link or the replacement in a new DeepLinkDataModel to the base
 * navigation. remoteContentFetchRepository is injected from the app component in init, before
 * navigate can run.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import android.net.Uri
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.fetus3d.Fetus3DOnDemandResourceManager
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.util.navigation.CommonNavUtils
import javax.inject.Inject

class ThreeDFetusDeepLinkNavigator : BaseSectionDeepLinkNavigator() {

    init {
        PregnancyAppDelegate.getInstance().appComponent.injectThreeDFetusDeepLinkNavigator(this)
    }

    @Inject
    lateinit var remoteContentFetchRepository: RemoteContentFetchRepository

    override fun navigate(commonNavUtils: CommonNavUtils, activity: Activity?, navigationId: Int?, deepLinkDataModel: DeepLinkDataModel, destinationIdList: ArrayList<Int>) {
        // -1 when the deeplink has no valid pregnancy_week parameter
        val pregnancyWeek = try {
            // A missing or non-numeric value, or an opaque URI, gives -1. For example,
            // pregnancy_week=abc makes toInt throw NumberFormatException, which the catch turns
            // into -1.
            Uri.parse(deepLinkDataModel.deepLink)
                .getQueryParameter("pregnancy_week")
                ?.toInt()
                ?: -1
        } catch (e: Exception) {
            -1
        }
        val deepLink = resolveBabySelectionUri(activity, deepLinkDataModel.deepLink, pregnancyWeek, remoteContentFetchRepository)
        super.navigate(commonNavUtils, activity, navigationId, DeepLinkDataModel(deepLink, deepLinkDataModel.source, deepLinkDataModel.url), destinationIdList)
    }

    private fun resolveBabySelectionUri(
        activity: Activity?,
        deepLink: String,
        pregnancyWeek: Int,
        remoteContentFetchRepository: RemoteContentFetchRepository
    ): String {
        val threeDFetusOnDemandResourceManager = Fetus3DOnDemandResourceManager.getInstance(activity, remoteContentFetchRepository)
        // The original deep link is kept only when canOpenModel returns true for the parsed week,
        // including the -1 case.
        return if (threeDFetusOnDemandResourceManager.canOpenModel(pregnancyWeek)) {
            deepLink
        } else {
            // A null activity yields an empty link through orEmpty.
            activity?.getString(R.string.threeDFetus_select_baby_deeplink_uri).orEmpty()
        }
    }
}
