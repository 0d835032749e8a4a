/*
 * Stores and reads the user's favourite baby names in a SQLite table obtained through BaseDao's
 * getDatabase. Each row holds a name, gender, sequence, optional country and rank. Inserts first
 * try to write the country, and on failure either add the country column or drop the country.
 * Reads try the full column set, then add the country column and retry, then fall back to a query
 * without country and rank. addRankColumn adds the rank column, and backfillRanks then fills
 * missing ranks by looking names up in the Room database. Most methods log errors and return empty
 * lists, zero, -1 or null instead of throwing.
 */
package com.hp.pregnancy.dbops.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteException
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.closeCursor
import com.hp.pregnancy.dbops.model.ColumnData
import com.hp.pregnancy.dbops.repository.countryColumn
import com.hp.pregnancy.dbops.repository.genderColumn
import com.hp.pregnancy.dbops.repository.myNamesTable
import com.hp.pregnancy.dbops.repository.namePkColumn
import com.hp.pregnancy.dbops.repository.nameColumn
import com.hp.pregnancy.dbops.repository.seqColumn
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.model.FavouriteBabyName
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.lowercaseWithDefaultLocale
import com.philips.uicomponent.markdown.MarkDownComponent
import com.philips.uicomponent.models.base.CardTextModel
import com.philips.uicomponent.models.base.DPUIListItemType
import com.philips.uicomponent.models.base.TitleSubtitleModel
import com.philips.uicomponent.models.datacards.DPUITableCardListItem
import javax.inject.Inject
import javax.inject.Provider

/**
 * Data Access Object for the user's favourite baby names.
 * This also adds the country and rank columns to the table and backfills the ranks
 * from the Room database.
 */
