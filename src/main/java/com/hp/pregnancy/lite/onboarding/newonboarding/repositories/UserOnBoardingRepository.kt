/*
 * Collects the onboarding flow's reads and writes in one place. It forwards screen-data requests
 * to the user-details, insurance and due-date sources, and saves the "About you" answers. Those
 * answers pass from AboutYouScreenUserInputData through the format helpers at the end of the class
 * into three stores: preferences as a temporary copy, the local user DAO, and a map handed to
 * ParseDataSource. isSignedUp is captured once at construction and then decides both whether
 * bundle data is copied and which login type is saved. getAboutYouInputData reads back the same
 * preference keys that saveUserTempDataToSharedPref writes.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.repositories

import android.content.Context
import android.os.Bundle
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.dao.UserProfileAccountDao
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.onboarding.duedate.model.DueDateCalculationType
import com.hp.pregnancy.lite.onboarding.newonboarding.Result
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.InsuranceDetailsDataSource
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.ParseDataSource
import com.hp.pregnancy.lite.onboarding.newonboarding.datasource.UserDetailsDataSource
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.AboutYouScreenUserInputData
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouBaseListItem
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.createDateFormat
import com.hp.pregnancy.util.getHeightUnit
import com.hp.pregnancy.util.getUnitLabel
import com.hp.pregnancy.util.getWeightUnit
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.parse.ParseException
import com.philips.dbcomponent.MgmtDatabaseManager
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

/**
 * Built by injection. Apart from the isSignedUp snapshot it keeps no state of its own, so every
 * call goes straight to the injected sources and stores.
 */
