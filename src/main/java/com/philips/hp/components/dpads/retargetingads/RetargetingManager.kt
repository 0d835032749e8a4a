/*
 * Keeps, for each placement, an ordered journey of retargeted adverts parsed from JSON, and hands
 * them out one at a time. The journey position is saved in shared preferences. parseJourneys
 * builds the placement map. loadJourneys replaces the map and resets the stored indexes, while
 * restoreJourneys replaces it and reads the saved indexes back. nextAdvert returns a descriptor
 * for the current item and advances past it once markSeen has flagged it and the ad position has
 * moved. Indexes are stored under a fixed prefix followed by the placement ID.
 */
package com.philips.hp.components.dpads.retargetingads

import android.os.Bundle
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.appdependencies.AdsModule
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.DpAdsFactory
import com.philips.hp.components.dpads.utils.buildPlacementArraysJson
import org.json.JSONObject

class RetargetingManager {
    /**
     * Maps each placement ID to its journey. loadJourneys and restoreJourneys replace the whole
     * map.
     */
    var placements = HashMap<String, AdvertPlacementArray>()
    var prefs = AdsModule.dependencies?.getSharedPreferences()
    /**
     * One editor is shared by every write in this class. When preferences are unavailable it is
     * null, so nothing is saved.
     */
    var prefsEditor = prefs?.edit()

    /**
     * index points at the current item, and index equal to items.size means the journey is used
     * up. seenIndex is the last index passed to markSeen, or -1 when none has been.
     */
    class AdvertPlacementArray {
        var items = ArrayList<AdvertArrayItem>()
        var index: Int = 0
        var seenIndex : Int = -1
    }

    /**
     * Chooses its fields by the Type value. Any other type leaves the defaults: Gam, an empty
     * adUnit and null params. A JSON error is logged, and the fields assigned before the failure
     * are kept.
     */
    class AdvertArrayItem(json: JSONObject)
    {
        var type = RetargetedAdvertType.Gam

        var keyValues: JSONObject? = null
        var targetingParams: Bundle? = null
        var adUnit: String = ""
        var templateId = ""

        /**
         * Holds the ad position at which nextAdvert last returned this item. It stays 0 until
         * then, and markSeen refuses to flag an item while it is 0.
         */
        var impressions = 0

        init {
            try {
                if (json.getString("Type") == RetargetedAdvertType.Custom.label) {
                    type = RetargetedAdvertType.Custom

                    templateId = json.getString("TemplateID")
                    keyValues = json.getJSONObject("KeyValues");
                } else
                if (json.getString("Type") == RetargetedAdvertType.Gam.label) {
                    type = RetargetedAdvertType.Gam
                    val iObj = json.getJSONObject("TargetingParams")
                    val iKeys = iObj.keys()

                    val bundle = Bundle()
                    while (iKeys.hasNext()) {
                        val key: String = iKeys.next()
                        bundle.putString(key, iObj.getString(key))
                    }
                    targetingParams = bundle
                    adUnit = json.getString("AdUnit")
                }

            } catch (e : Exception){
               AdsModule.dependencies?.getGamLogger()?.logException(e)
            }
        }
    }

    /**
     * For example, ID "home" gives "AdvertSeenIndexhome".
     */
    fun seenIndexKey(id: String): String {
        return "${AdvertSeenIndex}${id}"
    }

    fun currentIndexKey(id: String): String {
        return "${CurrentAdvertIndex}${id}"
    }

