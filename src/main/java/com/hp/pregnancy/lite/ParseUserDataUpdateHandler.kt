/*
 * Moves the current Parse user's gender into another field and handles Parse push payloads carried
 * in an Intent. A caller first takes the payload string with extractParseData, which also strips
 * it from the Intent. It then passes that string and a weak reference to the activity into
 * handlePushPayload. That method parses the JSON and shows its alert and url in a dialog, but only
 * while EmailVerificationHandler reports the referenced activity as alive.
 */
package com.hp.pregnancy.lite

import android.content.Intent
import android.text.TextUtils
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.onboarding.singleconsent.repository.SingleConsentUtil
import com.hp.pregnancy.util.logException
import com.parse.ParseUser
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import javax.inject.Inject

class ParseUserDataUpdateHandler @Inject constructor(
    private val emailVerificationHandler: EmailVerificationHandler,
    private val singleConsentUtil: SingleConsentUtil
) {


    /*
     * Changes the gender from "gender" to "usergender"
     */
    fun moveGenderToUserGender() {
        val user = ParseUser.getCurrentUser()
        if (user != null) {
            // A missing value becomes "", so the isEmpty check below treats missing and empty the
            // same way.
            val gender = user.getString("gender") ?: ""
            if (!TextUtils.isEmpty(gender)) {
                user.put("usergender", gender)
                // The old field is blanked rather than removed, so a later call reads "" and skips
                // the copy; the move therefore happens once.
                user.put("gender", "")
                user.saveInBackground()
            }
        }
    }

    fun extractParseData(intent: Intent): String? {
        var data: String? = null
        try {
            val extras = intent.extras
            if (extras != null) {
                data = extras.getString("com.parse.Data")
                if (!TextUtils.isEmpty(data)) {
                    // The extra is removed so that a later read of the same Intent returns null
                    // and the payload is not shown twice.
                    intent.removeExtra("com.parse.Data")
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
        return data
    }

    fun hasPushData(parseData: String?): Boolean {
        // Only null counts as no data, so an empty string still reaches JSONObject, which throws a
        // JSONException that gets logged.
        return parseData != null
    }

    fun handlePushPayload(parseData: String?, activity: WeakReference<*>) {
        if (hasPushData(parseData)) {
            try {
                // The expected shape is {"aps":{"alert":...},"url":...}; if any key is missing,
                // getJSONObject or getString throws and no dialog is shown.
                val json = JSONObject(parseData)
                val title = json.getJSONObject("aps").getString("alert")
                val message = json.getString("url")
                showFetchedMessage(title, message, activity)
            } catch (e: JSONException) {
                Logger.debug(LandingScreenPhoneActivity::class.java.simpleName, e.message)
            }
        }
    }

    private fun showFetchedMessage(title: String?, message: String?, weakReference: WeakReference<*>) {
        if (emailVerificationHandler.isActivityAlive(weakReference)) {
            // The referent must be a LandingScreenPhoneActivity or null for this cast to succeed.
            DialogUtils.SINGLE_INSTANCE.showMessageFetched(title, message, weakReference.get() as LandingScreenPhoneActivity?)
        }
    }
}
