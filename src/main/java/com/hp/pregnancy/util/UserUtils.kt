/*
 * Converts profile answers between localised UI text and stored keys, reads and writes profile
 * fields on the Parse user, builds a User from preferences, and maps pager positions to day and
 * week numbers. Most key and label helpers come in pairs, e.g. getYesNoKey turns the localised yes
 * into the YES key and getYesNoLabel turns it back, while unmatched input gives "" or a default.
 * saveBirthDate, getBabyGenderOrDefault and getRelationship write to the Parse user: the first
 * through ParseHelper, the others through the background saves in saveRelationOrGender. Pager
 * mapping depends on LocaleUtils.isRtlLocale, which reverses page order.
 */
package com.hp.pregnancy.util

import android.content.Context
import com.hp.pregnancy.analytics.AnalyticsStateVariables
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.model.User
import com.parse.ParseUser
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import java.util.Date
import java.util.Locale

public object  UserUtils {
    /**
     * The repository gets the birth date both inserted and updated as the due date, and stored as
     * the birth date. Online, the old due date moves to "previousduedate", "dob" is set and both
     * due date fields are removed; offline the Parse user is untouched.
     */
    fun saveBirthDate(
        parseHelper: ParseHelper,
        userProfileAccountRepository: UserProfileAccountRepository,
        birthDate: Date
    ) {
        userProfileAccountRepository.insertDueDate(birthDate)
        userProfileAccountRepository.updateDueDate(birthDate)
        userProfileAccountRepository.dao.updateBirthDate(birthDate)
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            // (No due-date-changed analytics flag exists any more: the foreground state tracking,
            // AnalyticsStateVariables.trackDueDate, re-sends the due date state.)
            val currentUser = ParseUser.getCurrentUser()
            if (currentUser != null) {
                try {
                    // The previous due date is the "duedate" field, else the "android_duedate"
                    // string read as epoch millis, else the birth date itself.
                    val previousDueDate = currentUser.getDate("duedate")
                        ?: currentUser.getString("android_duedate")?.let { Date(it.toLong()) }
                        ?: birthDate
                    currentUser.put("previousduedate", previousDueDate)
                    currentUser.put("dob", birthDate)
                } catch (ex: IllegalArgumentException) {
                    // A non-numeric "android_duedate" makes toLong throw NumberFormatException, a
                    // subclass of IllegalArgumentException, so it lands here and both fields get
                    // the birth date.
                    currentUser.put("previousduedate", birthDate)
                    currentUser.put("dob", birthDate)
                }

                // Both due date fields are removed only after previousduedate has been read from
                // them.
                currentUser.remove("duedate")
                if (currentUser.has("android_duedate")) {
                    currentUser.remove("android_duedate")
                }
                parseHelper.saveUser(currentUser)
            }
        }
    }

    fun createUser(
        context: LandingScreenPhoneActivity,
        weekSettingsHandler: WeekSettingsHandler,
        dueDateDataSource: DueDateDataSource
    ): User {
        // Fields come from preferences with "" defaults, except showWeek, whose default comes from
        // weekSettingsHandler. Units are lower-cased in the default locale, and reminderFlag is
        // always 1.
        val user = User()
        val preferencesManager = PreferencesManager
        user.gender = preferencesManager.getStringWithDefault(StringPreferencesKey.GENDER, "")
        user.showWeek = (preferencesManager.getStringWithDefault(
            StringPreferencesKey.SHOW_WEEK,
            weekSettingsHandler.resolveShowWeek()
        ))

        user.firstName = preferencesManager.getStringWithDefault(StringPreferencesKey.FIRST_NAME, "")
        user.lastName = preferencesManager.getStringWithDefault(StringPreferencesKey.LAST_NAME, "")
        user.relationWithBaby =
            (preferencesManager.getStringWithDefault(StringPreferencesKey.RELATION_WITH_BABY, ""))
        user.lenghtUnits = (getHeightUnit(context).lowercase(Locale.getDefault()))
        user.weightUnits = (getWeightUnit(context).lowercase(Locale.getDefault()))
        user.reminderFlag = (1)
        user.dueDateSource = dueDateDataSource.getDueDateSource()
        val dueDateMillis: String = dueDateDataSource.getBirthDateMillis()
        // prevDueDate is set only when the millis string is neither empty nor the select label,
        // and it is stored in seconds: 86,400,000 ms becomes 86,400.
        if (dueDateMillis != "" && dueDateMillis != context.resources.getString(R.string.select)) {
            user.prevDueDate = ((DateTimeUtils.parseDateLenient(dueDateMillis)
                .timeInMillis) / 1000)
        }
        return user
    }

    fun getFormattedDueDate(
        pregnancyAppUtils: PregnancyAppUtils,
        dueDateDataSource: DueDateDataSource
    ): String {
        // A formatted date is returned only when hasDueDateInfo and isPregnancyLoss are both
        // false; otherwise "".
        return if (!pregnancyAppUtils.hasDueDateInfo() && !pregnancyAppUtils.isPregnancyLoss()) {
            val timeMillis = dueDateDataSource.getDueDateTime()
            formatMillisForDisplay(timeMillis)
        } else {
            ""
        }

    }
    /**
     * Turns the localised 16-20 age label into the key "16-20" and the select label into "". Any
     * other value, and every value when context is null, is returned unchanged.
     */
    fun normalizeAge(context: Context?, age: String): String {
        val fallbackCohort = context?.resources?.getString(R.string.age_16_20)
        val selectLabel = context?.resources?.getString(R.string.select)
        return when {
            age.equals(fallbackCohort, ignoreCase = true) -> "16-20"
            age.equals(selectLabel, ignoreCase = true) -> ""
            else -> age
        }
    }


    /**
     * Checks the boy, girl and twins labels in that order, ignoring case; anything else, including
     * every value under a null context, gives "Unknown".
     */
    fun getGenderKey(context: Context?, localisedGender: String): String {
        val isBoy = localisedGender.equals(context?.resources?.getString(R.string.babygenderboy), true)
        if (isBoy) {
            return "boy"
        }

        val isGirl = localisedGender.equals(context?.resources?.getString(R.string.babygendergirl), true)
        if (isGirl) {
            return "girl"
        }

        val twins = context?.resources?.getString(R.string.babygendertwins)
        val isTwin = localisedGender.equals(twins, ignoreCase = true)

        return if (isTwin) {
            "Twin"
        } else {
            "Unknown"
        }
    }

    /**
     * Null, blank and unmatched values all give "Mother".
     */
    fun getRelationKey(context: Context, value: String?): String {
        var finalKey: String = "Mother"

        if (value != null && value.isNotBlank()) {
            with(context) {
                when {
                    value.equals(getString(R.string.relfather), true) -> finalKey = "Father"
                    value.equals(getString(R.string.relgrandparent), true) -> finalKey = "Grandparent"
                    // The uncle-or-aunt label maps to the key "Sibling".
                    value.equals(getString(R.string.reluncleoraunt), true) -> finalKey = "Sibling"
                    value.equals(getString(R.string.relfriend), true) -> finalKey = "Friend"
                    value.equals(getString(R.string.relpartner), true) -> finalKey = "Partner"
                    value.equals(getString(R.string.single_mother), true) -> finalKey = "Single mother"
                    value.equals(getString(R.string.relparent), true) -> finalKey = "Parent"
                    else -> finalKey = "Mother"
                }
            }
        }
        return finalKey
    }


    /**
     * The localised yes and not-yet labels become the YES and NOT_YET keys; any other text gives
     * "".
     */
    fun getYesNotYetKey(context: Context, value: String): String {
        return when {
            value.equals(context.getString(R.string.yes), true) -> CommonConstants.YES.camelCase
            value.equals(context.getString(R.string.not_yet), true) -> CommonConstants.NOT_YET.camelCase
            else -> ""
        }
    }

    /**
     * Finds the entry of the option array for key that equals, ignoring case, the label derived
     * from value. Keys other than the three listed leave the array empty, so they return "".
     */
    fun getLocalisedAnswer(context: Context, key: StringPreferencesKey, value: String): String {
        if (value.isEmpty()) return value
        var englishOptions: Array<String> = emptyArray()

        val localisedValue = when (key) {
            StringPreferencesKey.RELATION_WITH_BABY -> {
                englishOptions = context.resources.getStringArray(R.array.relations)
                getLocalizedRelation(context, value)
            }

            StringPreferencesKey.IS_FIRST_CHILD -> {
                englishOptions = context.resources.getStringArray(R.array.yes_no_answers)
                // For IS_FIRST_CHILD the answer is flipped before labelling: the YES key becomes
                // the NO key, then the localised no text, which is then looked up in
                // yes_no_answers.
                getYesNoLabel(context, getOppositeYesNo(value))
            }

            StringPreferencesKey.ARE_YOU_PREGNANT -> {
                englishOptions = context.resources.getStringArray(R.array.are_you_pregnant_answers)
                UserUtils.getYesNotYetLabel(context, value)
            }

            else -> ""
        }
        // Return the matching entry of the option list, or empty if none matches
        return englishOptions.firstOrNull { it.equals(localisedValue, ignoreCase = true) } ?: ""
    }

    /**
     * Swaps the YES and NO keys, ignoring case; any other value, including NOT_YET, gives "".
     */
    fun getOppositeYesNo(value: String): String {
        return when {
            value.equals(CommonConstants.YES.camelCase, ignoreCase = true) ->
                CommonConstants.NO.camelCase

            value.equals(CommonConstants.NO.camelCase, ignoreCase = true) ->
                CommonConstants.YES.camelCase

            else -> ""
        }
    }

    /**
     * A null or unmatched value gives "", since a null String never equals a non-null key.
     */
    fun getYesNoLabel(context: Context, value: String?): String {
        return when {
            value.equals(CommonConstants.YES.camelCase, ignoreCase = true) ->
                context.getString(R.string.yes)

            value.equals(CommonConstants.NO.camelCase, ignoreCase = true) ->
                context.getString(R.string.no)

            else -> ""
        }
    }

    fun getYesNotYetLabel(context: Context, value: String?): String {
        return when {
            value.equals(CommonConstants.YES.camelCase, ignoreCase = true) ->
                context.getString(R.string.yes)

            value.equals(CommonConstants.NOT_YET.camelCase, ignoreCase = true) ->
                context.getString(R.string.not_yet)

            else -> ""
        }
    }

    fun getYesNoKey(context: Context, value: String): String {
        return when {
            value.equals(context.getString(R.string.yes), true) ->
                CommonConstants.YES.camelCase

            value.equals(context.getString(R.string.no), true) ->
                CommonConstants.NO.camelCase

            else -> ""
        }
    }

    /**
     * True only when all three hold: logged in or signed up locally with no due date in
     * dueDateDataSource; a current Parse user with no "duedate" field and no due date info; and
     * not a multiple pregnancy. No Parse user gives false.
     */
    fun shouldAskDueDate(
        dueDateDataSource: DueDateDataSource,
        pregnancyAppUtils: PregnancyAppUtils
    ): Boolean {
        val userParse = ParseUser.getCurrentUser()
        val pref = PreferencesManager

        val forLoginOrSignup: Boolean = pref.getBooleanWithDefault(BooleanPreferencesKey.IS_LOGGED_IN, false) ||
                pref.getBooleanWithDefault(BooleanPreferencesKey.IS_SIGNED_UP, false)
        val noBirthDateAndForLoginOrSignup = (forLoginOrSignup
                && dueDateDataSource.hasNoDueDate())

        val attributeConsent =
            userParse != null && userParse.get("duedate") == null && !pregnancyAppUtils.hasDueDateInfo()
        val isTwinPregnant = dueDateDataSource.userProfileAccountRepository.isMultiplePregnancy()
        return (noBirthDateAndForLoginOrSignup
                && attributeConsent && !isTwinPregnant)
    }

    /**
     * Matching is exact and case-sensitive, so "Boy" or "Twin" fall through and nothing is saved.
     * Each matching value is written to the field for its group and saved in the background.
     */
    fun saveRelationOrGender(value: String, user: ParseUser) {
        when (value) {
            "unknown", "boy", "girl", "twin" -> {
                user.put("babygender", value)
                user.saveInBackground()
            }

            "father", "friend", "mother", "parent", "partner", "grandparent", "single mother", "sibling" -> {
                user.put("relationship", value)
                user.saveInBackground()
            }

            "female", "male" -> {
                user.put("usergender", value)
                user.saveInBackground()
            }
        }
    }

    /**
     * A null user gives "boy". A blank BABY_GENDER field falls back to the GENDER field, which is
     * also passed to saveRelationOrGender and so is written to whichever field its value matches.
     * With both fields blank the result is null.
     */
    fun getBabyGenderOrDefault(user: ParseUser?): String? {
        if(user==null) return "boy"
        var finalGender: String? = user?.getString(StringPreferencesKey.BABY_GENDER.keyName)
        val genderFallback: String? = user?.getString(StringPreferencesKey.GENDER.keyName)

        if (finalGender.isNullOrBlank()) {
            if (!genderFallback.isNullOrBlank()) {
                saveRelationOrGender(genderFallback, user!!)
                finalGender = genderFallback
            } else {
                finalGender = null
            }
        }
        return finalGender
    }

    /**
     * A null user gives "Mother". The "relationship" field wins; otherwise a non-blank GENDER
     * field is returned and passed to saveRelationOrGender. With both fields blank the result is
     * null.
     */
    fun getRelationship(user: ParseUser?): String? {
        if(user==null) return "Mother"
        var relationship: String? = user!!.getString(StringPreferencesKey.GENDER.keyName)
        val relationFallback: String? = user.getString("relationship")

        if (!relationFallback.isNullOrBlank()) {
            relationship = relationFallback
        } else if (!relationship.isNullOrBlank()) {
            saveRelationOrGender(relationship, user)
        } else {
            relationship = null
        }
        return relationship
    }

    /**
     * Pager pages of the day/week screens: in RTL page 0 is the last day/week (number count),
     * otherwise page 0 is number 1.
     */
    fun getDayForPosition(position: Int, count: Int): Int =
        if (com.hp.pregnancy.lite.util.LocaleUtils.isRtlLocale()) count - position else position + 1

    /**
     * Inverse of getDayForPosition for the same count. With count 40 in RTL, day 40 gives position
     * 0 and day 1 gives 39; otherwise day 1 gives position 0.
     */
    fun getPositionForDay(day: Int, count: Int): Int =
        if (com.hp.pregnancy.lite.util.LocaleUtils.isRtlLocale()) count - day else day - 1

    /**
     * Weeks reuse the day mapping, so the same count and RTL rule apply.
     */
    fun getWeekForPosition(position: Int, count: Int): Int = getDayForPosition(position, count)

    fun getPositionForWeek(week: Int, count: Int): Int = getPositionForDay(week, count)

    /**
     * CMS weekly cards are numbered by pregnancy day like the daily ones (7 per week, up to 294),
     * so page of week N reads card N * 7.
     */
    fun getCmsWeekForPosition(position: Int): Int = getWeekForPosition(position, 42) * 7

    /** "Week N" title of a weekly pager page, N as getWeekForPosition gives it. */
    fun getTitleForScreen(position: Int, context: Context?): String =
        "${context?.getString(R.string.weekText) ?: ""} ${getWeekForPosition(position, 42)}".trim()

}
