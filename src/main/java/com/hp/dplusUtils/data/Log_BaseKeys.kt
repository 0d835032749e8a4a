/*
 * Pairs an iv value with a secretKey value, both kept as integer lists.
 */
package com.hp.dplusUtils.data

data class Log_BaseKeys(
    val iv: List<Int>,
    val secretKey: List<Int>
)
