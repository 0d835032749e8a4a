/*
 * Builds the click listeners for the profile header: login, picking a profile photo source, and a
 * deeplink to sign-up. Each listener is wrapped by createClickHandler from BaseProfileInteractor.
 * Each one reads the activity from a weak reference and does nothing if the activity is gone. The
 * login path first writes a preference flag and marks onboarding as pending from the profile, then
 * starts LoginActivity through an explicit intent that carries the login extras.
 */
package com.hp.pregnancy.lite.profile.options.interactors

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.lite.onboarding.OnBoardedFrom
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import com.philips.dpudicomponent.ParseUDIFlow
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileHeaderInteractor @Inject constructor(
    weakActivityContext: WeakReference<FragmentActivity>?,
    val pregnancyAppUtils: PregnancyAppUtils,
    val onBoardingStatusUtils: OnBoardingStatusUtils,
) : BaseProfileInteractor(weakActivityContext) {

    private val activityRef: WeakReference<FragmentActivity>? = weakActivityContext
    /**
     * Gives the base class the same weak reference this class uses, so both resolve the same
     * activity.
     */
    override val activityReference: WeakReference<FragmentActivity>? get() = activityRef

    fun createLoginClickListener(): View.OnClickListener = createClickHandler {
        runLogin()
        // This runs after runLogin returns, even when runLogin did nothing because the activity
        // was already gone.
        profileScreenSavedState.setRestoring(true)
    }

    fun createProfileClickListener(profileClickListener: DialogInterface.OnClickListener): View.OnClickListener =
        createClickHandler {
            // The photo-source dialog gets the caller's DialogInterface listener, so the caller
            // handles the chosen option.
            activityRef?.get()?.also { safeActivity ->
                pregnancyAppUtils.showPhotoSourceDialog(
                    safeActivity,
                    profileClickListener
                )
            }
        }

    fun createDeeplinkClickListener(): View.OnClickListener = createClickHandler {
        activityRef?.get()?.also { safeActivity ->
            onBoardingStatusUtils.setOnboardPending(OnBoardedFrom.Profile)
            // The cast needs the host FragmentActivity to be an AppCompatActivity; any other host
            // throws ClassCastException here.
            DeeplinkUtils.navigateToSignUpActivity(safeActivity as AppCompatActivity, true, "", "", Uri.EMPTY)
        }
    }

    private fun runLogin() {
        activityRef?.get()?.also { safeActivity ->
            val intent = Intent().apply {
                putExtra("deepLink", "true")
                putExtra("is_registered_user", true)
                putExtra("is_from_profile_screen", true)
                putExtra("login_sign_up_flow_id", ParseUDIFlow.LOGIN.flowId)
                // The target is set by class name against the live activity, so the intent is
                // explicit and only ever opens LoginActivity.
                setClassName(safeActivity, LoginActivity::class.java.name)
                putExtra("show_philips_login_in_legacy_login_screen", true)
            }
            // The flag and the pending-onboarding marker are both written before startActivity, so
            // they are already in place when LoginActivity starts.
            PreferencesManager.putBoolean(BooleanPreferencesKey.IS_FROM_PROFILE_SIGN_UP, true)
            onBoardingStatusUtils.setOnboardPending(OnBoardedFrom.Profile)
            safeActivity.startActivity(intent)
        }
    }

}
