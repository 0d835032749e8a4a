/*
 * Resolves one external user ID. It tries the current Parse user's externalId field first, then a
 * locally cached preference, then a newly generated random UUID. Each path leaves the chosen value
 * in preferences, and the local and generated paths also push it to Parse, in the background or
 * blocking respectively. All steps run under one lock, so concurrent callers on this instance
 * cannot each generate a different ID. Parse failures are only logged, never thrown.
 */
package com.hp.pregnancy.lite.onesignal

import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.PreferencesManager
import com.parse.ParseUser
import java.util.UUID
import javax.inject.Inject

class ExternalIdProvider @Inject constructor(private val preferences: PreferencesManager) {
    private val lock = Any()

    fun getOrCreateExternalId(): String {
        synchronized(lock) {
            // Tier 1: Check Parse User
            val parseExternalId = getExternalIdFromParse()
            if (!parseExternalId.isNullOrEmpty()) {
                Logger.debug("ExternalIdProvider", "Using external ID from Parse: $parseExternalId")
                // Cache locally
                preferences.putString(StringPreferencesKey.EXTERNAL_ID, parseExternalId)
                return parseExternalId
            }

            // Tier 2: Check local preferences
            val localExternalId = preferences.getStringWithDefault(StringPreferencesKey.EXTERNAL_ID, "")
            if (localExternalId.isNotEmpty()) {
                Logger.debug("ExternalIdProvider", "Using external ID from preferences: $localExternalId")
                // Sync to Parse in background
                syncExternalIdToParse(localExternalId)
                return localExternalId
            }

            // Tier 3: Generate new external ID
            val newExternalId = UUID.randomUUID().toString()
            Logger.debug("ExternalIdProvider", "Generated new external ID: $newExternalId")
            // Stored locally before the Parse save. If that save fails or no user is logged in,
            // the next call finds the ID at tier 2 and tries the sync again.
            preferences.putString(StringPreferencesKey.EXTERNAL_ID, newExternalId)
            // Save to Parse synchronously
            saveExternalIdToParseSync(newExternalId)
            return newExternalId
        }
    }

    private fun getExternalIdFromParse(): String? {
        return try {
            // Null when no user is logged in or the read throws.
            ParseUser.getCurrentUser()?.getString("externalId")
        } catch (e: Exception) {
            Logger.debug("ExternalIdProvider", "Failed to get external ID from Parse: ${e.message}")
            null
        }
    }

    private fun syncExternalIdToParse(externalId: String) {
        try {
            ParseUser.getCurrentUser()?.let { currentUser ->
                if (currentUser.getString("externalId").isNullOrEmpty()) {
                    currentUser.put("externalId", externalId)
                    currentUser.saveInBackground { e ->
                        if (e == null) {
                            Logger.debug("ExternalIdProvider", "External ID synced to Parse: $externalId")
                        } else {
                            Logger.debug("ExternalIdProvider", "Failed to sync external ID to Parse: ${e.message}")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.debug("ExternalIdProvider", "Exception syncing external ID to Parse: ${e.message}")
        }
    }

    private fun saveExternalIdToParseSync(externalId: String) {
        try {
            val currentUser = ParseUser.getCurrentUser()

            if (currentUser != null) {
                currentUser.put("externalId", externalId)
                currentUser.save() // synchronous
                Logger.debug("ExternalIdProvider", "External ID saved to Parse synchronously: $externalId")
            } else {
                Logger.debug("ExternalIdProvider", "Cannot save external ID - ParseUser is null")
            }
        } catch (e: Exception) {
            Logger.debug("ExternalIdProvider", "Failed to save external ID to Parse: ${e.message}")
        }
    }

    fun clearExternalId() {
        // Only the local copy is removed; a value on the Parse user is returned again by the next
        // getOrCreateExternalId.
        preferences.removeKeys(StringPreferencesKey.EXTERNAL_ID)
    }
}
