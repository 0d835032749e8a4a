/*
 * Gives the CMS library what it needs from the app: card interactors, the data manager as its
 * database, preferences, remote-config exclusion tags, the environment and token for
 * initialisation, request header names, and Crashlytics-backed logging and analytics. The class
 * implements ICMSDependency, ILogger and ICMSAnalytics itself, so logger and analytics return this
 * same instance. Personalisation comes from the bundled cmsPersonalisation.json asset through
 * readAsset, and resolveFieldToUse picks the first targeted rule that matches or falls back to the
 * default field. The overridden properties keep no cached state, so maps and parsed values are
 * rebuilt on each read.
 */
package com.hp.pregnancy.lite.baby.cms

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hp.config.DPRemoteConfig
import com.hp.config.TestConfig
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.dbops.PregnancyAppDataManager
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.today.interactors.ArticleCardInteractorFactory
import com.hp.pregnancy.util.isDebugBuild
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.philips.hp.cms.builder.getCardContentType
import com.philips.hp.cms.builder.getDefaultTargetingValue
import com.philips.hp.cms.builder.CMSInitialisationModel
import com.philips.hp.cms.injections.ICMSAnalytics
import com.philips.hp.cms.injections.ICMSDependency
import com.philips.hp.cms.injections.IDatabaseDependency
import com.philips.hp.cms.injections.ILogger
import com.philips.hp.cms.model.ICard
import com.philips.hp.cms.model.Personalisation
import com.philips.uicomponent.interactor.IBaseCardInteractor

/**
 * The data manager also serves as the CMS database dependency, the factory builds card
 * interactors, gson parses the personalisation asset, and pregnancyWeekMonthUtils drives the
 * per-week card count.
 */