    // Return the adCommon for the user advert, or GAM advert type for the placement
    fun nextAdvert(placementID: String, adUnit: String): RetargetedAdvertDescriptor?{
         // An unknown placement yields null.
         val placArray = placements[placementID] ?: return null

         // array exhausted
        if(placArray.index >= placArray.items.size){
            return null
        }
        val ads = AdsModule.dependencies
        val impressions = ads?.getAdPosition() ?: 0

        var found = placArray.items[placArray.index]

        // Advance only when the current item was marked seen and was returned at an earlier
        // position. Example: seenIndex 0, index 0, item impressions 3 and position 5 move to item
        // 1. At position 3, item 0 is returned again.
        if(placArray.seenIndex >= placArray.index && found.impressions < impressions){
            // current item already seen at an earlier position - move to the next one
            ++placArray.index

            if (prefs != null) {
                // Written synchronously with commit, unlike the apply calls elsewhere.
                prefsEditor?.putInt(currentIndexKey(placementID), placArray.index)?.commit()
            }
            if(placArray.index >= placArray.items.size){
                AdsModule.dependencies?.getGamLogger()?.logEvent("JOURNEY", "No new advert")
                return null
            }

            found = placArray.items[placArray.index]
        }

        // Stamping the position here is what lets markSeen and the next call of nextAdvert detect
        // that this item was shown.
        found.impressions = impressions

        var descriptor = RetargetedAdvertDescriptor()

        // A Custom item is built into an AdCommon from its key values and template ID. A Gam item
        // only passes back its ad unit and targeting bundle.
        return when(found.type){
            RetargetedAdvertType.Custom -> {
                val ad = DPRetargetingAdvert(found.keyValues)
                val adCommon = DpAdsFactory.buildAd(found.templateId, ad, adUnit, placementID)
                descriptor.adCommon = adCommon
                descriptor.type = RetargetedAdvertType.Custom

                // Reports the selection with the journey index, and the country code as the
                // experiment value.
                AdsModule.dependencies?.getGamAnalytics()?.trackAnalyticsEvent("394",
                    AnalyticsCategory.USER_LEVEL_TARGETING,
                    AnalyticsAction.SELECTED,
                    arrayOf(  AnalyticsParam.TYPE,
                        AnalyticsParam.TEMPLATE_ID,
                        AnalyticsParam.AD_ID,
                        AnalyticsParam.AD_SET_ID,
                        AnalyticsParam.JOURNEY_POSITION,
                        AnalyticsParam.EXPERIMENT_VALUE
                    ),
                    arrayOf(
                        AnalyticsValue.AD_JOURNEY.rawValue,
                        found.templateId,
                        adCommon.adId,
                        adCommon.adSetId,
                        placArray.index.toString(),
                        AdsModule.dependencies?.getCountryCode() ?: ""
                    )
                )
                descriptor
            }
            RetargetedAdvertType.Gam -> {
                descriptor.type = RetargetedAdvertType.Gam
                descriptor.adUnit = found.adUnit
                descriptor.extras = found.targetingParams

                AdsModule.dependencies?.getGamAnalytics()?.trackAnalyticsEvent("394",
                    AnalyticsCategory.USER_LEVEL_TARGETING,
                    AnalyticsAction.SELECTED,
                    arrayOf(
                        AnalyticsParam.TYPE,
                        AnalyticsParam.AD_UNIT,
                        AnalyticsParam.JOURNEY_POSITION,
                        AnalyticsParam.EXPERIMENT_VALUE
                    ),
                    arrayOf(
                        AnalyticsValue.AD_JOURNEY.rawValue,
                        found.adUnit,
                        placArray.index.toString(),
                        AdsModule.dependencies?.getCountryCode() ?: ""
                    )
                )
                descriptor
            }
        }
    }

    fun markSeen(placementID: String){
        val array = placements[placementID] ?: return

        // array exhausted
        if(array.index == array.items.size){
            return
        }

        // Only an item that nextAdvert has returned at a nonzero position can be marked seen.
        if(array.items[array.index].impressions > 0) {
            array.seenIndex = array.index
            prefsEditor?.putInt(seenIndexKey(placementID), array.index)?.apply()
        }
    }

