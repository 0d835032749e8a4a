/*
 * Holds two mutable top-level lists, four ad unit ids and four DFP ad model class names, which the
 * placement helpers in this package edit in place before copying them into arrays for the ad
 * loader.
 */
package com.hp.pregnancy.lite

import com.philips.hp.components.darylads.models.DFPCarouselAdStory
import com.philips.hp.components.darylads.models.DFPCoupon
import com.philips.hp.components.darylads.models.DFPExpandedStory
import com.philips.hp.components.darylads.models.DFPVideoAd

/* This file contains the definitions of DFP ad types */

val adUnitIds = arrayListOf("11924978","11750973", "11915925", "11925122")

val adClassNames = arrayListOf(
        DFPVideoAd::class.java.name,
        DFPExpandedStory::class.java.name,
        DFPCarouselAdStory::class.java.name,
        DFPCoupon::class.java.name       )
