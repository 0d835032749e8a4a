package com.hp.pregnancy.lite.more.kickcounter

import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import com.hp.pregnancy.dbops.dao.KickToday
import com.hp.pregnancy.dbops.model.Kick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A kick session as KickCounterScreen keeps it, through the KickRepository the screen calls (the
 * main activity does not open under Robolectric yet): start, three kicks, undo of the last, stop;
 * the session is listed with its kicks; deleting it removes the session and its kicks.
 */
@RunWith(RobolectricTestRunner::class)
class KickCounterTest {

    @Test
    fun aSessionCountsKicksIsListedAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        val kicks = (app.appComponent as DaggerAppComponent.AppComponentImpl).kickRepository()

        // Start: the running session is saved with kickCount -1 (handleKickClick).
        val session = Kick(-1, System.currentTimeMillis().toString(), -1, 0)
        session.kickId = kicks.saveKickToDb(session)
        assertTrue(session.kickId > 0)
        // Three kicks (recordKick), then undo of the last one (undoLastKick).
        for (n in 1..3) {
            kicks.saveKickTodayToDb(KickToday(0, session.kickId, System.currentTimeMillis().toString(), "$n"))
            session.duration = n
            kicks.saveKickToDb(session)
        }
        assertTrue(kicks.deleteLastKickDetails() != -1)
        assertEquals(2, kicks.getKickDetailCount(session.kickId))
        // Stop (endSession): 95 s, 2 kicks.
        session.kickCount = 95
        session.duration = 2
        kicks.saveKickToDb(session)

        val listed = kicks.getAllKicks().single()
        assertEquals(listOf(session.kickId, 95, 2), listOf(listed.kickId, listed.kickCount, listed.duration))

        kicks.deleteKickAndDetails(session.kickId)
        assertTrue(kicks.getAllKicks().isEmpty())
        assertEquals(0, kicks.getKickDetailCount(session.kickId))
    }
}
