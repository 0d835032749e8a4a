/*
 * Keeps a CRM user id and password in a map under the "crmCredentials" key of the current Parse
 * user, and reads them back as a pair. Both operations go through getCurrentUser, so with no
 * logged-in Parse user the save does nothing and the read returns null.
 */
package com.hp.pregnancy.crm.auth

import com.hp.pregnancy.lite.core.Logger
import com.parse.ParseUser
import javax.inject.Inject

/**
 * Service class responsible for managing user data operations with Parse
 * Handles saving, retrieving and logging out user data
 */
class CRMParseUserDataService @Inject constructor() : CRMParseUserDataServiceInterface {

    val tag = "CRMParseUserDataService"

    override suspend fun saveCRMCredentials(results: AuthResults) {
        Logger.debug(tag, "saveCRMCredentials called")
        getCurrentUser()?.let { parseUser ->
            parseUser.put("crmCredentials", mapOf(
                Pair("userId", results.userId),
                Pair("password", results.password ?: "")
            ))
            // The save runs in the background and only its outcome is logged, so
            // saveCRMCredentials returns before the write finishes and callers never see a
            // failure.
            parseUser.saveInBackground { exception ->
                if (exception == null) {
                    Logger.debug(tag, "saveCRMCredentials Success")
                } else {
                    Logger.debug(tag, "saveCRMCredentials Failure ${exception.message}")
                }
            }
        }
    }

    override fun getCRMCredentials(): Pair<String, String>? {
        Logger.debug(tag, "getCRMCredentials called")
        val value = getCurrentUser()?.get("crmCredentials")
        // Any other stored type, or a map missing either string entry, falls through to null; a
        // null password was saved as "", so it reads back as ("id", "").
        if (value is Map<*, *>) {
            val userId = value["userId"] as? String
            val password = value["password"] as? String
            if (userId != null && password != null) {
                return Pair(userId, password)
            }
        }
        return null
    }

    /**
     * Gets the current Parse user
     */
    override fun getCurrentUser(): ParseUser? = ParseUser.getCurrentUser()
}
