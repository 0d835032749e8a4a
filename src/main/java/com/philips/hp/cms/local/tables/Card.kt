/*
 * Room entity for the "card" table, one row per unique string id, holding a card's text,
 * timestamps, rank and optional media, locale, category and link.
 */
package com.philips.hp.cms.local.tables

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "card",
    indices = [Index("id", unique = true)],
    foreignKeys = []
)
open class Card {
    /**
     * lateinit: reading any of these before they are set throws, so all five must be assigned
     * before insert.
     */
    @PrimaryKey
    lateinit var id: String
    /**
     * Stored as a plain column; no foreign key ties it to card_global.
     */
    lateinit var cardGlobalId: String
    lateinit var title: String
    lateinit var bodyText: String
    lateinit var preview: String
    var heading: String? = null
    var createdAt: Double = 0.0
    var updatedAt : Double = 0.0
    var thumbnail : String? = null
    var rank : Double = 0.0
    var favourite:Boolean? = false
    var imageUrl: String? = null
    var locale :String? = null
    var category : String?= null
    var subtitle: String? = null
    var link: String?=null
}
