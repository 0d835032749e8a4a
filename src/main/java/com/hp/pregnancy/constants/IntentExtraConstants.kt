/*
 * Declares a singleton object with no members, reachable without construction.
 */
package com.hp.pregnancy.constants

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object IntentExtraConstants
