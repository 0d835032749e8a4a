/*
 * Loads an optional JSON file from external storage and, when it exists, replaces the app's test
 * config, remote config and database config with JSON-backed mocks. It also sets up the analytics
 * test logger and stores per-action key/value mappings. setup runs once, after TestConfig is
 * synced and remote config has fetched or is fetching, and hands the parsed file to loadConfig,
 * which passes each top-level section to its consumer. The companion readers turn JSON values into
 * strings, booleans and ints for both this class and the nested mocks.
 */
package com.hp.pregnancy.analytics

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.hp.config.Assert
import com.hp.config.DPDatabaseConfig
import com.hp.config.DPRemoteConfig
import com.hp.config.DPRemoteConfigPlatform
import com.hp.config.testconfig.TestConfig
import com.hp.config.testconfig.TestConfigDatabase
import com.hp.config.testconfig.TestConfigProtocol
import com.hp.dpanalytics.DPAnalyticsTestLoggerConfig
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.hp.components.dpads.getTextOrEmpty
import com.philips.hp.components.dpads.impression.GamImpressionReporter
import com.philips.hp.components.dpads.impression.RecordImpressionCallback
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class AutomatedTestManager {
  companion object {
    private var instance: AutomatedTestManager? = null

    /**
     * Creates the single instance on first access and returns that same instance afterwards.
     */
    val orCreateInstance: AutomatedTestManager
      get() {
        if (instance == null) {
          instance = AutomatedTestManager()
        }
        return instance!!
      }

    /**
     * Only a case-insensitive "true" yields true; any other present value, such as "yes" or "1",
     * yields false even when defaultValue is true, and the default applies only when readString
     * finds nothing.
     */
    private fun readBoolean(json: JSONObject, key: String?, defaultValue: Boolean): Boolean {
      val value = readString(json, key, null) ?: return defaultValue
      val lower = value.lowercase(Locale.getDefault())
      return lower == "true"
    }

    private fun readString(json: JSONObject, key: String?, defaultValue: String?): String? {
      if (key == null) {
        return defaultValue
      }
      // JSONObject.get throws for a missing key, so a missing key ends in the catch and returns
      // defaultValue. Unquoted numbers and booleans also fall through to defaultValue, while
      // nested objects and arrays come back as JSON text.
      try {
        var value = json[key]
        if (value is String) {
          return value
        }
        value = json[key]
        if (value is JSONObject) {
          return value.toString()
        }
        value = json[key]
        if (value is JSONArray) {
          return value.toString()
        }
      } catch (e: Exception) {
      }
      return defaultValue
    }

    private fun readInt(json: JSONObject, key: String?, defaultValue: Int): Int {
      val value = readString(json, key, null) ?: return defaultValue
      // A present but non-numeric value makes toInt throw NumberFormatException, and nothing here
      // catches it.
      return value.toInt()
    }
  }

  val gamTargetingKey = "GamTargeting"
  val remoteConfigKey = "RemoteConfig"
  val configAppKey = "ConfigApp"
  val analyticsKey = "Analytics"
  val databaseKey = "Database"
  private var context: Context? = null
  private var setupDone = false
  private var bundleMappings: HashMap<String, Map<String, String>>? = null
  private var loggerConfig = DPAnalyticsTestLoggerConfig()
  /**
   * Copies the string pairs mapped for action into destination, overwriting equal keys; before
   * loadBundleMappings has run, nothing is added.
   */
  fun putConfiguredParams(action: String?, destination: Bundle) {
    // Falls back to the "Any" entry when the action has no own mapping
    val bookmark: Map<String, String>?
    bookmark = if (bundleMappings != null) {
      // With mappings {"Any": {"k":"1"}, "open": {"k":"2"}}, action "open" puts k=2, while "close"
      // or null puts k=1; with no "Any" entry, nothing is put.
      if (action != null && bundleMappings!!.containsKey(action)) {
        bundleMappings!![action]
      } else {
        bundleMappings!!["Any"]
      }
    } else {
      return
    }
    if (bookmark == null) {
      return
    }
    for ((key, value) in bookmark) {
      destination.putString(key, value)
    }
  }

  /**
   * The fields below are set only when LoggingEnabled reads true; otherwise loggerConfig keeps its
   * earlier values.
   */
  fun loadLoggerConfig(analytics: JSONObject) {
    loggerConfig.verbose = readBoolean(analytics, "LoggingEnabled", false)
    if (!loggerConfig!!.verbose) {
      return

      // Logging settings
    }
    val logFolder = File(Environment.getExternalStoragePublicDirectory("Android/data/com.hp.pregnancy.lite/"), "AnalyticsLog.json")
    loggerConfig.tag = logFolder.absolutePath
    loggerConfig.logEvents = readBoolean(analytics, "LogEvents", true)
    loggerConfig.logParameters = readBoolean(analytics, "LogScreens", true)
    loggerConfig.logScreens = readBoolean(analytics, "LogStateVariables", true)
    loggerConfig.endpoint = readString(analytics, "StartLoggingOnScreen", null)
    loggerConfig.apiKey = readString(analytics, "StartLoggingOnEvent", null)
    loggerConfig.appName = readString(analytics, "StopLoggingOnScreen", null)
    loggerConfig.userId = readString(analytics, "StopLoggingOnEvent", null)
    loggerConfig.logTriggers = readBoolean(analytics, "LogFrameworkStateVariables", true)
    loggerConfig.logErrors = readBoolean(analytics, "LogOnlyStateVariableChanges", true)
    loggerConfig.logToFile = readBoolean(analytics, "LogTimestamps", false)
  }

  /**
   * Replaces any earlier mappings and skips non-object tags and non-string parameter values, so
   * {"open": {"k": 5}} leaves an empty map for "open".
   */
  fun loadBundleMappings(mappings: JSONObject) {
    bundleMappings = HashMap()
    for (tagI in mappings.keys()) {
      val tagParams = mappings[tagI]
      if (tagParams !is JSONObject) {
        continue
      }

      // Feed the tag specific entries in the map
      val bundle = HashMap<String, String>()
      for (paramI in tagParams.keys()) {
        val b = tagParams[paramI]
        if (b !is String) {
          continue
        }
        bundle[paramI] = b
      }
      bundleMappings!![tagI] = bundle
    }
  }

  fun getLoggerConfig(): DPAnalyticsTestLoggerConfig {
    return loggerConfig
  }

  fun registerImpressionCallback() {
    val callback: RecordImpressionCallback = object : RecordImpressionCallback {
      override fun onImpressionRecorded(advert: NativeCustomFormatAd) {
        trackImpression(advert)
      }

      override fun onClicked(advert: NativeCustomFormatAd) {
        trackClick(advert)
      }
    }
    val reporter = GamImpressionReporter
    reporter.registerCallback(callback)
  }

  fun trackImpression(ad: NativeCustomFormatAd) {
    // Missing ad id assets become empty strings, and the returned event id is discarded.
    PPAnalyticsEventKmm("1")
      .setCategory(AnalyticsCategory.AUTOMATED_TESTING)
      .setAction(AnalyticsAction.GAM_IMPRESSION)
      .setParameter(AnalyticsParam.AD_ID, ad.getTextOrEmpty("AdId"))
      .setParameter(AnalyticsParam.AD_SET_ID, ad.getTextOrEmpty("AdSetId"))
      .setTracked(true)
      .getEventId()
  }

  fun trackClick(ad: NativeCustomFormatAd) {
    PPAnalyticsEventKmm("1")
      .setCategory(AnalyticsCategory.AUTOMATED_TESTING)
      .setAction(AnalyticsAction.GAM_CLICK)
      .setParameter(AnalyticsParam.AD_ID, ad.getTextOrEmpty("AdId"))
      .setParameter(AnalyticsParam.AD_SET_ID, ad.getTextOrEmpty("AdSetId"))
      .setTracked(true)
      .getEventId()
  }

  /**
   * Each section is read with get plus a cast, so a missing or non-object section throws, and the
   * sections handled before it stay applied. For example, a file without "Database" still installs
   * the logger settings, both config mocks and the mappings.
   */
  fun loadConfig(main: JSONObject) {
    // Overwrite the real implementation wit the mock
    val analytics = main[analyticsKey] as JSONObject
    loadLoggerConfig(analytics)
    val appConfig = main[configAppKey] as JSONObject
    TestConfig.setInstance(MockTestConfig(appConfig))
    val remoteConfig = main[remoteConfigKey] as JSONObject
    DPRemoteConfig.getInstance().setPlatform(MockRemoteConfig(remoteConfig))
    val mappings = main[gamTargetingKey] as JSONObject
    loadBundleMappings(mappings)
    val database = main[databaseKey] as JSONObject
    DPDatabaseConfig.database = MockDatabaseConfig(database)
  }

  /**
   * Runs at most once per instance, because setupDone is set even when the context is null, the
   * file is absent or parsing fails.
   */
  fun setup(context: Context?) {
    if (setupDone) {
      return
    }
    // TestConfig must already be synced and remote config fetched or fetching before the mocks
    // replace them.
    Assert.checkArgument(TestConfig.getInstance().isSynced(), "AutomatedTestManager must be setup before TestConfig")
    val configPlatformInstance: DPRemoteConfig? = DPRemoteConfig.getInstance()
    Assert.checkArgument(configPlatformInstance!!.isFetchSucceeded() || configPlatformInstance.isFetching(), "AutomatedTestManager must be setup before Remote Config\u00a0fetch")
    // Read and parse errors are printed and swallowed, so the app keeps its normal configuration
    // for every section not yet replaced.
    try {
      if (context != null) {
        this.context = context
        val configFile = File(Environment.getExternalStoragePublicDirectory("Android/data/com.hp.pregnancy.lite/"), "AutomatedTestConfig.json")
        if (configFile.exists()) {
          // The callback is registered before parsing, so it stays registered even when the JSON
          // is invalid.
          registerImpressionCallback()
          val jsonObject = JSONObject(configFile.readText())
          loadConfig(jsonObject)
        }
      }
    } catch (e: Exception) {
      print(e)
    }
    setupDone = true
  }

  /**
   * Answers database flags from the Database section; a missing key or any value other than "true"
   * yields false.
   */
  internal class MockDatabaseConfig(val appJson: JSONObject) : TestConfigDatabase {
    val saveLocalValuesKey = "SaveLocalValues"
    val loadLocalValuesKey = "LoadLocalValues"
    val saveDatabaseKey = "SaveDatabase"
    val loadDatabaseKey = "LoadDatabase"
    override fun isPopulated(): Boolean {
      return readBoolean(appJson, loadLocalValuesKey, false)
    }

    override fun isCleared(): Boolean {
      return readBoolean(appJson, loadDatabaseKey, false)
    }
  }

  internal class MockRemoteConfig(var config: JSONObject) : DPRemoteConfigPlatform {
    override fun setCacheExpiration(expirationTime: Int) {}
    override fun fetch(callback: (String?) -> Unit) {
      // The callback runs later on the main thread with a null argument, even when fetch itself is
      // called on the main thread.
      Handler(Looper.getMainLooper()).post {
          callback.invoke(null)
      }
    }

    override fun isKeyPresent(key: String): Boolean {
      return readString(config, key, null) != null
    }

    override fun getAllKeys(): List<String> {
      return ArrayList()
    }

    override fun getString(key: String): String? {
      return readString(config, key, null)
    }

  }

  /**
   * Serves app config from the ConfigApp section; writes, registration and sync do nothing, and
   * the config reports itself synced and enabled.
   */
  internal class MockTestConfig(var config: JSONObject) : TestConfigProtocol {
    override fun initialize(configContext: Context?, configType: String?): Boolean {
      return true
    }

    override fun getInt(key: String?, defaultValue: Int): Int {
      return readInt(config, key, defaultValue)
    }

    override fun setValue(section: String?, name: String?) {}
    override fun sync() {}
    override fun isSynced(): Boolean {
      return true
    }

    override fun getString(key: String?, defaultValue: String?): String {
      val values = readString(config, key, defaultValue)?: ""
      return values
    }

    /**
     * Uses section as the lookup key and name as the fallback, so a missing or empty value returns
     * name, or "" when name is null too.
     */
    override fun getStringValue(section: String?, name: String?, editable: Boolean): String {
      val value = readString(config, section, name)
      return if (value == null || value.isEmpty()) {
        name ?: ""
      } else {
        value
      }
    }

    override fun isEnabled(): Boolean {
      return true
    }

    override fun register() {}
    override fun pushDefinitions() {}
    override fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
      return readBoolean(config, key, defaultValue)
    }

    override fun addBoolean(section: String?, key: String?, value: Boolean, editable: Boolean) {}
    override fun addString(section: String?, key: String?, value: String?, editable: Boolean) {}
    override fun addComment(section: String?, key: String?, comment: String?) {}
    override fun hasChanges(): Boolean {
      return false
    }

    override fun addInteger(section: String?, key: String?, value: Int, minValue: Int, maxValue: Int, editable: Boolean) {}
  }
}
