/*
 * CRM consent states, each with an integer code; DISABLED uses -1.
 */
package com.hp.pregnancy.util

enum class CRMState(val state: Int) {
    OPTED_IN(1), OPTED_OUT(2), DISABLED(-1)
}
