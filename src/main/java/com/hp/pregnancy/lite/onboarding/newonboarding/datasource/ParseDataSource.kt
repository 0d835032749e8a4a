/*
 * Writes onboarding user data onto the current Parse user and reports each failed save to
 * analytics. saveUserWithEmail first sets the email, then saves the field map through
 * saveUserDataWithRetry. Field data flows through updateCurrentUser, which copies entries onto the
 * user and stamps a purchase date, and then through saveUserWithAcl, which attaches an ACL and
 * saves synchronously. Every method works on ParseUser.getCurrentUser() and does nothing when no
 * user is logged in.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.datasource

import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.parse.ParseUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logThrowable
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.parse.ParseException
import com.parse.ParseUser
import javax.inject.Inject

class ParseDataSource @Inject constructor(
    private val preferencesManager: PreferencesManager
) {

    /**
     * Returns the agreed date in epoch milliseconds, or null when there is no current user or the
     * field is unset.
     */
    fun getAgreedDate(): Long? {
        return ParseUser.getCurrentUser()?.getDate(LongPreferencesKey.CONST_AGREED_DATE.keyName)?.time
    }

    fun getCurrentUserEmail(): String? = ParseUser.getCurrentUser()?.email

    /**
     * Acts only on the IS_APP_PURCHASED entry with value true, and writes the current time only
     * when no purchase date is stored, so the first recorded date is kept. A null or non-Boolean
     * value for that key makes the cast throw.
     */
    private fun Map.Entry<String, Any?>.setPurchaseDateIfPurchased(user: ParseUser) {
        if (key == StringPreferencesKey.IS_APP_PURCHASED.keyName) {
            if (value as Boolean) {
                val purchaseDate = user.getString("iap_purchase_date")
                if (purchaseDate.isNullOrEmpty()) {
                    user.put(
                        "iap_purchase_date",
                        System.currentTimeMillis().toString()
                    )
                }
            }
        }
    }

    /**
     * The email is handled first, and its failures are caught inside saveUserEmail, so they never
     * stop the field data save that follows.
     */
    fun saveUserWithEmail(map: Map<String, Any?>, loginType: Int, emailId: String) {
        saveUserEmail(emailId, loginType)
        saveUserDataWithRetry(map, loginType)
    }

    private fun saveUserEmail(email: String, loginType: Int) {
        // Skips blank emails and login types 1 and 6.
        if (email.isNotEmpty() && email.isNotBlank() && (loginType != 1 && loginType != 6)) {
            ParseUser.getCurrentUser()?.let { user ->
                try {
                    user.email = email
                    user.save()
                } catch (e: Exception) {
                    trackRegistrationFailure(loginType, e)
                    // On EMAIL_TAKEN the email is cleared and the user is saved again; a failure
                    // of that second save is tracked and logged.
                    if (e is ParseException && e.code == ParseException.EMAIL_TAKEN) {
                        try {
                            user.email = ""
                            user.save()
                        } catch (retryError: Exception) {
                            trackRegistrationFailure(loginType, retryError)
                            retryError.logThrowable()
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves up to twice. If the first attempt throws, the error is logged and tracked, and
     * saveUserData tries once more, swallowing its own error, so one call can send two failure
     * events.
     */
    fun saveUserDataWithRetry(map: Map<String, Any?>, loginType: Int) {
        try {
            saveUserWithAcl(map)
        } catch (e: Exception) {
            e.logThrowable()
            trackRegistrationFailure(loginType, e)
            saveUserData(map, loginType)
        }
    }

    fun saveUserData(updatedDetails: Map<String, Any?>, loginType: Int) {
        try {
            saveUserWithAcl(updatedDetails)
        } catch (e: Exception) {
            trackRegistrationFailure(loginType, e)
            e.logThrowable()
        }
    }

    /**
     * Only puts the values on the user and does not save it; the user is returned, or null, so the
     * caller can save it.
     */
    fun updateCurrentUser(userFieldsDataToUpdate: Map<String, Any?>): ParseUser? {
        val currentUser = ParseUser.getCurrentUser()
        currentUser?.let {
            userFieldsDataToUpdate.forEach { entry ->
                it.put(entry.key, entry.value)
                entry.setPurchaseDateIfPurchased(it)
            }
        }
        return currentUser
    }

    fun trackRegistrationFailure(loginType: Int, e: Exception) {
        // The event id is "428" for login type 6 and "20" for any other type, with the exception
        // message sent as the error reason.
        PPAnalyticsEventKmm(if (loginType == 6) "428" else "20")
            .setCategory(AnalyticsCategory.ONBOARDING)
            .setAction(AnalyticsAction.REGISTER)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.ACCOUNT)
            .setParameter(
                AnalyticsParam.RESULT,
                AnalyticsValue.FAILED
            )
            .setParameter(AnalyticsParam.METHOD, ParseUtils.getLoginTypeName(loginType))
            .setParameter(
                AnalyticsParam.ERROR_REASON, e.message
            )
            .getEventId()
    }

    @Throws(ParseException::class)
    fun saveUserWithAcl(userFieldsDataToUpdate: Map<String, Any?>) {
        // The ACL is built after the new fields are applied. save() blocks, and a ParseException
        // reaches the caller; with no current user nothing is saved and nothing is thrown.
        updateCurrentUser(userFieldsDataToUpdate)?.apply {
            setACL(PregnancyAppDelegate.createParseAcl(this))
        }?.save()
    }

    fun deleteCurrentUser() {
        ParseUser.getCurrentUser()?.let {
            try {
                // Deletion is started in the background; with no current user nothing happens.
                it.deleteInBackground()
            } catch (e: ParseException) {
                e.logThrowable()
            }
        }
    }
}
