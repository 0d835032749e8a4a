/*
 * Runs the pregnancy part of the profile screen: the due-date toggle, the birth-date and due-date
 * pickers, the pregnancy-loss toggle, and the rate-us, tell-a-friend, cross-promotion and
 * due-date-calculator actions. The host activity is held only through a weak reference, so every
 * UI step first checks that it still exists. Confirmation dialogs send their button and back-key
 * events to handlers in the companion object, and those handlers call back into this instance's
 * private members. Confirming a pregnancy loss opts the user out of pushes, saves the flag locally
 * and on the server, deletes notification tokens and revokes CRM consents; clearing the loss
 * reverses these steps and registers a fresh community notification token.
 */
package com.hp.pregnancy.lite.profile.options.interactors

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.crm.audience.CRMAudienceCoordinator
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.community.domain.UserAndNotificationTokenManager
import com.hp.pregnancy.lite.community.utils.CommunityDeleteTokenHelper
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentRepository
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNew
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.formatMillisForDisplay
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.onesignal.OneSignal
import com.parse.ParseException
import com.parse.ParseUser
import com.parse.SaveCallback
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives its collaborators by injection. The activity reference may be null, in which case
 * dialogs and navigation are skipped and only preference, repository and view-model updates still
 * happen.
 */
class ProfilePregnancySectionInteractor @Inject constructor(
    weakActivityContext: WeakReference<FragmentActivity>?,
    userProfileAccountRepository: UserProfileAccountRepository,
    userProfileImageRepository: UserProfileImageRepository,
    analyticsUtil: AnalyticsUtil,
    dueDateDataSource: DueDateDataSource,
    firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler,
    oneSignalEventsHandler: OneSignalEventsHandler,
    todayFeedArticleFetcher: TodayFeedArticleFetcher,
    communityNotificationTokenManager: UserAndNotificationTokenManager,
    communityDeleteTokenHelper: CommunityDeleteTokenHelper,
    singleConsentRepository: SingleConsentRepository,
    crmAudienceCoordinator: CRMAudienceCoordinator
) : BaseProfileInteractor(weakActivityContext) {

    /**
     * Backs the overridden activityReference further down, which the base class and every click
     * handler here read.
     */
    private val weakActivityContext = weakActivityContext
    private val userProfileAccountRepository = userProfileAccountRepository
    /**
     * Unlike the other collaborators, this one is public and mutable, so code outside the class
     * can replace the repository after construction.
     */
    var userProfileImageRepository: UserProfileImageRepository = userProfileImageRepository
    private val analyticsUtil = analyticsUtil
    private val dueDateDataSource = dueDateDataSource
    private val firebaseMessagingTokenHandler = firebaseMessagingTokenHandler
    private val oneSignalEventsHandler = oneSignalEventsHandler
    private val todayFeedArticleFetcher = todayFeedArticleFetcher
    private val communityNotificationTokenManager = communityNotificationTokenManager
    private val communityDeleteTokenHelper = communityDeleteTokenHelper
    private val singleConsentRepository = singleConsentRepository
    private val crmAudienceCoordinator = crmAudienceCoordinator

    fun getAnalyticsUtil(): AnalyticsUtil = analyticsUtil

    fun getDueDateDataSource(): DueDateDataSource = dueDateDataSource

    /**
     * Chooses between asking the user to confirm and applying the change directly. A confirmation
     * is shown only when the toggle is switched on and no pregnancy loss is recorded. In every
     * other case (toggle off, or loss already recorded), the due-date state is reset straight away
     * through saveDueDateAsYes.
     */
    fun handleDueDateUpdate(
        toggleOn: Boolean,
        babyGender: String,
        dueDate: String,
        profileViewModel: ProfileViewModel
    ) {
        // Clears the current option state first, so that whichever branch follows starts from a
        // clean list.
        profileViewModel.clearOptions()
        val shouldShowPopup =
            toggleOn && !userProfileAccountRepository.isPregnancyLoss
        if (shouldShowPopup) {
            handleDueDateInput(toggleOn, dueDate, profileViewModel, babyGender)
        } else {
            saveDueDateAsYes(toggleOn, profileViewModel)
        }
    }

    /**
     * Every tap marks the local database as changed and then opens the picker in mode 0, seeded
     * with the stored birth-date millis.
     */
    fun createBabyGenderClickListener(profileViewModel: ProfileViewModel): View.OnClickListener =
        createClickHandler {
            PreferencesManager.putBoolean(
                BooleanPreferencesKey.DB_CHANGED,
                true
            )
            val birthDate = dueDateDataSource.getBirthDateMillis()
            profileViewModel.showDatePickerForDate(0, birthDate)
        }

    /**
     * Same pattern as the birth-date picker, but opens mode 1 and seeds it with the due-date
     * string the caller passes in.
     */
    fun createProfileDueDateClickListener(dueDate: String, profileViewModel: ProfileViewModel):
        View.OnClickListener = createClickHandler {
        PreferencesManager.putBoolean(
            BooleanPreferencesKey.DB_CHANGED,
            true
        )
        profileViewModel.showDatePickerForDate(1, dueDate)
    }

    /**
     * Offline, the tap only records a failed-edit analytics event and nothing opens. Online, it
     * logs a calculator view and starts the onboarding container.
     */
    fun createDueDateCalculatorClickListener(profileViewModel: ProfileViewModel):
        View.OnClickListener = createClickHandler {
        if (profileViewModel.checkNetworkUnavailable()) {
            analyticsUtil.trackEditFailedNoInternet(
                AnalyticsScreen.PROFILE.rawValue,
                AnalyticsValue.DUE_DATE.rawValue
            )
        } else {
            AnalyticsHelpers.trackCalculatorDueDateView(AnalyticsCategory.PROFILE)
            activityReference?.get()?.let { activity ->
                val due = Intent(activity, OnBoardingScreensContainer::class.java)
                // The onboarding screen reads this extra to tell a launch from the profile apart
                // from normal onboarding.
                due.putExtra("IsFromProfile", true)
                activity.startActivity(due)
            }
        }
    }

    /**
     * Records the click as an analytics event before opening the external link. If the activity is
     * already gone, a null context is passed on to openLink.
     */
    fun createCrossPromotionClickListener(): View.OnClickListener = createClickHandler {
        PPAnalyticsEventKmm("204")
            .setCategory(AnalyticsCategory.SUPPORT)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(
                AnalyticsParam.TYPE,
                AnalyticsValue.CROSS_PROMOTION
            )
            .setParameter(AnalyticsParam.APP, AnalyticsValue.BABY_PLUS)
            .getEventId()
        PregnancyAppUtilsDeprecating.openLink(
            activityReference?.get(),
            "https://crosspromo.example/app"
        )
    }

    /**
     * When the toggle is switched on, nothing is applied yet: the user must first confirm a
     * dialog, and that path runs through onPregnancyLossConfirmed. When it is switched off, the
     * loss is reversed immediately, with no dialog.
     */
    fun onPregnancyLossChanged(togglePregnancyLoss: Boolean, user: User, viewModel: ProfileViewModel) {
        viewModel.refreshOptions()
        if (togglePregnancyLoss) {
            val activity = activityReference?.get()
            val desc = activity?.resources?.getString(R.string.pregnancy_loss_description)
            val alertDialog = activity?.resources?.getString(R.string.close)
            // The positive button confirms the loss. There is no negative button (empty label,
            // null listener). The back key is routed to onPregnancyLossKey, which dismisses the
            // dialog and resets the baby profile.
            AlertDialogFragment.newDialog(
                activity,
                null,
                desc,
                alertDialog,
                createPregnancyLossClickListener(user, viewModel, activity),
                "",
                null
            ) { dialog, keyCode, event ->
                onPregnancyLossKey(viewModel, dialog, keyCode, event)
            }.also {
                // The database-changed flag is set as soon as the dialog is created, whether or
                // not the user goes on to confirm.
                PreferencesManager.putBoolean(
                    BooleanPreferencesKey.DB_CHANGED,
                    true
                )
                activity?.supportFragmentManager?.let { manager -> it.show(manager, manager.javaClass.simpleName) }
            }
        } else {
            // Reverses the push opt-out that a confirmed loss performs.
            oneSignalEventsHandler.resetAndResubscribe()
            dueDateDataSource.getDefaultDueDateCalendar()

            // 0 means no loss, and 1 means a loss was confirmed (see onPregnancyLossConfirmed).
            // applyProfileOption below receives false on this path.
            user.pregnancyLoss = 0
            // The server copy is only updated when the login-type, current-user and network checks
            // in syncPregnancyLossToServer pass. Otherwise only the local user record changes.
            syncPregnancyLossToServer(false)
            // The due date must be restored on the user before updateUser persists it, or the
            // stored record would keep its old due date.
            updateDueDate(user, viewModel)
            userProfileAccountRepository.updateUser(user)
            PreferencesManager.putString(
                StringPreferencesKey.IS_DUE_DATE,
                CommonConstants.YES.camelCase
            )
            AnalyticsStateVariables.setPregnancyLoss(false)
            viewModel.refreshProfileFromAccount()
            viewModel.user = user
            viewModel.applyProfileOption(user.pregnancyLoss == 1)

            // A confirmed loss deletes the Firebase token, so a new one is requested here. Its
            // value is sent to the community backend in the background.
            firebaseMessagingTokenHandler.setUpFirebaseToken { token ->
                registerCommunityNotificationToken(token)
            }
        }
    }

    fun createRateUsClickListener(): View.OnClickListener = createClickHandler {
        PPAnalyticsEventKmm("114")
            .setCategory(AnalyticsCategory.PROFILE)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(
                AnalyticsParam.TYPE,
                AnalyticsValue.RATE_US
            )
            .getEventId()

        // Tries the store app first and falls back to the web store page (see openAppStore).
        openAppStore()
    }

    /**
     * Opens the shared bottom-sheet activity. The two extras choose the tell-a-friend popup and
     * record the profile as the source screen.
     */
    fun createTellAFriendClickListener(): View.OnClickListener = createClickHandler {
        activityReference?.get()?.let { activity ->
            val shareIntent = Intent(activity, BottomSheetContainer::class.java)
            shareIntent.putExtra("AppPopupType", "TellAFriend")
            shareIntent.putExtra("FromScreen", "Profile")

            activity.startActivity(shareIntent);
        }
    }

    /**
     * Runs on a fresh background scope that nothing cancels. A failure is only reported to
     * Crashlytics, and the caller is never told about it.
     */
    private fun registerCommunityNotificationToken(userToken: String) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                communityNotificationTokenManager.sendTokenToBackend(userToken)
            } catch (e: Exception) {
                CrashlyticsHelper.recordException(e)
            }
        }
    }

    /**
     * Turns both CRM switches off locally, then sends the revocation to the consent backend. The
     * backend step is asynchronous, so this method returns before the submission finishes.
     */
    private fun revokeCRMConsents() {
        PreferencesManager.putBoolean(
            BooleanPreferencesKey.P_PLUS_CRM_SWITCH_ENABLED,
            false
        )
        PreferencesManager.putBoolean(
            BooleanPreferencesKey.P_PLUS_CRM_LINKED_SWITCH_ENABLED,
            false
        )

        // Stored as "<general consent>~<personalised consent>"
        val previousSwitchStatus = PreferencesManager.getStringWithDefault(
            StringPreferencesKey.CONSENTS_STATUS_FROM_SINGLE_CONSENT_SCREEN, ""
        )
        // Example: "granted~denied" yields newsletterStatus "granted" and crmStatus "denied". A
        // value without "~" leaves crmStatus empty through getOrNull.
        val split = previousSwitchStatus.split("~")
        val newsletterStatus = split.getOrNull(0) ?: ""
        val crmStatus = split.getOrNull(1) ?: ""
        // Consents that were denied stay "denied". Any other value, including a missing part, is
        // sent as "revoked". So "granted~denied" submits ("revoked", "denied").
        CoroutineScope(Dispatchers.Default).launch {
            try {
                singleConsentRepository.submitCRMConsents(
                    if (newsletterStatus == "denied") "denied" else "revoked",
                    if (crmStatus == "denied") "denied" else "revoked",
                    true
                )

                val parseUser = ParseUser.getCurrentUser()
                val email = parseUser?.email

                // The email is removed from OneSignal only after the submission succeeds, since an
                // exception skips straight to the catch block.
                if (OneSignal.isInitialized && email != null) {
                    OneSignal.User.removeEmail(email)
                }
                Logger.debug("ProfilePregnancySection", "CRM consents revoked successfully")
            } catch (e: Exception) {
                Logger.debug(
                    "ProfilePregnancySection",
                    "Failed to revoke CRM consents: ${e.message}"
                )
                CrashlyticsHelper.recordException(e)
            }
        }
    }

    /**
     * If the activity is gone, it returns without doing anything. The package name always comes
     * from the application delegate, not from the activity.
     */
    private fun openAppStore() {
        val appPackageName = PregnancyAppDelegate.getInstance().packageName
        val context = activityReference?.get() ?: return
        try {
            val marketIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
            context.startActivity(marketIntent)
        } catch (anfe: ActivityNotFoundException) {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            )
            context.startActivity(webIntent)
        }
    }


    /**
     * Writes the loss flag onto the current Parse user only when the login type is not 4, a user
     * exists and the network is available. Otherwise nothing is sent and nothing is retried.
     */
    private fun syncPregnancyLossToServer(pregLossUpdate: Boolean) {
        val user = ParseUser.getCurrentUser()
        if (PreferencesManager.getIntWithDefault(
                IntPreferencesKey.LOGIN_TYPE,
                -1
            ) != 4 && user != null && NetworkCheckAvailabilityManager.isNetworkAvailable()
        ) {
            user.put("pregloss", pregLossUpdate)
            // The save runs in the background. onUserSaved records the server's update time only
            // when the save succeeds.
            user.saveInBackground(SaveCallback { e -> onUserSaved(user, e) })
        }
    }

    /**
     * Sets the user's due date and pushes a formatted copy of it to the view model.
     */
    private fun updateDueDate(user: User, model: ProfileViewModel) {
        val savedPrevDueDateCalc = userProfileAccountRepository.getPreviousDueDate()
        // A previously saved due date is restored only when the user currently has no due date
        // (0.0) and the saved value is positive. Otherwise the data source's current due-date
        // calendar is used.
        if (user.dueDate == 0.0 && savedPrevDueDateCalc > 0) {
            dueDateDataSource.saveDueDate(savedPrevDueDateCalc.toString())
            user.setDueDate(savedPrevDueDateCalc)
        } else {
            user.setDueDate(dueDateDataSource.getDueDateCalendar().timeInMillis)
        }

        // dueDate is held as a Double, so it is truncated to Long millis before formatting.
        model.setDueDate(formatMillisForDisplay(user.dueDate.toLong()))
    }

    companion object {
        /**
         * Runs after the user confirms the pregnancy-loss dialog, through
         * createPregnancyLossClickListener. It stops pushes, marks the due date as unset, records
         * the loss and keeps the old due date, persists and syncs the user, refreshes the view
         * model, goes back to Today, deletes the Firebase and community tokens, and revokes CRM
         * consents.
         */
        fun onPregnancyLossConfirmed(
            interactor: ProfilePregnancySectionInteractor,
            user: User,
            model: ProfileViewModel,
            activity: androidx.fragment.app.FragmentActivity?,
            dialog: android.content.DialogInterface?,
            which: Int
        ) {
            dialog?.dismiss()
            interactor.oneSignalEventsHandler.optOutAll()
            interactor.todayFeedArticleFetcher.fetchDailyArticles()

            PreferencesManager.putString(
                StringPreferencesKey.IS_DUE_DATE,
                "No"
            )

            AnalyticsStateVariables.setPregnancyLoss(true)
            user.pregnancyLoss = 1
            // The current due date is kept as the previous due date only if one exists.
            // updateDueDate later reads it back when the loss is cleared.
            if (interactor.dueDateDataSource.getDueDateMillis().isNotEmpty()) {
                val dueDate = interactor.dueDateDataSource.getDueDateTime()
                user.setPrevDueDate(dueDate)
            }
            // The user is persisted locally before the server sync, so the local record holds the
            // loss even when the sync is skipped.
            interactor.userProfileAccountRepository.updateUser(user)
            interactor.syncPregnancyLossToServer(true)
            model.user = user
            model.applyProfileOption(user.pregnancyLoss == 1)

            interactor.profileNavUtils.navigateBackToToday(activity)
            interactor.firebaseMessagingTokenHandler.deleteToken()
            interactor.communityDeleteTokenHelper.deleteFirebaseTokenFromNodeBB()
            // The CRM revocation is started last. Its backend work is asynchronous and may finish
            // after navigation.
            interactor.revokeCRMConsents()
        }

        /**
         * Consumes the back key on either press or release, dismisses the dialog and resets the
         * baby profile. Any other key returns false so the dialog handles it normally.
         */
        fun onPregnancyLossKey(
            model: ProfileViewModel,
            dialog: android.content.DialogInterface?,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK && (event.action == KeyEvent.ACTION_UP || event.action == KeyEvent.ACTION_DOWN)) {
                dialog?.dismiss()
                model.resetBabyProfile()
                return true
            }
            return false
        }

        /**
         * Stores the server's update time in millis as the last database update, but only when the
         * save reported no error.
         */
        fun onUserSaved(user: ParseUser, e: ParseException?) {
            if (e == null) {
                PreferencesManager
                    .putString(StringPreferencesKey.DB_LAST_UPDATED, user.updatedAt.time.toString())
            }
        }

        /**
         * Applies the default due date for the toggle state and the chosen gender, then closes the
         * dialog.
         */
        fun onDueDateSelectionConfirmed(
            interactor: ProfilePregnancySectionInteractor,
            isTurningOn: Boolean,
            model: ProfileViewModel,
            babyGender: String,
            dialog: android.content.DialogInterface?,
            which: Int
        ) {
            interactor.applyDueDateSelection(isTurningOn, model, babyGender)
            dialog?.dismiss()
        }

        /**
         * Leaves the due date unchanged: it only tells the view model that editing is finished and
         * closes the dialog.
         */
        fun onDueDateSelectionCancelled(
            model: ProfileViewModel,
            dialog: android.content.DialogInterface?,
            which: Int
        ) {
            model.onDueDateSaved()
            dialog?.dismiss()
        }

        /**
         * Treats the back key like the negative button. It reacts to both press and release and
         * consumes the event.
         */
        fun onDueDateSelectionKey(
            model: ProfileViewModel,
            dialog: android.content.DialogInterface?,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK && (event.action == KeyEvent.ACTION_UP || event.action == KeyEvent.ACTION_DOWN)) {
                model.onDueDateSaved()
                dialog?.dismiss()
                return true
            }
            return false
        }

        /**
         * The single OK button shown when no due date is set only closes the dialog and ends
         * editing.
         */
        fun onPleaseSetDueDateOk(
            model: ProfileViewModel,
            dialog: android.content.DialogInterface?,
            which: Int
        ) {
            dialog?.dismiss()
            model.onDueDateSaved()
        }

        fun onPleaseSetDueDateKey(
            model: ProfileViewModel,
            dialog: android.content.DialogInterface?,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // Unlike the other key handlers here, this one acts only on release (ACTION_UP). A
            // back-key press falls through and returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialog?.dismiss()
                model.onDueDateSaved()
                return true
            }
            return false
        }
    }

    /**
     * Wraps the companion handler so the dialog's positive button can call it with this interactor
     * and the captured user, model and activity.
     */
    private fun createPregnancyLossClickListener(
        user: User,
        model: ProfileViewModel,
        activity: androidx.fragment.app.FragmentActivity?
    ): android.content.DialogInterface.OnClickListener =
        android.content.DialogInterface.OnClickListener { dialog, which ->
            onPregnancyLossConfirmed(this, user, model, activity, dialog, which)
        }

    private fun applyDueDateSelection(
        toggleOn: Boolean,
        model: ProfileViewModel,
        selectedGender: String
    ) {
        model.setDefaultDueDate(toggleOn, selectedGender)
    }

    /**
     * Marks the due date as set ("Yes"), clears the stored due-date millis and clears the inserted
     * due date. If a previous due date exists, it is shown, and it is saved as well when on the
     * landing screen. The birth date is reset to the localized "select" label.
     */
    private fun saveDueDateAsYes(toggleOn: Boolean, model: ProfileViewModel) {
        val context = activityReference?.get()
        val yesValue = CommonConstants.YES.camelCase
        PreferencesManager.putString(
            StringPreferencesKey.IS_DUE_DATE,
            yesValue
        )
        // The stored due-date millis is reset to 0 before the previous due date is checked. The
        // display is only repopulated when getPreviousDueDate returns a non-zero value.
        dueDateDataSource.setDueDateFromMillis(0L)

        val dueDateCalcCalendar = userProfileAccountRepository.getPreviousDueDate()
        if (dueDateCalcCalendar != 0L) {
            model.setDueDate(formatMillisForDisplay(dueDateCalcCalendar))
            // The save needs a live activity and the landing screen. Elsewhere the previous due
            // date is only displayed, not saved.
            if (context != null && isLandingScreen()) {
                val dueDate = org.joda.time.DateTime(dueDateCalcCalendar).toDate()
                model.saveDueDate(yesValue, dueDate)
            }
        }

        // If the activity is gone, the birth-date label becomes an empty string instead of the
        // localized text.
        val selectLabel = context?.resources?.getString(R.string.select) ?: ""
        model.setBirthDate(selectLabel)

        // The baby-born rows are hidden only when the toggle is off. When it is on, their
        // visibility is left as it was.
        if (!toggleOn) {
            model.setBabyBornItemsVisible(false)
        }
        userProfileAccountRepository.insertDueDate(null)
        AnalyticsStateVariables.setBabyBorn(false)
    }

    /**
     * An empty due-date string shows the please-set dialog, which ends the edit without changes.
     * Otherwise the confirm dialog is shown and the database is marked as changed.
     */
    private fun handleDueDateInput(
        toggleOn: Boolean,
        dueDate: String,
        model: ProfileViewModel,
        selectedGender: String
    ) {
        if (dueDate == "") {
            showPleaseSetDueDateDialog(model)
        } else {
            showConfirmDueDateDialog(toggleOn, selectedGender, model)
            // The database is marked as changed when the dialog opens, before the user picks yes
            // or no.
            PreferencesManager.putBoolean(
                BooleanPreferencesKey.DB_CHANGED,
                true
            )
        }
    }

    /**
     * The base class reads the activity through this override, so it and this class share the same
     * weak reference.
     */
    override val activityReference: WeakReference<FragmentActivity>? get() = weakActivityContext

    /**
     * Yes applies the default due date, while No and the back key only end the edit. The dialog is
     * shown only while the activity is alive, tagged with the activity's class name.
     */
    private fun showConfirmDueDateDialog(
        toggleOn: Boolean,
        selectedGender: String,
        model: ProfileViewModel
    ) {
        val activity = activityReference?.get()
        val resources = activity?.resources
        val title = resources?.getString(R.string.alertDialogTitle)
        val message = resources?.getString(R.string.SettingDueDateOff)
        val positive = resources?.getString(R.string.yes)
        val negative = resources?.getString(R.string.no)
        val newDialog = AlertDialogFragment.newDialog(
            activity,
            title,
            message,
            positive,
            android.content.DialogInterface.OnClickListener { dialog, which ->
                onDueDateSelectionConfirmed(this, toggleOn, model, selectedGender, dialog, which)
            },
            negative,
            android.content.DialogInterface.OnClickListener { dialog, which ->
                onDueDateSelectionCancelled(model, dialog, which)
            }
        ) { dialog, keyCode, event ->
            onDueDateSelectionKey(model, dialog, keyCode, event)
        }
        activity?.let {
            newDialog.show(it.supportFragmentManager, it.javaClass.simpleName)
        }
    }

    /**
     * Shows an information-only dialog with a single OK button. It is tagged with the profile
     * fragment's class name, unlike the confirm dialog, which uses the activity's class name.
     */
    private fun showPleaseSetDueDateDialog(model: ProfileViewModel) {
        val activity = activityReference?.get()
        val resources = activity?.resources
        val title = resources?.getString(R.string.alertDialogTitle)
        val desc = resources?.getString(R.string.pleaseSetDueDate)
        val okButton = resources?.getString(R.string.ok_button)
        val newDialog = AlertDialogFragment.newDialog(
            activity,
            title,
            desc,
            okButton,
            android.content.DialogInterface.OnClickListener { dialog, which ->
                onPleaseSetDueDateOk(model, dialog, which)
            },
            null,
            null
        ) { dialog, keyCode, event ->
            onPleaseSetDueDateKey(model, dialog, keyCode, event)
        }
        activity?.supportFragmentManager?.let {
            newDialog.show(it, ProfileFragmentNew::class.java.simpleName)
        }
    }
}
