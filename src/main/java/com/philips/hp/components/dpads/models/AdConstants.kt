/*
 * Shared constants for the ad module: click asset names, date keys and a date format, consent key
 * names, requested ad sizes, and a mapping between stored consent names or numeric values and an
 * enum.
 */
package com.philips.hp.components.dpads.models

import com.google.android.gms.ads.AdSize

object AdConstants {
    const val COMPOSE_1ST_VIEW_ID = 290000021

    const val START_DATE = "startDate"
    const val END_DATE = "endDate"
    const val ID = "id"

    //HP_ACTIVITY_TAGS
    const val FIELD_IMAGE = "Image"
    const val FIELD_VIDEO = "Video"

    const val FORMAT_DD_MM_YYYY = "dd-MM-yyyy"

    object ParseGAMConsentKeys {
        const val NPA = "npaKey"
        const val RDP = "rdpKey"
        const val TAG_FOR_UNDER_AGE_KEY = "tagForUnderAgeKey"
        const val AD_CATEGORY = "adcategory"
        const val TA_ACTIVITIES = "activities"
    }

    object ExchangeAdvertAdSize {
        /**
         * Requested sizes are fluid first, then 300x250 and 320x50; getFluidSizes offers fluid
         * alone.
         */
        private val advertSizes = arrayOf(AdSize.FLUID, AdSize(300, 250), AdSize(320, 50))
        private val fluidSizes = arrayOf(AdSize.FLUID)

        fun getAdvertSizes() = advertSizes
        fun getFluidSizes() = fluidSizes
    }

    enum class GadHasConsentForCookies(val consentName: String, val consentValue: Int) {
        GAD_LIMITED("GAMLtd", 0),
        GAD_TAILORED("GAMTailored", 1),

        GAD_LEGACY_BASIC("Basic", 2),
        GAD_LEGACY_PERSONALISED("Personalised", 3),
        GAD_LEGACY_NON_TAILORED("", -1),

        GAD_UNKNOWN_CONSENT("Unknown", -2);

        companion object {
            /**
             * Both lookups return the first entry whose field matches and fall back to
             * GAD_UNKNOWN_CONSENT; e.g. fromConsentValue(3) gives GAD_LEGACY_PERSONALISED, and
             * fromConsentValue(7) gives GAD_UNKNOWN_CONSENT.
             */
            fun fromConsentName(consentName: String): GadHasConsentForCookies {
                return entries.firstOrNull { it.consentName == consentName } ?: GAD_UNKNOWN_CONSENT
            }

            fun fromConsentValue(consentValue: Int): GadHasConsentForCookies {
                return entries.firstOrNull { it.consentValue == consentValue } ?: GAD_UNKNOWN_CONSENT
            }
        }
    }
}
