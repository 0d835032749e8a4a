/*
 * Pairs each login type id, 1 to 6, with the analytics raw value of its sign-up method, and fromId
 * maps a stored id back to its constant.
 */
package com.hp.pregnancy.constants

import com.multiplatform.pplusanalyticslib.AnalyticsValue

enum class OnBoardingConstant(val id: Int, val loginSignUpType: String) {
    LOGIN_TYPE_NORMAL(1, AnalyticsValue.EMAIL.rawValue),
    LOGIN_TYPE_FACEBOOK(2, AnalyticsValue.FACEBOOK.rawValue),
    LOGIN_TYPE_TWITTER(3, AnalyticsValue.TWITTER.rawValue),
    LOGIN_TYPE_ANONYMOUS(4, AnalyticsValue.JOIN_LATER.rawValue),
    LOGIN_TYPE_GOOGLE(5, AnalyticsValue.GOOGLE.rawValue),
    LOGIN_TYPE_PHILIPS(6, AnalyticsValue.UDI.rawValue);

    companion object {
        /**
         * An unmatched id, such as 0 or 7, falls back to LOGIN_TYPE_ANONYMOUS instead of failing.
         */
        fun fromId(id: Int): OnBoardingConstant {
            val filteredValues = values().filter { it.id == id }.toTypedArray()
            return if (filteredValues.isNotEmpty()) {
                filteredValues[0]
            } else LOGIN_TYPE_ANONYMOUS
        }
    }
}
