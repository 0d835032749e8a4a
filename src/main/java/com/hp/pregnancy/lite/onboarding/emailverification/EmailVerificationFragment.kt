/*
 * Shows the email verification prompt. The fragment is created through newInstance with a flow
 * type name in its arguments, and injects its dependencies while the view is inflated. In
 * onViewCreated it builds an EmailVerificationModel and binds it to the layout as both model and
 * interactor. While resumed it suspends deep-link navigation, which onStop releases, tracks a
 * screen view and re-enables the resend link; tapping that link greys it out and asks the model to
 * resend the email. The back button offers a restart of signup, and a refresh of the current user
 * can switch the bound flow to ForceEmailVerifyReminder.
 */
package com.hp.pregnancy.lite.onboarding.emailverification

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.DisableDeepLinkNavigation
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.VerifyEmailPromptLayoutBinding
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper
import com.hp.pregnancy.lite.parse.ParseUtils
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.hp.pregnancy.util.LogoutUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.SpannableStringUtils
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.util.navigation.EmailVerificationNavUtil
import com.hp.pregnancy.util.openCustomerSupport
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.lang.ref.WeakReference
import javax.inject.Inject

class EmailVerificationFragment : Fragment() {

    @Inject
    lateinit var userProfileAccountRepository: UserProfileAccountRepository

    @Inject
    lateinit var logoutUtils: LogoutUtils

    @Inject
    lateinit var mgmtDatabaseManager: MgmtDatabaseManager

    @Inject
    lateinit var emailVerificationNavUtil: EmailVerificationNavUtil

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

    @Inject
    lateinit var oneSignalEventsHandler: OneSignalEventsHandler

    @Inject
    lateinit var crmAudienceCoordinator: CRMAudienceCoordinator

    /**
     * Set in onCreateView, so it is usable from onViewCreated onward.
     */
    private lateinit var verifyEmailPromptLayoutBinding: VerifyEmailPromptLayoutBinding

    /**
     * Assigned only in onViewCreated and only while attached to an activity; reading it before
     * that throws UninitializedPropertyAccessException, which onResume, screenName and
     * openContactUs would do.
     */
    lateinit var emailVerificationModel: EmailVerificationModel

    @Inject
    lateinit var firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var disableDeepLinkNavigation: DisableDeepLinkNavigation

    @Inject
    lateinit var onBoardingController: OnBoardingController

    @Inject
    lateinit var oneSignalLoginHelper: OneSignalLoginHelper

    /**
     * Recomputed on every read, so analytics follow the flow type after the refresh switches it to
     * the reminder flow; VERIFICATION is used when no screen name can be resolved.
     */
    private val screenName: AnalyticsScreen
        get() = emailVerificationModel.emailVerificationFlowTypeObservable.get()?.analyticsScreenName?.let { AnalyticsScreen.fromRawValue(it) } ?: AnalyticsScreen.VERIFICATION

    companion object {
        /**
         * Argument key written by newInstance and read by getFlowType.
         */
        private const val FLOW_TYPE_KEY = "type"

        /**
         * Stores the enum name rather than the enum, and getFlowType maps it back by matching
         * names.
         */
        fun newInstance(emailVerificationFlowType: EmailVerificationFlowType): EmailVerificationFragment {
            val fragment = EmailVerificationFragment()

            val args = Bundle()
            args.putString(FLOW_TYPE_KEY, emailVerificationFlowType.name)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
     * re-added with each new view.
     */
    private fun registerOnBackPressedCallback() {
        activity?.let {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Presses that arrive while the fragment is not resumed are swallowed without
                    // showing anything.
                    if (!isResumed) {
                        return
                    }

                    // The callback disables itself before the dialog opens, so a second back press
                    // skips it instead of stacking another dialog.
                    isEnabled = false
                    DialogUtils.SINGLE_INSTANCE
                        .displayRestartSignupDialog(activity, analyticsUtil, logoutUtils)
                }
            }

            activity?.onBackPressedDispatcher?.addCallback(this.viewLifecycleOwner, callback)
        }
    }

    private fun injectDependencies() {
        val activity = activity ?: return
        if (activity is LandingScreenPhoneActivity) {
            PregnancyAppDelegate.getInstance().mainActivityComponent(activity).injectEmailVerificationFragment(this)
        } else {
            // Any host other than LandingScreenPhoneActivity must be an AppCompatActivity, or this
            // cast throws.
            PregnancyAppDelegate.getInstance().otherActivityComponent(activity as AppCompatActivity).injectEmailVerificationFragment(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        verifyEmailPromptLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.verify_email_prompt_layout, container, false)
        verifyEmailPromptLayoutBinding.root.applyTopAndOptionalBottomPadding(true)
        // Injection has to happen here, before onViewCreated builds the model from the injected
        // fields.
        injectDependencies()
        return verifyEmailPromptLayoutBinding.root
    }

    override fun onPause() {
        super.onPause()
        // The background user fetch starts only when a network is available; offline pauses skip
        // it.
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            ParseUtils.fetchCurrentUserInBackground()
        }
    }

    override fun onResume() {
        super.onResume()

        // Deep-link navigation stays suspended from each resume until onStop.
        disableDeepLinkNavigation.setNavigationSuspended(true)
        analyticsUtil.trackScreenView(screenName, emailVerificationModel.getAnalyticsCategory(), false, "471")

        // Each resume restores the resend link to enabled and primary-coloured, undoing the grey
        // disabled state left by a tap.
        showReceiveEmailFailedLink()
    }

