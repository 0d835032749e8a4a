/*
 * Connects the ad component's dependency, analytics and logger interfaces to the app's own
 * services from one singleton object, which returns itself as both logger and analytics. Ad
 * requests get their targeting from adRequestBundle, which reads pregnancy state, preferences,
 * key-value store counters and promotion counts, then appends audience values. Those audience
 * values come from a map filled lazily from remote config JSON. The map is kept until
 * resetTargetingCache empties it, and that reset only acts once setAppContext has supplied a
 * context.
 */
package com.hp.pregnancy.util.daryl

import android.content.Context
import android.os.Bundle
import com.hp.config.DPRemoteConfig
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.DBKeyValueStore.DBKeyValueStoreKeys
import com.hp.pregnancy.DBKeyValueStore.DatabaseKeyValueStore
import com.hp.pregnancy.analytics.ArticleReadBehaviorObserver
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.coregistration.CoRegistrationHelper
import com.hp.pregnancy.util.DateTimeUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.reportThrowable
import com.hp.pregnancy.util.reportThrowableWithMessage
import com.philips.hp.components.darylads.appdependencies.IDfpAnalytics
import com.philips.hp.components.darylads.appdependencies.IDfpDependencies
import com.philips.hp.components.darylads.appdependencies.IDfpLogger
import com.philips.hp.components.darylads.audiencetargeting.GAMTargetingParameterValue
import com.philips.hp.components.darylads.audiencetargeting.GAMTargetingParameters
import com.philips.hp.components.darylads.gamremoteconfig.CoRegRemoteConfigModel
import java.util.Locale

object DFPDependencyImpl : IDfpDependencies, IDfpAnalytics, IDfpLogger {
    /**
     * Read by the isBabyBorn checks in adRequestBundle and by resetTargetingCache, which does
     * nothing while this is null; setAppContext assigns the same field.
     */
    @JvmField
    var appContext: Context? = null

    /**
     * Both logger and analytics return this object, so calls through either interface land in the
     * overrides below.
     */
    override val logger: IDfpLogger
        get() = this

    override fun logMessage(tag: String, value: String) {
        Logger.debug(tag, value)
    }

    override val analytics: IDfpAnalytics
        get() = this

    override fun sendEvent(
        category0: String?, category1: String?, category2: String?,
        category3: String?, category4: String?, category5: String?,
        category6: String?, category7: String?, eventType: String?,
        eventValue: String?
    ) {

        // Any Throwable from the analytics library is reported instead of propagated, so an
        // analytics failure does not reach the ad component.
        try {
            DPAnalytics.getInstance().sendEvent(
                category0, category1, category2,
                category3, category4, category5,
                category6, category7,
                eventType, eventValue
            )
        } catch (e: Throwable) {
            reportThrowable(e)
        }
    }

    override fun logException(exception: Exception) {
        CrashlyticsHelper.recordException(exception)
    }

    override val isInitialized: Boolean
        get() = PregnancyAppDelegate.isInitialized()

    override fun getLongRemoteConfig(
        timeStamp: String, fieldName: String, adID: String,
        adSetID: String, adUnitID: String, templateID: String
    ): Long {
        // Scales the parsed number by 1000, so "1500" gives 1500000; a non-numeric or empty string
        // is logged as invalid DFPCoupon data with the given IDs and yields 0.
        return try {
            timeStamp.toLong() * 1000
        } catch (e: Exception) {
            logInvalidAdData("DFPCoupon", fieldName, adID, adSetID, adUnitID, templateID)
            0
        }
    }

    override val adRequestBundle: Bundle?
        get() {
            // A new Bundle is built on each read, so every ad request gets current values; all
            // entries are strings except the audience list added last.
            val bundle = Bundle()
            val currentLocale = Locale.getDefault()
            bundle.putString("country", currentLocale.country)
            // The trim predicate strips leading and trailing spaces and control characters.
            bundle.putString("language", PregnancyAppUtils.getAppLanguageForDFP().trim { it <= ' ' })
            // Trimester and week are sent only before birth; after birth these keys are absent,
            // not empty.
            if (!PregnancyAppUtils.isBabyBorn(appContext)) {
                bundle.putString("trimester", PregnancyAppUtils.getTrimester(PregnancyAppUtils.getDueDate()))
            }
            bundle.putString(
                "relationship",
                PreferencesManager.getString(StringPreferencesKey.RELATION_WITH_BABY, "")
                    .lowercase(Locale.getDefault())
            )
            if (!PregnancyAppUtils.isBabyBorn(appContext)) {
                // The week sent is one less than getPregnancyWeek returns, so a week of 12 goes
                // out as "11".
                bundle.putString(
                    "week",
                    (DateTimeUtils.getPregnancyWeek(PregnancyAppUtils.getDueDate()) - 1).toString()
                )
            }
            // String concatenation turns the flag into "true" or "false".
            bundle.putString("BbFlag", "" + PregnancyAppUtils.isBabyBorn(appContext))
            bundle.putString("streak", "" + PregnancyAppUtils.getDailyStreak())
            // Stored counters are read as strings, with "0" when the key is absent; resetAdStreak
            // writes 1 to this same key.
            bundle.putString(
                "adstreak", DatabaseKeyValueStore.getInstance().getValue(
                    DBKeyValueStoreKeys.ADSTREAK, "0"
                )
            )
            bundle.putString("articlesread", "" + ArticleReadBehaviorObserver.getArticlesReadCount())
            bundle.putString(
                "promotionssaved",
                DatabaseKeyValueStore.getInstance().getValue(DBKeyValueStoreKeys.PROMOTION_SAVED, "0")
            )
            val delegate = PregnancyAppDelegate.getInstance()
            bundle.putString(
                "currentactivepromotions", "" + delegate.getPromotionsHandler().getActivePromotionsCount()
            )
            bundle.putString(
                "newuser",
                if (PregnancyAppUtils.isNewUser()) "true" else "false"
            )
            // Audience values are added last under the key "GAMAudience", and then every entry,
            // the audience list included, goes to the debug log.
            addAudienceToBundle(bundle)
            for (key in bundle.keySet()) {
                Logger.debug("DarylTargetCounter", "$key: ${bundle[key]}")
            }

            return bundle
        }

