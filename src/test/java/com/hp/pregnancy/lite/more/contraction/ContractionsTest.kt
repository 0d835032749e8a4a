package com.hp.pregnancy.lite.more.contraction

import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.dao.ContractionDao
import com.hp.pregnancy.util.PreferencesManager
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Contractions as ContractionsScreen times them, through the ContractionDao the screen calls (the
 * main activity does not open under Robolectric yet): each start/stop stores one contraction with
 * its duration and interval; the averages over all, the last 5 and the last 3; delete.
 */
@RunWith(RobolectricTestRunner::class)
class ContractionsTest {

    @Test
    fun startStopStoresDurationsAndTheAveragesFollow() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        @Suppress("UNCHECKED_CAST")
        val db = (app.appComponent as DaggerAppComponent.AppComponentImpl).pregnancyAppDBManagerProvider as Provider<PregnancyAppDBManager>
        val dao = ContractionDao(db, PreferencesManager)
        // The durations count whole seconds up to the stop: start just after a second begins.
        Thread.sleep(1010 - System.currentTimeMillis() % 1000)
        val now = System.currentTimeMillis() / 1000

        // Started (duration -1 while running) and stopped at "now": duration = seconds since start + 1.
        for ((ago, interval) in listOf(1000 to 0, 400 to 600, 300 to 100, 200 to 100, 100 to 100, 50 to 50)) {
            dao.startContraction("${now - ago}", interval)
            assertTrue(dao.hasOngoingContraction())
            dao.finishContraction("${now - ago}")
        }
        assertFalse(dao.hasOngoingContraction())
        assertEquals(listOf(51, 101, 201, 301, 401, 1001), dao.allContractions.map { it.duration }.sorted())
        assertEquals(listOf(342, 211, 117), listOf(0, 5, 3).map { dao.getAverageDuration(it) }) // all, last 5, last 3
        assertEquals(listOf(158, 190, 83), listOf(0, 5, 3).map { dao.getAverageInterval(it) })

        dao.removeContraction(dao.allContractions.first { it.duration == 1001 }.id)
        assertEquals(5, dao.contractionCount)
        assertEquals(211, dao.getAverageDuration(0))
    }
}
