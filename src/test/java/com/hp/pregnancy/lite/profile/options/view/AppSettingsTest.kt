package com.hp.pregnancy.lite.profile.options.view

import android.app.AlarmManager
import android.content.Context
import androidx.databinding.ObservableField
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.model.User
import com.philips.uicomponent.models.listItems.ListItemObservableModel
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings screen: unit choices are stored; the weekly reminder switch sets and cancels the alarms. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun unitsAreStoredAndTheReminderSetsAndCancelsTheWeeklyAlarms() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val graph = app.appComponent as DaggerAppComponent.AppComponentImpl
        val account = UserProfileAccountRepository.getInstance()
        account.updateUser(User().apply { firstName = "Ann" })
        graph.dueDateDataSourceProvider.get().saveDueDateLocally(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(100)), "")
        account.updatePushNotification(0)

        val activity = Robolectric.buildActivity(ProfileActivityDeprecated::class.java).create().start().resume().get()
        val settings = AppSettings()
        activity.supportFragmentManager.beginTransaction().add(settings, "settings").commitNow()
        val rows = settings.viewModel!!.sectionList!!.filterIsInstance<ListItemObservableModel>().associateBy { it.title }
        fun field(title: Int) = rows.getValue(app.getString(title)).let { it.selectedItemObservable.takeIf { _ -> it.selectedIndex != -1 } ?: it.stateObservable }

        (field(R.string.weightunitsText) as ObservableField<String?>).set(app.getString(R.string.lbs))
        (field(R.string.lenghtUnitsText) as ObservableField<String?>).set(app.getString(R.string.inch))
        val units = graph.userProfileUnitsRepositoryProvider.get() as UserProfileUnitsRepository
        assertEquals("lb", units.getWeightUnits())
        assertEquals("IN", units.getLengthUnits())

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val reminder = field(R.string.reminder) as ObservableField<Boolean?>
        reminder.set(true)
        assertEquals("ON", account.getPushNotificationStatus())
        assertNotNull(alarms.nextScheduledAlarm)
        reminder.set(false)
        assertEquals("OFF", account.getPushNotificationStatus())
        assertNull(alarms.nextScheduledAlarm)
    }
}
