/*
 * Card occurrence modes, each carrying its own name as key.
 */
package com.philips.cardsfeed.component

enum class Occurrence(val key: String) {
    Always("Always"),
    Latest("Latest"),
    LatestTillImpressed("LatestTillImpressed")
}
