/*
 * Handles email verification deep links by refreshing the current Parse user in the background,
 * then opening the email verification destination with a type argument that reflects whether the
 * email is now verified. If the refresh fails, a Cannot_Navigate error is reported instead of
 * navigating.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.parse.GetCallback
import com.parse.ParseObject
import com.parse.ParseUser
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class EmailVerificationDeeplinkNavigator : BaseSectionDeepLinkNavigator() {

    override fun navigate(
        commonNavUtils: CommonNavUtils,
        activity: Activity?,
        sectionId: Int?,
        deepLinkDataModel: DeepLinkDataModel,
        destinationIdList: ArrayList<Int>
    ) {
        // A deeplink without a type is ignored with no error shown or tracked. With no current user, the
        // safe call skips the fetch and nothing happens.
        if (deepLinkDataModel.extractQueryParameter("type").isNotEmpty()) {
            // Refresh the user first so the verification state is current
            ParseUser.getCurrentUser()?.fetchInBackground(GetCallback<ParseObject> { _, e ->
                if (e == null) {
                    // This runs inside the fetch callback, so it sees the refreshed user; verified
                    // users keep the deeplink's own type value.
                    if (isEmailVerified()) {
                        val bundle = Bundle().apply {
                            putString("type", deepLinkDataModel.extractQueryParameter("type"))
                        }
                        commonNavUtils.navigateSafely(activity, R.id.email_verification_navigation, bundle)
                    } else {
                        val bundle = Bundle().apply {
                            // Unverified users reach the same destination, but with the fixed type
                            // EmailVerificationFailed.
                            putString("type", "EmailVerificationFailed")
                        }
                        commonNavUtils.navigateSafely(activity, R.id.email_verification_navigation, bundle)
                    }
                } else {
                    // A fetch error goes through the base class's error reporting, and nothing is
                    // navigated.
                    reportNavigationError(activity, deepLinkDataModel, DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate)
                }
            })
        }
    }

    fun handlesDeeplink() = true
}
