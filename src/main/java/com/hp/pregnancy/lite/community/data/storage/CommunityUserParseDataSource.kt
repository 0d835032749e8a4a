/*
 * Keeps the community config as a nested object field on the current Parse user and reports save
 * and delete outcomes through an optional Boolean callback. A write turns the config into JSON
 * with Gson, then parses that JSON into a map so Parse stores structured data. A read takes the
 * field back as JSON and maps it to the config class. Saves run in the background, so the callback
 * fires later, with true on success.
 */
package com.hp.pregnancy.lite.community.data.storage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hp.pregnancy.lite.community.data.model.CommunityConfig
import com.hp.pregnancy.lite.core.Logger
import com.parse.ParseException
import com.parse.ParseUser
import com.parse.SaveCallback
import javax.inject.Inject
import org.json.JSONObject

class CommunityUserParseDataSource @Inject constructor() : CommunityUserRemoteDataSource {

    /**
     * The round trip through a JSON string yields a plain map, in which Gson turns numeric fields
     * into Double.
     */
    override fun storeConfig(communityConfig: CommunityConfig, listener: ((Boolean) -> Unit)?) {
        // Convert object to JSON
        val gson = Gson()
        val json = gson.toJson(communityConfig)

        // Convert JSON to Map
        val type = object : TypeToken<Map<String, Any>>() {}.type
        val map: Map<String, Any> = gson.fromJson(json, type)

        writeConfigToParse(map, listener)
    }

    override fun getConfig(): CommunityConfig? {
        return readConfigFromParse()
    }

    /**
     * With no current user, nothing is removed and the callback gets false at once.
     */
    override fun clearConfig(listener: ((Boolean) -> Unit)?) {
        val parseUser: ParseUser? = ParseUser.getCurrentUser()
        if (parseUser != null) {
            parseUser.remove("communityConfig")
            parseUser.saveInBackground(SaveCallback {
                onDeleteConfigDone(listener, it)
            })
        } else {
            listener?.invoke(false)
        }
    }

    /**
     * Returns null when no user is signed in or when the stored field can't be mapped to the
     * config class.
     */
    private fun readConfigFromParse(): CommunityConfig? {
        if (ParseUser.getCurrentUser() == null)
            return null
        ParseUser.getCurrentUser()?.let {
            val jsonObject: JSONObject? =
                it.getJSONObject("communityConfig")
            try {
                val jsonStr: String = jsonObject.toString()
                return Gson().fromJson(jsonStr, CommunityConfig::class.java)
            } catch (e: java.lang.Exception) {
                // an unreadable stored config is treated as absent
            }
        }
        return null
    }

    private fun writeConfigToParse(
        configMap: Map<String, Any?>,
        listener: ((Boolean) -> Unit)?
    ) {
        ParseUser.getCurrentUser()?.let {
            it.put("communityConfig", configMap)
            it.saveInBackground(SaveCallback { e ->
                onGetConfigDone(listener, e)
            })
        }
    }

    companion object {
        /**
         * The callback gets true only when the save reported no exception. The log line is written
         * after the callback returns.
         */
        private fun onGetConfigDone(listener: ((Boolean) -> Unit)?, e: ParseException?) {
            listener?.invoke(e == null)
            if (e == null) {
                Logger.debug("Community_", "getCommunityConfig Success")
            } else {
                Logger.debug(
                    "Community_",
                    "getCommunityConfig Failure " + e.message
                )
            }
        }

        private fun onDeleteConfigDone(listener: ((Boolean) -> Unit)?, e: ParseException?) {
            listener?.invoke(e == null)
            if (e == null) {
                Logger.debug("Community_", "deleteCommunityConfig Success")
            } else {
                Logger.debug(
                    "Community_",
                    "deleteCommunityConfig Failure " + e.message
                )
            }
        }
    }
}
