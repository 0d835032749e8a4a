/*
 * Keeps the coupons a user saved in the SQLite table my_saved_coupon, using the shared
 * PregnancyAppDBManager database. The list, count, save and update paths first call
 * createTableIfNotExists, which creates the table and then adds any later column an older table
 * lacks as VARCHAR. Reads hide expired coupons unless the TestConfig flag ShowExpiredCoupons is
 * on, and deleteExpiredCoupons removes them only while that flag is off. Database calls sit in try
 * blocks that log and swallow any Throwable, so callers get a default result such as false, -1, 0,
 * null or a partly filled list.
 */
package com.hp.pregnancy.lite.coupon

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.DBKeyValueStore.DBKeyValueStoreKeys
import com.hp.pregnancy.dbops.PregnancyAppDBManager
import com.hp.pregnancy.dbops.closeCursor
import com.hp.pregnancy.util.logThrowable
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.hp.components.dpads.DpAdsColumnIndexCache
import com.philips.hp.components.dpads.coupon.CouponModel
import com.philips.hp.components.dpads.coupon.fromCursor
import com.philips.hp.components.dpads.coupon.isValid
import com.philips.hp.components.dpads.coupon.toContentValues
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

@Singleton
@StabilityInferred(parameters = 0)
class CouponDbManager @Inject constructor (val pregnancyAppDbManager : PregnancyAppDBManager) {
    val savedCouponsLiveData = MutableLiveData<Any?>()
    val couponEventsLiveData = MutableLiveData<Any?>()
    /**
     * Returns 1 only when addColumnSafely gives back a cursor with at least one row; otherwise it
     * returns -1, including when the call throws. The cursor is passed to closeCursor in finally.
     */
    fun addColumn(columnName: String?): Int {
        var result = -1
        var cursor: Cursor? = null
        try {
            cursor = pregnancyAppDbManager.addColumnSafely("my_saved_coupon", columnName, "VARCHAR")
            if (null != cursor) {
                if (cursor.count > 0) {
                    result = 1
                }
            }
        } catch (e: Throwable) {
            e.logThrowable()
        } finally {
            closeCursor(cursor)
        }
        return result
    }

    /**
     * Checking first keeps ensureColumns from asking to add a column the table already has.
     */
    private fun addColumnIfMissing(column: String) {
        if (!hasColumn(column)) {
            addColumn(column)
        }
    }

    fun deleteCoupon(couponModel: CouponModel): Boolean {
        // The database is flagged as changed before the delete, whatever the delete's outcome.
        pregnancyAppDbManager.markDbChanged()
        var result = false
        try {
            result = pregnancyAppDbManager.database.delete(
                "my_saved_coupon",
                "uniqID = " + couponModel.uniqueId, null
            ) != -1
        } catch (recipeSQLiteException: Throwable) {
            recipeSQLiteException.logThrowable()
        }
        return result
    }

    fun deleteExpiredCoupons(): Boolean {
        var result = false
        try {
            // With ShowExpiredCoupons on, nothing is deleted and false is returned, so expired
            // rows stay available for display.
            if (!shouldShowExpired()) {
                result =
                    pregnancyAppDbManager.database.delete("my_saved_coupon", expiredWhereClause, null) != -1
            }
        } catch (recipeSQLiteException: Throwable) {
            recipeSQLiteException.logThrowable()
        }
        return result
    }

    /**
     * This clause is recomputed from the current time on every read and begins with WHERE, so it
     * is appended right after the table name. At millis 5000 it keeps rows with validFrom <= 5000
     * and validTo >= 5000.
     */
    private val validityWhereClause: String
        get() {
            val millis = DateTime.now().millis
            return " WHERE validFrom <= $millis AND validTo >= $millis"
        }

