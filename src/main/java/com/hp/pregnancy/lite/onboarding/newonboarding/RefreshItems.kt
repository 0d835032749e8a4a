/*
 * Enumerates refresh targets, each carrying an integer value; Reset uses -1.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

enum class RefreshItems(val value: Int) {
    InsuranceItems(1),
    Reset(-1)
}
