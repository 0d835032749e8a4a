package com.hp.pregnancy

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBinding
import com.hp.pregnancy.lite.onboarding.SignupActivity
import com.hp.pregnancy.lite.onboarding.duedate.model.DueDateCalculationType
import com.hp.pregnancy.lite.onboarding.newonboarding.UserOnBoardingViewModel
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.AboutYouScreenUIEvents
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import java.util.Calendar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A new user goes on as a guest, accepts the consent and gives a due date: the main screen opens on
 * the Today feed with the due-date card, and each bottom tab opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun aGuestWithADueDateReachesTheMainScreenAndEachTabOpens() {
        val main = openMainScreenAsGuest(RuntimeEnvironment.getApplication() as PregnancyAppDelegate)
        val root = main.window.decorView
        assertTrue(screenTexts(root).toString(), screenTexts(root).any { Regex("Due \\d+ \\w+").matches(it) })
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!
        val navController = Navigation.findNavController(main, R.id.nav_host_fragment)
        val opened = (0 until tabs.menu.size()).map {
            tabs.selectedItemId = tabs.menu.getItem(it).itemId
            shadowOf(Looper.getMainLooper()).idle()
            navController.currentDestination!!.id
        }
        assertEquals(opened.toString(), tabs.menu.size(), opened.toSet().size) // each tab its own screen
        assertTrue(main.getString(R.string.kickCounterTitle) in screenTexts(root)) // the Tools tab lists the tools
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}

/**
 * As a new user: the start, "continue as guest" on sign-up, the consent accepted, About you answered, a due date given
 * ([dueInDays] from now) on the due date screen; returns the main screen that onboarding opens.
 */
fun openMainScreenAsGuest(app: PregnancyAppDelegate, dueInDays: Int = 140): LandingScreenPhoneActivity {
    awaitAppStart(app)
    launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    val signUp = launch(shadowOf(app).nextStartedActivity) as SignupActivity
    (signUp.viewBinding as ActivityNewLandingScreenBinding).fifthButton.performClick()
    val onBoarding = launch(shadowOf(app).nextStartedActivity) as FragmentActivity
    clickText(onBoarding.window.decorView, app.getString(R.string.accept_all))
    clickText(onBoarding.window.decorView, app.getString(R.string.continueText))
    val viewModel = ViewModelProvider(onBoarding, app.appComponent.onBoardingViewModelFactory())[UserOnBoardingViewModel::class.java]
    // About you, as its fields hand the answers on; its Continue opens the due date screen.
    val answer = AboutYouScreenUIEvents(viewModel.aboutYouUserInputState).handlers
    answer.getValue(ScreenListItemType.NameField.itemId)(TextFieldValue("Dana"))
    answer.getValue(ScreenListItemType.AgeField.itemId)(app.getString(R.string.age_16_20))
    answer.getValue(ScreenListItemType.RelationshipField.itemId)(app.getString(R.string.relMother))
    answer.getValue(ScreenListItemType.AreYouPregnantField.itemId)(app.getString(R.string.yes))
    answer.getValue(ScreenListItemType.DoYouHaveChildrenField.itemId)(app.getString(R.string.no))
    shadowOf(Looper.getMainLooper()).idle()
    viewModel.onAboutYouScreenContinueButtonClicked()
    shadowOf(Looper.getMainLooper()).idle()
    val type = DueDateCalculationType.ESTIMATED_DUE_DATE
    viewModel.onDueDateTypeSelected(type)
    val events = viewModel.dueDateScreenUiState.value.events!!.eventHandlers
    events.getValue(ScreenListItemType.DueDateType.itemId)(type)
    events.getValue(ScreenListItemType.Date.itemId)(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, dueInDays) })
    viewModel.onDateSelected()
    viewModel.buildDueDateBottomSheet(false)!!.onPrimaryCTAClicked!!.invoke() // the due date popup's OK
    var next = shadowOf(app).nextStartedActivity
    val until = System.currentTimeMillis() + 20_000
    while (next?.component?.className != LandingScreenPhoneActivity::class.java.name && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); next = shadowOf(app).nextStartedActivity ?: next
    }
    return launch(next) as LandingScreenPhoneActivity
}
