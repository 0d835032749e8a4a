/*
 * Reads and writes the user's due date across three stores: preferences holding the date string
 * and its source, the user profile repository, and the current Parse user. saveDueDate handles a
 * chosen date. With a logged-in Parse user it saves to the server first and writes locally only on
 * success; otherwise it writes locally at once. saveDueDateLocally then updates preferences and,
 * only when the profile has a first name, the repository. The companion getters read the stored
 * preference string, and getDueDateCalendar seeds it with a default when it is empty.
 */
package com.hp.pregnancy.lite.onboarding.duedate

import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.duedate.model.DueDateCalculationType
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.logException
import com.multiplatform.test.duedatecalculator.DueDateProvider
import com.parse.ParseException
import com.parse.ParseUser
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.datetime.LocalDate
import org.joda.time.DateTime

class DueDateDataProvider @Inject constructor(var userProfileAccountRepository: UserProfileAccountRepository) {

    /**
     * Both null and 0.0 count as unset; a NullPointerException while reading is logged and the
     * method returns false, so an unreadable profile counts as set.
     */
    fun isDueDateUnset(): Boolean {
        try {
            val dueDate = userProfileAccountRepository.getDueDateUser().dueDate

            return dueDate == null || dueDate == 0.0
        } catch (e: NullPointerException) {
            Logger.debug(PregnancyAppUtilsDeprecating::class.java.simpleName, e.message)
        }
        return false
    }

    fun clearDueDate() {
       // Writes empty strings rather than removing the keys.
       storeDueDatePreferences("", "")
    }

    val defaultDueDateCalendar: Calendar
        get() {
            val calendar = Calendar.getInstance()
            try {
                calendar.time
                // The default is 238 days after the current time, computed fresh on every read of
                // this property.
                var pregnancyLengthInDays: Long = 238

                calendar.add(Calendar.DAY_OF_MONTH, pregnancyLengthInDays.toInt())
            } catch (t: Throwable) {
                logException(t)
            }
            return calendar
        }

    /**
     * Mutates and returns the caller's Calendar; 38 weeks back is 266 days.
     */
    fun minusThirtyEightWeeks(c: Calendar): Calendar {
        try {
            c.add(Calendar.WEEK_OF_YEAR, -38) // go back 38w0d
        } catch (t: Throwable) {
            logException(t)
        }
        return c
    }

    /**
     * Same in-place mutation as above; 40 weeks back is 280 days.
     */
    fun minusFortyWeeks(c: Calendar): Calendar {
        try {
            c.add(Calendar.WEEK_OF_YEAR, -40) // go back 40w0d
        } catch (t: Throwable) {
            logException(t)
        }
        return c
    }

    fun getDueDateCalendar(defaultDueDate: Long): Calendar {
        val calendar: Calendar
        // On the empty path the argument only seeds the preference, with the source reset to "".
        // The returned calendar is defaultDueDateCalendar, today plus 238 days.
        if (storedDueDate.isEmpty()) {
            storeDueDatePreferences(defaultDueDate.toString() + "")

            calendar = defaultDueDateCalendar
        } else {
            // The stored value is non-empty here, so storedDueDateOrNow returns it rather than its
            // fallback.
            calendar = parseDueDateCalendar(storedDueDateOrNow)
        }
        return calendar
    }

    val dueDateSource: String
        get() = PreferencesManager.getStringWithDefault(StringPreferencesKey.CONST_DUE_DATE_SOURCE, "")

    fun hasDueDate(): Boolean {
        return PreferencesManager.containsKey(StringPreferencesKey.CONST_DUE_DATE)
    }

    /**
     * Both bounds default to the estimated-due-date calculation type and come from the same
     * DueDateProvider range.
     */
    fun getEarliestDueDate(type: DueDateCalculationType = DueDateCalculationType.ESTIMATED_DUE_DATE): LocalDate {
        return DueDateProvider.calculateDateRange(type.toKotlinType()).minDate
    }

    fun getLatestDueDate(type: DueDateCalculationType = DueDateCalculationType.ESTIMATED_DUE_DATE): LocalDate {
        return DueDateProvider.calculateDateRange(type.toKotlinType()).maxDate
    }

