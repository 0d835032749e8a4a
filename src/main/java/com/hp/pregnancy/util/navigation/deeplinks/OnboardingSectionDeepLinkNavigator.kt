/*
 * Routes onboarding deep links by their "flow" query parameter. Only RegisterGuestUser, matched
 * case-insensitively, is handled. It is refused with User_Already_Registered when a user is
 * already logged in, and otherwise opens the onboarding graph with the REGISTER flow type. Any
 * other flow value, or a link with no flow parameter, reports Cannot_Navigate.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.viewmodel.OnBoardingFlow
import com.hp.pregnancy.util.isCurrentUserNull
import com.hp.pregnancy.util.navigation.CommonNavUtils
import java.util.ArrayList

open class OnboardingSectionDeepLinkNavigator :
    BaseSectionDeepLinkNavigator() {
    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        @IdRes fragmentContainerViewLayout: Int?,
        deepLinkData: DeepLinkDataModel,
        destinationalIdList: ArrayList<Int>
    ) {
        val flowId = Uri.parse(deepLinkData.deepLink).getQueryParameter("flow")

        // Because also is inline, the returns inside it leave navigate itself. The elvis branch
        // runs only when flowId is null, since also returns its non-null receiver.
        flowId?.also {
            if (it.equals("RegisterGuestUser", true)) {
                if (!isCurrentUserNull()) {
                    reportNavigationError(
                        activity,
                        deepLinkData,
                        DeeplinkErrorHandler.DeeplinkError.User_Already_Registered
                    )
                    return
                }
                // flow_type carries the REGISTER id into the onboarding destination.
                val args = Bundle().apply {
                    putInt("flow_type", OnBoardingFlow.REGISTER.id)
                }
                val navGraphId = R.id.onBoarding_activity
                navigateWithArguments(
                    commonNavUtils, activity, navGraphId,
                    deepLinkData, args
                )

            } else {
                reportNavigationError(
                    activity,
                    deepLinkData,
                    DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate
                )
                return
            }
        } ?: reportNavigationError(
            activity,
            deepLinkData,
            DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate
        )
    }

    companion object
}
