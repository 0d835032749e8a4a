package com.hp.pregnancy.lite.profile.options

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.profile.options.factory.OnItemRemoveCallBack
import com.hp.pregnancy.lite.profile.options.factory.ProfileAboutSectionFactory
import com.hp.pregnancy.lite.profile.options.factory.ProfileAccountSectionFactory
import com.hp.pregnancy.lite.profile.options.factory.ProfileFooterFactory
import com.hp.pregnancy.lite.profile.options.factory.ProfileHeaderFactory
import com.hp.pregnancy.lite.profile.options.factory.ProfileOffersSectionFactory
import com.hp.pregnancy.lite.profile.options.factory.ProfilePregnancySectionFactory
import com.hp.pregnancy.lite.profile.options.factory.ProfilePrivacyAndSecuritySectionFactory
import com.hp.pregnancy.lite.profile.options.factory.ProfileSettingsSectionFactory
import com.hp.pregnancy.lite.profile.options.factory.ProfileSupportSectionFactory
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.BABY_BORN_BIRTHDATE_ITEM
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.BABY_BORN_TOGGLE
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.BABY_GENDER
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.BABY_NAME
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.DUE_DATE
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.DUE_DATE_CALCULATOR
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.FIND_OUT_BABY_PLUS
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.FIRST_CHILD
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.HEALTH_CARE_COVERAGE
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.PREGNANCY_LOSS
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.PREGNANCY_SECTION
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.RATE_US
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.STATE
import com.hp.pregnancy.lite.profile.options.view.ProfileItemIds.TELL_A_FRIEND
import com.hp.pregnancy.lite.profile.options.viewmodel.ProfileViewModel
import com.hp.pregnancy.util.CommonRemoteConfig
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.UserProfileUtils
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.formatMillisForDisplay
import com.hp.pregnancy.util.isIndiaUser
import com.hp.pregnancy.util.logException
import com.philips.uicomponent.models.base.ImageRes
import com.philips.uicomponent.models.listItems.BaseListItemModel
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime

