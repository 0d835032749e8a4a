/*
 * Routes what the landing activity receives at launch to the right handler. An Intent is first
 * checked against a still-live activity, then its Branch deep-link extras, push payload data and
 * profile deep link are each passed on. A test-config value can also open the ads debug menu.
 * initNavigation must run before Branch links can open, since it supplies the notification handler
 * that handleBranchDeepLink calls through. Activities arrive as weak references and are checked
 * with isActivityAlive before use.
 */
package com.hp.pregnancy.lite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.MobileAds
import com.hp.config.testconfig.TestConfig
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.lite.profile.ProfileDeeplinkHandler
import com.hp.pregnancy.model.BranchIOModel
import com.hp.pregnancy.util.MainScreenNavHelper
import com.hp.pregnancy.util.navigation.LinkNavigationController
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkSource
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import com.hp.pregnancy.util.notification.NotificationHandler
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * ViewModel for managing LandingScreenPhoneActivity logic.
 */
@StabilityInferred(parameters = 0)
class LandingScreenViewModel @Inject constructor(
    private var emailVerificationHandler: EmailVerificationHandler,
    private var profileDeeplinkHandler: ProfileDeeplinkHandler,
    private var parseUserDataUpdateHandler: ParseUserDataUpdateHandler
) : ViewModel() {

    /**
     * Both stay null until initNavigation runs. While notificationHandler is null, the safe call
     * in handleBranchDeepLink drops the link without opening anything.
     */
    private var mainScreenNavHelper: MainScreenNavHelper? = null
    private var notificationHandler: NotificationHandler? = null

    /**
     * Initializes the ViewModel with required dependencies.
     */
    fun initNavigation(
        mainScreenNavHelper: MainScreenNavHelper,
        linkNavigationController: LinkNavigationController
    ) {
        this.mainScreenNavHelper = mainScreenNavHelper
        notificationHandler = linkNavigationController.notificationHandler
    }

    /**
     * Handles incoming intents for deep links, push payloads, and profile deep links.
     */
    fun handleIntent(intent: Intent, weakActivity: WeakReference<*>) {
        // Nothing is handled once the activity behind the weak reference is gone. Parse data is
        // pulled from the intent first, and the Branch link is handled only when extras exist. The
        // push payload and then the profile deep link follow, in that order.
        if (emailVerificationHandler.isActivityAlive(weakActivity)) {
            val handleableParseData = parseUserDataUpdateHandler.extractParseData(intent)
            if (intent.extras != null) {
                handleDeepLinkIntent(intent, weakActivity)
            }
            parseUserDataUpdateHandler.handlePushPayload(handleableParseData,weakActivity)
            profileDeeplinkHandler.handleDeeplink(intent, weakActivity.get() as LandingScreenPhoneActivity)
        }
    }

    /**
     * Opens Ad Debug Menu if configured in TestConfig.
     */
    fun openAdDebugMenu(weakActivity: WeakReference<*>) {
        try {
            // The ads debug menu opens only when the test config holds a value other than the
            // default passed here and the activity is still reachable. Any exception is recorded
            // with Crashlytics instead of propagating.
            val adUnitId = TestConfig.getInstance().getString("TEST_INSPECT_AD_DELIVERY", "/000000000/")
            if (!TextUtils.equals("/000000000/", adUnitId) && weakActivity.get() != null) {
                MobileAds.openDebugMenu(weakActivity.get() as Context, adUnitId)
            }
        } catch (e: Exception) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Opens a Branch deep link that uses the action:// scheme.
     */
    fun handleBranchDeepLink(
        branchIOModel: BranchIOModel,
        deepLinkLowerCase: String,
        weakActivity: WeakReference<*>
    ) {
        // An empty link, or one with another scheme, does nothing. The payload sent on is the
        // model's url, not the deep link itself, and it is an empty string when url is null.
        if (!TextUtils.isEmpty(deepLinkLowerCase)) {
            if (deepLinkLowerCase.startsWith("action://")) {
                val pushPayload = branchIOModel.url ?: ""
                if (emailVerificationHandler.isActivityAlive(weakActivity)) {
                    notificationHandler?.openFromNotification(
                        weakActivity.get() as Activity,
                        DeeplinkSource.Branch.source,
                        pushPayload
                    )
                }
            }
        }
    }

    fun handleDeepLinkIntent(intent: Intent, reference: WeakReference<*>) {
        var branchIOModel: BranchIOModel? = null
        var deepLinkLowerCase = ""
        if (emailVerificationHandler.isActivityAlive(reference)) {
            val phoneActivity = reference.get() as LandingScreenPhoneActivity?
            val applicationContext = phoneActivity?.applicationContext
            if (applicationContext != null) {
                branchIOModel =
                    DeeplinkUtils.getBranchIOModel(
                        applicationContext,
                        intent.extras
                    )
            }
            branchIOModel?.let {
                deepLinkLowerCase = (it.DeepLink ?: "").lowercase()

            }
            branchIOModel?.let {
                handleBranchDeepLink(it, deepLinkLowerCase, reference)
            }
        }
    }


}
