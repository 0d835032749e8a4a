package com.hp.pregnancy.lite

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFlowType
import com.hp.pregnancy.lite.parse.ParseUtils
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.hp.pregnancy.util.navigation.EmailVerificationNavUtil
import com.parse.ParseUser
import com.philips.dpudicomponent.UDIUserInfo
import java.lang.ref.WeakReference
import javax.inject.Inject

class EmailVerificationHandler @Inject constructor(
    private val emailVerificationNavUtil: EmailVerificationNavUtil,
    private val commonNavUtils: CommonNavUtils
) {
    companion object {
        /**
         * Milliseconds. Both delayed navigations wait 2 seconds.
         */
        const val DELAY_TIMER = 2000L
    }

    //region Force Email Verify Reminder

    /**
     * Handles the Force Email Verify Reminder process.
     * Triggers the Force Email Verify Reminder UI flow.
     *
     * @param weakActivity Reference to the current activity.
     */
    fun handleForceEmailVerifyReminder(weakActivity: WeakReference<Activity>) {
        // weakActivity must hold a LandingScreenPhoneActivity or nothing, because the liveness
        // checks cast to that type.
        checkEmailVerification(EmailVerificationFlowType.ForceEmailVerifyReminder, weakActivity)
    }

    /**
     * Refreshes the current user and schedules the Email Verification screen
     * when the refresh succeeded and the email is still not verified.
     *
     * @param emailVerificationFlowType The type of email verification flow.
     * @param weakActivity Reference to the current activity.
     */
    private fun checkEmailVerification(
        emailVerificationFlowType: EmailVerificationFlowType,
        weakActivity: WeakReference<Activity>
    ) {
        ParseUser.getCurrentUser()?.fetchInBackground<ParseUser> { _, parseException ->
            if (!isEmailVerified() && parseException == null) {
                scheduleEmailVerificationNav(emailVerificationFlowType, weakActivity)
            }
        }
    }
    //endregion

    //region User Info Callback
    /**
     * Checks if the activity reference is alive and valid.
     *
     * @param weakActivity Reference to the current activity.
     * @return True if the activity is alive and not null, otherwise false.
     */
    fun isActivityAlive(weakActivity: WeakReference<*>?): Boolean =
        (weakActivity?.get() as LandingScreenPhoneActivity?) != null

    /**
     * Callback invoked when the user information is updated.
     *
     * @param udiUserInfo Updated user information.
     * @param weakActivity Reference to the current activity.
     */
    fun handleUserInfoUpdate(udiUserInfo: UDIUserInfo?, weakActivity: WeakReference<Activity>) {
        udiUserInfo?.let {
            handleEmailMissingOrDeleted(it, weakActivity)
        }
    }

    /**
     * Handles the case where the user's account deletion was requested or the account is marked for deletion.
     * In that case it schedules the navigation to the Home screen.
     *
     * @param user The `UDIUserInfo` object containing the user's details.
     * @param weakActivity Reference to the current activity.
     */
    private fun handleEmailMissingOrDeleted(
        user: UDIUserInfo,
        weakActivity: WeakReference<Activity>
    ) {
        // Nothing happens once the activity has gone.
        if (!isActivityAlive(weakActivity)) return
        // Either a server-side delete request time or the Parse isDeleteAccount flag triggers
        // navigation. A current Parse user is assumed.
        if (!TextUtils.isEmpty(user.accountDeleteRequestedAt) || ParseUser.getCurrentUser()
                .getBoolean("isDeleteAccount")
        ) {
            scheduleHomeNav(weakActivity)
        }
    }

    /**
     * Schedules the Email Verification screen after a delay of 2 seconds.
     * The Email Verification screen will not be shown if SSO has been linked (isAnyLoginLinked() is true).
     *
     * @param emailVerificationFlowType The type of email verification flow.
     * @param weakActivity Reference to the current activity.
     */
    private fun scheduleEmailVerificationNav(
        emailVerificationFlowType: EmailVerificationFlowType,
        weakActivity: WeakReference<Activity>
    ) {
        // Ensure weakActivity is not null or garbage collected
        if (!isActivityAlive(weakActivity)) return
        (weakActivity.get() as LandingScreenPhoneActivity).run {
            if (!isFinishing && !isDestroyed) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // Rechecked after the delay, since the activity may have been collected.
                    // Linked logins are also checked now, at run time, not when scheduling.
                    if (!isActivityAlive(weakActivity)) return@postDelayed
                    if (!ParseUtils.isAnyLoginLinked()) {
                        emailVerificationNavUtil.navigateToEmailVerification(
                            weakActivity.get(),
                            emailVerificationFlowType
                        )
                    }
                }, DELAY_TIMER)
            }
        }
    }

    /**
     * Schedules the navigation to the Home screen after a delay of 2 seconds.
     *
     * @param weakActivity Reference to the current activity.
     */
    private fun scheduleHomeNav(weakActivity: WeakReference<Activity>) {
        // Ensure weakActivity is not null or garbage collected
        if (!isActivityAlive(weakActivity)) return
        (weakActivity.get() as LandingScreenPhoneActivity).run {
            if (!isFinishing && !isDestroyed) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!isActivityAlive(weakActivity)) return@postDelayed
                    // Clears the task stack and routes to pregnancy details, not to the health
                    // hub.
                    commonNavUtils.navigateToDataCenter(
                        weakActivity.get(),
                        false,
                        setDataCenterAsRoot = true

                    )
                }, DELAY_TIMER)
            }
        }
    }
    //endregion
}
