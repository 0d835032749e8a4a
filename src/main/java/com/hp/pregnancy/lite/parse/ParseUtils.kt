/*
 * Collects stateless helpers around the current Parse user: checking UserDB records, mapping login
 * state to analytics values, detecting linked providers, and pushing local profile and consent
 * data to the user object. Most methods start from ParseUser.getCurrentUser() and do nothing, or
 * return a default, when there is none. Network work runs through Parse background calls or an IO
 * coroutine, and fetchUserAndQueryUserDb, queryUserDb and notifyUserDbResult form one chain that
 * ends in a ParseHelperCallback.
 */
package com.hp.pregnancy.lite.parse

import android.text.TextUtils
import com.hp.pregnancy.constants.CommonConstants
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil
import com.hp.pregnancy.util.AppTextUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isEmailVerified
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.isSignedUpUser
import com.hp.pregnancy.util.isUdiLinked
import com.hp.pregnancy.util.LoggerErrorHelperFunctions.reportError
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.facebook.ParseFacebookUtils
import com.philips.dpudicomponent.ParseUDIHelper
import com.philips.hp.components.dpads.models.AdConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ParseUtils {

    /**
     * Fetches the current user and, when the email is not verified yet, looks up the user's UserDB records.
     */
    fun fetchUserAndQueryUserDb(callback: ParseHelperCallback) {
        // With no current user the method returns before fetching, so the callback is never
        // invoked.
        if (ParseUser.getCurrentUser() == null) {
            return
        }
        ParseUser.getCurrentUser().fetchInBackground<ParseObject> { parseObject, e ->
            queryUserDb(callback, parseObject, e)
        }
    }

    /**
     * UserDB is looked up only when the fetch had no error and isEmailVerified() is false. In
     * every other case the callback is never called, and parseObject is not read.
     */
    fun queryUserDb(
        callback: ParseHelperCallback,
        parseObject: ParseObject?,
        e: ParseException?
    ) {
        if (e == null) {
            if (!isEmailVerified()) { // Email verification pending.
                // Newest records come first, limited to rows whose user pointer is the current
                // user.
                val query: ParseQuery<ParseObject> = ParseQuery("UserDB")
                query.orderByDescending("createdAt")
                query.whereEqualTo("user", ParseUser.getCurrentUser())
                query.findInBackground { list, queryError ->
                    notifyUserDbResult(callback, list, queryError)
                }
            }
        }
    }

    /**
     * A query error produces no callback. Otherwise only onError is called: with null when at
     * least one record came back, and with an OBJECT_NOT_FOUND exception for a null or empty list.
     */
    private fun notifyUserDbResult(
        callback: ParseHelperCallback,
        list: List<ParseObject?>?,
        queryError: ParseException?
    ) {
        if (queryError == null) {
            if (list != null && list.isNotEmpty()) {
                callback.onError(null)
            } else {
                callback.onError(ParseException(ParseException.OBJECT_NOT_FOUND, "No objects found"))
            }
        }
    }

    fun getSignupAction(): AnalyticsAction {
        val currentUser = ParseUser.getCurrentUser()
        // With no user the result is DEFAULT_TAG; a user for whom isSignedUpUser is true gives
        // REGISTER, and any other user gives SIGNIN.
        return if (currentUser != null) if (isSignedUpUser(currentUser)) AnalyticsAction.REGISTER else AnalyticsAction.SIGNIN
        else AnalyticsAction.DEFAULT_TAG
    }

    /**
     * Unlisted codes, for example 3, 4 or -1, fall through to the literal "GuestUser".
     */
    fun getLoginTypeName(loginType: Int): String {
        return when (loginType) {
            1 -> AnalyticsValue.EMAIL.rawValue
            2 -> AnalyticsValue.FACEBOOK.rawValue
            5 -> AnalyticsValue.GOOGLE.rawValue
            6 -> AnalyticsValue.UDI.rawValue
            else -> "GuestUser"
        }
    }

    /**
     * Reads the personalised consent type from preferences, or from the Parse user when logged in.
     * @return personalisedConsentType, or GAD_LIMITED when it is blank
     */
    fun getPersonalisedConsentType(): String {
        val personalisedConsentTypeKey = StringPreferencesKey.PERSONALISED_CONSENT_TYPE
        var personalisedConsentType =
            PreferencesManager.getStringWithDefault(personalisedConsentTypeKey, "")
        // When logged in, the user's field replaces the preference even if the field is missing. A
        // preference of "X" with no field on the user becomes "", which is then reported as
        // GAD_LIMITED.
        if (isParseUserLoggedIn()) {
            personalisedConsentType =
                ParseUser.getCurrentUser().getString(personalisedConsentTypeKey.keyName) ?: ""
        }
        return if (AppTextUtils.isBlankOrNull(personalisedConsentType)) {
            AdConstants.GadHasConsentForCookies.GAD_LIMITED.consentName // default value
        } else {
            personalisedConsentType
        }
    }

    /**
     * Tells whether the user has linked apple with its parse account.
     *
     * @param parseUser - user to check
     * @return whether our user has linked is apple with parse or not.
     */
    fun isAppleLinked(parseUser: ParseUser): Boolean {
        var linked = false
        // Any exception from the link check is reported and the method answers false;
        // isFacebookLinked and isGoogleLinked follow the same pattern.
        try {
            linked = parseUser.isLinked("apple")
        } catch (e: Exception) {
            reportError(e)
        }
        return linked
    }

    fun isFacebookLinked(parseUser: ParseUser): Boolean {
        var linked = false
        try {
            linked = ParseFacebookUtils.isLinked(parseUser)
        } catch (e: Exception) {
            reportError(e)
        }
        return linked
    }

    fun isGoogleLinked(parseUser: ParseUser): Boolean {
        var linked = false
        try {
            linked = parseUser.isLinked("google")
        } catch (e: Exception) {
            reportError(e)
        }
        return linked
    }

    fun isAnyLoginLinked(): Boolean {
        val currentUser = ParseUser.getCurrentUser()
        // The result is false without a current user. The checks short-circuit left to right, so
        // once one is true the later ones and their error reporting do not run.
        return (currentUser != null
                && (isFacebookLinked(currentUser)
                || isGoogleLinked(currentUser)
                || ParseUDIHelper.isUserMigrated()
                || isUdiLinked()
                || isAppleLinked(currentUser)))
    }

    fun fetchCurrentUserInBackground() {
        // The refresh has no callback, so its result and any error go unobserved; without a
        // current user nothing happens.
        ParseUser.getCurrentUser()?.run {
            fetchInBackground<ParseUser>()
        }

    }

    /**
     * Fetches the current user again and hands the fetch error (null on success) to onRefreshed.
     * Without a current user nothing is fetched and onRefreshed is not called.
     */
    fun refreshCurrentUser(onRefreshed: (ParseException?) -> Unit) {
        ParseUser.getCurrentUser()?.fetchInBackground<ParseUser> { _, e -> onRefreshed(e) }
    }

    fun saveProfileDetailsIfRequired(userProfileAccountRepository: UserProfileAccountRepository) {
        if (isParseUserLoggedIn()) {
            // The work runs on Dispatchers.IO in a new CoroutineScope that nothing else holds, so
            // the caller neither waits for it nor can cancel it.
            CoroutineScope(Dispatchers.IO).launch {
                val currentUser = ParseUser.getCurrentUser()
                val userProfileAccountForParse = userProfileAccountRepository.getCurrentUser()
                val ageKeyname = "userAge"
                val firstName = "firstName"
                val lastName = "lastName"
                val relation = "relationship"
                val babyGender = "babygender"
                val isFirstChild = "isFirstChild"

                val hashMapParseObjectKeyAndAccountKey = mutableMapOf(
                    lastName to userProfileAccountForParse.lastName,
                    firstName to userProfileAccountForParse.firstName,
                    ageKeyname to (userProfileAccountForParse.age),
                    isFirstChild to (userProfileAccountForParse.isFirstChild),
                    relation to (userProfileAccountForParse.relationWithBaby),
                    babyGender to (userProfileAccountForParse.babyGender)
                )

                for (entry: MutableMap.MutableEntry<String, String?> in hashMapParseObjectKeyAndAccountKey.entries) {
                    // Only fields that differ are written, with null stored as "". For example,
                    // Parse lastName "B" against a local null differs, so "" is written; a later
                    // run compares "" with null and writes again.
                    if (currentUser.getString(entry.key) != entry.value) {
                        val tag = ParseUtils::class.java.simpleName
                        Logger.debug(tag, "Updating ${entry.key} -- $currentUser")
                        currentUser.put(entry.key, entry.value ?: "")
                    }
                }

                // The save is issued even when no field changed.
                currentUser.saveInBackground()
            }
        }
    }

    fun saveConsentIfRequired(singleConsentUtil: SingleConsentUtil) {
        // The method acts only while SingleConsentUtil holds no personalised consent and a Parse
        // user exists.
        if (!singleConsentUtil.hasPersonalisedConsent()) {
            val userObject = ParseUser.getCurrentUser()
            // toMutableMap copies the values, so the two preference entries added below do not
            // change SingleConsentUtil's own map.
            val consentMap = singleConsentUtil.getConsentValues().toMutableMap()
            if (userObject != null) {

                // if we had any consent we need to save it
                val savedPersonalisedConsentType =
                    PreferencesManager.getStringWithDefault(
                        StringPreferencesKey.PERSONALISED_CONSENT_TYPE, ""
                    )
                val agreedText = PreferencesManager.getStringWithDefault(
                    StringPreferencesKey.CONST_AGREED_TEXT,
                    ""
                )

                // A save happens when the user has no type yet, even with empty preferences, or
                // when the user's type differs case-insensitively from a non-empty saved type and
                // agreed text exists. User "full" against saved "FULL" never saves.
                if (TextUtils.isEmpty(
                        userObject.getString(
                            StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName
                        )
                    ) || (!userObject.getString(
                        StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName
                    ).equals(
                        savedPersonalisedConsentType,
                        ignoreCase = true
                    )
                            && savedPersonalisedConsentType.isNotEmpty() && agreedText.isNotEmpty())
                ) {
                    // These two entries overwrite any same-named keys from getConsentValues before
                    // every pair is put on the user.
                    consentMap[StringPreferencesKey.PERSONALISED_CONSENT_TYPE.keyName] =
                        savedPersonalisedConsentType
                    consentMap[StringPreferencesKey.CONST_AGREED_TEXT.keyName] = agreedText
                    for ((key, value) in consentMap) {
                        userObject.put(key, value)
                    }

                    // Local consent is cleared only through onConsentSaved, after the background
                    // save reports no error.
                    userObject.saveInBackground { e -> onConsentSaved(singleConsentUtil, e) }
                }
            }
        }
    }

    private fun onConsentSaved(singleConsentUtil: SingleConsentUtil, e: ParseException?) {
        if (e == null) { // Only remove consent when it is successfully saved to server.
            singleConsentUtil.clearConsent()
        }
    }

    fun sendVerificationEmail(callback: FunctionCallback<Any>) {

        val currentUser = ParseUser.getCurrentUser()
        // Without a current user the cloud function is not called and the callback never runs.
        // Otherwise the user's email, which may be null, is sent under the lowercase EMAIL key.
        if (currentUser != null) {
            val map = HashMap<String, String?>()
            map[CommonConstants.EMAIL.lowerCase] = currentUser.email

            ParseCloud.callFunctionInBackground("verificationEmailRequest", map, callback)
        }
    }
}
