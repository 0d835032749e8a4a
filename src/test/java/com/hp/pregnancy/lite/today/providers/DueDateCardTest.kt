package com.hp.pregnancy.lite.today.providers

import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.base.injections.module.MainActivityModule
import com.hp.pregnancy.dpfeedcomponent.model.ObservableCardData
import com.hp.pregnancy.dpfeedcomponent.model.Sequence
import com.hp.pregnancy.model.User
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.uicomponent.models.datacards.DataCardProgressBarModel
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Today feed: the due-date card counts the weeks and days left to the due date the user set. */
@RunWith(RobolectricTestRunner::class)
class DueDateCardTest {

    @Test
    fun theDueDateCardCountsTheWeeksAndDaysLeft() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val landing = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val feed = app.appComponent.mainActivityComponent(MainActivityModule(landing)) as DaggerAppComponent.MainActivitySubComponentImpl
        val provider = feed.dueDateCardDataProvider()
        val sequence = Sequence("DueDate")

        // The user's profile as onboarding saves it, with a due date 59 days (8 weeks 3 days) ahead.
        provider.dueDateDataSource.userProfileAccountRepository.updateUser(User())
        provider.dueDateDataSource.saveDueDate(DateTime.now().withTimeAtStartOfDay().plusDays(59).withHourOfDay(12).millis.toString())
        val cards = provider.buildCards(DateTime.now(), ObservableCardData(null), sequence, 0, 0)

        val card = cards.single() as DataCardProgressBarModel
        val countdown = card.cardTextModel.titleSubtitleModel.subTitle.toString()
        assertTrue(countdown, countdown.contains("week plural 8") && countdown.contains("day plural 3"))
        assertEquals(280 - 59, card.progressValue)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
