/*
 * Tests the management database manager in isolation, bound to this test's files before each test.
 * Writes go through the manager and complete asynchronously. Each finished write puts the helper's
 * boolean into a queue that awaitChange polls before anything is read. Reads and direct DAO
 * inserts are used without waiting.
 */
package com.philips.dbcomponent

import android.app.Application
import com.philips.dbcomponent.model.ImpressionModel
import com.philips.dbcomponent.model.KeyValue
import com.philips.dbcomponent.model.MgmtDBHelperFunctions
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The manager on its own, under a plain Application: the app's start would also write to it from its background threads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MgmtDatabaseManagerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Filled by the first helper function passed to initialize, one value per reported change.
     */
    private val changes = LinkedBlockingQueue<Boolean>()
    private lateinit var manager: MgmtDatabaseManager

    @Before
    fun setUp() {
        manager = MgmtDatabaseManager.getInstance()
        // An error reported by the manager is rethrown as an AssertionError.
        val fail: (Exception) -> Unit = { throw AssertionError(it) }
        manager.initialize(app, MgmtDatabaseManager.Application.Pregnancy, fail,
            MgmtDBHelperFunctions({ changes.put(it) }, { false }))
        // the manager is a process-wide singleton: bind it to this test's files
        manager.resetDatabase(app)
    }

    /**
     * Waits up to five seconds for the next change, and fails if none arrives or it is not true.
     */
    private fun awaitChange() = assertEquals(true, changes.poll(5, TimeUnit.SECONDS))

    @Test
    fun createsItsTablesAndStoresKeyValues() {
        val file = File(app.filesDir, "db/PPlus.dp_management.sqlite")
        manager.saveKeyValue(KeyValue("onboarding_step", "due_date"))
        awaitChange()

        assertTrue(file.exists())
        assertEquals(KeyValue("onboarding_step", "due_date"), manager.getKeyValue("onboarding_step"))
        // Reads the table names straight from the SQLite file's schema table.
        val tables = app.openOrCreateDatabase(file.path, 0, null).use { db ->
            db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
            }
        }
        // containsAll lets the file hold other tables besides these three.
        assertTrue(tables.containsAll(listOf("impressedCardData", "keyValueStore", "mediaProgress")))
    }

    @Test
    fun savingAnExistingKeyReplacesItsValueAndIncrementsAddUp() {
        manager.saveKeyValue(KeyValue("AdvertsClicked", "4"))
        awaitChange()
        // The stored "4" plus 2 gives 6.
        manager.incrementKeyValue("AdvertsClicked", 2)
        awaitChange()
        // A missing key incremented with the default step becomes 1, so it counts from 0 with step
        // 1.
        manager.incrementKeyValue("ArticleReadCount")
        awaitChange()

        assertEquals(6, manager.getInt("AdvertsClicked"))
        assertEquals(1, manager.getInt("ArticleReadCount"))
    }

    @Test
    fun impressionsWithoutIdAreKeyedByCardAndSequenceAndCanBeCleared() {
        manager.saveImpression(ImpressionModel("tip", "today", "", 3))
        manager.saveImpression(ImpressionModel("tip", "today", "", 3))

        // An empty id is replaced by card and sequence ("tip" and 3 become "tip_3"). Saving the
        // same impression twice leaves one row.
        assertEquals(listOf(ImpressionModel("tip", "today", "tip_3", 3)), manager.getAllImpressions())
        manager.clearImpressions()
        assertEquals(emptyList<ImpressionModel>(), manager.getAllImpressions())
    }

    @Test
    fun countingKeyValuesKeepsThem() {
        // The insert goes straight to the DAO, and the value is read back without waiting on the
        // change queue.
        manager.keyValueDao.insert(KeyValue("day_count", "4"))

        assertEquals(1, manager.keyValueDao.count())
        assertEquals(KeyValue("day_count", "4"), manager.getKeyValue("day_count"))
    }

    @Test
    fun aSessionOnANewDayRaisesTheDayCount() {
        val twoDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)
        manager.keyValueDao.insert(KeyValue("day_count", "4"))
        manager.keyValueDao.insert(KeyValue("last_app_session_started_at", twoDaysAgo.toString()))

        // The last session start is two days old, so this start raises the stored day count from 4
        // to 5.
        manager.recordAppSessionStart(0)
        awaitChange()

        assertEquals(5, manager.getInt("day_count"))
    }
}
