/*
 * Tests pregnancy day, week and trimester as computed by the app's injected week/month utils. A
 * due date is stored relative to today, then the computed day and week are read back. Trimester
 * labels and week-and-day wording are compared with the app's own string and plural resources.
 */
package com.hp.pregnancy.util

import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.model.User
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Pregnancy week, day and trimester as the app derives them from the stored due date. */
@RunWith(RobolectricTestRunner::class)
class PregnancyWeekMonthUtilsTest {

    private val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate

    /**
     * The app must finish starting before its component is cast to the generated implementation to
     * reach the utils.
     */
    private fun utils(): PregnancyWeekMonthUtils {
        awaitAppStart(app)
        return (app.appComponent as DaggerAppComponent.AppComponentImpl).pregnancyWeekMonthUtils()
    }

    @Test
    fun weekAndDayCountFromTheDueDateWhateverItsTimeOfDay() {
        val utils = utils()
        // A blank user replaces any stored profile before due dates are saved.
        utils.dueDateDataSource.userProfileAccountRepository.updateUser(User())
        // Days until the due date (stored at 00:30 or 23:30) -> pregnancy day and week.
        val cases = listOf(280 to (1 to 1), 274 to (7 to 1), 273 to (8 to 2), 100 to (181 to 26), 0 to (281 to 41), -14 to (295 to 43))
        // Each case runs at 00:30 and at 23:30, so only the calendar day counts. Day is 281 minus
        // days left, and week is (day − 1) / 7 + 1. For example, 100 days left gives day 181 and
        // week 180 / 7 + 1 = 26, while −14 gives day 295 and week 43.
        for ((daysLeft, expected) in cases) for (minuteOfDay in listOf(30, 23 * 60 + 30)) {
            val dueDate = DateTime.now().withTimeAtStartOfDay().plusDays(daysLeft).plusMinutes(minuteOfDay)
            // The due date is saved as a string of epoch milliseconds.
            utils.dueDateDataSource.saveDueDate(dueDate.millis.toString())
            assertEquals("$daysLeft days left at minute $minuteOfDay", expected, utils.currentDayNumber to utils.currentWeekNumber)
        }
    }

    @Test
    fun trimesterTextAndWeeksAndDaysText() {
        val utils = utils()
        // Weeks 12, 13, 26 and 27 straddle the trimester edges: 12 is first, 13 to 26 second, 27
        // and later third.
        val texts = listOf(12, 13, 26, 27, 41).map { utils.getTrimesterText(it, app) }
        assertEquals(listOf(R.string.firstTrimesterText, R.string.secondTrimesterText, R.string.secondTrimesterText,
            R.string.thirdTrimesterText, R.string.thirdTrimesterText).map { app.getString(it) }, texts)

        fun weeks(n: Int) = app.resources.getQuantityString(R.plurals.estimated_week, n, n)
        fun days(n: Int) = app.resources.getQuantityString(R.plurals.estimated_day, n, n)
        assertEquals(weeks(3) + ", " + days(2), utils.formatWeeksAndDays(3, 2, app, ", "))
        // A zero day count is dropped when there are weeks. With zero weeks and zero days, the
        // days text for 0 is shown alone.
        assertEquals(weeks(3), utils.formatWeeksAndDays(3, 0, app, ", "))
        assertEquals(days(0), utils.formatWeeksAndDays(0, 0, app, ", "))
    }
}
