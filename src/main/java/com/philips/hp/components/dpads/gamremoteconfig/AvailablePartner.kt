/*
 * Pairs an ad unit string with a list of id strings.
 */
package com.philips.hp.components.dpads.gamremoteconfig

import androidx.annotation.Keep

@Keep
public data class AvailablePartner(val adunit: String, val ids: List<String>)
