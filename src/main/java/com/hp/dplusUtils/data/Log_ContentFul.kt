/*
 * Wraps one CMS_TOKEN setting, held as a list of integers rather than text.
 */
package com.hp.dplusUtils.data

data class Log_ContentFul (
    val CMS_TOKEN: List<Int>
)
