/*
 * Room entity for the "card_global" table, one row per id, holding the card type plus sequence,
 * personalisation, timestamps and revision.
 */
package com.philips.hp.cms.local.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "card_global",
    indices = [Index("id", unique = true)],
    foreignKeys = []
)
class CardGlobal (
    @PrimaryKey @ColumnInfo(name = "id") var id: String,
    @ColumnInfo(name = "card_type") var cardType: String,
    @ColumnInfo(name = "sequence_number") var sequenceNumber: Int = 0,
    @ColumnInfo(name = "personalisation") var personalisation: String? = null,
    @ColumnInfo(name = "createdAt") var createdAt: Double = 0.0,
    @ColumnInfo(name = "updatedAt") var updatedAt : Double = 0.0,
    @ColumnInfo(name = "revision") var revision: Int = 0
)
