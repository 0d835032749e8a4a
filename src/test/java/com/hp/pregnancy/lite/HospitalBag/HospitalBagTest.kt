package com.hp.pregnancy.lite.HospitalBag

import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.room_database.entity.HospitalBag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The mum's bag as HospitalBagScreen and its tabs keep it, through the HospitalBagRepository they
 * call (the main activity does not open under Robolectric yet): a suggested item picked, an own
 * item added, both packed and counted, the own item deleted.
 */
@RunWith(RobolectricTestRunner::class)
class HospitalBagTest {

    @Test
    fun pickedAndOwnItemsArePackedCountedAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val bags = (app.appComponent as DaggerAppComponent.AppComponentImpl).hospitalBagRepository()
        val static = app.roomDatabase.openHelper.writableDatabase
        for ((pk, detail) in listOf(1 to "Slippers", 2 to "Nightgown")) {
            static.execSQL("INSERT INTO hospitalbag (pk, category, detail) VALUES (?, ?, ?)", arrayOf<Any>(pk, "mum", detail))
        }
        bags.checkAndAddPackedColumn() // as HospitalBagScreen does on start

        // Suggestions tab: both offered; "Slippers" picked (SuggestedHospitalBagAdapter: priority 1).
        val offered = bags.getUntakenBags("mum")
        assertEquals(listOf("Nightgown", "Slippers"), offered.map { it.description })
        val slippers = offered.first { it.description == "Slippers" }
        bags.updateHospitalBag(HospitalBag(slippers.name, slippers.description, slippers.itemId, 1, slippers.quantity, 0))
        // My items tab: an own item added (MyItemsHospitalBagList).
        bags.saveHospitalBag(HospitalBag("mum", "Phone charger", 0, 1, 1, 0))
        val mine = bags.getFilteredUserBagsToPack("mum")
        assertEquals(listOf("Phone charger", "Slippers"), mine.map { it.description })
        assertEquals(0, bags.countPackedHospitalBags("mum"))

        // Both packed (MyItemsHospitalBagList.saveBagChange), then counted.
        for (bag in mine) {
            if (bag.quantity == 0) bags.updateHospitalBagStatus(1, bag.itemId)
            else bags.updateMyHospitalBagStatus(bag.name, bag.description, 1)
        }
        assertEquals(2, bags.countPackedHospitalBags("mum"))

        // The own item deleted.
        val charger = bags.getFilteredUserBagsToPack("mum").first { it.description == "Phone charger" }
        bags.removeHospitalBag(charger.itemId)
        bags.deleteCustomHospitalBagByDescription(charger.name, charger.description)
        assertEquals(listOf("Slippers"), bags.getFilteredUserBagsToPack("mum").map { it.description })
        assertEquals(1, bags.countPackedHospitalBags("mum"))
    }
}
