/*
 * Declares an empty singleton object that has no members.
 */
package com.hp.pregnancy.lite.discover.ui.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object MediaCardTypeConstants {
}
