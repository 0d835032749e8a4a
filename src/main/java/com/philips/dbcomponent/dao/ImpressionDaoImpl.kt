/*
 * Maps ImpressionModel objects to rows of the impressedCardData table through
 * MgmtDatabaseOpenHelper. Reads build raw select statements, walk the returned cursor and copy the
 * four columns into models, closing the cursor in a finally block. Writes turn a model into
 * ContentValues and upsert it keyed on id. Exceptions raised while reading a cursor go to
 * errorReporting, and the method returns whatever it has built so far.
 */
package com.philips.dbcomponent.dao

import android.content.ContentValues
import android.database.DatabaseUtils
import com.philips.dbcomponent.MgmtDatabaseOpenHelper
import com.philips.dbcomponent.Table
import com.philips.dbcomponent.model.ImpressionModel

class ImpressionDaoImpl(
    private val databaseOpenHelper: MgmtDatabaseOpenHelper,
    private val errorReporting: (Exception) -> Unit
) : Dao<ImpressionModel> {

    override fun count(): Int {
        return databaseOpenHelper.deleteAll(Table.ImpressedCardData.TABLE_NAME)
    }

    /**
     * The id is turned into a string and quoted by sqlEscapeString, e.g. a'b becomes 'a''b', so
     * the value cannot end the literal. Because id is the primary key, at most one row matches and
     * only the first is read. No match, a null cursor or a read error returns null.
     */
    override fun get(id: Any): ImpressionModel? {
        var impressionModel: ImpressionModel? = null
        val cursor =
            databaseOpenHelper.query("select * from " + Table.ImpressedCardData.TABLE_NAME + " where " + Table.ImpressedCardData.Col_id + " = " + DatabaseUtils.sqlEscapeString(id.toString()))
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    val cardName =
                        cursor.getString(cursor.getColumnIndex(Table.ImpressedCardData.Col_CardName))
                    val placementId =
                        cursor.getString(cursor.getColumnIndex(Table.ImpressedCardData.Col_placementId))
                    val idd = cursor.getString(cursor.getColumnIndex(Table.ImpressedCardData.Col_id))
                    val sequenceNumber =
                        cursor.getInt(cursor.getColumnIndex(Table.ImpressedCardData.COL_SEQUENCE_NO))
                    impressionModel = ImpressionModel(cardName, placementId, idd, sequenceNumber)
                }
            } catch (ex: Exception) {
                errorReporting(ex)
            } finally {
                closeCursor(cursor)
            }
        }
        closeCursor(cursor)
        return impressionModel
    }

    /**
     * A model whose id already exists replaces that row's card name, placement and sequence number
     * through insertOrUpdate. The result is a row id, an update count or -1.
     */
    override fun insert(model: ImpressionModel): Long {
        val values = ContentValues()
        values.put(Table.ImpressedCardData.Col_CardName, model.cardName)
        values.put(Table.ImpressedCardData.Col_placementId, model.placementId)
        values.put(Table.ImpressedCardData.Col_id, model.id)
        values.put(Table.ImpressedCardData.COL_SEQUENCE_NO, model.sequenceNumber)
        return databaseOpenHelper.insertOrUpdate(
            Table.ImpressedCardData.TABLE_NAME,
            values,
            Table.ImpressedCardData.Col_id
        )
    }

    /**
     * An empty table or a failed query gives an empty list. If a row fails to read, the rows
     * before it are still returned.
     */
    override fun getAll(): List<ImpressionModel> {
        val impressionModelList: MutableList<ImpressionModel> = ArrayList()
        val cursor = databaseOpenHelper.query("select * from " + Table.ImpressedCardData.TABLE_NAME)
        cursor?.let {
            try {
                while (it.moveToNext()) {
                    val cardName =
                        it.getString(it.getColumnIndex(Table.ImpressedCardData.Col_CardName))
                    val placementId =
                        it.getString(it.getColumnIndex(Table.ImpressedCardData.Col_placementId))
                    val idd = it.getString(cursor.getColumnIndex(Table.ImpressedCardData.Col_id))
                    val sequenceNumber =
                        it.getInt(cursor.getColumnIndex(Table.ImpressedCardData.COL_SEQUENCE_NO))
                    val model =
                        ImpressionModel(cardName, placementId, idd, sequenceNumber)
                    impressionModelList.add(model)
                }
            } catch (ex: Exception) {
                errorReporting(ex)
            } finally {
                closeCursor(cursor)
            }
        }
        closeCursor(cursor)
        return impressionModelList
    }
}
