/*
 * Stores, reads and syncs the user's due date and its source, with UserProfileAccountRepository as
 * local storage and the current Parse user as the remote copy. setDueDate saves locally, then
 * uploads. If the upload fails, uploadDueDate writes the earlier date back, and setDueDate clears
 * it when there was none before. Reads go through getDueDateMillis, which prefers a date derived
 * from the TestConfig "PregnancyWeek" value, then the stored date, then a default 238 days ahead.
 * That week path depends on two preferences kept in step: WEEK_CONFIG and
 * IS_DUE_DATE_CHANGED_AFTER_WEEK_CONFIG_CHANGE.
 */
package com.hp.pregnancy.lite.onboarding.duedate

import androidx.fragment.app.FragmentActivity

import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.duedate.model.DueDateCalculationType
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.atHourOfDay
import com.hp.pregnancy.util.getNoonDate
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.withHourOfDay
import com.hp.pregnancy.util.reportException
import com.multiplatform.test.duedatecalculator.DueDateProvider
import com.parse.ParseException
import com.parse.ParseUser
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager

import java.util.Calendar
import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.pow

import kotlinx.datetime.LocalDate

import org.joda.time.DateTime

@Singleton
class DueDateDataSource @Inject constructor(
    val userProfileAccountRepository: UserProfileAccountRepository
) {
    var week = 0
    /**
     * The callback gets null on success and the Parse error on upload failure. When
     * saveDueDateLocally refuses, for example for a user without a first name, it gets a code -1
     * error and nothing is uploaded.
     */
    fun setDueDate(
        selectedDate: Date,
        dueDateSource: String?,
        callback: ((ParseException?) -> Unit)?
    ) {
        // Set before getDueDate so that isWeekConfigChanged yields the stored date rather than the
        // week-config one. The exception is a stale week, where saveWeekConfig resets this flag to
        // false.
        PreferencesManager
            .putBoolean(BooleanPreferencesKey.IS_DUE_DATE_CHANGED_AFTER_WEEK_CONFIG_CHANGE, true)
        // Kept for rollback; with nothing stored it is the default date 238 days ahead.
        val dueDate = getDueDate()
        val hadNoDueDate = hasNoDueDate()
        val previousDueDateSource = getDueDateSource()

        // Save due date locally first
        if (saveDueDateLocally(selectedDate, dueDateSource ?: "")) {
            // Upload to remote after local save succeeds
            uploadDueDate(dueDate, previousDueDateSource, selectedDate) { e ->
                if (e != null && hadNoDueDate) {
                    // The rollback restored only the default date, so the user is left with no due
                    // date instead.
                    clearDueDate()
                }
                callback?.invoke(e)
            }
        } else {
            // If local save fails, notify with error
            callback?.invoke(ParseException(-1, "Failed to save due date to local DB"))
        }
    }

    /**
     * Returns false without storing a date when the current user has no first name. The date is
     * stored as given, not passed through getNoonDate as saveDueDate does.
     */
    fun saveDueDateLocally(date: Date, dueDateSource: String): Boolean {
        PreferencesManager.putString(
            StringPreferencesKey.IS_DUE_DATE,
            CommonConstants.YES.camelCase
        )
        val user = userProfileAccountRepository.getCurrentUser()
        if (!user.firstName.isNullOrEmpty()) {
            // The old due date is cleared and pregnancy loss reset before the new date is stored
            // as the reminder date. The source is stored after updateUser, which rewrites the
            // whole row with the values read above.
            userProfileAccountRepository.insertDueDate(null)
            clearDueDate()
            user.pregnancyLoss = 0
            userProfileAccountRepository.updateUser(user)
            userProfileAccountRepository.saveDueDateSource(dueDateSource)

            return userProfileAccountRepository.saveDueDate(date)
        } else {
            return false
        }
    }

    fun showRetryDialog(activity: FragmentActivity, onRetry: () -> Unit) {
        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(
            activity,
            activity.getString(com.hp.pregnancy.lite.R.string.alertDialogTitle),
            activity.getString(com.hp.pregnancy.lite.R.string.failure_alert_body),
            activity.getString(com.hp.pregnancy.lite.R.string.btn_try_again)
        ) { dialog, which ->
            dialog.dismiss()
            onRetry()
        }
    }

    /**
     * Runs onInternetConnected when a network is available; otherwise the retry dialog shows and
     * its button checks again.
     */
    fun checkInternetConnection(activity: FragmentActivity, onInternetConnected: () -> Unit) {
        if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
            onInternetConnected()
        } else {
            // Each retry re-enters this method, so a new dialog appears after every failed check.
            showRetryDialog(activity) { checkInternetConnection(activity, onInternetConnected) }
        }
    }

    /**
     * Values below about 10^12 are taken as epoch seconds, so 1.7e9 becomes 1.7e12 millis, while
     * 1.7e12 is kept as is.
     */
    fun normalizeTimestamp(timestamp: Double): Long {
        return if (timestamp < 10f.pow(12)) {
            (timestamp * 1000)
        } else {
            (timestamp)
        }.toLong()
    }

    /**
     * Zero clears the date; any other value is taken as epoch millis and stored unchanged.
     */
    fun setDueDateFromMillis(dueDate: Long) {
        if (dueDate != 0L) {
            userProfileAccountRepository.updateDueDate(DateTime(dueDate).toDate())
        } else {
            clearDueDate()
        }
    }

    fun saveDueDateSimple(dueDate: String): Boolean {
        return saveDueDate(dueDate)
    }

    fun saveDueDateWithSource(dueDate: String, dueDateSource: String?): Boolean {
        return saveDueDate(dueDate, dueDateSource)
    }

    /**
     * dueDate is epoch millis as a decimal string, and toLong throws NumberFormatException on
     * other text. An empty string clears the date and returns the repository's result; otherwise
     * the method returns true.
     */
    fun saveDueDate(
        dueDate: String,
        dueDateSource: String? = "",
        isDueDateChange: Boolean = false
    ): Boolean {
        if (isDueDateChange) {
            PreferencesManager
                .putBoolean(BooleanPreferencesKey.IS_DUE_DATE_CHANGED_AFTER_WEEK_CONFIG_CHANGE, true)
        }
        if (dueDate.isNotEmpty()) {
            // getDueDateSource reads a missing source as empty; a null argument always differs and
            // is stored as a single space.
            if (dueDateSource != getDueDateSource()) {
                userProfileAccountRepository.saveDueDateSource(dueDateSource ?: " ")
            }
            // Compared with getDueDateTime, which can be the week-config or default date rather
            // than a stored one; the written value goes through getNoonDate.
            if (dueDate.toLong() != getDueDateTime()) {
                userProfileAccountRepository.saveDueDate(getNoonDate(dueDate.toLong()))
            }
        } else {
            return userProfileAccountRepository.clearDueDate()
        }
        return true
    }

    /**
     * `previousDueDate` is the previous due date, used only to roll back, and `newDueDate` is the
     * new one sent to Parse. When no Parse user is logged in, the callback gets null at once.
     */
    fun uploadDueDate(
        previousDueDate: Date,
        dueDateSource: String,
        newDueDate: Date,
        callback: ((ParseException?) -> Unit)?
    ) {

        if(isParseUserLoggedIn()){
            // Save to Parse
            val parseUser = ParseUser.getCurrentUser()
            if (parseUser != null) {
                parseUser.put("duedate", newDueDate)
                parseUser.put("pregloss", false)
                parseUser.saveInBackground { e ->
                    // Parse save failed: restore the previous due date locally
                    if (e != null) {
                        // This is a full saveDueDateLocally again, so pregnancy loss is reset and
                        // the source that setDueDate read before its own save is restored.
                        saveDueDateLocally(previousDueDate, dueDateSource)
                    }
                    callback?.invoke(e)
                }
            } else {
                callback?.invoke(ParseException(101, "ParseUser must not be null"))
            }
        }else{
            // User not logged into parse, consider save done
            callback?.invoke(null)
        }

    }

    /**
     * Records the week in effect and clears the change flag, so isWeekConfigChanged returns true
     * until a due date is chosen again.
     */
    fun saveWeekConfig(week: Int) {
        PreferencesManager.putInt(IntPreferencesKey.WEEK_CONFIG, week)
        PreferencesManager.putBoolean(
            BooleanPreferencesKey.IS_DUE_DATE_CHANGED_AFTER_WEEK_CONFIG_CHANGE,
            false
        )
    }

    fun clearDueDate() {
        userProfileAccountRepository.updateDueDate(null)
    }

    /**
     * Unlike clearDueDate, which passes null to updateDueDate, this uses the repository's
     * clearDueDate, as saveDueDate does for an empty string.
     */
    fun clearDueDateFlag() {
        userProfileAccountRepository.clearDueDate()
    }

    /**
     * Changes the given Calendar in place and returns it; a throwable from add is reported and the
     * calendar is still returned.
     */
    fun subtractThirtyEightWeeks(c: Calendar): Calendar {
        try {
            c.add(Calendar.WEEK_OF_YEAR, -38)
        } catch (th: Throwable) {
            th.reportException()
        }
        return c
    }

    /**
     * Same contract; 40 weeks is 280 days back.
     */
    fun subtractFortyWeeks(c: Calendar): Calendar {
        try {
            c.add(Calendar.WEEK_OF_YEAR, -40)
        } catch (th: Throwable) {
            th.reportException()
        }
        return c
    }


    /**
     * The birth date is normalized first, so 1.7e9 seconds becomes 1.7e12 millis, then passed to
     * atHourOfDay with hour 12. A null birth date gives 0.0.
     */
    fun getBirthDateMillis(): String {
        val birthDateTimestamp = userProfileAccountRepository.getUserBirthDate().birthDate
        return birthDateTimestamp?.let {
            atHourOfDay(normalizeTimestamp(it), 12)
                .millis.toString()
        } ?: "0.0"
    }

    fun getDefaultDueDateCalendar(): Calendar {
        val date = Calendar.getInstance()
        try {
            date.time
            date.add(Calendar.DATE, 238)
            date[Calendar.HOUR_OF_DAY] = 12
            date[Calendar.MINUTE] = 0
            date[Calendar.SECOND] = 0
            date[Calendar.MILLISECOND] = 0
        } catch (th: Throwable) {
            th.reportException()
        }
        return date
    }

    /**
     * Returns a millis string. The source is the week-config date when isWeekConfigChanged is
     * true, else the stored date, else the default, and the result is passed to atHourOfDay with
     * hour 12.
     */
    fun getDueDateMillis(): String {
        if (isWeekConfigChanged()) {
            return getCalculatedDueDateMillis()
        }

        val dueDateTimestamp: Double? = try {
            userProfileAccountRepository.getDueDateUser().dueDate
        } catch (e: Exception) {
            e.reportException()
            null
        }

        // The stored due date is always read as seconds, so 1.7e9 becomes 1.7e12 millis. A null,
        // zero or failed read uses the default.
        val dueDateMillis = if (dueDateTimestamp == null || dueDateTimestamp == 0.0) {
            getDefaultDueDateCalendar().time.time
        } else {
            (dueDateTimestamp * 1000).toLong()
        }

        return atHourOfDay(dueDateMillis, 12).millis.toString()
    }

    fun getDueDate(): Date = getNoonDate(getDueDateMillis().toLong())

    fun getDueDateTime(): Long = getDueDate().time

    fun getDueDateCalendar(): Calendar {
        return if (getDueDateMillis().isNullOrEmpty()) {
            getDefaultDueDateCalendar()
        } else {
            Calendar.getInstance().apply {
                timeInMillis = getDueDateMillis().toLong()
            }
        }
    }

    fun getDueDateSource() =
        userProfileAccountRepository.getDueDateSourceUser().dueDateSource ?: ""


    /**
     * Counts forward from today at noon by 280 minus the pregnancy days; week 10 gives 63 days, so
     * the date is 217 days ahead.
     */
    fun getCalculatedDueDateMillis(): String {
        var date: DateTime
        val days = getPregnancyDays()
        val duedays = 280 - days
        if (duedays > 0) {
            date = DateTime.now()
            date = withHourOfDay(date, 12).plusDays(duedays)
            return date.millis.toString()
        } else {
            // Only week 42, at 287 days, dates the due date a week ago. Any other non-positive
            // remainder, such as week 41 with 280 days, gives today.
            if (days == 40 * 7 + 7) {
                date = DateTime.now()
                date = withHourOfDay(date, 12).minusDays(7)
                return date.millis.toString()
            } else {
                date = DateTime.now()
                date = withHourOfDay(date, 12)
                return date.millis.toString()
            }
        }
    }

    /**
     * Days are (week - 1) * 7: week 10 gives 63, and week 1 gives 0, which is replaced by 1. Week
     * 0 gives -7, but getDueDateMillis only comes here for a nonzero week.
     */
    fun getPregnancyDays(): Int {
        val days =
            ((TestConfig.getInstance().getInt("PregnancyWeek", 0)) - 1) * 7
        return if (days == 0) 1 else days
    }

    /**
     * A missing preference reads as empty and gives false; the stored value is matched to
     * CommonConstants.YES.camelCase ignoring case.
     */
    fun isDueDateSet(): Boolean {
        return PreferencesManager.getStringWithDefault(
            StringPreferencesKey.IS_DUE_DATE,
            ""
        ).equals(CommonConstants.YES.camelCase, ignoreCase = true)
    }

    /**
     * True for a null or 0.0 birth date; a failed lookup is reported and logged, then returns
     * false.
     */
    fun hasNoBirthDate(): Boolean {
        try {
            return !(userProfileAccountRepository.getUserBirthDate().birthDate?.let { it != 0.0 } ?: false)
        } catch (ex: Exception) {
            ex.reportException()
            Logger.debug(this.javaClass.simpleName, ex.message)
        }
        return false
    }

    /**
     * A failed lookup returns false, so setDueDate then skips its clearing rollback.
     */
    fun hasNoDueDate(): Boolean {
        try {
            val dueDate = userProfileAccountRepository.getDueDateUser().dueDate
            return dueDate == null || dueDate == 0.0
        } catch (ex: Exception) {
            ex.reportException()
            Logger.debug(this.javaClass.simpleName, ex.message)
        }

        return false
    }

    /**
     * Week 0 returns false. A week that differs from WEEK_CONFIG is saved and returns true, and an
     * unchanged week returns true until a due date is chosen. For example, week 20 with nothing
     * saved saves 20 and returns true; after setDueDate the next call returns false.
     */
    fun isWeekConfigChanged(): Boolean {
        val weekConfigValue: Int = TestConfig.getInstance().getInt("PregnancyWeek", 0)
        val isDueDateChangedAfterWeekConfig =
            PreferencesManager.getBooleanWithDefault(
                BooleanPreferencesKey.IS_DUE_DATE_CHANGED_AFTER_WEEK_CONFIG_CHANGE,
                false
            )
        if (weekConfigValue == 0) {
            return false
        } else if (isWeekConfigStale(weekConfigValue)) {
            saveWeekConfig(weekConfigValue)
        } else {
            return !isDueDateChangedAfterWeekConfig
        }
        return true
    }

    /**
     * WEEK_CONFIG reads as 0 when absent, so the first nonzero week seen counts as stale.
     */
    fun isWeekConfigStale(savedWeekConfig: Int): Boolean {
        val weekConfigValue: Int =
            PreferencesManager
                .getIntWithDefault(IntPreferencesKey.WEEK_CONFIG, 0)
        return weekConfigValue != savedWeekConfig
    }

    /**
     * Calculate the first due date based on the calculation type
     */
    fun calculateFirstDueDate(type: DueDateCalculationType = DueDateCalculationType.ESTIMATED_DUE_DATE): LocalDate {
        // DEFAULT reaches DueDateProvider as ESTIMATED_DUE_DATE via toKotlinType.
        return DueDateProvider.calculateDateRange(type.toKotlinType()).minDate

    }

    /**
     * Calculate the last due date based on the calculation type
     */
    fun calculateLastDueDate(type: DueDateCalculationType = DueDateCalculationType.ESTIMATED_DUE_DATE): LocalDate {
        return DueDateProvider.calculateDateRange(type.toKotlinType()).maxDate

    }

}
