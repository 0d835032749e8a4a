/*
 * Lists the generic message kinds, each pairing an analytics error-reason string with a numeric id
 * from 1 to 5.
 */
package com.hp.pregnancy.compose.genericInfo

import com.multiplatform.pplusanalyticslib.AnalyticsValue

enum class GenericMessageType(val errorReason: String, val id: Int) {
    NoInternet(AnalyticsValue.NO_INTERNET_CONNECTION.rawValue, 1),
    InternalServerError(AnalyticsValue.NO_SERVER.rawValue, 2),
    ComingSoon(AnalyticsValue.COMING_SOON.rawValue, 3),
    InvalidDueDate(AnalyticsValue.INVALID_DUE_DATE.rawValue, 4),
    CUSTOM("", 5)
}
