/*
 * Room join table placing cards inside paragraphs by position, where each paragraph and card pair
 * appears at most once.
 */
package com.philips.hp.cms.local.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Each key column has its own non-unique index for lookups from either side.
 */
@Entity(
    tableName = "card_linked_content",
    primaryKeys = ["paragraph_id", "card_id"],
    indices = [Index("paragraph_id", unique = false), Index("card_id", unique = false)]
)
class CardLinkedContent {
    @ColumnInfo(name = "paragraph_id")
    lateinit var paragraphId: String
    @ColumnInfo(name = "card_id")
    lateinit var cardId: String
    var position: Int = 0
}
