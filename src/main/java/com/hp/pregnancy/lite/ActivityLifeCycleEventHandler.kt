/*
 * Runs startup work for a held activity, acting only when that activity is the landing screen. The
 * activity is kept through a weak reference, so this handler does not keep it alive.
 * isLandingScreenActive gates both clearLandingScreenReference and startUdiSetup. startUdiSetup
 * first runs the forced email-verification reminder. Then, when the network is up and the user is
 * migrated, it builds a UDI interface from the activity and passes any user info from the
 * consistency check back to the email verification handler.
 */
package com.hp.pregnancy.lite

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.onboarding.udi.appUdiConfig
import com.hp.pregnancy.lite.parse.AppAuthStateStoreImpl
import com.hp.pregnancy.util.removeUserAgeForRussia
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.dpudicomponent.ParseUDIHelper
import com.philips.dpudicomponent.UDIInterface
import com.philips.dpudicomponent.UDIUserInfo
import java.lang.ref.WeakReference
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ActivityLifeCycleEventHandler @Inject constructor(
    private val userDataUpdateHandler: ParseUserDataUpdateHandler,
    private val emailVerificationHandler: EmailVerificationHandler,
    private val activityWeakReference: WeakReference<FragmentActivity>
) {

    /**
     * True only while the referenced activity is still alive and is a LandingScreenPhoneActivity;
     * a collected or cleared reference gives false.
     */
    fun isLandingScreenActive() =
        activityWeakReference.get() != null && activityWeakReference.get() is LandingScreenPhoneActivity

    fun refreshUserData() {
        userDataUpdateHandler.moveGenderToUserGender()
        removeUserAgeForRussia()
    }

    /**
     * After clearing, isLandingScreenActive returns false and startUdiSetup does nothing; a
     * non-landing activity stays referenced.
     */
    fun clearLandingScreenReference() {
        if (isLandingScreenActive()) {
            activityWeakReference.clear()
        }
    }

    fun startUdiSetup() {
        if (isLandingScreenActive()) {
            emailVerificationHandler.handleForceEmailVerifyReminder(
                WeakReference<Activity>(
                    activityWeakReference.get()
                )
            )
            if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                // Data consistency is checked only for migrated users
                if (ParseUDIHelper.isUserMigrated()) {
                    // The cast relies on the landing-screen check above, but the activity is read
                    // again from the weak reference here; the auth state store is a fresh
                    // AppAuthStateStoreImpl and the last argument is null.
                    val udiInterface = UDIInterface.create(
                        activityWeakReference.get() as Context,
                        appUdiConfig.redirectUri,
                        AppAuthStateStoreImpl(),
                        null
                    )
                    // The callback wraps the activity in a new weak reference when it runs, so if
                    // the activity has been collected by then, the handler gets an empty
                    // reference.
                    ParseUDIHelper.checkDataConsistency(udiInterface, fun(userInfo: UDIUserInfo?) {
                        emailVerificationHandler.handleUserInfoUpdate(userInfo, WeakReference<Activity>(activityWeakReference.get()))
                    })
                }
            }
        }
    }
}
