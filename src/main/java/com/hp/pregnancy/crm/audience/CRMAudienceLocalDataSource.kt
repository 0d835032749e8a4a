/*
 * Serialises an audience profile into a JSON string stored under one preference key, and removes
 * that key on clear.
 */
package com.hp.pregnancy.crm.audience

import com.google.gson.Gson
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.util.PreferencesManager
import java.util.LinkedHashMap
import javax.inject.Inject

class CRMAudienceLocalDataSource @Inject constructor() : CRMAudienceLocalDataSourceInterface {

    override fun saveProfile(profile: AudienceProfileDTO) {
        // LinkedHashMap keeps insertion order, so the JSON lists fields in this fixed order. Null
        // fields are skipped rather than written as null, so a profile with only externalId and
        // language gives a two-key object.
        val map = LinkedHashMap<String, Any>().apply {
            profile.externalId?.let { put("externalId", it) }
            profile.dueDate?.let { put("dueDate", it) }
            profile.timezoneMonth?.let { put("timezoneMonth", it) }
            profile.timezone?.let { put("timezone", it) }
            profile.language?.let { put("language", it) }
            profile.country?.let { put("country", it) }
            profile.emailMarketingConsent?.let { put("emailMarketingConsent", it) }
            profile.emailMarketingConsentPersonalised?.let {
                put("emailMarketingConsentPersonalised", it)
            }
            profile.createdAt?.let { put("createdAt", it) }
            profile.updatedAt?.let { put("updatedAt", it) }
        }

        val json = Gson().toJson(map)
        // Each save fully replaces the JSON stored by the previous save.
        PreferencesManager.putString(StringPreferencesKey.CRM_AUDIENCE_PROFILE, json)
    }


    override fun clearProfile() {
        PreferencesManager.removeKeysByName(StringPreferencesKey.CRM_AUDIENCE_PROFILE.keyName)
    }
}
