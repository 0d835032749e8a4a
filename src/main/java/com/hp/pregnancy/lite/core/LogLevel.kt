/*
 * Logger compares a level's value against OFF to decide whether to log.
 */
package com.hp.pregnancy.lite.core

enum class LogLevel(val value: Int) {
    DEBUG(1),
    ERROR(4),
    OFF(Int.MAX_VALUE),
}
