/*
 * Declares an empty singleton object with no members in this package.
 */
package com.philips.hp.components.dpads.retargetingads

object AdvertTargetingFields
