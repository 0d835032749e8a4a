/*
 * Lists the origins a deep link can come from, each paired with its analytics source string.
 * DeepLinkNavigator compares a link's source with Article.source to choose between the
 * Article_Not_Found and Invalid_Schema errors.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import com.multiplatform.pplusanalyticslib.AnalyticsValue

enum class DeeplinkSource(val source: String) {
    Article(AnalyticsValue.ARTICLE.rawValue),
    Gam(AnalyticsValue.GAM.rawValue),
    Community(AnalyticsValue.COMMUNITY.rawValue),
    Branch(AnalyticsValue.BRANCH.rawValue),
    Popup(AnalyticsValue.POPUP.rawValue),
    Push_Notification(AnalyticsValue.PUSH_NOTIFICATION.rawValue),
    Local_Notification(AnalyticsValue.LOCAL_NOTIFICATION.rawValue),
    Web(AnalyticsValue.WEB.rawValue),
    Timeline(AnalyticsValue.TIMELINE.rawValue),
    /**
     * Links opened from a Firebase in-app message.
     */
    FirebaseIAM(AnalyticsValue.IN_APP.rawValue),
    /**
     * The semicolon ends the constant list; no members follow it.
     */
    ContentSearch(AnalyticsValue.SEARCH.rawValue);
}