class ProfileOptions @Inject constructor(
    weakFragmentActivity: WeakReference<FragmentActivity>?,
    pregnancyAppUtils: PregnancyAppUtils,
    private val analyticsUtil: AnalyticsUtil,
    dueDateDataSource: DueDateDataSource,
    private val headerSectionFactory: ProfileHeaderFactory,
    private val offersSectionFactory: ProfileOffersSectionFactory,
    private val settingsFactory: ProfileSettingsSectionFactory,
    private val supportSectionFactory: ProfileSupportSectionFactory,
    private val pregnancySectionFactory: ProfilePregnancySectionFactory,
    private val accountSectionFactory: ProfileAccountSectionFactory,
    private val privacyAndSecuritySectionFactory: ProfilePrivacyAndSecuritySectionFactory,
    private val profileAboutSectionFactory: ProfileAboutSectionFactory,
    private val footerSectionFactory: ProfileFooterFactory,
    private val commonRemoteConfig: CommonRemoteConfig
) : OnItemRemoveCallBack {

    /**
     * Null until setViewModel is called. Methods that reach it through ?. do nothing before then.
     */
    private var profileViewModel: ProfileViewModel? = null
    private var dueDateDataSource: DueDateDataSource = dueDateDataSource
    private val pregnancyAppUtils: PregnancyAppUtils = pregnancyAppUtils
    /**
     * Once the activity has been collected, get() returns null and resource lookups give null.
     */
    private val weakFragmentActivity: WeakReference<FragmentActivity>? = weakFragmentActivity


    /**
     * This method resets the baby born observable to default value
     * This method does not show any logs as this is first level call and it has no feasibility to throw exception.
     */

    fun resetBabyBornObservable() {
        // The baby born flag is cleared only while pregnancy loss is set.
        if (pregnancySectionFactory.pregnancyLossObservable.get() == true) {
            pregnancySectionFactory.babyBornObservable.set(false)
        }
    }

    /**
     *
     * This method resets the baby born selected date to its default value
     * and removes the birth date item from the list
     */
    @Suppress("MagicNumber")
    fun resetBabyBornDateObservable() {
        // The birth date goes back to the "select" label, or to null if the activity is gone, and
        // then its row is removed.
        pregnancySectionFactory.birthDateObservable.set(weakFragmentActivity?.get()?.resources?.getString(R.string.select))
        updateItemVisibility(true, BABY_BORN_BIRTHDATE_ITEM, BABY_BORN_TOGGLE)
    }


    /**
     *This method returns the profile options list after setting header,pregnancy and others section options list.
     * @param profileOptionsList, profileViewModel
     * @return ArrayList<BaseListItemModel>
     */
    @Suppress("LongMethod", "LoopWithTooManyJumpStatements")
    fun buildProfileOptions(
        profileOptionsList: ArrayList<BaseListItemModel>,
        profileViewModel: ProfileViewModel
    ): ArrayList<BaseListItemModel> {
        // The list is cleared first so a rebuild does not duplicate entries. The call order below
        // sets the order of sections on screen.
        profileOptionsList.clear()
        headerSectionFactory.populateOptions(profileOptionsList, profileViewModel)
        pregnancySectionFactory.addPregnancyItems(profileOptionsList, profileViewModel)
        offersSectionFactory.addOffersSection(profileOptionsList)
        settingsFactory.addSettingsItems(profileOptionsList, profileViewModel)
        // Registers this object so the settings interactor can remove rows through onItemRemoved.
        settingsFactory.settingsSectionInteractor.removeCallBack = this
        accountSectionFactory.populateOptions(profileOptionsList, profileViewModel)
        // The support section is left out when the Firebase country is "RU".
        if (commonRemoteConfig.getFirebaseCountry() != "ru".uppercase(Locale.getDefault())) {
            supportSectionFactory.addSupportItems(profileOptionsList)
        }
        privacyAndSecuritySectionFactory.addPrivacyAndSecurityItems(profileOptionsList)
        profileAboutSectionFactory.addAboutItems(profileOptionsList)
        // Footer items are added only for users who are logged in or signed up.
        if (profileViewModel.isUserLoggedInOrSignedUp()) {
            footerSectionFactory.addFooterItems(profileOptionsList, profileViewModel)
        }
        return profileOptionsList
    }

    /**
     * Returns the formatted default due date.
     * @return String
     */
    fun getDefaultDueDate(): String {
        return UserUtils.getFormattedDueDate(
            pregnancyAppUtils = pregnancyAppUtils,
            dueDateDataSource = dueDateDataSource
        )
    }

    /**
     * This method removes the specified item from the profile options list
     * when its index lies within the given size
     */
    private fun removeItemById(profileViewModel: ProfileViewModel, itemId: ProfileItemIds, size: Int) {

        // A missing item gives -1, which falls outside 0 until size, so nothing is removed.
        val indexToRemoveItem = indexOfItem(profileViewModel.profileItems, itemId)
        if (indexToRemoveItem in 0 until size) {
            try {
                profileViewModel.profileItems.removeAt(indexToRemoveItem)
                profileViewModel.onProfileItemUpdated(indexToRemoveItem)
            } catch (e: IndexOutOfBoundsException) {
                // An out-of-range removal is logged and the list is left as it was.
                logException(e)
            }
        }
    }


    /**
     * @param profileViewModel
     * Desc : Set profile view model instance
     * @return void
     */
    fun setViewModel(profileViewModel: ProfileViewModel) {
        // Stored here so that later visibility changes and header refreshes act on this model.
        this.profileViewModel = profileViewModel
        headerSectionFactory.initObservables(profileViewModel)
        offersSectionFactory.initObservables(profileViewModel)
        supportSectionFactory.initObservables(profileViewModel)
        pregnancySectionFactory.initObservables(profileViewModel)
        accountSectionFactory.initObservables(profileViewModel)
        privacyAndSecuritySectionFactory.initObservables(profileViewModel)
        footerSectionFactory.initObservables(profileViewModel)
    }

    /**
     *This method returns the index of the last list entry matching the given profile item, or -1
     * @param profileOptionsList, profileItem
     * @return Int
     */
    fun indexOfItem(
        profileOptionsList: ArrayList<BaseListItemModel>,
        profileItem: ProfileItemIds
    ): Int {
        var index = -1
        // filterIndexed is run only for its side effect: each match overwrites index, so the last
        // matching entry wins and -1 stays when nothing matches. Entries are matched by comparing
        // trailingBadge with the item's itemId.
        profileOptionsList.filterIndexed { position, item ->
            val isMatch = item.trailingBadge == profileItem.itemId
            if (isMatch) {
                index = position
            }
            isMatch
        }
        return index
    }

    /**
     *
     * @param imageByteArray
     * Desc : The default method to update the profile image
     * @return void
     */
    fun updateProfileImage(imageByteArray: ByteArray?) {
        when {
            // A null image resets the header to the default image.
            imageByteArray == null -> clearProfileImage()
            else -> setProfileImage(imageByteArray)
        }
    }

    /**
     *
     * Desc : The default method to reset the profile image with default image
     * @return void
     */
    fun clearProfileImage() {
        headerSectionFactory.setDefaultProfileImage()
    }

    /**
     * Setter method for birth date
     * This function sets the birth date to observable
     *
     * @param birthDate String
     */
    fun setBirthDate(birthDate: String) {
        pregnancySectionFactory.birthDateObservable.set(birthDate)
    }

    /**
     * Method to set the profile image to the header section
     * @param imageByteArray ByteArray
     */
    fun setProfileImage(imageByteArray: ByteArray) {
        // Header state is reset before the new image is set.
        headerSectionFactory.resetHeaderState()
        headerSectionFactory.setProfileImage(ImageRes(UserProfileUtils.getAvatarResId(), "", imageByteArray))
    }

    /**
     * Method to set the due date label when Date is being selected from the Picker
     *@param dueDate : Optional due date
     */
    fun setDueDate(dueDate: String = "") {
        // An empty string, which is also the default, falls back to the formatted default due
        // date.
        if (dueDate.length > 0) {
            pregnancySectionFactory.dueDateField.set(dueDate)
        } else {
            pregnancySectionFactory.dueDateField.set(getDefaultDueDate())
        }
    }

    /**
     * Method to update reminder state
     */
    fun refreshSettings() = settingsFactory.refreshReminderState()

    /**
     * Make insurance coverage visibility enable or disable
     */
    fun toggleHealthCareCoverage(enable: Boolean) {
        profileViewModel?.apply {
            // When STATE is missing this gives -1 + 1 = 0, so coverage would be inserted at the
            // top.
            val stateLabelIndex = indexOfItem(this.profileItems, STATE) + 1
            val locationLabelIndex =
                indexOfItem(this.profileItems, HEALTH_CARE_COVERAGE)
            when {
                enable -> {
                    Logger.debug("INdexToAdd", "indexToaddItem $stateLabelIndex")

                    // Coverage is added only when it is not already listed. Enabling it again
                    // while it is shown does nothing.
                    if (locationLabelIndex == -1) {
                        accountSectionFactory.addOptionAt(
                            stateLabelIndex,
                            this.profileItems
                        )
                        onProfileItemSelected(stateLabelIndex)
                    }
                }
                // Disabling removes coverage only if it is present. If it is already absent,
                // nothing changes.
                locationLabelIndex >= 0 -> {
                    this.profileItems.removeAt(locationLabelIndex)
                    this.onProfileItemUpdated(locationLabelIndex)
                }
            }
        }
    }

    /*
    This method takes profile item id and previous item id as input to remove or insert item into the model
     */

    fun updateItemVisibility(
        needToRemove: Boolean,
        profileItemId: ProfileItemIds,
        previousProfileItemId: ProfileItemIds
    ) {
        profileViewModel?.let { profileModel ->
            val size = profileModel.profileItems.size
            // size is read before any change and bounds the index used by the remove or insert.
            if (needToRemove) removeItemById(profileModel, profileItemId, size) else insertItemAfter(
                profileModel, previousProfileItemId, profileItemId, size, needToRemove
            )
        }
    }

    /**
     * Method to make visibility enable or disable for pregnancy items
     * @param context: Context
     */
    @Suppress("MagicNumber")
    fun updatePregnancyItems(needToRemove: Boolean, context: Context?) {
        context?.let {
            // Order matters when inserting: each item goes in right after its predecessor, so the
            // predecessor must already be back in the list. DUE_DATE is placed first, after
            // PREGNANCY_SECTION, and each later call builds on the one before it.
            updateItemVisibility(needToRemove, DUE_DATE, PREGNANCY_SECTION)
            updateItemVisibility(needToRemove, DUE_DATE_CALCULATOR, DUE_DATE)
            // India users get no BABY_GENDER row, so BABY_NAME follows DUE_DATE_CALCULATOR
            // directly.
            if (isIndiaUser(context)) {
                updateItemVisibility(needToRemove, BABY_NAME, DUE_DATE_CALCULATOR)
            } else {
                updateItemVisibility(needToRemove, BABY_GENDER, DUE_DATE_CALCULATOR)
                updateItemVisibility(needToRemove, BABY_NAME, BABY_GENDER)
            }
            updateItemVisibility(needToRemove, FIRST_CHILD, BABY_NAME)
            updateItemVisibility(needToRemove, BABY_BORN_TOGGLE, PREGNANCY_LOSS)
            // The birth date row is shown or removed only while the baby born flag is set.
            if (pregnancySectionFactory.babyBornObservable.get() == true) {
                updateItemVisibility(needToRemove, BABY_BORN_BIRTHDATE_ITEM, BABY_BORN_TOGGLE)
            }
            // TELL_A_FRIEND is placed after BABY_BORN_TOGGLE, so a shown birth date row ends up
            // after TELL_A_FRIEND.
            updateItemVisibility(needToRemove, TELL_A_FRIEND, BABY_BORN_TOGGLE)
            updateItemVisibility(needToRemove, RATE_US, TELL_A_FRIEND)
            updateItemVisibility(needToRemove, FIND_OUT_BABY_PLUS, RATE_US)
        }
    }

    /**
     * This method inserts the profile item in to the model
     * at the given position of the current profile item + 1 and displays it
     * @param profileViewModel: current profile view model
     * @param previousItemId: Profile Item id
     * @param profileItemId:  Profile Item id
     * @param size Items size in the Model
     * @param needToRemove flag passed on to the pregnancy section factory
     */
    @Suppress("MagicNumber")
    private fun insertItemAfter(
        profileViewModel: ProfileViewModel,
        previousItemId: ProfileItemIds,
        profileItemId: ProfileItemIds,
        size: Int,
        needToRemove: Boolean
    ) {
        // If previousItemId is not in the list, indexOfItem gives -1, so the position becomes 0
        // and the item would go at the top of the list.
        var addItemAtPosition = indexOfItem(
            profileViewModel.profileItems,
            previousItemId
        ) + 1

        // The badge check stops an item that already sits right after its predecessor from being
        // added a second time, so repeated show calls leave the list unchanged.
        if (profileViewModel.profileItems[addItemAtPosition].trailingBadge != profileItemId.itemId
            && addItemAtPosition in 0 until size
        ) {
            pregnancySectionFactory.addItemById(
                addItemAtPosition,
                profileViewModel.profileItems,
                profileViewModel,
                profileItemId,
                needToRemove
            )
            profileViewModel.onProfileItemSelected(addItemAtPosition)
        }
    }

    /**
     * This method resets the baby born item data
     * This method does not show any logs as this is first level call and it has no feasibility to throw exception.
     */
    fun resetBabyBornFlag() {
        pregnancySectionFactory.babyBornObservable.set(false)
    }

    /**
     * This method resets the pregnancy loss flag
     * This method does not show any logs as this is first level call and it has no feasibility to throw exception.
     */
    fun resetBabyBornDateFlag() {
        pregnancySectionFactory.pregnancyLossObservable.set(false)
    }

    /**
     * Desciption: Format and Set Birth date
     * @return the formatted birth date
     */
    fun formatAndSetBirthDate(date: Date): String {
        val birthDate = DateTimeUtils.formatMediumDate(date)
        pregnancySectionFactory.birthDateObservable.set(birthDate)
        return birthDate
    }

    /**
     * Sets the Due Date Label as per the selected Date
     * It also resets the Observable values for the Baby Born and Pregnancy Loss Flags
     * @param date : Optional value of Due date
     */
    fun setDueDateFromDate(date: Date?) {
        // A null date uses the current time.
        val dueDateLong = date?.time ?: DateTime.now().millis
        val dueDate = formatMillisForDisplay(dueDateLong)
        pregnancySectionFactory.dueDateField.set(dueDate)
        // A new due date clears both the baby born flag and the pregnancy loss flag.
        resetBabyBornFlag()
        resetBabyBornDateFlag()
    }

    /**
     * Refreshes the header update username and update the state of image
     * i.e., to display the verification status
     */
    fun refreshHeader() {
        profileViewModel?.run {
            headerSectionFactory.updateUserName(this)
            headerSectionFactory.updateProfileImageState()
        }
    }

    fun saveChangedPreferences() {
        // DB_CHANGED is set only when both pregnancy loss and baby born are set. Pregnancy loss is
        // then cleared, so a repeated call does not set DB_CHANGED again.
        if (pregnancySectionFactory.pregnancyLossObservable.get() == true) {
            if (pregnancySectionFactory.babyBornObservable.get() == true) {
                PreferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)
                pregnancySectionFactory.pregnancyLossObservable.set(false)
            }
        }
    }


    override fun onItemRemoved(itemId: ProfileItemIds) {
        try {
            profileViewModel?.let {
                val indexOfItemToRemove = indexOfItem(it.profileItems, itemId)
                // An absent item gives -1, so removeAt throws. The catch below logs that, and no
                // update is posted.
                it.profileItems.removeAt(indexOfItemToRemove)
                it.onProfileItemUpdated(indexOfItemToRemove)
            }

        } catch (e: Exception) {
            logException(e)
        }
    }
}
