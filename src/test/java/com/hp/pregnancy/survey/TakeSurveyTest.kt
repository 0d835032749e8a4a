/*
 * Robolectric tests of how the survey manager picks and retires a survey offered through a served
 * remote config. Each test starts the app, builds the main-activity component, swaps the config
 * source for a fixed map and gets the manager from a profile screen. The first test fetches after
 * the manager exists, so the manager learns of the survey through the config update. It then taps
 * the pop-up's button and checks the stored flags. The second test fetches first and resets the
 * manager, so the choice is made when the manager is built and again on a later update.
 */
package com.hp.pregnancy.survey

import android.os.Looper
import android.view.View
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.ServedRemoteConfig
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.goOnline
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.util.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A survey offered by the remote config is taken from its pop-up: it is stored as done and the date that spaces the next one is kept. */
@RunWith(RobolectricTestRunner::class)
class TakeSurveyTest {

    @Test
    fun aTakenSurveyIsStoredAsDoneWithItsDate() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        goOnline(app)
        // The landing activity is only built with get(), not set up. The component is created
        // before the remote config or the manager is touched.
        app.mainActivityComponent(Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get())
        // The served map replaces the remote source. The survey id later asserted, "baby1", is the
        // last path segment of this SurveyLink.
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf("Survey1" to
            """{"SurveyLink":"https://survey.example/r/baby1","SurveyConsent":"I agree","PopupText":"Tell us","MaxMaybeLaters":1}""")))
        val host = Robolectric.buildActivity(ProfileActivityDeprecated::class.java).setup().get()
        val manager = SurveyManager.getInstance(host)
        // The manager already exists here, so the survey reaches it through the fetch. The idle
        // call on the next line runs the posted delivery before the assertions.
        DPRemoteConfig.getInstance().fetch()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("baby1", manager.surveyId)
        assertTrue(manager.isPromptDue()) // part of shouldShow(), checked before the pop-up opens

        val survey = TakeSurveyFragment()
        // commitNow attaches the fragment synchronously, so its views exist when the screen's
        // texts are read on the next line.
        host.supportFragmentManager.beginTransaction().add(R.id.profileFragmentHolder, survey).commitNow()
        assertTrue(screenTexts(host.window.decorView).contains(host.getString(R.string.remind_later))) // the other way out is labelled
        // Its "got it" button, as the button's binding hands the tap on.
        survey.onClick(View(host).apply { id = R.id.btn_survey_got_it })
        // Runs the main-thread work posted by the tap before the stored preferences are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The completion flag is stored per survey, keyed by the id as extra.
        assertTrue(PreferencesManager.getBooleanWithExtra(BooleanPreferencesKey.COMPLETED_SURVEY_KEY, "baby1", false))
        // The stored date is in epoch milliseconds and must be less than a minute old.
        assertTrue(System.currentTimeMillis() - PreferencesManager.getLong(LongPreferencesKey.LAST_SURVEY_DATE_KEY) < 60_000)
        assertFalse(manager.shouldShow())
    }

    @Test
    fun aSurveyFailingOnlyTheRelationshipGivesWayToTheNext() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        app.mainActivityComponent(Robolectric.buildActivity(LandingScreenPhoneActivity::class.java).get())
        DPRemoteConfig.getInstance().setPlatform(ServedRemoteConfig(mapOf(
            "Survey1" to """{"SurveyLink":"https://survey.example/r/other1","SurveyConsent":"I agree","Relationship":["Grandparent"]}""",
            "Survey2" to """{"SurveyLink":"https://survey.example/r/baby2","SurveyConsent":"I agree"}""")))
        DPRemoteConfig.getInstance().fetch()
        // Clears the companion's instance so getInstance builds a new manager from the config
        // fetched just above, not the one a previous test left.
        SurveyManager.instance = null
        val manager = SurveyManager.getInstance(Robolectric.buildActivity(ProfileActivityDeprecated::class.java).setup().get())
        assertEquals("baby2", manager.surveyId) // the config loaded before the manager is checked against the user
        // A later update keeps the second survey, because the first still requires a "Grandparent"
        // relationship.
        manager.onConfigUpdated(true)
        assertEquals("baby2", manager.surveyId)
    }
}
