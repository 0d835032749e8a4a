/*
 * Keeps the user's pregnancy profile in step across three stores: shared preferences through
 * PreferencesManager, the local profile table through UserProfileAccountRepository, and the Parse
 * user. Most update methods write the preference first, then the matching local column through
 * saveProfileValue, then push the value to Parse through sendProfileUpdate. sendProfileUpdate does
 * nothing for the default login type or when offline. Due dates follow their own path:
 * updateDueDateStatus calls syncDueDateToParse, whose callback, onDueDateSaveResult, either saves
 * locally or retries. Analytics state and the bottom navigation are told about some changes after
 * they are stored.
 */
package com.hp.pregnancy.lite.profile.options.repository

import android.content.ContentValues
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.profile.ProfileAnalyticsHelper
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.ProfileImagePopulator
import com.hp.pregnancy.util.UserImageHelper
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.getJsonKeyForPref
import com.hp.pregnancy.util.getLocaleString
import com.hp.pregnancy.util.isDefaultLoginType
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.reportException
import com.hp.pregnancy.util.lowercaseWithDefaultLocale
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEvent
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavStateChangeEventType
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.parse.ParseException
import com.parse.ParseUser
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

class ProfileRepository @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val userProfileAccountRepository: UserProfileAccountRepository,
    private val userProfileImageRepository: UserProfileImageRepository,
    private val dueDateDataSource: DueDateDataSource,
    private val pregnancyAppUtils: PregnancyAppUtils,
    private val parseHelper: ParseHelper,
    private var profileAnalyticsHelper: ProfileAnalyticsHelper,
    private val context: Context,
    private val bottomNavigationStateChangeObservable: BottomNavigationStateChangeObservable,
) {
    /**
     * Public flag that updateUserProfile always resets to false; the change result of that method
     * goes to the DB_CHANGED preference instead.
     */
    var profileChanged: Boolean = false

    /**
     * Shared across calls, so only one due date upload should be in flight at a time. It counts
     * the retries of the current upload and is reset to 0 on success or once retries run out.
     */
    private var dueDateRetryCount: Int = 0

    /**
     * Writes the date to Parse through the helper's date-of-birth update and also stores it
     * locally as epoch millis.
     */
    fun saveDueDate(date: Date) {
        parseHelper.updateDateOfBirth(date)
        dueDateDataSource.setDueDateFromMillis(date.time)
    }

    fun updateUserBabyInfo(
        user: User?,
        babyGender: String,
        timeStampInMillis: Long
    ) {
        user?.let { foundUser ->
            foundUser.gender = UserUtils.getGenderKey(context, babyGender)
            // Stored in seconds, so 5000 ms becomes 5.
            foundUser.prevDueDate = timeStampInMillis / 1000
            userProfileAccountRepository.updateUser(foundUser)
        }
    }

    /**
     * The due date is stored as a millis string. The separate due date record is cleared with
     * insertDueDate(null), and the current user's pregnancyLoss is reset to 0 so a new due date is
     * not shown as a loss.
     */
    fun saveDueDateLocally(dueDateCal: Date, isDueDateUpdated: String?) {
        val dueMillis = dueDateCal.time
        dueDateDataSource.saveDueDate("" + dueMillis, isDueDateUpdated, true)
        userProfileAccountRepository.insertDueDate(null)
        val cu = userProfileAccountRepository.getCurrentUser()
        cu.pregnancyLoss = 0
        userProfileAccountRepository.updateUser(cu)
    }

    fun clearDueDate() {
        // Zero millis is used here as the cleared due date.
        dueDateDataSource.setDueDateFromMillis(0L)
    }

    /**
     * Returns the array's own spelling of the user's answer, matched ignoring case, so "YES" maps
     * to the entry "Yes". A null user, or an answer with no match, gives the first array entry.
     */
    fun matchFirstChildOption(user: User?): String {
        val questionnaireArray = context.resources.getStringArray(R.array.isFirstChild)
        val defValue = context.resources.getStringArray(R.array.isFirstChild)[0]
        val value = user?.getIsFirstChild() ?: defValue
        for (item in questionnaireArray) {
            if (value.equals(item, true)) return item
        }
        return defValue
    }

    /**
     * A missing image comes back as an empty array, not null.
     */
    fun getProfileImageBytes(): ByteArray = UserImageHelper.readUserImageBytes(userProfileImageRepository) ?: byteArrayOf()

    /**
     * When the last name is null or empty, only the first name is returned (or "" for a null
     * user); otherwise both names are joined with one space.
     */
    fun getDisplayName(user: User?): String = when {
        user?.lastName.isNullOrEmpty() -> user?.firstName ?: ""
        else -> "${user?.firstName} ${user?.lastName}"
    }

    fun updateUserAge(changedValue: String, activity: AppCompatActivity) {
        // The age is compared after normalization, so input that maps to the stored range writes
        // nothing and sends no analytics.
        val normalizedAge = PregnancyAppUtilsDeprecating.normalizeAgeRange(context, changedValue)
        val currentAge = userProfileAccountRepository.getUserAge()
        if (normalizedAge != currentAge) {
            saveProfileField(StringPreferencesKey.USER_AGE, normalizedAge!!, activity)
            AnalyticsStateVariables.trackUserAge(context, userProfileAccountRepository)
        }
    }

    fun updateBabyGender(changedValue: String?, activity: AppCompatActivity) {
        if (changedValue == null) return
        // For locales ending in "_IN" the chosen value is ignored and the gender is always stored
        // as unknown.
        val value = if (getLocaleString(context).endsWith("_IN")) {
            pregnancyAppUtils.mapBabyGender(context, context.getString(R.string.babygenderunknown))
        } else {
            pregnancyAppUtils.mapBabyGender(context, changedValue)
        }
        // The database column and Parse are written every time, but the three gender preferences
        // and analytics only when the value differs from the stored BABY_GENDER.
        saveProfileValue("gender", value)
        sendProfileUpdate(StringPreferencesKey.BABY_GENDER.keyName, value, activity)
        if (value != preferencesManager.getString(StringPreferencesKey.BABY_GENDER)) {
            AnalyticsStateVariables.setBabyGender(value)
            preferencesManager.putString(StringPreferencesKey.BABY_GENDER, value)
            preferencesManager.putString(StringPreferencesKey.GENDER, value)
            preferencesManager.putString(StringPreferencesKey.GENDER_BABY, value)
        }
        // Marks the local data as changed even when the gender value did not change.
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true)
    }

    fun updateFirstChild(changedValue: String, activity: AppCompatActivity) {
        profileAnalyticsHelper.updateFirstChild(changedValue)
        saveProfileField(StringPreferencesKey.IS_FIRST_CHILD, changedValue, activity)
    }

    fun updateRelationship(changedValue: String?, activity: AppCompatActivity) {
        val relationshipVal: String? = UserUtils.getRelationKey(activity, changedValue)

        // The relation is already stored, ignoring case, so only the analytics value is refreshed
        // and nothing is written or sent.
        if (preferencesManager.getString(StringPreferencesKey.RELATION_WITH_BABY).equals(relationshipVal, true)) {
            AnalyticsStateVariables.setRelationship(PregnancyAppUtilsDeprecating.getRelationWithBaby())
            return
        }

        preferencesManager.putString(StringPreferencesKey.RELATION_WITH_BABY, relationshipVal)

        // A null choice falls back to the key for "Mother"; the key is lowercased before use.
        val baseRelation =
            changedValue
                ?.let { UserUtils.getRelationKey(activity, it).lowercaseWithDefaultLocale() }
                ?: UserUtils.getRelationKey(activity, "Mother").lowercaseWithDefaultLocale()

        // The user's own gender on Parse is derived from the relation, for example mother versus
        // father.
        sendProfileUpdate("usergender", pregnancyAppUtils.getGenderFromRelation(baseRelation), activity)

        // The two-word relation is stored without its space, so "single mother" is saved as
        // "singlemother".
        val relationshipToSave =
            if (baseRelation.equals("Single mother", true)) {
                "Singlemother".lowercaseWithDefaultLocale()
            } else {
                baseRelation
            }

        saveProfileValue("relationship", relationshipToSave)
        sendProfileUpdate("relationship", relationshipToSave, activity)

        AnalyticsStateVariables.setRelationship(PregnancyAppUtilsDeprecating.getRelationWithBaby())
        // Tells the bottom navigation that the profile changed, since its content can depend on
        // the relation.
        val event = (BottomNavStateChangeEvent.createEvent(eventType = BottomNavStateChangeEventType.CHANGED))
        bottomNavigationStateChangeObservable.dispatchEvent(event)
    }

    fun updateDueDateStatus(
        isDueDate: String,
        date: Date,
        source: String? = null,
    ) {
        // An explicit source wins; otherwise the source already stored with the due date is kept.
        val finalDueDateSource = source ?: dueDateDataSource.getDueDateSource()
        preferencesManager.putString(StringPreferencesKey.IS_DUE_DATE, isDueDate)
        // Clearing this date makes the feeds use a fresh set date after the due date changes.
        preferencesManager.putString(StringPreferencesKey.FEEDS_SET_DATE, "")

        // Only a confirmed due date is synced and saved as the profile due date; any other status
        // just stores the millis.
        if (isDueDate == CommonConstants.YES.camelCase) {
            if (isParseUserLoggedIn() && NetworkCheckAvailabilityManager.isNetworkAvailable()) {
                syncDueDateToParse(date, finalDueDateSource)
            }
            // The local save runs even when offline or logged out. After a successful Parse save
            // the callback saves locally a second time with the same values.
            saveDueDateLocally(date, finalDueDateSource)
        } else {
            dueDateDataSource.setDueDateFromMillis(date.time)
        }
    }

    /**
     * The stored due date record is cleared first, then the date is saved with source "manual",
     * and the current week is stored for CRM from the newly saved date.
     */
    fun setManualDueDate(date: Date) {
        userProfileAccountRepository.insertDueDate(null)
        updateDueDateStatus(CommonConstants.YES.camelCase, date, "manual")
        preferencesManager.putInt(IntPreferencesKey.CRM_CURRENT_WEEK, pregnancyAppUtils.pregnancyWeekMonthUtils.currentWeekNumber)
    }

    fun syncDueDateToParse(dueDateDate: Date, finalDueDateSource: String?) {
        // Does nothing when no Parse user is logged in. Setting pregloss to false matches the
        // local pregnancyLoss reset in saveDueDateLocally.
        val currentUser = ParseUser.getCurrentUser()
        currentUser?.let {
            currentUser.put("duedate", dueDateDate)
            currentUser.put("pregloss", false)
            parseHelper.saveUserWithCallback(currentUser) { ex ->
                onDueDateSaveResult(dueDateDate, finalDueDateSource, ex)
            }
        }
    }

    private fun onDueDateSaveResult(
        dueDateDate: Date,
        finalDueDateSource: String?,
        ex: ParseException?,
    ) {
        // The Parse date of birth is cleared whether the save worked or not.
        parseHelper.clearDateOfBirth(userProfileAccountRepository)
        if (ex == null) {
            dueDateRetryCount = 0
            saveDueDateLocally(dueDateDate, finalDueDateSource)
        } else {
            reportException(ex)

            // Retry the upload a limited number of times
            if (dueDateRetryCount < 2) {
                // Starting from 0, a failed save is retried at most twice; the count is reset
                // once the save succeeds or the retries run out.
                dueDateRetryCount++
                syncDueDateToParse(dueDateDate, finalDueDateSource)
            } else {
                // After the third failure the upload is dropped, and the local due date is not
                // saved on this path.
                dueDateRetryCount = 0
            }
        }
    }

    /**
     * Parse field updates are sent without acting on the result.
     */
    private fun onParseDone(e: ParseException?) { /* no-op */ }

    fun saveProfileField(key: StringPreferencesKey, value: String, activity: AppCompatActivity) {
        preferencesManager.putString(key, value)
        saveProfileValue(key.keyName, value)

        // Age and first-child answers use a separate Parse field name, taken from
        // getJsonKeyForPref; every other key is sent under its own preference name.
        val keyForParse =
            if (key == StringPreferencesKey.USER_AGE ||
                key == StringPreferencesKey.IS_FIRST_CHILD
            ) {
                getJsonKeyForPref(key)
            } else {
                key.keyName
            }
        sendProfileUpdate(keyForParse, value, activity)
    }

    /**
     * The first name counts as changed when it differs ignoring case, including a null stored
     * value. The last name and baby name are compared only when the new value is not null. The
     * baby name goes only to the local table, after making sure its column exists, and is not sent
     * to Parse.
     */
    fun updateUserProfile(user: User?, activity: AppCompatActivity) {
        user?.let {
            val storedUser = userProfileAccountRepository.getCurrentUser()
            var profileChanged =
                when {
                    !it.firstName.equals(storedUser.firstName, true) -> {
                        saveFieldAndParse(
                            StringPreferencesKey.FIRST_NAME,
                            "name",
                            "firstName",
                            it.firstName,
                            activity,
                        )
                        true
                    }

                    else -> false
                }
            if (it.lastName != null && !(it.lastName.equals(storedUser.lastName, true))
            ) {
                saveFieldAndParse(
                    StringPreferencesKey.LAST_NAME,
                    "lastname",
                    "lastName",
                    it.lastName,
                    activity,
                )
                profileChanged = true
            }

            it.babyName?.let { newBabyName ->
                if (!(newBabyName.equals(storedUser.babyName, true))) {
                    userProfileAccountRepository.addColumn(
                        "profile",
                        "babyname",
                        "VARCHAR",
                    )
                    saveProfileValue("babyname", newBabyName)
                    profileChanged = true
                }
            }

            this.profileChanged = false
            // DB_CHANGED is true only if some field was saved in this call; the local variable
            // shadows the field, which was reset just above.
            preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, profileChanged)
        }
    }

    /**
     * Writes one column of the profile row; the repository decides which row is updated.
     */
    fun saveProfileValue(column: String, value: String) {
        val cv = ContentValues()
        cv.put(column, value)
        userProfileAccountRepository.saveContentValues(cv)
    }

    /**
     * The value parameter is used as the local column name and parseTable as the Parse field name;
     * parseValue is what is stored in all three places.
     */
    fun saveFieldAndParse(
        key: StringPreferencesKey,
        value: String,
        parseTable: String,
        parseValue: String,
        activity: AppCompatActivity,
    ) {
        preferencesManager.putString(key, parseValue)
        saveProfileValue(value, parseValue)
        sendProfileUpdate(parseTable, parseValue, activity)
    }

    fun updateProfileImage(profileImage: ByteArray?) {
        // The image is marked changed only when the repository reports that the insert worked.
        if (userProfileAccountRepository.insertProfileImage(profileImage)) {
            ProfileImagePopulator.setImageChanged(true)
        }
    }

    /**
     * tr is used as the Parse field name and keyForPref as its value. Nothing is queued: an update
     * made offline is not sent to Parse later.
     */
    fun sendProfileUpdate(tr: String, keyForPref: String, activity: AppCompatActivity) {
        if (isDefaultLoginType()) return
        val param = HashMap<String, Any?>()
        param[tr] = keyForPref
        // Builds a fresh helper on the given activity for each update instead of using the
        // injected one.
        val ph = ParseHelper(activity)
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            ph.updateUserFields(param) { ex -> onParseDone(ex) }
        }
    }


    fun refreshAnalyticsState() {
        profileAnalyticsHelper.logAnalyticsState()
    }
}
