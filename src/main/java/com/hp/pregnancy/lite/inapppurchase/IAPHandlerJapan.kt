/*
 * Records in preferences whether the store price currency is Japanese yen; isDeprecatedIapUser in
 * IapAndSubscriptionUtils treats that flag as granting premium access.
 */
package com.hp.pregnancy.lite.inapppurchase

import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.util.PreferencesManager

class IAPHandlerJapan(val preferencesManager: PreferencesManager) {

    /**
     * A null or any other code gives false.
     */
    fun isJpyCurrency(currencyCode: String?) = currencyCode.equals("JPY", ignoreCase = true)

    fun updateJapanIapFreeFlag(priceCurrencyCode: String) {
        if (isJpyCurrency(priceCurrencyCode)) {
            preferencesManager.putBoolean(
                BooleanPreferencesKey.IS_JP_IAP_FREE,
                true
            )// Japan IAP Free
        } else {
            preferencesManager.putBoolean(BooleanPreferencesKey.IS_JP_IAP_FREE, false)
        }
    }
}
