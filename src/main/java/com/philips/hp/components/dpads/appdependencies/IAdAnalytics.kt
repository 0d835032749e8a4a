/*
 * Extension that appends a feed-rank pair fixed to the NONE raw value and a design-style pair
 * (NONE when null) to the list in place, returning that same list for chaining.
 */
package com.philips.hp.components.dpads.appdependencies

import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue

fun MutableList<Pair<String, String>>.addAnalyticsParams(designStyle: String? = null): MutableList<Pair<String, String>> {
    val noneValue = AnalyticsValue.NONE.rawValue
    this.add(Pair(AnalyticsParam.FEED_RANK.rawValue, noneValue))
    this.add(Pair(AnalyticsParam.DESIGN_STYLE.rawValue, designStyle ?: noneValue))
    return this
}
