/*
 * Builds the deeplink that a local weekly pregnancy notification opens for a given week.
 * Subclasses fill a week-to-data map using the protected builder methods. Each builder pairs a
 * deeplink template from string resources with placeholder values. getDeeplinkForWeek looks up the
 * week, and resolvePlaceholders then substitutes the values or reacts to marker keys. Article and
 * guide ids come from the ContentV2 maps, which live in a companion object and are shared by every
 * subclass instance. The register methods must run before the builders read those maps, or the ids
 * fall back to empty strings.
 */
package com.hp.pregnancy.util.notification.localweekly

import android.content.Context
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.text.TextUtils
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.util.LocaleUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.isIndiaUser
import com.hp.pregnancy.util.logException

abstract class BaseLocalWeeklyNotification(
    open val context: Context, open val preferencesManager: PreferencesManager
) {

    /**
     * Has the same text as weekPlaceholder, so image params keyed by it also go through the
     * integer branch in resolvePlaceholders.
     */
    private val weekNumberKey = "{pregnancy_week}"
    private val weekPlaceholder = "{pregnancy_week}"
    private val sizeByPlaceholder = "{size_by}"
    /**
     * Marker key: when present, resolvePlaceholders returns the template with its query stripped
     * and does no substitution.
     */
    private val removeQueryParamsKey = "removeQueryParameters"
    private val subsectionPlaceholder = "{subsection}"
    private val articleCmsIdPlaceholder = "{article_cms_id}"
    private val seriesCmsIdPlaceholder = "{series_cms_id}"
    private val monthPlaceholder = "{pregnancy_month}"

    /**
     * Keyed by pregnancy week; a week with no entry yields no deeplink from getDeeplinkForWeek.
     */
    abstract fun getWeeklyNotifications(): Map<Int, WeeklyNotificationsManagementData>

    /**
     * Pairs a raw deeplink template with the placeholder texts to replace and their values; the
     * map may instead hold one of the marker keys that resolvePlaceholders acts on.
     */
    class WeeklyNotificationsManagementData(
        val deeplink: String,
        val placeholdersData: HashMap<String, String>
    )

    internal companion object {
        /**
         * Holds the CMS ids used to build the article and guide deeplinks of the weekly notifications.
         */
        internal object ContentV2 {
            /**
             * Process-wide maps filled by the register methods below; a missing key makes the
             * builders use an empty id. Running registration again only overwrites the same keys
             * with the same values.
             */
            val articleHashes = HashMap<String, String>()
            val weekHashes = HashMap<Int, String>()
            val weekHashesExtra = HashMap<Int, String>()
            val guidesHashes = HashMap<String, String>()
        }
    }

    /**
     * Returns null for a week with no entry, for example week 5 or 43 in the subclasses; otherwise
     * it returns the resolved template, which may be a marker string instead of a URL.
     */
    fun getDeeplinkForWeek(weekNumber: Int): String? {
        return getWeeklyNotifications()[weekNumber]?.let {
            resolvePlaceholders(
                it.deeplink,
                it.placeholdersData
            )
        }
    }

    /**
     * Marker keys are checked in a fixed order before any substitution. removeQueryParameters
     * yields the stripped template, while checkForRTL and blockedForIndia each return their own
     * key text instead of a URL. A null map returns the template unchanged.
     */
    private fun resolvePlaceholders(
        deeplink: String,
        placeholders: HashMap<String, String>?
    ): String? {
        var result: String? = deeplink
        if (placeholders != null) {
            try {
                if (placeholders.containsKey(removeQueryParamsKey)) {
                    return stripQueryParams(deeplink)
                } else if (placeholders.containsKey("checkForRTL")) {
                    return "checkForRTL"
                } else if (placeholders.containsKey("blockedForIndia")) {
                    return "blockedForIndia"
                } else {
                    // Replacement follows HashMap iteration order, not insertion order. The week
                    // value is normalised through Int, so "07" becomes "7".
                    for ((key, value) in placeholders) {
                        result = if (key == weekPlaceholder) {
                            result?.replace(key, value.toInt().toString())
                        } else result?.replace(key, value)
                    }
                }
            } catch (e: Exception) {
                e.logException()
            }
        }
        return result
    }

    /**
     * Carries only the strip-query marker, so templates built with it come back without their
     * query string.
     */
    protected fun defaultParams(): HashMap<String, String> {
        val placeholders = HashMap<String, String>()
        placeholders[removeQueryParamsKey] = removeQueryParamsKey
        return placeholders
    }

    /**
     * Uses weekHashes; for a week not registered there, such as 10, the id placeholder becomes
     * empty.
     */
    protected fun articleDataForWeek(weekNumber: Int): WeeklyNotificationsManagementData {
        val cmsId = ContentV2.weekHashes[weekNumber] ?: ""
        val deeplink = context.getString(R.string.new_content_model_articles_deeplink)
        val placeholders = HashMap<String, String>()
        placeholders[articleCmsIdPlaceholder] = cmsId
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    /**
     * The id comes from weekHashesExtra keyed by weekNumber; the registered weeks there are 30 and
     * 36.
     */
    protected fun articleDataForDay(dayNumber: Int, weekNumber: Int): WeeklyNotificationsManagementData {
        val cmsId = ContentV2.weekHashesExtra[weekNumber] ?: ""
        val deeplink = context.getString(R.string.new_content_model_articles_deeplink)
        val placeholders = HashMap<String, String>()
        placeholders[articleCmsIdPlaceholder] = cmsId
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    /**
     * The GUIDES_CONTAINER link gets the series deeplink and the guide id. Any other name,
     * including null, is looked up in articleHashes and falls back to an empty id.
     */
    protected fun dataForLink(link: String?): WeeklyNotificationsManagementData {
        if (link == "GUIDES_CONTAINER") {
            val cmsId = ContentV2.guidesHashes["GUIDES_CONTAINER"] ?: ""
            val deeplink = context.getString(R.string.subtopic_new_model_deep_link)
            val placeholders = HashMap<String, String>()
            placeholders[seriesCmsIdPlaceholder] = cmsId
            return WeeklyNotificationsManagementData(deeplink, placeholders)
        }
        val cmsId = ContentV2.articleHashes[link] ?: ""
        val deeplink = context.getString(R.string.new_content_model_articles_deeplink)
        val placeholders = HashMap<String, String>()
        placeholders[articleCmsIdPlaceholder] = cmsId
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    protected fun appointmentsData(): WeeklyNotificationsManagementData {
        val deeplink = context.getString(R.string.appointments_deeplink_uri)
        val placeholders = defaultParams()
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    /**
     * Reuses the appointments template but fills the subsection placeholder instead of stripping
     * the query.
     */
    protected fun questionsData(): WeeklyNotificationsManagementData {
        val deeplink = context.getString(R.string.appointments_deeplink_uri)
        val placeholders = HashMap<String, String>()
        placeholders[subsectionPlaceholder] = "Questions"
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    private fun buildImageParams(weekNumber:Int,viewType:String): HashMap<String, String> {
        val placeholders = HashMap<String, String>()
        placeholders[weekNumberKey] = weekNumber.toString()
        placeholders[subsectionPlaceholder] = viewType
        return placeholders
    }

    protected fun imagesData(weekNumber: Int,viewType: String): WeeklyNotificationsManagementData {
        val deeplink = context.getString(R.string.images_deeplink_uri)
        val placeholders = buildImageParams(weekNumber = weekNumber, viewType)
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    /**
     * size_by comes from the stored preference and defaults to 2 when none is saved. It is read
     * when the data is built, not when the link is resolved.
     */
    protected fun sizeData(weekNumber: Int): WeeklyNotificationsManagementData {
        val deeplink = context.getString(R.string.size_deeplink_uri)
        val placeholders = HashMap<String, String>()
        placeholders[weekPlaceholder] = weekNumber.toString()
        placeholders[sizeByPlaceholder] = preferencesManager.getIntWithDefault(
            IntPreferencesKey.SIZE_GUIDE_SIZE_BY,
            2
        ).toString()
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    /**
     * For India users the marker makes resolvePlaceholders return "blockedForIndia" instead of the
     * shopping link.
     */
    protected fun shoppingData(): WeeklyNotificationsManagementData {
        val deeplink = context.getString(R.string.shopping_deeplink_uri)
        val placeholders = HashMap<String, String>()
        if (isIndiaUser(context)) {
            placeholders["blockedForIndia"] = "blockedForIndia"
        }
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    protected fun birthPlanData(): WeeklyNotificationsManagementData {
        val deeplink = context.getString(R.string.birthPlan_deeplink_uri)
        val placeholders = HashMap<String, String>()
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    protected fun hospitalBagData(): WeeklyNotificationsManagementData {
        val deeplink = context.getString(R.string.hospitalBag_deeplink_uri)
        val placeholders = defaultParams()
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    protected fun babyNamesData(): WeeklyNotificationsManagementData {
        val deeplink = context.getString(R.string.babyNames_deeplink_uri)
        val placeholders = defaultParams()
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    protected fun weightData(): WeeklyNotificationsManagementData {
        val deeplink = context.getString(R.string.my_weight_deeplink_uri)
        val placeholders = HashMap<String, String>()
        placeholders[subsectionPlaceholder] = "AddWeight"
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    protected fun kickCounterData(): WeeklyNotificationsManagementData {
        val deeplink = context.getString(R.string.kickCounter_deeplink_uri)
        val placeholders = defaultParams()
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    protected fun contractionsData(): WeeklyNotificationsManagementData {
        val deeplink = context.getString(R.string.contractions_deeplink_uri)
        val placeholders = defaultParams()
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    /**
     * Sets the subsection to Image and adds the month placeholder; unlike the week value, the
     * month value is inserted as given.
     */
    protected fun buildMonthImageParams(monthNumber:Int): HashMap<String, String> {
        val placeholders = HashMap<String, String>()
        placeholders[subsectionPlaceholder] = "Image"
        placeholders[monthPlaceholder] = monthNumber.toString()
        return placeholders
    }

    /**
     * In a right-to-left locale the marker makes resolvePlaceholders return "checkForRTL" instead
     * of the timeline link; the locale is checked when the data is built.
     */
    protected fun timelineData(weekNumber: Int): WeeklyNotificationsManagementData {
        val deeplink = context.getString(R.string.timelinev2_deeplink_uri)
        val placeholders = HashMap<String, String>()
        placeholders[weekPlaceholder] = weekNumber.toString()
        if (LocaleUtils.isRtlLocale()) {
            placeholders["checkForRTL"] = "checkForRTL"
        }
        return WeeklyNotificationsManagementData(deeplink, placeholders)
    }

    private fun stripQueryParams(url: String): String {
        val query = Uri.parse(url).query
        var returnValue = url.replace(query ?: "", "")
        // remove residual "?"
        returnValue = returnValue.replace("?", "")
        return Uri.parse(returnValue).toString()
    }

    /**
     * True when the cmsId query parameter is absent or empty. Unregistered parameters must be
     * allowed: none is registered here, and the sanitizer would otherwise drop cmsId.
     */
    internal fun isCmsIdMissing(processedDeeplink: String): Boolean {
        val sanitizer = UrlQuerySanitizer()
        sanitizer.setAllowUnregisteredParamaters(true)
        sanitizer.parseUrl(processedDeeplink)
        if (TextUtils.isEmpty(sanitizer.getValue("cmsId")))
            return true
        return false
    }

    /**
     * Keys are the article file names that the subclasses' week links use.
     */
    protected fun registerArticleHashes() {
        ContentV2.articleHashes["Me_Exercise_Why_exercise.html"] = "314a09544c4239a3e1b6513f3393566c"
        ContentV2.articleHashes["Me_Food_vitamins_&_minerals.html"] = "6c6c364a5f1542ede9cecb5835fc3be7"
        ContentV2.articleHashes["Me_Food_What_not_to_eat.html"] = "6c1457ba752328c969fe166a81bbcd29"
        ContentV2.articleHashes["Me_Exercise_Enjoyable_exercises.html"] =
            "10118b1e89c2e98e7068e1058f10ece2"
        ContentV2.articleHashes["Me_labour_signs_of_labour.html"] = "aca5e186522a6fe396244853a4dc4758"
        ContentV2.articleHashes["Me_labour_preparing_for_labour.html"] =
            "09623befa2c2de8a568c392ed9ff4212"
        ContentV2.articleHashes["Me_Medical_Induced_labour.html"] = "1e7acabf67cbd6a59032de90afb33f09"
        ContentV2.articleHashes["Me_Exercise_Pelvic_floor.html"] = "d105caad8119b7a51b4576e205799261"
        ContentV2.articleHashes["Me_Food_What_to_eat.html"] = "23bd107c32f14077d1b3ed775720ecdc"
        ContentV2.articleHashes["Me_Food_how_much_to_eat.html"] = "448a3d7c833a66231adb48422703b9ef"
        ContentV2.articleHashes["Me_labour_breathing.html"] = "fb67405c1a12a51cac2f7dfa212bfa8a"
    }

    /**
     * Ids read by articleDataForWeek; only these weeks resolve to a non-empty id.
     */
    protected fun registerWeekHashes() {
        ContentV2.weekHashes[9] = "7891dfea15cb50cca42ee3024b4b7251"
        ContentV2.weekHashes[13] = "f0d3e07aaba16474c66f9b70486f745f"
        ContentV2.weekHashes[18] = "4892a619ab8d4277c60785e5923ab59d"
        ContentV2.weekHashes[20] = "aa801dc05cf47cf4df420ef4888d32ee"
        ContentV2.weekHashes[21] = "66a6e5a7e73f5f1cfa92ce35c39763c3"
        ContentV2.weekHashes[24] = "25c2434f669aca68141b4695cab883f8"
        ContentV2.weekHashes[28] = "c90a12601446f77b9c709fb554793443"
        ContentV2.weekHashes[40] = "2e569e5f188f13ef637e80f83e309755"
    }

    protected fun registerWeekHashesExtra() {
        ContentV2.weekHashesExtra[30] = "ad9200bf92aad30a4bff4fd8f570be8a"
        ContentV2.weekHashesExtra[36] = "b587811a053a97b68fe0248680b0931b"
    }

    protected fun registerGuidesHash() {
        ContentV2.guidesHashes["GUIDES_CONTAINER"] =
            "988a657494eabef25cb7c2e58a3067c1"
    }
}
