package com.hp.pregnancy.lite.me.birthplan

import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.room_database.entity.BirthPlan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A birth plan as BirthPlanListScreen's tabs and MyBirthPlanScreen keep it, through the
 * BirthPlanRepository they call (the main activity does not open under Robolectric yet): a
 * suggested wish picked, an own wish added, the plan shown under its category, the plan cleared.
 */
@RunWith(RobolectricTestRunner::class)
class BirthPlanTest {

    @Test
    fun pickedAndOwnWishesMakeThePlanAndAreCleared() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val plans = (app.appComponent as DaggerAppComponent.AppComponentImpl).createBirthPlanRepository()
        val static = app.roomDatabase.openHelper.writableDatabase
        for ((pk, detail) in listOf(1 to "Dim lights", 2 to "Music")) {
            static.execSQL("INSERT INTO birthplan (pk, title, detail) VALUES (?, ?, ?)", arrayOf<Any>(pk, "Environment", detail))
        }

        // Wishes tab (BirthPlanWishListScreen, WishListAdapter): "Music" picked.
        val offered = plans.getPlansByMode("Environment", 2)
        assertEquals(listOf("Dim lights", "Music"), offered.map { it.description })
        val music = offered.first { it.description == "Music" }
        assertTrue(plans.updateBirthPlan(BirthPlan("Environment", music.description, music.category, 1, music.position)))
        // My items tab (MyItemsBirthPlanListScreen.addBirthPlan(0, category, text, 1, 1)).
        assertTrue(plans.saveBirthPlan(BirthPlan("Environment", "Candles", 0, 1, 1)))
        assertEquals(listOf("Candles", "Music"), plans.getPlansByMode("Environment", 1).map { it.description })
        assertEquals(2, plans.countAllPlans())

        // MyBirthPlanScreen: a header for the category, then its wishes.
        val shown = plans.buildCategoryPlanList(plans.getCategories())
        assertEquals(listOf(app.getString(com.hp.pregnancy.lite.R.string.environment), "Candles", "Music"),
            shown.map { if (it.category == 0 && it.description.isEmpty()) it.title else it.description })

        // Cleared (MyBirthPlanScreen.deletePlans on every wish).
        for (plan in shown.drop(1)) plans.updateBirthPlanFlag(plan.category, plan.position == 1)
        assertEquals(0, plans.countAllPlans())
        assertTrue(plans.buildCategoryPlanList(plans.getCategories()).isEmpty())
    }
}
