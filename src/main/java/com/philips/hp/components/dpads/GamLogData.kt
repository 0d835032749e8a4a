/*
 * Holds the identifiers used to log a GAM ad. fromAdCommon copies them from AdCommon and leaves
 * url empty.
 */
package com.philips.hp.components.dpads

import com.philips.hp.components.dpads.models.AdCommon

class GamLogData(
    val url : String = "",
    val adId : String,
    val adSetId : String,
    val adUnitId : String,
    val templateId : String
) {
    companion object {
        fun fromAdCommon(adCommon: AdCommon) : GamLogData{
            // Any exception while reading the AdCommon fields is swallowed, and an instance with
            // every field empty is returned instead, so the caller still gets a value.
            try {
                return GamLogData(
                    adId = adCommon.adId,
                    adSetId = adCommon.adSetId,
                    adUnitId = adCommon.adUnitId,
                    templateId = adCommon.templateId)
            }
            catch (e: Exception)
            {

            }

            return GamLogData(
                url = "",
                adId = "",
                adSetId = "",
                adUnitId = "",
                templateId = ""
            )
        }
    }
}