    fun saveDueDate(
        selectedDate: Date,
        source: String,
        onDueDateSaveCompletion: ((parseException: ParseException?) -> Unit)?
    ) {

        // With a Parse user logged in, the local copy is written only after the server save succeeds. The
        // callback receives null on success. With no current user, nothing is saved and the
        // callback gets OBJECT_NOT_FOUND.
        if (isParseUserLoggedIn()) {
            val user = ParseUser.getCurrentUser();
            if (user != null) {
                user.put("duedate", selectedDate)
                // The server copy also clears pregloss, matching setPregnancyLoss(0) in
                // saveDueDateLocally.
                user.put("pregloss", false)
                user.saveInBackground { saveCompleted ->
                    if(saveCompleted == null)
                        this.saveDueDateLocally(selectedDate, source)
                    onDueDateSaveCompletion?.invoke(saveCompleted)
                }
            } else if (onDueDateSaveCompletion != null) {
                onDueDateSaveCompletion.invoke(
                    ParseException(
                        ParseException.OBJECT_NOT_FOUND,
                        "ParseUser must not be null"
                    )
                );
            }

        } else {
            saveDueDateLocally(selectedDate, source)
        }
    }

    fun saveDueDateLocally(selectedDate: Date, source: String) {
        // Stores epoch milliseconds as a string, together with the given source.
        storeDueDatePreferences(selectedDate.time.toString(), source);

        PreferencesManager.putString(StringPreferencesKey.IS_DUE_DATE, CommonConstants.YES.camelCase);
        val onboarding = userProfileAccountRepository.getCurrentUser()
        val name = onboarding.firstName
        // Without a first name only preferences change and the repository keeps its old due date.
        if (!name.isNullOrEmpty()) {
            userProfileAccountRepository.updateDueDate(selectedDate)
            userProfileAccountRepository.saveDueDateSource(source)
            userProfileAccountRepository.insertDueDate(null)
            onboarding.setPregnancyLoss(0)
            userProfileAccountRepository.updateUser(onboarding)
        }
    }

    fun setDueDate(dueDate: String) {
        // The source is reset to "" through the default argument.
        storeDueDatePreferences(dueDate)
    }

    fun storeDueDatePreferences(dueDate: String, dueDateSource: String = ""){
        PreferencesManager.putString(StringPreferencesKey.CONST_DUE_DATE, dueDate)
        PreferencesManager.putString(StringPreferencesKey.CONST_DUE_DATE_SOURCE, dueDateSource)
    }

    companion object {
        val storedDueDate: String
            get() = PreferencesManager.getStringWithDefault(StringPreferencesKey.CONST_DUE_DATE, "")

        /**
         * The fallback, current epoch seconds as a string, applies only when the key is absent; a
         * stored empty string is returned as is.
         */
        val storedDueDateOrNow: String
            get() = PreferencesManager.getStringWithDefault(
                StringPreferencesKey.CONST_DUE_DATE,
                (DateTime.now().millis / 1000).toString()
            )

        val dueDateAsDate: Date
            get() = PregnancyAppUtilsDeprecating.parseCalendar(storedDueDate).time

        /**
         * Reads the repository through its singleton and getCurrentUser, unlike isDueDateUnset,
         * and returns false on any exception, not only a NullPointerException.
         */
        fun isRepositoryDueDateUnset(): Boolean {
            try {
                val dueDate = UserProfileAccountRepository.getInstance().getCurrentUser().dueDate

                return dueDate == null || dueDate == 0.0
            } catch (e: NullPointerException) {
                Logger.debug(PregnancyAppUtilsDeprecating::class.java.simpleName, e.message)
            } catch (e: Exception) {
                Logger.debug(PregnancyAppUtilsDeprecating::class.java.simpleName, e.message)
            }
            return false
        }

        fun parseDueDateCalendar(dateInMillis: String): Calendar {
            return PregnancyAppUtilsDeprecating.parseCalendar(dateInMillis)
        }
    }
}
