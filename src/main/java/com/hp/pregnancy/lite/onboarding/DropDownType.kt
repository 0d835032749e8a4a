/*
 * Enumerates dropdown kinds. Each kind pairs a position number, a string-array resource id and a
 * mutable label-to-int map, and the map's keys in insertion order form the values array.
 */
package com.hp.pregnancy.lite.onboarding

import androidx.annotation.ArrayRes
import com.hp.pregnancy.lite.R

enum class DropDownType(
    val position: Int,
    var valuesMap: LinkedHashMap<String, Int>,
    @param:ArrayRes @field:ArrayRes val valuesArrayResId: Int
) {
    Relationship(1, LinkedHashMap(), R.array.relations),
    Gender(4, LinkedHashMap(),R.array.babygenders),
    /**
     * Age and Location use -1 as their position, unlike the other kinds.
     */
    Age(-1, LinkedHashMap(), R.array.age),
    IsFirstTimeMum(0, LinkedHashMap(), R.array.isFirstChild),
    Unit(1, LinkedHashMap(), R.array.unit_array),
    Location(-1, LinkedHashMap(), R.array.country_name_array),
    Insurance(1, LinkedHashMap(), R.array.customizedInsuranceTypes);

    /**
     * Rebuilt from the map's keys on each read, so the array follows the map's current contents
     * and LinkedHashMap order.
     */
    val values: Array<String>
        get() = valuesMap.keys.toTypedArray()

    companion object
}
