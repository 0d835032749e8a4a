/*
 * Has LogOneSignal's live/test shape but is a distinct type, so their instances never compare
 * equal.
 */
package com.hp.dplusUtils.data

data class Log_Selnodex(
    val SECRET_KEY_PUBLIC_LIVE: List<Int>,
    val SECRET_KEY_PUBLIC_TEST: List<Int>
)
