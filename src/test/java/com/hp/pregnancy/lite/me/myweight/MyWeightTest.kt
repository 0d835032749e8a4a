package com.hp.pregnancy.lite.me.myweight

import android.os.Looper
import android.view.View
import android.widget.AdapterView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import com.hp.pregnancy.adapter.me.myweight.AllWeighingsAdapter
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.launch
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.tools.findText
import com.hp.pregnancy.lite.tools.openTool
import com.hp.pregnancy.lite.tools.tapText
import com.hp.pregnancy.lite.tools.toolFragment
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTimeZone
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
 * The weight tracker, opened from the Tools tab: the starting and the current weight entered on
 * the weight calculator in lb, each with its section's date, then added; the weight screen lists
 * them, draws them and shows the gain and the month's gain. Then a weight added from the weight
 * screen in kg and in st (the unit set as the profile's setting sets it), and a swipe deletes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyWeightTest {

    @Test
    fun weightsAreEnteredInLbKgAndStWithTheirDatesListedWithTheirGainsAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        openTool(main, R.string.myWeightTitle)
        val add = toolFragment<AddMyWeightScreenFragment>(main)
        val weights = add.weightRepository

        /** Enters [whole] and [part] on the calculator that [open] starts and saves; hands its result back. */
        fun calculate(open: () -> Unit, whole: String, part: String) {
            open()
            val request = shadowOf(main).nextStartedActivityForResult
            val calculator = launch(request?.intent ?: shadowOf(main).nextStartedActivity) as WeightCalculateNewActivity
            calculator.binding.firstEditText.setText(whole)
            calculator.binding.secondEditText.setText(part)
            calculator.binding.secondButton.performClick()
            if (request != null) shadowOf(main).receiveResult(request.intent, shadowOf(calculator).resultCode, shadowOf(calculator).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
        }
        calculate({ tapText(add.requireView(), main.getString(R.string.starting_weight)) }, "132", "3")
        calculate({ tapText(add.requireView(), main.getString(R.string.current_weight)) }, "143", "3")
        // The starting weight is dated 40 weeks before the due date, the current one today.
        val today = LocalDate.now().toString()
        val start = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(add.dueDateDataSource.subtractFortyWeeks(add.dueDateDataSource.getDueDateCalendar()).time)
        val entered = screenTexts(add.requireView())
        assertTrue(entered.toString(), "132.3 lbs" in entered && "143.3 lbs" in entered)
        add.binding.addWeightButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fun stored() = weights.getWeightList(start, today).map { it.date to Math.round(it.weightKg * 10) / 10.0 }
        assertEquals(listOf(today to 65.0, start to 60.0), stored())

        assertEquals(R.id.myWeightScreen, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
        var screen = toolFragment<MyWeightScreen>(main)
        assertEquals(listOf("143.3 lbs", "132.3 lbs"), listed(screen))
        assertEquals(listOf(60.0, 65.0), screen.binding.lineChart.data.dataSets[0].entries.map { Math.round(it.y * 10) / 10.0 }) // the graph, oldest first
        assertEquals("11.0 lbs", screen.binding.totalWeightText.text.toString()) // the gain over the starting weight
        // The month's bar of today holds the whole gain; its tooltip tells it.
        val bars = with(screen.binding.monthlyGain) { listOf(whiteProgressI1, whiteProgressI2, whiteProgressI3, whiteProgressI4, whiteProgressI5, whiteProgressI6, whiteProgressI7, whiteProgressI8, whiteProgressI9) }
        val gaining = bars.filter { it!!.progressBar.progress > 0 }
        assertEquals(1, gaining.size)
        gaining[0]!!.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("11.02", screen.binding.tooltip.text.toString())

        /** Sets the unit as the profile's setting does, opens the weight screen and adds [whole] [part] there. */
        fun addInUnit(unit: String, whole: String, part: String): MyWeightScreen {
            (app.appComponent as DaggerAppComponent.AppComponentImpl).userProfileUnitsRepository().updateWeightUnits(unit)
            openTool(main, R.string.myWeightTitle)
            calculate({ toolFragment<MyWeightScreen>(main).binding.btnAddWeight.performClick() }, whole, part)
            openTool(main, R.string.myWeightTitle)
            return toolFragment(main)
        }
        screen = addInUnit("kg", "66", "5")
        assertEquals(listOf(today to 66.5, start to 60.0), stored())
        assertEquals(listOf("66.5 kg", "60.0 kg"), listed(screen))
        screen = addInUnit("st", "10", "7") // 147 lb
        assertEquals(listOf(today to 66.7, start to 60.0), stored())
        assertEquals(listOf("10 st 7 lbs", "9 st 6 lbs"), listed(screen))

        // A swipe on the row (as the list's ItemTouchHelper reports it) deletes it once the
        // "deleted" snackbar times out.
        val list = screen.binding.weighingsList
        screen.touchHelperCallback.onSwiped(list.findContainingViewHolder(findText(list, "10 st 7 lbs")!!)!!, ItemTouchHelper.LEFT)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(listOf(start to 60.0), stored())
        assertEquals(listOf("9 st 6 lbs"), listed(screen))
    }

    /**
     * A weighing tapped in the weight screen's list opens the calculator in edit mode; a new
     * weight and another day picked in its date picker move the entry to that day.
     */
    @Test
    fun aWeightTappedInTheListIsEditedAndMovedToThePickedDate() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        val c = app.appComponent as DaggerAppComponent.AppComponentImpl
        c.userProfileUnitsRepository().updateWeightUnits("kg")
        val today = LocalDate.now()
        val earlier = today.minusDays(1)
        val weights = c.userWeightRepository()
        weights.addWeight(65.0, today.toString()) // weighed today
        openTool(main, R.string.myWeightTitle)
        val screen = toolFragment<MyWeightScreen>(main)
        tapText(screen.binding.weighingsList, "65.0 kg")
        val calculator = launch(shadowOf(main).nextStartedActivity) as WeightCalculateNewActivity
        assertEquals(main.getString(R.string.edit), calculator.binding.toolbar.titleText.text.toString())
        // The date button opens the date picker; the day before is picked and confirmed.
        calculator.binding.firstButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = calculator.materialDatePickerHelper.picker!!.requireDialog().window!!.decorView
        if (earlier.month != today.month) picker.findViewById<View>(com.google.android.material.R.id.month_navigation_previous)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val cell = findText(picker, earlier.dayOfMonth.toString())!!
        val grid = cell.parent as AdapterView<*>
        grid.performItemClick(cell, grid.getPositionForView(cell), 0)
        picker.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        calculator.binding.firstEditText.setText("67")
        calculator.binding.secondEditText.setText("5")
        calculator.binding.secondButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(earlier.toString() to 67.5), weights.getWeightList(earlier.minusDays(1).toString(), today.toString()).map { it.date to it.weightKg })
    }

    /**
     * On a device whose date is not UTC's (14 h ahead late in the UTC day, 12 h behind early in
     * it), the date picker of a weighing opens on its day: confirmed as it opens, the day stays.
     */
    @Test
    fun thePickerOpensOnTheWeighingsDayFarFromUtc() {
        val zone = TimeZone.getDefault()
        val far = TimeZone.getTimeZone(if (LocalTime.now(ZoneOffset.UTC).hour >= 11) "GMT+14:00" else "GMT-12:00")
        TimeZone.setDefault(far)
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(far))
        try {
            val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
            val main = openMainScreenAsGuest(app)
            val c = app.appComponent as DaggerAppComponent.AppComponentImpl
            c.userProfileUnitsRepository().updateWeightUnits("kg")
            val today = LocalDate.now()
            c.userWeightRepository().addWeight(65.0, today.toString())
            openTool(main, R.string.myWeightTitle)
            tapText(toolFragment<MyWeightScreen>(main).binding.weighingsList, "65.0 kg")
            val calculator = launch(shadowOf(main).nextStartedActivity) as WeightCalculateNewActivity
            calculator.binding.firstButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            calculator.materialDatePickerHelper.picker!!.requireDialog().window!!.decorView
                .findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            calculator.binding.firstEditText.setText("67")
            calculator.binding.secondEditText.setText("5")
            calculator.binding.secondButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val stored = c.userWeightRepository().getWeightList(today.minusDays(2).toString(), today.plusDays(2).toString())
            assertEquals(listOf(today.toString() to 67.5), stored.map { it.date to it.weightKg })
        } finally {
            TimeZone.setDefault(zone)
            DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone))
        }
    }

    /** The weights the weight screen's list shows, newest first. */
    private fun listed(screen: MyWeightScreen): List<String> {
        val list = screen.binding.weighingsList
        return (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as AllWeighingsAdapter.WeightListViewHolder).weightView.text.toString() }
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
