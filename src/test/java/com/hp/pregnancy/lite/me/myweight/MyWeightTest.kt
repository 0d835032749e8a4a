package com.hp.pregnancy.lite.me.myweight

import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.util.WeightConverterUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Weights as WeightCalculateNewActivity stores them and MyWeightScreen lists them, through the
 * UserWeightRepository they call (the main activity does not open under Robolectric yet): the
 * pre-pregnancy weight in kg, the current one entered in lb and stored in kg, the list with the gain
 * over the first weight, the weekly gains, delete.
 */
@RunWith(RobolectricTestRunner::class)
class MyWeightTest {

    @Test
    fun weightsInKgAndLbAreListedWithTheirGainAndDeleted() {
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

        assertTrue(weights.deleteWeight("2026-03-02"))
        assertEquals(listOf("2026-01-05"), weights.getWeightList("2026-01-05", "2026-10-12").map { it.date })
    }
}
