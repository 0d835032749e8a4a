package com.hp.pregnancy.util.navigation

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.util.logExceptionWithMessage
import java.util.ArrayList
import javax.inject.Inject

/**
 * Helper class for navigation purposes.
 * It wraps the commonly used navigation functions, handles their exceptions
 * and retries a failed navigation once.
 */
class CommonNavUtils @Inject constructor(
    val navControllerProvider: NavControllerProvider
) {
    /**
     * Navigates up from the current destination of the activity's NavController.
     */
    fun navigateUp(activity: Activity?) {
        navControllerProvider.findNavController(activity)?.navigateUp()
    }

    fun popBackStackTo(activity: Activity?, destinationId: Int, inclusive: Boolean) {
        navControllerProvider.findNavController(activity)?.popBackStack(destinationId, inclusive)
    }

    fun navigateUpFromView(view: View) {
        val activity = view.context as? Activity
        navigateUp(activity)
    }

    /**
     * After 500 ms this navigates to the cards feed using the controller captured now. If that
     * controller is null, the retry does nothing. failureCode appears only in log messages and
     * identifies the calling path.
     */
    fun retryNavigateToCardsFeed(activity: Activity?, navController: NavController?, failureCode: Int) {
        navigateWithDelay(activity, failureCode) {
            popToCardsFeed(navController)
        }
    }

    /**
     * Returns null when the host is missing, is not a NavHostFragment, or has no child fragments
     * yet.
     */
    fun getCurrentNavFragment(activity: AppCompatActivity): Fragment? =
        activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            .let { fragment -> (fragment as? NavHostFragment)?.childFragmentManager?.fragments?.firstOrNull() }

    fun isCurrentDestination(activity: Activity?, destinationId: Int): Boolean {
        val navController = navControllerProvider.findNavController(activity)
        // Elvis binds tighter than ==, so a missing controller or destination is compared as -1.
        // The result is then false for any real id.
        return destinationId == navController?.currentDestination?.id ?: -1
    }

    /**
     * Check the current destination inside the List
     */
    fun isCurrentDestinationIn(activity: Activity?, destinationIdList: ArrayList<Int>): Boolean {
        val navController = navControllerProvider.findNavController(activity)
        val currentDestinationId = navController?.currentDestination?.id
        // A null current id is never in the list, so a missing controller gives false.
        return currentDestinationId in destinationIdList
    }

    /**
     * Checks whether the destination is on the back stack of the activity's NavController;
     * any exception is treated as false
     */
    fun canNavigateSafely(activity: Activity?, destinationId: Int): Boolean {
        return try {
            // This reports whether the destination is on the back stack, not whether an action to
            // it exists.
            navControllerProvider.findNavController(activity)?.canNavigateTo(destinationId) ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns false when the destination is not on the back stack,
     * e.g. a destination that was never visited
     */
    fun NavController.canNavigateTo(destinationId: Int): Boolean {
        return try {
            // getBackStackEntry throws IllegalArgumentException when the id is not on the back
            // stack. That exception is mapped to false.
            this.getBackStackEntry(destinationId)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Runs the given navigation once more on the main thread after a delay of 500 ms
     */
    private fun navigateWithDelay(activity: Activity?, failureCode: Int, function: () -> Unit?) {
        try {
            // The retry is posted to the main looper, so it runs on the main thread whatever
            // thread called this. The catch covers only posting. Failures during the delayed run
            // are handled by runNavigationSafely.
            Handler(Looper.getMainLooper()).postDelayed({
                // Execute the action after the delay
                runNavigationSafely(activity, function, failureCode)
            }, 500)
        } catch (e: Exception) {
            e.logExceptionWithMessage("$failureCode second Navigation Failed")
        }
    }

    fun navigateToDataCenter(
        activity: Activity?,
        loggedIn: Boolean,
        deleteAccount: Boolean = false,
        fromSplash: Boolean = false,
        isCancelFlow: Boolean = false,
        setDataCenterAsRoot: Boolean = false
    ) {
        val bundle = Bundle().apply {
            // These keys must match the argument names the data center screen reads. Note that
            // is_cancel_flow is snake_case, unlike the others.
            putBoolean("isFromLogin", loggedIn)
            putBoolean("isDeleteAccount", deleteAccount)
            putBoolean("isFromSplash", fromSplash)
            putBoolean("is_cancel_flow", isCancelFlow)
        }
        navControllerProvider.findNavController(activity)?.run {
            if (setDataCenterAsRoot) {
                // navigation_today and everything above it are popped first, inclusive, so the
                // data center becomes the root of what remains.
                popBackStack(R.id.navigation_today, true)
                navigate(R.id.action_set_data_center_as_root_navigation, bundle)
            } else {
                navigate(R.id.dataCenterStatusFragment, bundle)
            }
        }
    }

    /**
     *  This is custom implementation of NavController's navigate function
     *  in order to handle the alternate flow and retries
     *  on failure the navigation is retried once after 500 ms
     */
    fun navigateSafely(
        activity: Activity?,
        destinationId: Int,
        bundle: Bundle? = null,
        navOptions: NavOptions? = null
    ) {
        try {
            // Ensure that the NavController and current destination are not null
            val navController = navControllerProvider.findNavController(activity)
            if (navController == null || navController.currentDestination == null) {
                // With a null controller, this fallback has nothing to navigate with and does
                // nothing. Only a controller lacking a current destination actually reaches the
                // cards feed.
                retryNavigateToCardsFeed(activity, navController, 22)
                return
            }

            // If we reach here, we have a valid NavController and current destination
            navControllerProvider.findNavController(activity)
                ?.let { it.navigate(destinationId, bundle, navOptions) }
                ?: retryNavigateToCardsFeed(activity, navController, 22)
        } catch (e: Exception) {
            // Any failure of the first attempt is logged and retried once after 500 ms with the
            // same arguments. A failure of the retry is only logged.
            e.logExceptionWithMessage("2 First Navigation Failed" + e.localizedMessage)
            navigateWithDelay(activity, 2) {
                retryNavigateToDestination(this, activity, destinationId, bundle, navOptions)
            }
        }
    }

    /**
     * Navigates to the given deep link uri
     * if there is no current destination it falls back to the cards feed,
     * on failure the navigation is retried once after a delay
     */
    fun navigateToUri(
        activity: Activity?,
        uri: Uri,
        navOptions: NavOptions?
    ) {
        try {
            val navController = navControllerProvider.findNavController(activity)
            if (navController == null || navController.currentDestination == null) {
                retryNavigateToCardsFeed(activity, navController, 44)
                return
            }

            // If we reach here, we have a valid NavController and current destination
            navController.navigate(uri, navOptions)
        } catch (e: Exception) {
            e.logExceptionWithMessage("4 First Navigation Failed")
            navigateWithDelay(activity, 4) {
                retryNavigateToUri(this, activity, uri, navOptions)
            }
        }
    }

    /**
     * This is custom implementation of NavController's navigate function
     * it navigates only when the current destination has the action,
     * otherwise it falls back to the cards feed,
     * on failure the navigation is retried once after a delay
     */
    fun navigateToDirections(
        activity: Activity?,
        navDirection: NavDirections,
        navOptions: NavOptions? = null
    ) {
        try {
            // Ensure that the NavController and current destination are not null
            val navController = navControllerProvider.findNavController(activity)
            if (navController == null || navController.currentDestination == null) {
                retryNavigateToCardsFeed(activity, navController, 11)
                return
            }

            // If we reach here, we have a valid NavController and current destination
            if (navController.currentDestination?.getAction(navDirection.actionId) != null) {
                // Perform navigation if the current destination and actionId are not null
                navController.navigate(navDirection, navOptions)
            } else {
                retryNavigateToCardsFeed(activity, navController, 111)
            }
        } catch (e: Exception) {
            // The retry navigates without the action check and without navOptions, so the default
            // animations apply.
            e.logExceptionWithMessage("1 First Navigation Failed")
            navigateWithDelay(activity, 1) {
                retryNavigateToDirections(this, activity, navDirection)
            }
        }
    }

    /**
     * This custom function will resolve & navigate the deep link
     */
    fun navigateToUriString(
        activity: Activity?,
        uriString: String,
        navOptions: NavOptions?
    ) {
        try {
            // navigateToUri catches its own navigation failures, so this catch sees only
            // exceptions from parsing or ones escaping that call.
            val uri = Uri.parse(uriString)
            navigateToUri(activity, uri, navOptions)
        } catch (e: Exception) {
            e.logExceptionWithMessage("5 First Navigation Failed")
            navigateWithDelay(activity, 5) {
                retryNavigateToUriString(this, activity, uriString, navOptions)
            }
        }
    }

    /**
     * Navigates using the activity the given view belongs to
     */
    fun navigateForView(view: View, navDirection: NavDirections) {
        try {
            // A view context that is not an Activity yields null here. navigateToDirections
            // handles its own exceptions, so this catch sees only what escapes it.
            navigateToDirections((view.context as? Activity), navDirection)
        } catch (e: Exception) {
            e.logExceptionWithMessage("3 First Navigation Failed")
            navigateWithDelay((view.context as? Activity), 3) {
                retryNavigateForView(
                    this,
                    view,
                    navDirection
                )
            }
        }
    }

    companion object {
        private fun retryNavigateForView(
            navUtils: CommonNavUtils,
            view: View,
            navDirection: NavDirections
        ) {
            navUtils.navigateToDirections((view.context as? Activity), navDirection)
        }

        private fun retryNavigateToDestination(
            navUtils: CommonNavUtils,
            activity: Activity?,
            destinationId: Int,
            bundle: Bundle?,
            navOptions: NavOptions?
        ) {
            navUtils.navControllerProvider.findNavController(activity)
                ?.run { navigate(destinationId, bundle, navOptions) }
        }

        /**
         * This navigates to the cards feed by destination id, which pushes it rather than popping
         * back to an existing entry.
         */
        private fun popToCardsFeed(navController: NavController?) {
            navController?.navigate(R.id.cardsFeedFragment)
        }

        private fun retryNavigateToUriString(
            navUtils: CommonNavUtils,
            activity: Activity?,
            uriString: String,
            navOptions: NavOptions?
        ) {
            navUtils.navControllerProvider.findNavController(activity)
                ?.navigate(Uri.parse(uriString), navOptions)
        }

        private fun retryNavigateToUri(
            navUtils: CommonNavUtils,
            activity: Activity?,
            uri: Uri,
            navOptions: NavOptions?
        ) {
            navUtils.navControllerProvider.findNavController(activity)
                ?.navigate(uri, navOptions)
        }

        private fun retryNavigateToDirections(
            navUtils: CommonNavUtils,
            activity: Activity?,
            navDirection: NavDirections
        ) {
            navUtils.navControllerProvider.findNavController(activity)
                ?.run { navigate(navDirection) }
        }

        /**
         * Will try to handle the crash and invoke the function
         */
        private fun runNavigationSafely(
            activity: Activity?,
            function: () -> Unit?,
            failureCode: Int
        ) {
            // The delayed retry is skipped once the activity is finishing or destroyed. A null
            // activity still runs it.
            if (activity?.isFinishing == true || activity?.isDestroyed == true) return
            try {
                function()
            } catch (e: Exception) {
                // A failed retry is logged and not retried again, so each navigation is attempted
                // at most twice.
                e.logExceptionWithMessage("$failureCode final navigation invocation failed")
            }
        }
    }
}
