/*
 * Backs up and restores the app's local database file through Parse, and edits fields on the
 * current Parse user. A backup queries the user's UserDB rows and deletes them all when there are
 * several. It then gzips the local database into a ParseFile, attaches it to a UserDB row, and
 * attaches a second copy to a new History_UserDB row. A restore fetches the newest UserDB row and
 * downloads its file only when the row's updatedAt is later than the stored DB_LAST_UPDATED value,
 * then writes the gzip into the note folder. Outcomes reach a ParseHelperCallback through onError,
 * with a null exception marking success, and several async handlers read the shared callback
 * field, so whichever call set it last receives their result.
 */
package com.hp.pregnancy.lite.parse;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.inapppurchase.PurchaseComplete;
import com.hp.pregnancy.lite.onboarding.ReLoginActivity;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.util.AppFileUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DatabaseUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ParseHelper implements PregnancyAppConstants, DefaultLifecycleObserver {
    public DueDateDataSource dueDateDataSource;
    public AnalyticsUtil analyticsUtil;
    public FirebaseMessagingTokenHandler firebaseMessagingTokenHandler;
    public OneSignalLoginHelper oneSignalLoginHelper;
    /**
     * handleParseException uses this activity to launch ReLoginActivity and to finish the current
     * screen. onDestroy sets it to null.
     */
    public AppCompatActivity activity;
    /**
     * Read when handleUserSaveError, handleBackupQueryError, uploadBackupObjects and
     * onDuplicatesDeleted run. It is overwritten by saveUserWithCallback, updateUserFields,
     * uploadDatabase, uploadHistoryDatabase, fetchUserDbForBackup and restoreUserDb, and saveUser
     * sets it to null.
     */
    public ParseHelperCallback callback;

    /**
     * Dependencies are injected before the constructor returns. If neither activity subcomponent
     * exists for this activity, the injected fields stay null.
     */
    public ParseHelper(AppCompatActivity activity) {
        this.activity = activity;
        injectDependencies();
    }

    /**
     * Logs under PurchaseComplete's simple name rather than this class's. A null exception means
     * the save succeeded, and nothing is logged.
     */
    public static void logPurchaseException(ParseException e) {
        if (e != null) {
            Logger.debug(PurchaseComplete.class.getSimpleName(), e.getMessage());
        }
    }

    public static void logParseException(ParseException e) {
        if (e != null) {
            Logger.debug(ParseHelper.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * The main activity subcomponent is tried first, and the method returns as soon as it injects.
     * The other-activity subcomponent is consulted only when the first is null.
     */
    private void injectDependencies() {
        MainActivitySubComponent dailyTasksActivityComponent = PregnancyAppDelegate.getInstance().mainActivityComponent(activity);
        if (dailyTasksActivityComponent != null) {
            dailyTasksActivityComponent.injectParseHelper(this);
            return;
        }

        OtherActivitySubComponent otherActivitySubComponent = PregnancyAppDelegate.getInstance().otherActivityComponent(activity);
        if (otherActivitySubComponent != null) {
            otherActivitySubComponent.injectParseHelper(this);
        }
    }

    /**
     * Completion of downloadDatabase. A null error means data holds the gzip bytes, so only that
     * case writes the file.
     */
    public final void handleDatabaseDownload(long dbLastUpdatedTimeStamp, ParseHelperCallback callback, byte[] data, ParseException e) {
        if (e == null) {
            writeDownloadedDatabase(dbLastUpdatedTimeStamp, data, e, callback);
        } else {
            handleRestoreError(e, callback);
        }
    }

    /**
     * Completion of saveUserWithCallback. A null e skips logging but still calls
     * callback.onError(null) as the success signal. An invalid-session error is handled by
     * handleParseException and is not forwarded.
     */
    public final void handleUserSaveError(ParseException e) {
        if (e != null) {
            CommonUtilsKt.logException(e);
        }
        if (handleParseException(e) && callback != null) {
            callback.onError(e);
        }
    }

    /**
     * Once the gzip file is stored, it is linked to the UserDB row. A failed file save is logged
     * and reported as a BACKUP_USER_DB error.
     */
    public final void onDatabaseFileSaved(ParseObject dbObject, ParseFile parseDbFile, ParseHelperCallback callback, ParseException e) {
        if (e == null) {
            saveBackupObject(dbObject, parseDbFile, callback);
        } else {
            CommonUtilsKt.logException(e);
            reportBackupError(e, AnalyticsValue.BACKUP_USER_DB.getRawValue(), callback);
        }
    }

    /**
     * Result of the backup query in fetchUserDbForBackup, whose rows arrive newest first.
     */
    public final void handleUserDbQuery(List parseObjectList, ParseException e) {
        if (e == null) {
            uploadBackupObjects(parseObjectList);
        } else {
            handleBackupQueryError(e);
        }
    }

    /**
     * Wraps code and message in one ParseException, so analytics and the callback see the same
     * text. For example, failRestore(701, ...) gives the callback an exception whose getCode() is
     * 701.
     */
    public final void failRestore(int code, String message, ParseHelperCallback callback) {
        ParseException parseException = new ParseException(code, message);
        analyticsUtil.trackDbOperationFailed(parseException.getLocalizedMessage(), AnalyticsValue.DOWNLOAD_USER_DB);
        if (callback != null) {
            callback.onError(parseException);
        }
    }

    /**
     * Branches on how many UserDB rows exist. With two or more, all are deleted and
     * onDuplicatesDeleted uploads into fresh rows; exactly one row is reused as the UserDB target;
     * null or empty creates a new row. Each branch that uploads also writes a new History_UserDB
     * row, using the shared callback field.
     */
    public final void uploadBackupObjects(List parseObjectList) {
        if (parseObjectList != null && parseObjectList.size() > 1) {
            ParseObject.deleteAllInBackground(parseObjectList, e -> onDuplicatesDeleted(e));
        } else if (parseObjectList != null && !parseObjectList.isEmpty()) {
            uploadDatabase((ParseObject) parseObjectList.get(0), callback);
            uploadHistoryDatabase(new ParseObject("History_UserDB"), callback);
        } else {
            uploadDatabase(new ParseObject("UserDB"), callback);
            uploadHistoryDatabase(new ParseObject("History_UserDB"), callback);
        }
    }

    /**
     * Tracks both a search failure and a backup exception before the usual session check and
     * forwarding.
     */
    public final void handleBackupQueryError(ParseException e) {
        analyticsUtil.trackUserDbSearchFailure(e);
        analyticsUtil.trackDbBackupException(e, AnalyticsValue.BACKUP_USER_DB.getRawValue());
        if (handleParseException(e) && callback != null) {
            callback.onError(e);
        }
    }

    /**
     * The file is read from the row's "database" field. Without it, the restore fails with code
     * 111 and no download starts. dbLastUpdatedTimeStamp is the row's updatedAt, carried along so
     * it is stored only after a successful write.
     */
    public final void downloadDatabase(ParseObject dbFileObject, long dbLastUpdatedTimeStamp, ParseHelperCallback callback) {
        ParseFile parseFile = dbFileObject.getParseFile("database");
        if (parseFile != null) {
            parseFile.getDataInBackground((data, e) -> handleDatabaseDownload(dbLastUpdatedTimeStamp, callback, data, e));
        } else {
            failRestore(111, "Database file not exist on server", callback);
        }
    }

    /**
     * Nothing newer exists on the server. The callback gets a code 0 exception, and then the
     * cancellation is tracked.
     */
    public final void reportSameVersion(ParseHelperCallback callback) {
        ParseException e = new ParseException(0, "Same Version restore not required");
        if (callback != null) {
            callback.onError(e);
        }
        analyticsUtil.trackDownloadUserDbCancelled(AnalyticsValue.SAME_VERSION_RESTORE_NOT_REQUIRED.getRawValue());
    }

    /**
     * Acts only when a user is logged in. It removes the dob key, saves through saveUser (which
     * sets the callback field to null), and sets the repository's due date to null.
     */
    public void clearDateOfBirth(UserProfileAccountRepository loginRepository) {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            user.remove("dob");
            saveUser(user);
            loginRepository.updateDueDate(null);
        }
    }

    /**
     * Stores date under dob and saves through saveUser. Nothing happens without a current user.
     */
    public void updateDateOfBirth(Date date) {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            user.put("dob", date);
            saveUser(user);
        }
    }

    public void markAppPurchased() {
        // The default of -1, meaning no stored login type, still marks the purchase.
        int loginType = PreferencesManager.INSTANCE.getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, -1);
        // Login type 4 does not record the purchase on the user
        if (loginType != 4) {
            ParseUser user = ParseUser.getCurrentUser();
            if (user != null) {
                // The preference key's name is reused as the Parse column name.
                user.put(StringPreferencesKey.IS_APP_PURCHASED.getKeyName(), true);
                // This may save the user on its own once before the save below runs.
                saveIapPurchaseDate(user);
                user.saveInBackground(e -> logPurchaseException(e));
            }
        }
    }

    /**
     * Writes the current epoch milliseconds as a decimal string only when iap_purchase_date is
     * missing or empty. Later calls therefore keep the first recorded time.
     */
    public void saveIapPurchaseDate(ParseUser user) {
        String IAPPurchaseDate = user.getString("iap_purchase_date");
        if (IAPPurchaseDate == null || IAPPurchaseDate.isEmpty()) {
            user.put("iap_purchase_date", System.currentTimeMillis() + "");
            user.saveInBackground(e -> logParseException(e));
        }
    }

    /**
     * Saves without a callback. Passing null also clears any callback a pending operation would
     * read from the field.
     */
    public void saveUser(ParseUser user) {
        saveUserWithCallback(user, null);
    }

    /**
     * The shared callback is set before saving, so handleUserSaveError reports to it when the save
     * completes.
     */
    public void saveUserWithCallback(ParseUser user, ParseHelperCallback callback) {
        this.callback = callback;
        user.saveInBackground(e -> handleUserSaveError(e));
    }

    /**
     * Null entries are skipped, and the ACL is rebuilt from the user before saving. Without a
     * current user, the callback gets a code 111 error right away and nothing is saved.
     */
    public void updateUserFields(Map<String, Object> fields, ParseHelperCallback callback) {
        this.callback = callback;
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                if (entry != null) {
                    user.put(entry.getKey(), entry.getValue());
                }
            }
            user.setACL(PregnancyAppDelegate.createParseAcl(user));
            saveUserWithCallback(user, this.callback);
        } else if (this.callback != null) {
            this.callback.onError(new ParseException(111, "User should not be null."));
        }
    }

    /**
     * Unlike updateUserFields, this does not rebuild the ACL. It touches the shared callback only
     * when shouldSendToServer is true; with false, the values change only on the local user
     * object. A missing user is ignored without any callback.
     */
    public void putUserFields(Map<String, Object> fields, boolean shouldSendToServer, ParseHelperCallback callback) {
        ParseUser user = ParseUser.getCurrentUser();
        if (user != null) {
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                if (entry != null) {
                    user.put(entry.getKey(), entry.getValue());
                }
            }
            if (shouldSendToServer) {
                saveUserWithCallback(user, callback);
            }
        }
    }

    /**
     * Gzips db/hppregnancy_v3.0.db into tmp/ and stores the bytes as a ParseFile, and
     * onDatabaseFileSaved then links the file to dbObject. When compressFile returns null, nothing
     * is uploaded and the callback is not called.
     */
    public final void uploadDatabase(ParseObject dbObject, ParseHelperCallback callback) {
        this.callback = callback;
        final byte[] data = DatabaseUtils.compressFile(PregnancyAppDelegate.getInstance().getStorageDirectory() + "//db/hppregnancy_v3.0.db", PregnancyAppDelegate.getInstance().getStorageDirectory() + "//tmp/hppregnancy_v3.0.db.gz");
        if (data != null) {
            // Create the ParseFile
            final ParseFile parseDbFile = new ParseFile("hppregnancy_v3.0.db.gz", data);
            // Saving the file

            parseDbFile.saveInBackground((SaveCallback) e -> onDatabaseFileSaved(dbObject, parseDbFile, callback, e));
        }
    }

    /*
    This is used to back up the local DB to the parse server
     */
    public void fetchUserDbForBackup(ParseHelperCallback callback) {
        // Stored in the field because uploadBackupObjects and onDuplicatesDeleted read the field
        // rather than this parameter.
        this.callback = callback;
        analyticsUtil.trackDbBackupStarted(AnalyticsValue.BACKUP_USER_DB);
        // Identify all existing database file objects on the parse server
        ParseQuery<ParseObject> query = new ParseQuery<>("UserDB");
        query.orderByDescending("createdAt"); // newest DB file first
        // No limit is set, so every UserDB row for the user is returned and uploadBackupObjects
        // can detect duplicates.
        query.whereEqualTo("user", ParseUser.getCurrentUser());
        query.findInBackground((parseObjectList, e) -> {
            handleUserDbQuery(parseObjectList, e);
        });
    }

    /*************************************  DATABASE RESTORE ********************************************************/
    /*
    This is to restore database to the latest DB file available on parse server
     */
    public void restoreUserDb(ParseHelperCallback callback) {
        // The restore chain passes callback explicitly to each step, so this field copy only
        // affects methods that read the field.
        this.callback = callback;

        try {
            ParseQuery<ParseObject> query = new ParseQuery<>("UserDB");
            query.orderByDescending("createdAt"); // newest DB file first
            query.whereEqualTo("user", ParseUser.getCurrentUser());
            // Only the newest row is needed to decide on a restore.
            query.setLimit(1);
            analyticsUtil.trackDbOperationStarted(AnalyticsValue.DOWNLOAD_USER_DB.getRawValue());
            query.findInBackground((objects, e) -> onRestoreQueried(callback, objects, e));
        } catch (Exception ex) {
            // A failure while building or starting the query is recorded and tracked as a failed
            // download. The callback is not notified on this path.
            CrashlyticsHelper.recordException(ex);
            ParseException parseException = new ParseException(111, "Restore failed");
            analyticsUtil.trackDbOperationFailed(parseException.getLocalizedMessage(), AnalyticsValue.DOWNLOAD_USER_DB);
        }
    }

    /**
     * Reports backup failures, forwarding e unless it was a session-token error.
     */
    public final void reportBackupError(ParseException e, String dbBackupOperation, ParseHelperCallback callback) {
        analyticsUtil.trackDbBackupException(e, dbBackupOperation);
        if (handleParseException(e) && callback != null) {
            callback.onError(e);
        }
    }

    /**
     * Analytics always receives the fixed "Restore failed" message, while the callback receives
     * the original e.
     */
    public final void handleRestoreError(ParseException e, ParseHelperCallback callback) {
        ParseException parseException = new ParseException(111, "Restore failed");
        analyticsUtil.trackDbOperationFailed(parseException.getLocalizedMessage(), AnalyticsValue.DOWNLOAD_USER_DB);
        // Something is wrong, trigger error
        if (handleParseException(e) && callback != null) {
            callback.onError(e);
        }
    }

    /**
     * Writes the downloaded gzip to the note folder, then checks the default database.
     * DB_LAST_UPDATED advances only when no ParseId mismatch is reported. Success reaches the
     * callback as onError with the null downloadError. Write or check failures become code 111.
     */
    public final void writeDownloadedDatabase(long dbLastUpdatedTimeStamp, byte[] data, ParseException downloadError, ParseHelperCallback callback) {
        try {
            // Write data to file, using try-with-resources for stream handling
            String filePath = PregnancyAppDelegate.getInstance().getStorageDirectory() + "//note/hppregnancy_v3.0.db.gz";
            // try-with-resources closes the stream even when write throws. That exception then
            // reaches the outer catch and becomes code 111.
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                out.write(data);
            }

            // Check ParseId mismatch before next step
            if (DatabaseUtils.checkDefaultDatabase() != AppFileUtils.DatabaseState.ParseIdMismatch) {
                // Stores the server row's updatedAt. The next restore of an unchanged row then
                // gives a difference of 0 and goes to reportSameVersion.
                PreferencesManager.INSTANCE.putString(StringPreferencesKey.DB_LAST_UPDATED, dbLastUpdatedTimeStamp + "");

                // Report success analytics
                analyticsUtil.trackDbOperationSucceeded(AnalyticsValue.DOWNLOAD_USER_DB);

                if (callback != null) {
                    callback.onError(downloadError);
                }
            } else {
                // Handle ParseId mismatch
                failRestore(701, "Parse ID Mismatch: Aborting Local database refresh.", callback);
            }
        } catch (Exception e) {
            Logger.debug(ParseHelper.class.getSimpleName(), e.getMessage());
            failRestore(111, "Cannot restore corrupted database", callback);
        }
    }

    /**
     * Drops the activity and callback references held by this helper when the lifecycle owner is
     * destroyed.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        this.activity = null;
        this.callback = null;
    }

    /**
     * Example: a server updatedAt of 5000 and a stored DB_LAST_UPDATED of "4000" give 1000 > 0, so
     * the file is downloaded, while equal values or a larger stored value report the same version.
     * A missing, blank or non-numeric preference counts as 0, so any row with a positive updatedAt
     * is downloaded.
     */
    public final void checkDatabaseVersion(List parseObjectList, ParseHelperCallback callback) {
        if (parseObjectList != null && !parseObjectList.isEmpty()) {
            ParseObject dbFileObject = (ParseObject) parseObjectList.get(0);
            long dbUpdatedTimeStamp = dbFileObject.getUpdatedAt().getTime();

            long dbLastUpdatedTimeStamp = 0;
            try {
                String LastUpdated = PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.DB_LAST_UPDATED, "0").trim();
                dbLastUpdatedTimeStamp = Long.parseLong(LastUpdated.isEmpty() ? "0" : LastUpdated);
            } catch (NumberFormatException e) {
                //do nothing
            }

            long timeDifference = dbUpdatedTimeStamp - dbLastUpdatedTimeStamp;
            if (timeDifference > 0) {
                downloadDatabase(dbFileObject, dbUpdatedTimeStamp, callback);
            } else {
                reportSameVersion(callback);
            }
        } else {
            failRestore(111, "Database file not exist on server", callback);
        }
    }

    /**
     * Links the history file and the current user to dbObject. Completion goes to onUserDbSaved,
     * so this path does not track backup success.
     */
    public final void saveUserDbObject(ParseObject dbObject, ParseFile parseDbFile, ParseHelperCallback callback) {
        if (parseDbFile != null) {
            dbObject.put("database", parseDbFile);
        }
        if (ParseUser.getCurrentUser() != null) {
            dbObject.put("user", ParseUser.getCurrentUser());
        }
        dbObject.saveInBackground(e -> onUserDbSaved(callback, e));
    }

    /**
     * Does the same linking as saveUserDbObject, but completion goes to onBackupSaved, which
     * tracks the backup result.
     */
    public final void saveBackupObject(ParseObject dbObject, ParseFile parseDbFile, ParseHelperCallback callback) {
        if (parseDbFile != null) {
            dbObject.put("database", parseDbFile);
        }
        if (ParseUser.getCurrentUser() != null) {
            dbObject.put("user", ParseUser.getCurrentUser());
        }
        dbObject.saveInBackground(e -> onBackupSaved(callback, e));
    }

    /**
     * Compresses the same database again into the same tmp path and saves a second ParseFile.
     * onHistoryFileSaved then attaches it to the History_UserDB object.
     */
    public final void uploadHistoryDatabase(ParseObject dbObject, ParseHelperCallback callback) {
        this.callback = callback;
        final byte[] data = DatabaseUtils.compressFile(PregnancyAppDelegate.getInstance().getStorageDirectory() + "//db/hppregnancy_v3.0.db", PregnancyAppDelegate.getInstance().getStorageDirectory() + "//tmp/hppregnancy_v3.0.db.gz");
        if (data != null) {
            // Create the ParseFile
            final ParseFile parseDbFile = new ParseFile("hppregnancy_v3.0.db.gz", data);
            // Saving the file

            parseDbFile.saveInBackground((SaveCallback) e -> onHistoryFileSaved(dbObject, parseDbFile, callback, e));
        }
    }


    /**
     * Returns false only for INVALID_SESSION_TOKEN, after ending the session: Parse logout,
     * OneSignal logout, Firebase token deletion, a preference flag, a ReLoginActivity launch with
     * CLEAR_TOP, analytics, and finishing the activity. Null and every other error return true,
     * telling the caller to forward e itself.
     */
    public boolean handleParseException(ParseException e) {
        CommonUtilsKt.noOp();

        if (e != null && e.getCode() == ParseException.INVALID_SESSION_TOKEN) {
            Logger.debug("ParseExceptionObserver", e.getMessage());

            ParseUser.logOut();
            oneSignalLoginHelper.logout();
            firebaseMessagingTokenHandler.deleteToken();
            PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.INVALID_SESSION_OBSERVED, true);
            activity.startActivity(new Intent(activity, ReLoginActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            analyticsUtil.trackInvalidSession(e.getLocalizedMessage());
            activity.finish();
            return false;
        }
        return true;
    }


    /**
     * Completion of the restore query. objects holds at most one row because of setLimit(1).
     */
    public final void onRestoreQueried(ParseHelperCallback callback, List objects, ParseException e) {
        if (e == null) {
            // DB first time or update available and download
            checkDatabaseVersion(objects, callback);
        } else {
            // Something is wrong, trigger error
            handleRestoreError(e, callback);
        }
    }

    /**
     * Completion of the History_UserDB row save. Failures are logged, then e is forwarded, with
     * null meaning success.
     */
    public final void onUserDbSaved(ParseHelperCallback callback, ParseException e) {
        if (e != null) {
            CommonUtilsKt.logException(e);
        }
        if (handleParseException(e) && callback != null) {
            callback.onError(e);
        }
    }

    /**
     * handleParseException also returns true for non-session errors, so trackDbBackupSucceeded
     * runs after those too, and the callback receives e either way.
     */
    public final void onBackupSaved(ParseHelperCallback callback, ParseException e) {
        if (e != null) {
            CommonUtilsKt.logException(e);
            analyticsUtil.trackDbBackupException(e, AnalyticsValue.BACKUP_USER_DB.getRawValue());
        }
        if (handleParseException(e)) {
            analyticsUtil.trackDbBackupSucceeded(AnalyticsValue.BACKUP_USER_DB.getRawValue());
            // Report success
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    /**
     * A failed history file save is only logged, and no callback is called on this path.
     */
    public final void onHistoryFileSaved(ParseObject dbObject, ParseFile parseDbFile, ParseHelperCallback callback, ParseException e) {
        if (e == null) {

            saveUserDbObject(dbObject, parseDbFile, callback);
        } else {
            CommonUtilsKt.logException(e);

        }
    }

    /**
     * Fresh objects are uploaded only after every duplicate is deleted. A deletion error stops the
     * backup and goes to the callback.
     */
    public final void onDuplicatesDeleted(ParseException e) {
        if (e == null) {
            //Success
            uploadDatabase(new ParseObject("UserDB"), callback);
            uploadHistoryDatabase(new ParseObject("History_UserDB"), callback);
        } else if (handleParseException(e) && callback != null) {
            callback.onError(e);
        }
    }
}
