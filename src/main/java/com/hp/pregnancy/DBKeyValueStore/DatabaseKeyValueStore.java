/*
 * Keeps string key-value pairs in a SQLite table behind an in-memory cache. open creates the table
 * and loads every row into the cache, and every read is served from the cache alone. Each put
 * updates the cache and records the key in pendingChanges, then either flushes at once or posts
 * one flush to the main looper. A flush writes all pending rows in one transaction, calls the
 * change listener and empties the batch. Booleans, dates and ints are stored as text and decoded
 * on read, and close flushes before dropping the database.
 */
package com.hp.pregnancy.DBKeyValueStore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.hp.config.Assert;
import com.hp.config.testconfig.TestConfig;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.CommonUtilsKt;

import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

import org.joda.time.DateTime;

public class DatabaseKeyValueStore {
    public static class Holder {
        public static final DatabaseKeyValueStore INSTANCE = new DatabaseKeyValueStore();

        private Holder() {
        }

        public static DatabaseKeyValueStore getInstance() {
            return INSTANCE;
        }
    }

    public interface OnDatabaseChangedListener {
        void onDatabaseChanged();
    }

    public final String valueColumn = "value";
    public final String trueValue = "True";
    public final String falseValue = "False";
    public final String keyColumn = "key";

    /**
     * Every key loaded by open or written since; null until open, and left in place by close, so
     * reads still work afterwards.
     */
    public Map cache;
    public SQLiteDatabase database;
    /**
     * Keys written since the last flush with their latest value; writing a key twice before a
     * flush produces one row.
     */
    public Map pendingChanges;

    public OnDatabaseChangedListener changeListener;
    public String tableName = "keyValueStore";
    public Handler handler = new Handler(Looper.getMainLooper());

    public static DatabaseKeyValueStore getInstance() {
        return Holder.getInstance();
    }

    public DatabaseKeyValueStore() {
    }

    /**
     * Read-modify-write under this object's lock, so increments from two threads both apply; a
     * missing key counts as 0, e.g. stored "4" with incrementBy 3 becomes "7", batched rather than
     * flushed.
     */
    public synchronized void incrementInt(String key, int incrementBy) {
        int oldLikeCountValue = getInt(key, 0);
        putIntWithFlush(key, oldLikeCountValue + incrementBy, false);
    }

    public void flushScheduled() {
        flush();
    }

    public final synchronized void flush() {
        if (pendingChanges == null || database == null || pendingChanges.size() == 0) {
            return;
        }

        // writeToDatabase catches its own errors, yet the batch is cleared below either way, so a
        // failed write is not retried while the cache keeps the new values.
        try {
            writeToDatabase();
        } catch (Exception exception) {
            CommonUtilsKt.reportException(exception);
        }

        if (changeListener != null) {
            changeListener.onDatabaseChanged();
        }

        pendingChanges.clear();
    }

