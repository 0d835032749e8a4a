/*
 * Table and column names shared by the DAOs for SQL text and ContentValues keys. Each must match
 * the columns created in MgmtDatabaseOpenHelper.onCreate, or queries and inserts on that column
 * fail.
 */
package com.philips.dbcomponent

object Table {
    object KeyValue {
        const val TABLE_NAME = "keyValueStore"
        const val Col_key = "key"
        const val Col_value = "value"
    }
    object ImpressedCardData {
        const val TABLE_NAME = "impressedCardData"
        const val Col_CardName = "cardName"
        const val Col_placementId = "placementId"
        const val Col_id = "id"
        const val COL_SEQUENCE_NO = "sequenceNumber"
    }
    object MediaProgressData {
        const val TABLE_NAME = "mediaProgress"
        const val Col_Cms_id = "cms_id"
        const val Col_Mux_id = "mux_id"
        const val PROGRESS = "progress"
        const val WATCH_COUNT = "watch_count"
    }
}
