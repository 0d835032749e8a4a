/*
 * Lists occurrence modes, each with a string key equal to its name.
 */
package com.hp.pregnancy.dpfeedcomponent

enum class Occurrence(
    val key: String,
) {
    Always("Always"),
    Latest("Latest"),
    LatestTillImpressed("LatestTillImpressed"),
}
