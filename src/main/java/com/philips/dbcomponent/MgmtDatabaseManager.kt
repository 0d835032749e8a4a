package com.philips.dbcomponent

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.philips.dbcomponent.dao.Dao
import com.philips.dbcomponent.dao.ImpressionDaoImpl
import com.philips.dbcomponent.dao.KeyValueDaoImpl
import com.philips.dbcomponent.dao.MediaProgressDaoImpl
import com.philips.dbcomponent.model.ImpressionModel
import com.philips.dbcomponent.model.KeyValue
import com.philips.dbcomponent.model.MediaProgressModel
import com.philips.dbcomponent.model.MgmtDBHelperFunctions
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The MgmtDatabaseManager class is a database manager for managing the management database.
 * It is responsible for initializing the database and managing data.
 *
 * @property application The current application.
 * @property errorReportingFun A function that is called when an error occurs.
 * @property openHelper The SQLite database open helper.
 * @property impressionDao The DAO for managing impressions data.
 * @property keyValueDao The DAO for managing key-value pairs data.
 * @property mediaProgressDao The DAO for managing media progress data.
 * @property mgmtDBHelperFunctions Helper functions for the management database.
 */
class MgmtDatabaseManager private constructor() {
    lateinit var application: Application
    lateinit var errorReportingFun: (Exception) -> Unit
    private var openHelper: MgmtDatabaseOpenHelper? = null
    lateinit var impressionDao: Dao<ImpressionModel>
    lateinit var keyValueDao: Dao<KeyValue>
    lateinit var mediaProgressDao: Dao<MediaProgressModel>
    lateinit var mgmtDBHelperFunctions: MgmtDBHelperFunctions

    /**
     * Decompresses the database file of the current application.
     *
     * @param context The context in which the database is located.
     * @return The result of [FileCompressionHelper.decompressDatabase].
     */
    fun compressDatabaseFile(context: Context): Boolean {
        return FileCompressionHelper.decompressDatabase(
            context,
            application.databaseFolderName,
            getDatabaseFileName(application),
            errorReportingFun
        )
    }

    /**
     * Increments the day count by one if the current day is new since the last session.
     * If the "day_count" key does not exist, it will be created and set to 1.
     */
    fun incrementDayCount(fallbackValue: Int = 0) {
        // getKeyValue returns null both when the key is absent and when the read fails, so either
        // case seeds day_count with "1" and skips the new-day check.
        val dayCountKeyValueString = getKeyValue("day_count")
        if (dayCountKeyValueString == null) {
            saveKeyValue(KeyValue(key = "day_count", value = "1"))
            return
        }
        // This is false while no session timestamp is stored, so day_count only grows once
        // last_app_session_started_at exists.
        if (isNewDaySinceLastSession()) {
            saveKeyValue(
                KeyValue(
                    key = "last_app_session_started_at",
                    value = Date().time.toString()
                )
            )
            // saveKeyValue writes on a background coroutine, so this read may not see writes
            // queued just above. A missing or non-numeric value falls back to fallbackValue:
            // stored "4" gives "5", while "abc" with fallback 0 gives "1".
            val dayCount = (getKeyValue("day_count")?.value
                ?: fallbackValue.toString()).toIntOrNull()
                ?: fallbackValue
            saveKeyValue(KeyValue(key = "day_count", value = (dayCount + 1).toString()))
        }
    }

    /**
     * The timestamp is refreshed on every call, even on the same day, so the next new-day check
     * compares against this session.
     */
    fun recordAppSessionStart(fallbackDayCountValue: Int) {
        incrementDayCount(fallbackDayCountValue)
        saveKeyValue(
            KeyValue(
                key = "last_app_session_started_at",
                value = Date().getTime().toString()
            )
        )
    }

    /**
     * Retrieves the day count from the key-value store.
     *
     * @return The day count as an integer, or 0 if it cannot be retrieved.
     */
    fun getDayCount(): Int {
        // Reading the count can also bump it, using fallback 0. Because the write is asynchronous,
        // the value returned may be from before that increment.
        incrementDayCount()
        return getKeyValue("day_count")?.value?.toIntOrNull() ?: 0
    }

    /**
     * The stored day count, read without bumping it.
     */
    fun getRecordCount(): Int = getInt("day_count")

    fun getKeyValue(key: String): KeyValue? {
        try {
            // The DAOs are created lazily so reads can work if initialize stopped before initDaos.
            // With no open helper nothing is created, the access below throws, and the result is
            // null.
            if (!this::keyValueDao.isInitialized) {
                initDaos(errorReportingFun)
            }
            // Any exception, including a failed cast, yields null, so a missing key and a failed
            // read look the same to callers.
            return keyValueDao.get(key)
        } catch (e: Exception) {
            return null
        }
    }

