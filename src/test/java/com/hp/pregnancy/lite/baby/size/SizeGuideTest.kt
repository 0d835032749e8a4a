package com.hp.pregnancy.lite.baby.size

import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.module.MainActivityModule
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.model.User
import com.hp.pregnancy.room_database.entity.Size
import com.hp.pregnancy.startLocalServer
import com.hp.pregnancy.stopLocalServer
import com.hp.pregnancy.util.PreferencesManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The size guide: the week's size by fruit, animal or sweet, in the user's units, the comparison chosen kept.
 * Its view lives in the landing screen's layout, so the screen is injected by the landing screen's component
 * and driven through its own methods.
 */
@RunWith(RobolectricTestRunner::class)
class SizeGuideTest {

    @Test
    fun theWeeksSizeShowsInTheUsersUnitsAndTheChosenComparisonIsKept() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // The bundled database has the schema only: the week's row goes in as the content would.
        app.roomDatabase.openHelper.writableDatabase.execSQL(
            "INSERT INTO sizeguide (pk, week, length_imperial, weight_imperial, length_metric, weight_metric, fruit_name, animal_name, sweets_name) VALUES (?,?,?,?,?,?,?,?,?)",
            arrayOf<Any>(18, "20", "6.5 in", "10.6 oz", "16.4 cm", "300 g", "Banana", "Guinea pig", "Chocolate bar"))
        // Animal was chosen before (stored as 0).
        PreferencesManager.putInt(IntPreferencesKey.SIZE_GUIDE_SIZE_BY, 0)
        val screen = SizeGuideScreen()
        val landing = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        app.appComponent.mainActivityComponent(MainActivityModule(landing)).injectSizeGuideScreen(screen)
        screen.preferencesManager = PreferencesManager
        // The user's profile, as onboarding saves it (no units set: those of the US locale).
        screen.userProfileAccountRepository.updateUser(User())
        screen.readArguments()
        screen.loadSizeList()

        assertEquals("Animal", screen.sizeGuideUtils.getSizeNameForPosition(screen.sizeByIndex))
        assertEquals(0, screen.sizeGuideUtils.positionToIndex(screen.sizeByIndex))
        assertEquals("Guinea pig", (screen.sizes[3] as Size).getAnimalNameText())
        assertEquals("(6.5in, 10.6oz)", screen.getSizeLabel(3))

        screen.unitsRepository.updateLengthUnits("CM")
        screen.unitsRepository.updateWeightUnits("kg")
        screen.readArguments()
        assertEquals("(16.4cm, 300g)", screen.getSizeLabel(3))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = startLocalServer()

        @JvmStatic @AfterClass
        fun stopServer() = stopLocalServer()
    }
}
