/*
 * Holds a single Enabled flag, which @Keep protects from shrinking and renaming.
 */
package com.hp.pregnancy.lite.onboarding

import androidx.annotation.Keep

@Keep
class OptionEnabled(val Enabled : Boolean)
