/*
 * Records impressions in three per-type maps from an id to a list of recorded values, or to null
 * when only the id was recorded. addImpression creates or extends an id's entry,
 * containsImpression checks an id and optionally one value, and hasImpressionKey checks only the
 * id. As a singleton, the same maps are shared by every class that injects it.
 */
package com.hp.pregnancy.lite.premium

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NestedScrollImpressionState @Inject constructor() {

    /**
     * Impression stores per type.
     * key: id, value: recorded values, or null when none were recorded
     */
    val impressionIds = hashSetOf<Int>()
    private val impressionsType1 = mutableMapOf<Int, MutableList<Int?>?>()
    private val impressionsType2 = mutableMapOf<Int, MutableList<Int?>?>()
    private val impressionsType3 = mutableMapOf<Int, MutableList<Int?>?>()

    /**
     * Any type other than 1, 2 or 3 gets a new empty map on each call, so writes to it are lost
     * and lookups return false.
     */
    fun impressionsFor(type: Int): MutableMap<Int, MutableList<Int?>?> = when (type) {
        1 -> impressionsType1
        2 -> impressionsType2
        3 -> impressionsType3
        else -> hashMapOf()
    }

    fun containsImpression(type: Int, id: Int, firstKey: Int?): Boolean {
        // A null firstKey matches any recorded id. A firstKey of 5 needs 5 in that id's list, and
        // an id stored with a null list gives false.
        val hasKey = firstKey == null || (impressionsFor(type).containsKey(id) && (impressionsFor(type)[id]?.contains(
            firstKey
        )
            ?: false))
        return impressionsFor(type).containsKey(id) && hasKey
    }

    fun hasImpressionKey(type: Int, id: Int): Boolean {
        return impressionsFor(type).containsKey(id)
    }

    fun addImpression(type: Int, id: Int, value: Int?) {
        val list = if (impressionsFor(type).containsKey(id)) impressionsFor(type)[id] else null
        // For example, addImpression(1, 7, null) with no entry stores 7 with a null list. Then
        // hasImpressionKey(1, 7) is true and containsImpression(1, 7, 3) is false. A later value
        // of 3 creates the list [3].
        val updatedList = if (value != null) list?.apply { add(value) } ?: mutableListOf<Int?>(value) else list
        impressionsFor(type)[id] = updatedList
    }

}
