/*
 * Default first page, entries 1 to 50, used whenever paging restarts.
 */
package com.philips.hp.cms.remote

import kotlin.ranges.IntRange

internal val defaultRange = IntRange(1, 50)
