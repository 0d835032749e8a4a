/*
 * Holds optional user attributes for targeting. Each one is nullable, null by default, and
 * settable after construction.
 */
package com.hp.pregnancy.dpfeedcomponent.model

class AppTargetingParams(
    var pregnancyLoss: Boolean? = null,
    var babyBorn: Boolean? = null,
    var relationship: String? = null,
    var babySex: String? = null,
    var daysInApp: Int? = null,
    var age: Int? = null,
    var userRegion: String? = null,
    var insurance: String? = null,
    var rebble: Boolean? = null
)