    fun loadJourneys( placementsJson : JSONObject?, version : Int, journeyVersion: String){
        try {
            // If parsing throws, this assignment never happens, so the previous placements and
            // stored indexes stay. The failure is then reported as event 513.
            placements = parseJourneys(placementsJson, version, journeyVersion)
            resetIndexes()
        }catch (e: Exception){
            AdsModule.dependencies?.getGamLogger()?.logException(e)

            val key = arrayOf(
                    AnalyticsParam.TYPE,
                    AnalyticsParam.RESULT,
                    AnalyticsParam.ERROR_REASON,
            )

            val value = arrayOf(
                    AnalyticsValue.AD_JOURNEY.rawValue,
                    AnalyticsValue.FAILED.rawValue,
                    e.localizedMessage
            )

            AdsModule.dependencies?.getGamAnalytics()?.trackAnalyticsEvent("513",
                    AnalyticsCategory.JOURNEY_MANAGEMENT,
                    AnalyticsAction.REQUESTED,
                    key,
                    value
            )
        }
    }

    fun restoreJourneys( placementsJson : JSONObject?, version : Int, journeyVersion: String){
        placements = parseJourneys(placementsJson, version, journeyVersion)

        // Each stored value is clamped to items.size, so a journey that has become shorter reads
        // as used up rather than pointing past its end. Without preferences, the indexes stay at 0
        // and -1.
        prefs?.also { prefs ->
            placements.entries.forEach { plac ->

                plac.value.index = Math.min(prefs.getInt(currentIndexKey(plac.key), 0), plac.value.items.size)
                plac.value.seenIndex = Math.min(prefs.getInt(seenIndexKey(plac.key), -1), plac.value.items.size)
            }
        }
    }

    fun parseJourneys( placementsJson : JSONObject?, version : Int, journeyVersion: String) : HashMap<String, AdvertPlacementArray>{
        val result = HashMap<String, AdvertPlacementArray>()

        // Any version other than 1 returns an empty map before the analytics event is sent.
        if(version != 1){
            return result
        }

        placementsJson?.also { json ->
            val keys = json.keys()
            while (keys.hasNext()) {
                val arr = AdvertPlacementArray()
                val key = keys.next()
                // Throws if the value is not an array. loadJourneys catches this, but
                // restoreJourneys passes it on to its caller.
                val adList = json.getJSONArray(key)

                for (j in 0 until adList.length()) {
                    val item = AdvertArrayItem(adList.getJSONObject(j));
                    arr.items.add(item)
                }

                result[key] = arr
            }
        }

        val key = arrayOf(
                AnalyticsParam.TYPE,
                AnalyticsParam.RESULT,
                AnalyticsParam.VERSION_NUMBER,
                AnalyticsParam.JOURNEY,
        )

        val value = arrayOf(
                AnalyticsValue.AD_JOURNEY.rawValue,
                AnalyticsValue.SUCCESS.rawValue,
                journeyVersion,
                buildPlacementArraysJson(result)
        )

        // Sent as a success even when placementsJson is null and no placements were parsed.
        AdsModule.dependencies?.getGamAnalytics()?.trackAnalyticsEvent("394",
                AnalyticsCategory.USER_LEVEL_TARGETING,
                AnalyticsAction.REQUESTED,
                key,
                value
        )

        return result
    }


    /**
     * Writes 0 and -1 only for placements now in the map. Keys saved for earlier placements are
     * left in preferences.
     */
    fun resetIndexes(){
        placements.entries.forEach { plac ->
            prefsEditor?.putInt(currentIndexKey(plac.key), 0)?.apply()
            prefsEditor?.putInt(seenIndexKey(plac.key), -1)?.apply()
        }
    }

    /**
     * Filled in by nextAdvert. adUnit and extras are set only for Gam, and adCommon only for
     * Custom.
     */
    class RetargetedAdvertDescriptor{
        var type: RetargetedAdvertType = RetargetedAdvertType.Custom

        var adUnit: String = ""
        var adCommon: AdCommon? = null
        var extras : Bundle? = null
    }

    enum class RetargetedAdvertType(val label : String){
        Gam("Gam"),
        Custom("Custom")
    }
}

/**
 * Prefixes that seenIndexKey and currentIndexKey join to the placement ID.
 */
const val CurrentAdvertIndex = "CurrentAdvertIndex"
const val AdvertSeenIndex = "AdvertSeenIndex"
