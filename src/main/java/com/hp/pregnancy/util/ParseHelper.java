/*
 * Wraps the Parse SDK calls that save the due date, update the current user and installation, and
 * back up or restore the app's local database file as a compressed upload. Each asynchronous
 * method first stores its ParseHelperCallback in the shared callback field, and the completion
 * handlers read that field when they fire. Starting a second operation before the first finishes
 * therefore routes both results to the latest callback. Errors pass through handleInvalidSession,
 * which logs the user out and opens ReloginActivity on an invalid session token. ON_DESTROY clears
 * context and callback.
 */
package com.hp.pregnancy.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.listeners.ParseHelperCallback;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.onboarding.ReloginActivity;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.io.FileOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ParseHelper implements PregnancyAppConstants, LifecycleObserver {

    /**
     * Used to start activities, so handleInvalidSession also requires it to be an Activity. It
     * becomes null after ON_DESTROY.
     */
    public Context context;

    public ParseHelperCallback callback;

    public ParseHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns false only when e carries INVALID_SESSION_TOKEN. In that case it first logs out,
     * sets the INVALID_SESSION_OBSERVED preference, starts ReloginActivity, logs analytics and
     * finishes the current activity. A null e or any other code returns true, which means the
     * caller should still report the result itself.
     */
    public final boolean handleInvalidSession(ParseException e) {
        boolean exception = true;
        if (e != null) {
            if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                Logger.debug(ParseExceptionObserver.class.getSimpleName(), e.getMessage());
                ParseUser.logOut();
                PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.INVALID_SESSION_OBSERVED, true);
                Intent intent = new Intent(context, ReloginActivity.class);
                // CLEAR_TOP finishes the activities above an existing ReloginActivity in the task
                // instead of stacking a second instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                AnalyticsUtil.logInvalidSession(e.getLocalizedMessage());
                ((Activity) context).finish();
                exception = false;
            }
        }
        return exception;
    }

    /**
     * imagePostFix is both persisted as IS_DUE_DATE and used as the branch switch. "Yes", in any
     * case, runs the due-date path, and any other value only reapplies lastSelectedDBNName.
     * Nothing beyond the two preference writes happens unless onStopListenerObserved is true.
     */
    public void saveDueDate(String imagePostFix, boolean onStopListenerObserved,
                            long edwMilli, FragmentActivity activity, Date date,
                            String lastSelectedDBNName, PregnancyAppDataManager pregnancyAppDataManager) {
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.IS_DUE_DATE, imagePostFix);
        // Resets the feeds date to an empty string on every call, whichever branch follows.
        PreferencesManager.INSTANCE.putString(StringPreferencesKey.FEEDS_SET_DATE, "");
        if (imagePostFix.equalsIgnoreCase("Yes")) {

            if (onStopListenerObserved) {
                // Applies an empty selection name and passes null to updateDueDateInfo before the
                // new due date is stored.
                PregnancyAppUtils.applyDueDateSelection(PreferencesManager.INSTANCE, "", activity);
                pregnancyAppDataManager.updateDueDateInfo(null);

                // Stored as decimal text; for example, an edwMilli of 86400000 becomes "86400000".
                PreferencesManager.INSTANCE.putString(StringPreferencesKey.CONST_DUE_DATE, "" + edwMilli);
                // The local preferences are already updated above. When saving to the server is
                // not allowed, only a dialog is shown and the local change stays.
                if (PregnancyAppDelegate.canSaveToServer()) {
                    //save the Date in User Parse Database
                    ProgressDialog progressDialog = null;
                    progressDialog = ProgressDialog.showProgress(activity, null, activity.getResources().getString(R.string.savingData));

                    // A final copy is needed because the anonymous SaveCallback can only capture
                    // effectively final locals, and progressDialog is assigned twice.
                    final ProgressDialog progressDialogFinal = progressDialog;

                    final ParseUser currentUser = ParseUser.getCurrentUser();
                    if (currentUser != null) {
                        currentUser.put("duedate", date);
                        // The installation gets the same due date and the user's ACL, but it is
                        // saved only after the user save succeeds.
                        final ParseObject installation = ParseInstallation.getCurrentInstallation();
                        if (installation != null) {
                            installation.setACL(PregnancyAppDelegate.getUserAcl(currentUser));

                            installation.put("duedate", date);
                        }
                        currentUser.saveInBackground(new SaveCallback() {
                            public void done(ParseException e) {
                                if (e == null) {
                                    if (installation != null) {
                                        installation.saveInBackground();
                                        // The local due date is refreshed from the value read back
                                        // from the user. This happens only when the user save
                                        // succeeded and an installation exists.
                                        pregnancyAppDataManager.updateDueDate(currentUser.getDate("duedate"));

                                    }
                                }
                                // Runs whether or not the save failed, so the progress dialog is
                                // closed in both cases.
                                if (progressDialogFinal != null) {
                                    if (progressDialogFinal.isShowing()) {
                                        progressDialogFinal.dismiss();
                                    }
                                }
                            }
                        });
                    } else {
                        // With no logged-in user nothing is sent, and the progress dialog just
                        // shown is closed at once.
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                        }
                    }

                } else {
                    PregnancyAppUtils.showSaveUnavailableDialog((FragmentActivity) activity, activity.getSupportFragmentManager());
                }
            }
        } else {
            if (onStopListenerObserved) {
                // Outside the Yes path the previously selected name is reapplied and no server
                // call is made.
                PregnancyAppUtils.applyDueDateSelection(PreferencesManager.INSTANCE, lastSelectedDBNName, activity);
            }
        }
    }

    /**
     * Called on the owner's ON_DESTROY. It drops the context and callback references so the helper
     * no longer holds them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyListener() {
        context = null;
        callback = null;
    }

    /**
     * Copies every entry of data onto the current installation, overwriting keys with the same
     * name, then sets the current user's ACL and saves in the background. An empty map still saves
     * the ACL. Failures only reach handleInvalidSession, so only an invalid session token has a
     * visible effect.
     */
    public void updateInstallation(HashMap<String, Object> data) {

        final ParseObject installation = ParseInstallation.getCurrentInstallation();

        for (String key : data.keySet()) {
            Object obj = data.get(key);
            installation.put(key, obj);
        }
        installation.setACL(PregnancyAppDelegate.getUserAcl(ParseUser.getCurrentUser()));

        installation.saveInBackground(e -> {
            if (e != null) {
                handleInvalidSession(e);
            }
        });
    }

    /**
     * Passes null as the callback, which also clears any callback stored by an earlier call.
     */
    public void saveUser(final ParseUser user) {
        saveUser(user, null);
    }

    /**
     * Restores the newest server backup when it is newer than localTime, in milliseconds. Each
     * outcome except an invalid session ends in callback.onCompleted. The callback gets null after
     * a successful restore, code 0 when no restore is needed, code 111 when no row or file exists
     * or writing fails, and otherwise the Parse error itself. An invalid session triggers relogin
     * instead of the callback.
     */
    public void restoreLatestDatabase(ParseHelperCallback callback, final long localTime) {
        this.callback = callback;
        ParseQuery<ParseObject> query = ParseQuery.getQuery("UserDB");
        // Newest-first ordering with a limit of 1 fetches only the latest UserDB row for the
        // current user.
        query.orderByDescending("createdAt");
        query.whereEqualTo("user", ParseUser.getCurrentUser());
        query.setLimit(1);

        AnalyticsUtil.logRestoreStarted();

        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> parseObjects, ParseException parseException) {

                if (parseException == null) {

                    if (parseObjects != null && parseObjects.size() > 0) {
                        final ParseObject data = parseObjects.get(0);

                        // Compared with localTime below. For example, a server time of 1,000,500
                        // ms against a local time of 1,000,000 ms gives 500 and restores. Equal
                        // values give 0 and skip with code 0.
                        final long time = data.getUpdatedAt().getTime();
                        // Restore only when the server copy is newer than the local one
                        if ((time - localTime) > 0) {
                            ParseFile dbFile = (ParseFile) data.getParseFile("database");
                            if (dbFile != null) {
                                dbFile.getDataInBackground(new GetDataCallback() {
                                    @Override
                                    public void done(byte[] dataArray, ParseException e) {
                                        if (e == null) {
                                            try {
                                                // The server timestamp is recorded before the file
                                                // is written, so it stays recorded even if the write
                                                // or the restore then throws.
                                                PreferencesManager.INSTANCE.putString(StringPreferencesKey.DB_LAST_UPDATED, time + "");

                                                // The downloaded bytes are the compressed backup.
                                                // They are written to a fixed .db.gz path before
                                                // DatabaseUtils.restoreDatabase() is called.
                                                String fileName = PregnancyAppDelegate.getAppDataPath() + "//note/hppregnancy_v3.0.db.gz";
                                                FileOutputStream fileOutputStream = new FileOutputStream(fileName);
                                                fileOutputStream.write(dataArray);
                                                fileOutputStream.close();
                                                DatabaseUtils.restoreDatabase();


                                                AnalyticsUtil.logRestoreCompleted();
                                                if (ParseHelper.this.callback != null) {
                                                    ParseHelper.this.callback.onCompleted(e);
                                                }
                                            } catch (Throwable t) {
                                                Logger.error(ParseHelper.class.getSimpleName(), t.getMessage());

                                                // Any throwable from writing or restoring is wrapped
                                                // in a ParseException with code 111 and its message.
                                                // It is then logged as a failed restore and passed
                                                // to the callback.
                                                e = new ParseException(111, t.getMessage() + "");

                                                AnalyticsUtil.logRestoreFailed(e);
                                                ParseHelper.this.callback.onCompleted(e);
                                            }
                                        } else {
                                            // A download error reaches the callback unless it is
                                            // an invalid session, which relogin handles instead.
                                            // It is logged as failed in both cases.
                                            if (checkParseException(ParseHelper.this, e))
                                                ParseHelper.this.callback.onCompleted(e);
                                            AnalyticsUtil.logRestoreFailed(e);
                                        }
                                    }
                                });
                            } else {
                                // A backup row without a database file is reported as a failure
                                // with code 111.
                                ParseException e = new ParseException(111, "Database file not exist on server");
                                AnalyticsUtil.logRestoreFailed(e);
                                ParseHelper.this.callback.onCompleted(e);
                            }

                        } else {
                            parseException = new ParseException(0, "Same Version restore not required");
                            ParseHelper.this.callback.onCompleted(parseException);
                            AnalyticsUtil.logRestoreSkipped(parseException);
                        }
                    } else {
                        // No backup row exists for this user. This is logged as skipped, not
                        // failed, but the callback still gets code 111.
                        parseException = new ParseException(111, "Database file not exist on server");
                        AnalyticsUtil.logRestoreSkipped(parseException);
                        ParseHelper.this.callback.onCompleted(parseException);
                    }
                } else {
                    if (checkParseException(ParseHelper.this, parseException))
                        ParseHelper.this.callback.onCompleted(parseException);
                    AnalyticsUtil.logRestoreFailed(parseException);
                }
            }
        });

    }

    /**
     * Stores callback in the shared field and reports the save result to it, which is null on
     * success. Nothing is reported when the error is an invalid session or no callback is set.
     */
    public void saveUser(final ParseUser user, ParseHelperCallback callback) {
        this.callback = callback;
        user.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {

                if (checkParseException(ParseHelper.this, e)) {
                    if (ParseHelper.this.callback != null) {
                        ParseHelper.this.callback.onCompleted(e);
                    }
                }
            }
        });
    }

    /**
     * True means e is null or not an invalid session, so the caller should go on and report it.
     * False means relogin has already started.
     */
    public static boolean checkParseException(ParseHelper observer, ParseException e) {
        return observer.handleInvalidSession(e);
    }

    /**
     * Static wrappers that only delegate to the instance backup methods; syncUserDb calls through
     * them.
     */
    public static void backupToUserDb(ParseHelper helper, ParseObject object, ParseHelperCallback callback) {
        helper.backupUserDb(object, callback);
    }

    public static void backupToHistoryDb(ParseHelper helper, ParseObject object, ParseHelperCallback callback) {
        helper.backupHistoryDb(object, callback);
    }

    /**
     * Copies each entry onto the current user, resets its ACL and saves through saveUser with the
     * same callback. Without a logged-in user, the callback gets an immediate code 111 error and
     * nothing is saved.
     */
    public void updateCurrentUser(HashMap<String, Object> data, ParseHelperCallback callback) {
        this.callback = callback;
        ParseUser parseUser = ParseUser.getCurrentUser();
        if (parseUser != null) {
            for (String key : data.keySet()) {
                parseUser.put(key, data.get(key));
            }

            parseUser.setACL(PregnancyAppDelegate.getUserAcl(parseUser));
            saveUser(parseUser, this.callback);
        } else {
            if (this.callback != null) {
                this.callback.onCompleted(new ParseException(111, "User should not be null."));
            }
        }
    }

    /**
     * Compresses the local database file to the tmp path and uploads the bytes as a ParseFile. It
     * then links that file and the current user to object and saves object. If compression returns
     * null, the method returns without calling the callback or logging anything. The callback
     * hears success (null) or the first error, except an invalid session.
     */
    public final void backupUserDb(final ParseObject object, ParseHelperCallback callback) {
        this.callback = callback;

        String sourcePath = PregnancyAppDelegate.getAppDataPath() + "//db/hppregnancy_v3.0.db";
        String destinationPath = PregnancyAppDelegate.getAppDataPath() + "//tmp/hppregnancy_v3.0.db.gz";
        byte[] data = DatabaseUtils.compressDatabase(sourcePath, destinationPath);
        if (data != null) {
            // Now let’s create a ParseFile and save it
            final ParseFile databaseFile = new ParseFile("hppregnancy_v3.0.db.gz", data);

            AnalyticsUtil.logBackupStarted("Backup-UserDB");

            databaseFile.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    // object is changed and saved only once the file upload has succeeded, so it
                    // is not pointed at a file that failed to upload.
                    if (e == null) {

                        if (databaseFile != null) {
                            object.put("database", databaseFile);
                        }

                        // With no logged-in user, object is saved without a user pointer.
                        if (ParseUser.getCurrentUser() != null) {
                            object.put("user", ParseUser.getCurrentUser());

                        }
                        object.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (checkParseException(ParseHelper.this, e)) {
                                    AnalyticsUtil.logBackupCompleted("Backup-UserDB");
                                    ParseHelper.this.callback.onCompleted(e);
                                }
                                // Failures are logged even when relogin handled them and the
                                // callback was skipped.
                                if (e != null) {
                                    AnalyticsUtil.logBackupFailed(e, "Backup-UserDB");
                                }
                            }
                        });

                    } else {
                        if (checkParseException(ParseHelper.this, e))
                            ParseHelper.this.callback.onCompleted(e);
                        AnalyticsUtil.logBackupFailed(e, "Backup-UserDB");
                    }
                }
            });
        }

    }

    /**
     * Follows the same steps as backupUserDb with the same source and tmp paths, but logs under
     * Backup-HistoryDB. syncUserDb passes a new History_UserDB object on each of its paths, so
     * each sync saves a new history row.
     */
    public final void backupHistoryDb(final ParseObject object, ParseHelperCallback callback) {
        this.callback = callback;
        String sourcePath = PregnancyAppDelegate.getAppDataPath() + "//db/hppregnancy_v3.0.db";
        String destinationPath = PregnancyAppDelegate.getAppDataPath() + "//tmp/hppregnancy_v3.0.db.gz";

        byte[] data = DatabaseUtils.compressDatabase(sourcePath, destinationPath);
        if (data != null) {
            // Now let’s create a ParseFile and save it
            final ParseFile databaseFile = new ParseFile("hppregnancy_v3.0.db.gz", data);

            AnalyticsUtil.logBackupStarted("Backup-HistoryDB");

            databaseFile.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e == null) {

                        if (databaseFile != null) {
                            object.put("database", databaseFile);
                        }

                        if (ParseUser.getCurrentUser() != null) {
                            object.put("user", ParseUser.getCurrentUser());
                        }
                        object.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (checkParseException(ParseHelper.this, e)) {
                                    AnalyticsUtil.logBackupCompleted("Backup-HistoryDB");
                                    ParseHelper.this.callback.onCompleted(e);
                                }
                                if (e != null) {
                                    AnalyticsUtil.logBackupFailed(e, "Backup-HistoryDB");
                                }
                            }
                        });

                    } else {
                        if (checkParseException(ParseHelper.this, e))
                            ParseHelper.this.callback.onCompleted(e);
                        AnalyticsUtil.logBackupFailed(e, "Backup-HistoryDB");
                    }
                }
            });
        }
    }

    /**
     * Sync user parse data.
     */
    public void syncUserDb(ParseHelperCallback callback) {
        // Lists all of the user's UserDB rows without a limit and reduces them to one, then starts
        // both backups. Because each backup calls the same callback on success, a successful sync
        // reports onCompleted twice.
        this.callback = callback;

        ParseQuery<ParseObject> query = ParseQuery.getQuery("UserDB");
        query.orderByDescending("createdAt");
        query.whereEqualTo("user", ParseUser.getCurrentUser());

        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> parseObjects, ParseException e) {

                if (e == null) {
                    // More than one row: all are deleted and a fresh UserDB object is created. If
                    // the delete fails, nothing is backed up and the error is reported as a sync
                    // failure.
                    if (parseObjects != null && parseObjects.size() > 1) {
                        ParseObject.deleteAllInBackground(parseObjects, new DeleteCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e == null) {
                                    // The two backups start one after the other on this thread.
                                    // The history backup does not wait for the UserDB upload to
                                    // finish.
                                    backupToUserDb(ParseHelper.this, new ParseObject("UserDB"), ParseHelper.this.callback);
                                    backupToHistoryDb(ParseHelper.this, new ParseObject("History_UserDB"), ParseHelper.this.callback);

                                } else {
                                    if (checkParseException(ParseHelper.this, e) && ParseHelper.this.callback != null)
                                        ParseHelper.this.callback.onCompleted(e);
                                    AnalyticsUtil.logSyncFailed(e);
                                }
                            }
                        });


                    } else if (parseObjects != null && parseObjects.size() > 0) {
                        // With exactly one row, that row is reused, so the backup replaces its
                        // database file in place.
                        ParseObject object = parseObjects.get(0);
                        backupToUserDb(ParseHelper.this, object, ParseHelper.this.callback);
                        backupToHistoryDb(ParseHelper.this, new ParseObject("History_UserDB"), ParseHelper.this.callback);


                    } else {
                        backupToUserDb(ParseHelper.this, new ParseObject("UserDB"), ParseHelper.this.callback);
                        backupToHistoryDb(ParseHelper.this, new ParseObject("History_UserDB"), ParseHelper.this.callback);

                    }

                } else {
                    // A query error reaches the callback unless it is an invalid session. It is
                    // logged as a sync failure in both cases.
                    if (checkParseException(ParseHelper.this, e))
                        ParseHelper.this.callback.onCompleted(e);
                    AnalyticsUtil.logSyncFailed(e);
                }
            }

        });

    }

}