class UserBabyNamesDao @Inject constructor(
    sqLiteDatabaseProvider: Provider<PregnancyAppDBManager>
) : BaseDao(sqLiteDatabaseProvider) {

    /**
     * Updates every row that matches both the exact gender and the exact name with the given
     * values. It is skipped when there is no database or the database is read-only, and any error
     * is only logged.
     */
    fun updateByGenderAndName(values: ContentValues?, gender: String, name: String) {
        try {
            if (getDatabase() != null &&
                !(getDatabase()!!.isReadOnly)
            ) {
                getDatabase()!!.update(
                    myNamesTable,
                    values,
                    "$genderColumn = ? AND $nameColumn = ?",
                    arrayOf(gender, name)
                )
            }
        } catch (e: Throwable) {
            logException(e)
        }
    }

    /**
     * Marks the database as changed before writing, then inserts a new favourite with its country
     * when possible. seq is set to Int.MAX_VALUE, so the seq-ascending queries below sort the new
     * name after rows with smaller seq values. The rank is stored in namePkColumn. The result is
     * the row id from the fallback chain, which may be -1 or null on failure.
     */
    fun insertFavouriteName(
        name: String?,
        gender: String?,
        country: String,
        rank: Int
    ): Long? {
        PreferencesManager.setDbChanged(true)
        val values = ContentValues().apply {
            put(nameColumn, name)
            put(genderColumn, gender)
            put(seqColumn, Int.MAX_VALUE)
            put(namePkColumn, rank)
        }
        return try {
            insertWithColumnFallback(country, values)
        } catch (e: Throwable) {
            // If the fallback chain itself throws, the row is stored without the country.
            CrashlyticsHelper.recordException(e)
            insertValues(values)
        }
    }

    /**
     * Ensures the country column exists as VARCHAR through ensureColumn. Failures are reported to
     * Crashlytics rather than thrown, so callers carry on and may retry their query.
     */
    fun addCountryColumn() {
        try {
            val columnData = ColumnData()
            columnData.tableName = myNamesTable
            columnData.columnName = countryColumn
            columnData.dataType = "VARCHAR"
            ensureColumn(columnData)
        } catch (e: Throwable) {
            CrashlyticsHelper.recordException(e)
        }
    }

    // Inserts the row with its country; when that fails, either adds the country column and
    // retries or inserts the row without the country.
    fun insertWithColumnFallback(
        countryName: String,
        values: ContentValues
    ): Long? {
        var rowId: Long?
        try {
            rowId = insertRow(countryName, values)

            // -1 means the insert with the country failed. A null rowId, which insertRow returns
            // when there is no database, skips this branch and is returned as it is.
            if (rowId == -1L && getDatabase() != null) {
                // When the country column is missing, the column step runs and the insert with the
                // country is tried again. Otherwise the row is stored without the country.
                rowId = (if (!columnExists(
                        countryColumn,
                        myNamesTable
                    )
                ) {
                    // After the column is added, the retry goes through insertRow again, so a
                    // second failure yields -1 rather than an exception.
                    addCountryColumn()
                    insertRow(countryName, values)
                } else {
                    insertValues(values)
                }) as Long
            }
        } catch (e: Throwable) {
            // Reached on any exception in the block above, including the Long cast failing when
            // insertRow returns null after the column step. The row is then inserted without the
            // country.
            rowId = insertValues(values)
            logException(e)
        }

        return rowId
    }

    /**
     * Ensures the integer rank column exists, then backfills ranks. The backfill runs even when
     * adding the column failed, and its own query errors are then logged inside backfillRanks.
     */
    fun addRankColumn() {
        try {
            val columnData = ColumnData()
            columnData.tableName = myNamesTable
            columnData.columnName = namePkColumn
            columnData.dataType = "INTEGER"
            ensureColumn(columnData)
        } catch (e: Exception) {
            logException(e)
        }
        backfillRanks()
    }

    /**
     * Gives a rank to rows that have a non-empty country but a rank of '0' or null. Matching rows
     * are read into a list and the cursor is closed before any UPDATE runs, so no cursor stays
     * open over rows being changed.
     */
    fun backfillRanks() {
        try {
            val list = ArrayList<FavouriteBabyName>()
            var cursor: Cursor? = null
            try {
                cursor = getDatabase()?.rawQuery(
                    "SELECT * FROM $myNamesTable " +
                            "WHERE $countryColumn IS NOT NULL " +
                                "AND $countryColumn != '' " +
                                "AND ($namePkColumn = '0' " +
                                "OR "+ namePkColumn +" IS NULL)",
                    null
                )
                if (cursor?.moveToFirst() == true) {
                    do {
                        list.add(readFavouriteName(cursor))
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                logException(e)
            } finally {
                closeCursor(cursor)
            }
            for (i in list) {
                // readFavouriteName puts the name column into gender and the gender column into
                // meaning. This lookup therefore passes the row's gender value first and its name
                // value second to the Room DAO.
                val roomEntity = PregnancyAppDelegate.getInstance().getRoomDatabase().babyNamesDao().getBabyName(i.meaning,i.gender
                )
                val query = "UPDATE "+ myNamesTable +
                    " SET "+ namePkColumn +
                    " = ? WHERE " +
                    countryColumn +" = ?" +
                    " AND ("+ nameColumn +" = ?" +
                    " OR "+ nameColumn +" = ?"+")"
                // Binds the Room nameId as the new rank and matches rows by the row's country
                // together with either its stored name or the Room entity's name. An exception on
                // any row ends the loop and is logged by the outer catch, leaving later rows
                // unranked.
                getDatabase()?.execSQL(
                    query,
                    arrayOf<Any?>(roomEntity.nameId, i.name, i.gender, roomEntity.name)
                )

            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Maps one cursor row onto a FavouriteBabyName: name column into gender, gender column into
     * meaning, country into name, rank into likes, and seq into sortOrder. The name, gender and
     * seq columns must be present or getColumnIndexOrThrow throws. A null cursor returns an empty
     * object.
     */
    fun readFavouriteName(cursor: Cursor?): FavouriteBabyName {
        val favouriteName = FavouriteBabyName()
        if (cursor != null) {
            favouriteName.gender = cursor.getString(
                cursor.getColumnIndexOrThrow(
                    nameColumn
                )
            )
            favouriteName.meaning = cursor.getString(
                cursor.getColumnIndexOrThrow(
                    genderColumn
                )
            )

            // getColumnIndex returns -1 when the cursor lacks the column, for example a query
            // without the country column.
            val countryIdx = cursor.getColumnIndex(countryColumn)
            // isValidRowId is reused here as a "not -1" check on the column index.
            if (isValidRowId(countryIdx.toLong())) {
                favouriteName.name = cursor.getString(countryIdx)
            }

            // Queries without the rank column, such as the one in loadFavouritesBasic, leave likes
            // unset.
            val rankIdx = cursor.getColumnIndex(namePkColumn)
            if (isValidRowId(rankIdx.toLong())) {
                favouriteName.likes = cursor.getInt(rankIdx)
            }

            favouriteName.sortOrder = cursor.getInt(
                cursor.getColumnIndexOrThrow(
                    seqColumn
                )
            )
        }
        return favouriteName
    }

    /**
     * Deletes by a case-insensitive match: the columns are lowercased with SQL LOWER and the
     * arguments with the default locale. The changed flag is set even when nothing is deleted or
     * the delete fails.
     */
    fun deleteFavouriteName(name: String, gender: String) {
        PreferencesManager.setDbChanged(true)
        try {
            if (getDatabase() == null || !getDatabase()!!.isReadOnly) {
                getDatabase()?.delete(
                    myNamesTable,
                    "LOWER(  $genderColumn ) = ? AND LOWER(  $nameColumn) = ?",
                    arrayOf(gender.lowercaseWithDefaultLocale(), name.lowercaseWithDefaultLocale())
                )
            }
        } catch (e: Throwable) {
            logException(e)
        }
    }

    /**
     * COUNT of the name column counts only rows whose name is not null. The result is 0 when there
     * is no database or the query fails.
     */
    fun countFavourites(): Int {
        var count = 0
        var c: Cursor? = null
        try {
            c = getDatabase()?.rawQuery(
                "SELECT COUNT(  $nameColumn ) FROM $myNamesTable",
                null
            )
            if ( c?.moveToFirst() == true ) {
                count = c.getInt(0)
            }
        }
        catch ( ex: Exception ){
            logException( ex )
        }
        finally {
            closeCursor( c )
        }
        return count
    }

    /**
     * Returns an empty list when MarkDownComponent holds no live context. Otherwise it tries three
     * reads in turn: all columns; adding the country column and reading all columns again; then a
     * read without country and rank. Each failure is reported to Crashlytics before the next step.
     * The same list is passed to every step and is appended to, not cleared.
     */
    fun getFavouriteNames(gender: String): ArrayList<FavouriteBabyName> {
        val list = ArrayList<FavouriteBabyName>()
        val weakContext = MarkDownComponent.contextRef
        val context = weakContext?.get()
        if (context == null) {
            return list
        }
        try {
            loadFavouritesFull(gender, list)
        } catch (e: Throwable) {
            CrashlyticsHelper.recordException(Exception("Error1 in getFavoriteNames", e))
            try {
                addCountryColumn()
                loadFavouritesFull(gender, list)
            } catch (e2: Throwable) {
                CrashlyticsHelper.recordException(Exception("Error2 in getFavoriteNames", e2))
                try {
                    loadFavouritesBasic(gender, list)
                } catch (e3: Throwable) {
                    CrashlyticsHelper.recordException(Exception("Error3 in getFavoriteNames", e3))
                }
            }
        }
        return list
    }

    /**
     * Reads all five columns for one gender, in seq order, into list. Unlike loadFavouritesBasic,
     * it rethrows after logging, which lets getFavouriteNames move on to its next fallback. The
     * cursor is closed either way.
     */
    fun loadFavouritesFull(gender: String, list: ArrayList<FavouriteBabyName>) {
        var cursor: Cursor? = null
        try {
            cursor = getDatabase()?.rawQuery(
                "SELECT $nameColumn,$genderColumn,$countryColumn,$seqColumn,$namePkColumn FROM $myNamesTable WHERE $genderColumn = ? ORDER BY $seqColumn ASC",
                arrayOf<String?>(gender)
            )
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    list.add(readFavouriteName(cursor))
                    cursor.moveToNext()
                }
            }
        } catch (e: Throwable) {
            logException(e)
            throw e
        } finally {
            closeCursor(cursor)
        }
    }

    /**
     * Returns only the name strings for a gender, in seq order. The list is empty when there is no
     * database or on any error, which is logged.
     */
    fun getFavouriteNameStrings(gender: String): ArrayList<String> {
        val strings = ArrayList<String>()
        var c: Cursor? = null
        try {
            c = getDatabase()?.rawQuery(
                "SELECT  $nameColumn" +
                    "  FROM  $myNamesTable" +
                    "  WHERE  $genderColumn  = ?" +
                    " ORDER BY   $seqColumn  ASC",
                arrayOf(gender)
            )

            if (c != null && c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    strings.add(c.getString(0)) // favorite-name column index 0
                    c.moveToNext()
                }
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            c?.close()
        }
        return strings
    }


    /**
     * Last-resort read that leaves out the country and rank columns, so it works on tables that
     * lack them. Errors are logged and not rethrown.
     */
    fun loadFavouritesBasic(gender: String, list: ArrayList<FavouriteBabyName>) {
        var cursor: Cursor? = null
        try {
            cursor = getDatabase()?.rawQuery(
                "SELECT $nameColumn,$genderColumn,$seqColumn FROM $myNamesTable WHERE $genderColumn = ? ORDER BY $seqColumn ASC",
                arrayOf<String?>(gender)
            )
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    list.add(readFavouriteName(cursor))
                    cursor.moveToNext()
                }
            }
        } catch (e: Throwable) {
            logException(e)
        } finally {
            closeCursor(cursor)
        }
    }

    // Builds table card items for the first three favourite names of the given gender.
    fun buildNameCards(
        gender: String?,
        onNameClickListener: kotlin.Function2<Any?, Any?, kotlin.Unit>?
    ): ArrayList<DPUITableCardListItem> {
        val itemList = arrayListOf<DPUITableCardListItem>()
        var cursor: Cursor? = null
        try {
            // A null gender is queried as an empty string. Only SQLiteException is caught here;
            // other exceptions propagate after the finally block closes the cursor.
            cursor = queryTopNames( gender?: "" )
            if ( cursor?.moveToFirst() == true ) {
                while ( !cursor.isAfterLast ) {
                    val name = cursor.getString( 0 ) // favorite-name column index 0
                    // The name becomes the subtitle, under an empty title.
                    val titleModel = TitleSubtitleModel( "", name )
                    val cardTextModel = CardTextModel( titleModel )
                    val type = DPUIListItemType.TABLE_CARD_LIST_ITEM
                    itemList.add(
                        DPUITableCardListItem(
                            cardTextModel, null, onNameClickListener,
                            type, 1, true
                        )
                    )
                    cursor.moveToNext()
                }
            }
        } catch ( ex: SQLiteException ) {
            Logger.debug( PregnancyAppDBManager::class.java.simpleName, ex.message )
            closeCursor(cursor)
        }
        finally {
            closeCursor( cursor )
        }
        return itemList
    }

    /**
     * Returns an open cursor over at most three names for the gender, in seq order. It returns
     * null when there is no database or the query throws SQLiteException. The caller owns the
     * cursor and must close it, as buildNameCards does.
     */
    fun queryTopNames( gender: String ): Cursor? {
        var cursor: Cursor? = null
        try {
            val query: String = "SELECT " + nameColumn +
                    " FROM " + myNamesTable +
                    " WHERE " + genderColumn + " = ?" +
                    " ORDER BY " + seqColumn + " ASC LIMIT 3"
            cursor = getDatabase()?.rawQuery( query, arrayOf( gender ) )
        } catch ( ex: SQLiteException ) {
            Logger.debug( PregnancyAppDBManager::class.java.simpleName, ex.message )
        }
        return cursor
    }

    /**
     * Inserts a copy of values with the country added, so the caller's values stay without the
     * country for any later fallback insert. The result is the row id, -1 from insert or from a
     * caught exception, or null when there is no database.
     */
    fun insertRow(countryName: String, values: ContentValues): Long? {
        var rowId: Long? = null
        try {
            val withCountry = ContentValues(values)
            withCountry.put(countryColumn, countryName)
            rowId = getDatabase()?.insert(
                myNamesTable,
                null,
                withCountry
            )
        } catch (e: Exception) {
            rowId = -1L
        }
        return rowId
    }

    /**
     * Inserts the values as given, without adding a country. Returns -1 when there is no database
     * or the insert throws; a throw is also reported to Crashlytics.
     */
    fun insertValues(values: ContentValues): Long {
        try {
            if (getDatabase() != null) {
                return getDatabase()!!.insert(
                    myNamesTable,
                    null,
                    values
                )
            }
        } catch (e: Throwable) {
            CrashlyticsHelper.recordException(e)
        }
        return -1L
    }

    /**
     * Treats -1 as the only invalid value. It is used for both insert row ids and cursor column
     * indexes.
     */
    fun isValidRowId( value: Long ) = value != -1L
}
