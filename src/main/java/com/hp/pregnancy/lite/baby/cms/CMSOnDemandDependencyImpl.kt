/*
 * Supplies the CMS library with its runtime settings: an on-demand switch tied to network
 * availability, the supported locales, an initialisation model built from the environment and a
 * decrypted token, and an India-user flag. The same object also serves as the library's logger,
 * because logger returns this, and as its analytics sink. Debug logs go to Logger, errors go to
 * Crashlytics, and events go to one of two analytics APIs. The environment is read from TestConfig
 * again on every access.
 */
package com.hp.pregnancy.lite.baby.cms

import android.content.Context
import android.text.TextUtils
import com.hp.config.testconfig.TestConfig
import com.hp.dpanalytics.DPAnalyticsEvent
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.constants.CMSConstants
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.isIndiaUser
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import com.philips.hp.cms.builder.CMSInitialisationModel
import com.philips.hp.cms.injections.CMSOnDemandDependency
import com.philips.hp.cms.injections.ICMSAnalytics
import com.philips.hp.cms.injections.ILogger

class CMSOnDemandDependencyImpl(private val context: Context) : CMSOnDemandDependency, ILogger,
    ICMSAnalytics {

    /**
     * Re-evaluated on each read, so on-demand fetching is off whenever the network check reports
     * no connection.
     */
    override val isOnDemandEnabled: Boolean get() = NetworkCheckAvailabilityManager.isNetworkAvailable()

    override val logger: ILogger
        get() {
        // Returning this routes the library's info and error calls to the overrides in this class.
        return this
    }

    override fun info(tag: String, value: String) {
        Logger.debug(tag, value)
    }

    override fun error(customMessage: String, throwable: Throwable) {
        // A non-empty message wraps the throwable in a new Exception prefixed with the current
        // environment, keeping the original as its cause. An empty message records the throwable
        // alone.
        if (customMessage.isNotEmpty()) {
            val exceptionWithCustomMessage =
                Exception("Environment is: $environment  $customMessage", throwable)
            CrashlyticsHelper.recordException(exceptionWithCustomMessage)
        } else {
            CrashlyticsHelper.recordException(throwable)
        }
    }

    /**
     * Each read returns a new mutable copy, so edits by the library never reach
     * CMSConstants.supportedLocales.
     */
    override val supportedLocales: MutableList<String> get() = CMSConstants.supportedLocales.toMutableList()

    override val initialisationModel: CMSInitialisationModel
        get() {
        return CMSInitialisationModel(
            "YOUR_CMS_SPACE_ID",
            environment,
            cmsToken
        )
    }

    override fun trackEvent(
        tagId: String,
        category: AnalyticsCategory,
        action: AnalyticsAction,
        paramNameArray: Array<AnalyticsParam>,
        paramValueArray: Array<String>
    ): Int =
        PPAnalyticsEventKmm(tagId).setCategory(category).setAction(action).also {
            // zip pairs names and values by position and stops at the shorter array; for example,
            // 3 names and 2 values set 2 parameters.
            paramNameArray.zip(paramValueArray).forEach { p: Pair<AnalyticsParam, String> ->
                it.setParameter(p.first, p.second)
            }
        }.getEventId()

    /**
     * Sends the event with names and values paired by position; extras without a partner are
     * dropped.
     */
    override fun trackEvent(category: String, action: String, paramNameArray: Array<out String>, paramValueArray: Array<out String>) {
        val dpAnalyticsEvent = DPAnalyticsEvent().setCategory(category).setAction(action)
        paramNameArray.zip(paramValueArray).forEach { pair ->
            dpAnalyticsEvent.addParameter(pair.first, pair.second)
        }
        // Sent once, after all paired parameters are added.
        dpAnalyticsEvent.send()
    }

    override fun isLoggingEnabled(): Boolean = super.isLoggingEnabled()

    override val isIndia: Boolean get() = isIndiaUser(context)

    override fun logException(customMessage: String, exception: Exception) {
        // Same wrapping as error(), applied to an Exception instead of a Throwable.
        if (!TextUtils.isEmpty(customMessage)) {
            val expWithCustomMessage =
                Exception("Environment is: $environment  $customMessage", exception)
            CrashlyticsHelper.recordException(expWithCustomMessage)
        } else {
            CrashlyticsHelper.recordException(exception)
        }
    }

    private val environment: String
        get() {
            // Starts from the stored value, defaulting to "master", and passes it to
            // getStringValue as the fallback. If that call throws, the stored value is returned.
            var env = TestConfig.getInstance().getString("CMSEnvironment", "master")
            try {
                env = TestConfig.getInstance()
                    .getStringValue("CMSEnvironment", env, true)
                Logger.debug("CMSENV", "Environment $env")
            } catch (e: Exception) {
                // keep the stored environment value
            }
            return env
        }

    private val cmsToken: String
        get() = PregnancyAppDelegate.decryptConfig("cmsToken")
}