    /**
     * Runs on the main thread only (asserted); replaceOrThrow overwrites the row with the same
     * key, and endTransaction in finally rolls back unless setTransactionSuccessful was reached.
     */
    public final void writeToDatabase() {
        try {
            Assert.assertMainThread();
            database.beginTransaction();
            for (Object o : pendingChanges.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                ContentValues values = new ContentValues();
                values.put(keyColumn, (String) entry.getKey());
                values.put(valueColumn, (String) entry.getValue());
                database.replaceOrThrow(tableName, null, values);
            }
            database.setTransactionSuccessful();
        } catch (SQLException se) {
            Assert.fail("SQL Error, please tell Alex if this is hit");
            CrashlyticsHelper.recordException(se);
        } catch (Exception exception) {
            CrashlyticsHelper.recordException(exception);
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Only the exact text "True" reads as true; "False", "true" or any other text reads as false,
     * and only a missing key yields defaultValue.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        return value.equals(trueValue);
    }

    /**
     * Stored as milliseconds since the epoch, e.g. "1500" is 1.5 seconds after it; text that does
     * not parse becomes the epoch itself, not defaultValue.
     */
    public Date getDate(String key, Date defaultValue) {
        String savedValue = this.getString(key, null);
        if (savedValue == null) {
            return defaultValue;
        }
        long interval;

        try {
            interval = Long.parseLong(savedValue);
        } catch (NumberFormatException e) {
            interval = 0;
        }
        DateTime dt = new DateTime(interval);
        return dt.toDate();
    }
    /**
     * A missing key yields defaultValue, but text that is not a valid int, such as "12a" or a
     * number beyond int range, yields 0.
     */
    public synchronized int getInt(String key, int defaultValue) {
        String value = getString(key, null);
        if (value == null) {
            return defaultValue;
        }

        int result = 0;
        try {
            result = Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            //leave result == 0
        }
        return result;
    }

    public synchronized String getString(String key, String defaultValue) {
        Assert.assertNotNullWithMessage(cache, "Should not be called before database is opened.");

        if (cache == null) {
            return defaultValue;
        }

        String result = (String) cache.get(key);
        if (result == null) {
            return defaultValue;
        }

        return result;
    }

    public synchronized boolean contains(String key) {
        Assert.assertNotNullWithMessage(cache, "Should not be called before database is opened.");
        return cache != null && cache.get(key) != null;
    }

    public boolean isOpen() {
        return database != null;
    }

    /**
     * Runs inside open after the table exists and before rows are loaded; any exception is only
     * logged at debug level.
     */
    public final void applyTestConfigOverrides() {
        try {
            boolean forcePremiumEconomy = TestConfig.getInstance().getBoolean("Mock Premium Economy", false);
            if (forcePremiumEconomy) {
                putBoolean(DBKeyValueStoreKeys.premiumEconomyUser, true);
            }
        } catch (Exception e) {
            Logger.debug(DatabaseKeyValueStore.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Open the key value store, creating its table if needed and loading all entries.
     * It will block until it has finished. The length of the block will depend on the
     * number of entries
     *
     * @param database The database that this key value store will use.
     */
    public synchronized void open(SQLiteDatabase database) {
        Assert.assertPresent(this.database, "Database already opened");
        Assert.assertNotNull(database);
        Assert.assertMainThread();
        if (database == null) {
            return;
        }

        this.database = database;
        cache = new Hashtable();
        pendingChanges = new Hashtable();

        try {
            // key is the primary key, so each key has at most one row, which lets replaceOrThrow
            // overwrite it.
            this.database.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (key VARCHAR PRIMARY KEY NOT NULL , value VARCHAR)");
            applyTestConfigOverrides();
            Cursor cursor = this.database.rawQuery("SELECT key,value FROM " + tableName, null);
            loadFromCursor(cursor);
        } catch (SQLException e) {
            if (Logger.isEnabled()) {
                Assert.fail("SQL Error, please tell Alex if this is hit");
            }
            CommonUtilsKt.reportException(e);
        }
    }

    /**
     * Column 0 is the key and column 1 the value, matching the SELECT order in open; an empty
     * cursor loads nothing.
     */
    public final void loadFromCursor(Cursor cursor) {
        if (cursor == null) {
            return;
        }

        if (cursor.moveToFirst()) {
            do {
                String key = cursor.getString(0);
                String value = cursor.getString(1);
                cache.put(key, value);
            } while (cursor.moveToNext());
        }

        cursor.close();
    }

    /**
     * flush must come first: it returns early once database is null, so the other order would drop
     * pending changes.
     */
    public synchronized void close() {
        flush();
        database = null;
    }

    public void putBoolean(String key, boolean value) {
        putBooleanWithFlush(key, value, false);
    }

    public void putBooleanWithFlush(String key, boolean value, boolean flush) {
        String validValue;
        if (value) {
            validValue = trueValue;
        } else {
            validValue = falseValue;
        }

        putStringWithFlush(key, validValue, flush);
    }

    public void putDate(String key, Date value) {
        putDateWithFlush(key, value, false);
    }

    public void putDateWithFlush(String key, Date value, boolean flush) {
        long dateAsLong = value.getTime();

        String validValue = Long.toString(dateAsLong);
        putStringWithFlush(key, validValue, flush);
    }
    public void putIntWithFlush(String key, int value, boolean flush) {
        String validValue = Integer.toString(value);
        putStringWithFlush(key, validValue, flush);
    }

    public synchronized void setChangeListener(OnDatabaseChangedListener listener) {
        changeListener = listener;
    }

    public void putString(String key, String value) {
        putStringWithFlush(key, value, false);
    }

    /**
     * Writing the value already cached returns early, causing no database write and no listener
     * call; a null key or value makes the Hashtable throw NullPointerException.
     */
    public synchronized void putStringWithFlush(String key, String value, boolean flush) {
        Assert.assertNotNullWithMessage(cache, "Should not be called before database is opened.");
        if (cache == null) {
            return;
        }
        String currentValue = (String) cache.get(key);
        if (currentValue != null && currentValue.equals(value)) {
            return;
        }

        cache.put(key, value);
        pendingChanges.put(key, value);

        // Immediate flushes are allowed only on the main thread; background callers pass false and
        // rely on the posted flush.
        Assert.checkState(Looper.getMainLooper().getThread() == Thread.currentThread() || !flush, "Cannot flush on a background thread");
        if (flush) {
            flush();
        } else if (pendingChanges.size() == 1) {
            handler.post(this::flushScheduled);
        }
    }
}