    override fun onStop() {
        super.onStop()

        disableDeepLinkNavigation.setNavigationSuspended(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        // Without an activity no model is created, and the back callback is not registered.
        if (activity != null) {
            registerOnBackPressedCallback()

            val flowType = getFlowType()

            // The activity is held through a WeakReference, and the flow type is wrapped in an
            // ObservableField so a later set() reaches the binding.
            val model = EmailVerificationModel(
                WeakReference(activity),
                ObservableField(flowType),
                AnalyticsScreen.fromRawValue(flowType.analyticsScreenName),
                userProfileAccountRepository,
                emailVerificationNavUtil,
                preferencesManager,
                pregnancyWeekMonthUtils,
                onBoardingController,
                logoutUtils,
                analyticsUtil,
                oneSignalLoginHelper,
                crmAudienceCoordinator,
                oneSignalEventsHandler
            )

            emailVerificationModel = model

            // The same model instance serves as binding data and as interactor.
            verifyEmailPromptLayoutBinding.model = emailVerificationModel
            verifyEmailPromptLayoutBinding.setInteractor(emailVerificationModel)
        }

        val unableToRecognizeEmailText = getString(R.string.unable_to_recognize_email)
        val spannableText = SpannableStringUtils.applyColorAndBoldFromBracket(getActivity() as Activity,
            unableToRecognizeEmailText,
            R.color.new_colorPrimary
        )

        verifyEmailPromptLayoutBinding.recogniseEmail.setLinkifiedText(spannableText)
        verifyEmailPromptLayoutBinding.recogniseEmail.setOnClickListener { openContactUs() }
        // The link is greyed and disabled first, then the email is resent; it only comes back on
        // the next onResume.
        verifyEmailPromptLayoutBinding.receiveEmailFailed.setOnClickListener {
            showReceiveEmailFailedText()
            resendVerificationEmail()
        }

        // Switch to the reminder flow once the refreshed user is known to be unverified
        ParseUtils.refreshCurrentUser { e ->
            if (e == null && !isEmailVerified()) {
                emailVerificationModel.emailVerificationFlowTypeObservable.set(EmailVerificationFlowType.ForceEmailVerifyReminder)
            }
        }

        // This check runs right after the refresh is requested, without waiting for its callback,
        // and clears the extra only when the host is a LandingScreenPhoneActivity.
        if (isEmailVerified()) {
            val landingScreenActivity = getActivity() as? LandingScreenPhoneActivity
            landingScreenActivity?.intent?.removeExtra("branch_intent")
        }
    }

    fun openContactUs() {
        // The click is tracked even when the fragment is detached; support opens only with an
        // activity.
        AnalyticsHelpers.trackScreenClick(
            screenName,
            emailVerificationModel.getAnalyticsCategory(),
            AnalyticsValue.CONTACT_US,
            "472"
        )

        activity?.let { currentActivity ->
            openCustomerSupport(currentActivity)
        }
    }

    fun showReceiveEmailFailedText() {
        val unableToReceiveEmailText = getString(R.string.unable_to_receive_email)
        // Uses the grey colour, and setDisabledText also disables the view so it cannot be tapped
        // again.
        val spannableText = SpannableStringUtils.applyColorAndBoldFromBracket(activity as Activity, unableToReceiveEmailText, R.color.grey2_DCDCE0)
        verifyEmailPromptLayoutBinding.receiveEmailFailed.setDisabledText(spannableText)
    }

    fun showReceiveEmailFailedLink() {
        // Re-enabling must be explicit, because setLinkifiedText sets text only and does not undo
        // the disable from showReceiveEmailFailedText.
        verifyEmailPromptLayoutBinding.receiveEmailFailed.isEnabled = true

        val unableToReceiveEmailText = getString(R.string.unable_to_receive_email)
        val spannableText = SpannableStringUtils.applyColorAndBoldFromBracket(activity as Activity, unableToReceiveEmailText, R.color.new_colorPrimary)
        verifyEmailPromptLayoutBinding.receiveEmailFailed.setLinkifiedText(spannableText)
    }

    // Falls back to the onboarding flow when the argument is missing or unknown
    fun getFlowType(): EmailVerificationFlowType {
        val flowTypeNameRetrieved = arguments?.getString(FLOW_TYPE_KEY)
        // Exact, case-sensitive name match: newInstance(ForceEmailVerifyReminder) stores
        // "ForceEmailVerifyReminder", which finds that entry, while a missing key gives null.
        val flowType = EmailVerificationFlowType.entries.find { it.name == flowTypeNameRetrieved }

        return when (flowType) {
            null -> EmailVerificationFlowType.OnBoardingUser
            else -> flowType
        }
    }

    fun restartSignupIfOnboarding() {
        // Reads the argument, not the observable, so a switch to the reminder flow by the user
        // refresh does not change this check.
        if (getFlowType() == EmailVerificationFlowType.OnBoardingUser) {
            DialogUtils.SINGLE_INSTANCE
                .displayRestartSignupDialog(activity, analyticsUtil, logoutUtils)
        }
    }

    fun resendVerificationEmail() {
        // Reads the live flow type from the bound model, so after the refresh switch the resend
        // goes out as ForceEmailVerifyReminder; nothing is sent if the model or flow type is null.
        val typeValue = verifyEmailPromptLayoutBinding.model?.emailVerificationFlowTypeObservable?.get()
        typeValue?.let {
            verifyEmailPromptLayoutBinding.model?.sendVerificationEmail(
                it,
                AnalyticsValue.RESEND.rawValue
            )
        }
    }
}
