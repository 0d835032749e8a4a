/*
 * Declares a member-free singleton object, used without any construction.
 */
package com.hp.pregnancy.constants

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object DateTimeFormatConstants