    /**
     * Returns null only for a null context. Otherwise it returns a list sorted by validTo
     * ascending, which is empty when nothing matches and holds the rows read so far if a later row
     * throws.
     */
    fun getSavedCoupons(context: Context?): ArrayList<CouponModel>? {
        if (context == null) {
            return null
        }
        var cursor: Cursor? = null
        createTableIfNotExists()
        val couponModels = ArrayList<CouponModel>()
        try {
            cursor = if (shouldShowExpired()) {
                pregnancyAppDbManager.database.rawQuery(
                    "SELECT * FROM my_saved_coupon ORDER BY validTo ASC ", null
                )
            } else {
                // Only the end date is checked, so a coupon whose validTo equals the current
                // millis is still listed.
                pregnancyAppDbManager.database.rawQuery(
                    "SELECT * FROM my_saved_coupon WHERE validTo >= ${DateTime.now().millis} ORDER BY validTo ASC ", null
                )
            }
            if (null != cursor) {
                if (cursor.count > 0) {
                    if (cursor.moveToFirst()) {
                        // One index cache instance is created per query and passed to fromCursor
                        // for every row.
                        val columnIndexes = DpAdsColumnIndexCache()
                        do {
                            couponModels.add(cursor.fromCursor(columnIndexes, context))
                        } while (cursor.moveToNext())
                    }
                }
            }
        } catch (recipeSQLiteException: Throwable) {
            recipeSQLiteException.logThrowable()
        } finally {
            closeCursor(cursor)
        }
        return couponModels
    }

