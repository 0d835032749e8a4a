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
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer
import com.hp.pregnancy.lite.onboarding.newonboarding.UserOnBoardingViewModel
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.AboutYouScreenUIEvents
import com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou.items.ScreenListItemType
import com.hp.pregnancy.util.PreferencesManager
import org.junit.Assert.assertEquals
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
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_MANDATORY_CONSENT_ACCEPTED, true)
        val screen = launch(Intent(app, OnBoardingScreensContainer::class.java)) as FragmentActivity
        assertEquals("ABOUT_YOU", screen.supportFragmentManager.fragments.last().arguments?.getString("screen"))
        val viewModel = ViewModelProvider(screen, app.appComponent.onBoardingViewModelFactory())[UserOnBoardingViewModel::class.java]

        // The answers as the screen's fields hand them on.
        val answer = AboutYouScreenUIEvents(viewModel.aboutYouUserInputState).handlers
        answer.getValue(ScreenListItemType.NameField.itemId)(TextFieldValue("Dana"))
        answer.getValue(ScreenListItemType.AgeField.itemId)(app.getString(R.string.age_16_20))
        answer.getValue(ScreenListItemType.RelationshipField.itemId)(app.getString(R.string.relfather))
        answer.getValue(ScreenListItemType.AreYouPregnantField.itemId)(app.getString(R.string.yes))
        answer.getValue(ScreenListItemType.DoYouHaveChildrenField.itemId)(app.getString(R.string.no))
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onAboutYouScreenContinueButtonClicked()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Dana", PreferencesManager.getString(StringPreferencesKey.FIRST_NAME))
        assertEquals("16-20", PreferencesManager.getString(StringPreferencesKey.USER_AGE))
        assertEquals("Father", PreferencesManager.getString(StringPreferencesKey.RELATION_WITH_BABY))
        assertEquals("Yes", PreferencesManager.getString(StringPreferencesKey.ARE_YOU_PREGNANT))
        assertEquals("Yes", PreferencesManager.getString(StringPreferencesKey.IS_FIRST_CHILD)) // no other children
        assertEquals("ONBOARDING_DUE_DATE", screen.supportFragmentManager.fragments.last().arguments?.getString("screen"))
    }
}
