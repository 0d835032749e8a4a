/*
 * Runs a single screen that shows either a sign-up or a login illustration, chosen by the integer
 * intent extra "login_sign_up_flow_id". onCreate injects dependencies, binds the layout, builds
 * the illustration model for the current flow and loads the current user. setupFlow then attaches
 * the model's CTA handler and refreshLayout shows or hides the header and secondary menu.
 * switchFlow rewrites the intent extra before rebuilding, because loginFlowId always reads the
 * live intent. On sign-up, the consent switch must be on before handlePhilipsLogin runs, and
 * prepareForLaunch later stores the consent both in preferences and on the current Parse user.
 */
package com.hp.pregnancy.lite.onboarding

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.ConnectionResult
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.constants.PregnancyAppConstants
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.ActivityUdiLoginSignupScreenBinding
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.SpannableStringUtils
import com.hp.pregnancy.util.isRemoveLandingEnabled
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.parse.ParseUser
import com.philips.dpudicomponent.ParseUDIFlow.LOGIN
import com.philips.dpudicomponent.ParseUDIFlow.SIGN_UP
import com.philips.dpudicomponent.ui.UdiIllustrationModel

import java.util.Date

class UDILoginSignUpActivity : LoginBaseActivity(), PregnancyAppConstants,
    View.OnClickListener {
    /**
     * Loaded once in onCreate and read only by hasUserName; it stays null until then, which counts
     * as having no name.
     */
    var user: User? = null
    /**
     * Kept as the fallback that buildIllustrationModel returns when the flow id matches neither
     * flow; it is replaced in onCreate and in switchFlow.
     */
    var illustrationModel: UdiIllustrationModel = UdiIllustrationModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because userProfileAccountRepository is used a few lines
        // below.
        PregnancyAppDelegate.getInstance().otherActivityComponent(this).injectUDILoginSignUpActivity(this)
        // udiBinding must be assigned before setupFlow and refreshLayout touch its views.
        udiBinding = DataBindingUtil.setContentView<ActivityUdiLoginSignupScreenBinding>(
            this,
            R.layout.activity_udi_login_signup_screen
        )
        // Built before setupFlow because both flow setups bind this model to the layout.
        illustrationModel = buildIllustrationModel()
        user = userProfileAccountRepository.getCurrentUser()
        setupFlow()
    }

    override fun onResume() {
        // The event name comes from the pair's second value, which is an empty string here, and
        // the screen comes from its first value, BROWSER. The event is sent on every resume, not
        // just the first.
        PPAnalyticsEventKmm(getAnalyticsScreenPair().second)
            .setScreen(getAnalyticsScreenPair().first)
            .setCategory(analyticsCategory)
            .getEventId()
        DPAnalytics.getInstance().flush()
        super.onResume()
        PregnancyAppDelegate.getInstance().isAnalyticsEnabled = true
    }

    override fun onClick(view: View) {
        Logger.debug(TAG, "onClick")
    }

    /**
     * The connection callbacks only log; no connection state is kept.
     */
    override fun onConnected(bundle: Bundle?) {
        Logger.debug(TAG, "onConnected")
    }

    override fun onConnectionSuspended(i: Int) {
        Logger.debug(TAG, "onConnectionSuspended")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Logger.debug(TAG, "onConnectionFailed")
    }

    override fun getRootView(): View {
        return udiBinding.root
    }

    override fun getAnalyticsScreenPair(): Pair<AnalyticsScreen, String> {
        return Pair(AnalyticsScreen.BROWSER, "")
    }

    private fun setupFlow() {
        // An unmatched id, such as -1 when the extra is missing, sets up neither flow, but
        // refreshLayout still runs and applies the visibility rules.
        when (loginFlowId) {
            SIGN_UP.flowId -> setupSignUpFlow()
            LOGIN.flowId -> {
                setupLoginFlow()
            }
        }
        refreshLayout()
    }

    private fun trackSignUpFailure(signUpMethod: String, errorMessage: String, loginType: String) {
        // The failure event is sent only when containsIgnoreCase accepts this screen's raw value.
        if (!AnalyticsHelpers.containsIgnoreCase(
                getAnalyticsScreenPair().first.rawValue
            )
        ) {
            return
        }
        PPAnalyticsEventKmm(
            "428"
        ).setCategory(resolveAnalyticsCategory())
            .setAction(com.multiplatform.pplusanalyticslib.AnalyticsAction.REGISTER)
            .setParameter(AnalyticsParam.TYPE, com.multiplatform.pplusanalyticslib.AnalyticsValue.ACCOUNT)
            .setParameter(AnalyticsParam.RESULT, com.multiplatform.pplusanalyticslib.AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.METHOD, signUpMethod)
            .setParameter(AnalyticsParam.ERROR_REASON, errorMessage)
            .getEventId()
    }

    private fun resolveAnalyticsCategory(): com.multiplatform.pplusanalyticslib.AnalyticsCategory {
        // Failures that start from the profile screen are filed under PROFILE instead of the
        // activity's usual category.
        return if (intent?.getBooleanExtra("is_from_profile_screen", false) == true) {
            com.multiplatform.pplusanalyticslib.AnalyticsCategory.PROFILE
        } else {
            analyticsCategory
        }
    }

    private fun showConsentDialog() {
        // The flag is set before the dialog is built, so it is already true while the dialog is
        // showing.
        PreferencesManager.putBoolean(BooleanPreferencesKey.ALERT_FLAG, true)

        loginAlertDialogFragment = AlertDialogFragment.newDialogWithCustomView(
            this,
            resources.getString(R.string.please_consent),
            resources.getString(R.string.consent_create_account),
            resources.getString(R.string.consent_user_okay),
            { di, i ->
                loginAlertDialogFragment.dismiss()
            }, null, null, { _, i, event ->
                if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // The dialog closes on the back key's ACTION_UP only, so one press dismisses
                    // it once.
                    loginAlertDialogFragment.dismiss()
                }
                // Returning false leaves the key event unconsumed.
                false
            }, R.layout.alert_consent_popup
        )

        loginAlertDialogFragment.show(supportFragmentManager, UDILoginSignUpActivity::class.java.simpleName)
    }

    fun buildIllustrationModel(): UdiIllustrationModel {
        val flowId = loginFlowId
        // The sign-up model also passes the skip and login labels for its second button; the login
        // model passes only the old-login-service label.
        return if (flowId == SIGN_UP.flowId) {
            UdiIllustrationModel(
                R.drawable.udi_signup_illustration,
                R.string.welcome,
                R.string.welcome_text,
                R.string.create_account,
                ObservableField(false),
                flowId, R.string.skip, R.string.login_text
            )
        } else if (flowId == LOGIN.flowId) {
            UdiIllustrationModel(
                R.drawable.udi_login_illustration,
                R.string.login_text,
                R.string.consent_login,
                R.string.login_with_philips,
                ObservableField(false),
                flowId,
                R.string.old_login_service
            )
        } else {
            // With an unknown flow the current model is returned unchanged, so the previous
            // illustration stays on screen.
            illustrationModel
        }
    }

    val loginFlowId: Int
        get() {
            val intent = intent
            // The result is -1 only when the intent has no extras; a bundle without the key gives
            // 0 from getInt.
            return if (intent?.extras != null) {
                intent.extras?.getInt("login_sign_up_flow_id") ?: -1
            } else {
                -1
            }
        }

    fun updateSecondaryButton(flowId: Int) {
        // The login flow never hides the secondary menu. On sign-up it is hidden unless
        // remove-landing is enabled and the user has no first name; for example, remove-landing on
        // with a first name of "Ann" hides it.
        if (flowId == LOGIN.flowId) {
            return
        }
        if (isRemoveLandingEnabled() && hasUserName().not()) {
            return
        }
        udiBinding.secondaryMenu.visibility = View.GONE
    }

    fun updateCtaVisibility(flowId: Int) {
        // The header stays visible only in one case: remove-landing is enabled, the flow is
        // sign-up and the user has no name. setupSignUpFlow shows it first and this check then
        // runs after it.
        if (isRemoveLandingEnabled().not() || flowId != SIGN_UP.flowId || hasUserName()) {
            udiBinding.headerText.visibility = View.GONE
        }
    }

    fun refreshLayout() {
        supportActionBar?.hide()
        val flowId = loginFlowId
        updateCtaVisibility(flowId)
        updateSecondaryButton(flowId)
    }

    fun setupLoginFlow() {
        // In the login flow, CTA clicks are routed to handleCtaClick.
        udiBinding.setIllustrationModel(illustrationModel)
        illustrationModel.onCTAClick = this::handleCtaClick
    }

    fun setupSignUpFlow() {
        var textview2Content: String = resources.getString(R.string.consent2_heading_part1)
        // The Japanese heading is used only when the is_registered_user extra is present, whatever
        // its value, and the IS_JP_IAP_FREE preference is true.
        if (intent?.extras?.get("is_registered_user") != null && PreferencesManager
                .getBoolean(BooleanPreferencesKey.IS_JP_IAP_FREE)
        ) {
            textview2Content = resources.getString(R.string.japanse_consent2_heading_part1)
        }

        // prepareForLaunch later saves this exact text as the agreed consent text.
        udiBinding.legalText.text = textview2Content
        // Without LinkMovementMethod, the privacy link spans in the subtitle would not respond to
        // taps.
        udiBinding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        udiBinding.subtitleText.setText(
            SpannableStringUtils.addWebLinkPart(this,
            getString(R.string.consent2_heading_part2), R.string.privacy, R.string.privacy_link,
            R.color.new_colorPrimary,
            AnalyticsScreen.PRIVACY_POLICY.rawValue),
            TextView.BufferType.SPANNABLE)

        udiBinding.setIllustrationModel(illustrationModel)
        udiBinding.headerText.visibility = View.VISIBLE
        // In the sign-up flow, CTA clicks are routed to handleViewClick.
        illustrationModel.onCTAClick = this::handleViewClick
    }

    fun handleViewClick(view: View?) {
        // A null view or any other id does nothing.
        when (view?.id) {
            R.id.login -> {
                onSignInClick()
            }
            R.id.udiCtaTwo -> {
                // On sign-up, this button acts like the back key, so it goes through the flow
                // check in onBackPressed.
                onBackPressed()
            }
            R.id.udi_i_agree -> {
                onConsentAgreed()
            }
        }
    }

    fun hasUserName(): Boolean {
        // A null user, a null first name and an empty first name all count as having no name.
        return user != null && !TextUtils.isEmpty(user?.firstName)
    }

    fun onSignInClick() {
        com.multiplatform.pplusanalyticslib.AnalyticsValue.SIGNIN.trackClick()
        // This rebuilds the model and layout in place instead of starting a new activity.
        switchFlow(LOGIN.flowId)
    }

    /**
     * This method processes click events on views which are necessary for login.
     */
    fun handleCtaClick(view: View?) {
        when (view?.id) {
            R.id.udi_i_agree -> {
                handlePhilipsLogin()
            }
            R.id.udiCtaTwo -> {
                openLoginScreen()
            }
        }
    }

    /**
     * The receiver AnalyticsValue becomes the TYPE parameter of the CLICKED event, which is sent
     * only when this screen passes the containsIgnoreCase check.
     */
    fun com.multiplatform.pplusanalyticslib.AnalyticsValue.trackClick() {
        if (AnalyticsHelpers
                .containsIgnoreCase(getAnalyticsScreenPair().first.rawValue)
        ) PPAnalyticsEventKmm(
            "82"
        ).setCategory(analyticsCategory)
            .setAction(com.multiplatform.pplusanalyticslib.AnalyticsAction.CLICKED).setParameter(
                AnalyticsParam.TYPE,
                this
            ).getEventId()
    }

    fun onConsentAgreed() {
        // A null switch state does nothing. False opens the consent dialog. True records a
        // REGISTER click and then starts the login.
        val dataConsentSwitch = illustrationModel.dataConsentSwitchState.get()
        dataConsentSwitch?.let {
            if (it) {
                com.multiplatform.pplusanalyticslib.AnalyticsValue.REGISTER.trackClick()
                handlePhilipsLogin()
            } else showConsentDialog()
        }
    }

    fun openLoginScreen() {
        // Only the three boolean flags are copied from this screen's intent; deepLink is always
        // empty and is_registered_user is always true.
        val intent = Intent()
        with(intent) {
            setClassName(this@UDILoginSignUpActivity, LoginActivity::class.java.name)
            putExtra("deepLink", "")
            putExtra("is_registered_user", true)
            putExtra(
                "show_philips_login_in_legacy_login_screen",
                getBooleanExtraOrFalse("show_philips_login_in_legacy_login_screen")
            )
            // The current flow id is passed on, so the legacy screen knows which flow opened it.
            putExtra("login_sign_up_flow_id", loginFlowId)
            putExtra("is_from_profile_screen", getBooleanExtraOrFalse("is_from_profile_screen"))
            putExtra("is_from_community_screen", getBooleanExtraOrFalse("is_from_community_screen"))
        }
        startActivity(intent)
    }

    fun switchFlow(flowId: Int) {
        // The extra must be updated before buildIllustrationModel and setupFlow run, since both
        // read the flow id through loginFlowId.
        intent?.putExtra("login_sign_up_flow_id", flowId)
        illustrationModel = buildIllustrationModel()
        setupFlow()
    }

    override fun prepareForLaunch() {
        // Only the sign-up flow records consent; in the login flow this method does nothing.
        if (SIGN_UP.flowId == loginFlowId) {
            PreferencesManager.putBoolean(
                BooleanPreferencesKey.CONST_IS_AGREED_DB,
                true
            )
            PreferencesManager.putLong(
                LongPreferencesKey.CONST_AGREED_DATE_DB,
                DateTimeUtils.currentMillis()
            )
            PreferencesManager.putString(
                StringPreferencesKey.CONST_AGREED_TEXT_DB,
                udiBinding.legalText.text.toString()
            )
            val currentUser = ParseUser.getCurrentUser()
            // These values are read back from the preferences just written, so each default
            // applies only when the stored value is missing.
            currentUser.put(
                BooleanPreferencesKey.CONST_IS_AGREED_DB.keyName,
                PreferencesManager
                    .getBooleanWithDefault(BooleanPreferencesKey.CONST_IS_AGREED_DB, true)
            )
            // The stored milliseconds are formatted as a string and parsed back to a Long for the
            // Date constructor.
            currentUser.put(
                LongPreferencesKey.CONST_AGREED_DATE_DB.keyName, Date("${
                    PreferencesManager
                        .getLongWithDefault(
                            LongPreferencesKey.CONST_AGREED_DATE_DB,
                            DateTimeUtils.currentMillis()
                        )
                }".toLong())
            )

            // The fallback agreed text is the Japanese heading or the standard heading, matching
            // the choice made in setupSignUpFlow.
            if (PreferencesManager
                    .getBoolean(BooleanPreferencesKey.IS_JP_IAP_FREE)
            ) {
                currentUser.put(
                    StringPreferencesKey.CONST_AGREED_TEXT_DB.keyName,
                    PreferencesManager
                        .getStringWithDefault(
                            StringPreferencesKey.CONST_AGREED_TEXT_DB,
                            getString(R.string.japanse_consent2_heading)
                        )
                )
            } else {
                currentUser.put(
                    StringPreferencesKey.CONST_AGREED_TEXT_DB.keyName,
                    PreferencesManager
                        .getStringWithDefault(
                            StringPreferencesKey.CONST_AGREED_TEXT_DB,
                            getString(R.string.consent2_heading)
                        )
                )
            }
            // The save runs in the background, and its callback does nothing with the result.
            currentUser
                .saveInBackground { }
        }
    }

    fun getBooleanExtraOrFalse(extraKey: String): Boolean {
        // Returns false when there is no intent or the extra is absent.
        return intent?.getBooleanExtra(extraKey, false) ?: false
    }

    /**
     * Only logs; no credential is saved here.
     */
    override fun saveCredentialAndLogin(credential: Credential, parseUser: ParseUser, loginType: String) {
        Logger.debug(TAG, "saveCredential")
    }

    override fun logLoginFailure(signUpMethod: String, errorMessage: String, loginType: String, philipsUdiUuid: String, tagId: String) {
        // Failures are reported as the sign-up failure event, and only signUpMethod and
        // errorMessage reach its parameters.
        trackSignUpFailure(signUpMethod, errorMessage, philipsUdiUuid)
    }

    override fun onBackPressed() {
        // For example, with no first name, remove-landing enabled and the login flow showing, back
        // returns to sign-up instead of closing the screen.
        if (!hasUserName() && isRemoveLandingEnabled() && loginFlowId == LOGIN.flowId) {
            switchFlow(SIGN_UP.flowId)
        } else {
            super.onBackPressed()
        }
    }
}
