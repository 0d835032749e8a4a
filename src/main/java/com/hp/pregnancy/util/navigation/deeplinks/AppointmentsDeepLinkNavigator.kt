/*
 * Sends the "Questions" subsection of appointment deep links to the questions screen with its own
 * deep link. Every other appointment link goes to the base navigator unchanged.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.navigation.CommonNavUtils

class AppointmentsDeepLinkNavigator : BaseSectionDeepLinkNavigator() {

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        integer: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        // The match ignores case, so "questions" also qualifies.
        if (deepLinkDataModel.extractSubsection().equals("Questions", true)) {
            val deepLink = activity?.resources?.getString(R.string.questions_deeplink_uri) ?: ""
            // This overwrites the deep link in the caller's model itself, not in a copy.
            deepLinkDataModel.deepLink = deepLink
            // The incoming destination list is replaced by the questions screen alone.
            super.navigate(
                commonNavUtils,
                activity,
                integer,
                deepLinkDataModel,
                arrayListOf(R.id.questionsScreen)
            )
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
