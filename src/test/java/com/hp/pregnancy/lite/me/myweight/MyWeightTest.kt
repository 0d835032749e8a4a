package com.hp.pregnancy.lite.me.myweight

import android.os.Looper
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import com.hp.pregnancy.awaitAppStart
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
import com.hp.pregnancy.util.WeightConverterUtils
import java.time.Duration
import java.time.LocalDate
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
 * the weight calculator, then added; the weight list shows it, and a swipe deletes it. Then the
 * repository rules the list and graph rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyWeightTest {

    @Test
    fun startingAndCurrentWeightsAreEnteredListedAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app)
        openTool(main, R.string.myWeightTitle)
        val add = toolFragment<AddMyWeightScreenFragment>(main)

        /** Taps the section labelled [label], enters [whole].[part] on the calculator and saves. */
        fun enter(label: String, whole: String, part: String) {
            tapText(add.requireView(), label)
            val request = shadowOf(main).nextStartedActivityForResult
            val calculator = launch(request.intent) as WeightCalculateNewActivity
            calculator.binding.firstEditText.setText(whole)
            calculator.binding.secondEditText.setText(part)
            calculator.binding.secondButton.performClick()
            shadowOf(main).receiveResult(request.intent, shadowOf(calculator).resultCode, shadowOf(calculator).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
        }
        enter(main.getString(R.string.starting_weight), "132", "3")
        enter(main.getString(R.string.current_weight), "143", "3")
        // The two sections show what was entered (in lb, the unit set), then the add button stores it.
        val entered = screenTexts(add.requireView())
        assertTrue(entered.toString(), "132.3 lbs" in entered && "143.3 lbs" in entered)
        add.binding.addWeightButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val today = LocalDate.now().toString()
        // Both sections carry the calculator's date (today), so the current weight is the one kept.
        assertEquals(listOf(today to 65.0), add.weightRepository.getWeightList(today, today).map { it.date to Math.round(it.weightKg * 10) / 10.0 })
        assertEquals(R.id.myWeightScreen, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
        val weightScreen = toolFragment<MyWeightScreen>(main)
        val list = weightScreen.binding.weighingsList
        assertTrue(screenTexts(list).toString(), "143.3 lbs" in screenTexts(list))

        // A swipe on the row (as the list's ItemTouchHelper reports it) deletes it once the
        // "deleted" snackbar times out.
        weightScreen.touchHelperCallback.onSwiped(list.findContainingViewHolder(findText(list, "143.3 lbs")!!)!!, ItemTouchHelper.LEFT)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(emptyList<String>(), add.weightRepository.getWeightList(today, today).map { it.date })
        assertTrue(screenTexts(list).toString(), "143.3 lbs" !in screenTexts(list))
    }

    /** The rules behind the list and the graph: lb to kg, the gain over the first weight, the weekly gains. */
    @Test
    fun weightsInKgAndLbAreListedWithTheirGainAndWeeklyGains() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val weights = (app.appComponent as DaggerAppComponent.AppComponentImpl).userWeightRepository()

        assertTrue(weights.addWeight(60.0, "2026-01-05")) // pre-pregnancy, kg
        val kg = WeightConverterUtils.formatPoundsToKg("143.3").replace(',', '.').toDouble() // current, lb
        assertEquals(65.0, kg, 0.01)
        assertTrue(weights.addWeight(kg, "2026-03-02"))

        val listed = weights.getWeightList("2026-01-05", "2026-10-12")
        assertEquals(listOf("2026-03-02", "2026-01-05"), listed.map { it.date })
        assertEquals(5.0, listed[0].bmi, 0.01) // the gain over the first weight
        assertEquals("143.3", WeightConverterUtils.formatKgToPounds(listed[0].weightKg.toString()).replace(',', '.').let { "%.1f".format(it.toDouble()) })

        val gains = weights.getWeeklyWeightGains("2026-01-05", "2026-10-12")
        assertEquals(9, gains.size)
        assertEquals(5.0, gains.sum(), 0.01)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
