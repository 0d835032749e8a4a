/*
 * Drives the onboarding container to its About you step and answers it the way the screen's fields
 * would: each answer goes through the handler map built from the view model's input state, and
 * Continue is called on the view model directly. Preferences are read back afterwards, and the
 * next step is checked through the last fragment's "screen" argument or through the activities
 * started. The two tests share one order: start the app, set the consent flag, launch, answer,
 * idle, continue, idle. The second test then plays the not-yet-pregnant sheet by hand and polls
 * until the landing activity starts.
 */
package com.hp.pregnancy.lite.onboarding

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.clickText
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.onboarding.duedate.model.DueDateCalculationType
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer
import com.hp.pregnancy.lite.onboarding.newonboarding.UserOnBoardingViewModel
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.AboutYouScreenUIEvents
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.AboutYouScreenDropDownData
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import com.hp.pregnancy.util.PreferencesManager
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** About you (ComposeOnBoardingScreen ABOUT_YOU): the answers given are stored in the profile and the due date screen follows. */
@RunWith(RobolectricTestRunner::class)
class AboutYouTest {

    @Test
    fun theAnswersAreStoredAndTheDueDateScreenFollows() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // This is set before the launch because the next check expects ABOUT_YOU as the top step;
        // ConsentTest launches without it and finds the consent fragment on top.
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_MANDATORY_CONSENT_ACCEPTED, true)
        val screen = launch(Intent(app, OnBoardingScreensContainer::class.java)) as FragmentActivity
        assertEquals("ABOUT_YOU", screen.supportFragmentManager.fragments.last().arguments?.getString("screen"))
        // The model is requested from the activity's ViewModelStore, so an existing model of this
        // class there is returned instead of a new one from the factory.
        val viewModel = ViewModelProvider(screen, app.appComponent.onBoardingViewModelFactory())[UserOnBoardingViewModel::class.java]

        // The relationship and "are you pregnant?" show an answer before she picks one: Mother and Yes.
        val shown = viewModel.aboutYouScreenUiState.value.items.value.filterIsInstance<AboutYouScreenDropDownData>()
            .associate { it.type to it.dropDownMenuUIState.selectedText.value }
        assertEquals(app.getString(R.string.relMother), shown[ScreenListItemType.RelationshipField])
        assertEquals(app.getString(R.string.yes), shown[ScreenListItemType.AreYouPregnantField])
        // They are also her held answers (what Continue checks), a guest's too, who has no answer stored yet.
        val held = viewModel.aboutYouUserInputState.value
        assertEquals(listOf(app.getString(R.string.relMother), app.getString(R.string.yes)), listOf(held.relationship, held.areYouPregnant))
        // The answers as the screen's fields hand them on; she leaves "are you pregnant?" at Yes.
        val answer = AboutYouScreenUIEvents(viewModel.aboutYouUserInputState).handlers
        // Handlers are keyed by itemId and take the type the field emits: a TextFieldValue for the
        // name, the shown resource string for each drop-down. The checks below expect "16-20" and
        // "Father", so the mapping from shown text to stored value is part of what is tested.
        answer.getValue(ScreenListItemType.NameField.itemId)(TextFieldValue("Dana"))
        answer.getValue(ScreenListItemType.AgeField.itemId)(app.getString(R.string.age_16_20))
        answer.getValue(ScreenListItemType.RelationshipField.itemId)(app.getString(R.string.relfather))
        answer.getValue(ScreenListItemType.DoYouHaveChildrenField.itemId)(app.getString(R.string.no))
        // The main looper is drained so that updates posted by the handlers have landed before
        // Continue reads the input state.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onAboutYouScreenContinueButtonClicked()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Dana", PreferencesManager.getString(StringPreferencesKey.FIRST_NAME))
        assertEquals("16-20", PreferencesManager.getString(StringPreferencesKey.USER_AGE))
        assertEquals("Father", PreferencesManager.getString(StringPreferencesKey.RELATION_WITH_BABY))
        assertEquals("Yes", PreferencesManager.getString(StringPreferencesKey.ARE_YOU_PREGNANT))
        assertEquals("Yes", PreferencesManager.getString(StringPreferencesKey.IS_FIRST_CHILD)) // no other children
        // The step that follows is named by the "screen" argument of the newest fragment, the same
        // argument used for ABOUT_YOU above.
        assertEquals("ONBOARDING_DUE_DATE", screen.supportFragmentManager.fragments.last().arguments?.getString("screen"))
    }

    @Test
    fun aUserNotYetPregnantGetsTheNotYetSheetThenTheMainScreenWithADefaultDueDate() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_MANDATORY_CONSENT_ACCEPTED, true)
        val screen = launch(Intent(app, OnBoardingScreensContainer::class.java)) as FragmentActivity
        val viewModel = ViewModelProvider(screen, app.appComponent.onBoardingViewModelFactory())[UserOnBoardingViewModel::class.java]
        val answer = AboutYouScreenUIEvents(viewModel.aboutYouUserInputState).handlers
        answer.getValue(ScreenListItemType.NameField.itemId)(TextFieldValue("Eva"))
        answer.getValue(ScreenListItemType.AgeField.itemId)(app.getString(R.string.age_16_20))
        answer.getValue(ScreenListItemType.RelationshipField.itemId)(app.getString(R.string.relMother))
        answer.getValue(ScreenListItemType.AreYouPregnantField.itemId)(app.getString(R.string.not_yet))
        answer.getValue(ScreenListItemType.DoYouHaveChildrenField.itemId)(app.getString(R.string.no))
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onAboutYouScreenContinueButtonClicked()
        shadowOf(Looper.getMainLooper()).idle()

        // The not-yet-pregnant sheet opens; its "okay, thanks" answers the onboarding screen.
        val sheetIntent = shadowOf(app).nextStartedActivity
        assertEquals("Not_Yet_Pregnant", sheetIntent.getStringExtra("AppPopupType"))
        val sheet = launch(sheetIntent)
        assertTrue(clickText(sheet.window.decorView, app.getString(R.string.okay_thanks)))
        // This hands the sheet's result code back to the onboarding activity, as if it had started
        // the sheet for a result. No data intent is attached.
        shadowOf(screen).receiveResult(sheetIntent, shadowOf(sheet).resultCode, null)
        val started = mutableListOf<String?>()
        // Polls for up to 20 s. On each pass the main looper runs, every queued started intent is
        // drained (generateSequence stops at the first null), and each intent's class name is
        // recorded, null when it has no component. The sleep lets background work move on between
        // passes.
        val until = System.currentTimeMillis() + 20_000
        while (LandingScreenPhoneActivity::class.java.name !in started && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it.component?.className }
            Thread.sleep(20)
        }
        assertTrue(started.toString(), LandingScreenPhoneActivity::class.java.name in started)
        val expected = LocalDate.now().plusWeeks(39)
        // Both sides are compared as dates in the system zone, so the time of day stored in the
        // due-date millis does not matter. For example, 39 weeks is 273 days from today.
        val stored = Instant.ofEpochMilli(viewModel.dueDateDataSource.getDueDateTime()).atZone(ZoneId.systemDefault()).toLocalDate()
        assertEquals(expected, stored) // 40 weeks less the one a user not yet pregnant counts as done
        // The stored source must be the DEFAULT type's database value, not only a matching date.
        assertEquals(DueDateCalculationType.DEFAULT.databaseValue, viewModel.dueDateDataSource.getDueDateSource())
    }
}
