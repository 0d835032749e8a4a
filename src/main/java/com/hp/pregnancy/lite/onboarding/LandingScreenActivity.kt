/*
 * Onboarding landing screen that offers Join Later, Sign In and Register. onCreate first stores a
 * country code for the India build when none is saved yet. It then picks one of four layouts from
 * a remote config value, binds the click handler and a small model into it, and finally sends
 * users whose stored login type is 4 straight on to the phone activity. Each button logs an
 * analytics click, then starts the next onboarding activity with the shared deepLink value.
 * onResume clears the onboarding-done analytics flag and records a screen view every time the
 * screen comes to the front.
 */
package com.hp.pregnancy.lite.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.hp.config.DPRemoteConfig
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.PregnancyAppConstants
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.BR
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ActivityLandingScreenBinding
import com.hp.pregnancy.lite.databinding.LandingScreenButtonsMiddleBinding
import com.hp.pregnancy.lite.databinding.LandingScreenButtonsMiddleStackedBinding
import com.hp.pregnancy.lite.databinding.LandingScreenButtonsUpBinding
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class LandingScreenActivity : PregnancyActivity(), PregnancyAppConstants, View.OnClickListener {

    /**
     * Values read by the layout binding; both are lateinit, so they must be set before the model
     * is bound, which onCreate does.
     */
    inner class LandingScreenModel {
        lateinit var layoutType: String
        lateinit var subscribeText: String
    }

    /**
     * Builds an explicit intent from the class name and forwards the current deepLink. The flag
     * goes under "is_registered_user": sign-in passes true, register passes false.
     */
    private fun launchActivity(activityName: String, checkForSignInOnBoard: Boolean) {
        val intent = Intent()
        intent.setClassName(this, activityName)
        intent.putExtra("deepLink", deepLink)
        intent.putExtra("is_registered_user", checkForSignInOnBoard)
        startActivity(intent)
    }

    fun redirectLoggedInUser() {
        // Login type 4 is stored when the user chooses "Join Later"
        if (PreferencesManager.getInt(IntPreferencesKey.LOGIN_TYPE, -1) == 4) {
            PreferencesManager.putInt(IntPreferencesKey.NOTIFICATION_PRESENT, 0)
            val intent = Intent()
            intent.setClassName(
                this,
                LandingScreenPhoneActivity::class.java.name
            )
            startActivity(intent)
        }

    }

    inner class ButtonClickHandler {

        @SuppressLint("SimpleDateFormat")
        fun onJoinLaterClicked(v: View) {
            trackClick("Join Later")
            val intent = Intent()
            intent.setClassName(this@LandingScreenActivity, RegistrationActivity::class.java.name)
            intent.putExtra("deepLink", deepLink)
            intent.putExtra(IntPreferencesKey.LOGIN_TYPE.keyName, 4)
            PreferencesManager.putString(
                StringPreferencesKey.APP_INSTALL_DATE,
                Calendar.getInstance().time.toString()
            )
            // Stores the install date a second time in the "dd MMM yy" pattern (two-digit day,
            // short month name, two-digit year), alongside the Date.toString form above.
            PreferencesManager.putString(
                StringPreferencesKey.USER_DATE_OF_INSTALL,
                SimpleDateFormat("dd MMM yy").format(Calendar.getInstance().time)
            )

            PreferencesManager.putInt(
                IntPreferencesKey.USER_COUNT_TO_JOIN_US,
                0
            )
            startActivity(intent)
        }

        fun onSignInClicked(v: View) {
            trackClick("Signin")
            launchActivity(LoginActivity::class.java.name, true)
        }


        fun onRegisterClicked(v: View) {
            trackClick("Register")
            launchActivity(SignupActivity::class.java.name, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences =
            getSharedPreferences("ENINLocalePreferences", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Runs only while the key is absent and the build is for India. A blank default code or a
        // code missing from crm_country_names stores nothing, so the check repeats on the next
        // launch.
        if (!sharedPreferences.contains("userLocationData") && PregnancyAppDelegate.isIndia()) {
            val isoCode = DPRemoteConfig.getInstance().getString("UserCountryCode", "")
            val countryList = resources.getStringArray(R.array.crm_country_names)
            if (PregnancyAppUtils.arrayContains(countryList, isoCode)) {
                editor.putString("userLocationData", isoCode)
                editor.apply()
            }
        }
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The default layout is always inflated first. Any config value other than the three names
        // below, including the fallback "DefaultJoinLaterSmall", keeps it.
        var viewDataBinding: ViewDataBinding? = ActivityLandingScreenBinding.inflate(inflater)
        val layoutType =
            DPRemoteConfig.getInstance().getString("JoinLaterOnboardingExperiment2", "DefaultJoinLaterSmall")

        when(layoutType){
            "ButtonsMiddle" -> viewDataBinding =  LandingScreenButtonsMiddleBinding.inflate(inflater)
            "ButtonsMiddleStacked" -> viewDataBinding = LandingScreenButtonsMiddleStackedBinding.inflate(inflater)
            "ButtonsUp" -> viewDataBinding = LandingScreenButtonsUpBinding.inflate(inflater)
        }
        setContentView(viewDataBinding?.E())
        viewDataBinding?.setVariable(19, ButtonClickHandler())
        val landingScreenModel = LandingScreenModel()
        val joinLaterTextExperiment: String = getString(R.string.subscribe_text)
        landingScreenModel.subscribeText = joinLaterTextExperiment
        // Records the raw config string so the layout can read which experiment variant is
        // showing.
        landingScreenModel.layoutType = layoutType
        viewDataBinding?.setVariable(BR.buttonXmlModel, landingScreenModel)
        viewDataBinding?.v()
        // Runs after the content is set, so the landing layout is built even for users who are
        // sent on.
        redirectLoggedInUser()
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, not only on first creation.
        PreferencesManager.putBoolean(BooleanPreferencesKey.ANALYTICS_ONBOARDING_DONE, false)
        DPAnalytics.getInstance().trackScreen("Onboarding", screenName)
        DPAnalytics.getInstance().flush()
    }

    /**
     * Fixed name used both for the screen view and for gating click events in trackClick.
     */
    val screenName: String
        get() = "Landing"

    /**
     * Logs nothing unless AnalyticsHelpers enables event tracking for "Landing".
     */
    private fun trackClick(type: String) {
        if (AnalyticsHelpers.isEventTrackingEnabled(screenName))
            DPAnalytics.getInstance().logEvent("Onboarding", "Clicked", "Type", type)
    }

    companion object {
        /**
         * A static field shared by all instances; it starts empty and its current value is copied
         * into every launch intent.
         */
        @JvmField
        var deepLink: String = ""
    }
}
