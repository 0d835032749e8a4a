/*
 * Room entity for the "paragraph" table that fills IBaseCard through its title and bodyText
 * columns and records key, card, locale, timestamps and revision.
 */
package com.philips.hp.cms.local.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.philips.hp.cms.model.IBaseCard

@Entity(
    tableName = "paragraph",
    indices = [Index("id", unique = true)],
    foreignKeys = []
)
/**
 * Unlike the other tables, createdAt and updatedAt here are strings, and cardId has no default and
 * no foreign key, so the database does not check it.
 */
class Paragraph (

    @PrimaryKey @ColumnInfo(name = "id") var id: String,
    @ColumnInfo(name = "key") var key: String = "",
    @ColumnInfo(name = "title") override var title: String = "",
    @ColumnInfo(name = "body_text") override var bodyText: String = "",
    @ColumnInfo(name = "card_id") var cardId: String,
    @ColumnInfo(name = "locale") var locale: String = "",
    @ColumnInfo(name = "createdAt") var createdAt: String = "",
    @ColumnInfo(name = "updatedAt") var updatedAt : String = "",
    @ColumnInfo(name = "revision") var revision: Int = 0
) : IBaseCard
