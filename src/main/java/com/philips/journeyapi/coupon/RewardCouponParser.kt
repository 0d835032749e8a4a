/*
 * Turns a coupon deep-link URI into a CouponModel, checks it, and records and saves the valid
 * ones. buildCouponModel first checks the URI's query-parameter count with isValidCouponUri, then
 * reads each parameter into an AdCoupon and converts it. processCoupon hands a valid model to
 * reportCoupon, which tracks the view and then saves the coupon. The popup helpers choose a link
 * and test it against prefixes supplied by the app dependencies. Exceptions are logged through the
 * app dependencies and end in null or false. Analytics go through the shared JourneyDependencies
 * holder; when that holder is unset, tracking is skipped.
 */
package com.philips.journeyapi.coupon

import android.content.Context
import android.net.Uri
import com.philips.hp.components.dpads.coupon.CouponModel
import com.philips.hp.components.dpads.coupon.fromAdCoupon
import com.philips.hp.components.dpads.coupon.isValid
import com.philips.hp.components.dpads.models.coupon.AdCoupon
import com.philips.journeyapi.dependencies.IJourneyAppDependencies
import com.philips.journeyapi.dependencies.JourneyDependencies
import com.philips.journeyapi.model.PopupMessage
import java.text.ParseException
import org.joda.time.format.DateTimeFormat

class RewardCouponParser(private val context: Context, private val appDependencies: IJourneyAppDependencies) {

    /**
     * An empty confirm link counts as missing, so "" falls through to the dismiss link; if both
     * are null or empty the result is null.
     */
    open fun getDeepLink(popup: PopupMessage?) = popup?.confirmDeepLink?.ifEmpty { null } ?: popup?.dismissDeepLink?.ifEmpty { null }

    open fun isConfirmDeepLink(popup: PopupMessage?): Boolean {
        // The comparison with true turns a null popup or a null confirm link into false.
        return popup?.confirmDeepLink?.startsWith(appDependencies.getCouponDeepLinkPrefix()) == true
    }

    open fun isDismissDeepLink(popup: PopupMessage): Boolean {
        return popup.dismissDeepLink?.startsWith(appDependencies.getDismissDeepLinkPrefix()) == true
    }

    open fun isDeepLink(popup: PopupMessage): Boolean {
        return isConfirmDeepLink(popup) || isDismissDeepLink(popup)
    }

    open fun isValidCouponUri(couponUri: String?): Boolean {
        if (couponUri != null) {
            try {
                val uri = Uri.parse(couponUri)
                // queryParameterNames is a set, so a repeated name counts once. Any extra or
                // missing name makes the counts differ and rejects the URI. Example: a URI with
                // the coupon prefix and nine names is compared with ten and fails.
                val parameterCount = uri.queryParameterNames.size
                val expectedParameterCount = getExpectedParamCount(couponUri)
                return parameterCount == expectedParameterCount
            } catch (e: Exception) {
                appDependencies.logException(e)
            }
        }
        return false
    }

    open fun processCoupon(couponUri: String?): Boolean {
        val couponModel = buildCouponModel(couponUri)
        if (couponModel != null) {
            // A model that is built but fails isValid is tracked as an error with the raw URI. A
            // URI rejected inside buildCouponModel was already tracked there, so it is not tracked
            // again here.
            if (couponModel.isValid()) {
                reportCoupon(couponModel, couponModel.adId)
                return true
            } else {
                couponUri?.let {
                    JourneyDependencies.analyticsDependencies?.trackError(couponUri)
                }
            }
        }
        return false
    }

    open fun reportCoupon(couponModel: CouponModel, adId: String) {
        // Tracking happens before saving. Without analytics dependencies, only the save runs.
        JourneyDependencies.analyticsDependencies?.trackCouponView(couponModel.couponCode, adId)
        appDependencies.saveCoupon(couponModel)
    }

    open fun buildCouponModel(couponUri: String?): CouponModel? {
        if (couponUri != null) {
            try {
                val uri = Uri.parse(couponUri)
                // The count check runs before any field is read, so a malformed URI never yields a
                // partly filled coupon.
                if (!isValidCouponUri(couponUri)) {
                    JourneyDependencies.analyticsDependencies?.trackError(couponUri)
                    return null
                }
                val adCoupon = AdCoupon().apply {
                    couponCode = getStringParam(uri, RewardCouponParamNames.COUPON_CODE)
                    headline = getStringParam(uri, RewardCouponParamNames.COUPON_HEADLINE)
                    body = getStringParam(uri, RewardCouponParamNames.COUPON_DESCRIPTION)
                    sponsorName = getStringParam(uri, RewardCouponParamNames.COUPON_PARTNER_NAME)
                    // Missing parameters become empty strings through getStringParam; only the
                    // link is trimmed.
                    link = getStringParam(uri, RewardCouponParamNames.COUPON_LINK_ADDRESS).trim()
                    // validTo is shifted into the user's time zone, while validFrom is cut to the
                    // start of its day. A missing date becomes 0.
                    validTo = getDateParam(uri, RewardCouponParamNames.COUPON_EXPIRY_DATE, true)
                    validFrom = getDateParam(uri, RewardCouponParamNames.COUPON_VALID_FROM_DATE, false)
                    // A missing template still yields "#" on its own.
                    palette = "#" + getStringParam(uri, RewardCouponParamNames.COUPON_TEMPLATE)
                    adId = getStringParam(uri, RewardCouponParamNames.COUPON_AD_ID)
                }
                return adCoupon.fromAdCoupon(context)
            } catch (e: Exception) {
                appDependencies.logException(e)
            }
        }
        return null
    }

    /**
     * Both an absent parameter and an exception give "", so callers cannot tell them apart.
     */
    private fun getStringParam(uri: Uri, param: String): String {
        return try {
            uri.getQueryParameter(param) ?: ""
        } catch (e: Exception) {
            appDependencies.logException(e)
            ""
        }
    }

    private fun getDateParam(uri: Uri, param: String, convertTimeZone: Boolean): Long {
        return try {
            // When the parameter is absent, the parser is never called and the result is 0.
            uri.getQueryParameter(param)?.let { parseTimestamp(it, convertTimeZone) } ?: 0L
        } catch (e: Exception) {
            appDependencies.logException(e)
            0L
        }
    }

    /**
     * The date pattern is fetched from the app dependencies on every call. Exceptions that leave
     * this method are caught by getDateParam, which logs them and returns 0.
     */
    private fun parseTimestamp(date: String, convertTimeZone: Boolean): Long {
        val formatter = DateTimeFormat.forPattern(appDependencies.getDateFormatPattern())
        try {
            return if (convertTimeZone) {
                appDependencies.convertToUserTimeZone(formatter.parseDateTime(date)).millis
            } else {
                formatter.parseDateTime(date).withTimeAtStartOfDay().millis
            }
        } catch (e: ParseException) {
            appDependencies.logException(e)
        }
        return 0L
    }

    /**
     * URIs with the coupon deep-link prefix must carry COUPON_URI_PARAM_COUNT (10) names; all
     * others must carry the dynamic count (9).
     */
    private fun getExpectedParamCount(uri: String): Int = if (uri.startsWith(appDependencies.getCouponDeepLinkPrefix())) COUPON_URI_PARAM_COUNT else COUPON_DYNAMIC_URI_PARAM_COUNT
}
