/*
 * Sends shopping deep links to the base navigation unless showComingSoonIfIndia returns true, in
 * which case navigation stops. A null activity does nothing. An exception from either call goes to
 * reportException instead of propagating.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.reportException
import com.hp.pregnancy.util.showComingSoonIfIndia

class ShoppingDeeplinkNavigator : BaseSectionDeepLinkNavigator() {
    override fun navigate(commonNavUtils: CommonNavUtils, activity: Activity?, navigationId: Int?, deepLinkDataModel: DeepLinkDataModel, destinationIdList: ArrayList<Int>) {
        activity?.let { activityOb ->
            try {
            if (showComingSoonIfIndia(activityOb)) {
                return@let
            }
            super.navigate(commonNavUtils, activityOb, navigationId, deepLinkDataModel, destinationIdList)
        } catch (ex: Exception) {
                reportException(ex)
            }
        }
    }
}
