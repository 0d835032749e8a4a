/*
 * Drives the email verification screen: it fills data-bound text fields from the current flow
 * type, sends verification emails through Parse and checks whether the user has verified. The flow
 * type observable is shared state: a successful send sets it to the next flow type, and its change
 * callback re-runs updateTexts so the labels follow. The interactor callbacks onFlowSelected,
 * onCancel and onNext receive the user's actions. onCancel refetches the Parse user and, once
 * verified, records the analytics state, clears the sign-up origin flags, logs into OneSignal if
 * the user opted in and navigates on. The activity is held through a weak reference, so each UI
 * step is skipped once the activity has been collected.
 */
package com.hp.pregnancy.lite.onboarding.emailverification

import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.loader.LoaderFragment
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingController
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper
import com.hp.pregnancy.lite.parse.ParseUtils
import com.hp.pregnancy.util.AppTextUtils
import com.hp.pregnancy.util.LogoutUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.util.navigation.EmailVerificationNavUtil
import com.hp.pregnancy.util.openEmailApp
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsStateGroup
import com.multiplatform.pplusanalyticslib.AnalyticsStateVariable
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.onesignal.OneSignal
import com.parse.FunctionCallback
import com.parse.GetCallback
import com.parse.ParseException
import com.parse.ParseUser
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.lang.ref.WeakReference

/**
 * Implements EmailVerificationInteractor so the view can forward button presses here, while the
 * texts are exposed as observable fields for binding.
 */
