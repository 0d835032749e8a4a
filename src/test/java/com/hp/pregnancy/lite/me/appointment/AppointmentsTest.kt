package com.hp.pregnancy.lite.me.appointment

import android.Manifest
import android.app.AlarmManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.tools.openTool
import com.hp.pregnancy.lite.tools.toolFragment
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.DateTimeUtils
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The appointments tool opened from the Tools tab, a day selected and its add button tapped: an
 * appointment added on the add screen, with blood pressure and heart rate taken from their ruler
 * screens and a weight from the calculator, is stored with them, listed, has its reminder alarm set
 * at its time, and is deleted with its alarm, as the appointment list's delete does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppointmentsTest {

    @Test
    fun anAppointmentIsStoredListedRemindedAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        val day = DateTime.now().plusDays(3).withTime(10, 0, 0, 0)
        val (_, screen) = openAddScreen(main, day)
        val clicks = screen.ButtonClickHandler()
        screen.binding.appointmentNameText.setText("Scan")
        screen.binding.reminderSwitch.performClick()

        clicks.openBloodPressure()
        val bpRequest = shadowOf(screen).nextStartedActivityForResult
        val bp = launch(bpRequest.intent) as BloodPressureNewActivity
        bp.binding.diaRecycler.scrollBy(400, 0)
        bp.binding.sysRecycler.scrollBy(200, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val systolic = bp.binding.diaValue.text.toString().toInt()
        val diastolic = bp.binding.sysValue.text.toString().toInt()
        bp.binding.saveButton.performClick()
        shadowOf(screen).receiveResult(bpRequest.intent, shadowOf(bp).resultCode, shadowOf(bp).resultIntent)

        clicks.openHeartRate()
        val hrRequest = shadowOf(screen).nextStartedActivityForResult
        val hr = launch(hrRequest.intent) as BabysHeartNewActivity
        hr.binding.recyclerView.scrollBy(300, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val heartRate = hr.binding.titleText.text.toString().toInt()
        hr.binding.button.performClick()
        shadowOf(screen).receiveResult(hrRequest.intent, shadowOf(hr).resultCode, shadowOf(hr).resultIntent)

        clicks.openWeightCalculator()
        val weightRequest = shadowOf(screen).nextStartedActivityForResult
        // The calculator is dated with the appointment's day.
        assertEquals(DateTimeUtils.formatFullDate(day.toDate()), weightRequest.intent.getBundleExtra("WeightBundle")?.getString("FormattedDate"))
        // What the weight calculator hands back for 65.5 kg (its own screen is the weight tracker's job).
        val weight = Intent().putExtra("weight_double", 65.5).putExtra("weight_unit_key", "kg")
        shadowOf(screen).receiveResult(weightRequest.intent, 24, weight)

        clicks.onSaveClick()
        shadowOf(Looper.getMainLooper()).idle()

        val stored = screen.appointmentRepository.loadAppointmentsWithBell().single()
        assertEquals("Scan", stored.name)
        assertEquals(day.millis / 1000, stored.date.toLong())
        assertEquals(systolic to diastolic, stored.bloodHigh to stored.bloodLow)
        assertEquals(heartRate, stored.heartRate)
        assertEquals(65.5, stored.weightKg, 0.01)
        assertTrue(systolic > 0 && diastolic > 0 && heartRate > 0)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertEquals(day.millis, alarms.nextScheduledAlarm?.triggerAtTime)

        // The appointment list, opened again from the Tools tab, shows it.
        openTool(main, R.string.apptTitle)
        assertTrue(screenTexts(main.window.decorView).toString(), screenTexts(main.window.decorView).any { "Scan" in it })

        screen.appointmentRepository.deleteAppointment(stored.key)
        cancelAppointmentNotification(screen, stored)
        assertTrue(screen.appointmentRepository.loadAppointmentsWithBell().isEmpty())
        assertEquals(null, alarms.nextScheduledAlarm)
    }

    @Test
    fun deletingASyncedAppointmentLeavesTheCalendarsOtherEventsOfItsName() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        Robolectric.setupContentProvider(CalendarStandIn::class.java, "com.android.calendar")
        fun events() = app.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf("dtstart"), null, null, "dtstart")!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() }
        val main = openMainScreenAsGuest(app)
        val day = DateTime.now().plusDays(3).withTime(10, 0, 0, 0)
        val (appointments, screen) = openAddScreen(main, day)
        screen.binding.appointmentNameText.setText("Scan")
        screen.binding.calendarSwitch.isChecked = true
        screen.ButtonClickHandler().onSaveClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The user's own event of the same name, a week later.
        app.contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply { put("title", "Scan"); put("dtstart", day.plusWeeks(1).millis) })
        assertEquals(listOf(day.millis, day.plusWeeks(1).millis), events())

        appointments.deleteAppointment(screen.appointmentRepository.loadAppointmentsWithBell().single())
        assertEquals(listOf(day.plusWeeks(1).millis), events())
    }

    /**
     * Opens the appointments tool, selects [day] on its calendar (as a tap on it sets it) and taps
     * the add button; returns the tool and the add screen that opens.
     */
    private fun openAddScreen(main: LandingScreenPhoneActivity, day: DateTime): Pair<AppointmentScreen, AddAppointmentScreen> {
        openTool(main, R.string.apptTitle)
        val appointments = toolFragment<AppointmentScreen>(main)
        appointments.selectedDate = day.toDate()
        appointments.binding.addButton.performClick()
        return appointments to launch(shadowOf(main).nextStartedActivity) as AddAppointmentScreen
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}

/** The device calendar as the app reaches it: one visible primary calendar and its events. */
class CalendarStandIn : ContentProvider() {
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, visible INTEGER, isPrimary INTEGER)")
        execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, title TEXT, description TEXT, dtstart INTEGER, dtend INTEGER, calendar_id INTEGER, eventTimezone TEXT, hasAlarm INTEGER)")
        execSQL("INSERT INTO calendars VALUES (1, 1, 1)")
    }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query(uri.lastPathSegment!!, projection, selection, args, null, null, sort)
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert(uri.lastPathSegment!!, null, values))
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete(uri.lastPathSegment!!, selection, args)
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null
}
