/*
 * Supplies the host app's services to the search component through `ISearchDependencies`: network
 * checks, remote-config suggestions, stored search text, analytics, error dialogs, locale values
 * and deeplink navigation. Most overrides forward one call to an injected helper. The state kept
 * here is `geoRegion`, set from outside through `setGeoRegion` and read back by `getCountryCode`.
 * `openDeeplink` logs a click event, then shows a missing-content dialog for an empty link or
 * calls `checkForInternetAndNavigate`. That method navigates at once when online; offline, it
 * checks for local content in a coroutine before navigating or offering a retry.
 */
package com.hp.pregnancy.search

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.hp.pregnancy.util.CommonRemoteConfig
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.cms.builder.CMSLocaleManager
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.search.dependency.ISearchDependencies
import kotlinx.coroutines.launch
import java.util.Locale

class SearchDependenciesImpl(
    private val activity: AppCompatActivity,
    private val preferences: PreferencesManager,
    private val linkNavigationController: LinkNavigationController,
    private val errorDialogUtil: ErrorDialogUtil,
    private val adContentAnalyticsUtil: AdContentAnalyticsUtil,
    private val cmsLocaleManager: CMSLocaleManager,
    private val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    val remoteContentFetchRepository: RemoteContentFetchRepository,
    private val commonRemoteConfig: CommonRemoteConfig
) : ISearchDependencies {
    /**
     * Empty until `setGeoRegion` is called; a null stored there comes back as an empty string from
     * `getCountryCode`.
     */
    private var geoRegion: String? = ""
    /**
     * A process-wide scope, so the offline content check launched here is not tied to the
     * activity's lifecycle.
     */
    private val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope

    /**
     * `checkForInternetAndNavigate` also uses this as its online test.
     */
    override fun isSearchEnabled(): Boolean {
        return NetworkCheckAvailabilityManager.isNetworkAvailable()
    }

    override fun getUserRegion(): String {
        return PregnancyAppDelegate.decryptConfig("awsS3IdentityCognitoPoolId")
    }

    override fun getSearchHistory(): List<String> {
       // Reads the "SearchBar" JSON object from remote config, which is then parsed into
       // `SearchExperimentData`.
       val searchBarConfig = DPRemoteConfig.getInstance().getJsonObject("SearchBar")
       return try {
           Gson()
               .fromJson(
                   searchBarConfig.toString(),
                   SearchExperimentData::class.java
               )
               .suggestedSearches
       } catch (e: Exception) {
           // Any parse failure, such as missing or malformed config, gives an empty list instead
           // of an error.
           listOf()
       }
    }

    override fun reportError(e: Exception) {
        logException(e)
    }

    override fun getResultCount(): Int {
        return try {
            // Returns the current week number from `pregnancyWeekMonthUtils`; -1 means it could
            // not be computed.
            pregnancyWeekMonthUtils.currentWeekNumber
        } catch (e: Exception) {
            -1
        }
    }


    override fun trackAnalyticsEvent(
        tagId: String,
        category: AnalyticsCategory,
        action: AnalyticsAction,
        paramNameArray: Array<AnalyticsParam>,
        paramValueArray: Array<String>
    ) {
        adContentAnalyticsUtil.sendEvent(tagId, category, action, paramNameArray, paramValueArray)
    }

    override fun performSearch(searchText: String) {
        // Only the latest text is stored, under one key, replacing any earlier value;
        // `getSearchHint` reads it back.
        preferences.putString(StringPreferencesKey.RECENT_SEARCH_ITEMS, searchText)
    }

    override fun clearSearch() {
        errorDialogUtil.showPendingErrorDialog(activity)
    }

    override fun getSearchHint(): String {
        // Empty string when nothing has been stored yet.
        return preferences.getStringWithDefault(StringPreferencesKey.RECENT_SEARCH_ITEMS, "")

    }

    override fun getCountryCode(): String {
        return geoRegion.orEmpty()
    }

    override fun showRetryDialog(
        onDialogDismissed: (() -> Unit)?,
        onTryAgain: () -> Unit
    ) {
        errorDialogUtil.showNetworkErrorDialog(activity, AnalyticsValue.CONTENT,onDialogDismissed, onTryAgain )
    }

    override fun openDeeplink(deeplink: String) {
        // The click is logged before the empty check, so empty deeplinks are tracked too.
        adContentAnalyticsUtil.sendEvent(
            tagId = "",
            category = AnalyticsCategory.NAVIGATION,
            action = AnalyticsAction.CLICKED,
            params = arrayOf(
                AnalyticsParam.DEEP_LINK
            ),
            values = arrayOf(deeplink)
        )
        // An empty deeplink has nothing to open, so a missing-content dialog replaces navigation.
        if (deeplink.isEmpty()) errorDialogUtil.showMissingContentDialog(activity, "")
        else checkForInternetAndNavigate(deeplink)
    }

    override fun getCurrentQuery(): String {
        return cmsLocaleManager.resolveLocale()
    }

    override fun hasSearchResults(): Boolean {
        // False when the test config has no such flag.
        return TestConfig.getInstance().getBoolean("SearchTestModeEnabled", false)
    }

    override fun closeSearch() {
        adContentAnalyticsUtil.sendScreenEvent(AnalyticsCategory.NAVIGATION, AnalyticsScreen.CONTENT_SEARCH, "633", null, null)
    }

    override fun getPlaceholderText(): String {
        return commonRemoteConfig.getFirebaseCountry()
    }

    override fun getLocaleTag(): String {
        return try {
            // Falls back to an empty string if reading the default locale throws.
            Locale.getDefault().country
        } catch (e: Exception) {
            ""
        }
    }

    override fun attachSearchView(view: View) {
        view.applyTopAndOptionalBottomPadding(true)
    }

    private fun checkForInternetAndNavigate(deeplink: String) {
        // Online: navigates straight away without checking local content.
        if (isSearchEnabled()) {
            linkNavigationController.navigateToLink(
                deeplink,
                activity,
                DeeplinkSource.ContentSearch.source
            )
        } else {
            lifecycleScope.launch {
                // A deeplink without a CMS id is checked using an empty id.
                val deepLinkUrl = DeeplinkUtils.getCmsId(deeplink) ?: ""
                // Offline with content missing: shows the retry dialog, whose retry navigates
                // without checking connectivity again; offline with content present: navigates
                // anyway.
                if (!remoteContentFetchRepository.isContentAvailable(deepLinkUrl)) {
                    showRetryDialog(onTryAgain = {
                        linkNavigationController.navigateToLink(
                            deeplink,
                            activity,
                            DeeplinkSource.ContentSearch.source
                        )
                    }, onDialogDismissed = null)
                } else {
                    linkNavigationController.navigateToLink(
                        deeplink,
                        activity,
                        DeeplinkSource.ContentSearch.source
                    )
                }
            }
        }
    }

    /**
     * The caller supplies the region that `getCountryCode` returns.
     */
    fun setGeoRegion(geoRegion: String?) {
        this.geoRegion = geoRegion
    }
}
