/*
 * Builds the help-center link that opens the support site, or its new-request form, with a query
 * string prefilled from the device, the app, the logged-in Parse user, the subscription status and
 * the experiment tags. getSupportUrl assembles the URL in one pass and calls the two private
 * helpers for the locale path segment and the comma-joined experiment values; the parameter ids
 * come from the constants in this package.
 */
package com.hp.pregnancy.customerSupport

import android.content.Context
import android.os.Build
import com.hp.config.ExperimentConfig
import com.hp.customerSupport.CustomerSupportInterface
import com.hp.customerSupport.ZendeskConstants
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.analytics.AnalyticsUtil
import com.hp.pregnancy.constants.LongPreferencesKey
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.geolocation.GeoLocationWrapper
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.version.VersionCheckUtils
import com.parse.ParseUser
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CustomerSupportInterfaceImpl @Inject constructor(
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val analyticsUtil: AnalyticsUtil,
    private val versionCheckUtils: VersionCheckUtils
) : CustomerSupportInterface {

    /**
     * Each parameter is written as id=value and followed by "&tf_", so the next id is joined to
     * that prefix; the last parameter has no trailing separator. Spaces anywhere in the result
     * become %20, so "Google Pixel" turns into "Google%20Pixel"; no other characters are encoded.
     */
    override fun getSupportUrl(context: Context, isATicket: Boolean) = buildString {
        append("https://helpcenter.example/hc/")
        append(getZendeskLocale())
        if (isATicket)
            append("/").append("requests/new")
        append("?")
        val parseUser = ParseUser.getCurrentUser()
        // Empty when no user is logged in or the user has no creation date.
        val dateOfInstall = if (parseUser?.createdAt != null) {
            DPAnalytics.getInstance().formatDate(parseUser.createdAt)
        } else {
            ""
        }

        append(ZENDESK_USER_ID_TYPE).append("=").append(dateOfInstall).append("&tf_")
        append(ZENDESK_LOGIN_TYPE).append("=").append(analyticsUtil.loginTypeValue.rawValue).append("&tf_")
        append(ZENDESK_APP_VERSION).append("=").append(versionCheckUtils.getAppVersionName(context)).append("&tf_")
        append(ZENDESK_AREA_NAME).append("=").append(GeoLocationWrapper.getCachedTimeRegionData()?.country ?: "").append("&tf_")
        append(ZENDESK_DEVICE_MODEL).append("=").append("${Build.MANUFACTURER} ${Build.MODEL}").append("&tf_")
        append(ZENDESK_EXPERIMENT_IDS).append("=").append(getExperimentTags()).append("&tf_")
        // -1 marks a missing stored install date, and in that case this parameter is left out
        // entirely.
        val installDate = PreferencesManager.getLongWithDefault(LongPreferencesKey.FIRST_TIME_INSTALL_DATE, -1)
        if (installDate != -1L) {
            append(ZENDESK_INSTALL_DATE).append("=").append(DPAnalytics.getInstance().formatDate(Date(installDate))).append("&tf_")
        }
        append(ZENDESK_OS_VERSION).append("=").append(Build.VERSION.RELEASE).append("&tf_")
        append(ZENDESK_PAYMENT_STATUS).append("=").append(iapAndSubscriptionUtils.getSubscriptionType().subscribedTypeName).append("&tf_")
        append(ZENDESK_USER_TYPE).append("=").append(isParseUserLoggedIn()).append("&tf_")
        append(ZENDESK_OS).append("=").append("Android").append("&tf_")
        append(ZENDESK_DATACENTER_ID).append("=").append(DPAnalytics.getInstance().getDeviceUuid()).append("&tf_")
        append(ZENDESK_SELNODEX_PROFILE_ID).append("=").append(
            PreferencesManager.getStringWithDefault(
                StringPreferencesKey.SELNODEX_PROFILE_ID, ""
            )
        )
    }.replace(" ", "%20")

    /**
     * Joins the non-empty second values of the experiment pairs with commas: values "a", "" and
     * "b" give ",a,b", and removing the first comma yields "a,b"; with no values the result is an
     * empty string.
     */
    private fun getExperimentTags():String {
        val sb = StringBuilder()
        ExperimentConfig().run {
            load {  }
            experiments.map {
                if(it.second.toString().isNotEmpty())
                    sb.append(",${it.second}")
            }
            // drop the leading separator
            return sb.toString().replaceFirst(",","")
        }
    }
    /**
     * English locales pass the full tag, such as en_US, through
     * ZendeskConstants.LocaleTypes.toZendeskLocale; every other language uses just its code, such
     * as de.
     */
    private fun getZendeskLocale(): String = Locale.getDefault().run {
        when(language){
            "en" -> ZendeskConstants.LocaleTypes.toZendeskLocale(toString())
            else -> language
        }
    }

}