    override fun sendTargeting(
        contentType: String?, contentValue: String?,
        targetingCategory: Array<String>,
        targetingValue: Array<String>
    ) {
        try {
            DPAnalytics.getInstance().sendTargeting(
                contentType,
                contentValue, targetingCategory, targetingValue,
                DPAnalytics.CATEGORY_CONTENT_TYPE, DPAnalytics.CONTENT_VALUE
            )
        } catch (e: Throwable) {
            reportThrowable(e)
        }
    }

    override fun isFlagEnabled(templateId: String): Boolean {
        // Only this one template ID counts as enabled; any other value, including an empty one,
        // returns false.
        return "11924978" == templateId
    }

    override fun getStringConfig(headline: String): String {
        return PregnancyAppUtils.displayUserName(headline)
    }

    override val coRegConfig: CoRegRemoteConfigModel?
        get() = CoRegistrationHelper.getCoRegRemoteConfig()

    override fun logInfo(customMessage: String) {
        // Null or empty messages are dropped; any other message is recorded to Crashlytics wrapped
        // in an Exception.
        if (!customMessage.isNullOrEmpty())
            CrashlyticsHelper.recordException(Exception(customMessage))
    }


    //GAM DARYL Audience Targeting

    /**
     * Try to add new Targeting Parameter for GAM
     */
    fun addTargetingParameters(parameterList: List<String?>?) {

        // Null and empty names are skipped; each remaining name is looked up separately, so a
        // duplicate name just overwrites the same map entry.
        parameterList?.forEach { targeting ->
            if (targeting != null && targeting.isNotEmpty()) {
                addTargetingParameter(targeting)
            }
        }
    }

    /**
     * Try to add new Targeting Parameter for GAM
     */
    fun addTargetingParameter(targeting: String) {
        // The name is itself a remote config key whose value should be JSON for
        // GAMTargetingParameterValue; a missing or blank value adds nothing.
        val rtValue = DPRemoteConfig.getInstance().getString(targeting, "")
        if (rtValue.isNullOrBlank())
            return

        //try to convert the JSON String received to RT to the GAMTargetingParameterValue object
        var gamDynamicAudienceTargetingObject: GAMTargetingParameterValue? = null

        // Parsing is not guarded here, so malformed JSON throws to the caller; when called through
        // audienceTargeting this stops the loop and keeps the entries already added.
        gamDynamicAudienceTargetingObject =
            gson.fromJson(rtValue, GAMTargetingParameterValue::class.java)

        if (gamDynamicAudienceTargetingObject != null) {
            val targetingValue: String? = gamDynamicAudienceTargetingObject.value

            // Key and value are trimmed before storing; an entry without a value field is skipped.
            if (targetingValue != null && !targeting.isNullOrBlank()) {
                gamTargetingMap?.put(targeting.trim(), targetingValue.trim())

            }

        }
    }

    /**
     * Cache of audience targeting from parameter name to value, filled by addTargetingParameter
     * and read by audienceTargeting; because put uses a safe call, additions are dropped while
     * this is null.
     */
    @JvmField
    var gamTargetingMap: HashMap<String, String>? = HashMap()

    /**
     * Returns the cached map when it has entries; otherwise reads the "GAMAudience" remote config
     * JSON, takes its list of parameter names and fills the map from them. An empty result stays
     * empty, so each later read tries remote config again. Exceptions are reported and whatever
     * was added before the failure is returned.
     */
    val audienceTargeting: HashMap<String, String>?
        get() {
            try {
                if (!gamTargetingMap.isNullOrEmpty())
                    return gamTargetingMap
                val targetingParametersJsonString =
                    DPRemoteConfig.getInstance().getString("GAMAudience", "")
                if (!targetingParametersJsonString.isNullOrBlank()) {

                    val gamTargetingModel =
                        gson.fromJson(
                            targetingParametersJsonString,
                            GAMTargetingParameters::class.java
                        )
                    addTargetingParameters(gamTargetingModel.targetingParameters)
                }
            } catch (exception: Exception) {
                reportThrowableWithMessage(
                    exception, "while adding New Audience targeting"
                )
            }
            return gamTargetingMap
        }

    fun resetAdStreak() {
        // Writes 1, not 0, as the stored streak that adRequestBundle sends as adstreak.
        DatabaseKeyValueStore.getInstance().putValue(DBKeyValueStoreKeys.ADSTREAK, 1)
    }

    fun setAppContext(context: Context) {
        this.appContext = context
    }

    fun addAudienceToBundle(bundle: Bundle) {
        try {
            val audienceMap = audienceTargeting
            if (!audienceMap.isNullOrEmpty()) {
                // Only the values go into the bundle, as a list in HashMap iteration order; the
                // names are dropped, and nothing is added when the map is null or empty.
                bundle.putStringArrayList("GAMAudience", ArrayList(audienceMap.values))
            }
        } catch (e: Exception) {
            reportThrowable(e)
        }
    }

    fun resetTargetingCache() {
        // Swaps in a new empty map so the next audienceTargeting read parses remote config again;
        // skipped entirely while appContext is null.
        if (appContext != null) {
            gamTargetingMap?.clear()
            gamTargetingMap = null
            gamTargetingMap = HashMap()
        }
    }


}
