/*
 * Wraps one non-nullable Log_MiscData as this object's only property.
 */
package com.hp.dplusUtils.data

data class Log_MiscellaneousDataSet(
    val miscData: Log_MiscData
)
