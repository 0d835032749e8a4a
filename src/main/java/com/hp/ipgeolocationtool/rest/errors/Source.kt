/*
 * Names the parameter that an Error's source field points to.
 */
package com.hp.ipgeolocationtool.rest.errors

import androidx.annotation.Keep

@Keep
data class Source(val parameter: String? = null)
