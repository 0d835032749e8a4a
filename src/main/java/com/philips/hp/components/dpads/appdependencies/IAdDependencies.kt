/*
 * Contract the host app implements so the ad component can reach app-side services; an instance is
 * shared through the nullable AdsModule.dependencies field, so callers must cope with it being
 * unset. It groups feature flags, consent and premium checks, localization and preferences, bundle
 * helpers, eligibility checks, remote-config access and accessors for the logger and analytics
 * interfaces.
 */
package com.philips.hp.components.dpads.appdependencies

import android.content.SharedPreferences
import android.os.Bundle
import android.text.Spanned

import com.philips.hp.components.dpads.DpAdTypes
import com.philips.hp.components.dpads.gamremoteconfig.CoRegRemoteConfigModel
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdConstants
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import com.philips.hp.components.dpads.models.coupon.AdCoupon

import java.util.ArrayList

import org.json.JSONObject

interface IAdDependencies {
    fun getAdDuration(imageDuration: String, defaultDuration: String, adCommon: AdCommon?): Long

    fun isDebugMode(): Boolean
    fun isAdsEnabled(): Boolean

    fun getCookieConsent(): AdConstants.GadHasConsentForCookies
    fun isPremiumUser(): Boolean
    fun formatHtml(html: String): Spanned

    fun getCountryCode(): String

    fun getGamLogger(): IGamLogger
    fun getGamAnalytics(): IGamAnalytics
    fun getLocalizedString(key: String): String
    /**
     * Nullable, so callers must handle a missing preferences store.
     */
    fun getSharedPreferences(): SharedPreferences?
    fun getAppVersion(): String
    fun hasConsent(): Boolean

    fun isCoRegistrationValid(coRegModel: AdCoRegistrationModel?): Boolean
    fun setBundleFlag(bundle: Bundle, value: Boolean)
    fun createAdBundle(adSlotId: String, value: Boolean): Bundle
    fun isAdUnitBlocked(adUnitId: String?): Boolean
    /**
     * Both the input and the result are nullable, so a null bundle or a failed conversion can come
     * back as null.
     */
    fun bundleToJson(bundle: Bundle?): JSONObject?
    fun isAdEligible(adCommon: AdCommon?): Boolean
    fun isCouponEligible(adCommon: AdCoupon?): Boolean
    /**
     * Takes a remote-config key and a targeting list and returns a list of the same element type.
     */
    fun buildTargetingList(
        coRegRemoteConfigKey: String,
        gamTargetingArray: ArrayList<DpAdTypes>
    ): ArrayList<DpAdTypes>

    fun getCoRegRemoteConfigModel(): CoRegRemoteConfigModel?
    fun getPlacementId(): String
    fun getAdUnitId(): String
    fun getAdPosition(): Int

}
