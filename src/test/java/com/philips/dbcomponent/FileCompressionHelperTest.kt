/*
 * Round-trips a database file through the compression helper under the app's files directory, and
 * checks that a bad archive is refused. Failures are reported through a callback, which the first
 * test collects to prove none occurred.
 */
package com.philips.dbcomponent

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileCompressionHelperTest {

    @Test
    fun compressedDatabaseIsRestoredOnceAndTheArchiveRemoved() {
        val app = RuntimeEnvironment.getApplication()
        val db = File(app.filesDir, "db/user.db").apply { parentFile!!.mkdirs() }
        // A varied 5000-byte pattern that repeats every 251 values, so the restored bytes are
        // meaningful to compare.
        val content = ByteArray(5000) { (it % 251).toByte() }
        db.writeBytes(content)
        val failures = mutableListOf<Exception>()

        val archive = FileCompressionHelper.compressDatabase(app, "db", "user.db") { failures.add(it) }!!
        // Overwriting the database makes the restore observable.
        db.writeBytes(byteArrayOf(1, 2, 3))

        assertTrue(FileCompressionHelper.decompressDatabase(app, "db", "user.db") { failures.add(it) })
        assertTrue(content.contentEquals(db.readBytes()))
        assertFalse(archive.exists())
        // The archive was removed by the first restore, so a second restore finds nothing and
        // returns false.
        assertFalse(FileCompressionHelper.decompressDatabase(app, "db", "user.db") { failures.add(it) })
        assertEquals(emptyList<Exception>(), failures)
    }

    @Test
    fun aCorruptArchiveLeavesTheDatabaseInPlace() {
        val app = RuntimeEnvironment.getApplication()
        val db = File(app.filesDir, "db/user.db").apply { parentFile!!.mkdirs() }
        db.writeBytes(byteArrayOf(1, 2, 3))
        // A non-gzip file sits where the archive for user.db is named.
        File(app.filesDir, "db/user.db.gz").writeText("not gzip")

        // The callback here ignores the failure; only the false result and the untouched database
        // are checked.
        assertFalse(FileCompressionHelper.decompressDatabase(app, "db", "user.db") {})
        assertTrue(byteArrayOf(1, 2, 3).contentEquals(db.readBytes()))
    }
}
