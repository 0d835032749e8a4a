/*
 * Stores and reads the user's saved baby names in the my_names table, with fallbacks for a missing
 * country column or a broken database. Inserts first try with a country, then retry without it,
 * after a repair, or on a fallback database. Reads first try the country query, then repair and
 * retry, then fall back to a query without country. Both writes set the baby-names-changed
 * preference before touching the database. Most failures are logged or recorded rather than
 * thrown, so callers get false, an empty string, 0 or an empty list.
 */
package com.hp.pregnancy.dbops.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.CursorUtilsKt;
import com.hp.pregnancy.dbops.DBConstants;
import com.hp.pregnancy.dbops.PregnancyAppDBManager;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.model.FavortieBabyName;
import com.hp.pregnancy.util.PreferencesManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

public class BabyNamesDao implements DBConstants {
    /**
     * Held weakly so the DAO does not keep the Context alive; once it is cleared, getFavoriteNames
     * returns an empty list.
     */
    public final WeakReference<Context> contextRef;
    /**
     * Filled by the app component's inject call in the constructor and used by the read methods
     * and deleteName, while insertName works on the manager it is passed.
     */
    @Inject
    public PregnancyAppDataManager dataManager;
    public PreferencesManager preferencesManager;

    public BabyNamesDao(Context context) {
        // Injection has to run first, since every other method except insertName dereferences
        // dataManager.
        PregnancyAppDelegate.getInstance().getAppComponent().inject(this);
        this.preferencesManager = PreferencesManager.INSTANCE;
        contextRef = new WeakReference<>(context);
    }

    /**
     * Returns true when the insert chain yields any row id other than -1; the changed flag is
     * already set even if every insert then fails.
     */
    public boolean insertName(String name, String gender, String country, PregnancyAppDataManager pregnancyAppDataManager) {
        long rowId;
        this.preferencesManager.setBabyNamesChanged(true);
        PregnancyAppDBManager dbManager = pregnancyAppDataManager.getDbManager();
        SQLiteDatabase database = dbManager.getDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("gender", gender);
        // Integer.MAX_VALUE places a new name after existing rows in the seq ascending order both
        // load queries use; several new names tie on the same value.
        contentValues.put("seq", (int) Integer.MAX_VALUE);
        try {
            rowId = insertNameWithFallback(dbManager, country, contentValues, pregnancyAppDataManager);
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
            // Reached only if insertNameWithFallback itself throws; it then retries on the main
            // database with the country-free values.
            rowId = insertSafely(database, contentValues);
        }

        if (isRowInserted(rowId))
            return true;
        else
            return false;
    }

    public void deleteName(String name, String gender) {
        this.preferencesManager.setBabyNamesChanged(true);
        try {
            SQLiteDatabase database = dataManager.getDbManager().getDatabase();
            // On a read-only database nothing is deleted and no error is raised.
            if (database == null || !database.isReadOnly()) {
                // LOWER on both sides makes the match case-insensitive, so deleting "Emma" also
                // removes a stored "emma", and every matching row goes.
                database.delete("my_names", "LOWER(gender) = ? AND LOWER(name) = ?", new String[]{gender.toLowerCase(), name.toLowerCase()});
                return;
            }
        } catch (Throwable e) {
            Logger.debug(BabyNamesDao.class.getSimpleName(), e.getLocalizedMessage());
        }
    }

