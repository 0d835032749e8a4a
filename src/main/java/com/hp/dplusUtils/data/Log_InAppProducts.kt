/*
 * Carries seven integer lists, and the generated componentN functions follow declaration order, so
 * destructuring depends on it.
 */
package com.hp.dplusUtils.data

data class Log_InAppProducts (
    val SKU_PREGAPP_01: List<Int>,
    val SKU_PREGAPP_02: List<Int>,
    val SKU_PREGAPP_03: List<Int>,
    val SKU_PREGAPP_04: List<Int>,
    val SKU_PREGAPP_POINTS_01: List<Int>,
    val SKU_PREGAPP_POINTS_02: List<Int>,
    val SKU_PREGAPP_POINTS_03: List<Int>
)
