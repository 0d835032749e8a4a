/*
 * Holds one nullable targeting value; @Keep stops code shrinking from stripping it.
 */
package com.philips.hp.components.dpads.audiencetargeting

import androidx.annotation.Keep

@Keep
data class GAMTargetingParameterValue(val Value: String?)