class EmailVerificationModel(
    private val activityWeakReference: WeakReference<FragmentActivity>,
    val emailVerificationFlowTypeObservable: ObservableField<EmailVerificationFlowType>,
    private val screenName: AnalyticsScreen,
    private val userProfileAccountRepository: UserProfileAccountRepository,
    private val emailVerificationNavUtil: EmailVerificationNavUtil,
    private val preferencesManager: PreferencesManager,
    private var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    private val onBoardingController: OnBoardingController,
    private val logoutUtils: LogoutUtils,
    private val analyticsUtil: AnalyticsUtil,
    private val oneSignalLoginHelper: OneSignalLoginHelper,
    private val crmAudienceCoordinator: CRMAudienceCoordinator,
    private val oneSignalEventsHandler: OneSignalEventsHandler
) : ViewModel(), EmailVerificationInteractor {

    /**
     * Guards against a second user fetch while one is running. onCancel sets it before fetching
     * and clears it only when the fetched user is still unverified.
     */
    private var fetchInProgress = false
    /**
     * Kept so that dismissLoader closes the same instance that showLoader opened.
     */
    private var loaderFragment: LoaderFragment? = null
    val titleText: ObservableField<String> = ObservableField("")
    val instructionLine1: ObservableField<String> = ObservableField("")
    val instructionLine2: ObservableField<String> = ObservableField("")
    /**
     * Read once at construction. It is empty when there is no current Parse user or no email, and
     * later account changes are not reflected.
     */
    val userEmail: String = ParseUser.getCurrentUser()?.email ?: ""
    val primaryButtonText: ObservableField<String> = ObservableField("")
    val secondaryButtonText: ObservableField<String> = ObservableField("")


    /**
     * updateTexts runs once so the fields match the initial flow type. The callback then refreshes
     * them on each change; ObservableField only notifies when the new value differs, so setting
     * the same type again does not re-run it.
     */
    init {
        updateTexts()
        emailVerificationFlowTypeObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateTexts()
            }
        })
    }

    /**
     * The first true flag wins, checked in this order: profile sign-up, community sign-up, then
     * verification shown in profile. For example, if both sign-up flags are true the result is
     * PROFILE, and if all flags are false or unset it is ONBOARDING. The flags are read through
     * the static PreferencesManager, not the injected instance.
     */
    fun getAnalyticsCategory(): AnalyticsCategory {
         return when {
           PreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_FROM_PROFILE_SIGN_UP, false) ->
                 AnalyticsCategory.PROFILE

            PreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_FROM_COMMUNITY_SIGN_UP, false) ->
                 AnalyticsCategory.COMMUNITY

             PreferencesManager.getBooleanWithDefault(
                        BooleanPreferencesKey.IS_EMAIL_VERIFICATION_SHOWN_IN_PROFILE,
                        false) -> AnalyticsCategory.PROFILE

            else -> AnalyticsCategory.ONBOARDING
        }
    }

    private fun dismissLoader() {
        // When the reference is cleared, get() is null and null == false is false, so nothing is
        // dismissed; a finishing activity is skipped too.
        if (activityWeakReference.get()?.isFinishing == false) {
            loaderFragment?.dismiss()
        }
    }

    fun createAudienceProfile() {
        Logger.info("EmailVerificationModel", "Creating Audience Profile after Email Verification")
        crmAudienceCoordinator.createAudienceProfileInBackground()

    }

    /**
     * A null exception counts as success. Only success advances the flow type, which triggers
     * updateTexts through the init callback; on failure the screen stays on its current type. The
     * toast is shown in both cases.
     */
    fun handleSendEmailResult(e: ParseException?, type: EmailVerificationFlowType) {
        val success = e == null
        if (success) {
            trackSendSuccess()
            emailVerificationFlowTypeObservable.set(type)
        } else {
            // A null message becomes an empty string, and email addresses are stripped before the
            // reason goes to analytics.
            trackSendFailure(e?.message ?: "")
        }
        showSendResultToast(success)
    }


    fun updateTexts() {
        activityWeakReference.get()?.let { activity ->
            when (emailVerificationFlowTypeObservable.get()) {

                // These four types mean an email has already been sent, so they share the
                // go-to-inbox and already-verified labels.
                EmailVerificationFlowType.OnBoardingUser,
                EmailVerificationFlowType.ForceEmailVerifyReceived,
                EmailVerificationFlowType.NewUserEmailReceived,
                EmailVerificationFlowType.EmailReceivedAfterRetry -> {
                    titleText.set(activity.getString(R.string.verify_your_account))
                    instructionLine1.set(activity.getString(R.string.verify_email_instruction1))
                    instructionLine2.set(activity.getString(R.string.verify_email_instruction2))
                    primaryButtonText.set(activity.getString(R.string.go_to_inbox))
                    secondaryButtonText.set(activity.getString(R.string.already_verified))
                }

                // A reminder type has no email sent yet, so the primary button offers to send one.
                EmailVerificationFlowType.ForceEmailVerifyReminder -> {
                    titleText.set(activity.getString(R.string.verify_your_account))
                    instructionLine1.set(activity.getString(R.string.verify_email_instruction1))
                    instructionLine2.set(activity.getString(R.string.verify_email_instruction2))
                    primaryButtonText.set(activity.getString(R.string.send_email))
                }

                EmailVerificationFlowType.NewUserReminder -> {
                    titleText.set(activity.getString(R.string.reminder_your_account_is_incomplete))
                    instructionLine1.set(activity.getString(R.string.new_user_verify_email_message))
                    primaryButtonText.set(activity.getString(R.string.send_email))
                }

                else ->  Logger.debug("Null", "Added for resolving compile error")
            }
        }
    }

    fun finishVerification() {
        // Both sign-up origin flags are cleared first, so getAnalyticsCategory later falls through
        // to the remaining checks.
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_FROM_PROFILE_SIGN_UP, false)
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_FROM_COMMUNITY_SIGN_UP, false)
        val parseUser = ParseUser.getCurrentUser()

        // The OneSignal login is asynchronous and navigation below does not wait for it; the
        // audience profile is created only if that login succeeds.
        if (parseUser != null && parseUser.getBoolean("optInDB")) {
            OneSignal.consentGiven = true
            oneSignalLoginHelper.loginToOnesignal { isSuccess ->
                if (isSuccess) createAudienceProfile()
            }
        }
        navigateAfterVerification()
    }

    /**
     * type is the raw value of an analytics value, and an unknown raw value is tracked as
     * SEND_EMAIL. The click is tracked even when the device is offline.
     */
    fun sendVerificationEmail(nextFlowType: EmailVerificationFlowType, type:String = AnalyticsValue.SEND_EMAIL.rawValue) {
        // Resetting this flag lets the success or failure dialog show again after a new send.
        preferencesManager.putBoolean(BooleanPreferencesKey.HAS_SEEN_EMAIL_VERIFY_SUCCESS_FAILURE_DIALOG, false)

        AnalyticsHelpers.trackScreenClick(
            screenName = screenName,
            category = getAnalyticsCategory(),
            AnalyticsValue.fromRawValue(type) ?: AnalyticsValue.SEND_EMAIL,
            tagId = "472"
        )

        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            ParseUtils.sendVerificationEmail(
                FunctionCallback<Any> { _, e -> handleSendEmailResult(e, nextFlowType) }
            )
        } else {
            // When offline, no request is made and the flow type stays unchanged.
            showNetworkAlert()
        }
    }


    /**
     * Shares its tag and action with trackSendSuccess; only the RESULT value and the added error
     * reason differ.
     */
    fun trackSendFailure(message: String) {
        PPAnalyticsEventKmm(tagId = "449")
            .setCategory(getAnalyticsCategory())
            .setAction(AnalyticsAction.SENT)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.VERIFICATION_EMAIL)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, AppTextUtils.removeEmailAddresses(message))
            .getEventId()
    }

    fun trackSendSuccess() {
        PPAnalyticsEventKmm(tagId = "449")
            .setCategory(getAnalyticsCategory())
            .setAction(AnalyticsAction.SENT)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.VERIFICATION_EMAIL)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.SUCCEEDED)
            .getEventId()
    }

    fun updateEmailVerifiedState(value: Boolean) {
        DPAnalytics.getInstance().setBoolStateVariable(
            AnalyticsStateGroup.USER.rawValue,
            AnalyticsStateVariable.EMAIL_VERIFIED.rawValue,
            value
        )
        // A flush happens only when the user is verified, so the verified state goes out right
        // away; false is just recorded.
        if (value) {
            DPAnalytics.getInstance().flush()
        }
    }

    fun showSendResultToast(success: Boolean) {
        // Skipped silently when the activity is gone.
        activityWeakReference.get()?.let { activity ->
            val message = if (success) activity.getString(R.string.email_sent) else activity.getString(R.string.failed_to_send_email)
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    fun showNetworkAlert() {
        activityWeakReference.get()?.let { activity ->
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(activity, activity.supportFragmentManager)
        }
    }

    private fun showLoader(){
        // A finishing or collected activity gets no loader, and loaderFragment keeps its previous
        // value.
        activityWeakReference.get()?.takeIf {
            !it.isFinishing
        }?.apply {
            loaderFragment = LoaderFragment.getOrCreateInstance()
            loaderFragment?.show(supportFragmentManager, "")
        }
    }

    /**
     * This Method is used to navigate the user to relevant landing screen based on the
     * scenario
     * Scenario 1: If FirstName is not present then user will be forced to complete on boarding
     * Scenario 2: If From Landing Screen then User will be forced to load the Landing Screen
     */
    fun navigateAfterVerification() {
        // A missing or empty first name sends the user back to onboarding via the controller's
        // intent; otherwise the user is sent to the landing screen.
        val name = userProfileAccountRepository.getCurrentUser().firstName
        activityWeakReference.get()?.let { activity ->
            if (name.isNullOrEmpty()) {
                activity.startActivity(onBoardingController.createIntent(activity))
            } else {
                val isLandingScreenActivity = activity is LandingScreenPhoneActivity
                if (isLandingScreenActivity) {
                    emailVerificationNavUtil.navigateToLandingScreen(activity)
                }else if (isLandingScreenActivity && !ParseUtils.isAnyLoginLinked()) {
                    emailVerificationFlowTypeObservable.get()?.let {
                        emailVerificationNavUtil.navigateToEmailVerification(
                            activity,
                            it
                        )
                    }
                } else emailVerificationNavUtil.navigateToLandingScreen(activity)
            }
        }
    }

    /**
     * Handles the already-verified button: it refetches the user so the verification state is
     * current before deciding.
     */
    override fun onCancel() {
        AnalyticsHelpers.trackScreenClick(
            screenName = screenName,
            category = getAnalyticsCategory(),
            AnalyticsValue.ALREADY_VERIFIED,
            tagId = "472"
        )

        activityWeakReference.get()?.let { activity ->
            if (!NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                showNetworkAlert()
            } else if (!fetchInProgress) {
                fetchInProgress = true
                showLoader()
                // The callback ignores both the fetched user and the exception; isEmailVerified
                // alone decides the outcome, so a failed fetch ends in the not-verified toast
                // unless the cached state already says verified.
                ParseUser.getCurrentUser()?.fetchInBackground(GetCallback<ParseUser> { _, _ ->
                    dismissLoader()
                    if (isEmailVerified()) {
                        updateEmailVerifiedState(true)
                        finishVerification()
                    } else {
                        // Reset only on this path so the user can try again. After success it
                        // stays set while navigation proceeds.
                        fetchInProgress = false
                        Toast.makeText(activity, activity.getString(R.string.email_not_verified), Toast.LENGTH_LONG).show()
                    }
                })

            }
        }
    }

    /**
     * Reminder types send an email and name the type to switch to on success. For example,
     * NewUserReminder sends, then on success becomes NewUserEmailReceived, and updateTexts swaps
     * in the inbox labels. The received types open the mail app instead.
     */
    override fun onFlowSelected(emailVerificationFlowType: EmailVerificationFlowType) {
        when(emailVerificationFlowType) {
            EmailVerificationFlowType.ForceEmailVerifyReminder -> {
                sendVerificationEmail(EmailVerificationFlowType.ForceEmailVerifyReceived)
            }
            EmailVerificationFlowType.ForceEmailVerifyReceived,
            EmailVerificationFlowType.OnBoardingUser,
            EmailVerificationFlowType.NewUserEmailReceived,
            EmailVerificationFlowType.EmailReceivedAfterRetry -> {
                activityWeakReference.get()?.let { activity ->
                    AnalyticsHelpers.trackScreenClick(
                        screenName = screenName,
                        category = getAnalyticsCategory(),
                        AnalyticsValue.GOTO_INBOX,
                        tagId = "472"
                    )
                    openEmailApp(activity)
                }
            }
            EmailVerificationFlowType.NewUserReminder -> {
                sendVerificationEmail(EmailVerificationFlowType.NewUserEmailReceived)
            }
            // The result screens have no flow action.
            EmailVerificationFlowType.EmailVerificationSuccessful,
            EmailVerificationFlowType.EmailVerificationFailed -> {}
        }
    }

    override fun onNext() {
        // An onboarding user is offered a restart of sign-up. Any other unverified user gets the
        // exit dialog only when the back stack holds zero or one entry. A verified user gets no
        // dialog.
        if (emailVerificationFlowTypeObservable.get() == EmailVerificationFlowType.OnBoardingUser) {
            activityWeakReference.get()?.let {
                DialogUtils.SINGLE_INSTANCE.displayRestartSignupDialog(
                    it,
                    analyticsUtil,
                    logoutUtils
                )
            }
        } else if (emailVerificationFlowTypeObservable.get() != EmailVerificationFlowType.OnBoardingUser && !isEmailVerified()) {
            activityWeakReference.get()?.let {
                if (it.supportFragmentManager.backStackEntryCount == 0 || it.supportFragmentManager.backStackEntryCount == 1) {
                    DialogUtils.SINGLE_INSTANCE.displayExitApplicationDialog(it)
                }
            }
        }
    }
}
