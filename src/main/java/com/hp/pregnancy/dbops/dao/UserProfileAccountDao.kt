/*
 * Keeps the user's profile in the SQLite table "profile" and mirrors parts of it into
 * PreferencesManager. Data comes in as a ParseUser or a User and is turned into ContentValues. A
 * profile is inserted when hasProfile finds no row; otherwise every row is updated, since no
 * update passes a where clause. Due dates are stored as epoch seconds, and due-date writes go
 * through notifyDueDateChange, which sends a debounced local broadcast using the shared
 * lastBroadcastTime and dueDateChangeAllowed fields. Missing columns are added on demand through
 * addProfileColumn, either before writes or after a failed profile query.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.endTransactionSafely
import com.hp.pregnancy.dbops.model.ColumnData
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.profile.options.util.PPlusConsentUtil
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.UserImageHelper
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.getNoonDate
import com.hp.pregnancy.util.logException
import com.parse.ParseUser
import java.lang.ref.WeakReference
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

/**
 * DAO for the profile table. Each method gets its database from BaseDao.getDatabase(), and a null
 * database makes the method return its default result.
 */
class UserProfileAccountDao @Inject constructor(
    sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>,
    context: Context,
    userProfileImageRepository: UserProfileImageRepository
) :
    BaseDao(sqLiteDatabaseProvider) {
    /**
     * Held weakly so the DAO does not keep the Context alive. If it has been cleared,
     * saveParseUser returns -1 and notifyDueDateChange sends no broadcast.
     */
    val contextRef: WeakReference<Context> = WeakReference(context)
    /**
     * Wall-clock milliseconds of the last broadcast actually sent. Its start value of 0 means the
     * first broadcast is never debounced. It is not advanced when a broadcast is skipped.
     */
    private var lastBroadcastTime: Long = 0
    /**
     * Example: a broadcast at 5000 ms blocks a call at 5600 ms (600 < 1000), but a call at 6000 ms
     * goes through.
     */
    private val BROADCAST_DEBOUNCE_MS = 1000L // 1 second
    /**
     * Starts true and is set false only by moveDueDateToPrevious. Nothing here sets it back. While
     * it is false, notifyDueDateChange no longer consults the week-config preference.
     */
    private var dueDateChangeAllowed: Boolean = true
    private val profileImageRepository: UserProfileImageRepository = userProfileImageRepository

    /**
     * Fills values from a ParseUser for saveParseUser. Null or empty strings become "", and
     * relationship and gender come from UserUtils.
     */
    fun putUserValues(values: ContentValues, user: ParseUser) {
        values.put("relationship", UserUtils.getRelationship(user))
        values.put("gender", UserUtils.getBabyGenderOrDefault(user))
        values.put("name", if (TextUtils.isEmpty(user.getString("firstName"))) "" else user.getString("firstName"))
        values.put("isfirstchild", if (TextUtils.isEmpty(user.getString("isFirstChild"))) "" else user.getString("isFirstChild"))
        values.put("userage", if (TextUtils.isEmpty(user.getString("userAge"))) "" else user.getString("userAge"))
        
        // Handle dueDate from ParseUser
        user.getDate("dob")?.run {
            if (CommonConstants.NO.lowerCase.equals(
                    PreferencesManager
                        .getStringWithDefault(StringPreferencesKey.IS_DUE_DATE, ""),
                    true
                )) {
                PreferencesManager
                    .putString(StringPreferencesKey.IS_DUE_DATE, CommonConstants.NO.lowerCase)
                return
            }
        }
        
        // Example: a due date of 1700000000123 ms gives 1700000000 s, which goes into values.
        // setDueDateFromString then gets "1700000000000" and writes the noon-adjusted date through
        // updateDueDate. The caller's later update writes the unadjusted seconds from values.
        user.getDate("duedate")?.let { dueDate ->
            val newDueDate = toEpochSeconds(dueDate)
            values.put("duedate", newDueDate)
            setDueDateFromString("" + newDueDate * 1000)
            PreferencesManager
                .putString(StringPreferencesKey.IS_DUE_DATE, CommonConstants.YES.camelCase)
        }
    }

    /**
     * Wraps setParseId so that a failure is recorded to Crashlytics instead of thrown.
     * updateParseId uses it as a second attempt.
     */
    fun updateParseIdSafely(parseId: String) {
        try {
            setParseId(parseId)
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Expects milliseconds as a decimal string. A non-numeric string throws NumberFormatException,
     * which is not caught here. The date passed on is stored in seconds by updateDueDate.
     */
    fun setDueDateFromString(dueDate: String) {
        val date = getNoonDate(java.lang.Long.valueOf(dueDate))
        updateDueDate(date)
    }

    /**
     * With an existing row, only pregloss is updated, plus photo when pregloss is non-zero.
     * Without a row, a full profile is inserted. In both cases the photo falls back to bytes read
     * through the image repository.
     */
    fun saveUserProfile(user: User) {
        val values = ContentValues()
        val db = getDatabase() ?: return
        try {
            db.beginTransaction()
            if (hasProfile()) {
                values.put("pregloss", user.getPregnancyLoss())
                if (user.getPregnancyLoss() != 0) {
                    val image = user.getProfileImage() ?: UserImageHelper.readUserImageBytes(profileImageRepository)
                    values.put("photo", image)
                }
                db.update("profile", values, null, null)
            } else {
                values.put("name", user.getFirstName())
                values.put("lastname", user.getLastName())
                values.put("lengthunits", user.getLenghtUnits())
                values.put("units", user.getWeightUnits())
                values.put("relationship", user.getRelationWithBaby())
                values.put("showweek", user.getShowWeek())
                values.put("pregloss", user.getPregnancyLoss())
                values.put("previousduedate", user.getPrevDueDate())
                val image = user.getProfileImage() ?: UserImageHelper.readUserImageBytes(profileImageRepository)
                values.put("photo", image)
                values.put("userage", user.getAge())
                values.put("isfirstchild", user.getIsFirstChild())
                values.put("gender", user.getBabyGender())
                db.insert("profile", null, values)
            }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            // An exception skips setTransactionSuccessful, so the endTransaction in finally rolls
            // the write back.
            Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
        } finally {
            // endTransaction on a closed database or outside a transaction would throw, so both
            // are checked first.
            if (db.isOpen && db.inTransaction()) {
                db.endTransaction()
            }
        }
    }
    
    /**
     * Returns the number of rows updated. The result stays 0 when there is no database or the
     * update throws.
     */
    fun updatePushNotification(pushNotificationStatus: Int): Int {
        var noOfRowsUpdated = 0
        val values = ContentValues()
        values.put("pushnotification",pushNotificationStatus)
        getDatabase()?.let{
            try {
                it.beginTransaction()
                noOfRowsUpdated = it.update("profile", values, null, null)
                it.setTransactionSuccessful()
                endTransactionSafely(getDatabase())
            } catch (e: Exception) {
                Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
            }
        }
        return noOfRowsUpdated

    }
    
    /**
     * The cursor must already sit on a row that has duedate, the gender key column and
     * relationship. getColumnIndexOrThrow throws if any is missing. A non-zero due date is also
     * written back to the table via setDueDateFromString.
     */
    fun loadFromCursor(cursor: Cursor) {
        val index = cursor.getColumnIndexOrThrow("duedate")
        // duedate is stored in seconds and turned into milliseconds here. A stored 0 (no due
        // date) is left as it is and leaves IS_DUE_DATE unchanged.
        val dueDateTimestamp: Long = cursor.getLong(index) * 1000
        if (dueDateTimestamp != 0L) {
            setDueDateFromString("" + dueDateTimestamp)
            PreferencesManager
                .putString(StringPreferencesKey.IS_DUE_DATE, CommonConstants.YES.camelCase)
        }
        PreferencesManager.putString(
            StringPreferencesKey.GENDER_BABY,
            cursor.getString(cursor.getColumnIndexOrThrow(StringPreferencesKey.GENDER.keyName))
        )
        PreferencesManager.putString(
            StringPreferencesKey.RELATION_WITH_BABY,
            cursor.getString(cursor.getColumnIndexOrThrow("relationship"))
        )
    }
    
    /**
     * Returns -1 when the context is gone, the database is missing or read-only, or the write
     * throws. Otherwise it returns the updated row count or the inserted rowid. The transaction
     * begins before putUserValues, so the updateDueDate write made from there joins it.
     */
    fun saveParseUser(user: ParseUser): Long {
        var row: Long = -1
        contextRef.get() ?: return row

        getDatabase()?.takeUnless { it.isReadOnly }?.apply {
            beginTransaction()
            val values = ContentValues().also { putUserValues(it, user) }
            try {
                if (hasProfile()) {
                    val updatedRows = update("profile", values, null, null).toLong()
                    // Only the update path notifies. A first insert sends no broadcast.
                    notifyDueDateChange(values)
                    row = updatedRows
                } else {
                    row = insert("profile", null, values)
                }
                setTransactionSuccessful()
            } catch (e: Exception) {
                Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
            } finally {
                endTransaction()
            }
        }
        return row
    }


    /**
     * Inserts when no profile exists. An existing row is updated only when loadImage is true and
     * is otherwise left alone. The insert and update helpers leave their transaction open, so the
     * finally block below must end it.
     */
    fun insertOrUpdateUser(user: User, loadImage: Boolean = false) {
        // Ensure optional profile columns exist
        ensureProfileColumns()

        try {
            getDatabase()?.let { db ->
                val values = buildUserValues(user)

                if (!hasProfile()) {
                    insertProfile(db, values)
                } else if (loadImage) {
                    updateProfileInTransaction(db, values)
                }
            }
        } catch (e: Exception) {
            // An exception thrown after a helper began its transaction but before
            // setTransactionSuccessful makes the endTransaction below roll the write back.
            CrashlyticsHelper.recordException(Exception("Exception while inserting values in profile table",e))
            Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
        } finally {
            try {
                val db = getDatabase()
                // inTransaction is checked so that endTransaction is called only if a helper
                // actually began one. IllegalStateException, for example from a closed database,
                // is recorded instead of thrown.
                if (db != null && db.inTransaction()){
                    db.endTransaction()
                }
            }catch (e: IllegalStateException){
                CrashlyticsHelper.recordException(Exception("Exception while inserting values in profile table",e))
                Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
            }

        }
    }

    /**
     * Describes the column for the profile table and hands it to BaseDao.addColumn. The type
     * defaults to VARCHAR.
     */
    fun addProfileColumn(columnName: String, columnType: String = "VARCHAR") {
        val colData = ColumnData().apply {
            tableName = "profile"
            this.columnName = columnName
            dataType = columnType
        }
        addColumn(colData)
    }

    /**
     * Runs before buildUserValues writes userage and isfirstchild, so those keys have columns to
     * land in.
     */
    fun ensureProfileColumns() {
        addProfileColumn("userage")
        addProfileColumn("isfirstchild")
        addProfileColumn("parseID")
    }

    /**
     * Maps a User onto the profile columns. Photo, babyname, birthdate and parseID are not among
     * the keys, so an update with these values leaves them unchanged.
     */
    fun buildUserValues(user: User) = ContentValues().apply {
        put("name", user.getFirstName())
        put("lastname", user.getLastName())
        put("relationship", user.getRelationWithBaby())
        put("gender", user.getBabyGender())
        put("showweek", user.getShowWeek())
        put("units", user.getWeightUnits())
        put("lengthunits", user.getLenghtUnits())
        put("pushnotification", user.getReminderFlag())
        put("duedate", user.getDueDate())
        put("duedatesource", user.getDueDateSource())
        put("previousduedate", user.getPrevDueDate())
        put("pregloss", user.getPregnancyLoss())
        put("userage", user.getAge())
        put("isfirstchild", user.getIsFirstChild())
    }

    /**
     * Begins a transaction and marks it successful but does not end it. The caller has to call
     * endTransaction to commit, as insertOrUpdateUser does in its finally block.
     */
    fun insertProfile(db: SQLiteDatabase, values: ContentValues) {
        db.beginTransaction()
        db.insert("profile", null, values)
        db.setTransactionSuccessful()
    }

    /**
     * Like insertProfile, the transaction is left open for the caller. The broadcast is therefore
     * sent before the update is committed.
     */
    fun updateProfileInTransaction(db: SQLiteDatabase, values: ContentValues) {
        db.beginTransaction()
        db.update("profile", values, null, null)
        db.setTransactionSuccessful()
        notifyDueDateChange(values)
    }
    
    /**
     * With no rows, nothing is loaded and SHOW_WEEK is not touched. With a row, preferences are
     * filled from it and SHOW_WEEK is marked completed.
     */
    fun loadProfileFromDb() {
        val cursor: Cursor = getProfileCursor() ?: return
        if (cursor.moveToFirst()) {
            loadFromCursor(cursor)
            markShowWeekCompleted()
            cursor.close()
        }
    }

    fun markShowWeekCompleted() {
        try {
            PreferencesManager
                .putString(StringPreferencesKey.SHOW_WEEK, "Completed")
        } catch (e: Exception) {
            logException(e)
        }
    }


    /**
     * If the first query throws, for example because a column is missing, the known profile
     * columns are added and the query is run once more. A second failure returns null. Both
     * exceptions are recorded.
     */
    fun getProfileCursor(): Cursor? {
        return try {
            queryProfile()
        } catch (e: Exception) {
            val cursor = try {
                addProfileColumn("name")
                addProfileColumn("lastname")
                addProfileColumn("babyname")
                addProfileColumn("relationship")
                addProfileColumn("gender")
                addProfileColumn("showweek")
                addProfileColumn("units")
                addProfileColumn("lengthunits")
                addProfileColumn("pushnotification", "BOOL")
                addProfileColumn("duedate", "DOUBLE")
                addProfileColumn("duedatesource", "VARCHAR")
                addProfileColumn("previousduedate", "DOUBLE")
                addProfileColumn("userage")
                addProfileColumn("isfirstchild")
                addProfileColumn("birthdate", "DOUBLE")
                addProfileColumn("parseID")

                queryProfile()
            } catch (ex: Exception) {
                CrashlyticsHelper.recordException(ex)
                null
            }
            CrashlyticsHelper.recordException(e)
            cursor
        }
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    fun queryProfile(): Cursor? =
        getDatabase()?.rawQuery(
            "SELECT name, lastname, babyname, relationship, gender, showweek, units, lengthunits, pushnotification, duedate, duedatesource, previousduedate, pregloss, isfirstchild, userage, parseID FROM profile",
            null
        )




    /**
     * Returns null when there is no database or it is closed. On an exception the returned cursor
     * is still null, because rawQuery threw before assignment. The caller closes a returned
     * cursor.
     */
    fun queryDueDate(): Cursor? {
        val db = getDatabase() ?: return null
        if (!db.isOpen) {
            Logger.error("UserProfileAccountDao","Database is closed when trying to fetch due date")
            return null
        }
        var cursor: Cursor? = null
        return try {
            cursor = db.rawQuery("Select duedate from profile", null)
            cursor
        } catch (e: Exception) {
            logException(e)
            cursor
        }
    }
    
    /**
     * Same contract as queryDueDate, minus the open check. On failure it returns null after
     * logging.
     */
    fun queryDueDateSource(): Cursor? {
        val db = getDatabase() ?: return null
        var cursor: Cursor? = null
        return try {
            cursor = db.rawQuery("Select duedatesource from profile", null)
            cursor
        } catch (e: Exception) {
            logException(e)
            cursor
        }
    }
    
    /**
     * Same contract as queryDueDateSource, for previousduedate.
     */
    fun queryPreviousDueDate(): Cursor? {
        val db = getDatabase() ?: return null
        var cursor: Cursor? = null
        return try {
            cursor = db.rawQuery("Select previousduedate from profile", null)
            cursor
        } catch (e: Exception) {
            logException(e)
            cursor
        }
    }
    
    /**
     * Returns null, without logging, when the database is missing or the query throws.
     */
    fun queryBirthDate(): Cursor? {
        return getDatabase()?.let {
            return try {
                var cursor: Cursor? = null
                cursor = it.rawQuery("Select birthdate from profile", null)
                cursor
            } catch (e: Exception) {
                return null
            }
        }

    }
    
    /**
     * Birthdate is stored in milliseconds, unlike duedate, which is in seconds. A null date is
     * stored as 0, and failures are recorded without being thrown.
     */
    fun updateBirthDate(birthdate: Date?) {
        val db: SQLiteDatabase = getDatabase() ?: return
        try {
            val cv = ContentValues()
            cv.put("birthdate", birthdate?.time ?: 0L)
            db.update("profile", cv, null, null)
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }
    
    /**
     * True when count(pid) is at least 1. Exceptions from rawQuery are not caught here and reach
     * the caller.
     */
    fun hasProfile(): Boolean {

        return getDatabase()?.let {
            val countQuery = "SELECT count(pid) FROM profile"
            val cursor = it.rawQuery(countQuery, null)

            if (cursor != null) {
                cursor.moveToFirst()
                val result = cursor.getInt(0)
                cursor.close()

                result > 0

            } else {
                false
            }
        } ?: false
    }

    /**
     * Returns a cursor over gender, or null after logging if the query throws. The caller closes
     * it.
     */
    fun queryGender(): Cursor? {

        return getDatabase()?.let {
            try {
                var cursor: Cursor? = null
                cursor = it.rawQuery("Select gender from profile", null)
                cursor
            } catch (e: Exception) {
                logException(e)
                null
            }
        }
    }

    /**
     * Integer division truncates, so 1699999999999 ms becomes 1699999999 s.
     */
    fun toEpochSeconds(date: Date): Long {
        return java.lang.Long.valueOf(date.time.toString()) / 1000
    }

    /**
     * Returns -1 for a null date or a failed write. It returns 0 on success and also when there is
     * no database. The broadcast check runs only after the transaction has ended.
     */
    fun updateDueDate(date: Date?): Int {
        if (date != null) {
            val values = ContentValues()
            values.put("duedate", toEpochSeconds(date))
            getDatabase()?.let {
                try {
                    it.beginTransaction()
                    it.update("profile", values, null, null)
                    it.setTransactionSuccessful()
                    endTransactionSafely(getDatabase())
                    notifyDueDateChange(values)
                } catch (e: Exception) {
                    Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
                    CrashlyticsHelper.recordException(e)
                    return -1
                }
            }
        } else {
            return -1
        }
        return 0
    }
    
    /**
     * Decides whether to tell listeners about a due-date write. A broadcast needs the due-date
     * check to pass, a duedate key in values, a debounce window that has expired, a live context,
     * and a visible email preference.
     */
    fun notifyDueDateChange(values : ContentValues) {
        Logger.info("UserProfileAccountDao","notifyDueDateChange")
        // Check if dueDateChange has been triggered by Week Config.
        val isDueDateChanged =
            PreferencesManager.getBooleanWithDefault(
                BooleanPreferencesKey.IS_DUE_DATE_CHANGED_AFTER_WEEK_CONFIG_CHANGE,
                false
            )
        // While changes are allowed, the week-config preference decides. Once
        // moveDueDateToPrevious has run, every due-date write qualifies.
        val shouldCheckDueDate = if (dueDateChangeAllowed) {
            isDueDateChanged
        } else {
            true
        }

        // A values set without duedate, such as moveDueDateToPrevious with a null date, never
        // broadcasts.
        if (shouldCheckDueDate && values.containsKey("duedate")) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBroadcastTime < BROADCAST_DEBOUNCE_MS) {
                Logger.info("UserProfileAccountDao", "Skipping duplicate broadcast (debounced)")
                return
            }

            val context = contextRef.get()
            if (context != null && PPlusConsentUtil.isEmailPreferenceVisible()) {
                // LocalBroadcastManager delivers only to receivers registered with it inside this
                // app process.
                val intent = Intent("com.hp.pregnancy.crm.update_audience")
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                lastBroadcastTime = currentTime
                Logger.info("UserProfileAccountDao", "Broadcast sent for audience update")
            }
        }
    }
    
    /**
     * Permanently switches dueDateChangeAllowed off. With a date, duedate is zeroed and the date
     * is kept in previousduedate as seconds. With null, only previousduedate is reset to 0.
     * Returns the updated row count, or -1 on failure or with no database.
     */
    fun moveDueDateToPrevious(prevDueDate: Date?): Int {
        dueDateChangeAllowed = false
        var count = -1
        getDatabase()?.let {
            try {
                val cv = ContentValues()
                if (prevDueDate != null) {
                    val _prevDate = toEpochSeconds(prevDueDate)
                    cv.put("duedate", 0)
                    cv.put("previousduedate", _prevDate)
                } else {
                    cv.put("previousduedate", 0)
                }
                count = it.update("profile", cv, null, null)
                notifyDueDateChange(cv)
            } catch (e: Exception) {
                count = -1
            }
        }
        return count
    }
    
    /**
     * Stores 0.0, which loadFromCursor reads as no due date. Returns the updated row count, or -1
     * when there is no database or the write fails.
     */
    fun clearDueDate(): Int {
        val values = ContentValues()
        values.put("duedate", 0.0)
        var result = -1
        getDatabase()?.let {
            try {

                it.beginTransaction()
                result = it.update("profile", values, null, null)
                it.setTransactionSuccessful()
                endTransactionSafely(getDatabase())
                notifyDueDateChange(values)
            } catch (e: Exception) {
                Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
                CrashlyticsHelper.recordException(e)
                return -1
            }
        }

        return result
    }
    
    /**
     * An empty source returns -1 without writing. Otherwise it returns 0, even with no database or
     * a failed fallback. After a failed update it adds the column and retries through
     * setDueDateSourceFallback.
     */
    fun setDueDateSource(dueDateSource: String): Int {
        val values = ContentValues()
        if (dueDateSource.isNotEmpty()) {
            values.put("duedatesource", dueDateSource)
        } else {
            return -1
        }
        getDatabase()?.let {
            try {
                it.beginTransaction()
                it.update("profile", values, null, null)
                it.setTransactionSuccessful()
                endTransactionSafely(getDatabase())
            } catch (e: Exception) {
                Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
                CrashlyticsHelper.recordException(e)

                setDueDateSourceFallback(values, dueDateSource, it)
            }
        }
        return 0
    }
    
    /**
     * Always returns 0. A null photo stores NULL. A failed update is logged and rolled back,
     * because endTransaction runs without success having been marked.
     */
    fun updatePhoto(photo: ByteArray?): Long {
        try {
            val values = ContentValues()
            values.put("photo", photo)
            getDatabase()?.let {
                it.beginTransaction()
                try {
                    it.update(
                        "profile",
                        values,
                        null,
                        null
                    )
                    it.setTransactionSuccessful()
                } catch (e: Exception) {
                    Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
                } finally {
                    it.endTransaction()
                }
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
            return 0
        }
        return 0
    }
    
    /**
     * Adds the parseID column before every write, so the update has a column to target. Exceptions
     * are not caught here.
     */
    fun setParseId(parseId: String) {
        addProfileColumn("parseID")
        val values = ContentValues()
        values.put("parseID", parseId)
        getDatabase()?.updateWithOnConflict("profile", values, null, null, 5)

    }
    
    /**
     * Does nothing on a read-only database. A failure triggers one retry through
     * updateParseIdSafely, which swallows a second failure.
     */
    fun updateParseId(parseId: String) {
        getDatabase()?.let {
            try {
                if (it.isReadOnly) return
                setParseId(parseId)

            } catch (e: Exception) {
                updateParseIdSafely(parseId)
                CrashlyticsHelper.recordException(e)
            }
        }
    }
    
    /**
     * Gives "ON" for a positive value and "OFF" for 0 or below. It gives "" when there is no row,
     * no database, or an error. The finally block closes the cursor only if it is not already
     * closed.
     */
    fun getPushNotificationStatus(): String {
        var isPushNotificationOn = "";
        getDatabase()?.run {
            var cursor: Cursor? = null
            try {
                cursor = rawQuery("SELECT pushnotification FROM profile", null)
                cursor?.run {
                    if (moveToFirst()) {
                        isPushNotificationOn = if (getInt(
                                getColumnIndexOrThrow("pushnotification")
                            ) > 0
                        ) "ON" else "OFF"
                    }
                    close()
                }

            } catch (e: Exception) {
                logException(e)
            } finally {
                if (cursor != null && !cursor.isClosed) {
                    cursor.close()
                }
            }
        }

        return isPushNotificationOn
    }
    
    /**
     * True only when the first row's pregloss is above 0. Errors are logged and give false.
     */
    fun hasPregnancyLoss(): Boolean {
        var hasPregnancyLoss = false
        getDatabase()?.run {
            try {
                rawQuery("SELECT pregloss FROM profile", null)?.run {
                    if (moveToFirst()) {
                        val pl = getInt(getColumnIndexOrThrow("pregloss"))
                        if (pl > 0) hasPregnancyLoss = true
                    }
                    close()
                }
            } catch (e: Exception) {
                Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
            }
        }

        return hasPregnancyLoss
    }
    
    /**
     * An update error is logged, and the transaction is still marked successful, with the result
     * left at 0. It also returns 0 when the database is missing or read-only.
     */
    fun updateProfile(values: ContentValues): Int {
        var result = 0
        try {
            getDatabase()?.takeUnless { it.isReadOnly }?.apply {
                beginTransaction()
                try {
                    try {
                        result = update("profile", values, null, null)
                    } catch (e: Exception) {
                        Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
                    }
                    setTransactionSuccessful()
                } finally {
                    endTransaction()
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
        return result
    }
    
    /**
     * Adds the column and repeats the update in a new transaction. A failure is logged and
     * recorded without being thrown.
     */
    fun setDueDateSourceFallback(
        values: ContentValues,
        dueDateSource: String,
        db: SQLiteDatabase
    ) {
        try {
            addProfileColumn("duedatesource", "VARCHAR")
            values.put("duedatesource", dueDateSource)
            db.beginTransaction()
            db.update("profile", values, null, null)
            db.setTransactionSuccessful()
            endTransactionSafely(db)
        } catch (e: Exception) {
            Logger.debug(PregnancyAppDBManager::class.java.simpleName, e.message)
            CrashlyticsHelper.recordException(e)
        }
    }
}
