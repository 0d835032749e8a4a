/*
 * Every mutable field and the database are shared between callers and one daemon upload thread,
 * guarded by a single ReentrantLock. logEvent and logStateVariable write under the lock, and an
 * in-memory map of current state values decides whether a state has changed. The upload thread
 * sleeps on a condition until the earlier of the next interval upload and any pending flush
 * deadline. It then closes and archives the database, bumps the data session number, reopens a
 * fresh file seeded from the fields, and uploads with the lock released. Construction must migrate
 * any encrypted database before opening the plain one, so that migrated values seed it.
 */
package com.hp.dpanalytics.internal

import android.content.ContentValues
import com.hp.dpanalytics.DPAnalytics
import com.hp.dpanalytics.DPAnalyticsConfig
import com.hp.dpanalytics.DPAnalyticsEvent
import java.io.File
import java.util.Date
import java.util.concurrent.locks.ReentrantLock

/**
 * Stores events and state variables in the analytics database (Analytics.db in the files
 * directory). An upload thread archives that database and uploads it to the analytics bucket
 * (config.appName) once the upload interval has passed, a priority's flush delay runs out or flush
 * is called. The next database keeps the UUID, the counters and the state variables.
 */
class DPAnalyticsPlatformAmazon(
    private val config: DPAnalyticsConfig,
    private val timer: MockableTimer,
    var priorityDelayTable: HashMap<Int, Double>,
    private val testLogger: DPAnalyticsPlatformAutomatedTestLogger?
) : DPAnalyticsPlatform {

    /**
     * Holder for one state variable row; its fields mirror the StateVariables columns
     * dataSessionID, stateGroup, name and state.
     */
    class StateVariable {
        var dataSessionId = 0
        var group = ""
        var name = ""
        var state = ""
    }

    companion object {
        const val globalTableName = "Global"
        const val eventsTableName = "Events"
        const val stateVariablesTableName = "StateVariables"
        const val stateDataSessionIdColumn = "dataSessionID"
        /**
         * Column positions in a StateVariables row read with a null projection, as openDatabase
         * reads it: 0 is dataSessionID, then group, name and state, matching the CREATE TABLE
         * order.
         */
        const val stateVariablesGroupIndex = 1
        const val stateVariablesNameIndex = 2
        const val stateVariablesStateIndex = 3
        /** The data session that holds the current value of every state variable. */
        private const val currentStateSession = 0
        private const val encryptedDatabaseName = "AnalyticsEncrypted.db"

        /**
         * successCode() and eventCode() are both 0 while event IDs start at 1, so a logEvent
         * result of 0 means nothing was stored.
         */
        fun getNoChange(): Int = -1
        fun successCode(): Int = 0
        fun eventCode(): Int = 0
        fun getDatabaseVersion(): Int = 21
        fun getStateVariableCategory(): String = "State Variable"
        fun getStateChangedAction(): String = "State Changed"
        fun getStateGroupParamName(): String = "Group"
        fun getNameParamName(): String = "Name"
        fun getNewStateParamName(): String = "New State"
    }

    override val isActive = true

    /**
     * One lock guards every mutable field below and the database; wakeUp wakes the upload thread
     * after a flush, a resume, a shutdown or an earlier flush deadline.
     */
    private val lock = ReentrantLock()
    private val wakeUp = lock.newCondition()
    /**
     * config.uploader, when set, is used instead of a RealAWSUploader.
     */
    private val uploader: AWSUploader = config.uploader ?: RealAWSUploader(config)
    private val legacy = LegacyDataManager(config, uploader, timer)
    /**
     * Current state values keyed by (group, name). They decide whether logStateVariable sees a
     * change, and they are rewritten into each newly created database.
     */
    private val states = LinkedHashMap<Pair<String, String>, String>()
    private var database: SQLDatabaseWrapper? = null
    private var uuid = ""
    /**
     * Both counters are kept in the Global table; nextDataSessionId is stamped on each event and
     * grows by one per archive.
     */
    private var nextEventId = 1
    private var nextDataSessionId = 1
    /**
     * The first upload falls one interval after construction; each archive sets the next one an
     * interval after the archive.
     */
    private var nextUpload: Date = AnalyticsUtils.addSeconds(timer.now(), config.uploadIntervalSeconds)
    /**
     * The earliest pending flush deadline, or null when none; each archive clears it.
     */
    private var flushAt: Date? = null
    private var uploadsSuspended = false
    private var running = true

    /**
     * The order is required: migration fills uuid, the counters and states before openDatabase
     * creates the plain file from them. The upload thread starts last, after the database and
     * fields are set, and as a daemon it does not keep the process alive.
     */
    init {
        removeEncryption()
        openDatabase()
        legacy.findPendingFiles()
        val thread = Thread({ uploadLoop() }, "DPAnalyticsUpload")
        thread.isDaemon = true
        thread.start()
    }

    /** Carries over what an encrypted database of an earlier version holds, then drops it. */
    private fun removeEncryption() {
        // config.context must be non-null here, or construction throws.
        val encrypted = File(config.context!!.filesDir, encryptedDatabaseName)
        if (!encrypted.exists()) return
        val remover = SQLCipherRemover(config)
        // When migrateToPlaintext returns false, the remover's uuid, counters and state variables
        // seed this object; maxOf keeps each counter at 1 or above, so a count of 0 becomes 1.
        if (!remover.migrateToPlaintext(encrypted.path, legacy.getDatabasePath(), config.sessionKey ?: "")) {
            uuid = remover.uuid ?: ""
            nextEventId = maxOf(remover.nextEventId, 1)
            nextDataSessionId = maxOf(remover.nextDataSessionId, 1)
            remover.stateVariables?.forEach { states[Pair(it.group, it.name)] = it.state }
        }
    }

    private fun openDatabase() {
        // When openWalDatabase returns null, database stays null: logEvent then returns
        // eventCode() and logStateVariable only updates states.
        val db = SQLite().openWalDatabase(legacy.getDatabasePath(), "") ?: return
        // CREATE TABLE IF NOT EXISTS keeps an existing file's data; Global holds a single row with
        // the uuid and both counters.
        db.execSQL("CREATE TABLE IF NOT EXISTS $globalTableName (uuid TEXT, nextEventID INTEGER, nextDataSessionID INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS $eventsTableName (eventID INTEGER PRIMARY KEY, dataSessionID INTEGER, " +
                "time TEXT, localTime TEXT, category TEXT, action TEXT, screen TEXT, prevScreen TEXT, priority INTEGER, " +
                "silent INTEGER, parameters TEXT)")
        // The composite key lets the INSERT OR REPLACE in writeState overwrite a variable's row in
        // place.
        db.execSQL("CREATE TABLE IF NOT EXISTS $stateVariablesTableName ($stateDataSessionIdColumn INTEGER, " +
                "stateGroup TEXT, name TEXT, state TEXT, PRIMARY KEY ($stateDataSessionIdColumn, stateGroup, name))")
        database = db
        // Copies the first Global row into the fields; found is true when the table has any row,
        // meaning the database already existed.
        val found = db.query(false, globalTableName, arrayOf("uuid", "nextEventID", "nextDataSessionID"),
            null, null, null, null, null, null).use {
            if (it.moveToFirst()) {
                uuid = it.getString(0)
                nextEventId = it.getInt(1)
                nextDataSessionId = it.getInt(2)
            }
            it.count > 0
        }
        if (found) {
            // An existing database reloads only its data session 0 rows, which hold the current
            // values, into states.
            db.query(false, stateVariablesTableName, null, "$stateDataSessionIdColumn = ?",
                arrayOf(currentStateSession.toString()), null, null, null, null).use {
                while (it.moveToNext()) {
                    states[Pair(it.getString(stateVariablesGroupIndex), it.getString(stateVariablesNameIndex))] =
                        it.getString(stateVariablesStateIndex)
                }
            }
            return
        }
        // A new database: a first start gets a new UUID, a new data session keeps the old one.
        if (uuid.isEmpty()) {
            uuid = (config.uuidGenerator ?: RealUUIDGenerator()).generate()
        }
        // Writes the single Global row and then every cached state. After an archive this carries
        // the incremented nextDataSessionId and the earlier states into the new file.
        val values = ContentValues()
        values.put("uuid", uuid)
        values.put("nextEventID", nextEventId)
        values.put("nextDataSessionID", nextDataSessionId)
        db.insertOrThrow(globalTableName, null, values)
        for ((key, state) in states) {
            writeState(db, key.first, key.second, state)
        }
    }

    /**
     * Each row is written under data session 0, so each variable keeps one current row per
     * database.
     */
    private fun writeState(db: SQLDatabaseWrapper, group: String, name: String, state: String) {
        val statement = db.compileStatement("INSERT OR REPLACE INTO $stateVariablesTableName " +
                "($stateDataSessionIdColumn, stateGroup, name, state) VALUES (?, ?, ?, ?)")
        statement.bindLong(1, currentStateSession.toLong())
        statement.bindString(2, group)
        statement.bindString(3, name)
        statement.bindString(4, state)
        statement.execute()
        statement.close()
    }

    /** Stores the event and returns its ID, or eventCode() when it is not stored. */
    private fun storeEvent(db: SQLDatabaseWrapper, event: DPAnalyticsEvent, prevScreen: String): Int {
        // Each parameter, in getSortedParameters order, adds its name and its value tagged
        // Param<index>Name and Param<index>Value; index 2 gives Param2Name and Param2Value.
        val json = SimpleJSONWriter(false)
        json.beginObject()
        for (p in event.getSortedParameters()) {
            json.putEscapedString(p.name, "Param" + p.index + "Name")
            json.putEscapedString(p.value, "Param" + p.index + "Value")
        }
        json.endObject()
        val now = timer.now()
        // The ID is read before the insert, and nextEventId rises only after the insert succeeds,
        // so a failed insert leaves the same ID for the next event.
        val eventId = nextEventId
        val values = ContentValues()
        values.put("eventID", eventId)
        values.put("dataSessionID", nextDataSessionId)
        values.put("time", DPAnalytics.getInstance().formatDateTime(now))
        values.put("localTime", DPAnalytics.getInstance().formatLocalDateTime(now))
        values.put("category", event.category)
        values.put("action", event.action)
        values.put("screen", event.screen)
        values.put("prevScreen", prevScreen)
        values.put("priority", event.priority)
        // The silent column stores isPersistent as 1 or 0.
        values.put("silent", if (event.isPersistent) 1 else 0)
        values.put("parameters", json.getJson())
        // The event row and the counter update commit together or not at all.
        db.beginTransaction()
        try {
            db.insertOrThrow(eventsTableName, null, values)
            nextEventId += 1
            val statement = db.compileStatement("UPDATE $globalTableName SET nextEventID = ?")
            statement.bindLong(1, nextEventId.toLong())
            statement.execute()
            statement.close()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // Only a stored event schedules a flush; a throw above skips this line.
        schedulePriorityFlush(event.priority)
        return eventId
    }

    private fun schedulePriorityFlush(priority: Int) {
        // Priorities missing from the table schedule nothing, and the earliest deadline wins. At
        // time 0 a 30-second delay sets flushAt to 30; a 10-second one logged at 5 moves it to 15;
        // a 60-second one then leaves it at 15.
        val delay = priorityDelayTable[priority] ?: return
        val at = AnalyticsUtils.addSeconds(timer.now(), delay)
        val current = flushAt
        if (current == null || at.before(current)) {
            flushAt = at
            // Condition.signal needs the lock held, which storeEvent's callers hold.
            wakeUp.signal()
        }
    }

    override fun logEvent(event: DPAnalyticsEvent, prevScreen: String): Int {
        // Events not flagged for this platform, or logged with persistEvents off, are dropped and
        // get eventCode().
        if ((event.filter and DPAnalytics.FLAG_AMAZON) == 0 || !config.persistEvents) {
            return eventCode()
        }
        lock.lock()
        try {
            val db = database ?: return eventCode()
            return storeEvent(db, event, prevScreen)
        } catch (e: Exception) {
            AnalyticsUtils.reportError(e, config)
            return eventCode()
        } finally {
            lock.unlock()
        }
    }

    /** An unchanged value gives getNoChange(); a new one is stored and logged as a state change. */
    override fun logStateVariable(
        group: String,
        name: String,
        state: String,
        screen: String,
        prevScreen: String,
        priority: Int,
        isFrameworkStateVariable: Boolean
    ): Int {
        // The test logger sees every call, changed or not, before the lock is taken.
        testLogger?.logStateVariableForTest(screen, group, name, state, isFrameworkStateVariable)
        lock.lock()
        try {
            // The cache is updated before the write, so a failed write still makes the same value
            // count as unchanged on the next call.
            if (states[Pair(group, name)] == state) {
                return getNoChange()
            }
            states[Pair(group, name)] = state
            // Without a database the value lives only in states, to be written when a new database
            // is created; the call still returns successCode().
            val db = database ?: return successCode()
            writeState(db, group, name, state)
            // The change is also stored as a State Changed event carrying the group, the name and
            // the new state.
            if (config.persistEvents) {
                val event = DPAnalyticsEvent().setCategory(getStateVariableCategory())
                    .setAction(getStateChangedAction()).setScreen(screen)
                    .addParameter(getStateGroupParamName(), group)
                    .addParameter(getNameParamName(), name)
                    .addParameter(getNewStateParamName(), state)
                    .setPriority(priority)
                storeEvent(db, event, prevScreen)
            }
            return successCode()
        } catch (e: Exception) {
            AnalyticsUtils.reportError(e, config)
            return successCode()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Reads only the in-memory cache, under the lock; null for a variable never set.
     */
    fun getStateVariableValue(group: String, name: String): String? {
        lock.lock()
        try {
            return states[Pair(group, name)]
        } finally {
            lock.unlock()
        }
    }

    /**
     * Missing or non-numeric values read as 0, e.g. "abc" gives 0 and "12" gives 12.
     */
    fun getStateVariableInt(group: String, name: String): Int {
        return getStateVariableValue(group, name)?.toIntOrNull() ?: 0
    }

    fun getStateVariableDouble(group: String, name: String): Double {
        return getStateVariableValue(group, name)?.toDoubleOrNull() ?: 0.0
    }

    fun getUuidOrEmpty(): String = uuid

    fun getNextDataSessionId(): Int = nextDataSessionId

    /** Uploads at once, unless uploads are suspended (then on resume). */
    override fun flush() {
        lock.lock()
        // A flushAt of now makes nextUploadTime due at once, so the woken loop archives on its
        // next pass unless uploads are suspended.
        flushAt = timer.now()
        wakeUp.signal()
        lock.unlock()
    }

    /** Pauses uploading while in the background when the config says so (PauseUploadingInBackground). */
    fun suspendUploads() {
        lock.lock()
        // Suspends only when config.sendOnBackground is true; otherwise this clears any
        // suspension.
        uploadsSuspended = config.sendOnBackground
        lock.unlock()
    }

    fun resumeUploads() {
        lock.lock()
        uploadsSuspended = false
        wakeUp.signal()
        lock.unlock()
    }

    /**
     * Ends the loop and drops the database; afterwards logEvent returns eventCode() and
     * logStateVariable only updates states.
     */
    override fun shutdown() {
        lock.lock()
        running = false
        wakeUp.signal()
        uploader.start()
        database?.close()
        database = null
        lock.unlock()
    }

    private fun nextUploadTime(): Date? {
        // Null makes the loop wait for a signal with no deadline: uploads are suspended, disabled
        // in config, or the uploader is unavailable. Otherwise the result is the earlier of
        // flushAt and nextUpload.
        if (uploadsSuspended || !config.uploadEnabled || !uploader.isAvailable) return null
        val at = flushAt
        return if (at != null && at.before(nextUpload)) at else nextUpload
    }

    private fun uploadLoop() {
        lock.lock()
        try {
            // Each pass recomputes the deadline after any wake-up, so a signaller only needs to
            // change state and wake the thread.
            while (running) {
                val due = nextUploadTime()
                if (due == null) {
                    timer.await(wakeUp)
                } else if (due.after(timer.now())) {
                    timer.awaitUntil(wakeUp, due)
                } else {
                    archiveAndUpload()
                }
            }
        } catch (e: InterruptedException) {
        } finally {
            // The lock is held here even after an upload, because archiveAndUpload retakes it
            // before returning.
            lock.unlock()
        }
    }

    /** Runs with the lock held; the upload itself runs without it. */
    private fun archiveAndUpload() {
        // The database is closed before archiving; the data session number grows so events in the
        // next database carry the new number.
        database?.close()
        database = null
        legacy.archiveDatabase()
        nextDataSessionId += 1
        try {
            // A failed reopen is reported and leaves database null, and the loop keeps running.
            openDatabase()
        } catch (e: Exception) {
            AnalyticsUtils.reportError(e, config)
        }
        flushAt = null
        nextUpload = AnalyticsUtils.addSeconds(timer.now(), config.uploadIntervalSeconds)
        // uuid is copied while locked, because the upload runs unlocked.
        val uploadUuid = uuid
        // Unlocking during the upload lets logging calls proceed; the finally retakes the lock so
        // uploadLoop's final unlock stays balanced.
        lock.unlock()
        try {
            legacy.uploadPendingFiles(uploadUuid)
        } finally {
            lock.lock()
        }
    }
}
