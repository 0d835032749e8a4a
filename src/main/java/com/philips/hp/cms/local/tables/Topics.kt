/*
 * Room entity for the "topics" table, one row per id, holding topic name, section, order,
 * localized label, icon URL and metadata.
 */
package com.philips.hp.cms.local.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "topics",
    indices = [Index("id", unique = true)],
    foreignKeys = []
)
/**
 * seq, deleteTopic and revision default to 0; deleteTopic is stored as an Int.
 */
class Topics (
    @PrimaryKey @ColumnInfo(name = "id") var id: String,
    @ColumnInfo(name = "topic") var topic: String,
    @ColumnInfo(name = "section") var section: String,
    @ColumnInfo(name = "seq") var seq : Int = 0,
    @ColumnInfo(name = "topic_localised") var topicLocalised: String,
    @ColumnInfo(name = "topic_icon_url") var topicIconURL: String,
    @ColumnInfo(name = "delete_topic") var deleteTopic: Int = 0,
    @ColumnInfo(name = "createdAt") var createdAt: Double = 0.0,
    @ColumnInfo(name = "updatedAt") var updatedAt : Double = 0.0,
    @ColumnInfo(name = "revision") var revision: Int = 0
)
