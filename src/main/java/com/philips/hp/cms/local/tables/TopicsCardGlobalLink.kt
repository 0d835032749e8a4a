/*
 * Room join table linking topics to card_global rows, one row per pair.
 */
package com.philips.hp.cms.local.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * With no tableName, Room names the table TopicsCardGlobalLink.
 */
@Entity(
    primaryKeys = ["topics_id", "card_global_id"],
    indices = [Index(value = ["topics_id", "card_global_id"])]
)
class TopicsCardGlobalLink (
    @ColumnInfo(name = "topics_id") var topicsId: String,
    @ColumnInfo(name = "card_global_id") var cardGlobalId: String
)
