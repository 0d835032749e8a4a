/*
 * Saves the signed-in Parse user and moves on to the next onboarding screen. When the network is
 * up and a Parse user exists, saveCurrentUserAndNavigate shows a progress dialog, starts a
 * background save that dismisses it, updates the local profile repository and stores the initial
 * date. In every branch it then calls navigateAfterSignUp, which marks the user as logged in and
 * signed up in preferences, drops the stored install date, starts the onboarding intent and
 * finishes the task's activities.
 */
package com.hp.pregnancy.lite.onboarding

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.customviews.ProgressDialog
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.parse.ParseException
import com.parse.ParseUser
import com.parse.SaveCallback
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import javax.inject.Inject

class SignedUpUserDbHelper @Inject constructor(
    val pregnancyAppDataManager: PregnancyAppDataManager,
    var profileAccountRepository: UserProfileAccountRepository,
    private val onboardingController: OnBoardingController
) {

    private fun navigateAfterSignUp(
        activity: FragmentActivity
    ) {
        // Email, password and names are sent empty, and login type 1 is written both to
        // preferences and to the intent.
        val intent = onboardingController.createIntent(activity)
        intent.putExtra(CommonConstants.EMAIL.camelCase, "")
        intent.putExtra("Pass", "")
        intent.putExtra(StringPreferencesKey.FIRST_NAME.keyName, "")
        intent.putExtra(StringPreferencesKey.LAST_NAME.keyName, "")
        val sharedPreferences = PreferencesManager
        sharedPreferences.putInt(IntPreferencesKey.LOGIN_TYPE, 1)
        sharedPreferences.putBoolean(BooleanPreferencesKey.IS_LOGGED_IN, true)
        sharedPreferences.putBoolean(BooleanPreferencesKey.IS_SIGNED_UP, true)
        // The install date is removed only when the key exists and holds a non-null value.
        if (sharedPreferences.containsKey(StringPreferencesKey.APP_INSTALL_DATE)
            && sharedPreferences.getString(StringPreferencesKey.APP_INSTALL_DATE) != null
        ) {
            sharedPreferences.removeKeys(StringPreferencesKey.APP_INSTALL_DATE)
        }
        intent.putExtra(IntPreferencesKey.LOGIN_TYPE.keyName, 1)
        ContextCompat.startActivity(activity, intent, null)
        // finishAffinity finishes this activity and the ones below it in the task that share its
        // affinity, so the user cannot go back into this flow.
        ActivityCompat.finishAffinity(activity)
    }

    /**
     * This method is used to save current user information locally then navigate to screen.
     */
    fun saveCurrentUserAndNavigate(
        mProgressDialog: ProgressDialog?,
        appCompatActivity: AppCompatActivity
    ) {
        // When offline or without a current user, navigation happens without saving anything.
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            val currentUser: ParseUser? = ParseUser.getCurrentUser()
            if (currentUser != null) {
                // The dialog is only set up and shown if it is not already visible.
                if (mProgressDialog != null && !mProgressDialog.isShowing) {
                    mProgressDialog.setMessage(appCompatActivity.resources.getString(R.string.pleaseWait))
                    mProgressDialog.show()
                }
                // The save is asynchronous: the repository update, the date store and the
                // navigation with finishAffinity all run right after it starts, so the callback
                // can fire after this activity has finished.
                currentUser.saveInBackground(SaveCallback { e ->
                    dismissProgressOnSave(
                        mProgressDialog,
                        e
                    )
                })
                profileAccountRepository.updateUser(currentUser)
                PregnancyAppUtilsDeprecating.storeInitialDate()
                navigateAfterSignUp(appCompatActivity)
            } else {
                navigateAfterSignUp(appCompatActivity)
            }
        } else {
            navigateAfterSignUp(appCompatActivity)
        }
    }

    companion object {
        /**
         * Dismisses the dialog whatever the save outcome; an exception thrown while dismissing is
         * recorded to Crashlytics instead of propagating.
         */
        private fun dismissProgressOnSave(mProgressDialog: ProgressDialog?, e: ParseException?) {
            if (mProgressDialog != null) {
                try {
                    mProgressDialog.dismiss()
                } catch (e: Exception) {
                    CrashlyticsHelper.recordException(e)
                }
            }
        }
    }
}
