/*
 * Holds app-wide navigation state in one injected singleton: whether deep-link navigation is
 * disabled, whether survey or profile redirects are pending, and whether navigation is suspended.
 * It also keeps a fixed list of blocked screens, matched by class simple name. The flags are plain
 * fields with getters and setters and no synchronization, so a reader sees whatever value the last
 * setter stored.
 */
package com.hp.pregnancy.lite

import com.hp.pregnancy.datacenter.DataCenterStatusFragment
import com.hp.pregnancy.survey.TakeSurveyFragment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DisableDeepLinkNavigation @Inject constructor() {
    /**
     * Matched with contains, so a null screenName never counts as blocked.
     */
    private val blockedScreenNames = listOf(
        TakeSurveyFragment::class.java.simpleName,
        DataCenterStatusFragment::class.java.simpleName
    )

    fun isBlockedScreen(screenName: String?): Boolean {
        return blockedScreenNames.contains(screenName)
    }

    private var isDeepLinkNavDisabled = false

    private var isSurveyRedirectPending = false

    private var isProfileRedirectPending = false

    private var isNavigationSuspended = false

    fun isDeepLinkNavDisabled(): Boolean {
        return isDeepLinkNavDisabled
    }

    fun isProfileRedirectPending(): Boolean {
        return isProfileRedirectPending
    }

    fun isSurveyRedirectPending(): Boolean {
        return isSurveyRedirectPending
    }

    fun isNavigationSuspended(): Boolean {
        return isNavigationSuspended
    }

    fun setDeepLinkNavDisabled(disabled: Boolean) {
        isDeepLinkNavDisabled = disabled
    }

    fun setProfileRedirectPending(isProfileRedirectPending: Boolean) {
        this.isProfileRedirectPending = isProfileRedirectPending
    }

    fun setSurveyRedirectPending(isSurveyRedirectPending: Boolean) {
        this.isSurveyRedirectPending = isSurveyRedirectPending
    }

    fun setNavigationSuspended(isNavigationSuspended: Boolean) {
        this.isNavigationSuspended = isNavigationSuspended
    }

}
