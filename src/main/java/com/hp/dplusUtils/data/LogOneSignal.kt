/*
 * Holds a live and a test value, each stored as an integer list.
 */
package com.hp.dplusUtils.data

data class LogOneSignal(
    val SECRET_KEY_PUBLIC_LIVE: List<Int>,
    val SECRET_KEY_PUBLIC_TEST: List<Int>
)
