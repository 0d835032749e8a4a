/*
 * Receives Branch link data decoded by Gson, with each field mapped from its JSON key by
 * SerializedName. Gson builds the object through the no-arg constructor and writes fields by
 * reflection. As a result, absent keys keep their declared defaults, and the private setters don't
 * stop decoding. The getter methods turn nullable or string fields into non-null values and
 * Booleans for callers.
 */
package com.hp.pregnancy.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.multiplatform.pplusanalyticslib.AnalyticsCategory

@Keep
class BranchIOModel {

        @SerializedName("~id")
        var id: String? = null
            private set

        @SerializedName("+is_first_session")
        var is_first_session: String? = null
            private set

        @SerializedName("+clicked_branch_link")
        val clickedBranchLink: String =""

        @SerializedName("~referring_link")
        var referringLink: String? = null
            private set

        @SerializedName("+match_guaranteed")
        var match_guaranteed: String? = null
            private set

        @SerializedName("+/click_timestamp")
        var click_timestamp: String? = null
            private set

        @SerializedName("~creation_source")
        var creation_source: String? = null
            private set

        @SerializedName(value = "DeepLink")
        var DeepLink: String? = null
            private set

        @SerializedName(value = "open_default")
        var openDefault: String? = null
            private set

        @SerializedName("+domain")
        var domain: String? = null
            private set

        @SerializedName("~feature")
        var feature: String? = null
            private set

        @SerializedName("~marketing")
        var marketing: String? = null
            private set

        @SerializedName("screen_key")
        var screenKey: String? = null
            private set

        /**
         * Stays -1 when screen_index is absent.
         */
        @SerializedName("screen_index")
        val screenIndex: Int = -1

        @SerializedName("guide_screen_key")
        var guideScreenKey: String? = null
            private set

        @SerializedName("Source")
        var Source: String? = null
            private set

        @SerializedName("\$/marketing_title")
        var marketing_title: Boolean= false

        @SerializedName("\$/one_time_use")
        var one_time_use: String? = null
            private set

        @SerializedName("+url")
        var url: String? = null
            private set

        /**
         * True only when the raw value equals "true" in any letter case, so "TRUE" gives true
         * while "" or "yes" give false.
         */
        fun getClickedBranchLink(): Boolean {
            return try {
                clickedBranchLink.equals("true", ignoreCase = true)
            }catch (e: Exception){
                false
            }
        }

        fun getDeeplinkActionOrDefault(): String{
            return DeepLink ?: ""
        }

        fun getGuideScreenKeyOrDefault(): String{
            return guideScreenKey ?: ""
        }

        /**
         * Prefers url, then referringLink, then an empty string.
         */
        fun getDeeplinkBranchHttpsUrl(): String{
            return url ?: referringLink ?: ""
        }

        /**
         * Without a Source key, the source falls back to the BRANCH category raw value.
         */
        fun getSourceOrDefault(): String{
            return Source ?: AnalyticsCategory.BRANCH.rawValue
        }

        /**
         * Returns true only when open_default is "false" in any letter case; null or any other
         * text returns false.
         */
        fun getOpenDefaultOrDefaultValue(): Boolean{
            return openDefault.equals("false", ignoreCase = true)
        }

        fun getScreenKeyOrDefault(): String{
            return screenKey ?: ""
        }


    }
