package com.hp.pregnancy.lite.baby.size

import android.os.Looper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.tools.openTool
import com.hp.pregnancy.openMainScreenAsGuest
import com.hp.pregnancy.screenTexts
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import java.time.Duration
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
 * The size guide opened from the Tools tab: the size for the user's week by the comparison chosen before
 * (animal), weight and length in the user's units; a new comparison chosen shows at once and is kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SizeGuideTest {

    @Test
    fun theWeeksSizeShowsInTheUsersUnitsAndTheChosenComparisonIsKept() {
        // A spinner tells its listener of a selection after layout, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        val main = openMainScreenAsGuest(app, dueInDays = 147)
        val c = app.appComponent as DaggerAppComponent.AppComponentImpl
        assertEquals(20, c.pregnancyWeekMonthUtils().currentWeekNumber)
        PreferencesManager.putInt(IntPreferencesKey.SIZE_GUIDE_SIZE_BY, 0) // animal, chosen before
        c.userProfileUnitsRepository().updateLengthUnits("CM")
        c.userProfileUnitsRepository().updateWeightUnits("kg")

        openTool(main, R.string.sizeTitle)

        val shown = screenTexts(main.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Animal", "Guinea pig", "cm", "25.6", "g", "300"))) // week 20 as shipped
        val screen = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as SizeGuideScreen
        screen.binding.unitSpinner.setSelection(3) // sweets: shown at once, and kept
        idle()
        assertTrue(screenTexts(main.window.decorView).contains("Chocolate bar"))
        assertEquals(1, PreferencesManager.getInt(IntPreferencesKey.SIZE_GUIDE_SIZE_BY))
        screen.binding.unitSpinner.setSelection(0) // the empty entry, drawn as fruit, keeps fruit
        idle()
        assertEquals(2, PreferencesManager.getInt(IntPreferencesKey.SIZE_GUIDE_SIZE_BY))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