class CMSDependencyImpl(val context: Context,
                        private val pregnancyAppDataManager: PregnancyAppDataManager,
                        private val articleCardInteractorFactory: ArticleCardInteractorFactory,
                        private val gson: Gson, var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils) : ICMSDependency, ILogger, ICMSAnalytics {
    override val logger: CMSDependencyImpl
        get() {
        return this
    }

    override val analytics: ICMSAnalytics
        get() {
        return this
    }

    override fun createCardInteractor(iCard: ICard, cardType: String): IBaseCardInteractor {
        return articleCardInteractorFactory.createInteractor(iCard, cardType)
    }

    /**
     * Parses the remote-config JSON into ExcludeContentTags; an empty value makes Gson return
     * null, so the tag access throws, and that or any malformed JSON is recorded and gives an
     * empty array.
     */
    override val allowedLocales: Array<String>
        get() {
        return try {
            val json: String? = DPRemoteConfig.getInstance().getString("ExcludeContentTags", "")
            val data = Gson().fromJson(json, ExcludeContentTags::class.java)
            data.excludeTags.toTypedArray()
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
            emptyArray()
        }
    }

    override val isDebugMode: Boolean
        get() {
        return isDebugBuild()
    }


    override val sharedPreferences: SharedPreferences
        get() {
        return context.getSharedPreferences("CMSPreferences", Context.MODE_PRIVATE)
    }

    override val databaseDependency: IDatabaseDependency
        get() {
        return pregnancyAppDataManager
    }


    /**
     * A non-empty message wraps the throwable as cause in an Exception prefixed with the current
     * CMS environment; an empty message records the throwable unchanged.
     */
    override fun error(customMessage: String, throwable: Throwable) {
        if (!TextUtils.isEmpty(customMessage))
            CrashlyticsHelper.recordException(Exception("Environment is: ${getEnvironment()}  $customMessage", throwable))
        else
            CrashlyticsHelper.recordException(throwable)
    }

    override fun logException(customMessage: String, exception: Exception) {
        if (!TextUtils.isEmpty(customMessage))
            CrashlyticsHelper.recordException(Exception("Environment is: ${getEnvironment()}  $customMessage", exception))
        else
            CrashlyticsHelper.recordException(exception)
    }


    override val countryCode: String
        get() {
        // Reads only Default.FieldToUse from the asset and ignores the targeted rules that
        // personalisation evaluates.
        val data = gson.fromJson(readAsset("cmsPersonalisation.json"), JsonObject::class.java)
        return gson.fromJson<JsonObject>(data["Default"], JsonObject::class.java).asJsonObject["FieldToUse"]
                .asString
    }

    override val currentWeek: Int
        get() {
        return 12
    }

    /**
     * All four card types take their content type from getCardContentType, so cardTypeMap gives
     * each name the same value.
     */
    enum class CardType(val cardType: String, val contentType: String) {
        DAILY("Daily", getCardContentType()),
        BLOG("Blog", getCardContentType()),
        GUIDE("Guide", getCardContentType()),
        WEEKLY("Weekly", getCardContentType())
    }

    enum class TargetingParamsCMS(val key: String, val value: String){
        DEFAULT(getDefaultTargetingValue(), getDefaultTargetingValue());

        companion object{
            fun toValues(targetingParamsList: List<TargetingParamsCMS>): List<String>{
                val list: ArrayList<String> = ArrayList()
                targetingParamsList.forEach { targetingParam ->
                    list.add(targetingParam.value)
                }
                return list
            }

            // Every key maps to DEFAULT.
            fun fromKey(key: String): TargetingParamsCMS{
                return DEFAULT
            }
        }
    }



    override val cardTypeMap: Map<String, String>
        get() {
        // Keys are the card type names Daily, Blog, Guide and Weekly.
        val cardTypeMap = HashMap<String, String>()
        for (cards in CardType.values()) {
            cardTypeMap[cards.cardType] = cards.contentType
        }
        return cardTypeMap
    }


    override val personalisation: String
        get() {
        var fieldToUse = ""
        // Any failure in parsing or resolving is swallowed, and the empty string is returned.
        try {
            val data = readAsset("cmsPersonalisation.json")
                // The relation with baby goes through fromKey, so the targeting list holds the
                // single DEFAULT entry.
                fieldToUse = resolveFieldToUse(data, listOf(TargetingParamsCMS.fromKey(PregnancyAppUtilsDeprecating.getRelationWithBaby())))
        } catch (e: Exception) {
        }

        return fieldToUse
    }


    fun getEnvironment(): String {
        // Starts from master, and TestConfig getString may replace it; getStringValue may replace
        // it again, and if that throws, the earlier value is kept.
        var env = "master"
        env = TestConfig.getInstance().getString("CMSEnvironment", env)
        try {
            env = TestConfig.getInstance().getStringValue("CMSEnvironment", env, true)
            Logger.debug("CMSENV", "Environment $env")
        } catch (e: java.lang.Exception) {
        }
        return env
    }

    override val initialisationModel: CMSInitialisationModel
        get() {
        // The environment and token are read on every access, so a changed TestConfig value
        // applies to the next model built.
        return CMSInitialisationModel("YOUR_CMS_SPACE_ID", getEnvironment(), getCmsToken())
    }

    fun getCmsToken(): String {
        return PregnancyAppDelegate.decryptConfig("cmsToken")
    }

    override val requestHeaders: Map<ICMSDependency.ContentType, String>
        get() {
        // Maps each CMS content type to the header name sent for it.
        val cardTypeHeaderMap = HashMap<ICMSDependency.ContentType, String>()
        cardTypeHeaderMap[ICMSDependency.ContentType.GLOBAL_CARD] = "GlobalCard"
        cardTypeHeaderMap[ICMSDependency.ContentType.CARD] = "Card"
        cardTypeHeaderMap[ICMSDependency.ContentType.TOPICS] = "Topics"
        cardTypeHeaderMap[ICMSDependency.ContentType.PARAGRAPH] = "Paragraph"
        return cardTypeHeaderMap
    }

    override fun getCardCountForWeek(currentWeek: Int): Int {
        // Negative results from passThrough are clamped to zero: -3 gives 0, while 5 is returned
        // as 5.
        val diff = pregnancyWeekMonthUtils.passThrough(currentWeek)
        return if (diff < 0) {
            0
        } else diff
    }

    override fun info(tag: String, value: String) {
        Logger.debug(tag, value)
    }

    override fun isLoggingEnabled(): Boolean {
        return Logger.isEnabled
    }



    override fun trackEvent(category: String, action: String, paramNameArray: Array<out String>, paramValueArray: Array<out String>) {
        val dpAnalyticsEvent = DPAnalyticsEvent().setCategory(category).setAction(action)
        // zip pairs names with values by index and drops extras from the longer array, so three
        // names with two values add two parameters.
        paramNameArray.zip(paramValueArray).forEach { pair ->
            dpAnalyticsEvent.addParameter(pair.first, pair.second)
        }
        dpAnalyticsEvent.send()
    }

    /**
     * Returns the whole asset text, or the empty string when the file is missing or unreadable;
     * use closes the reader in both cases.
     */
    fun readAsset(fileName: String): String = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        ""
    }


    /**
     * Checks Targeted rules in order and returns the FieldToUse of the first match; rules whose
     * match type is neither All nor Any are skipped, and with no match the Default field is used.
     */
    fun resolveFieldToUse(jsonString: String, targetingParam: List<TargetingParamsCMS>): String {
        val data = gson.fromJson(jsonString, Personalisation::class.java)
        val targeted = data.Targeted
        targeted.forEach { target ->
            val targetingParameters = target.TargetingParameters
            val matchType = target.MatchType
            when {
                matchType == MatchType.ALL.type -> {
                    // All needs every requested value among the rule's parameters: parameters [a,
                    // b] match a request of [a] but not [a, c].
                    if(targetingParameters.containsAll(TargetingParamsCMS.toValues(targetingParam)))
                        return target.FieldToUse
                }
                matchType == MatchType.ANY.type -> {
                    // Any needs only one requested value to appear among the rule's parameters.
                    targetingParam.forEach { targetingParams->
                        if(targetingParameters.contains(targetingParams.value))
                            return target.FieldToUse
                    }
                }
            }
        }
        return data.Default.FieldToUse
    }

    enum class MatchType(val type: String) {
        ALL("All"),
        ANY("Any")
    }
}
