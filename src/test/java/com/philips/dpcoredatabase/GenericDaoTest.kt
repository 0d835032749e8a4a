/*
 * Runs GenericDao on a fresh in-memory SQLite database with a two-column notes table, writing and
 * reading Note rows through NoteMapper. The mapper turns a model into its key clause and column
 * values and turns a cursor row back into a Note. The second test adds a trigger that aborts one
 * update and checks that the whole updateAll batch is rolled back.
 */
package com.philips.dpcoredatabase

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.philips.dpcoredatabase.mapper.DBModel
import com.philips.dpcoredatabase.mapper.DatabaseModelMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenericDaoTest {

    /**
     * key is the primary-key value that the mapper's "id = ?" clause binds.
     */
    private data class Note(override val key: String, val text: String) : DBModel

    private object NoteMapper : DatabaseModelMapper {
        /**
         * Where clause and argument that address a single row by its key.
         */
        override fun toKeyPair(model: DBModel) = Pair("id = ?", listOf<Any?>(model.key))
        override fun toContentValues(model: DBModel) = ContentValues().apply {
            put("id", model.key)
            put("text", (model as Note).text)
        }
        /**
         * Reads columns by name, so the column order of the query does not matter.
         */
        override fun fromCursor(cursor: Cursor): DBModel =
            Note(cursor.getString(cursor.getColumnIndexOrThrow("id")), cursor.getString(cursor.getColumnIndexOrThrow("text")))
        override fun getTableName() = "id"
        override fun getCreateTableQuery() = "CREATE TABLE IF NOT EXISTS notes (id TEXT PRIMARY KEY, text TEXT)"
    }

    private lateinit var db: SQLiteDatabase
    private lateinit var dao: GenericDao

    @Before
    fun setUp() {
        // A null path opens an in-memory database that exists only while it is open, so each test
        // starts from an empty table.
        db = SQLiteDatabase.create(null)
        dao = GenericDao(DatabaseManager(db), "notes", NoteMapper)
        dao.createTable()
    }

    @Test
    fun insertedModelsAreFetchedUpdatedAndDeletedByKey() = runBlocking {
        assertTrue(dao.insertAll(listOf(Note("a", "first"), Note("b", "second"))).isSuccess)
        assertEquals(Note("a", "first"), dao.fetch("a").getOrThrow())

        // updateModel reports the number of rows changed, here one for an existing key.
        assertEquals(1, dao.updateModel(Note("b", "changed")).getOrThrow())
        assertEquals(Note("b", "changed"), dao.fetch("b").getOrThrow())

        assertTrue(dao.deleteById("a").isSuccess)
        // A missing key is a successful fetch of null, not a failure.
        assertNull(dao.fetch("a").getOrThrow())
        assertEquals(Note("b", "changed"), dao.fetch("b").getOrThrow())
    }

    @Test
    fun failedUpdateRollsBackTheWholeBatch() = runBlocking {
        dao.insertModel(Note("a", "first"))
        // The trigger aborts any update that sets text to 'bad'.
        db.execSQL("CREATE TRIGGER refuse BEFORE UPDATE ON notes WHEN NEW.text = 'bad' BEGIN SELECT RAISE(ABORT, 'refused'); END")

        // The first update on its own would set "kept?" and the second one aborts. Because the row
        // still reads "first" afterwards, both updates ran in one transaction that rolled back
        // together.
        assertTrue(dao.updateAll(listOf(Note("a", "kept?"), Note("a", "bad"))).isFailure)
        assertEquals(Note("a", "first"), dao.fetch("a").getOrThrow())
    }
}
