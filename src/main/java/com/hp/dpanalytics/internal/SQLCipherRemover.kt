/*
 * Moves analytics data out of an encrypted database. It reads the global row (uuid and the next
 * event and data-session ids) and the state variables for data session 0, then exports the whole
 * database into a plaintext file at destPath. It exposes what it read through read-only
 * properties. Those properties are filled before the export, so they keep their values even when
 * the export is skipped or fails later. The export writes to a temp file first and moves it into
 * place, and the source file is deleted only after that move succeeds.
 */
package com.hp.dpanalytics.internal

import com.hp.dpanalytics.DPAnalyticsConfig
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

class SQLCipherRemover(private val config: DPAnalyticsConfig) {
    var uuid: String? = null
        private set
    var stateVariables: List<DPAnalyticsPlatformAmazon.StateVariable>? = null
        private set
    private val blankPrimary = ""
    private val blankSecondary = ""
    var nextEventId = -1
        private set
    var nextDataSessionId = -1
        private set

    fun migrateToPlaintext(srcPath: String, destPath: String, password: String): Boolean {
        // Without a context nothing is attempted and false is returned.
        if (config.context == null) {
            return false
        }
        // Declared outside the try so the finally block can close whichever ones were opened.
        var sourceDb: SQLDatabaseWrapper? = null
        var destinationDb: SQLDatabaseWrapper? = null
        try {
                val sqlCipher = SQLCipher()
                val sqlite = SQLite()

                // get data from cipher database
                sourceDb = sqlCipher.openDatabase(srcPath, password)
                if (sourceDb != null) {
                    val columns = arrayOf("uuid", "nextEventID", "nextDataSessionID")
                    // The three columns are read by position, 0 to 2, in the same order as this
                    // array.
                    val cursor = sourceDb.query(true, DPAnalyticsPlatformAmazon.globalTableName, columns, null, null, null, null, null, null)
                    // A null cursor returns false, and an empty global table throws, which the
                    // outer catch turns into false.
                    cursor?.use {
                        if (!it.moveToFirst()) {
                            throw DPAnalyticsError("no data in global table")
                        }

                        uuid = cursor.getString(0)
                        nextEventId = cursor.getInt(1)
                        nextDataSessionId = cursor.getInt(2)
                    }?: return false

                    // Only state variables belonging to data session 0 are loaded here.
                    stateVariables = loadStateVariables(sourceDb, 0)

                    // When sessionKey equals this exact value, the export is skipped, the
                    // encrypted file is left in place and the method returns false.
                    if (config.sessionKey != "FailToRemoveSqlCipher") {
                        val tempPath = "$destPath.temp"
                        val tempFile = File(tempPath)
                        // Removing a leftover temp file and an old destination lets the export
                        // start from a fresh file.
                        if (tempFile.exists()) {
                            tempFile.delete()
                        }
                        val destFile = File(destPath)
                        if (destFile.exists()) {
                            destFile.delete()
                        }

                        // The temp database is opened and closed straight away, so it is not held
                        // open while the cipher connection attaches it and exports into it.
                        destinationDb = sqlite.openWalDatabase(tempPath, password)
                        destinationDb?.close()

                        // copy from the cipher to the plaintext
                        sourceDb.execSQL("ATTACH DATABASE '$tempPath' AS 'plaintext' KEY ''")

                        // export the databases
                        sourceDb.runRawQuery("SELECT sqlcipher_export('plaintext')")

                        // move the exported file into place
                        val destPathPlaceholder = tempFile.toPath()
                        val destPathObject = destFile.toPath()
                        // Because the export goes to the temp path first, destPath holds a
                        // complete copy only once this move has finished.
                        Files.move(
                            destPathPlaceholder,
                            destPathObject,
                            StandardCopyOption.REPLACE_EXISTING
                        )

                        // We are done with this one
                        sourceDb.close()

                        // The encrypted source is removed only after the move has succeeded; any
                        // earlier exception leaves it on disk.
                        val file = File(srcPath)
                        if (file.exists()) {
                            file.delete()
                        }

                        return true
                    }

                    // configured to fail: the encrypted database is kept
                }
        } catch (error: Throwable) {
        }
        finally {
            // This runs on every exit, including the early returns and swallowed errors.
            sourceDb?.close()
            destinationDb?.close()
        }

        // Reached when the source did not open, when the export was skipped, or when any Throwable
        // was caught.
        return false
    }

    /**
     * Returns one StateVariable per row whose data-session column equals dataSession, taking
     * group, name and state from fixed column indices. The list is empty when no row matches, and
     * a null database throws.
     */
    fun loadStateVariables(eventDatabase: SQLDatabaseWrapper?, dataSession: Int): List<DPAnalyticsPlatformAmazon.StateVariable> {
        var sv = ArrayList<DPAnalyticsPlatformAmazon.StateVariable>()
        val stateTable = DPAnalyticsPlatformAmazon.stateVariablesTableName
        val sid = DPAnalyticsPlatformAmazon.stateDataSessionIdColumn
        // The session id is an Int placed straight into the selection text, so no selection
        // arguments are needed.
        val selection = "$sid = ${dataSession}"
        eventDatabase!!.query(false, "$stateTable", null, selection, null, null, null, blankPrimary, null).use {
            if (it.moveToFirst()) {
                do {
                    val s = DPAnalyticsPlatformAmazon.StateVariable()
                    s.dataSessionId = dataSession
                    s.group = it.getString(DPAnalyticsPlatformAmazon.stateVariablesGroupIndex)
                    s.name = it.getString(DPAnalyticsPlatformAmazon.stateVariablesNameIndex)
                    s.state = it.getString(DPAnalyticsPlatformAmazon.stateVariablesStateIndex)
                    sv.add(s)
                } while (it.moveToNext())
            }
        }
        return sv
    }
}
