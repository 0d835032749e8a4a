package com.hp.pregnancy.lite.me.appointment

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.launch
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
        openTool(main, R.string.apptTitle)
        // The day selected on the calendar (as a tap on it sets it), then the add button.
        val day = DateTime.now().plusDays(3).withTime(10, 0, 0, 0)
        val appointments = toolFragment<AppointmentScreen>(main)
        appointments.selectedDate = day.toDate()
        appointments.binding.addButton.performClick()
        val screen = launch(shadowOf(main).nextStartedActivity) as AddAppointmentScreen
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

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
