/*
 * Holds a nullable list of strings, and @Keep stops the shrinker renaming it.
 */
package com.philips.hp.components.darylads.audiencetargeting

import androidx.annotation.Keep

@Keep
data class GAMTargetingParameters(val TargetingParameters : List<String>?)
