/*
 * Backs the profile screen: it holds the current User, a weak reference to the hosting activity
 * and image state, and passes edits of due date, birth date, baby name, gender and picture on to
 * ProfileRepository, ProfileOptions and DueDateDataSource. Call attachActivity and loadUser first.
 * Until then the Parse and date-picker helpers and the user stay null, and activity-dependent
 * actions quietly do nothing. Date picking runs from showDatePickerForDate through showDatePicker
 * to the companion onDateSelected, which hands a noon-pinned date to detailsChangeListener.
 * updateBabyName sets profileRepository.profileChanged, which saveProfileToServer checks before
 * uploading.
 */
package com.hp.pregnancy.lite.profile.options.viewmodel

import com.hp.pregnancy.util.withHourOfDay
import com.philips.uicomponent.models.listItems.BaseListItemModel
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.premium.repository.ProductPurchaseRepository
import com.hp.pregnancy.lite.profile.options.ProfileNotificationsHelper
import com.hp.pregnancy.lite.profile.options.ProfileOptions
import com.hp.pregnancy.lite.profile.options.repository.ProfileRepository
import com.hp.pregnancy.lite.profile.options.view.ProfileDetailsChangeListener
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.DayMonthYear
import com.hp.pregnancy.util.ImageCropActivity
import com.hp.pregnancy.util.MaterialDatePickerHelper
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.UserProfileUtils
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.atHourOfDay
import com.hp.pregnancy.util.formatMillisForDisplay
import com.hp.pregnancy.util.isDefaultLoginType
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.showNoAppFoundToast
import com.hp.pregnancy.util.toEpochMillis
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.lang.ref.WeakReference
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime

