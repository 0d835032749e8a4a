/*
 * Owns the app's user SQLite handle. It opens the stored file, and when opening fails it rebuilds
 * that file from one of two sources, chosen by the saved login type: the bundled asset copy, or
 * the newest backup fetched from the Parse "UserDB" class. The constructor opens the database, may
 * run a one-time migration from the v1.0 file, and then binds DatabaseKeyValueStore to the same
 * handle. writeDatabaseFile, openStoredDatabaseFile and reopenDatabase rebind that store whenever
 * they swap in a new handle. Remote restores finish in Parse callbacks and report completion
 * through the volatile dbReady flag, which waitForDatabaseReady polls on the calling thread.
 */
package com.hp.pregnancy.dbops;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.hp.config.DPDatabaseConfig;
import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.dao.UserProfileAccountDao;
import com.hp.pregnancy.lite.AutomationTestDataManager;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.util.AppFileUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DataBaseAppUtils;
import com.hp.pregnancy.util.DatabaseUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class PregnancyAppDBManager extends SQLiteOpenHelper implements DBConstants {

    /**
     * Set by PregnancyAppDBManager_MembersInjector during the injection call in the constructor;
     * writeDatabaseFile uses it to reload the profile from a restored file.
     */
    public UserProfileAccountDao userProfileAccountDao;
    /**
     * Injected the same way; handed to UserDBUpgradeHelper for the v1.0 migration.
     */
    public DueDateDataSource dueDateDataSource;
    private static final String TAG = PregnancyAppDBManager.class.getSimpleName();

    /**
     * The one handle every query in this class uses. openDatabase, writeDatabaseFile,
     * openStoredDatabaseFile and openCopyDatabase each replace it, so a handle taken earlier
     * through getDatabase can be stale after any of them.
     */
    public SQLiteDatabase database;
    /**
     * A weak reference, so the manager does not keep the Context alive; each use casts the raw
     * reference back to Context.
     */
    public final WeakReference contextRef;
    public final PreferencesManager preferencesManager;
    /**
     * Volatile, so a write from a fetch callback is seen by the polling loop in
     * waitForDatabaseReady.
     */
    public volatile boolean dbReady; // Database will become ready after latest user db fetched or writes it.

    public PregnancyAppDBManager(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        // Fills userProfileAccountDao and dueDateDataSource before anything below needs them.
        PregnancyAppDelegate.getInstance().getAppComponent().injectPregnancyAppDBManager(this);

        // contextRef and preferencesManager must be assigned before openDatabase, because its path
        // check and its fallback initDatabaseByLoginType read both.
        contextRef = new WeakReference(context);

        preferencesManager = PreferencesManager.INSTANCE;

        //open/create database
        openDatabase();

        //if old user data db exists and it is first time
        if (preferencesManager.getBooleanWithDefault(BooleanPreferencesKey.UPGRADE_OLD_TO_NEW_DB, false) && preferencesManager.getBooleanWithDefault(BooleanPreferencesKey.IS_APP_INSTALLED_FOR_FIRSTTIME, true)) {

            //open the old user data db to upgrade its data
            SQLiteDatabase oldDatabase = SQLiteDatabase.openOrCreateDatabase(PregnancyAppDelegate.getInstance().getStorageDirectory() + "//db/hppregnancy_v1.0.db", null);
            // The legacy file gets the same non-WAL TRUNCATE journal as the new one before rows
            // are copied out of it.
            setJournalModeTruncate(oldDatabase);

            //check if new database created sucessfully
            if (database != null) {
                // The legacy "Pregnancy" shared-preferences file is handed to the migration
                // alongside PreferencesManager.
                SharedPreferences sharedPreferences = ((Context) contextRef.get()).getSharedPreferences("Pregnancy", Context.MODE_PRIVATE);
                new UserDBUpgradeHelper(oldDatabase, database, preferencesManager, sharedPreferences, dueDateDataSource).migrateAllTables();
                // Both flags are cleared only when the migration ran, so a launch where the new
                // database was null keeps them set and tries again next time.
                preferencesManager.putBoolean(BooleanPreferencesKey.UPGRADE_OLD_TO_NEW_DB, false);
                preferencesManager.putBoolean(BooleanPreferencesKey.IS_APP_INSTALLED_FOR_FIRSTTIME, false);
            }
        }

        // Binds the key-value store to whatever handle openDatabase or its fallback left in
        // database; every change reported by the store then sets DB_CHANGED through
        // setDbChangedFlag.
        DatabaseKeyValueStore.getInstance().open(database);
        DatabaseKeyValueStore.getInstance().setChangeListener(this::setDbChangedFlag);
        PregnancyAppUtilsDeprecating.storeInitialDate();
        PregnancyAppUtilsDeprecating.updateKeyValueDates();
    }

    private void setDbChangedFlag() {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true);
    }

    /**
     * Passes the downloaded archive path under note/ and the live path under db/ to
     * DatabaseUtils.verifyAndLoadDatabase and returns its state; writeDatabaseFile treats every
     * state except ParseIdMismatch as a usable file.
     */
    private AppFileUtils.DatabaseState checkDatabaseState() {
        return DatabaseUtils.verifyAndLoadDatabase(PregnancyAppDelegate.getInstance().getStorageDirectory() + "//note/hppregnancy_v3.0.db.gz",
                PregnancyAppDelegate.getInstance().getStorageDirectory() + "//db/hppregnancy_v3.0.db");
    }

    /**
     * Turns off write-ahead logging and switches to a TRUNCATE rollback journal, so committed data
     * lives in the .db file itself rather than in a -wal side file. Failures are only logged and
     * leave the previous journal mode in place.
     */
    public static void setJournalModeTruncate(SQLiteDatabase database) {
        database.disableWriteAheadLogging();

        try {
            if (Build.VERSION.SDK_INT >= 33) {
                database.execPerConnectionSQL("PRAGMA journal_mode='TRUNCATE';", null);
            } else {
                database.execSQL("PRAGMA journal_mode='TRUNCATE';", null);
            }
        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
        }
    }

    /**
     * Asks Parse, asynchronously, for the current user's newest UserDB row (descending createdAt,
     * limit 1) and passes the result to onUserDbFetched. With no signed-in user it returns at once
     * and leaves dbReady false, so waitForDatabaseReady falls back to the asset copy.
     */
    private void fetchLatestUserDb() {
        if (ParseUser.getCurrentUser() == null)
            return;

        ParseQuery<ParseObject> query = ParseQuery.getQuery("UserDB");
        query.orderByDescending("createdAt");
        query.whereEqualTo("user", ParseUser.getCurrentUser());
        query.setLimit(1);
        query.findInBackground(this::onUserDbFetched);
    }

    /***
     * It writes fetched user db (gz) to local storage.
     * @param data byte array, gz format db
     */
    public final void writeDatabaseFile(long latestDatabaseId, byte[] data) {
        // Overwrites the archive under note/ and lets checkDatabaseState verify it. Unless the
        // state is ParseIdMismatch, it then records latestDatabaseId, reopens the db/ file,
        // rebinds the key-value store, reloads the profile and any unfinished kick session, and
        // sets dbReady. A mismatch or any exception leaves dbReady unchanged.
        String path = PregnancyAppDelegate.getInstance().getStorageDirectory() + "//note/hppregnancy_v3.0.db.gz";
        try (FileOutputStream fdb = new FileOutputStream(path)) {
            fdb.write(data);

            if (checkDatabaseState() != AppFileUtils.DatabaseState.ParseIdMismatch) {

                // The id is the backup's updatedAt in epoch milliseconds, saved as a decimal
                // string, e.g. 1700000000000 becomes "1700000000000".
                preferencesManager.putString(StringPreferencesKey.DB_LAST_UPDATED, String.valueOf(latestDatabaseId));

                String dbPath = PregnancyAppDelegate.getInstance().getStorageDirectory() + "//db/hppregnancy_v3.0.db";
                database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

                DatabaseKeyValueStore.getInstance().open(database);
                PregnancyAppUtilsDeprecating.updateKeyValueDates();

                userProfileAccountDao.loadProfileFromDb();
                // Runs only after the new handle is assigned, because it queries database
                // directly.
                restoreKickCounter();

                //Mark current db as Ready, otherwise app stuck
                dbReady = true;
            }

        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
        }
    }

    /**
     * Opens the file chosen by getDatabasePath, with onDatabaseOpenError as the corruption
     * handler, then renames old like keys and sets the journal mode. If the open throws, or the
     * rename throws anything other than SQLiteException, the error is logged and
     * initDatabaseByLoginType rebuilds the file, which can block for about a second.
     */
    public final void openDatabase() {
        try {
            database = SQLiteDatabase.openDatabase(getDatabasePath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS, this::onDatabaseOpenError);
            migrateArticleLikeKeys();
            setJournalModeTruncate(database);
        } catch (Exception exp) {
            CommonUtilsKt.logException(exp);
            initDatabaseByLoginType();
        }
    }

    /**
     * Parse callback for fetchLatestUserDb. An error, or a null or empty result, means there is no
     * backup, so the bundled asset database is copied and dbReady is set. Otherwise the first
     * row's file download starts. Exceptions are logged and leave dbReady as it was.
     */
    public final void onUserDbFetched(List<ParseObject> parseObjects, ParseException e) {
        try {
            if (e != null || parseObjects == null || parseObjects.isEmpty()) {
                //Copy default db from asset folder when user db not found
                copyDefaultDatabase();
                dbReady = true;

            } else {
                downloadUserDb(parseObjects);
            }

        } catch (Exception exp) {
            CommonUtilsKt.logException(exp);
        }
    }

    /**
     * Second-stage callback that carries the backup's bytes. On success, writeDatabaseFile decides
     * readiness; on a download error, the default copy is used and the flag is set right away.
     */
    public final void onUserDbDataFetched(long latestDatabaseId, byte[] data, ParseException e) {
        if (e == null) {
            writeDatabaseFile(latestDatabaseId, data);
        } else {
            //Mark current db as Ready, otherwise app stuck
            Logger.debug(TAG, e.getMessage());
            copyDefaultDatabase();
            dbReady = true;
        }
    }

    /**
     * Corruption handler for openDatabase: closes the bad handle if it is still open, then
     * rebuilds through initDatabaseByLoginType.
     */
    public final void onDatabaseOpenError(SQLiteDatabase database) {
        if (database != null && database.isOpen()) {
            database.close();
        }
        initDatabaseByLoginType();
    }

    /**
     * Same recovery as onDatabaseOpenError, used for the automation copy opened in
     * openCopyDatabase.
     */
    public final void onCopyOpenError(SQLiteDatabase database) {
        if (database != null && database.isOpen()) {
            database.close();
        }
        initDatabaseByLoginType();
    }

    /**
     * Handle first time db loading based on login type
     */
    public final void initDatabaseByLoginType() {
        // The login type defaults to 4 when unset. Example: any saved type other than 4, say 1,
        // clears dbReady, starts the Parse fetch, waits in waitForDatabaseReady, and opens the db/
        // file if nothing left an open handle; type 4 copies the asset file and opens it directly.
        // Both the kick and contraction flags are reset first, and restoreKickCounter sets the
        // kick flag again only when a restored file holds an unfinished session.
        try {
            int loginType = preferencesManager.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, 4);

            //Reset Kick counter flag on Db copy from default one.
            preferencesManager.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false);
            preferencesManager.putBoolean(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, false);


            if (loginType != 4) {
                //Try to fetch user db on no file found at storage path.

                dbReady = false;
                // The fetch callbacks can arrive after the wait has ended and still replace
                // database through writeDatabaseFile.
                fetchLatestUserDb();
                waitForDatabaseReady();

                if (database == null || !database.isOpen()) {
                    openStoredDatabaseFile();
                }

            } else {
                copyDefaultDatabase();
                openStoredDatabaseFile();
            }

        } catch (Exception exp) {
            CommonUtilsKt.logException(exp);
        }
    }

    /**
     * Opens the file at the storage path without the like-key rename or the journal mode change
     * done in openDatabase.
     */
    private void openStoredDatabaseFile() {
        // Uses the fixed db/ path rather than getDatabasePath, so the automation copy is never
        // picked here.
        String dbPath = PregnancyAppDelegate.getInstance().getStorageDirectory() + "//db/hppregnancy_v3.0.db";
        database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        DatabaseKeyValueStore.getInstance().open(database);
    }

    /**
     * Sets the same flag as the key-value store's change listener, for changes made outside that
     * store.
     */
    public void markDbChanged() {
        preferencesManager.putBoolean(BooleanPreferencesKey.DB_CHANGED, true);
    }

    public final String getDatabasePath() {
        // The automation copy is used only when storage permission is granted, DPDatabaseConfig
        // has a database that reports cleared, and the copy file exists; otherwise the regular db/
        // path is returned.
        if (hasStoragePermission() && DPDatabaseConfig.Companion.getDatabase() != null && DPDatabaseConfig.Companion.getDatabase().isCleared()) { //Automation testing for local DB tool
            File knoCopyFile = new File(AutomationTestDataManager.INSTANCE.getAutomationDir((Context) contextRef.get()) + "/hppregnancy_v3.0_copy.db");
            if (knoCopyFile.exists())
                return knoCopyFile.toString();
        }
        return PregnancyAppDelegate.getInstance().getStorageDirectory() + "//db/hppregnancy_v3.0.db";
    }

    public void reopenDatabase() {
        // The key-value store is closed before the handle it uses, and reopened only after
        // openDatabase has assigned the new one.
        DatabaseKeyValueStore.getInstance().close();
        Logger.debug("DB Object", "version in changeDB " + database);
        database.close();
        database = null;
        openDatabase();
        DatabaseKeyValueStore.getInstance().open(database);
    }

    /**
     * Wraps copyAssetDatabase so that a failure of its retry is logged instead of thrown.
     */
    public final void copyDefaultDatabase() {
        try {
            copyAssetDatabase();
        } catch (Exception exp) {
            CommonUtilsKt.logException(exp);
        }
    }

    /**
     * Copies the bundled hppregnancy_v3.0.db asset and, after a logged failure, tries once more; a
     * second failure propagates to the caller.
     */
    public final void copyAssetDatabase() {
        try {
            DataBaseAppUtils.INSTANCE.copyAssetFile("hppregnancy_v3.0.db", PregnancyAppDelegate.getInstance().getAssets());
        } catch (Exception exp) {
            CommonUtilsKt.logException(exp);
            DataBaseAppUtils.INSTANCE.copyAssetFile("hppregnancy_v3.0.db", PregnancyAppDelegate.getInstance().getAssets());
        }
    }

    /**
     * Only the first row is read, since the query limits results to one. Its updatedAt in epoch
     * milliseconds becomes the id passed on to writeDatabaseFile. A row without a "database" file
     * starts no download and leaves dbReady untouched.
     */
    public final void downloadUserDb(List<ParseObject> parseObjects) {
        ParseObject parseObject = parseObjects.get(0);
        final long latestDatabaseId = parseObject.getUpdatedAt().getTime();
        ParseFile file = parseObject.getParseFile("database");
        if (file != null)
            file.getDataInBackground(((data, error) -> onUserDbDataFetched(latestDatabaseId, data, error)));
    }

    /**
     * The body runs only when dbReady is false on entry: after a 1000 ms sleep it copies the
     * default asset database and sets dbReady. An interrupted sleep is logged, and the loop checks
     * the flag and sleeps again.
     */
    public final void waitForDatabaseReady() {
        while (!dbReady) {
            try {
                Thread.sleep(1000);
                copyDefaultDatabase();
                //Mark current db as Ready, otherwise app stuck
                dbReady = true;

            } catch (InterruptedException e) {
                Logger.debug(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        setJournalModeTruncate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.debug("onUpgrade", "Old Version: " + oldVersion + "|| New Version : " + newVersion);
    }

    /**
     * A duration of -1 marks a kick session still in progress. The caller owns the returned cursor
     * and must close it.
     */
    public Cursor getUnfinishedKickSession() {
        return database.rawQuery("SELECT * FROM kick WHERE duration = -1", null);
    }

    /**
     * Reads the first unfinished session and converts start_time from seconds to milliseconds
     * (e.g. 1700000000 becomes 1700000000000). It saves that with the kick count and marks the
     * counter as started. With no such row, the preferences are left as they are.
     */
    public final void restoreKickCounter() {
        Cursor unfinishedKickSession = getUnfinishedKickSession();
        if (unfinishedKickSession != null) {

            if (unfinishedKickSession.moveToFirst()) {
                long startTime = unfinishedKickSession.getLong(unfinishedKickSession.getColumnIndexOrThrow("start_time")) * 1000;
                int kicks = unfinishedKickSession.getInt(unfinishedKickSession.getColumnIndexOrThrow("kicks"));
                preferencesManager.putBoolean(BooleanPreferencesKey.IS_KICK_COUNTER_STARTED, true);
                preferencesManager.putInt(IntPreferencesKey.KICK_COUNTER, kicks);
                preferencesManager.putLong(LongPreferencesKey.SESSION_START_TIME, startTime);
            }

            unfinishedKickSession.close();
        }
    }

    public final boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission((Context) contextRef.get(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds an ALTER TABLE ... ADD statement. VARCHAR columns, matched case-insensitively, get no
     * default; any other type gets DEFAULT 0. Example: ("kick", "notes", "INTEGER") gives "ALTER
     * TABLE kick ADD notes INTEGER DEFAULT 0".
     */
    public final Cursor addColumn(SQLiteDatabase sqLiteDatabase, String tableName, String columnName, String columnType) {
        Cursor cursor;
        if ("VARCHAR".equalsIgnoreCase(columnType)) {
            cursor = sqLiteDatabase.rawQuery("ALTER TABLE " + tableName + " ADD " + columnName + " " + columnType, null);
        } else {
            cursor = sqLiteDatabase.rawQuery("ALTER TABLE " + tableName + " ADD " + columnName + " " + columnType + " DEFAULT 0", null);
        }
        return cursor;
    }

    /**
     * On failure it reopens database and retries on the helper's own writable database. The
     * retry's cursor is dropped, so the result is null whenever the first attempt threw, even if
     * the retry succeeds.
     */
    public Cursor addColumnSafely(String tableName, String columnName, String columnType) {
        Cursor cursor = null;
        try {
            cursor = addColumn(database, tableName, columnName, columnType);
        } catch (Exception exp) {
            CommonUtilsKt.logException(exp);
            try {
                reopenDatabase();
                addColumn(getWritableDatabase(), tableName, columnName, columnType);
            } catch (Exception e) {
                CommonUtilsKt.logException(e);
            }
        }
        return cursor;
    }

    /**
     * Opens the automation copy of the database when it exists.
     */
    public void openCopyDatabase() {
        try {
            File knoCopyFile = new File(AutomationTestDataManager.INSTANCE.getAutomationDir((Context) contextRef.get()) + "/hppregnancy_v3.0_copy.db");
            if (knoCopyFile.exists()) {
                // Replaces database only when the copy exists; corruption is routed to
                // onCopyOpenError, and other exceptions are recorded while the current handle is
                // kept.
                database = SQLiteDatabase.openDatabase(knoCopyFile.toString(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS, this::onCopyOpenError);
            }
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
    }

    /**
     * The cursor is closed before it is returned, so a non-null result only shows that the select
     * ran against the named column and table; null means it threw.
     */
    public Cursor rawSelectColumns(String columnName, String tableName) {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("Select " + columnName + " from " + tableName, null);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }

        return cursor;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Renames every key containing "SaveArticleLike" so that part reads "ArticleLikeStatus", e.g.
     * "42_SaveArticleLike" becomes "42_ArticleLikeStatus". After the rename the count is zero, so
     * the run on each later open changes nothing. Only SQLiteException is caught here; other
     * failures reach the fallback in openDatabase.
     */
    public final void migrateArticleLikeKeys() {
        try {
            Cursor cursor = database.rawQuery("select count(*) from keyValueStore WHERE key like \"%SaveArticleLike%\"", null);
            if (cursor != null && cursor.moveToNext() && cursor.getInt(0) > 0) {
                database.execSQL("update keyValueStore set key = replace(key, \"SaveArticleLike\", \"ArticleLikeStatus\")");
            }
            if (cursor != null) cursor.close();
        } catch (SQLiteException e) {
            CommonUtilsKt.logException(new Exception("Failed to migrate the likes" + e.getMessage()));
        }
    }

    /**
     * Rebuilds the database file; any failure is only logged.
     */
    public void vacuumDatabase() {
        try {
            database.execSQL("VACUUM");
        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
        }
    }
}
