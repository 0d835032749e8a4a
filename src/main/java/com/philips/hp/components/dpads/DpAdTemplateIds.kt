/*
 * Holds a mutable list of seven DpAdTypes entries in a fixed order. The other five enum entries
 * are left out.
 */
package com.philips.hp.components.dpads

class DpAdTemplateIds {
    companion object {
        val adTypes = arrayListOf<DpAdTypes>(
            DpAdTypes.VIDEO,
            DpAdTypes.EXPANDED_STORY,
            DpAdTypes.EXPANDED_STORY_2_0,
            DpAdTypes.CAROUSEL,
            DpAdTypes.COUPON,
            DpAdTypes.CO_REGISTRATION,
            DpAdTypes.CAROUSEL_V2
        )
    }
}
