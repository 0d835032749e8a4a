/*
 * Builds the app settings section of the profile options list and keeps the shown settings in step
 * with storage. Switch and spinner items are backed by ObservableFields whose change callbacks
 * write the new reminder state or unit code through the repositories and send analytics, so the
 * list UI only has to set the field. Turning the reminder on while its notification channel is
 * blocked asks for permission or opens system settings and sets notificationSettingsOpened. The
 * next rebuild of the reminder field then turns reminders on if the channel is no longer blocked.
 */
package com.hp.pregnancy.lite.profile.options.factory

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository
import com.hp.pregnancy.lite.NotificationPermissionHandler
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSettingsSectionInteractor
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.WeekSettingsHandler
import com.hp.pregnancy.util.WeeklyNotificationScheduler
import com.hp.pregnancy.util.notification.NotificationUtils
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.philips.uicomponent.models.listItems.IListItem
import com.philips.uicomponent.models.listItems.ListItemObservableModel
import com.philips.uicomponent.models.listItems.ListItemTextModel
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject

class ProfileSettingsSectionFactory @Inject constructor(
    private val fragmentActivityRef: WeakReference<FragmentActivity>?, public override val pregnancyAppUtils: PregnancyAppUtils,
    context: Context, private val analyticsUtil: AnalyticsUtil,
    private val unitsRepository: UserProfileUnitsRepository,
    private val accountRepository: UserProfileAccountRepository, val preferencesManager: PreferencesManager,
    private val weekSettingsHandler: WeekSettingsHandler,
    private val dueDateDataSource: DueDateDataSource,
    private val notificationPermissionHandler: NotificationPermissionHandler,
    val settingsSectionInteractor: ProfileSettingsSectionInteractor,
    private val communityAccountUseCase: CommunityAccountUseCase,
    private val communityUrlProvider: CommunityUrlProvider,
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val featureAvailabilityHelper: FeatureAvailabilityHelper
) : BaseProfileItemsFactory(fragmentActivityRef, pregnancyAppUtils, context) {

    /**
     * Labels are picked by position in getWeightUnitLabel, so this array's order must be kg, lb,
     * st.
     */
    private val weightUnitLabels: Array<String> = context.resources.getStringArray(R.array.weight_array)
    /**
     * Lowercased weight code last read from or written to the repository.
     */
    private var weightUnitCode: String = ""
    private val lengthUnitLabels: Array<String> = context.resources.getStringArray(R.array.length_array)
    /**
     * Length code last read or saved, kept in the repository's own case, e.g. IN or CM.
     */
    private var lengthUnitCode: String = ""

    private var notificationSettingsOpened: Boolean = false // Flag to track if the user opened the notification settings

    /**
     * Reads the stored code, caches it lowercased and maps it to a display label; a stored "KG"
     * gives weightUnitLabels[0], and an unknown code gives an empty label.
     */
    private fun getWeightUnitLabel(): String {
        val unitCode = unitsRepository.getWeightUnits()
        weightUnitCode = unitCode.lowercase(Locale.getDefault())

        return when (weightUnitCode.lowercase(Locale.getDefault())) {
                "kg" -> weightUnitLabels[0]
                "lb" -> weightUnitLabels[1]
                "st" -> weightUnitLabels[2]
                else -> ""
            }
    }

    private fun createWeightUnitField(): ObservableField<String?> {
        val weightUnitField: ObservableField<String?> = ObservableField(getWeightUnitLabel())
        // Fires when the list item sets a new label, which saveWeightUnit turns back into a code;
        // nothing is saved while the value is null, not a String, or the activity is gone.
        weightUnitField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val observableField = observable as? ObservableField<*>
                val weightUnit = observableField?.get()?.let { it as? String }
                if (weightUnit != null && activityRef?.get() != null) {
                    saveWeightUnit(weightUnit)
                }
            }
        })
        return weightUnitField
    }

    /**
     * Holds the field from the latest createReminderField call so refreshReminderState can update
     * the switch on screen; before the first build it is a detached field set to false.
     */
    private var reminderEnabledField: ObservableField<Boolean?> = ObservableField(false)

    /**
     * The initial value is chosen once per build: null when the activity is gone, true after a
     * return from notification settings with the channel now allowed, otherwise the stored
     * notification state.
     */
    private fun createReminderField(): ObservableField<Boolean?> {
        val activity = activityRef?.get()
        val reminderEnabledField: ObservableField<Boolean?> =
            ObservableField(
                if (activity != null) {
                    if (notificationSettingsOpened && !NotificationUtils.isChannelBlocked(
                            context,
                            "com.hp.pregnancy.lite.WEEKLY_NOTIFICATION"
                        )
                    ) {
                        // Enabling happens directly here because the change callback is attached
                        // only after the field exists; clearing the flag stops later rebuilds from
                        // enabling again.
                        AnalyticsStateVariables.trackNotificationAuthorization(
                            context
                        )
                        setWeeklyReminderEnabled(true)
                        notificationSettingsOpened = false
                        true
                    } else {
                        NotificationUtils.isNotificationsOn(accountRepository, activity)
                    }
                } else {
                    null
                }
            )
        reminderEnabledField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val observableField = observable as? ObservableField<*>
                val toBeEnabled = observableField?.get()?.let {
                    it as? Boolean
                }

                // Worked case with the channel blocked: switching on delivers true, the field is
                // set back to false and permission is requested. That set re-enters this callback
                // with false, which the blocked check below ignores, so storage is untouched. With
                // the channel allowed, true or false is persisted directly.
                if (toBeEnabled != null
                ) {
                    if (toBeEnabled && NotificationUtils.isChannelBlocked(context, "com.hp.pregnancy.lite.WEEKLY_NOTIFICATION")) {
                        reminderEnabledField.set(false)
                        checkAndRequestNotificationPermission()
                    } else if (!NotificationUtils.isChannelBlocked(context, "com.hp.pregnancy.lite.WEEKLY_NOTIFICATION"))
                        setWeeklyReminderEnabled(toBeEnabled)
                }

            }
        })
        this.reminderEnabledField = reminderEnabledField
        return reminderEnabledField
    }

    /**
     * The stored code is compared without changing case, so only exactly "IN" or "CM" map to a
     * label; anything else yields an empty string.
     */
    private fun getLengthUnitLabel(): String {
        val unitCode = unitsRepository.getLengthUnits()
        lengthUnitCode = unitCode

        return when (unitCode) {
                "IN" -> lengthUnitLabels[0]
                "CM" -> lengthUnitLabels[1]
                else -> ""
            }
    }

    private fun createLengthUnitField(): ObservableField<String?> {
        val lengthUnitField: ObservableField<String?> = ObservableField(getLengthUnitLabel())
        // Same guard as the weight field: a null or non-String value, or a gone activity, saves
        // nothing.
        lengthUnitField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                val observableField = observable as? ObservableField<*>
                val lengthUnit = observableField?.get()?.let { it as? String }
                if (lengthUnit != null && activityRef?.get() != null) {
                    saveLengthUnit(lengthUnit)
                }
            }
        })
        return lengthUnitField
    }

    /**
     * Returns the constructor's reference, which can be null or already cleared, so every use here
     * goes through activityRef?.get().
     */
    override val activityRef: WeakReference<FragmentActivity>?
        get() = fragmentActivityRef

    private fun createClearCacheItem(): BaseListItemModel {
        return ListItemTextModel(
            getStringResource(R.string.clear_app_cache),
            R.drawable.ic_profile_clear_app_cache,
            settingsSectionInteractor.createClearCacheClickListener()
        ).apply {
            trailingBadge = ProfileItemIds.CLEAR_CMS_DATA_ITEM.itemId
        }
    }

    private fun createCommunityItem(
        backgroundColorAnsi: String?,
        avatarUrl: String,
        communityProfileUrl: String
    ): BaseListItemModel {
        val avatarRes = ImageRes(
            iconDrawableResId = R.drawable.new_avatar,
            imageURL = avatarUrl
        ).apply {
            // A null colour becomes an empty string.
            iconDrawableColor = backgroundColorAnsi.orEmpty()
        }

        val activity = activityRef?.get()
        // Without a live activity the item is still shown but gets no click listener.
        val onClick = if (activityRef != null && activity != null) {
            settingsSectionInteractor.createOpenCommunityClickListener(communityProfileUrl, activity)
        } else {
            null
        }

        return ListItemTextModel(
            title = getStringResource(R.string.community_settings),
            onClickListener = onClick,
            imageRes = avatarRes
        )
    }

    internal fun addSettingsItems(profileOptionsList: ArrayList<BaseListItemModel>, profileViewModel: ProfileViewModel?) {
        //---ProfileViewModel is needed for IAP item click to manage account/subscription purchases
        addNewSection(profileOptionsList, R.string.app_settings, true)

        // Add community item only if the feature is available
        if (featureAvailabilityHelper.isCommunityTabAvailable()) {
            // The community item is added only when the feature is available, a config exists, the
            // user name is non-empty and an avatar id is present; otherwise the section starts
            // with the reminder item.
            communityAccountUseCase.getCommunityConfig()?.let { config ->
                val baseUrl = communityUrlProvider.getUiBaseUrl()
                val communityProfileUrl = communityUrlProvider.getProfileUrl()
                if (config.userName.isNotEmpty()) {
                    val iconAvatarId = config.iconAvatarId
                    if (!iconAvatarId.isNullOrEmpty()) {
                        val avatarUrl =
                            "avatar/{avatarId}".replace("{avatarId}", iconAvatarId)

                        // Example: base URL B and avatar id 42 give B/avatar/42.
                        val fullAvatarUrl = "$baseUrl/$avatarUrl"
                        profileOptionsList.add(
                            createCommunityItem(
                                config.iconBgColorCode,
                                fullAvatarUrl,
                                communityProfileUrl
                            )
                        )
                    }
                }
            }
        }

        // Order after the optional community item: reminder, length, weight, manage subscription
        // when purchased or forced, clear cache. Each call builds fresh ObservableFields, so
        // rebuilding the section replaces the reminder field used by refreshReminderState.
        profileOptionsList.add(createReminderItem())
        profileOptionsList.add(createLengthUnitsItem())
        profileOptionsList.add(createWeightUnitsItem())
        if (iapAndSubscriptionUtils.isPurchasedOrForced())
            profileOptionsList.add(createManageSubscriptionItem(profileViewModel))
        profileOptionsList.add(createClearCacheItem())
    }

    private fun createLengthUnitsItem(): BaseListItemModel {
        return ListItemObservableModel(
            IListItem.Type.Spinner,
            getStringResource(R.string.lenghtUnitsText),
            R.drawable.ic_profile_length_units
        ).withSelectedIndex(
            R.array.length_array,
            createLengthUnitField()
        )
    }

    private fun createManageSubscriptionItem(profileViewModel: ProfileViewModel?): BaseListItemModel {
        // With a null view model the item still appears but clicking it does nothing.
        return ListItemTextModel(
            getStringResource(R.string.manage_subscription),
            R.drawable.ic_profile_manage_subscriptions,
            View.OnClickListener { profileViewModel?.openSubscriptionsPage() }
        )
    }

    private fun createReminderItem(): BaseListItemModel {
        return ListItemObservableModel(
            IListItem.Type.Switch,
            getStringResource(R.string.reminder),
            R.drawable.ic_profile_reminder
        ).withState(
            createReminderField()
        )
    }

    private fun createWeightUnitsItem(): BaseListItemModel {
        return ListItemObservableModel(
            IListItem.Type.Spinner,
            getStringResource(R.string.weightunitsText),
            R.drawable.ic_profile_weight
        ).withSelectedIndex(
            R.array.weight_array,
            createWeightUnitField()
        )
    }

    /**
     * Called after both weight and length saves, once the repository holds the new code.
     */
    private fun sendUnitsAnalytics() {
        AnalyticsStateVariables.trackWeightUnit(unitsRepository)
    }

    /**
     * Maps a display label back to a code by comparing it with localized strings, ignoring case;
     * any label matching neither kg nor lbs is saved as st. The code is written before analytics
     * reads the repository.
     */
    private fun saveWeightUnit(weightUnit: String) {
        weightUnitCode = when {
            weightUnit.equals(context.resources.getString(R.string.kg), ignoreCase = true) -> "kg"
            weightUnit.equals(context.resources.getString(R.string.lbs), ignoreCase = true) -> "lb"
            else -> "st"
        }
        unitsRepository.updateWeightUnits(weightUnitCode)
        sendUnitsAnalytics()
    }


    // open system app notification settings
    private fun openAppNotificationSettings() {
        // The package extra selects this app's own page in the system notification settings.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        activityRef?.get()?.startActivity(intent)
        // Read by createReminderField on the next rebuild to turn the reminder on, which then sets
        // it back to false.
        notificationSettingsOpened = true
    }

    // Request Notification Permission
    private fun checkAndRequestNotificationPermission() {
        // From Android 13, notifications need the runtime POST_NOTIFICATIONS permission; below
        // that there is no runtime permission to request, so the settings page is opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // More than one recorded denial, e.g. 2, skips the dialog; 0 or 1 registers the
            // permission listener instead.
            if (notificationPermissionHandler.getDenialCount() > 1) {
                openAppNotificationSettings() // Directly open settings instead of showing the permission dialog
            } else {
                notificationPermissionHandler.registerPermissionListener(activityRef)
            }

        } else {
            openAppNotificationSettings()
        }
    }

    // Function to refresh the state when returning from settings
    fun refreshReminderState() {
        activityRef?.get()?.let {
            // ObservableField notifies only when the value changes, so an equal stored state does
            // nothing, while a changed one runs the reminder callback, which may persist the value
            // again.
            reminderEnabledField.set(NotificationUtils.isNotificationsOn(accountRepository, it))
        }
    }

    /**
     * Keeps stored status, scheduled alarms and analytics in step; analytics runs last so it sees
     * the updated status.
     */
    private fun setWeeklyReminderEnabled(toBeEnabled: Boolean) {
        if (toBeEnabled) {
            // Stored first: the scheduler sets alarms only while the stored status reads ON.
            accountRepository.updatePushNotification(1)
            WeeklyNotificationScheduler.scheduleWeeklyNotifications(context, accountRepository, dueDateDataSource)
            // A successful enable clears the denial count, so a later block starts again with the
            // permission dialog.
            notificationPermissionHandler.resetDenialCount()
        } else {
            // Alarms are cancelled before the stored status is switched off.
            WeeklyNotificationScheduler.cancelAlarms(context)
            accountRepository.updatePushNotification(0)
        }
        AnalyticsStateVariables.trackReminders(accountRepository)
    }

    private fun saveLengthUnit(lengthUnit: String) {
        // Any label other than the localized inch string, compared ignoring case, is saved as CM.
        lengthUnitCode =
            if (lengthUnit.equals(context.getString(R.string.inch), ignoreCase = true)) "IN" else "CM"
        unitsRepository.updateLengthUnits(lengthUnitCode)
        sendUnitsAnalytics()
    }
}
