/*
 * Checks that an untyped CMS payload is support card data with its text fields filled and valid
 * banner and icon URLs.
 */
package com.hp.pregnancy.lite.pregnancycare.repository

import android.webkit.URLUtil
import com.philips.hp.cms.model.pregnancycare.PregnancyCareSupportData
import javax.inject.Inject

/**
 * Validates remotely fetched Pregnancy Care Support content
 */
class PregnancyCareSupportRemoteFetcher @Inject constructor() {

    fun isValidSupportData(data: Any?): Boolean {
        // Any other type, null included, fails. Text fields only need to be non-empty, while
        // banner and icon must pass URLUtil.isValidUrl.
        if (data !is PregnancyCareSupportData) {
            return false
        }
        return data.cardHeadline.isNotEmpty() &&
                data.cardBody.isNotEmpty() &&
                data.cardCTA.isNotEmpty() &&
                data.cardPalette.isNotEmpty() &&
                URLUtil.isValidUrl(data.cardBanner) &&
                URLUtil.isValidUrl(data.cardIcon)
    }
}
