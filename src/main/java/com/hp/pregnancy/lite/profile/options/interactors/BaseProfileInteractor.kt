/*
 * Shared base for profile-screen interactors: it turns Action callbacks into click listeners and
 * opens web screens for the current activity. Each ClickHandler first checks an optional
 * precondition. If there is none, or it returns false, the handler marks the injected
 * ProfileScreenSavedState valid and then runs the action. The activity is held only through a weak
 * reference, so every helper reads it again and gives up when it is gone. The helper chosen
 * depends on whether the activity is ProfileActivityDeprecated.
 */
package com.hp.pregnancy.lite.profile.options.interactors

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.util.navigation.ProfileNavUtils
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * These lateinit fields are filled by injection; calling createClickHandler or the navigation
 * helpers before that throws UninitializedPropertyAccessException.
 */
open class BaseProfileInteractor(weakActivityContext: WeakReference<FragmentActivity>?) {
    @Inject
    lateinit var profileNavUtils: ProfileNavUtils
    @Inject
    lateinit var profileNavUtilsDeprecated: ProfileNavUtilsDeprecated

    @Inject
    lateinit var profileScreenSavedState: ProfileScreenSavedState

    /**
     * Open so subclasses can override it; all base methods read the activity through this
     * property, so an override changes what they see.
     */
    open val activityReference = weakActivityContext

    fun createClickHandler(action: Action): ClickHandler =
        createConditionalClickHandler(null, null, action)

    /**
     * Passing null for preCondition makes the handler always run the action.
     */
    fun createConditionalClickHandler(
        preCondition: (() -> Boolean)?,
        preConditionAction: (() -> Unit)?,
        action: Action
    ): ClickHandler {
        return ClickHandler(
            profileScreenSavedState,
            preCondition,
            preConditionAction,
            action
        )
    }

    class ClickHandler(
        private val savedState: ProfileScreenSavedState,
        private val preCondition: (() -> Boolean)?,
        private val preConditionAction: (() -> Unit)?,
        private val action: Action
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val precondition = preCondition
            // When the precondition returns true, the action is skipped and the saved state is
            // left untouched; preConditionAction runs instead, if given.
            if (precondition != null && precondition()) {
                preConditionAction?.invoke()
                return
            }
            handleClick(action, v)
        }

        fun handleClick(action: Action, v: View) {
            // Marks the state valid before the action, so it is set even if the action itself
            // returns early.
            savedState.setValid(true)
            action.perform(v)
        }
    }

    fun isLandingScreen(): Boolean {
        return activityReference?.get() is LandingScreenPhoneActivity
    }

    /**
     * Returns silently if the activity has been collected; when offline, it shows the no-network
     * dialog instead of navigating.
     */
    fun openScreen(titleRes: Int, urlRes: Int, analyticPage: AnalyticsScreen) {
        val activity = activityReference?.get() ?: return
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            if (activity is ProfileActivityDeprecated) {
                profileNavUtilsDeprecated.openWebScreenWithTitle(
                    activityReference, titleRes, urlRes, analyticPage
                )
            } else {
                profileNavUtils.openWebScreenWithTitle(activity, titleRes, urlRes, analyticPage)
            }
        } else {
            DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(activity)
        }
    }

    fun showNoNetworkAlert() {
        if (!NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            val activity = activityReference?.get()
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(
                activity,
                activity?.supportFragmentManager
            )
        }
    }
}