    /**
     * Only the first row with this uniqID is read. It is returned when isValid() holds or the
     * expired flag is on, and null otherwise, so isCouponSaved reports false for an expired saved
     * coupon while the flag is off.
     */
    fun getCouponById(couponId: Long, context: Context?): CouponModel? {
        if (context == null) {
            return null
        }
        var cursor: Cursor? = null
        var couponModel: CouponModel? = null
        try {
            val sqlQuery = "SELECT * FROM my_saved_coupon Where uniqID = $couponId"
            cursor = pregnancyAppDbManager.database.rawQuery(sqlQuery, null)
            if (null != cursor) {
                if (cursor.count > 0) {
                    if (cursor.moveToFirst()) {
                        val couponModelFound = cursor.fromCursor(null, context)
                        if (couponModelFound.isValid() || shouldShowExpired()) {
                            couponModel = couponModelFound
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.logThrowable()
        } finally {
            closeCursor(cursor)
        }
        return couponModel
    }

    val savedCouponCount: Int
        get() {
            // Each read of this property runs the table creation and column checks first.
            createTableIfNotExists()
            var count = 0
            var cursor: Cursor? = null
            try {
                cursor = if (shouldShowExpired()) {
                    pregnancyAppDbManager.database.rawQuery(
                        "SELECT COUNT(*) FROM my_saved_coupon",
                        null
                    )
                } else {
                    pregnancyAppDbManager.database.rawQuery(
                        "SELECT COUNT(*) FROM my_saved_coupon " + validityWhereClause,
                        null
                    )
                }
                if (null != cursor) {
                    if (cursor.count > 0) {
                        if (cursor.moveToFirst()) {
                            count = cursor.getInt(0)
                        }
                    }
                }
            } catch (recipeSQLiteException: Throwable) {
                recipeSQLiteException.logThrowable()
            } finally {
                closeCursor(cursor)
            }
            return count
        }

    /**
     * This is the exact complement of the validTo >= now filter used by getSavedCoupons: at millis
     * 5000, a row with validTo 4999 is deleted and one with 5000 is kept.
     */
    private val expiredWhereClause: String
        get() = "validTo < " + DateTime.now().millis

    /**
     * Returns true only if the first row with this code passes isValid(); the expired flag is
     * ignored here. A null code is bound as the text "null" through toString.
     */
    fun hasCouponCode(couponCode: String?, context: Context?): Boolean {
        if (context == null) {
            return false
        }
        var cursor: Cursor? = null
        var hasCoupon = false
        try {
            val sqlQuery = "SELECT * FROM my_saved_coupon Where couponCode = ?"
            cursor = pregnancyAppDbManager.database.rawQuery(sqlQuery, arrayOf(couponCode.toString()))
            if (null != cursor) {
                if (cursor.count > 0) {
                    if (cursor.moveToFirst()) {
                        val savedCoupon = cursor.fromCursor(null, context)
                        if (savedCoupon.isValid()) {
                            hasCoupon = true
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.logThrowable()
        } finally {
            closeCursor(cursor)
        }
        return hasCoupon
    }

    /**
     * CREATE TABLE IF NOT EXISTS leaves an existing table unchanged, and ensureColumns runs even
     * if this statement throws, so an older table still gains its missing columns.
     */
    fun createTableIfNotExists() {
        try {
            val createCouponTable = "CREATE TABLE IF NOT EXISTS my_saved_coupon (uniqID INTEGER PRIMARY KEY NOT NULL, headline VARCHAR, body VARCHAR, link VARCHAR, validFrom INTEGER, validTo INTEGER, adId VARCHAR, adSetId VARCHAR, adUnitID VARCHAR, templateID VARCHAR, dfpCTAKey VARCHAR, expImage VARCHAR, icon VARCHAR, sponsorName VARCHAR, screenButtonURLCalltoaction VARCHAR, isExpandable VARCHAR, expBody VARCHAR, screenButtonSaveCalltoaction VARCHAR, expCalltoaction VARCHAR, palette VARCHAR, promoText VARCHAR, screenButtonShareCalltoaction VARCHAR, couponCode VARCHAR, placementID VARCHAR) "
            pregnancyAppDbManager.database.execSQL(createCouponTable)
        } catch (couponSQLiteException: Throwable) {
            couponSQLiteException.logThrowable()
        }
        ensureColumns()
    }

    fun saveCoupon(couponModel: CouponModel): Boolean {
        var result = false
        createTableIfNotExists()
        // The change flag and the partnerPromotionsAdded counter are updated outside the try and
        // before the insert, so they change even when the insert fails.
        pregnancyAppDbManager.markDbChanged()
        MgmtDatabaseManager.getInstance().incrementKeyValue(DBKeyValueStoreKeys.partnerPromotionsAdded)
        try {
            // CONFLICT_REPLACE overwrites an existing row with the same uniqID primary key instead
            // of failing; an insert error returns -1, which yields false.
            result = pregnancyAppDbManager.database.insertWithOnConflict(
                "my_saved_coupon",
                null,
                couponModel.toContentValues(),
                SQLiteDatabase.CONFLICT_REPLACE
            ) != -1L
        } catch (recipeSQLiteException: Throwable) {
            recipeSQLiteException.logThrowable()
        }
        return result
    }

    /**
     * Returns true when rawSelectColumns returns a cursor without throwing; closing that cursor in
     * finally does not clear the local reference the return statement checks.
     */
    fun hasColumn(columnName: String?): Boolean {
        var cursor: Cursor? = null
        try {
            cursor = pregnancyAppDbManager.rawSelectColumns(columnName, "my_saved_coupon")
        } catch (e: Throwable) {
            e.logThrowable()
        } finally {
            closeCursor(cursor)
        }
        return null != cursor
    }

    fun isCouponSaved(couponId: Long, context: Context?): Boolean {
        return getCouponById(couponId, context) != null
    }

    /**
     * The flag is read on every call and defaults to false.
     */
    private fun shouldShowExpired(): Boolean {
        return TestConfig.getInstance().getBoolean("ShowExpiredCoupons", false)
    }

    fun updateCoupon(couponModel: CouponModel): Boolean {
        createTableIfNotExists()
        pregnancyAppDbManager.markDbChanged()
        var result = false
        try {
            // Returns true only when at least one row with this uniqID changed; a coupon that was
            // never saved is not inserted.
            result = pregnancyAppDbManager.database.update(
                "my_saved_coupon",
                couponModel.toContentValues(), "uniqID=" + couponModel.uniqueId,
                null
            ) > 0
        } catch (recipeSQLiteException: Throwable) {
            recipeSQLiteException.logThrowable()
        }
        return result
    }

    /**
     * Each name costs one hasColumn query, so every createTableIfNotExists call makes sixteen
     * column checks. A column added to the CREATE statement also needs a line here so that
     * existing tables receive it.
     */
    private fun ensureColumns() {
        addColumnIfMissing("adUnitID")
        addColumnIfMissing("templateID")
        addColumnIfMissing("dfpCTAKey")
        addColumnIfMissing("expImage")
        addColumnIfMissing("icon")
        addColumnIfMissing("sponsorName")
        addColumnIfMissing("screenButtonURLCalltoaction")
        addColumnIfMissing("isExpandable")
        addColumnIfMissing("expBody")
        addColumnIfMissing("screenButtonSaveCalltoaction")
        addColumnIfMissing("expCalltoaction")
        addColumnIfMissing("palette")
        addColumnIfMissing("promoText")
        addColumnIfMissing("screenButtonShareCalltoaction")
        addColumnIfMissing("couponCode")
        addColumnIfMissing("placementID")
    }
}