    public String getCountryForName(String name) {
        Cursor cursor = null;
        String country = "";
        try {
            // Exact, case-sensitive match, and only the first row's country is used; an absent
            // name or any error leaves the empty string.
            cursor = dataManager.getDbManager().getDatabase().rawQuery("SELECT country FROM my_names WHERE name = ?", new String[]{name});
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                country = cursor.getString(cursor.getColumnIndex("country"));
            }
        } catch (Exception e) {
            Logger.debug(BabyNamesDao.class.getSimpleName(), e.getLocalizedMessage());
        } finally {
            CursorUtilsKt.closeQuietly(cursor);
        }
        return country;
    }

    public ArrayList<FavortieBabyName> getFavoriteNames(String gender) {
        ArrayList<FavortieBabyName> arrayList = new ArrayList<>();
        SQLiteDatabase database = dataManager.getDbManager().getDatabase();
        // A cleared context skips loading entirely and returns the empty list.
        if (contextRef.get() == null) {
            return arrayList;
        }
        // Retries after repairing the database, then falls back to a query without the country column.
        try {
            loadNamesWithCountry(gender, database, arrayList);
        } catch (Exception e) {
            CrashlyticsHelper.recordException(new Exception("Error1 in getFavoriteNames", e));
            try {
                // recoverDatabase swallows repair errors, so the retry below runs whether or not
                // the repair worked.
                recoverDatabase(dataManager);
                loadNamesWithCountry(gender, database, arrayList);
            } catch (Exception e2) {
                CrashlyticsHelper.recordException(new Exception("Error2 in getFavoriteNames", e2));
                try {
                    // loadNamesWithoutCountry logs and swallows its own query errors, so whatever
                    // rows it read before a failure are returned.
                    loadNamesWithoutCountry(gender, database, arrayList);
                } catch (Exception e3) {
                    CrashlyticsHelper.recordException(new Exception("Error3 in getFavoriteNames", e3));
                }
            }
        }

        return arrayList;
    }

    public int getNameCount() {
        Cursor cursor = null;
        int i = 0;
        try {
            // COUNT(name) skips rows whose name is null; any query failure leaves the result at 0.
            cursor = dataManager.getDbManager().getDatabase().rawQuery("SELECT COUNT(name) FROM my_names", null);
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            cursor.close();

        } catch (Exception e) {
            Logger.debug(BabyNamesDao.class.getSimpleName(), e.getLocalizedMessage());
        } finally {
            CursorUtilsKt.closeQuietly(cursor);
        }
        return i;
    }

    public final long insertWithCountry(PregnancyAppDBManager manager, String country, ContentValues values) {
        // Copies the values so the caller's set never gains a country key, which is why the later
        // fallbacks store no country.
        ContentValues valuesWithCountry = new ContentValues(values);
        valuesWithCountry.put("country", country);
        return manager.getDatabase().insert("my_names", null, valuesWithCountry);
    }

    /**
     * Records and swallows repair errors so each caller can go on to its next fallback.
     */
    public void recoverDatabase(PregnancyAppDataManager dataManager) {
        try {
            dataManager.repairDatabase();
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
    }

    /**
     * Tries the insert with a country first. If that returns -1 and the column exists, it inserts
     * without a country. If the column is missing, it repairs the database and inserts with the
     * country again. Any exception sends the country-free values to the fallback database. For
     * example, a table without the column makes the first insert return -1 and hasColumn false, so
     * repairDatabase runs before the second try.
     */
    public final long insertNameWithFallback(PregnancyAppDBManager dbManager, String country, ContentValues values, PregnancyAppDataManager pregnancyAppDataManager) {
        long rowId;
        try {
            rowId = insertWithCountry(dbManager, country, values);
            if (isRowInserted(rowId)) {
                return rowId;
            }

            // The country column exists, so the insert failed for another reason: store without a country.
            if (pregnancyAppDataManager.hasColumn("country", "my_names")) {
                return insertSafely(dbManager.getDatabase(), values);
            }

            recoverDatabase(pregnancyAppDataManager);
            // The result of this second attempt is returned as it is, -1 included, with no further
            // fallback.
            return insertWithCountry(dbManager, country, values);
        } catch (Exception e) {
            return insertSafely(pregnancyAppDataManager.getFallbackDbManager().getDatabase(), values);
        }
    }

    public final FavortieBabyName cursorToFavoriteName(Cursor cursor) {
        FavortieBabyName favortieBabyName = new FavortieBabyName();
        favortieBabyName.setName(cursor.getString(cursor.getColumnIndex("name")));
        favortieBabyName.setGender(cursor.getString(cursor.getColumnIndex("gender")));
        // getColumnIndex gives -1 for a column the query did not select, so the -1 check leaves
        // country unset for rows read by loadNamesWithoutCountry.
        int columnIndex = cursor.getColumnIndex("country");
        if (isRowInserted(columnIndex)) {
            favortieBabyName.setCountry(cursor.getString(columnIndex));
        }
        favortieBabyName.setSeq(cursor.getInt(cursor.getColumnIndex("seq")));
        return favortieBabyName;
    }

    /**
     * Delegates to the DB manager's getNames; any exception is logged and an empty list is
     * returned instead.
     */
    public ArrayList<String> getNameList(String gender) {
        try {
            return dataManager.getDbManager().getNames(gender);
        } catch (Exception e) {
            Logger.error(BabyNamesDao.class.getSimpleName(), e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * -1 is both what SQLiteDatabase.insert returns on failure and what insertSafely returns when
     * insert throws.
     */
    public final boolean isRowInserted(long value) {
        return value != -1L;
    }

    /**
     * Exceptions from the insert are recorded and turned into -1, so callers see a single failure
     * value.
     */
    public final long insertSafely(SQLiteDatabase database, ContentValues values) {
        long rowId = -1L;
        try {
            return database.insert("my_names", null, values);
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
            return rowId;
        }
    }

    /**
     * Appends rows for this gender in seq order; rows already in the list are kept. Errors are
     * logged and rethrown, and rows read before the error stay in the list.
     */
    public final void loadNamesWithCountry(String gender, SQLiteDatabase database, ArrayList<FavortieBabyName> list) {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT name,gender,country,seq FROM my_names WHERE gender = ? ORDER BY seq ASC", new String[]{gender});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    list.add(cursorToFavoriteName(cursor));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            Logger.debug(BabyNamesDao.class.getSimpleName(), e.getLocalizedMessage());
            throw e;
        } finally {
            CursorUtilsKt.closeQuietly(cursor);
        }
    }

    /**
     * Same query without the country column, for tables that lack it; unlike loadNamesWithCountry
     * it logs errors without rethrowing, because no step follows it.
     */
    public final void loadNamesWithoutCountry(String gender, SQLiteDatabase database, ArrayList<FavortieBabyName> list) {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT name,gender,seq FROM my_names WHERE gender = ? ORDER BY seq ASC", new String[]{gender});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    list.add(cursorToFavoriteName(cursor));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            Logger.debug(BabyNamesDao.class.getSimpleName(), e.getLocalizedMessage());
        } finally {
            CursorUtilsKt.closeQuietly(cursor);
        }
    }
}
