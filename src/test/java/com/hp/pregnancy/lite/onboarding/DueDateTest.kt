/*
 * Drives the onboarding due date screen through its view model once for each calculation type,
 * then checks what the app has stored. For each type the test opens the onboarding container and
 * takes the view model from the app component's factory, scoped to that activity. It picks the
 * drop-down entry at the type's index, feeds the picked day to the date item's handler, confirms
 * the popup and waits until the landing screen starts. A second test clears a saved due date,
 * relaunches the app from its launcher intent and checks that the date stays cleared.
 */
package com.hp.pregnancy.lite.onboarding

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.duedate.model.DueDateCalculationType
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer
import com.hp.pregnancy.lite.onboarding.newonboarding.UserOnBoardingViewModel
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.duedate.createDueDateDropDownState
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.PreferencesManager
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Due date on the onboarding due date screen: from a last period, a conception date or a known due date, picked in its "based on" drop-down. */
@RunWith(RobolectricTestRunner::class)
class DueDateTest {

    @Test
    fun eachWayOfCalculatingStoresTheDueDateAndItsType() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // A stored consent and first name stand for the earlier onboarding answers, so each run
        // can start straight at the due date step.
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_MANDATORY_CONSENT_ACCEPTED, true)
        PreferencesManager.putString(StringPreferencesKey.FIRST_NAME, "Dana") // answered on About you
        // The first two picked days lie 14 days apart, and 280 minus 266 is also 14, so all three
        // cases expect the same stored due date, which is checked below.
        val cases = listOf(
            DueDateCalculationType.FIRST_DAY_OF_LAST_PERIOD to day(2026, Calendar.OCTOBER, 1), // + 280 days
            DueDateCalculationType.DATE_OF_CONCEPTION to day(2026, Calendar.OCTOBER, 15), // + 266 days
            DueDateCalculationType.ESTIMATED_DUE_DATE to day(2027, Calendar.JULY, 8),
        )
        assertEquals(cases.size, app.resources.getStringArray(R.array.dueDateBasedOn).size) // one entry per way
        // A case's index doubles as its entry index in the based-on array, so the order of the
        // cases must match the order of the resource.
        for ((entry, case) in cases.withIndex()) {
            val (type, picked) = case
            val screen = launch(Intent(app, OnBoardingScreensContainer::class.java)) as FragmentActivity
            // The view model is scoped to the freshly launched activity, so each case starts from
            // a new view model rather than the previous case's state.
            val viewModel = ViewModelProvider(screen, app.appComponent.onBoardingViewModelFactory())[UserOnBoardingViewModel::class.java]
            // The drop-down's entries, in order, as the due date screen hands the one picked on.
            val basedOn = createDueDateDropDownState(screen, viewModel.dueDateScreenUiState.value, viewModel::onDueDateTypeSelected)
            basedOn.onOptionSelected(app.resources.getStringArray(basedOn.itemsArrayResId)[entry])
            val events = viewModel.dueDateScreenUiState.value.events!!.eventHandlers
            // The date item's handler is looked up by its id among the current UI state's events,
            // and getValue throws if the screen offers no such item.
            events.getValue(ScreenListItemType.Date.itemId)(picked)
            viewModel.onDateSelected()
            viewModel.buildDueDateBottomSheet(false)!!.onPrimaryCTAClicked!!.invoke() // the due date popup's OK
            val started = mutableListOf<String?>()
            val until = System.currentTimeMillis() + 20_000
            // Polls for at most 20 seconds: each round runs queued main-looper work, drains every
            // activity started so far into the list and sleeps 20 ms, and the loop stops early
            // once the landing screen appears.
            while (LandingScreenPhoneActivity::class.java.name !in started && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it.component?.className }
                Thread.sleep(20)
            }
            assertTrue(started.toString(), LandingScreenPhoneActivity::class.java.name in started) // onboarding done
            val stored = Calendar.getInstance().apply { timeInMillis = viewModel.dueDateDataSource.getDueDateTime() }
            // Only the year, month and day are compared, so the stored time of day does not
            // matter, and the type's name labels a failure.
            assertEquals(type.name, listOf(2027, Calendar.JULY, 8), listOf(stored[Calendar.YEAR], stored[Calendar.MONTH], stored[Calendar.DAY_OF_MONTH]))
            assertEquals(type.databaseValue, viewModel.dueDateDataSource.getDueDateSource())
        }
    }

    @Test
    fun aClearedDueDateStaysClearedWhenTheAppIsOpenedAgain() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val dueDates = (app.appComponent as DaggerAppComponent.AppComponentImpl).dueDateDataSourceProvider.get()
        val account = dueDates.userProfileAccountRepository
        account.updateUser(User().apply { firstName = "Dana"; relationWithBaby = "Mother" })
        dueDates.saveDueDateLocally(day(2027, Calendar.JULY, 8).time, "")
        assertTrue(account.clearDueDate()) // she has no due date any more
        assertTrue(dueDates.hasNoDueDate())
        // The app opened again from its icon: the splash loads her profile.
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // After the relaunch, the profile's due date must read as exactly zero, which is how this
        // test recognises that no due date is stored.
        assertEquals(0.0, account.getDueDateUser().dueDate, 0.0)
        assertTrue(dueDates.hasNoDueDate())
    }

    /**
     * Clears every field before setting noon on the given day. Months are zero-based, as in the
     * Calendar constants, and a shift of a few hours cannot move the day.
     */
    private fun day(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(year, month, day, 12, 0) }
}
