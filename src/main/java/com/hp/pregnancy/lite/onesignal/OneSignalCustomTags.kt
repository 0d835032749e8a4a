/*
 * Maps each OneSignal tag to its string key; the last two reuse the analytics library's raw state
 * names, so those tags share keys with analytics state.
 */
package com.hp.pregnancy.lite.onesignal

import com.multiplatform.pplusanalyticslib.AnalyticsStateVariable

enum class OneSignalCustomTags(val value: String) {
    VIEWED_3D("Viewed 3D"),
    VIEWED_TIMELINE("Viewed Timeline"),
    VIEWED_SIZE_GUIDE("Viewed Size Guide"),
    VIEWED_WEEKLY("Viewed Weekly"),
    OPT_OUT("Opt-Out"),
    SUBSCRIBED(AnalyticsStateVariable.SUBSCRIPTION_STATE.rawValue),
    USER_SELECTED_STATE(AnalyticsStateVariable.USER_SELECTED_STATE.rawValue)
}
