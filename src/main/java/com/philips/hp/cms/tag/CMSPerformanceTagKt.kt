/*
 * Event id that reportPerformance sends with each on-demand content performance event.
 */
package com.philips.hp.cms.tag

const val PerformaceEventId = "544"
