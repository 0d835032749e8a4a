/*
 * Robolectric tests that change settings and profile rows through their bound observable fields
 * and list views, then read the results back from the repositories, the shadow alarm manager and
 * the content cache. The first test sets up the user, a due date and a switched-off reminder
 * before it adds the settings fragment, then changes fields one at a time and checks what is
 * stored after each. The second test fills the cache, clicks the profile row and polls until the
 * background clearing and the row's removal have both happened.
 */
package com.hp.pregnancy.lite.profile.options.view

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ObservableField
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.profile.options.ProfileActivityDeprecated
import com.hp.pregnancy.model.User
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.philips.hp.cms.model.CachedContentModel
import com.philips.uicomponent.models.listItems.ListItemObservableModel
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings screen: unit choices are stored; the weekly reminder switch sets and cancels the alarms. On the profile,
 * "clear app cache" empties the content cache.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    /**
     * field() returns each row's field without a precise type, so each one is cast to the
     * ObservableField of String or Boolean that its row holds.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun unitsAreStoredAndTheReminderSetsAndCancelsTheWeeklyAlarms() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val graph = app.appComponent as DaggerAppComponent.AppComponentImpl
        val account = UserProfileAccountRepository.getInstance()
        account.updateUser(User().apply { firstName = "Ann" })
        graph.dueDateDataSourceProvider.get().saveDueDateLocally(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(100)), "")
        // The reminder starts off, so setting the switch to true below is a real change that must
        // give "ON" and an alarm.
        account.updatePushNotification(0)

        val activity = Robolectric.buildActivity(ProfileActivityDeprecated::class.java).create().start().resume().get()
        val settings = AppSettings()
        activity.supportFragmentManager.beginTransaction().add(settings, "settings").commitNow()
        // Rows are looked up by their displayed title; if two rows shared a title, associateBy
        // would keep the later one.
        val rows = settings.viewModel!!.sectionList!!.filterIsInstance<ListItemObservableModel>().associateBy { it.title }
        // A drop-down row has a selected index other than -1 and is driven through its selected
        // item; a row at -1, such as the reminder switch, falls back to its state field.
        fun field(title: Int) = rows.getValue(app.getString(title)).let { it.selectedItemObservable.takeIf { _ -> it.selectedIndex != -1 } ?: it.stateObservable }

        (field(R.string.weightunitsText) as ObservableField<String?>).set(app.getString(R.string.lbs))
        (field(R.string.lenghtUnitsText) as ObservableField<String?>).set(app.getString(R.string.inch))
        // The stored unit codes differ from the shown labels: picking the lbs and inch labels must
        // store "lb" and "IN".
        val units = graph.userProfileUnitsRepositoryProvider.get() as UserProfileUnitsRepository
        assertEquals("lb", units.getWeightUnits())
        assertEquals("IN", units.getLengthUnits())

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val reminder = field(R.string.reminder) as ObservableField<Boolean?>
        reminder.set(true)
        assertEquals("ON", account.getPushNotificationStatus())
        // Turning the switch on must leave an alarm scheduled; turning it off must leave none at
        // all.
        assertNotNull(alarms.nextScheduledAlarm)
        reminder.set(false)
        assertEquals("OFF", account.getPushNotificationStatus())
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun clearAppCacheOnTheProfileEmptiesTheContentCache() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        val cache = (app.appComponent as DaggerAppComponent.AppComponentImpl).cachedContentWrapperProvider.get()
        // The save is a suspend call, so it runs inside runBlocking before the cache is checked.
        runBlocking { cache.saveContentToDb(CachedContentModel("article-1", "{}", "hash-1", "article", false)) }
        assertNotNull(cache.getContentForCmsId("article-1"))

        val profile = openProfile(main)
        val title = app.getString(R.string.clear_app_cache)
        val position = profile.viewModel.profileItems.indexOfFirst { it.title == title }
        val list = main.findViewById<RecyclerView>(R.id.profileList)!!
        // The row must be scrolled into view and the main looper idled so its view holder is laid
        // out; otherwise the lookup below returns null.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(title in screenTexts(main.window.decorView))
        assertTrue(list.findViewHolderForAdapterPosition(position)!!.itemView.performClick())
        // The cache is emptied on a background thread, then the row is taken off.
        val until = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds, idling the main looper every 20 ms, until the entry is gone
        // and the title no longer shows; a timeout falls through to the assertions below.
        while ((cache.getContentForCmsId("article-1") != null || title in screenTexts(main.window.decorView)) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertNull(cache.getContentForCmsId("article-1"))
        assertFalse(title in screenTexts(main.window.decorView)) // its row is gone
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