class ProfileViewModel @Inject constructor(
        val context: Context,
        val profileRepository: ProfileRepository,
        val dueDateDataSource: DueDateDataSource,
        val userProfileAccountRepository: UserProfileAccountRepository,
        val userProfileImageRepository: UserProfileImageRepository,
        val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
        val pregnancyAppUtils: PregnancyAppUtils,
        val analyticsUtil: AnalyticsUtil,
        val pregnancyAppDataManager: PregnancyAppDataManager,
        val profileOptions: ProfileOptions,
        val productPurchaseRepository: ProductPurchaseRepository,
) {
    /**
     * Nullable and not set anywhere in this class, so whoever owns the view model must assign it.
     */
    var notificationsHelper: ProfileNotificationsHelper? = null

    /**
     * Filled by loadUser. It stays null until then, so updateBabyName and saveProfileToServer work
     * with a null user.
     */
    var user: User? = null
    var parseHelper: ParseHelper? = null
    var datePickerHelper: MaterialDatePickerHelper? = null
    /**
     * Weak, so the view model does not keep a destroyed activity alive. Each use casts the
     * referent to FragmentActivity and skips the work once it has been collected.
     */
    var activityRef: WeakReference<Any>? = null
    var imageUri: Uri? = null
    var imageBytes: ByteArray? = null
    var picturePath: String? = null
    /**
     * Latch that lets updateBabyName mark the profile changed only once. checkKeyboardVisibility
     * clears it again.
     */
    var babyNameUpdated = false

    /**
     * The Boolean half is false on every write in this class. Only the String half carries the
     * message, and an empty string means no message.
     */
    val messageState = ObservableField<Pair<Boolean, String>>(Pair(false, ""))

    var detailsChangeListener: ProfileDetailsChangeListener? = null
    var profileItems = arrayListOf<BaseListItemModel>()

    companion object {


        // Runs on every global layout pass once addKeyboardListener is registered, and compares
        // the root view height with its visible window frame.
        fun checkKeyboardVisibility(view: ViewGroup, viewModel: ProfileViewModel) {
            val r = Rect()
            val activityRootView = view.rootView
            var heightDiff = 0
            if (activityRootView != null) {
                activityRootView.getWindowVisibleDisplayFrame(r)
                // Example: a root height of 2000 px with a visible frame from 0 to 1200 gives
                // heightDiff 800. A null root view leaves it at 0.
                heightDiff = activityRootView.height - (r.bottom - r.top)
            }

            // Above 500 the latch is reset, so the next smaller layout calls updateBabyName and
            // compares the name again.
            if (heightDiff > 500) {
                viewModel.babyNameUpdated = false
            } else {
                viewModel.updateBabyName()

            }
        }

        // Receives the picker callback. Months arrive zero-based, so the plus-one converts them
        // for Joda, where March comes in as 2 and becomes 3.
        fun onDateSelected(
            viewModel: ProfileViewModel,
            isBirthDate: Boolean,
            dateMonthYear: DayMonthYear,
        ) {
            // checkNetworkUnavailable shows the no-internet dialog itself, so the else branch only
            // records analytics.
            if (!viewModel.checkNetworkUnavailable()) {
                val dateTime = DateTime()
                    .withDate(dateMonthYear.year, dateMonthYear.month + 1, dateMonthYear.day)
                // Pins the chosen day to hour 12 before converting it to a java.util.Date.
                val selectedDateTime = withHourOfDay(dateTime, 12)
                val date = selectedDateTime.toDate()
                viewModel.detailsChangeListener?.onBirthDateChanged(isBirthDate, date)
                (viewModel.activityRef?.get() as FragmentActivity?)?.let { activity ->
                    AnalyticsStateVariables.trackDueDate(
                        activity,
                        viewModel.pregnancyWeekMonthUtils
                    )
                }
            } else {
                viewModel.analyticsUtil.trackScreenView(AnalyticsScreen.PROFILE, AnalyticsCategory.PROFILE, false, "285")
            }
        }
    }


    /**
     * Uploads only when an edit such as updateBabyName has set profileChanged and the activity
     * still exists. The activity is passed on cast to AppCompatActivity.
     */
    fun saveProfileToServer() {
        (activityRef?.get() as FragmentActivity?)?.let {
            if (profileRepository.profileChanged) {
                profileRepository.updateUserProfile(
                    user,
                    it as AppCompatActivity
                )
            }
        }
    }


    /**
     * Clears the path, then saves a null image through the same path a new image takes, so
     * repository, options and listener all see the removal.
     */
    fun clearProfilePicture() {
        picturePath = ""
        saveProfileImage(null)
        profileOptions.clearProfileImage()
    }

    fun onImageCropped(data: Intent?) {
        // Missing extras give an empty array, which still reaches ProfileOptions. The repository
        // save below runs only when extras exist.
        val byteArray = data?.extras?.getByteArray("imageByteArray") ?: ByteArray(0)
        profileOptions.setProfileImage(byteArray)
        data?.extras?.let {
            PPAnalyticsEventKmm("194")
                .setCategory(AnalyticsCategory.PROFILE)
                .setAction(AnalyticsAction.ADDED).setParameter(AnalyticsParam.TYPE,AnalyticsValue.PHOTO)
                .setParameter(AnalyticsParam.TYPE,AnalyticsValue.SUCCEEDED)
                .getEventId()

            picturePath = it.getString("picturePath")
            imageBytes = byteArray
            // Any exception from the save is recorded and swallowed, so a failed upload leaves
            // imageBytes and picturePath already set.
            try {
                saveProfileImage(byteArray)
            } catch (e: Exception) {
                CrashlyticsHelper.recordException(e)
            }
        }
    }


    fun refreshProfileFromAccount() {
        // Passes this view model and the parse helper into UserProfileUtils. The helper is null
        // until attachActivity has run.
        UserProfileUtils.saveDueDate(
            context, userProfileAccountRepository, userProfileImageRepository, 12,
            parseHelper, this, dueDateDataSource
        )
        setBabyBornItemsVisible(false)
    }


    fun saveDueDate(isDueDate: String, date: Date) {
        profileRepository.updateDueDateStatus(isDueDate, date)
    }

    fun updateBirthDate(date: Date) {
        (activityRef?.get() as FragmentActivity?)?.let {
            profileRepository.setManualDueDate(date)
        }
    }

    /**
     * The order is repository first, then options, then the listener's onDetailsCleared. A null
     * array is passed through unchanged to both stores.
     */
    fun saveProfileImage(imageBytes: ByteArray?) {
        profileRepository.updateProfileImage(imageBytes)
        profileOptions.updateProfileImage(imageBytes)
        detailsChangeListener?.onDetailsCleared()
    }


    /**
     * The listener is added to the root view's tree observer, so every layout pass re-checks
     * visibility. Exceptions during registration are only logged.
     */
    fun addKeyboardListener(view: ViewGroup?) {
        try {
            view?.let {
                view.rootView?.viewTreeObserver?.addOnGlobalLayoutListener {
                    checkKeyboardVisibility(view, this)
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Both casts throw if the referent is null or is not an AppCompatActivity, so a live activity
     * must be passed.
     */
    fun attachActivity(fragmentActivity: WeakReference<Any>) {
        activityRef = fragmentActivity
        parseHelper = ParseHelper(fragmentActivity.get() as AppCompatActivity)
        datePickerHelper = MaterialDatePickerHelper(fragmentActivity.get() as AppCompatActivity)

    }


    fun setBirthDate(birthDate: String) {
        profileOptions.setBirthDate(birthDate)
    }

    /**
     * Refreshes settings, and when the data source reports no birth date it also runs
     * onDueDateSaved to reset the baby-born flag and its items.
     */
    fun saveProfileOptions() {
        profileOptions.refreshSettings()
        if (dueDateDataSource.hasNoBirthDate())
            onDueDateSaved()
    }

    fun setDueDate(dueDate: String) {
        profileOptions.setDueDate(dueDate)
    }


    fun clearProfileOptions() {
        profileOptions.resetBabyBornObservable()
    }

    /**
     * True only for a Parse-logged-in user with no network. Offline guests get false and go on.
     */
    fun checkNetworkUnavailable(): Boolean {
        val isNetworkUnavailable =
            (isParseUserLoggedIn() && !NetworkCheckAvailabilityManager.isNetworkAvailable())
        if (isNetworkUnavailable) {
            (activityRef?.get() as FragmentActivity?)?.let { activity ->
                DialogUtils.SINGLE_INSTANCE.showNoInternetDialog(activity)
            }
        }
        return isNetworkUnavailable
    }


    /**
     * The flag is negated before it reaches updateItemVisibility and applies to both baby-born
     * items together.
     */
    fun setBabyBornItemsVisible(isVisible: Boolean) {
        profileOptions.updateItemVisibility(
            !isVisible,
            ProfileItemIds.BABY_BORN_BIRTHDATE_ITEM,
            ProfileItemIds.BABY_BORN_TOGGLE
        )
    }

    /**
     * Does nothing before attachActivity because datePickerHelper is null until then. The chosen
     * date comes back through onDateSelected.
     */
    fun showDatePicker(
        year: Int,
        month: Int,
        dayOfMonth: Int,
        maxDate: Long,
        minDate: Long,
        selectableDates: Boolean,
    ) {

        datePickerHelper?.configure(
            year,
            month,
            dayOfMonth,
            maxDate,
            minDate,
            true
        ) { dateMonthYear ->
            onDateSelected(
                this,
                selectableDates,
                dateMonthYear
            )
        }

    }

    fun setProfileOptionEnabled(isEnabled: Boolean) {
        profileOptions.toggleHealthCareCoverage(isEnabled)
    }

    fun applyProfileOption(isEnabled: Boolean) {
        profileOptions.updatePregnancyItems(isEnabled, context)
    }

    fun setMessage(message: String) {
        messageState.set(Pair(false, message))
    }

    fun onDueDateSaved() {
        profileOptions.resetBabyBornFlag()
        setBabyBornItemsVisible(false)
    }

    fun resetBabyProfile() {
        profileOptions.resetBabyBornDateFlag()
    }

    fun saveLastMenstrualDate(date: Date) {
        profileOptions.formatAndSetBirthDate(date)
        profileRepository.saveDueDate(date)
    }

    fun clearOptions() {
        profileOptions.resetBabyBornObservable()
    }

    /**
     * The baby-born items are shown exactly when the data source has a birth date.
     */
    fun setProfileDate(date: Date?) {
        profileOptions.setDueDateFromDate(date)
        setBabyBornItemsVisible(!dueDateDataSource.hasNoBirthDate())


    }

    fun clearProfileData() {
        profileOptions.resetBabyBornDateObservable()
        profileRepository.clearDueDate()
    }

    fun refreshOptions() {
        profileOptions.saveChangedPreferences()
    }

    fun clearMessage() {
        messageState.set(Pair(false, ""))
    }

    fun saveBabyGender(babyGender: String, dueDate: Long) {
        profileRepository.updateUserBabyInfo(user, babyGender, dueDate)
    }

    /**
     * Uses the earlier of the stored due date and now. A due date next month gives today; one last
     * week gives last week.
     */
    fun setDefaultDueDate(isBabyBorn: Boolean, babyGender: String) {
        val calendar = dueDateDataSource.getDueDateCalendar().timeInMillis
        val dueDateMillis = DateTime.now().millis
        val selectedDueDate = minOf(calendar, dueDateMillis)
        setBirthDate(formatMillisForDisplay(selectedDueDate))
        // Stored before the data-source update and the Parse save below, which saves the chosen date as the birth date.
        PreferencesManager.putString(StringPreferencesKey.IS_DUE_DATE, "No")
        setDueDate(getStringResource(R.string.select))
        dueDateDataSource.setDueDateFromMillis(selectedDueDate)
        parseHelper?.let {
            UserUtils.saveBirthDate(it, userProfileAccountRepository, dueDateDataSource.getDueDate())
        }
        
        // The gender and date are saved to the user record only for the default login type.
        if(isDefaultLoginType()){
            saveBabyGender(babyGender, selectedDueDate)
        }

        // A null user makes this comparison false, so the items stay hidden.
        if (isBabyBorn && user?.pregnancyLoss == 0) {
            setBabyBornItemsVisible(true)
        }
    }

    /**
     * A datePickerFor of 1 starts from the stored due date. Any other value parses date as epoch
     * milliseconds, and toLong throws on non-numeric text.
     */
    fun showDatePickerForDate(datePickerFor: Int, date: String) {
        if (!checkNetworkUnavailable()) {
            var dueDateTime: Long =
                if (datePickerFor == 1) dueDateDataSource.getDueDateTime() else date.toLong()

            // These are the due-date bounds from the data source, used unless the birth-date
            // branch below replaces them.
            var minDate = dueDateDataSource.calculateFirstDueDate().toEpochMillis()
            var maxDate = dueDateDataSource.calculateLastDueDate().toEpochMillis()

            // The birth date picker allows the last five years up to today
            if (datePickerFor == 0) {
                val now = DateTime.now()
                minDate = now.minusYears(5).millis
                maxDate = now.millis

                // Only a start date past today is clamped. Example: a future due date opens the
                // picker on today.
                if (dueDateTime >= maxDate) {
                    dueDateTime = maxDate
                }
            }

            val maxDateWithHour = atHourOfDay(dueDateTime, 12)

            // Joda months are 1-based, so one is subtracted to match the zero-based month that
            // onDateSelected converts back.
            showDatePicker(
                maxDateWithHour.year,
                maxDateWithHour.monthOfYear - 1,
                maxDateWithHour.dayOfMonth, maxDate, minDate, datePickerFor == 1
            )
        } else {
            analyticsUtil.trackScreenView(AnalyticsScreen.PROFILE, AnalyticsCategory.PROFILE, false, "285")
        }
    }

    /**
     * Opens ImageCropActivity for the stored imageUri in profile, landscape-only mode.
     * createImageCropIntentForUri builds the same intent for a given URI.
     */
    fun createImageCropIntent(): Intent {
        val cropIntent = Intent(
            activityRef?.get() as FragmentActivity?,
            ImageCropActivity::class.java
        )
        val bundle = Bundle()
        bundle.putString("img", "" + imageUri)
        bundle.putString("type", "profile")
        bundle.putString("cropMode", "landscapeOnly")
        cropIntent.putExtras(bundle)
        return cropIntent
    }

    fun getProfileOptionValue(): String {
        return profileOptions.getDefaultDueDate()
    }

    fun createImageCropIntentForUri(data: Uri): Intent {
        val cropIntent = Intent(
            activityRef?.get() as FragmentActivity?,
            ImageCropActivity::class.java
        )
        val bundle = Bundle()
        bundle.putString("img", "" + data)
        bundle.putString("type", "profile")
        bundle.putString("cropMode", "landscapeOnly")
        cropIntent.putExtras(bundle)
        return cropIntent
    }

    fun getStringResource(resId: Int): String {
        // Falls back to an empty string once the activity has been collected.
        return (activityRef?.get() as FragmentActivity?)?.getString(resId) ?: ""
    }

    /**
     * Either preference counts, and each one defaults to false when unset.
     */
    fun isUserLoggedInOrSignedUp(): Boolean {
        return PreferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_LOGGED_IN, false) || PreferencesManager.getBooleanWithDefault(
            BooleanPreferencesKey.IS_SIGNED_UP,
            false
        )
    }

    fun onProfileItemSelected(position: Int) {
        detailsChangeListener?.onItemClicked(position)
    }

    /**
     * Passes the shared profileItems list and this view model to ProfileOptions, which returns the
     * list to display.
     */
    fun buildProfileItems(): ArrayList<BaseListItemModel> {
        return profileOptions.buildProfileOptions(profileItems, this)
    }

    /**
     * Compares the user's name with the account repository's. The first mismatch since the latch
     * was cleared refreshes analytics and marks the profile changed for saveProfileToServer.
     */
    fun updateBabyName() {

        val babyNameText = user?.babyName

        if (!babyNameUpdated) {
            if (userProfileAccountRepository.getBabyName() != babyNameText) {
                profileRepository.refreshAnalyticsState()
                profileRepository.profileChanged = true
                babyNameUpdated = true
            }
        }

    }

    /**
     * Also hands this view model to ProfileOptions, which needs it before buildProfileItems.
     */
    fun loadUser(){
        user = userProfileAccountRepository.getCurrentUser()
        profileOptions.setViewModel(this)
    }

    /**
     * Opens the store's subscription management page for this app's subscription product and
     * package. Without a handling app, the exception is logged and a toast is shown.
     */
    fun openSubscriptionsPage() {
        (activityRef?.get() as FragmentActivity?)?.let { activity ->
            try {
                val packageName = activity.packageName
                val subscriptionsUrl = String.format(
                    "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                    productPurchaseRepository.getSubscriptionProductId(),
                    packageName
                )
                ContextCompat.startActivity(
                    activity,
                    Intent(Intent.ACTION_VIEW, Uri.parse(subscriptionsUrl)),
                    null
                )
            } catch (e: ActivityNotFoundException) {
                logException(e)
                showNoAppFoundToast(activity)
            }
        }
    }

    fun onProfileItemUpdated(position: Int) {
        detailsChangeListener?.onItemSelected(position)
    }
}
