/*
 * @Keep stops code shrinking from renaming or removing the capitalized Value property.
 */
package com.philips.hp.components.darylads.audiencetargeting

import androidx.annotation.Keep

@Keep
data class GAMTargetingParameterValue(val Value : String?)
