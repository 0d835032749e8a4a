/*
 * Reads the remote-config "PartnerDefinitions" JSON to decide whether a partner's impression is
 * recorded as soon as it loads, and answers false on any missing data or parse failure.
 */
package com.hp.pregnancy.lite

import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.util.logException
import org.json.JSONObject

object PartnerImpressionManager {

    fun shouldRecordImpressionOnLoad(partnerName: String): Boolean {
        try {
            val definitionsString = getPartnerDefinitions()
            val definitions = JSONObject(definitionsString)

            // The partner's own entry takes precedence, and OtherPartners is used only when no
            // such entry exists. For example,
            // {"A":{},"OtherPartners":{"RecordImpressionOnLoad":true}} gives false for "A".
            if (definitions.has(partnerName)) {
                val partnerObj = definitions.getJSONObject(partnerName)
                if (partnerObj.has("RecordImpressionOnLoad")) {
                    return partnerObj.getBoolean("RecordImpressionOnLoad")
                }
            } else if (definitions.has("OtherPartners")) {
                val otherPartners = definitions.getJSONObject("OtherPartners")
                if (otherPartners.has("RecordImpressionOnLoad")) {
                    return otherPartners.getBoolean("RecordImpressionOnLoad")
                }
            }
        } catch (e: Exception) {
            // The empty default config makes JSONObject throw, which ends up here and yields
            // false.
            logException(e)
        }
        return false
    }

    fun getPartnerDefinitions(): String {
        return DPRemoteConfig.getInstance().getStringOrDefault("PartnerDefinitions", "")
    }
}