    fun getMediaProgress(id: String): MediaProgressModel? {
        return try {
            // The DAO is not created lazily here. Before initialization the lateinit access
            // throws, and the result is null.
            mediaProgressDao.get(id)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Retrieves the Onboarding Completed Time from the key-value store.
     *
     * @return The integer of the Onboarding Completed time.
     */
    fun getOnboardingCompletedTime(): Long {
        // 0 means either never set or not parseable as a Long.
        return getKeyValue("onboarding_completed")?.value?.toLongOrNull() ?: 0
    }

    fun getDate(key: String): Date {
        var millies: Long? = 0
        try {
            // toLong throws on non-numeric text. That is caught, so a missing or bad value gives
            // Date(0), the epoch.
            millies = getKeyValue(key)?.value?.toLong()
        } catch (_: Exception) {
        }
        return Date(millies ?: 0)
    }

    /**
     * Retrieves an integer value associated with the given key.
     *
     * @param key The key of the value to retrieve.
     * @return The integer value associated with the given key, or `0` if the value is not found or cannot be parsed.
     */
    // Returning value 0 on any kind of error might derive to a false negative
    fun getInt(key: String): Int {
        // 0 is returned for a missing key, a failed read and a non-integer value alike.
        var value = 0
        try {
            getKeyValue(key)?.value?.let { stringValue ->
                value = stringValue.toInt()
            }
        } catch (_: Exception) {
        }
        return value
    }

    /**
     * Checks if data has changed.
     *
     * @return `true` if data has changed, `false` otherwise.
     */
    val isPolicyEnabled: Boolean
        get() = mgmtDBHelperFunctions.isDataChanged()

    /**
     * Sets the onboarding completed status by saving the current time in milliseconds as a key-value pair.
     *
     * The key is "onboarding_completed" and the value is the string representation of the current time in milliseconds.
     */
    fun setOnboardingCompleted() {
        // The value is stored as epoch milliseconds in text form, which getOnboardingCompletedTime
        // and getDate parse back.
        saveKeyValue(KeyValue(key = "onboarding_completed", value = Date().time.toString()))
    }

    fun resetDatabase(context: Context) {
        try {
            compressDatabaseFile(context)
            // Close the current database
            openHelper?.close()
            // The closed helper is dropped before the new one is built, so the DAOs below bind
            // only to the new helper.
            openHelper = null

            // Reset database state
            val helper = MgmtDatabaseOpenHelper(context, application, errorReportingFun)
            openHelper = helper
            impressionDao = ImpressionDaoImpl(
                helper,
                errorReportingFun
            )
            keyValueDao = KeyValueDaoImpl(
                helper,
                errorReportingFun
            )
        } catch (e: Exception) {
            // After reporting, a fresh helper is assigned. The DAOs keep whatever instances they
            // already had.
            errorReportingFun(e)
            // Recreate instance as fallback
            openHelper = MgmtDatabaseOpenHelper(context, application, errorReportingFun)
        }
    }

    /**
     * Saves a key-value pair in the background and reports a data change
     * unless the key is "last_app_session_started_at".
     *
     * @param keyValue The [KeyValue] to be saved.
     */
    fun saveKeyValue(keyValue: KeyValue) {
        // This is fire-and-forget on IO: the caller returns before the row is written, and
        // separate calls have no guaranteed order.
        CoroutineScope(Dispatchers.IO).launch {
            keyValueDao.insert(keyValue)
            // Session timestamps are excluded so that routine app launches never report a data
            // change.
            if (keyValue.key != "last_app_session_started_at") notifyDataChanged(true)
        }
    }

    /**
     * applicationName prefixes the database file name and databaseFolderName names its folder. For
     * example, Baby maps to "BPlus.dp_management.sqlite" in "database".
     */
    enum class Application(val applicationName: String, val databaseFolderName: String) {
        Baby("BPlus", "database"),
        Pregnancy("PPlus", "db")
    }

    /**
     * Saves the media progress data to the database by inserting the
     * specified [MediaProgressModel] into the media progress data access object.
     *
     * @param mediaProgressModel The [MediaProgressModel] object containing the media progress data to be saved.
     */
    fun saveMediaProgress(mediaProgressModel: MediaProgressModel) {
        try {
            // Unlike saveKeyValue, this runs on the caller's thread.
            mediaProgressDao.insert(mediaProgressModel)
            notifyDataChanged(true)
        } catch (e: Exception) {
            StringBuilder().append(e.localizedMessage)
        }

    }


    fun notifyDataChanged(wasDataChanged: Boolean) {
        mgmtDBHelperFunctions.onDataChanged(wasDataChanged)
    }

    /**
     * Saves the impression data to the database.
     *
     * @param impressionModel The [ImpressionModel] object to be saved.
     */
    fun saveImpression(impressionModel: ImpressionModel) {
        // A blank id is replaced with cardName_sequenceNumber, e.g. "tip" and 3 give "tip_3". The
        // same card and sequence always map to the same id. Only these four fields are copied.
        if (impressionModel.id.isBlank()) {
            val id = "${impressionModel.cardName}_${impressionModel.sequenceNumber}"
            val impressionModelWithId = ImpressionModel(
                id = id,
                cardName = impressionModel.cardName,
                sequenceNumber = impressionModel.sequenceNumber,
                placementId = impressionModel.placementId
            )
            impressionDao.insert(impressionModelWithId)
        } else {
            impressionDao.insert(impressionModel)
        }
        notifyDataChanged(true)
    }

    /**
     * Calls [Dao.count] on the impression DAO.
     */
    fun clearImpressions() {
        impressionDao.count()
    }

    fun getAllImpressions(): List<ImpressionModel> = impressionDao.getAll()

    /**
     * Inserts a key-value pair into the database. If a value already exists for the given key, the value is incremented by the specified amount.
     *
     * @param key The key to insert or update.
     * @param value The amount to increment the existing value by. Defaults to 1.
     */
    fun incrementKeyValue(key: String, value: Int = 1) {
        // A missing key is stored as value itself. An existing "4" with value 2 becomes "6".
        var valueInString = value.toString()
        CoroutineScope(Dispatchers.IO).launch {
            keyValueDao.get(key)?.let { keyValue ->
                valueInString =
                    (keyValue.valueAsInt + value).toString()
            }
            keyValueDao.insert(KeyValue(key, valueInString))
            notifyDataChanged(true)
        }
    }

    /**
     * Initializes the MgmtDatabaseManager with the provided context, application, error reporting function, and MgmtDBHelperFunctions.
     * Any exception thrown during initialization is passed to [errorReportingFun].
     *
     * @param context The context used to initialize the MgmtDatabaseOpenHelper.
     * @param application The application instance.
     * @param errorReportingFun A function to handle exceptions.
     * @param mgmtDBHelperFunctions An instance of MgmtDBHelperFunctions.
     */
    fun initialize(
        context: Context,
        application: Application,
        errorReportingFun: (Exception) -> Unit,
        mgmtDBHelperFunctions: MgmtDBHelperFunctions
    ) {
        try {
            // These fields are assigned before anything that can throw, so errorReportingFun and
            // the helpers are set even if opening the database fails.
            this.mgmtDBHelperFunctions = mgmtDBHelperFunctions
            this.application = application
            this.errorReportingFun = errorReportingFun
            // Repeated calls reuse the existing helper instead of opening a second one.
            if (openHelper == null) {
                openHelper = MgmtDatabaseOpenHelper(context, application, errorReportingFun)
            }

            // Getting the writable database opens or creates the file, then switches its journal
            // mode.
            openHelper?.writableDatabase?.also { db: SQLiteDatabase ->
                DatabaseUtils.setJournalModeTruncate(db, errorReportingFun)
            }

            initDaos(errorReportingFun)

        } catch (e: Exception) {
            errorReportingFun(e)
        }
    }

    /**
     * Initializes the Data Access Objects (DAOs) if they have not been already initialized.
     *
     * @param errorReporting The function passed to the DAOs for reporting errors.
     */
    fun initDaos(errorReporting: (Exception) -> Unit) {
        // Each DAO is created at most once. Later calls never rebind an existing DAO to a newer
        // helper.
        openHelper?.let { nonNullDb: MgmtDatabaseOpenHelper ->
            if (!this::impressionDao.isInitialized) {
                impressionDao = ImpressionDaoImpl(nonNullDb, errorReporting)
            }
            if (!this::keyValueDao.isInitialized) {
                keyValueDao = KeyValueDaoImpl(
                    nonNullDb,
                    errorReporting
                )
            }
            if (!this::mediaProgressDao.isInitialized) {
                mediaProgressDao = MediaProgressDaoImpl(nonNullDb, errorReporting)
            }
        }
    }

    companion object {

        lateinit var mgmtDatabaseManager: MgmtDatabaseManager

        /**
         * Retrieves the database file for the specified application.
         *
         * @param context The context used to access the application's resources.
         * @param application The application for which to retrieve the database file.
         * @return The database file for the specified application.
         */
        fun getDatabaseFile(context: Context, application: Application): File? {
            // This reads the singleton's errorReportingFun, so initialize must have run on it
            // first or the lateinit access throws.
            return FileCompressionHelper.compressDatabase(
                context,
                application.databaseFolderName,
                getDatabaseFileName(application),
                mgmtDatabaseManager.errorReportingFun
            )
        }

        fun getDatabaseFileName(application: Application): String {
            // Example: "BPlus" gives "BPlus.dp_management.sqlite".
            return String.format("%s.dp_management.sqlite", application.applicationName)
        }

        /**
         * Returns the instance of MgmtDatabaseManager, creating it if necessary.
         *
         * @return The instance of MgmtDatabaseManager.
         */
        fun getInstance(): MgmtDatabaseManager {
            // Creating the instance does not initialize it; initialize must be called before any
            // DAO-backed use.
            if (!this::mgmtDatabaseManager.isInitialized) {
                mgmtDatabaseManager = MgmtDatabaseManager()
            }
            return mgmtDatabaseManager
        }
    }
}
