/*
 * Holds a nullable list of targeting parameter strings; @Keep protects it from shrinking.
 */
package com.philips.hp.components.dpads.audiencetargeting

import androidx.annotation.Keep

@Keep
data class GAMTargetingParameters(val TargetingParameters: List<String>?)
