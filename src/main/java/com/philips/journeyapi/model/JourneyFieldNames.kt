/*
 * Collects JSON key strings for journey fields as compile-time constants; several match
 * @SerializedName keys on the model classes, such as "Triggers" and "JourneyResponse".
 */
package com.philips.journeyapi.model

object JourneyFieldNames {
    const val TITLE = "Title"
    const val IMAGE = "Image"
    const val DELAY = "Delay"
    const val ADVERT_TARGETING = "AdvertTargeting"
    const val ID = "ID"
    const val TYPE = "Type"
    const val VERSION = "Version"
    const val TRIGGERS = "Triggers"
    const val B2B_PARTNER_MESSAGES = "B2BPartnerMessages"
    const val JOURNEY_RESPONSE = "JourneyResponse"
    const val B2B_PARTNER_RESPONSE = "B2BPartnerResponse"
   }
