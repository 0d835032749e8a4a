/*
 * Hosts the onboarding flow in one activity. On a fresh start it picks the first screen from the
 * launch extras, the stored consent flag and the login state, and adds that screen to the
 * realtabcontent container. A restored activity keeps the screen the fragment manager brings back
 * and only re-reads its flags. Before any screen is shown, the shared view model is restored from
 * the intent extras and given the parse helper and the bottom-sheet source, and a location helper
 * feeds it for the activity's lifetime. Onboarding ends when the view model's navigation flow
 * emits true, or when a popup OK or a matching signup result completes it; both paths open the
 * landing screen and finish this activity.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.BottomSheetDataSourceFacade
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.FragmentContainerLayoutBinding
import com.hp.pregnancy.lite.onboarding.OnBoardingScreen
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFlowType
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFragment
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.GeoLocationHelper
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentScreenContainer
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.util.enableEdgeToEdge
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.addFragmentToContainer
import com.hp.pregnancy.util.isEmailVerificationNeeded
import com.hp.pregnancy.util.isParseUserLoggedIn
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

class OnBoardingScreensContainer : PregnancyActivity() {

    /**
     * Set once the email verification screen is shown. It is saved in the instance state so that,
     * after recreation, back presses still open the restart-signup dialog instead of the default
     * handling.
     */
    private var emailVerificationStarted = false
    /**
     * Holds only weak references to this activity and the view model, so the helper keeps neither
     * alive; updates start in onCreate and stop in onDestroy.
     */
    var geoLocationHelper: GeoLocationHelper? = null
    private lateinit var binding: FragmentContainerLayoutBinding

    private var isCalculatorDeepLink: Boolean = false
    private var isFromProfile: Boolean = false
    var isFromError: Boolean = false

    @Inject
    lateinit var parseHelper: ParseHelper

    @Inject
    lateinit var bottomSheetDataSourceFacade: BottomSheetDataSourceFacade

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var singleConsentRepository: SingleConsentRepository

    private val viewModel: UserOnBoardingViewModel by viewModels { viewModelFactory }

    /**
     * Keeps a back press from leaving onboarding while it is shown: on from onStart, off while
     * leaving. Screens that handle back themselves (their own, later-added callbacks) still get it
     * first.
     */
    private val screenLockHelper = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            Logger.debug("OnBoarding", "Back press kept inside onboarding")
        }
    }

    /**
     * Read when the viewModels delegate first creates the view model, which happens in onCreate
     * after injection; each read asks the app component for a factory.
     */
    private val viewModelFactory: ViewModelProvider.Factory
        get() = PregnancyAppDelegate.getInstance().appComponent.onBoardingViewModelFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // Injection must run before the parse helper, bottom-sheet facade and consent repository
        // are read below, since those lateinit fields throw if read earlier.
        PregnancyAppDelegate.getInstance().otherActivityComponent(this).injectOnBoardingScreensContainer(this)
        onBackPressedDispatcher.addCallback(this, screenLockHelper)

        viewModel.restoreFromBundle(intent.extras)
        viewModel.setParseHelper(parseHelper)
        viewModel.setBottomSheetDataSource(bottomSheetDataSourceFacade, ::onPopupOkClicked)

        geoLocationHelper = GeoLocationHelper(
            WeakReference(this@OnBoardingScreensContainer),
            WeakReference(viewModel)
        )
        geoLocationHelper?.startLocationUpdates()
        binding = FragmentContainerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Routing runs only on a fresh start, because it adds a screen to the container.
        if (savedInstanceState == null) {
            routeInitialScreen()
        } else {
            // The fragment manager restores the current screen, so only the entry flags are read again.
            isFromProfile = intent.extras?.getBoolean("IsFromProfile", false) ?: false
            isFromError = intent.extras?.getBoolean("IsFromError", false) ?: false
            isCalculatorDeepLink = isCalculatorDeepLink()
            emailVerificationStarted = savedInstanceState.getBoolean(KEY_EMAIL_VERIFICATION_STARTED, false)
        }
        // Collection starts in both branches, so a recreated activity still finishes onboarding
        // when the view model signals it.
        observeSharedFlow()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_EMAIL_VERIFICATION_STARTED, emailVerificationStarted)
    }

    private fun routeInitialScreen() {
        isFromProfile = intent.extras?.getBoolean("IsFromProfile", false) ?: false
        isFromError = intent.extras?.getBoolean("IsFromError", false) ?: false
        isCalculatorDeepLink = isCalculatorDeepLink()
        // Branches are checked in order and the first match wins. A launch from profile that would
        // also need email verification still opens the due-date calculator, and a logged-in user
        // who has not accepted mandatory consent gets the consent screen rather than About You.
        when {
            isFromProfile || isFromError || isCalculatorDeepLink -> {
                addFragmentToContainer(
                    this,
                    ComposeOnBoardingScreen.newInstance(OnBoardingScreen.DUE_DATE_CALCULATOR),
                    R.id.realtabcontent,
                    null,
                    ""
                )
            }

            viewModel.shouldShowEmailVerification(intent.extras) -> {
                showEmailVerification()
                emailVerificationStarted = true
            }
            !PreferencesManager.getBooleanWithDefault(
                BooleanPreferencesKey.IS_MANDATORY_CONSENT_ACCEPTED,
                false
            ) -> {
                addFragmentToContainer(
                    this,
                    SingleConsentScreenContainer.newInstance(true),
                    R.id.realtabcontent,
                    null,
                    SingleConsentScreenContainer::class.java.simpleName
                )
            }
            isParseUserLoggedIn() -> {
                // Consents are sent only for a logged-in user who has already accepted mandatory
                // consent; the last branch shows the same screen without sending.
                singleConsentRepository.sendSingleConsents()
                showAboutYouScreen()
            }
            else -> {
                showAboutYouScreen()
            }
        }
    }

    private fun finishOnboarding() {
        // The email-verified event is tracked only when verification is required; the landing
        // screen opens either way.
        if (isEmailVerificationNeeded()) {
            AnalyticsStateVariables.trackEmailVerified()
        }
        openLandingScreen()

    }

    private fun showAboutYouScreen() {
        addFragmentToContainer(
            this,
            ComposeOnBoardingScreen.newInstance(OnBoardingScreen.ABOUT_YOU),
            R.id.realtabcontent,
            null,
            "Registration"
        )
    }

    private fun openLandingScreen() {
        // Turns the back lock off before starting the landing screen with IS_FIRST_TIME set to
        // "1"; finish then closes onboarding so it does not stay behind the landing screen.
        screenLockHelper.isEnabled = false
        val intent = Intent(this, LandingScreenPhoneActivity::class.java).apply {
            putExtra(StringPreferencesKey.IS_FIRST_TIME.keyName, "1")
        }
        startActivity(intent)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Enabled on every start, so back presses are held from the moment the activity is
        // visible.
        screenLockHelper.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        screenLockHelper.isEnabled = false
        geoLocationHelper?.stopLocationUpdates()
    }

    fun observeSharedFlow() {
        lifecycleScope.launch {
            // Collects for as long as lifecycleScope lives; false emissions are ignored, and each
            // true one calls finishOnboarding.
            viewModel.navigateToNextScreenFlow.collect { isTrue ->
                if (isTrue) {
                    finishOnboarding()
                }
            }
        }
    }

    fun isCalculatorDeepLink(): Boolean {
        var isValidDeeplink = false
        try {
            // Reads the intent that the Navigation library stores under this extra key when it
            // opens an activity from a deep link.
            val deepLinkIntent = intent.extras?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
            val deepLinkUri = deepLinkIntent?.data.toString()

            // With no deep-link intent the URI string becomes "null", so the null check, not the
            // string comparison, rejects it; any thrown exception also leaves the result false.
            if (deepLinkIntent != null && deepLinkUri == getString(R.string.calculatorDueDate_deeplink_uri)) isValidDeeplink = true
        } catch (e: Exception) {
        }
        return isValidDeeplink
    }

    // Request/result code pairs returned by the signup flow
    fun isSignupResultCode(requestCode: Int, resultCode: Int): Boolean {
        // True only for these three exact pairs, so 1003 with 1004 matches while 1003 with 1002
        // does not.
        return (requestCode == 1001 && resultCode == 1002)
                || (requestCode == 1003 && resultCode == 1004)
                || (requestCode == 1005 && resultCode == 1007)
    }

    fun showEmailVerification() {
        addFragmentToContainer(
            this,
            EmailVerificationFragment.newInstance(EmailVerificationFlowType.OnBoardingUser),
            R.id.realtabcontent,
            null,
            "Registration"
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A matching signup result completes onboarding the same way as the popup OK button.
        if (isSignupResultCode(requestCode, resultCode)) {
            onPopupOkClicked()
        }
    }

    override fun onBackPressed() {
        // Once verification has started, back offers to restart signup instead of the default
        // handling.
        if (emailVerificationStarted) {
            DialogUtils.SINGLE_INSTANCE.displayRestartSignupDialog(this, analyticsUtil, logoutUtils)
        } else {
            super.onBackPressed()
        }
    }

    private fun onPopupOkClicked() {
        viewModel.sendContinueAnalytics()
        // The flag is true when the activity was opened from profile or after an error.
        // finishOnboarding runs from the completion callback, so the landing screen opens only
        // when completeOnBoarding calls it.
        viewModel.completeOnBoarding(isFromProfile || isFromError) {
            finishOnboarding()
        }
    }

    private companion object {
        /**
         * Bundle key for emailVerificationStarted, written in onSaveInstanceState and read back in
         * onCreate.
         */
        const val KEY_EMAIL_VERIFICATION_STARTED = "emailVerificationStarted"
    }
}
