package com.hp.pregnancy.base

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.hp.config.DPRemoteConfig
import com.hp.config.testconfig.TestConfig
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.version.VersionCheckUtils
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.parse.GetCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseUser
import java.util.HashMap
import javax.inject.Inject

class ForceUpdateHelper @Inject constructor(val activity: AppCompatActivity, val parseHelper: ParseHelper, val versionCheckUtils: VersionCheckUtils) {
    fun getRequiredUpdateType() : ForceUpdateType {
        val dpRemoteConfig = DPRemoteConfig.getInstance()
        // Missing remote keys default to "0".
        val hardMinimum = dpRemoteConfig.getStringOrDefault("HardMinimumSupportedAppVersionAndroid","0")
        val softMinimum = dpRemoteConfig.getStringOrDefault("SoftMinimumSupportedAppVersionAndroid","0")
        // Only the part of the version name before '-' is compared
        val currentAppVersion = versionCheckUtils.getAppVersionName(activity).split("-").first()
        // The fetch runs in the background, so this call decides with the user data already
        // cached.
        fetchUserMinVersions()
        // The order sets priority: a hard update wins over a database update, which wins over a
        // soft update.
        return when {
            isBelowMinimum(hardMinimum, currentAppVersion) ->
                ForceUpdateType.HARD_UPDATE
            isDatabaseUpdateRequired() ->
                ForceUpdateType.DB_UPDATE
            isBelowMinimum(softMinimum, currentAppVersion) ->
                ForceUpdateType.SOFT_UPDATE
            else ->
                ForceUpdateType.NONE
        }
    }
    /**
     * This method will return true if Min parse version is higher
     * than applications database version and the login check is enabled.
     */
    fun isDatabaseUpdateRequired(): Boolean {
        val dpRemoteConfig = DPRemoteConfig.getInstance()
        val mockEnabled= dpRemoteConfig.getBooleanByPath("ForceDatabaseUpdate/EnableLoginCheck",true)
        val currentUserParseObject = ParseUser.getCurrentUser()
        val dbCurrentVersion = 1
        if (currentUserParseObject != null) {
            val dbHardMin = currentUserParseObject.getString(parseDbVersionHard)
            if (null != dbHardMin) {
                // A stored value that is not an integer throws NumberFormatException out of this
                // method.
                return ((resolveMinVersion(dbHardMin.toInt()) > dbCurrentVersion)&&mockEnabled)
            }
        }
        return false
    }

    private fun resolveMinVersion(minVersion: Int): Int {
        var dbVersion = minVersion
        val config = TestConfig.getInstance()
        if (config.isEnabled()) {
            // When test configuration is enabled, its value replaces the minimum stored on the
            // user.
            dbVersion = config.getInt(DATABASE_VERSION_KEY, minVersion)
            // -1 means the key is not set in the test configuration
            if (dbVersion == -1) {
                dbVersion = minVersion
            }
        }
        return dbVersion
    }
    /**
     * Returns true if any update is required otherwise false.
     * @return
     */
    fun isUpdateRequired(): Boolean {
        // Each call starts a background user fetch through getRequiredUpdateType.
        return getRequiredUpdateType() != ForceUpdateType.NONE
    }

    fun isForcedUpgradeScreen(): Boolean {
        val event = DPAnalytics.getInstance().getCurrentScreenEvent()
        return event.screen == AnalyticsScreen.SOFT_FORCED_UPGRADE.rawValue ||
                event.screen == AnalyticsScreen.HARD_FORCED_UPGRADE.rawValue ||
                event.screen == AnalyticsScreen.DATABASE_FORCED_UPGRADE.rawValue
    }

    fun isHardOrDbUpdateRequired():Boolean {
        return (getRequiredUpdateType() == ForceUpdateType.HARD_UPDATE || getRequiredUpdateType() == ForceUpdateType.DB_UPDATE)
    }

    /**
     * compare build version with min version supported
     * @param treshold min Version Supported
     * @param appVersion current Build version
     * @return Returns true if build version is less than min supported.
     */
    private fun isBelowMinimum(treshold: String, appVersion: String): Boolean {
        // An empty threshold never requires an update.
        if (!TextUtils.isEmpty(treshold)) {
            val compare = versionCheckUtils.compareVersions(treshold, appVersion)
            // A result of 1 means the threshold is above the app version; equal versions and any
            // other result count as not below.
            if (compare == -1) {
                return false
            } else if (compare == 1) {
                return true
            }
        }
        return false
    }

    // Fetch the current user and store the minimum versions once fetched.
    private fun fetchUserMinVersions() {
        val user = ParseUser.getCurrentUser()
        if (user != null) {
            user.fetchInBackground<ParseObject>(GetCallback<ParseObject> { parseObject, e -> onUserFetched(parseObject, e) })
        }
    }

    private fun onUserFetched(parseObject: ParseObject?, e: ParseException?) {
        // Reads the current user again rather than the fetched object, so both checks run even
        // when the fetch failed.
        val user = ParseUser.getCurrentUser()
        // Raise the minimum versions stored on the Parse user if they are missing or lower
        saveMinVersionIfHigher(parseDbVersionHard, 1, user)
        saveMinVersionIfHigher(parseDbVersionSoft, 2, user)
    }

    /**
     * @param keyName Key to check in the user object
     * @param minVersion Minimum Supported version code
     * @param user User
     */
    private fun saveMinVersionIfHigher(keyName: String, minVersion: Int, user: ParseUser?) {
        val dbVersion: String? = user?.getString(keyName)
        // A stored value that is not an integer is logged and left unchanged.
        if (dbVersion != null) {
            try {
                if (dbVersion.toInt() < minVersion) {
                    val fieldsMap = HashMap<String, Any>()
                    fieldsMap[keyName] = minVersion.toString()
                    parseHelper.updateUserFields(fieldsMap,null)
                }
            } catch (e: Exception) {
                logException(e)
            }
        } else {
            val fieldsMap = HashMap<String, Any>()
            fieldsMap[keyName] = minVersion.toString()
            parseHelper.updateUserFields(fieldsMap,null)
        }
    }

    companion object {
        const val DATABASE_VERSION_KEY = "Mock DB conflict Breaking Code Android"
        const val parseDbVersionHard = "pregnancyPlusHardMinVersionAndroid"
        const val parseDbVersionSoft = "pregnancyPlusHardMinVersioniOS"
    }
}
