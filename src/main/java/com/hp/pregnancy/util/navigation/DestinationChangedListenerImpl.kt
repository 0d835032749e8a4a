/*
 * Reacts to each NavController destination change by adjusting the action bar, window insets and
 * bottom navigation for the new screen. For main tab screens it also runs follow-up prompts half a
 * second later. Nothing happens until setActivityReference has supplied a live activity, and the
 * weak reference lets that activity be collected without this listener holding it. The delayed
 * work runs in the companion function, which receives the listener to reach its navigation helpers
 * and checks the activity again before acting. Failures in that delayed work, including an
 * activity of another type, are logged rather than thrown.
 */
package com.hp.pregnancy.util.navigation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.hp.pregnancy.base.injections.scopes.MainActivityScope
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.discover.ErrorFragment
import com.hp.pregnancy.util.BabyPlusTouchPoints
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.actionbar.ActionBarController
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.lang.ref.WeakReference
import javax.inject.Inject

@MainActivityScope
@StabilityInferred(parameters = 0)
class DestinationChangedListenerImpl @Inject constructor(
    private val surveyNavUtil: SurveyNavUtil,
    private val tellAFriendNavUtil: TellAFriendNavUtil,
    private val discoverNavUtil: DiscoverNavUtil,
    private val bottomNavigationViewController: BottomNavigationViewController,
    private val actionBarController: ActionBarController,
    private val babyPlusTouchPoints: BabyPlusTouchPoints,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils
) : NavController.OnDestinationChangedListener {

    private var activityReference: WeakReference<FragmentActivity>? = null
    /**
     * Main tab destinations, and only these get the delayed follow-up. navigation_community is in
     * the list, but isTopLevelDestination excludes it.
     */
    private val topLevelDestinationIds = arrayListOf(
        R.id.cardsFeedFragment,
        R.id.toolsFragment,
        R.id.discoverFragment,
        R.id.premiumFragment,
        R.id.navigation_community
    )

    override fun onDestinationChanged(
        navController: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val destinationId = destination.id
        Logger.debug(
            "BottomNavigationUtil",
            "onDestinationChanged: destinationId: $destinationId NavDestination: ${destination.label}"
        )

        // A missing or collected activity skips all UI updates, so the listener stays inert until
        // setActivityReference is called with a live one.
        activityReference?.get()?.let {
            actionBarController.toggleActionBarVisibility(destinationId, arguments)
            actionBarController.updateWindowInsets(destinationId)
            bottomNavigationViewController.updateVisibilityForScreen(destinationId)
            scheduleDelayedUpdate(destinationId)
        }
    }

    fun setActivityReference(activity: WeakReference<FragmentActivity>?) {
        activityReference = activity
    }

    /**
     * True only for listed ids other than navigation_community: toolsFragment gives true and
     * navigation_community gives false. A null destination is compared as -1.
     */
    fun isTopLevelDestination(destination: NavDestination?) =
        destination?.id != R.id.navigation_community
                && topLevelDestinationIds.contains(destination?.id ?: -1)

    fun scheduleDelayedUpdate(destinationId: Int) {
        if (!topLevelDestinationIds.contains(destinationId)) return
        // Posts on the calling thread's Looper, and with no Looper nothing is scheduled. The
        // posted lambda holds the activity itself, not the weak reference, for the 500 ms delay.
        activityReference?.get()?.let { activity ->
            Looper.myLooper()?.let { looper ->
                Handler(looper).postDelayed({
                    onDestinationSettled(activity, destinationId, this)
                }, 500)
            }
        }
    }

    companion object {
        private fun onDestinationSettled(
            activity: FragmentActivity,
            destinationId: Int,
            listener: DestinationChangedListenerImpl
        ) {
            try {
                // Skips only when the activity is both finishing and destroyed.
                if (activity.isFinishing && activity.isDestroyed) return

                // Throws ClassCastException for any other activity type, which the catch below
                // logs.
                val mainActivity: LandingScreenPhoneActivity = activity as LandingScreenPhoneActivity
                // Without network on the discover destination, the error screen is shown instead
                // of the prompts. Otherwise the survey and tell-a-friend checks run in that order.
                if (destinationId == R.id.navigation_discover &&
                    !NetworkCheckAvailabilityManager.isNetworkAvailable()
                ) {
                    listener.discoverNavUtil.navigateToErrorScreen(activity, ErrorFragment.ErrorType.NoInternet.id)
                }  else {
                    listener.surveyNavUtil.showSurveyIfNeeded(activity as AppCompatActivity)
                    listener.tellAFriendNavUtil.showTellAFriendIfDue()

                    // show baby plus popup
                    if (destinationId != R.id.cardsFeedFragment &&
                        destinationId != R.id.navigation_community
                    ) {
                        listener.babyPlusTouchPoints.showBabyPlusPopup(
                            activity as AppCompatActivity,
                            listener.pregnancyWeekMonthUtils.gestationWeeks
                        )
                    }
                }
            } catch (e: Exception) {
                logException(e)
            }
        }

    }
}
