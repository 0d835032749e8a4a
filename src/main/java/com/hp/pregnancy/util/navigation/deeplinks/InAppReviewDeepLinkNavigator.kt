/*
 * Handles the in-app review deep link. After the base navigate runs, it logs a popup-requested
 * analytics event and asks InAppReviewHelper to request a review prompt for the activity. Nothing
 * happens when the activity is null.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import androidx.annotation.IdRes
import com.hp.pregnancy.util.InAppReviewHelper
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import java.util.ArrayList

open class InAppReviewDeepLinkNavigator : BaseSectionDeepLinkNavigator() {
    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        @IdRes fragmentContainerViewLayout: Int?,
        deepLinkData: DeepLinkDataModel,
        destinationalIdList: ArrayList<Int>
    ) {
        if (activity != null) {
            super.navigate(
                commonNavUtils,
                activity,
                fragmentContainerViewLayout,
                deepLinkData,
                destinationalIdList
            )
            // The event uses category POPUP, action REQUESTED and type NATIVE_APP_RATING, and it
            // is built before the review request is made.
            PPAnalyticsEventKmm("576")
                .setCategory(AnalyticsCategory.POPUP)
                .setAction(AnalyticsAction.REQUESTED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.NATIVE_APP_RATING)
                .getEventId()
            InAppReviewHelper.requestInAppReview(activity)
        }
    }

    /**
     * Fixed at true, so any logic that asks this navigator whether to skip navigation always gets
     * a yes.
     */
    override fun shouldSkipNavigation(): Boolean {
        return true
    }
}