class UserOnBoardingRepository @Inject constructor(
    private val context: Context,
    private val userDetailsDataSource: UserDetailsDataSource,
    private val insuranceDetailsDataSource: InsuranceDetailsDataSource,
    private val mgmtDatabaseManager: MgmtDatabaseManager,
    private val parseDataSource: ParseDataSource,
    private val dueDateDataSource: DueDateDataSource,
    private val userProfileAccountDao: UserProfileAccountDao,
    private val preferencesManager: PreferencesManager,
    private val singleConsentUtil: SingleConsentUtil
) {

    /**
     * Evaluated once when the repository is created, so a login or logout later in this instance's
     * life is not seen by populateUserFromBundle or saveSignUpPreferences.
     */
    val isSignedUp = isParseUserLoggedIn()

    fun getInsuranceProviderName(): String? {
        return insuranceDetailsDataSource.getUserState()
    }

    fun getUserDetailsFlow(): Flow<Result<HashMap<ScreenListItemType, AboutYouBaseListItem>>> {
        return userDetailsDataSource.getUserDetails()
    }

    fun getDueDateDetails(
        type: DueDateCalculationType? = null,
        minDate: LocalDate,
        maxDate: LocalDate,
        initialDate: Calendar,
        month: Int = 0,
        day: Int = 0,
        year: Int = 0
    ): Map<ScreenListItemType, Any> {
        // Year, month and day are passed by name, so the date parts stay matched whatever order
        // the data source declares them in. When the caller gives none, the zero defaults are
        // passed through unchanged.
        return userDetailsDataSource.getDueDateDetails(
            type,
            minDate,
            maxDate,
            initialDate,
            year = year,
            month = month,
            day = day
        )
    }

    fun getLoginTypeFromBundle(bundle: Bundle?): Int? {
        // Null comes back only when the bundle itself is null. A bundle without the key yields 0.
        return bundle?.getInt(IntPreferencesKey.LOGIN_TYPE.keyName, 0)
    }

    fun populateUserFromBundle(bundle: Bundle?, user: User): User {
        // Copies bundle values only for a signed-up user with a bundle. Otherwise the given user
        // is returned untouched. Missing keys leave email, first name and password null, but last
        // name falls back to an empty string. The passed instance is mutated and returned, not
        // copied.
        if (isSignedUp && bundle != null) {
            user.apply {
                email = bundle.getString(CommonConstants.EMAIL.camelCase)
                firstName = bundle.getString("First")
                lastName = bundle.getString("Last") ?: ""
                password = bundle.getString("Pass")
            }
        }

        return user
    }

    fun isGeoLocationStateValid(geoLocationStateRegion: String): Boolean {
        return insuranceDetailsDataSource.isGeoStateSupported(geoLocationStateRegion)
    }

    /**
     * The return type is inferred from the insurance source, so this method hands back whatever
     * that call produces.
     */
    fun getStateDropDownFlow(
        stateDropDownSelectedValue: String,
        geoLocationStateRegion: String
    ) = insuranceDetailsDataSource.getInsuranceDetails(
        stateDropDownSelectedValue,
        geoLocationStateRegion
    )

    fun clearParseData() {
        parseDataSource.deleteCurrentUser()
    }

    fun clearDatabase() {
        // Its only step is asking the database manager to mark onboarding as completed.
        mgmtDatabaseManager.setOnboardingCompleted()
    }

    fun saveUserTempDataToSharedPref(userInputData: AboutYouScreenUserInputData) {
        Logger.debug("ComposeAboutYou", "inside userOnboardingRepository::saveUserTempDataToSharedPref")
        // Relationship, age, first-child and pregnancy answers are stored in their formatted key
        // form, while name, coverage and state are stored as entered. getAboutYouInputData
        // therefore returns those four fields in key form.
        preferencesManager.putString(StringPreferencesKey.RELATION_WITH_BABY, formatRelationWithBaby(userInputData.relationship))
        preferencesManager.putString(StringPreferencesKey.FIRST_NAME, userInputData.name)
        preferencesManager.putString(StringPreferencesKey.USER_INSURANCE, userInputData.healthCoverage)
        preferencesManager.putString(StringPreferencesKey.USER_AGE, formatUserAge(userInputData.age))
        preferencesManager.putString(StringPreferencesKey.IS_FIRST_CHILD, formatIsFirstChild(userInputData.doYouHaveChildren))
        preferencesManager.putString(StringPreferencesKey.ARE_YOU_PREGNANT, formatPregnancyStatus(userInputData.areYouPregnant))
        preferencesManager.putString(StringPreferencesKey.USER_STATE, userInputData.state)
    }

    fun getAboutYouInputData(): AboutYouScreenUserInputData {
        // Arguments are positional and must follow the constructor's order. A value that was never
        // saved comes back as an empty string, but the relationship and pregnancy answers as the
        // defaults that UserDetailsDataSource shows for them (Mother, Yes).
        return AboutYouScreenUserInputData(
            preferencesManager.getStringWithDefault(StringPreferencesKey.FIRST_NAME, ""),
            preferencesManager.getStringWithDefault(StringPreferencesKey.USER_AGE, ""),
            preferencesManager.getStringWithDefault(StringPreferencesKey.USER_STATE, ""),
            preferencesManager.getStringWithDefault(StringPreferencesKey.RELATION_WITH_BABY, context.getString(R.string.relMother)),
            preferencesManager.getStringWithDefault(StringPreferencesKey.ARE_YOU_PREGNANT, context.getString(R.string.yes)),
            preferencesManager.getStringWithDefault(StringPreferencesKey.IS_FIRST_CHILD, ""),
            preferencesManager.getStringWithDefault(StringPreferencesKey.USER_INSURANCE, "")
        )
    }

    fun saveSignUpPreferences(loginType: Int) {
        // The install date is written with the "dd MMM yy" pattern: two-digit day, short month
        // name, two-digit year.
        val calendar = Calendar.getInstance()
        val dateFormat = createDateFormat("dd MMM yy")
        val formattedCurrentDate = dateFormat.format(calendar.time)
        // When the user is not signed up, the given loginType is ignored and 4 is stored instead.
        val newLoginType = if (!isSignedUp) {
            4
        } else {
            loginType
        }

        preferencesManager.putInt(IntPreferencesKey.NOTIFICATION_PRESENT, 0)

        preferencesManager.putBoolean(BooleanPreferencesKey.IS_SIGNED_UP, isSignedUp)

        preferencesManager.putInt(IntPreferencesKey.LOGIN_TYPE, newLoginType)

        preferencesManager.putString(StringPreferencesKey.USER_DATE_OF_INSTALL, formattedCurrentDate)

        // This flag is always set to true, and it goes through PreferencesManager's own member
        // rather than the injected instance.
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_MANDATORY_CONSENT_ACCEPTED, true)
    }

    /**
     * Builds a fresh User on each call instead of loading an existing one. The email is set only
     * when the Parse source reports one; gender is left empty and the reminder flag is 0.
     */
    fun saveUserToDatabase(userInputData: AboutYouScreenUserInputData, _lastName: String) {
        val user = User()

        parseDataSource.getCurrentUserEmail()?.let { user.setEmail(it) }

        user.firstName = userInputData.name
        user.lastName = _lastName
        user.relationWithBaby = formatRelationWithBaby(userInputData.relationship)
        user.areYouPregnant = formatPregnancyStatus(userInputData.areYouPregnant)
        user.gender = ""
        user.reminderFlag = 0

        user.units = getUnitLabel(context)
        user.lenghtUnits = getHeightUnit(context).lowercase(Locale.ROOT)
        user.weightUnits = getWeightUnit(context).lowercase(Locale.ROOT)
        user.age = formatUserAge(userInputData.age)

        user.isFirstChild = formatIsFirstChild(userInputData.doYouHaveChildren)

        userProfileAccountDao.insertOrUpdateUser(user, true)
    }

    fun saveUserDetailsToParse(
        userInputData: AboutYouScreenUserInputData,
        loginType: Int,
        isAppPurchased: Boolean,
        lastName: String,
        emailFromGoogleOrFB: String,
        weekValue: String
    ) {
        // Keys here are the field names sent with saveUserWithEmail. The answers use the same
        // format helpers as the local save, so both stores hold matching values.
        val userDetails = HashMap<String, Any?>().apply {
            put("firstName", userInputData.name)
            put("userAge", formatUserAge(userInputData.age))
            put("isFirstChild", formatIsFirstChild(userInputData.doYouHaveChildren))
            put("relationship", formatRelationWithBaby(userInputData.relationship))

            // An empty last name is left out of the map entirely rather than sent as an empty
            // value.
            if (lastName.isNotEmpty()) {
                put("lastName", lastName)
            }

            put(StringPreferencesKey.IS_APP_PURCHASED.keyName, isAppPurchased)
            put("showweek", weekValue)
            // Both minimum-version entries are fixed strings on every save, independent of the
            // input.
            put("pregnancyPlusHardMinVersionAndroid", "1")
            put("pregnancyPlusHardMinVersioniOS", "2")
            // Uses the stored agreement time if one exists; otherwise the current time is sent, so
            // the map always carries a date.
            put(
                LongPreferencesKey.CONST_AGREED_DATE.keyName,
                Date(preferencesManager.getLongWithDefault(LongPreferencesKey.CONST_AGREED_DATE, DateTimeUtils.currentMillis()))
            )
        }

        parseDataSource.saveUserWithEmail(userDetails, loginType, emailFromGoogleOrFB)
    }

    fun saveDueDate(dueDate: Date, dueDateSource: String) {
        // Passes a null callback, so the caller gets no signal when or whether the save finishes.
        dueDateDataSource.setDueDate(dueDate, dueDateSource, null)
    }

    fun saveDueDateWithCallback(dueDate: Date, dueDateSource: String, onDueDateSaveCompletion: (ParseException?) -> Unit) {
        // The lambda only forwards the result: the caller receives the ParseException, or null
        // when none is reported.
        dueDateDataSource.setDueDate(dueDate, dueDateSource) { error ->
            onDueDateSaveCompletion(error)
        }
    }

    fun formatUserAge(userAge: String) = UserUtils.normalizeAge(context, userAge)

    fun formatPregnancyStatus(status: String) = UserUtils.getYesNotYetKey(context, status)

    /**
     * Stores the opposite of the "do you have children" answer: a yes to having children becomes
     * the no key for isFirstChild, and a no becomes yes.
     */
    fun formatIsFirstChild(status: String) = UserUtils.getOppositeYesNo(
        UserUtils.getYesNoKey(context, status)
    )

    /**
     * Converts the shown relationship label into its key through UserUtils. The local user, the
     * Parse map and the preferences all store this key form.
     */
    fun formatRelationWithBaby(status: String) = UserUtils.getRelationKey(context, status)
}
