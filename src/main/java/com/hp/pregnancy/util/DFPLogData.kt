/*
 * Holds identifiers of an ad for logging; the factory copies four ids from a DFPCommon and always
 * leaves url empty.
 */
package com.hp.pregnancy.util

import com.philips.hp.components.darylads.models.DFPCommon

class DFPLogData(
    val url: String,
    val adId: String,
    val adSetId: String,
    val adUnitId: String,
    val templateId: String
) {
    companion object {
        fun fromDfpCommon(dfpCommon: DFPCommon): DFPLogData {
            return try {
                DFPLogData(
                    "",
                    dfpCommon.adId,
                    dfpCommon.adSetId,
                    dfpCommon.adUnitId,
                    dfpCommon.templateId
                )
            } catch (exc: Exception) {
                // If reading any field throws, every field is set to an empty string instead.
                DFPLogData("", "", "", "", "")
            }
        }
    }
}
