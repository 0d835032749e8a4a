/*
 * Rewrites an add-weight deep link according to the weight screen that WeightNavUtil reports, then
 * hands it to BaseSectionDeepLinkNavigator. Dependencies come from the app component at
 * construction; without them the link passes through unchanged.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.WeightNavUtil
import javax.inject.Inject

class AddWeightSectionDeepLinkNavigator : BaseSectionDeepLinkNavigator() {

    @Inject
    lateinit var weightNavUtil: WeightNavUtil

    init {
        // Field injection through the app component, skipped if the field is already set.
        if (!this::weightNavUtil.isInitialized) PregnancyAppDelegate.getInstance().getAppComponent().injectAddWeightSectionDeepLinkNavigator(this)
    }

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        integer: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        if (this::weightNavUtil.isInitialized) {
            val screen = weightNavUtil.getWeightScreenName(activity)
            // Example: screen "Add_Weight" gives the onboarding deep link; "My_Weight" with
            // subsection "AddWeight" gives the add-new-weight link; any other case keeps the
            // incoming link. A null activity also falls back to the incoming link.
            val deepLink = if (screen == "Add_Weight") {
                activity?.getString(R.string.add_weight_onboarding_deeplink) ?: deepLinkDataModel.deepLink
            } else if (screen == "My_Weight" && deepLinkDataModel.extractSubsection() == "AddWeight") {
                activity?.getString(R.string.add_new_weight_deeplink) ?:deepLinkDataModel.deepLink
            } else {
                deepLinkDataModel.deepLink
            }
            // A new model is built, so the caller's deepLinkDataModel keeps its original deep
            // link.
            val modifiedDeepLinkDataModel = DeepLinkDataModel(deepLinkDataModel.deepLink, deepLinkDataModel.source, deepLinkDataModel.url)
            modifiedDeepLinkDataModel.deepLink = deepLink
            super.navigate(commonNavUtils, activity, integer, modifiedDeepLinkDataModel, destinationIdList)
        } else {
            super.navigate(
                commonNavUtils,
                activity,
                integer,
                deepLinkDataModel,
                destinationIdList
            )
        }
    }
}
