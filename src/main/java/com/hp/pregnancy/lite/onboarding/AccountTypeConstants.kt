/*
 * Declares an empty singleton object that holds no constants or other members.
 */
package com.hp.pregnancy.lite.onboarding

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object AccountTypeConstants
